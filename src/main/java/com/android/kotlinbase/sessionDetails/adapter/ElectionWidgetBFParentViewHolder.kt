/*
 * Binds the election big-fight widget row of a session detail list: a header with title, share
 * icon and see-more links, above a TabLayout of states linked to a ViewPager2 whose pages come
 * from ElectionWidgetBFAdapter. bind shows or hides the row by whether a widget URL exists, checks
 * connectivity, then setWidgetComponents fills the header and share data. When no states are
 * present yet, it publishes an RxEvent with the URL and item position and keeps the row hidden
 * until a later bind carries states. With states, setParentTabValues filters and sorts them,
 * rebuilds adapter and mediator, then setTab draws custom tabs and setTabScroll picks a tab
 * layout. tabPosition, stateApiUrlList, shareData and shareUrl are read later by onClick.
 */
package com.android.kotlinbase.sessionDetails.adapter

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
import androidx.viewpager2.widget.ViewPager2
import com.android.kotlinbase.R
import com.android.kotlinbase.common.network.NetworkUtils
import com.android.kotlinbase.election.BFDetailFragment
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.adapter.ElectionWidgetBFAdapter
import com.android.kotlinbase.home.api.model.StateListData
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.rx.RxEvent
import com.android.kotlinbase.sessionDetails.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionDetails.api.viewstates.ElectionBigFightViewState
import com.android.kotlinbase.sessionDetails.api.viewstates.SessionDetailVS
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import `in`.MireVan.headlines.R.id as Id

class ElectionWidgetBFParentViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(inflater, parent, SessionDetailVS.SessionDetailType.ELECTIONBFWIDGET.value),
    View.OnClickListener {

    /**
     * Count of states left after filtering. It sets the pager's offscreen limit and decides the
     * tab layout in setTabScroll.
     */
    private var numOfStates = 0
    /**
     * Index of the selected tab. It is reset to 0 on each tab rebuild, updated by the tab
     * listener, and used by onClick to pick the state URL for the detail screen.
     */
    var tabPosition: Int = 0
    /**
     * apiUrl of each shown state in sorted order, rebuilt on every tab rebuild. A state with a
     * null apiUrl adds nothing, so this list can be shorter than the tab count.
     */
    private var stateApiUrlList = arrayListOf<String>()
    var widgetType: String? = null
    private var bigFightTitle: String? = null
    /**
     * Filled by setShareData on each bind that reaches setWidgetComponents. That is also where the
     * share icon gets its listener.
     */
    private lateinit var shareData: ShareData
    lateinit var shareUrl: String
    /**
     * Adapter position from the latest bind, -1 before any bind. It travels in the fetch event
     * published by setWidgetComponents.
     */
    private var itemPosition = -1
    /**
     * Kept so the previous mediator can be detached before a new one is attached when the row is
     * rebound.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    override fun bind(
        sessionVS: SessionDetailVS, itemPosition: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    ) {
        // Stored first because setWidgetComponents puts it into the RxEvent.
        this.itemPosition = itemPosition
        // Listeners are set on every bind; onClick routes all of them by view id.
        itemView.findViewById<LinearLayout>(R.id.rigt_arrow).setOnClickListener(this)
        itemView.findViewById<LinearLayout>(R.id.left_arrow).setOnClickListener(this)
        itemView.findViewById<ImageView>(R.id.arrow_img).setOnClickListener(this)
        itemView.findViewById<TextView>(R.id.tv_see_more).setOnClickListener(this)

        // Other view-state types fall through and leave the views as they were.
        when (sessionVS) {
            is ElectionBigFightViewState -> {
                // A null or empty widgetUrl collapses the row and its main parts; otherwise they
                // are shown, and later steps may still hide the pager or the whole row.
                if(!sessionVS.data.widgetUrl.isNullOrEmpty()){
                    itemView.visibility = View.VISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.VISIBLE
                    itemView.findViewById<TabLayout>(R.id.tabLayout).visibility = View.VISIBLE
                    itemView.findViewById<ViewPager2>(R.id.election_pager1).visibility = View.VISIBLE
                    // Runs before setWidgetComponents because setParentTabValues builds the
                    // adapter only while the pager is VISIBLE. Offline, the pager stays GONE and
                    // the tabs get no adapter on this bind.
                    checkNetwork()
                    setWidgetComponents(sessionVS)
                }else{
                    itemView.visibility = View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.GONE
                    itemView.findViewById<TabLayout>(R.id.tabLayout).visibility = View.GONE
                    itemView.findViewById<ViewPager2>(R.id.election_pager1).visibility = View.GONE
                }
            }
        }

    }

    /**
     * Shows either the offline layout or the pager, never both, based on
     * NetworkUtils.isConnectionOn.
     */
    private fun checkNetwork() {
        if (NetworkUtils.isConnectionOn(itemView.context)) {
            itemView.findViewById<View>(R.id.kc_offline_layout).visibility = View.GONE
            itemView.findViewById<ViewPager2>(R.id.election_pager1).visibility = View.VISIBLE
        } else {
            itemView.findViewById<View>(R.id.kc_offline_layout).visibility = View.VISIBLE
            itemView.findViewById<ViewPager2>(R.id.election_pager1).visibility =
                View.GONE
        }
    }


    private fun setWidgetComponents(electionBigFightVS: ElectionBigFightViewState) {
        // Without states, publishes a request carrying the widget URL and this row's position.
        // Execution continues, and the empty list later hides the row.
        if (electionBigFightVS.bfStateList == null || electionBigFightVS.bfStateList.isEmpty()) {
            electionBigFightVS.data.widgetUrl?.let { apiUrl ->
                val body = RxEvent.CallBFElectionWidget(apiUrl, itemPosition)
                RxEvent.RxBus.publish(body)
            }
        }
        // The header hides only when the title is empty and disableShare is "1". equals on a null
        // String returns false, so a null disableShare keeps the header and share icon shown.
        if (TextUtils.isEmpty(electionBigFightVS.data.title)&&electionBigFightVS.data.disableShare.equals("1")) {
            itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.GONE
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(electionBigFightVS.data.title)) {
            itemView.findViewById<TextView>(R.id.tv_widget_type).text = electionBigFightVS.data.title
            itemView.findViewById<TextView>(R.id.tv_widget_type).visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.tv_widget_type).visibility = View.GONE
        }
        // disableShare "1" hides the share icon; any other value, null included, shows it and
        // routes its clicks to onClick.
        if (electionBigFightVS.data.disableShare.equals("1")) {
            itemView.findViewById<ImageView>(R.id.kc_share).visibility = View.GONE
        } else {
            itemView.findViewById<ImageView>(R.id.kc_share).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.kc_share).setOnClickListener(this)
        }
        // The see-more arrow and text are always shown once the widget has a URL.
        itemView.findViewById<ImageView>(R.id.arrow_img).visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.tv_see_more).visibility = View.VISIBLE

        // Saved for the detail screen opened from onClick; a null title is sent there as "".
        bigFightTitle = electionBigFightVS.data.title
        if (electionBigFightVS.data.disableShare.equals("1")) {
            itemView.findViewById<ImageView>(R.id.kc_share).visibility = View.GONE
        } else {
            itemView.findViewById<ImageView>(R.id.kc_share).setOnClickListener(this)
        }

        setShareData(electionBigFightVS.data)
        // The row is visible only when states exist, which overrides the VISIBLE set in bind.
        if (electionBigFightVS.bfStateList.isNullOrEmpty()) {
            itemView.visibility = View.GONE
        } else {
            itemView.visibility = View.VISIBLE
            setParentTabValues(electionBigFightVS)
        }
    }

    /**
     * Rebuilds the tab strip and pager for the current state list. All work below the URL list
     * stops unless the pager is visible and numOfEntries is non-null.
     */
    private fun setParentTabValues(electionBigFightVS: ElectionBigFightViewState) {
        itemView.findViewById<RelativeLayout>(R.id.tabcontainerLayout).visibility = View.VISIBLE
        val shownStates = ArrayList<StateListData>()
        // Fresh list so a rebind does not append to the URLs of an earlier bind.
        stateApiUrlList = arrayListOf()
        tabPosition = 0
        electionBigFightVS.bfStateList.forEach {
            // Only showStateHindi "0" hides a state; null or any other value keeps it.
            if (!it.showStateHindi.equals("0")) {
                shownStates.add(it)
            }
        }
        // compareBy is a stable sort that puts null orderingHindi values first. For example,
        // orderings 3, 1, 2 give tabs in the order 1, 2, 3.
        val sortedList = shownStates.sortedWith(compareBy(StateListData::orderingHindi))
        numOfStates = sortedList.size


        sortedList.forEach {
            it.apiUrl?.let {
                stateApiUrlList.add(it)
            }
        }
        // ViewPager2 rejects limits below 1 other than its default, so zero states would throw
        // without coerceAtLeast. A limit equal to the state count keeps every page alive.
        itemView.findViewById<ViewPager2>(R.id.election_pager1).offscreenPageLimit = numOfStates.coerceAtLeast(1)

        if (itemView.findViewById<ViewPager2>(R.id.election_pager1).visibility == View.VISIBLE) {
            // With numOfEntries null, no adapter, tabs or listener are built on this bind.
            if (electionBigFightVS.data.numOfEntries != null) {
                // Assumes the row lives in HomeActivity. The fragment currently in
                // main_content_frame is passed to the adapter, and nothing is built if that frame
                // is empty.
                val homeActivity: HomeActivity =
                    (itemView.context as HomeActivity)
                val fragmentthere = homeActivity
                    .supportFragmentManager.findFragmentById(Id.main_content_frame)
                fragmentthere?.let {
                    // Old mediator and listeners are dropped first, so a rebound row neither
                    // stacks tab listeners nor keeps a mediator bound to the previous adapter.
                    tabLayoutMediator?.detach()
                    itemView.findViewById<TabLayout>(R.id.tabLayout).clearOnTabSelectedListeners()
                    itemView.findViewById<ViewPager2>(R.id.election_pager1).adapter =
                        ElectionWidgetBFAdapter(
                            it, stateApiUrlList, electionBigFightVS.data.numOfEntries
                        )
                    // The mediator creates one tab per adapter page. Its configure lambda is empty
                    // because setTab sets custom views, and that only works after attach, when
                    // getTabAt returns real tabs.
                    tabLayoutMediator = TabLayoutMediator(
                        itemView.findViewById<TabLayout>(R.id.tabLayout),
                        itemView.findViewById<ViewPager2>(R.id.election_pager1)
                    ) { _, _ ->
                        // Tab views are filled in by setTab
                    }
                    tabLayoutMediator?.attach()
                    setTab(sortedList)
                    // setTab already styled tab 0 as selected. From here on, this listener
                    // restyles tabs on each change.
                    itemView.findViewById<TabLayout>(R.id.tabLayout)
                        .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                            override fun onTabSelected(tab: TabLayout.Tab) {
                                // Keeps tabPosition in step with the pager so see-more opens the
                                // visible state.
                                tabPosition = tab.position
                                itemView.findViewById<ViewPager2>(R.id.election_pager1)
                                    .setCurrentItem(tab.position)
                                // The custom view can be null when setTab found no tab at that
                                // index; styling is then skipped.
                                val view = tab.customView
                                if (view != null) {
                                    view.findViewById<TextView>(R.id.tab_state_name).setTextColor(
                                        ContextCompat.getColor(
                                            itemView.context,
                                            R.color.white
                                        )
                                    )

                                    view.findViewById<LinearLayout>(R.id.tabll).setBackgroundResource(
                                        R.drawable.btn_bf_election_select_bg
                                    )
                                    view.findViewById<TextView>(R.id.tab_seat_count).setTextColor(
                                        ContextCompat.getColor(
                                            itemView.context,
                                            R.color.white
                                        )
                                    )
                                }
                            }

                            // Restores the grey text and the unselected background set by setTab.
                            override fun onTabUnselected(tab: TabLayout.Tab) {
                                val view = tab.customView
                                if (view != null) {
                                    view.findViewById<TextView>(R.id.tab_state_name).setTextColor(
                                        ContextCompat.getColor(
                                            itemView.context,
                                            R.color.search_grey_category
                                        )
                                    )
                                    view.findViewById<LinearLayout>(R.id.tabll).setBackgroundResource(
                                        R.drawable.btn_bf_electionbg
                                    )
                                    view.findViewById<TextView>(R.id.tab_seat_count).setTextColor(
                                        ContextCompat.getColor(
                                            itemView.context,
                                            R.color.search_grey_category
                                        )
                                    )
                                }
                            }

                            override fun onTabReselected(tab: TabLayout.Tab) {

                            }
                        })
                }
            }
        }
    }

    /**
     * Builds share data of type "nativeWidget" from the widget. A null sectionName or shareUrl
     * becomes "", and the shared text is the title and shareDesc on separate lines.
     */
    private fun setShareData(widget: Widget) {
        shareData = ShareData(
            widget.sectionName ?: "",
            "nativeWidget",
            widget.title + "\n" + widget.shareDesc,
            widget.shareUrl ?: "",
            "",
            "",
            ""
        )

        // Query values are encoded with Uri.encode, so a title "Seat A" appears as "Seat%20A".
        shareUrl =
            "https://www.news.example?item_title=${Uri.encode(shareData.itemTitle)}&item_section_name=${Uri.encode(widget.sectionName)}&item_type=nativeWidget"

    }

    /**
     * Inflates one custom tab view per state, with the state name and a seat label. A state with
     * totalSeat 80 shows "(80 Seats)".
     */
    private fun setTab(sortedList: List<StateListData>) {
        for (state in sortedList) {
            val inflater: LayoutInflater = LayoutInflater.from(itemView.context)
            // Inflated with a null parent; setCustomView attaches it to the tab.
            val v: View = inflater.inflate(R.layout.layout_election_custom_tab, null)
            val tv = v.findViewById<TextView>(R.id.tab_state_name)
            val tv1 = v.findViewById<TextView>(R.id.tab_seat_count)
            val ll = v.findViewById<LinearLayout>(R.id.tabll)
            val tvSeat = "(${state.totalSeat} Seats)"
            tv.text = state.stateNameHindi
            tv1.text = tvSeat
            // The safe call skips a state whose index has no tab, which happens if the adapter
            // made fewer pages than there are states.
            itemView.findViewById<TabLayout>(R.id.tabLayout).getTabAt(
                sortedList.indexOf(state)
            )?.setCustomView(v)

            // Index 0 is drawn as selected, matching the tabPosition reset to 0 in
            // setParentTabValues.
            if (sortedList.indexOf(state) == 0) {
                tv.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                ll.setBackgroundResource(R.drawable.btn_bf_election_select_bg)
                tv1.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            } else {
                tv.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.search_grey_category
                    )
                )
                ll.setBackgroundResource(R.drawable.btn_bf_electionbg)
                tv1.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.search_grey_category
                    )
                )
            }
        }
        // Runs after every custom view is set, since setTabScrollable measures their widths.
        setTabScroll()
    }

    /**
     * One state hides the tab strip. More than two lets measured width decide. Zero or two states
     * give fixed tabs filling the full width, so two states split the row in half.
     */
    private fun setTabScroll() {
        if (itemView.findViewById<TabLayout>(R.id.tabLayout) != null) {
            if (numOfStates == 1) {
                itemView.findViewById<RelativeLayout>(R.id.tabcontainerLayout)
                    .visibility = View.GONE
                hideArrows()
            } else if (numOfStates > 2) {
                itemView.findViewById<RelativeLayout>(R.id.tabcontainerLayout)
                    .visibility = View.VISIBLE
                setTabScrollable()
            } else {
                itemView.findViewById<RelativeLayout>(R.id.tabcontainerLayout)
                    .visibility = View.VISIBLE
                hideArrows()
                itemView.findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_FIXED
                itemView.findViewById<TabLayout>(R.id.tabLayout).tabGravity = TabLayout.GRAVITY_FILL
                val params = itemView.findViewById<TabLayout>(R.id.tabLayout).layoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                itemView.findViewById<TabLayout>(R.id.tabLayout).layoutParams = params
            }
        }

    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs, so each direct child reports its natural width, and
     * those widths are summed.
     */
    private fun calculateTabWidth(tabLayout: TabLayout): Int {
        var totalWidth = 0
        for (i in 0 until tabLayout.childCount) {
            val tab = tabLayout.getChildAt(i)
            tab.measure(0, 0)
            totalWidth += tab.measuredWidth
        }
        return totalWidth
    }

    /**
     * post defers the check until the TabLayout has been laid out with its custom views. Width is
     * compared against the screen, not the view: a 1200 px total on a 1080 px screen turns on
     * scrolling.
     */
    private fun setTabScrollable() {
        // Pick fixed or scrollable tabs depending on whether they fit the screen width
        itemView.findViewById<TabLayout>(R.id.tabLayout).post {
            val displayMetrics = itemView.context.resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels

            // Calculate the total width of the tab items
            val totalWidth = calculateTabWidth(itemView.findViewById<TabLayout>(R.id.tabLayout))
            if (totalWidth <= screenWidth) {
                // Tab items fit within the visible screen, disable scrolling and hide arrows
                hideArrows()
                itemView.findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_FIXED
            } else {
                // Tab items exceed the visible screen, enable scrolling and show arrows
                showArrows()
                itemView.findViewById<TabLayout>(R.id.tabLayout).tabMode =
                    TabLayout.MODE_SCROLLABLE
            }
        }
    }

    private fun showArrows() {

    }

    private fun hideArrows() {

    }

    /**
     * Routes clicks from the arrows, see-more views and share icon, all registered in bind and
     * setWidgetComponents.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // ViewPager2 clamps the target to its page range, so right on the last page and left
            // on the first page both stay put.
            Id.rigt_arrow -> {
                itemView.findViewById<ViewPager2>(R.id.election_pager1)
                    .setCurrentItem(itemView.findViewById<ViewPager2>(R.id.election_pager1).currentItem + 1)
            }
            Id.left_arrow -> {
                itemView.findViewById<ViewPager2>(R.id.election_pager1)
                    .setCurrentItem(itemView.findViewById<ViewPager2>(R.id.election_pager1).currentItem - 1)
            }
            // Opens the detail screen with the widget title and the URL of the selected tab,
            // through HomeActivity's fragment switch.
            Id.arrow_img, Id.tv_see_more -> {
                val fragment =
                    BFDetailFragment.newInstance(bigFightTitle ?: "", stateApiUrlList[tabPosition])

                if (!fragment.isAdded) {
                    (itemView.context as HomeActivity).changeMainFragment(
                        fragment,
                        "fragment_big_fight_detail"
                    )
                }
            }
            // A short link is built first; once it returns, the event is logged and the bottom
            // share sheet opens with that uri on HomeActivity's fragment manager.
            Id.kc_share -> {
                val shareDeeplinkObject = ShareDeeplinkObject()
                shareDeeplinkObject.setShortLinkData(shareData, shareUrl, object : LinkCreateListener {
                    override fun onLinkCreate(isSuccess: Boolean, uri: Uri) {
                        ShareUtil.logFirebaseEvents(shareData, v!!.context!!)
                        val bottomShareSheet = BottomShareSheet()
                        bottomShareSheet.setShareData(shareData, uri, v.context)
                        bottomShareSheet.show(
                            (v.context as HomeActivity).supportFragmentManager,
                            "fragment_share_sheet_dialog"
                        )
                    }
                })

            }
        }
    }
}
