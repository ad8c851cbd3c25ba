/*
 * Binds an election live-tally widget row. bind hands an ElectionViewRTState to setTabValues,
 * which shows or hides the split title header. When the state has tabs, setTabValues calls
 * setParentTabValues, which builds a new pager adapter and TabLayoutMediator for the tabs that
 * carry a widget URL. setTab then gives each tab an inflated custom view, and a selection listener
 * swaps those views between the selected style (white text, selected background) and the
 * unselected style (black text, unselected background). Because a holder can be bound again, the
 * previous mediator is detached and the previous listener removed before new ones are attached.
 */
package com.android.kotlinbase.sessionlanding.data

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
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.api.model.BottomButtonsData
import com.android.kotlinbase.home.api.model.TabsData
import com.android.kotlinbase.sessionlanding.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionlanding.api.viewstates.ElectionViewRTState
import com.android.kotlinbase.sessionlanding.api.viewstates.SessionVS
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ElectionWidgetRTStatesParentViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SessionMainViewHolder(inflater, parent, SessionVS.SessionType.ELECTIONRTSTATESWIDGET.value) {
    /**
     * Replaced on each bind that has tabs. It creates one fragment per entry of widgetUrlList.
     */
    private var pagerAdapter: ElectionWidgetRTTabsAdapter? = null
    private var itemPosition=-1
    lateinit var shareUrl : String
    private var widgetUrlList = ArrayList<String>()
    /**
     * Set by onTabSelected to the index of the tab the user last selected.
     */
    var tabPosition=0
    private var numOfTabs : Int? = null
    /**
     * When not -1, setTab selects the tab at this index and gives only that tab the selected
     * style, overriding the default of styling tab 0 as selected.
     */
    private var selectedPos = -1
    /**
     * Kept between binds so the next bind can detach it. Otherwise a bound-again holder would
     * leave the old mediator linked to the same TabLayout and ViewPager2.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Kept so the next bind can remove it before adding a fresh one. Otherwise listeners would
     * pile up and each tab change would run once per earlier bind.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    private fun calculateTabWidth(tabLayout: TabLayout): Int {
        var width = 0
        for (i in 0 until tabLayout.childCount) {
            val view = tabLayout.getChildAt(i)
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            width += view.measuredWidth
        }
        return width
    }


    private fun setParentTabValues(
        tabs: List<TabsData>,
        refreshTime: String?,
        buttons: List<BottomButtonsData?>?
    ) {
        try {
            // A fresh list on each call, so URLs from an earlier bind are not carried into the new
            // adapter.
            widgetUrlList = ArrayList()

            // Counts every tab, including tabs without a widgetUrl, so it can exceed the number of
            // pager pages.
            numOfTabs=tabs.size
            // Tabs without a widgetUrl are left out, so each URL stays paired with its own tab.
            val urlTabs = tabs.filter { it.widgetUrl != null }
            for (tab in urlTabs) {
                // A tab with a null widgetUrl is not in urlTabs, so the page count (this list's
                // size) equals urlTabs.size.
                tab.widgetUrl?.let { widgetUrlList.add(it) }
            }

            // With the default limit, ViewPager2 does not create the pages beside the visible one
            // in advance.
            itemView.findViewById<ViewPager2>(R.id.rt_pager)?.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            // The cast throws ClassCastException if the view's context is not a HomeActivity. The
            // catch blocks below do not handle that exception.
            val activity = itemView.context as HomeActivity
            val currentFragment =
                activity.supportFragmentManager.findFragmentById(R.id.main_content_frame)
            // With no fragment in main_content_frame, no new adapter or mediator is made, but
            // setTab and the listener still run against whatever tabs the TabLayout already has.
            if (currentFragment != null) {
                // widgetUrlList and urlTabs are index-aligned. For example, tabs [A(url), B(no
                // url), C(url)] give page 0 = A and page 1 = C, with the same TabsData at each
                // index.
                pagerAdapter = ElectionWidgetRTTabsAdapter(
                    currentFragment,
                    widgetUrlList,
                    refreshTime,
                    urlTabs,
                    buttons
                )
                itemView.findViewById<ViewPager2>(R.id.rt_pager)?.adapter = pagerAdapter
                tabMediator?.detach()
                // attach() creates one TabLayout tab per adapter page. The configure lambda sets
                // no text, because the titles come from the custom views that setTab adds next.
                tabMediator = TabLayoutMediator(
                    itemView.findViewById(R.id.tabLayout),
                    itemView.findViewById(R.id.rt_pager)
                ) { tab, position ->
                }.also { it.attach() }
            }

            // Must come after the mediator is attached. Before that, getTabAt finds no tabs and no
            // custom views are set.
            setTab(urlTabs)

           // Removes the listener from the previous bind so it is not added twice.
           tabSelectedListener?.let { itemView.findViewById<TabLayout>(R.id.tabLayout)!!.removeOnTabSelectedListener(it) }
           tabSelectedListener = object :
                TabLayout.OnTabSelectedListener {
                // Restyles only the tab's custom view. A tab without one, for example when
                // getTabAt returned null in setTab, just records its position.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tabPosition=tab.position
                    val customView = tab.customView
                    if (customView != null) {
                        val tabName = customView.findViewById<TextView>(R.id.tab_state_name)
                        val tabLayout = customView.findViewById<LinearLayout>(R.id.tabll)
                        tabName.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                        tabLayout.setBackgroundResource(R.drawable.rt_states_selected_bg)
                    }
                }

                // Mirrors onTabSelected with the unselected colors, so exactly one tab keeps the
                // selected style after each switch.
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val customView = tab.customView
                    if (customView != null) {
                        val tabName = customView.findViewById<TextView>(R.id.tab_state_name)
                        val tabLayout = customView.findViewById<LinearLayout>(R.id.tabll)
                        tabName.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
                        tabLayout.setBackgroundResource(R.drawable.rt_state_unslected_bg)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            }
            itemView.findViewById<TabLayout>(R.id.tabLayout)!!.addOnTabSelectedListener(tabSelectedListener!!)
        } catch (e: java.lang.IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: java.lang.IllegalStateException) {
            e.printStackTrace()
        }

    }
    /**
     * The index of each entry comes from tabs.indexOf, which returns the first equal element, so
     * entries that compare equal would all style the same tab.
     */
    private fun setTab(tabs: List<TabsData>) {
        for (data in tabs) {
            // The view is inflated without a parent, so layout params are set by hand on the next
            // lines.
            val customView = LayoutInflater.from(itemView.context).inflate(R.layout.layout_rt_states_custom_tab, null)
            val tabName = customView.findViewById<TextView>(R.id.tab_state_name)
            val tabLayout = customView.findViewById<LinearLayout>(R.id.tabll)
            tabName.text=data.tabTitle
            customView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // getTabAt returns null when the TabLayout has no tab at that index, and then the
            // custom view is not attached.
            itemView.findViewById<TabLayout>(R.id.tabLayout).getTabAt(tabs.indexOf(data))?.customView = customView
            if(tabs.indexOf(data)==0){
                tabName.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                tabLayout.setBackgroundResource(R.drawable.rt_states_selected_bg)
            } else {
                tabName.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
                tabLayout.setBackgroundResource(R.drawable.rt_state_unslected_bg)
            }
            // For example, with selectedPos = 2 and four tabs, tab 2 is selected and styled white
            // while tab 0 is switched back to black, replacing the styling set just above.
            if(selectedPos !=-1) {
                itemView.findViewById<TabLayout>(R.id.tabLayout).selectTab(itemView.findViewById<TabLayout>(R.id.tabLayout).getTabAt(selectedPos))
                if (tabs.indexOf(data) != selectedPos) {
                    tabName.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
                    tabLayout.setBackgroundResource(R.drawable.rt_state_unslected_bg)
                } else {
                    tabName.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                    tabLayout.setBackgroundResource(R.drawable.rt_states_selected_bg)
                }
            }
        }
    }

    private fun setTabScroll() {
        val tabLayout = itemView.findViewById<TabLayout>(R.id.tabLayout)
        if (tabLayout != null) {
            if (numOfTabs != null && numOfTabs == 1) {
            } else {
                if (numOfTabs!! > 2) {
                    setTabScrollable()
                } else {
                    tabLayout.tabMode = TabLayout.MODE_FIXED
                    tabLayout.tabGravity = TabLayout.GRAVITY_FILL
                    val layoutParams = tabLayout.layoutParams
                    layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                    tabLayout.layoutParams = layoutParams
                }
            }
        }
    }

    private fun setTabScrollable() {
        itemView.findViewById<TabLayout>(R.id.tabLayout).post {
            val tabLayoutWidth = calculateTabWidth(itemView.findViewById(R.id.tabLayout))
            val screenWidth = itemView.context.resources.displayMetrics.widthPixels
            if (tabLayoutWidth > screenWidth) {
                itemView.findViewById<TabLayout>(R.id.tabLayout).tabMode= TabLayout.MODE_SCROLLABLE
            } else {
                itemView.findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_FIXED
            }
        }
    }

    private fun setTabValues(resultState: ElectionViewRTState) {
        // A null or empty title hides the whole header layout.
        if(!TextUtils.isEmpty(resultState.data.title)) {
            itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.VISIBLE
            // First word goes to the title view, the remaining words to the end view
            val separatedStr =
                resultState.data.title!!.split("\\s+".toRegex())
            if (separatedStr.size > 1) {
                itemView.findViewById<CustomFontTextView>(R.id.tv_widget_tile).visibility = View.VISIBLE
                itemView.findViewById<CustomFontTextView>(R.id.tv_widget_tile_end).visibility = View.VISIBLE
                itemView.findViewById<CustomFontTextView>(R.id.tv_widget_tile).text =
                    separatedStr[0]
                itemView.findViewById<CustomFontTextView>(R.id.tv_widget_tile_end).text =
                    separatedStr.subList(1, separatedStr.size)
                        .joinToString(separator = " ")
            } else {
                itemView.findViewById<CustomFontTextView>(R.id.tv_widget_tile).text =
                    separatedStr[0]
                itemView.findViewById<CustomFontTextView>(R.id.tv_widget_tile).visibility = View.VISIBLE
                itemView.findViewById<CustomFontTextView>(R.id.tv_widget_tile_end).visibility = View.GONE
            }
        } else
            itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility=View.GONE

        // With null or empty tabs, the pager and tabs from an earlier bind stay as they were.
        if (!resultState.data.tabs.isNullOrEmpty()) {
            setParentTabValues(
                resultState.data.tabs,
                resultState.data.refreshTime,
                resultState.data.buttons
            )
        }
    }

    /**
     * Only ElectionViewRTState is handled. Any other SessionVS leaves the view untouched,
     * including its visibility.
     */
    override fun bind(sessionVS: SessionVS, itemPosition: Int, bookMarkDownloadCallbacks: BookMarkDownloadCallbacks) {
        this.itemPosition=itemPosition
        when(sessionVS) {
            is ElectionViewRTState -> {
                itemView.visibility = View.VISIBLE
                setTabValues(sessionVS)
            }
        }
    }

}
