/*
 * Shows a home-feed row of election contests as swipeable pages, one per state, under a strip of
 * custom tabs. bind checks the view state and widget URL and sets offline visibility, then
 * setWidgetComponents fills the header and share data. When states exist, setParentTabValues
 * builds the pager adapter, tab mediator and selection listener. One sorted state order is shared:
 * tab index, pager page and stateApiUrlList entry all mean the same state. With no states yet, an
 * event carrying the widget URL and row position goes out on the RxBus and the row stays hidden.
 */
package com.android.kotlinbase.home.data

import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2

import com.android.kotlinbase.R
import com.android.kotlinbase.common.network.NetworkUtils
import com.android.kotlinbase.election.BFDetailFragment
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.adapter.ElectionWidgetBFAdapter
import com.android.kotlinbase.home.api.model.StateListData
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.home.api.viewstate.ElectionBigFightViewState
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import com.android.kotlinbase.rx.RxEvent
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import `in`.MireVan.headlines.R.id as Id

class ElectionWidgetBFParentViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    HomeBaseViewHolder(
        inflater,
        parent,
        HomePageVS.HomePageTemplateType.ELECTIONBFWIDGET.value
    ), View.OnClickListener {

    /**
     * Built in setShareData from the widget's title and section name. It is read only by the share
     * click, which can fire only after binding has set it.
     */
    lateinit var shareUrl: String
    /**
     * Index of the selected tab, and so of the shown pager page and its stateApiUrlList entry.
     * bind resets it to 0 and onTabSelected updates it.
     */
    var tabPosition: Int = 0
    /**
     * Count of states left after filtering in setParentTabValues. setTabScroll uses it to choose
     * between hidden, fixed and possibly scrollable tabs.
     */
    private var numOfStates: Int = 0
    var widgetType: String? = null
    /**
     * Title cached for the see-more click, which passes it, or an empty string when null, to the
     * detail screen.
     */
    private var bigFightTitle: String? = null
    private lateinit var shareData: ShareData
    /**
     * Adapter position of this row, sent with the RxBus event so a listener can tell which row
     * asked for data.
     */
    private var itemPosition: Int = -1
    /**
     * Holds each shown state's apiUrl (empty when missing), in the sorted tab order. Rebuilt on every
     * setParentTabValues call.
     */
    private var stateApiUrlList: ArrayList<String> = ArrayList()
    /**
     * Kept so that rebinding this recycled holder can detach the previous mediator before a new
     * one links the same tabs and pager.
     */
    private var bfTabMediator: TabLayoutMediator? = null
    /**
     * Kept so that rebinding removes the old listener first; without that, each bind would stack
     * one more listener on the same TabLayout.
     */
    private var bfTabSelectedListener: TabLayout.OnTabSelectedListener? = null


    /**
     * Other view-state types are ignored here, leaving the views as the previous bind left them. A
     * missing or empty widgetUrl hides the whole row and its parts.
     */
    override fun bind(
        homePageVS: HomePageVS,
        itemPosition: Int,
        adapterCallbacks: AdapterCallbacks
    ) {

        this.itemPosition = itemPosition
        // A fresh bind starts on the first tab, matching the selected styling setTab gives index
        // 0.
        tabPosition = 0

        itemView.findViewById<LinearLayout>(R.id.rigt_arrow).setOnClickListener(this)
        itemView.findViewById<LinearLayout>(R.id.left_arrow).setOnClickListener(this)
        itemView.findViewById<ImageView>(R.id.arrow_img).setOnClickListener(this)
        itemView.findViewById<TextView>(R.id.tv_see_more).setOnClickListener(this)

        if (homePageVS is ElectionBigFightViewState) {
            val widgetUrl = homePageVS.data.widgetUrl
            if (!widgetUrl.isNullOrEmpty()) {
                itemView.visibility = View.VISIBLE
                itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.VISIBLE
                itemView.findViewById<TabLayout>(R.id.tabLayout).visibility = View.VISIBLE
                itemView.findViewById<ViewPager2>(R.id.election_pager1).visibility = View.VISIBLE
                // Must run before setWidgetComponents: it sets the pager's visibility, and
                // setParentTabValues builds the adapter and tabs only when the pager is visible,
                // so offline rows get no pages.
                checkNetwork()
                setWidgetComponents(homePageVS)
            } else {
                itemView.visibility = View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.GONE
                itemView.findViewById<TabLayout>(R.id.tabLayout).visibility = View.GONE
                itemView.findViewById<ViewPager2>(R.id.election_pager1).visibility = View.GONE
            }
        }
    }

    /**
     * Needs itemView's context to be HomeActivity, because the cast to reach the fragment manager
     * throws otherwise. Nothing is attached when the pager is hidden, numOfEntries is null, or no
     * fragment sits in the main content frame.
     */
    private fun setParentTabValues(homePageVS: ElectionBigFightViewState) {
        val tabRv =
            itemView.findViewById<RelativeLayout>(R.id.tabcontainerLayout)
        tabRv.visibility = View.VISIBLE
        val bfStateList = homePageVS.bfStateList
        val filteredStates =
            bfStateList.filter { !it.showStateHindi.equals("0") }
        val sortedStates = filteredStates.sortedWith(compareBy { it.orderingHindi })
        numOfStates = sortedStates.size
        // A new list replaces the old one, so URLs from an earlier bind never mix with the current
        // states.
        stateApiUrlList = ArrayList()
        sortedStates.forEach {
            stateApiUrlList.add(it.apiUrl.orEmpty())
        }
        // Keeps every state page alive. ViewPager2 accepts only a limit of 1 or more (or its
        // default constant), so the limit is never set below 1.
        itemView.findViewById<ViewPager2>(R.id.election_pager1).offscreenPageLimit = numOfStates.coerceAtLeast(1)
        if (itemView.findViewById<ViewPager2>(R.id.election_pager1) != null && itemView.findViewById<ViewPager2>(
                R.id.election_pager1
            ).isVisible
        ) {
            val widgetData = homePageVS.data
            val items = widgetData.numOfEntries
            if (items != null) {
                val context = itemView.context
                // The pager adapter is hosted by the fragment in the main content frame, so its
                // pages live in that fragment's lifecycle.
                val parent = (context as HomeActivity).supportFragmentManager.findFragmentById(Id.main_content_frame)
                if (parent != null) {
                    itemView.findViewById<ViewPager2>(R.id.election_pager1).adapter =
                        ElectionWidgetBFAdapter(parent,stateApiUrlList, items)
                    bfTabMediator?.detach()
                    // Attaching creates one tab per adapter page and keeps tab selection and page
                    // swipes in step. The empty configuration lambda leaves the tabs blank until
                    // setTab adds custom views.
                    val tabLayoutMediator = TabLayoutMediator(itemView.findViewById(R.id.tabLayout),
                        itemView.findViewById(R.id.election_pager1)
                    ) { _, _ -> }
                    tabLayoutMediator.attach()
                    bfTabMediator = tabLayoutMediator
                    // Must follow attach, because setTab looks tabs up by index and they exist
                    // only once the mediator has created them.
                    setTab(sortedStates)
            bfTabSelectedListener?.let {
                itemView.findViewById<TabLayout>(R.id.tabLayout).removeOnTabSelectedListener(it)
            }
            itemView.findViewById<TabLayout>(R.id.tabLayout)
                .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    // Fires for taps and, through the mediator, for swipes and arrow clicks alike,
                    // so tabPosition always follows the visible page.
                    override fun onTabSelected(tab: TabLayout.Tab){
                        tabPosition= tab.position
                        itemView.findViewById<ViewPager2>(R.id.election_pager1).currentItem =
                            tab.position
                        val customView = tab.customView
                        if (customView != null) {
                            val stateName = customView.findViewById<TextView>(R.id.tab_state_name)
                            val seatCount = customView.findViewById<TextView>(R.id.tab_seat_count)
                            val tabLay = customView.findViewById<LinearLayout>(R.id.tabll)
                            stateName.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                            tabLay.setBackgroundResource(R.drawable.btn_bf_election_select_bg)
                            seatCount.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                        }
                    }

                    // Restores the grey text and unselected background that setTab gives every tab
                    // but the first.
                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        val customView = tab.customView
                        if (customView != null) {
                            val stateName = customView.findViewById<TextView>(R.id.tab_state_name)
                            val seatCount = customView.findViewById<TextView>(R.id.tab_seat_count)
                            val tabLay = customView.findViewById<LinearLayout>(R.id.tabll)
                            stateName.setTextColor(ContextCompat.getColor(itemView.context, R.color.search_grey_category))
                            tabLay.setBackgroundResource(R.drawable.btn_bf_electionbg)
                            seatCount.setTextColor(ContextCompat.getColor(itemView.context, R.color.search_grey_category))
                        }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }

                }.also { bfTabSelectedListener = it })
                }
            }
        }
    }
    /**
     * Gives each tab a custom view with the state name and a seat label. A total of 40 seats gives
     * "(40 Seats)".
     */
    private fun setTab(sortedStates: List<StateListData>) {
        sortedStates.forEach { item ->
            val inflater = LayoutInflater.from(itemView.context)
            val customLayout = inflater.inflate(R.layout.layout_election_custom_tab, null)
            val stateName = customLayout.findViewById<TextView>(R.id.tab_state_name)
            val seatCount = customLayout.findViewById<TextView>(R.id.tab_seat_count)
            val tabLay = customLayout.findViewById<LinearLayout>(R.id.tabll)
            stateName.text = item.stateNameHindi
            val seat = "(" + item.totalSeat + " Seats)"
            seatCount.text = seat
            itemView.findViewById<TabLayout>(R.id.tabLayout).apply {
                // indexOf returns the first element equal to item. Two equal entries would both
                // target the first one's tab and leave the later tab without a custom view.
                val tabIndex = sortedStates.indexOf(item)
                val tab = this.getTabAt(tabIndex)
                tab?.setCustomView(customLayout)

                // Only index 0 starts styled as selected, agreeing with the tabPosition reset in
                // bind.
                if (tabIndex == 0) {
                    stateName.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                    tabLay.setBackgroundResource(R.drawable.btn_bf_election_select_bg)
                    seatCount.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                } else {
                    stateName.setTextColor(ContextCompat.getColor(itemView.context, R.color.search_grey_category))
                    tabLay.setBackgroundResource(R.drawable.btn_bf_electionbg)
                    seatCount.setTextColor(ContextCompat.getColor(itemView.context, R.color.search_grey_category))
                }
            }
        }
        setTabScroll()
    }


    /**
     * One state hides the tab strip. More than two may scroll, depending on measured width. Zero
     * or two use fixed tabs filling the full width.
     */
    private fun setTabScroll() {
        val tabLayout = itemView.findViewById<TabLayout>(R.id.tabLayout)
        tabLayout?.let {
            when {
                numOfStates == 1 -> {
                    itemView.findViewById<RelativeLayout>(R.id.tabcontainerLayout).visibility =
                        View.GONE
                    hideArrows()
                }
                numOfStates > 2 -> {
                    itemView.findViewById<RelativeLayout>(R.id.tabcontainerLayout).visibility =
                        View.VISIBLE
                    setTabScrollable()
                }
                else -> {
                    itemView.findViewById<RelativeLayout>(R.id.tabcontainerLayout).visibility =
                        View.VISIBLE
                    hideArrows()
                    itemView.findViewById<TabLayout>(R.id.tabLayout).apply {
                        tabMode = TabLayout.MODE_FIXED
                        tabGravity = TabLayout.GRAVITY_FILL
                        layoutParams = layoutParams.apply {
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                        }
                    }
                }
            }
        }
    }

    private fun setTabScrollable() {
        // Posting waits for the next layout pass so the custom tab views exist when measured. For
        // example, a 1050 px strip on a 1080 px screen stays fixed, and a 1200 px strip becomes
        // scrollable.
        itemView.findViewById<TabLayout>(R.id.tabLayout).post {
            val totalWidth = calculateTabWidth(itemView.findViewById(R.id.tabLayout))
            val screenWidth = itemView.context.resources.displayMetrics.widthPixels
            if (totalWidth <= screenWidth) {
                hideArrows()
                itemView.findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_FIXED
            } else {
                showArrows()
                itemView.findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_SCROLLABLE
            }
        }
    }

    /**
     * TabLayout is a HorizontalScrollView, which holds a single direct child, the strip of tabs.
     * The sum is that strip's width when measured without limits.
     */
    private fun calculateTabWidth(tabLayout: TabLayout): Int {
        var totalWidth = 0
        for (i in 0 until tabLayout.childCount) {
            val view = tabLayout.getChildAt(i)
            // A spec of 0 is UNSPECIFIED, so each child reports its natural width rather than a
            // width squeezed to fit the screen.
            view.measure(0, 0)
            totalWidth += view.measuredWidth
        }
        return totalWidth
    }

    private fun hideArrows() {
        // Arrow visibility is left unchanged.
    }

    private fun showArrows() {
        // Arrow visibility is left unchanged.
    }



    private fun setWidgetComponents(homePageVS: ElectionBigFightViewState) {
        val data = homePageVS.data
        // With no states yet, the row asks listeners on the RxBus to fetch the widget data. It
        // then hides itself at the end of this method.
        if (homePageVS.bfStateList.isEmpty()){
            data.let {
                val widgetUrl = it.widgetUrl
                if (widgetUrl != null) {
                    val rxEvent = RxEvent.CallBFElectionWidget(widgetUrl,itemPosition)
                    RxEvent.RxBus.publish(rxEvent)
                }
            }
        }

        itemView.findViewById<ImageView>(R.id.arrow_img).visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.tv_see_more).visibility = View.VISIBLE

        bigFightTitle = data.title

        // The header bar is removed only when there is neither a title nor a share button to show
        // in it.
        if (TextUtils.isEmpty(data.title) && data.disableShare.equals("1")) {
            itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.GONE
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.VISIBLE
        }

        if (!TextUtils.isEmpty(data.title)) {
            itemView.findViewById<TextView>(R.id.tv_widget_type).text = data.title
            itemView.findViewById<TextView>(R.id.tv_widget_type).visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.tv_widget_type).visibility = View.GONE
        }

        if (data.disableShare.equals("1")) {
            itemView.findViewById<ImageView>(R.id.kc_share).visibility = View.GONE
        } else {
            itemView.findViewById<ImageView>(R.id.kc_share).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.kc_share).setOnClickListener(this)
        }
        // Runs before setParentTabValues, and on every bind, so shareData and shareUrl are set
        // before any share click.
        setShareData(data)
        if (homePageVS.bfStateList.isNotEmpty()) {
            itemView.visibility =View.VISIBLE
           setParentTabValues(homePageVS)
        } else {
            itemView.visibility = View.GONE
        }
    }

    private fun setShareData(widget: Widget) {
        // Null section name and URL become empty strings. The item title is the title and share
        // description joined by a newline, each empty when null.
        shareData = ShareData(
            widget.sectionName ?: "", "nativeWidget", widget.title.orEmpty() + "\n" +
                    widget.shareDesc.orEmpty(), widget.shareUrl ?: "", "", "", ""
        )
        // Each query value is URL-encoded, so spaces or ampersands in the title or section cannot
        // split the query.
        shareUrl = "https://www.news.example?item_title=" +
                Uri.encode(shareData.itemTitle) +
                "&item_section_name=" +
                Uri.encode(widget.sectionName) +
                "&item_type=" +
                "nativeWidget"
    }

    private fun checkNetwork() {
        val context = itemView.context
        // The offline layout and the pager are shown one at a time, never both.
        if (NetworkUtils.isConnectionOn(context)) {
            itemView.findViewById<View>(R.id.kc_offline_layout).visibility = View.GONE
            itemView.findViewById<ViewPager2>(R.id.election_pager1).visibility = View.VISIBLE
        } else {
            itemView.findViewById<View>(R.id.kc_offline_layout).visibility = View.VISIBLE
            itemView.findViewById<ViewPager2>(R.id.election_pager1).visibility = View.GONE
        }
    }

    override fun onClick(view: View?) {
        val widgetData = bigFightTitle ?: ""
        when(view?.id){
            // The share sheet opens only after the deep-link helper calls back with a short link.
            // The callback casts the clicked view's context to HomeActivity to reach its fragment
            // manager.
            Id.kc_share ->{
                ShareDeeplinkObject().setShortLinkData(
                    shareData,
                    shareUrl,
                    object : LinkCreateListener {
                        override fun onLinkCreate(shortLinkcreate: Boolean, shortLink: Uri) {
                            ShareUtil.logFirebaseEvents(shareData, view.context)
                            val bottomShareSheet = BottomShareSheet()
                            bottomShareSheet.setShareData(
                                shareData,
                                shortLink,
                                view.context
                            )
                            bottomShareSheet.show(
                                (view.context as HomeActivity).supportFragmentManager,
                                "fragment_share_sheet_dialog"
                            )
                        }
                    })
            }
            Id.rigt_arrow ->{
                // Moves one page forward. The pager bounds the new index, and the mediator then
                // selects the matching tab, which updates tabPosition.
                itemView.findViewById<ViewPager2>(R.id.election_pager1).currentItem = itemView.findViewById<ViewPager2>(R.id.election_pager1).currentItem + 1
            }
            Id.left_arrow ->{
                itemView.findViewById<ViewPager2>(R.id.election_pager1).currentItem = itemView.findViewById<ViewPager2>(R.id.election_pager1).currentItem - 1
            }
            // Needs stateApiUrlList to hold an entry at tabPosition, which is the case once
            // setParentTabValues has built the list for the current states.
            Id.arrow_img, Id.tv_see_more -> {
                val bigFightDetailFragment =
                    BFDetailFragment.newInstance(widgetData,stateApiUrlList[tabPosition])
                if (!bigFightDetailFragment.isAdded) {
                    (itemView.context as HomeActivity).changeFragment(
                        bigFightDetailFragment,
                        "fragment_big_fight_detail",
                        null
                    )
                }
            }
        }
    }
}
