/*
 * Supplies one results fragment per pager page. apiUrls and tabTypes are read as parallel lists at
 * the same position, which is why the holder passes only tabs that carry a URL.
 */
package com.android.kotlinbase.home.data

import android.text.TextUtils
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.android.kotlinbase.home.api.model.BottomButtonsData
import com.android.kotlinbase.home.api.model.TabsData
import com.android.kotlinbase.livetally.loksabha.ResultTallyLokFragment
import com.android.kotlinbase.livetally.rajyasabha.ResultTallyStatesFragment
import com.google.gson.Gson

class ElectionWidgetRTTabsAdapter(
    fragmentManager: androidx.fragment.app.Fragment,
    private val apiUrls: ArrayList<String>,
    private val refreshTime: String?,
    private val tabTypes: List<TabsData>,
    private val bottomButtons: List<BottomButtonsData>?
) :
    FragmentStateAdapter(fragmentManager) {

    /**
     * Page count follows the URL list; tabTypes must be at least as long, or indexing in
     * createFragment fails.
     */
    override fun getItemCount(): Int = apiUrls.size

    override fun createFragment(position: Int): androidx.fragment.app.Fragment {
        // Buttons are serialized to JSON again for each page created; an empty string is passed
        // when the list is null or empty.
        val buttonsVal = if (bottomButtons != null && bottomButtons.isNotEmpty()) {
            Gson().toJson(bottomButtons)
        } else ""
        // The match is case-sensitive: "state_rt" opens the states fragment. "State_RT", an empty
        // type or any other value opens the Lok fragment, which also gets the tab's banner, loader
        // and tracker fields.
        return if (!TextUtils.isEmpty(tabTypes[position].type) && tabTypes[position].type.equals(
                "state_rt",
                false
            )
        ) {
            ResultTallyStatesFragment.newInstance(
                apiUrls[position],
                position,
                refreshTime,
                buttonsVal
            )
        } else {
            ResultTallyLokFragment.newInstance(
                apiUrls[position],
                position,
                refreshTime,
                buttonsVal,
                tabTypes[position].bannerUrl,
                tabTypes[position].loader,
                tabTypes[position].sponserUrl,
                tabTypes[position].loaderDark,
                tabTypes[position].loaderTracker,
                tabTypes[position].tappedTracker
            )

        }
    }
}
