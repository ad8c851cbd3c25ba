/*
 * Supplies the ViewPager2 pages for the election widget, one fragment per URL in apiUrls.
 * createFragment reads the URL and the TabsData at the same position. Tabs whose type contains
 * "state_rt" get a ResultTallyStatesFragment, and all others get a ResultTallyLokFragment with the
 * tab's banner, loader, sponsor and tracker fields. Bottom buttons reach each fragment as one JSON
 * string.
 */
package com.android.kotlinbase.sessionlanding.data

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.home.api.model.BottomButtonsData
import com.android.kotlinbase.home.api.model.TabsData
import com.android.kotlinbase.livetally.loksabha.ResultTallyLokFragment
import com.android.kotlinbase.livetally.rajyasabha.ResultTallyStatesFragment
import com.google.gson.Gson

/**
 * tabTypes must have at least apiUrls.size entries, because every position below getItemCount()
 * indexes both lists.
 */
class ElectionWidgetRTTabsAdapter(
        fragmentManager: Fragment, private val apiUrls: ArrayList<String>,
        private val refreshTime: String?,
        private val tabTypes: List<TabsData>,
        private val bottomButtons: List<BottomButtonsData?>?
) :
        FragmentStateAdapter(fragmentManager) {

    override fun createFragment(position: Int): Fragment {

        // Serialized again for every created page. A null or empty list becomes "".
        val buttons: String = if (!bottomButtons.isNullOrEmpty()) {
            Gson().toJson(bottomButtons)
        } else {
            ""
        }
        val fragment: BaseFragment
        // A null or empty type falls through to ResultTallyLokFragment.
        fragment = if (!TextUtils.isEmpty(tabTypes[position].type) && tabTypes[position].type.orEmpty().contains("state_rt")) {
            ResultTallyStatesFragment.newInstance(
                    apiUrls[position],
                    position,
                    refreshTime,
                    buttons
            )
        } else {
            ResultTallyLokFragment.newInstance(
                    apiUrls[position],
                    position,
                    refreshTime,
                    buttons,
                    tabTypes[position].bannerUrl,
                    tabTypes[position].loader,
                    tabTypes[position].sponserUrl,
                    tabTypes[position].loaderDark,
                tabTypes[position].loaderTracker,
                tabTypes[position].tappedTracker)
        }
        return fragment
    }

    override fun getItemCount(): Int {
        // The page count follows the URL list, not tabTypes.
        return apiUrls.size
    }
}
