/*
 * Hosts a ViewPager and tab strip built from the horizontal menu list, tracks whether the home tab
 * is showing and logs each shown page to ChartBeat. Other screens select tabs by position, title,
 * id or type, and all of these go through setTabHome, which ignores out-of-range indices.
 */
package com.android.kotlinbase.home.homebase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.HorizontalDataList
import com.android.kotlinbase.databinding.FragmentHomeBaseBinding
import com.android.kotlinbase.home.adapter.HomeAdapter
import com.android.kotlinbase.remoteconfig.model.HorizontalMenu

/**
 * The home tab container: one pager page per horizontal menu entry, with its tab strip.
 */
class HomeBaseFragment : BaseFragment() {

    companion object {
        /**
         * Stores the initial tab choice in arguments; onViewCreated prefers a non-empty title over
         * position.
         */
        fun newInstance(position: Int, title: String, isFirstLoad: Boolean): HomeBaseFragment {
            val fragment = HomeBaseFragment()
            fragment.arguments = Bundle().apply {
                putInt("position", position)
                putString("title", title)
                putBoolean("isFirstLoad", isFirstLoad)
            }
            return fragment
        }
    }

    var homeAdapter: HomeAdapter? = null
    var tabList: List<HorizontalMenu>? = null
    /**
     * True while the selected tab's ty is "home"; refreshed on each page change and after the
     * first selection.
     */
    var isHomeSelected = true
    private var binding: FragmentHomeBaseBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHomeBaseBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabs = HorizontalDataList.getList(requireContext())
        tabList = tabs
        homeAdapter = HomeAdapter(childFragmentManager, tabs.size, tabs, requireContext())
        binding?.vpHome?.adapter = homeAdapter
        binding?.homeTab?.setupWithViewPager(binding?.vpHome)
        binding?.vpHome?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // getOrNull turns a position outside tabs into false rather than a crash.
                isHomeSelected = tabs.getOrNull(position)?.ty == "home"
                logChartBeat()
            }
        })
        val title = arguments?.getString("title").orEmpty()
        // Example: a title not in tabs gives index -1, which setTabHome ignores, leaving page 0
        // shown.
        if (title.isNotEmpty()) setTabFromMenu(title) else setTabHome(arguments?.getInt("position") ?: 0)
        // Set here because selecting the page that is already current, such as 0, fires no
        // onPageSelected.
        isHomeSelected = currentTab()?.ty == "home"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Null when the view is gone or the pager index has no tab.
     */
    private fun currentTab(): HorizontalMenu? = binding?.vpHome?.currentItem?.let { tabList?.getOrNull(it) }

    fun setTabHome(position: Int) {
        // With tabList null the upper bound is 0, so no index passes.
        if (position >= 0 && position < (tabList?.size ?: 0)) binding?.vpHome?.currentItem = position
    }

    fun setTabFromMenuPos(position: Int) = setTabHome(position)

    fun setTabFromMenu(title: String) = setTabHome(tabList?.indexOfFirst { it.menuTitle == title } ?: -1)

    fun setTabFromMenuId(id: String) = setTabHome(tabList?.indexOfFirst { it.id == id } ?: -1)

    fun setTabFromMenuType(type: String) = setTabHome(tabList?.indexOfFirst { it.ty == type } ?: -1)

    fun getTitleFromId(id: String): String? = tabList?.firstOrNull { it.id == id }?.menuTitle

    fun isVisualStoryFragment() = currentTab()?.ty == "visualstory"

    fun logChartBeat() {
        // Does nothing without a view or without a tab at the current index.
        currentTab()?.let { ChartBeat.addScreenTracker(context, it.contentUrl, it.menuTitle, it.menuTitle, null) }
    }
}
