/*
 * Backs a ViewPager2 with one ResultTallyFragment per entry in apiUrls, passing each page its URL,
 * its position and the shared refreshTime.
 */
package com.android.kotlinbase.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.android.kotlinbase.election.ResultTallyFragment

/**
 * One ResultTallyFragment page per state API URL.
 */
class ElectionWidgetRTAdapter(
    fragmentManager: Fragment,
    private val apiUrls: ArrayList<String>, private val refreshTime: String?
) :
    FragmentStateAdapter(fragmentManager) {

    /**
     * The page count follows apiUrls; an empty list shows no pages.
     */
    override fun getItemCount(): Int {
        return apiUrls.size
    }

    override fun createFragment(position: Int): Fragment {
        return ResultTallyFragment.newInstance(apiUrls[position], position, refreshTime)
    }
}
