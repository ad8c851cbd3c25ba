package com.android.kotlinbase.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.android.kotlinbase.election.KeyCandidatesFragment

/**
 * One KeyCandidatesFragment page per state API URL; all pages show the same number of rows.
 */
class ElectionWidgetKCAdapter(
    fragmentManager: Fragment,
    private val apiUrls: ArrayList<String>, private val rowCount: String, private val refreshTime: String?
) :
    FragmentStateAdapter(fragmentManager) {

    override fun getItemCount(): Int {
        return apiUrls.size
    }

    override fun createFragment(position: Int): Fragment {
        return KeyCandidatesFragment.newInstance(apiUrls[position], rowCount.toIntOrNull(), refreshTime)
    }
}
