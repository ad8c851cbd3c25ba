/*
 * Creates one results fragment for each pager page of the election widget. A tab whose type
 * contains "state_rt" gets a ResultTallyStatesFragment; any other tab gets a
 * ResultTallyLokFragment, which also receives that tab's banner, loader, sponsor and tracker
 * fields. The bottom buttons reach every page as a single JSON string. The page count comes from
 * apiUrls, while tabTypes is read at the same position, so it must have at least as many entries;
 * the view holder builds both from the same filtered list.
 */
package com.android.kotlinbase.sessionDetails.adapter

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.home.api.model.BottomButtonsData
import com.android.kotlinbase.home.api.model.TabsData
import com.android.kotlinbase.livetally.loksabha.ResultTallyLokFragment
import com.android.kotlinbase.livetally.rajyasabha.ResultTallyStatesFragment
import com.google.gson.Gson

class ElectionWidgetRTTabsAdapter(fragmentManager: Fragment, private val apiUrls :ArrayList<String>,
                                  private val refreshTime :String?,
                                  private val tabTypes : List<TabsData>,
                                  private val bottomButtons : List<BottomButtonsData>?):
    FragmentStateAdapter(fragmentManager) {

    override fun createFragment(position : Int): Fragment {
        val fragment : BaseFragment
        var jsonObject = String()
        // Serialized again on every call. When there are no buttons, the empty string is passed
        // instead.
        if(!bottomButtons.isNullOrEmpty()) jsonObject = Gson().toJson(bottomButtons)
        // A null or empty type falls through to the ResultTallyLokFragment branch.
        fragment =
            if (!TextUtils.isEmpty(tabTypes[position].type)
                && tabTypes[position].type?.contains("state_rt")!!
            ) ResultTallyStatesFragment.newInstance(
                apiUrls[position],
                position,
                refreshTime,
                jsonObject
            )
            else
                ResultTallyLokFragment.newInstance(
                    apiUrls[position], position, refreshTime,
                    jsonObject,
                    tabTypes[position].bannerUrl,
                    tabTypes[position].loader,
                    tabTypes[position].sponserUrl,
                    tabTypes[position].loaderDark,
                    tabTypes[position].loaderTracker,
                    tabTypes[position].tappedTracker
                )


        return fragment
    }

    override fun getItemCount(): Int {
        return apiUrls.size
    }
}
