/*
 * Supplies ViewPager2 with one BigFightsFragment page per API URL and passes the URL and the row
 * count to each page.
 */
package com.android.kotlinbase.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.android.kotlinbase.election.BigFightsFragment

class ElectionWidgetBFAdapter(
    fragmentManager: Fragment,
    private val apiUrls: ArrayList<String>, private val rowCount: String
) :
    FragmentStateAdapter(fragmentManager) {

    override fun getItemCount(): Int {
        return apiUrls.size
    }

    override fun createFragment(position: Int): Fragment {
        val apiUrl = apiUrls[position]
        // rowCount is parsed each time a page is created, and a non-numeric string throws
        // NumberFormatException here.
        return BigFightsFragment.newInstance(apiUrl, rowCount.toInt())
    }
}
