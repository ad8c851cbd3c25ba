/*
 * Shows an election results widget made of a title split over two text views and a TabLayout tied
 * to a ViewPager2, whose pages are fragments from ElectionWidgetRTTabsAdapter. bind hands an
 * ElectionViewRTState to setTabValues, which fills the title and, when tabs exist, calls
 * setParentTabValues. That method rebuilds the URL list and the adapter, attaches a new
 * TabLayoutMediator, lets setTab install the custom tab views, and then registers a listener that
 * recolours tabs as they are selected. selectedPos lives across rebinds, so setTab can restore the
 * tab the user last picked. setTab must run after the mediator is attached, because getTabAt only
 * finds tabs that the mediator has created.
 */
package com.android.kotlinbase.sessionDetails.adapter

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
import com.android.kotlinbase.sessionDetails.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionDetails.api.viewstates.ElectionViewRTState
import com.android.kotlinbase.sessionDetails.api.viewstates.SessionDetailVS
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ElectionWidgetRTStatesParentViewHolder (inflater: LayoutInflater,
                                              parent: ViewGroup) :
        BaseViewHolder(inflater,parent, SessionDetailVS.SessionDetailType.ELECTIONRTSTATESWIDGET.value){

    private var pagerAdapter : ElectionWidgetRTTabsAdapter? = null
    private var numOfTabs : Int? = null
    /**
     * Stays -1 until the listener records a user selection; setTab reads it to reselect that tab
     * after a rebind.
     */
    private var selectedPos = -1
    /**
     * Kept so that the next bind can detach this mediator before it attaches a new one.
     */
    private var mediator: TabLayoutMediator? = null
    /**
     * Kept so that the next bind can remove this listener first; otherwise each rebind of a
     * recycled view would add another listener to the same TabLayout.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private var widgetUrlList = ArrayList<String>()
    private var itemPosition : Int = -1
    lateinit var shareUrl:String
    /**
     * Mirrors the last selected tab index, the same value as selectedPos, but readable from
     * outside.
     */
    var tabPosition: Int = 0


    private fun calculateTabWidth(tabLayout: TabLayout):Int{
        var  w = 0
        for (i in 0 until tabLayout.childCount){
            val layout = tabLayout.getChildAt(i)
            layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            w+=layout.measuredWidth
        }
        return w
    }


    private fun setParentTabValues(tabsData: List<TabsData>, refreshTime: String?, winningStates: List<BottomButtonsData>?) {
        try {
            // Rebuilt on every bind. Tabs without a widgetUrl are left out, so each URL stays
            // paired with its own tab.
            widgetUrlList = ArrayList()
            numOfTabs = tabsData.size
            val urlTabs = tabsData.filter { it.widgetUrl != null }
            for(data in urlTabs){
                data.widgetUrl?.let { widgetUrlList.add(it) }
            }
            // With the default limit, off-screen pages are kept only by the RecyclerView's own
            // caching.
            itemView.findViewById<ViewPager2>(R.id.rt_pager)?.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            // Precondition: the item view's context is a HomeActivity. A ClassCastException here
            // is not one of the exceptions caught below.
            val fragmentManager = (itemView.context as HomeActivity).supportFragmentManager
            // Pages are hosted by whatever fragment is currently in the main content frame. If
            // there is none, the pager keeps its previous adapter and mediator, and setTab styles
            // those older tabs.
            val fragment = fragmentManager.findFragmentById(`in`.MireVan.headlines.R.id.main_content_frame)
            tabSelectedListener?.let { itemView.findViewById<TabLayout>(R.id.tabLayout).removeOnTabSelectedListener(it) }
            if (fragment != null) {
                // The old mediator is detached so that only the new one keeps the tabs in sync
                // with the new adapter.
                mediator?.detach()
                // Both lists come from urlTabs, so page i pairs the i-th URL with the i-th tab
                // that has a URL.
                pagerAdapter = ElectionWidgetRTTabsAdapter(fragment,widgetUrlList,refreshTime,urlTabs,winningStates)
                itemView.findViewById<ViewPager2>(R.id.rt_pager)?.adapter=pagerAdapter
                // On attach, the mediator creates one tab for each adapter page.
                mediator = TabLayoutMediator(
                        itemView.findViewById<TabLayout>(R.id.tabLayout),
                        itemView.findViewById<ViewPager2>(R.id.rt_pager)
                ) { _, _ ->
                    // tab views are supplied by setTab
                }.also { it.attach() }
            }
            // Runs after attach so that getTabAt can find the tabs the mediator just created.
            setTab(urlTabs)
            // This listener is added only after setTab, so the selectTab calls inside setTab do
            // not reach it; setTab colours the tabs itself.
            tabSelectedListener = object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tabPosition = tab.position
                    selectedPos = tab.position
                    val v: View? = tab.customView
                    if (v != null){
                        val tab_state_name: TextView = v.findViewById(R.id.tab_state_name)
                        val tabll: LinearLayout = v.findViewById(R.id.tabll)

                        tab_state_name.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                        tabll.setBackgroundResource(R.drawable.rt_states_selected_bg)
                    }
                }
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val v: View? = tab.customView
                    if (v!= null){
                        val tab_state_name: TextView = v.findViewById(R.id.tab_state_name)
                        val tabll: LinearLayout = v.findViewById(R.id.tabll)
                        tab_state_name.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
                        tabll.setBackgroundResource(R.drawable.rt_state_unslected_bg)
                    }
                }
                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            }
            // The same listener instance is kept in tabSelectedListener, so the next bind can
            // remove exactly this one.
            tabSelectedListener?.let { itemView.findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(it) }


        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }


    /**
     * Gives each tab a custom view holding its title. Tab 0 is first coloured as selected. If
     * selectedPos is set, that tab is selected again and only its index keeps the selected
     * colours. Example with 3 tabs and selectedPos = 2: tab 0 is made white and then turned black,
     * tab 1 is black, and tab 2 is white.
     */
    private fun setTab(tabsData: List<TabsData>) {
        for( str in tabsData ){
            // The view is inflated with no parent, so its layout params are set by hand below.
            val custom_tab = LayoutInflater.from(itemView.context).inflate(R.layout.layout_rt_states_custom_tab, null)
            val tab_state_name: TextView = custom_tab.findViewById(R.id.tab_state_name)
            val tabll: LinearLayout = custom_tab.findViewById(R.id.tabll)
            tab_state_name.text = str.tabTitle
            val layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            custom_tab.layoutParams = layoutParams
            val tabLayout = itemView.findViewById<TabLayout>(R.id.tabLayout)
            // indexOf gives this item's position in the list, which matches the mediator's tab
            // order.
            val tab = tabLayout.getTabAt(tabsData.indexOf(str))
            tab?.customView = custom_tab
            if(tabsData.indexOf(str) == 0 ){
                tab_state_name.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                tabll.setBackgroundResource(R.drawable.rt_states_selected_bg)
            }else{
                tab_state_name.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
                tabll.setBackgroundResource(R.drawable.rt_state_unslected_bg)

            }
            if(selectedPos!=-1 ){
                tabLayout.selectTab(tabLayout.getTabAt(selectedPos))
                if(tabsData.indexOf(str) != selectedPos){
                    tab_state_name.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
                    tabll.setBackgroundResource(R.drawable.rt_state_unslected_bg)

                }else{
                    tab_state_name.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                    tabll.setBackgroundResource(R.drawable.rt_states_selected_bg)

                }
            }
        }
    }

    private fun setTabScroll(){
        val rvTab = itemView.findViewById<TabLayout>(R.id.tabLayout)
        if ((rvTab != null)){
            if (numOfTabs == 1) return
            else if(numOfTabs!! > 2) setTabScrollable()
            else {
                rvTab.tabMode = TabLayout.MODE_FIXED
                rvTab.tabGravity = TabLayout.GRAVITY_FILL
                val layoutParam =  rvTab.layoutParams
                layoutParam.width = LinearLayout.LayoutParams.MATCH_PARENT
                rvTab.layoutParams = layoutParam

            }

        }
    }

    private fun setTabScrollable(){
        itemView.findViewById<TabLayout>(R.id.tabLayout).post(Runnable {
            val w = calculateTabWidth(itemView.findViewById(R.id.tabLayout))
            val mDisplayMetrics = itemView.context.resources.displayMetrics
            val widthPixels = mDisplayMetrics.widthPixels
            itemView.findViewById<TabLayout>(R.id.tabLayout).tabMode = if (w <= widthPixels) TabLayout.MODE_FIXED else TabLayout.MODE_SCROLLABLE
        })
    }

    /**
     * Splits the title on runs of whitespace: the first word goes to tv_widget_tile and the rest,
     * joined with single spaces, to tv_widget_tile_end. For example, "Assembly  Results Live"
     * becomes "Assembly" and "Results Live". A one-word title hides the end view, and an empty
     * title hides the whole top layout.
     */
    private fun setTabValues(electionViewRTState: ElectionViewRTState) {
        if(!TextUtils.isEmpty(electionViewRTState.data.title)){

            itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.VISIBLE
            val title = electionViewRTState.data.title
            val res = title?.split("\\s+".toRegex()) // for spaces

            if (res != null) {
                if (res.size > 1) {
                    val tvWidgetTile = itemView.findViewById<CustomFontTextView>(R.id.tv_widget_tile)
                    val tvWidgetTileEnd = itemView.findViewById<CustomFontTextView>(R.id.tv_widget_tile_end)
                    tvWidgetTile.visibility = View.VISIBLE
                    tvWidgetTileEnd.visibility = View.VISIBLE
                    tvWidgetTile.text = res[0]
                    tvWidgetTileEnd.text = res.subList(1, res.size).joinToString(" ")
                } else {
                    val tvWidgetTile = itemView.findViewById<CustomFontTextView>(R.id.tv_widget_tile)
                    tvWidgetTile.text = res[0]
                    tvWidgetTile.visibility = View.VISIBLE
                    itemView.findViewById<CustomFontTextView>(R.id.tv_widget_tile_end).visibility = View.GONE
                }
            }
        }else{
            itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.GONE
        }
        // When tabs are null or empty, the pager and tabs keep whatever the last bind set up.
        if(!electionViewRTState.data.tabs.isNullOrEmpty()) setParentTabValues(electionViewRTState.data.tabs,electionViewRTState.data.refreshTime,electionViewRTState.data.buttons)

    }

    /**
     * Any view state other than ElectionViewRTState leaves the item exactly as it was.
     */
    override fun bind(sessionVS: SessionDetailVS, itemPosition: Int, bookMarkDownloadCallbacks: BookMarkDownloadCallbacks) {

        this.itemPosition = itemPosition
        if (sessionVS is ElectionViewRTState) {
            itemView.visibility = View.VISIBLE
            setTabValues(sessionVS)
        }
    }
}
