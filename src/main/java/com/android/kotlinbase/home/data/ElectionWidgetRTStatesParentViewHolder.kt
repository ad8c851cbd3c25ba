/*
 * Binds an election results widget on the home feed: a title split across two text views and a row
 * of tabs, each backed by a pager page whose fragment loads one results URL. Binding runs bind →
 * setTabValues → setParentTabValues. That last step rebuilds the pager adapter, reattaches a
 * TabLayoutMediator, then has setTab give each tab a custom view styled selected or unselected. A
 * selection listener keeps that styling in step as the user switches tabs. The mediator and
 * listener are held in fields so a rebind can drop the old ones before adding new ones.
 */
package com.android.kotlinbase.home.data

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.android.kotlinbase.R
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.api.model.BottomButtonsData
import com.android.kotlinbase.home.api.model.TabsData
import com.android.kotlinbase.home.api.viewstate.ElectionViewRTState
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ElectionWidgetRTStatesParentViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        HomeBaseViewHolder(
            inflater,
            parent,
            HomePageVS.HomePageTemplateType.ELECTIONRTSTATESWIDGET.value
        ) {
    /**
     * Count of every tab passed in, including tabs with no widgetUrl, so it can exceed the number
     * of pager pages; setTabScroll reads it.
     */
    private var numOfTabs: Int? = null
    lateinit var shareUrl: String
    /**
     * Position of the tab the user last selected, written by the selection listener.
     */
    var tabPosition: Int = 0
    private var pagerAdapter: ElectionWidgetRTTabsAdapter? = null
    /**
     * Tab to restore in setTab; -1 means none, so the first tab keeps the selected style.
     */
    private var selectedPos = -1
    private var widgetUrlList: ArrayList<String> = arrayListOf()
    private var itemPosition: Int = -1
    /**
     * Kept so the next bind can detach the previous mediator and remove the previous listener
     * instead of stacking them on the same TabLayout and ViewPager2.
     */
    private var tabMediator: TabLayoutMediator? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    /**
     * Measures each direct child of the TabLayout with UNSPECIFIED specs and sums the widths they
     * ask for, so setTabScrollable can compare the total with the screen width.
     */
    private fun calculateTabWidth(tabLayout: TabLayout): Int {
        var totalWidth = 0
        for (i in 0 until tabLayout.childCount) {
            val tabView: View = tabLayout.getChildAt(i)
            tabView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            totalWidth += tabView.measuredWidth
        }
        return totalWidth
    }


    private fun setParentTabValues(
        tabTypes: List<TabsData>,
        refreshTime: String?,
        buttons: List<BottomButtonsData>?
    ) {

        try {
            // Starts a fresh list on each bind so URLs from an earlier binding are not carried
            // into the new adapter.
            widgetUrlList = arrayListOf()
            numOfTabs = tabTypes.size
            // Tabs without a widgetUrl are left out, so each URL stays paired with its own tab.
            val urlTabs = tabTypes.filter { it.widgetUrl != null }
            for (tab in urlTabs) {
                widgetUrlList.add(tab.widgetUrl!!)
            }

            itemView.findViewById<ViewPager2>(R.id.rt_pager)?.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            val fragmentManager = (itemView.context as HomeActivity).supportFragmentManager
            // The pages are fragments owned by whatever fragment sits in main_content_frame. If
            // none is found, no adapter or mediator is set, though setTab and the listener below
            // still run. The cast expects the holder to live in a HomeActivity.
            fragmentManager.findFragmentById(`in`.MireVan.headlines.R.id.main_content_frame)?.let { fragment ->
                pagerAdapter = ElectionWidgetRTTabsAdapter(
                    fragment,
                    widgetUrlList,
                    refreshTime,
                    urlTabs,
                    buttons
                )
                itemView.findViewById<ViewPager2>(R.id.rt_pager)?.adapter = pagerAdapter
                // Tab contents are supplied by the custom views set in setTab
                tabMediator?.detach()
                // With an empty configure callback the mediator only creates one blank tab per
                // adapter page and keeps tab selection in sync with the pager.
                tabMediator = TabLayoutMediator(
                    itemView.findViewById<TabLayout>(R.id.tabLayout),
                    itemView.findViewById<ViewPager2>(R.id.rt_pager)
                ) { _: TabLayout.Tab, _: Int -> }
                tabMediator?.attach()
            }
            // Must follow attach, since getTabAt returns null for tabs that do not exist yet, and
            // the safe call would then leave those tabs without custom views.
            setTab(urlTabs)
            // Drops the listener registered by the previous bind before the new one is added.
            tabSelectedListener?.let { itemView.findViewById<TabLayout>(R.id.tabLayout).removeOnTabSelectedListener(it) }
            tabSelectedListener = object : TabLayout.OnTabSelectedListener {
                // The selected tab gets white text on the selected background; onTabUnselected
                // reverses this, and tabs without a custom view are ignored.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tabPosition = tab.position
                    val customView = tab.customView
                    if (customView != null) {
                        val titleTextView = customView.findViewById<TextView>(R.id.tab_state_name)
                        val backgroundLayout = customView.findViewById<LinearLayout>(R.id.tabll)

                        titleTextView.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.white
                            )
                        )


                        backgroundLayout.setBackgroundResource(R.drawable.rt_states_selected_bg)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val customView = tab.customView
                    if (customView != null) {
                        val titleTextView = customView.findViewById<TextView>(R.id.tab_state_name)
                        val backgroundLayout = customView.findViewById<LinearLayout>(R.id.tabll)

                        titleTextView.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.black
                            )
                        )


                        backgroundLayout.setBackgroundResource(R.drawable.rt_state_unslected_bg)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            }.also { itemView.findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(it) }
        } catch (e: IllegalArgumentException) {
            // Either exception stops the remaining setup at the step that threw; it is only
            // logged, so the widget may be left partly built.
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Inflates a custom view per tab, sets its title and attaches it to the tab at the same index.
     * Index 0 is styled selected and the rest unselected. When selectedPos is set, that tab is
     * selected instead and the styles are recomputed so only it shows white text.
     */
    private fun setTab(tabTypes: List<TabsData>) {
        for (tabText in tabTypes) {
            val tabCustom = LayoutInflater.from(itemView.context)
                .inflate(R.layout.layout_rt_states_custom_tab, null)
            val titleTextView = tabCustom.findViewById<TextView>(R.id.tab_state_name)
            val backgroundLayout = tabCustom.findViewById<LinearLayout>(R.id.tabll)

            titleTextView.text = tabText.tabTitle
            tabCustom.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            itemView.findViewById<TabLayout>(R.id.tabLayout).getTabAt(tabTypes.indexOf(tabText))?.setCustomView(tabCustom)


            if (tabTypes.indexOf(tabText)==0){
                 titleTextView.setTextColor(
                     ContextCompat.getColor(
                         itemView.context,
                         R.color.white
                     )
                 )
                backgroundLayout.setBackgroundResource(R.drawable.rt_states_selected_bg)
             }else{
                 titleTextView.setTextColor(
                     ContextCompat.getColor(
                         itemView.context,
                         R.color.black
                     )
                 )


                 backgroundLayout.setBackgroundResource(R.drawable.rt_state_unslected_bg)
             }

            // For example, with three tabs and selectedPos 2, tab 0 loses its selected style here
            // while tab 2 gains it.
            if (selectedPos!=-1) {
                itemView.findViewById<TabLayout>(R.id.tabLayout).selectTab(itemView.findViewById<TabLayout>(R.id.tabLayout).getTabAt(selectedPos))

                if (tabTypes.indexOf(tabText) != selectedPos) {
                    titleTextView.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.black
                        )
                    )


                    backgroundLayout.setBackgroundResource(R.drawable.rt_state_unslected_bg)

                }else{
                    titleTextView.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.white
                        )
                    )


                    backgroundLayout.setBackgroundResource(R.drawable.rt_states_selected_bg)

                }
            }

        }
    }


    /**
     * Picks the tab mode from numOfTabs. One tab leaves the layout untouched, and two tabs are
     * fixed and stretched to full width. Three or more are measured after layout by
     * setTabScrollable.
     */
    private fun setTabScroll() {
        val tabLayout = itemView.findViewById<TabLayout>(R.id.tabLayout)
        if (tabLayout != null) {
            if (numOfTabs == null || numOfTabs != 1) {
                if (numOfTabs!! > 2) setTabScrollable()
                else {
                    itemView.findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_FIXED
                    itemView.findViewById<TabLayout>(R.id.tabLayout).tabGravity = TabLayout.GRAVITY_FILL
                    val layoutParams: ViewGroup.LayoutParams = itemView.findViewById<TabLayout>(R.id.tabLayout).layoutParams
                    layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                    itemView.findViewById<TabLayout>(R.id.tabLayout).layoutParams = layoutParams
                }
            }
        }
    }

    private fun setTabScrollable() {
        // Posting runs the measurement after pending layout work. For example, tabs totalling
        // 900px on a 1080px-wide screen stay fixed, while 1300px makes them scrollable.
        itemView.findViewById<TabLayout>(R.id.tabLayout).post {
            val tabLayout = itemView.findViewById<TabLayout>(R.id.tabLayout)
            val totalTabWidth = calculateTabWidth(tabLayout)
            val screenWidth = itemView.context.resources.displayMetrics.widthPixels
            itemView.findViewById<TabLayout>(R.id.tabLayout).tabMode =
                if (totalTabWidth <= screenWidth) TabLayout.MODE_FIXED else TabLayout.MODE_SCROLLABLE
        }
    }


    /**
     * Shows the first word of the title in one view and the rest in the other, e.g. "Live Results
     * Today" gives "Live" and "Results Today". A one-word title hides the second view, and a null
     * or empty title hides the whole top bar. Tabs are rebuilt only for a non-null, non-empty
     * list; otherwise the pager keeps what an earlier bind set.
     */
    private fun setTabValues(viewstate: ElectionViewRTState) {
        val title = viewstate.data.title
        if (!TextUtils.isEmpty(title)) {
            itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.VISIBLE
            // Splitting on runs of whitespace means repeated spaces between words yield no empty
            // words, though a leading space yields an empty first word.
            val words = title!!.split("\\s+".toRegex())

            if (words.size > 1) {
                itemView.findViewById<CustomFontTextView>(R.id.tv_widget_tile).visibility = View.VISIBLE
                itemView.findViewById<CustomFontTextView>(R.id.tv_widget_tile_end).visibility = View.VISIBLE

                // Display the first word in one TextView
                itemView.findViewById<CustomFontTextView>(R.id.tv_widget_tile).text = words[0]

                // Display remaining words in the second TextView
                val remainingWords = words.subList(1, words.size)
                itemView.findViewById<CustomFontTextView>(R.id.tv_widget_tile_end).text = remainingWords.joinToString(" ")

            } else {
                itemView.findViewById<CustomFontTextView>(R.id.tv_widget_tile).text = words[0]
                itemView.findViewById<CustomFontTextView>(R.id.tv_widget_tile).visibility = View.VISIBLE
                itemView.findViewById<CustomFontTextView>(R.id.tv_widget_tile_end).visibility = View.GONE

            }

        } else itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.GONE
        val tabTypes = viewstate.data.tabs
        if (tabTypes != null) {
            if (tabTypes.isNotEmpty()) {
                setParentTabValues(tabTypes, viewstate.data.refreshTime, viewstate.data.buttons)

            }
        }

    }

    /**
     * Only ElectionViewRTState is bound; any other view state leaves the item's visibility and
     * contents as they were, though the position is still stored.
     */
    override fun bind(homePageVS: HomePageVS, itemPosition: Int, adapterCallbacks: AdapterCallbacks) {
        this.itemPosition = itemPosition
        if (homePageVS is ElectionViewRTState) {
            itemView.visibility = View.VISIBLE
            setTabValues(homePageVS)
        }
    }
}
