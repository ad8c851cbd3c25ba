/*
 * Shows an election key-candidate widget in the home feed as one pager page per state, with a tab
 * strip, a split title header, a legend, and share and see-more actions. bind shows or hides the
 * whole row depending on whether the widget has a URL, checks connectivity, and then calls
 * setWidgetComponents. When the candidate state list is empty, that method publishes an RxBus
 * event with the widget URL and the item position. When states exist, setParentTabValues filters
 * and orders them, builds the pager adapter from their API URLs, attaches a TabLayoutMediator,
 * fills custom tab views through setTab and then fills the legend. The fields keyCandidateTitle,
 * stateApiUrlList, tabPOsition, refreshTime, shareData and shareUrl are written during bind and
 * read later by onClick, so each click acts on the most recently bound data.
 */
package com.android.kotlinbase.home.data

import android.annotation.SuppressLint
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.android.kotlinbase.R
import com.android.kotlinbase.common.network.NetworkUtils
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.election.KCDetailFragment
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.adapter.ElectionWidgetKCAdapter
import com.android.kotlinbase.home.api.model.LegendKC
import com.android.kotlinbase.home.api.model.StateListData
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.home.api.viewstate.ElectionkeyViewState
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import com.android.kotlinbase.rx.RxEvent
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * View holder for the ELECTIONKCWIDGET template. It is its own click listener, and onClick tells
 * the share, arrow and see-more views apart by their view id.
 */
class ElectionWidgetKCParentViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    HomeBaseViewHolder(
        inflater, parent, HomePageVS.HomePageTemplateType.ELECTIONKCWIDGET.value
    ), View.OnClickListener {
    /**
     * Title passed to the detail fragment opened from see-more; it is set on every bind that
     * reaches setWidgetComponents.
     */
    private var keyCandidateTitle: String? = null
    /**
     * API URLs of the shown states in tab order. Index i belongs to tab i and to pager page i, and
     * onClick reads it at tabPOsition.
     */
    private var stateApiUrlList: ArrayList<String> = ArrayList()
    private var shareData: ShareData? = null
    private lateinit var adapterCallbacks: AdapterCallbacks
    var widgetType: String? = null
    /**
     * Assigned only in setShareData, which runs only when the widget has a URL. Reading it before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var shareUrl: String
    /**
     * Adapter position of the bound item, -1 until bind. It is sent with the load event so the
     * receiver can tell which row asked.
     */
    private var itemPosition = -1
    /**
     * Number of states left after filtering. It sets the pager's offscreen limit and decides
     * whether the tab container is shown.
     */
    private var numOfStates = 0
    /**
     * Refresh interval text from the widget, kept for the detail fragment; it is "0" until a bind
     * with states sets it.
     */
    private var refreshTime = "0"
    /**
     * Index of the selected tab. It is reset to 0 each time the tabs are rebuilt and updated by
     * the tab listener; it indexes stateApiUrlList.
     */
    var tabPOsition=0
    /**
     * Mediator is kept so the previous one can be detached before a new one is attached when this
     * recycled holder is bound again.
     */
    private var tabMediator: TabLayoutMediator? = null

    private fun hideArrows() {
    }

    private fun showArrows() {
    }

    /**
     * Click listeners are set on every bind, before the type check. A view state that is not an
     * ElectionkeyViewState leaves the views exactly as the last bind left them.
     */
    override fun bind(
        homePageVS: HomePageVS,
        itemPosition: Int,
        adapterCallbacks: AdapterCallbacks
    ) {
        this.itemPosition = itemPosition
        this.adapterCallbacks = adapterCallbacks
        itemView.findViewById<LinearLayout>(R.id.rigt_arrow).setOnClickListener(this)
        itemView.findViewById<View>(`in`.MireVan.headlines.R.id.kc_share)?.setOnClickListener(this)
        itemView.findViewById<LinearLayout>(R.id.left_arrow).setOnClickListener(this)
        itemView.findViewById<ImageView>(R.id.arrow_img).setOnClickListener(this)
        itemView.findViewById<TextView>(R.id.tv_see_more).setOnClickListener(this)
        if (homePageVS is ElectionkeyViewState) {
            // A null or empty widget URL collapses the row and its header, tabs and pager.
            if (homePageVS.data.widgetUrl.isNullOrEmpty()) {
                itemView.visibility = View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.GONE
                itemView.findViewById<TabLayout>(R.id.tabLayout).visibility = View.GONE
                itemView.findViewById<ViewPager2>(R.id.election_pager2).visibility = View.GONE

            } else {

                itemView.visibility = View.VISIBLE
                itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.VISIBLE
                itemView.findViewById<TabLayout>(R.id.tabLayout).visibility = View.VISIBLE
                itemView.findViewById<ViewPager2>(R.id.election_pager2).visibility = View.VISIBLE
                // checkNetwork must run before setWidgetComponents. setParentTabValues builds the
                // pager adapter only while the pager is visible, so when offline no adapter or
                // tabs are created.
                checkNetwork()
                setWidgetComponents(homePageVS)

            }

        }
    }

    /**
     * Swaps between the offline placeholder and the pager, using the connection state at bind time
     * only.
     */
    private fun checkNetwork() {
        val isConnectionOn: Boolean = NetworkUtils.isConnectionOn(itemView.context)
        if (isConnectionOn) {
            itemView.findViewById<View>(R.id.kc_offline_layout).visibility = View.GONE
            itemView.findViewById<ViewPager2>(R.id.election_pager2).visibility = View.VISIBLE
        } else {
            itemView.findViewById<View>(R.id.kc_offline_layout).visibility = View.VISIBLE
            itemView.findViewById<ViewPager2>(R.id.election_pager2).visibility = View.GONE
        }
    }


    /**
     * With an empty kcList this publishes the load event and still goes on. It sets the title and
     * share data, then hides the row at the end because the list is empty.
     */
    private fun setWidgetComponents(homePageVS: ElectionkeyViewState) {
        if (homePageVS.kcList.isNullOrEmpty()) {
            homePageVS.data.widgetUrl?.let { widgetUrl ->
                val event = RxEvent.CallKCElectionWidget(widgetUrl, itemPosition)
                RxEvent.RxBus.publish(event)
            }
        }
        itemView.findViewById<ImageView>(R.id.arrow_img).visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.tv_see_more).visibility = View.VISIBLE
        keyCandidateTitle=homePageVS.data.title
        // The title check below sets the final header visibility, so the header ends up shown
        // exactly when the title is non-empty.
        if (TextUtils.isEmpty(homePageVS.data.title) && homePageVS.data.disableShare.orEmpty().contains("1")) {
            itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.GONE
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(homePageVS.data.title)) {
            // The title is split on runs of whitespace. The first word goes to one view and the
            // rest, joined with single spaces, goes to the other: "Key  Candidates Result" gives
            // "Key" and "Candidates Result". A one-word title leaves the second view empty.
            val titleWords: List<String> = homePageVS.data.title!!.split(Regex("\\s+"))
            itemView.findViewById<CustomFontTextView>(R.id.tv_widget_tile).text = titleWords[0]
            itemView.findViewById<CustomFontTextView>(R.id.tv_widget_tile_end).text =
                titleWords.subList(1, titleWords.size).joinToString(separator = " ")
            itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.VISIBLE

        } else {
            itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.GONE
        }
        setShareData(homePageVS.data)
        // Only a non-empty list builds the tabs; otherwise the row stays hidden until a later bind
        // brings states.
        if(homePageVS.kcList.isNotEmpty()) {
            itemView.visibility = View.VISIBLE
            setParentTabValues(homePageVS)
        }else{
            itemView.visibility = View.GONE
        }

    }

    /**
     * Measures after layout by posting to the tab layout. It uses fixed mode when the tabs fit the
     * screen width and scrollable mode otherwise.
     */
    private fun setTabScrollable() {
        itemView.findViewById<TabLayout>(R.id.tabLayout).post {

        if (itemView.findViewById<TabLayout>(R.id.tabLayout).calculateTabWidth() <= itemView.context.resources.displayMetrics.widthPixels) {
                hideArrows()
                itemView.findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_FIXED
            } else {
                showArrows()
                itemView.findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_SCROLLABLE
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun setParentTabValues(homePageVS: ElectionkeyViewState) {
        itemView.findViewById<RelativeLayout>(R.id.tabcontainerLayout).visibility = View.VISIBLE
        val sortedStates = mutableListOf<StateListData>()
        stateApiUrlList = ArrayList()
        tabPOsition = 0
        refreshTime =homePageVS.data.refreshTime.orEmpty()
        for (data in homePageVS.kcList) {
            // A state is dropped only when showStateHindi contains "0". A null flag becomes empty
            // text through orEmpty, so that state is kept.
            if (!data.showStateHindi.orEmpty().contains("0")){
                sortedStates.add(data)
            }
        }
        // sortedBy is stable, so states with equal orderingHindi keep their order from kcList.
        val sortedByAscending = sortedStates.sortedBy { it.orderingHindi}
        numOfStates = sortedByAscending.size
        // URLs are collected in the same sorted order as the tabs, so page i loads the URL of tab
        // i.
        sortedByAscending.forEach { list ->
            stateApiUrlList.add(list.apiUrl.orEmpty())

        }
        // This keeps every state page alive once created. ViewPager2 accepts only 1 or more (or
        // its default constant), so the default constant is used when no state is shown.
        itemView.findViewById<ViewPager2>(R.id.election_pager2).offscreenPageLimit =
            if (numOfStates > 0) numOfStates else ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // The adapter is built only while the pager is visible, which checkNetwork allows only
        // when online.
        if (itemView.findViewById<ViewPager2>(R.id.election_pager2) != null && itemView.findViewById<ViewPager2>(R.id.election_pager2).visibility==View.VISIBLE) {
            val numOfEntries = homePageVS.data.numOfEntries
            if (numOfEntries != null) {
                // Casting the context to HomeActivity requires this holder to live in that
                // activity. The adapter is hosted by the fragment in main_content_frame, and if
                // that fragment is missing no adapter or tabs are built.
                val fragment =
                    (itemView.context as HomeActivity).supportFragmentManager.findFragmentById(`in`.MireVan.headlines.R.id.main_content_frame)

                if (fragment != null) {
                    val adapter = ElectionWidgetKCAdapter(fragment,stateApiUrlList,numOfEntries,homePageVS.data.refreshTime)
                    itemView.findViewById<ViewPager2>(R.id.election_pager2).adapter = adapter
                    val tabLayout = itemView.findViewById<TabLayout>(R.id.tabLayout)
                    val pager2 = itemView.findViewById<ViewPager2>(R.id.election_pager2)
                    // The old mediator is detached and the old listeners are cleared before new
                    // ones are added, so rebinding does not stack listeners or link the tabs
                    // twice.
                    tabMediator?.detach()
                    tabLayout.clearOnTabSelectedListeners()
                    // The configure lambda is empty because tab content comes from the custom
                    // views in setTab. attach() creates one tab per adapter page, so setTab must
                    // run after it, or getTabAt finds no tabs.
                    val mediator = TabLayoutMediator(tabLayout, pager2
                    ) { _: TabLayout.Tab, _: Int -> }
                    mediator.attach()
                    tabMediator = mediator

                    setTab(sortedByAscending)

                    itemView.findViewById<TabLayout>(R.id.tabLayout)
                        .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                            // Records the tab for see-more, moves the pager to match, and switches
                            // the custom view to the selected colours and background.
                            override fun onTabSelected(tab: TabLayout.Tab) {
                                tabPOsition=tab.position
                                itemView.findViewById<ViewPager2>(R.id.election_pager2).currentItem = tab.position
                                val tabView = tab.customView
                                if (tabView != null) {
                                    val stateNameTv = tabView.findViewById<TextView>(R.id.tab_state_name)
                                    val tabSeatCountTv = tabView.findViewById<TextView>(R.id.tab_seat_count)
                                    val tabLayout = tabView.findViewById<LinearLayout>(R.id.tabll)
                                    stateNameTv.setTextColor(
                                        ContextCompat.getColor(
                                            itemView.context,
                                            R.color.white
                                        )
                                    )
                                    tabLayout.setBackgroundResource(R.drawable.btn_bf_election_select_bg)
                                    tabSeatCountTv.setTextColor(
                                        ContextCompat.getColor(
                                            itemView.context,
                                            R.color.white
                                        )
                                    )

                                }
                            }

                            // Restores the unselected grey text and background on the tab being
                            // left.
                            override fun onTabUnselected(tab: TabLayout.Tab) {
                                val tabView = tab.customView
                                if (tabView != null) {
                                    val stateNameTv = tabView.findViewById<TextView>(R.id.tab_state_name)
                                    val tabSeatCountTv = tabView.findViewById<TextView>(R.id.tab_seat_count)
                                    val tabLayout = tabView.findViewById<LinearLayout>(R.id.tabll)
                                    stateNameTv.setTextColor(
                                        ContextCompat.getColor(
                                            itemView.context,
                                            R.color.search_grey_category
                                        )
                                    )
                                    tabLayout.setBackgroundResource(R.drawable.btn_bf_electionbg)
                                    tabSeatCountTv.setTextColor(
                                        ContextCompat.getColor(
                                            itemView.context,
                                            R.color.search_grey_category
                                        )
                                    )
                                }
                            }

                            override fun onTabReselected(tab: TabLayout.Tab) {}
                        })
                }
            }
        }
        // The legend is filled even when the pager was not built, for example when offline.
        setLegend(homePageVS.legendList)

    }

    @SuppressLint("InflateParams")
    private fun setTab(karList: List<StateListData>) {
        for (list in karList) {
            val tabView = LayoutInflater.from(itemView.context)
                .inflate(R.layout.layout_election_custom_tab, null)
            val stateName = tabView.findViewById<TextView>(R.id.tab_state_name)
            val seatCount = tabView.findViewById<TextView>(R.id.tab_seat_count)
            val tabLinearlayout = tabView.findViewById<LinearLayout>(R.id.tabll)
            // For example, totalSeat 28 gives "(28 Seats)".
            val totalSeat = "(" + list.totalSeat + " Seats)"
            stateName.text = list.stateNameHindi
            seatCount.text = totalSeat

            /*
             * Check whether first tab or not
             */
            val textColor: Int
            val tabBg: Int
            // indexOf returns the first equal element, so the index matches the loop position when
            // no two states are equal.
            if (karList.indexOf(list) == 0) {
                textColor = R.color.white
                tabBg = R.drawable.btn_bf_election_select_bg
            } else {
// Sets the text color of non selected tab
                textColor = R.color.search_grey_category
// Sets the background for non selected tab
                tabBg = R.drawable.btn_bf_electionbg
            }
            stateName.setTextColor(ContextCompat.getColor(itemView.context, textColor))
            tabLinearlayout.setBackgroundResource(tabBg)
            seatCount.setTextColor(ContextCompat.getColor(itemView.context, textColor))
            // getTabAt returns null when there are more states than tabs, and the safe call then
            // skips that view.
            val tab = itemView.findViewById<TabLayout>(R.id.tabLayout).getTabAt(karList.indexOf(list))
            tab?.customView = tabView
        }
        setTabScroll()
    }

    /*
     * Hides the tab container when there is only one state.
     */
    private fun setTabScroll() {
        if (itemView.findViewById<TabLayout>(R.id.tabLayout) != null) {

            itemView.findViewById<RelativeLayout>(R.id.tabcontainerLayout).visibility =
                if (numOfStates == 1) View.GONE else View.VISIBLE
        }
    }

    /*
    * Legend layout set up
    * */
    @SuppressLint("CheckResult")
    private fun setLegend(legendKC: LegendKC?) {
        if (legendKC == null) {
            itemView.findViewById<ConstraintLayout>(R.id.cl_legend)?.visibility = View.GONE
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.cl_legend)?.visibility = View.VISIBLE
            itemView.findViewById<CustomFontTextView>(R.id.tv_lead)?.text = legendKC.leadNameH ?: ""
            Glide.with(itemView.context).load(Uri.parse(legendKC.leadIcon ?: ""))
                .into(itemView.findViewById<AppCompatImageView>(R.id.iv_lead))
            itemView.findViewById<CustomFontTextView>(R.id.tv_trail)?.text = legendKC.trailNameH ?: ""
            Glide.with(itemView.context).load(Uri.parse(legendKC.trailIcon ?: ""))
                .into(itemView.findViewById<AppCompatImageView>(R.id.iv_trail))
            itemView.findViewById<CustomFontTextView>(R.id.tv_win)?.text = legendKC.wonNameH ?: ""
            Glide.with(itemView.context).load(Uri.parse(legendKC.wonIcon ?: ""))
                .into(itemView.findViewById<AppCompatImageView>(R.id.iv_win))
            itemView.findViewById<CustomFontTextView>(R.id.tv_loss)?.text = legendKC.lostNameH ?: ""
            Glide.with(itemView.context).load(Uri.parse(legendKC.lostIcon ?: ""))
                .into(itemView.findViewById<AppCompatImageView>(R.id.iv_loss))
        }


    }

    /**
     * Builds the share payload and the share URL. The URL carries the encoded title and
     * description text, the encoded section name and the item type.
     */
    private fun setShareData(data: Widget) {
        // The title and description are joined with a newline. A null in either is treated as
        // empty text.
        shareData = ShareData(
            data.sectionName.orEmpty(), "nativeWidget",
            data.title.orEmpty() + "\n" + data.shareDesc.orEmpty(), data.shareUrl.orEmpty(), "", "", ""
        )
        shareUrl =
            "https://www.newsportal.example?item_title=" + Uri.encode(shareData!!.itemTitle) + "&item_section_name=" + Uri.encode(data.sectionName) + "&item_type=" + "nativeWidget"
    }

    /**
     * Dispatches on the clicked view's id. A null view matches no branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            `in`.MireVan.headlines.R.id.kc_share -> {
                val linkObj = ShareDeeplinkObject()
                // The bottom sheet opens only from the asynchronous link callback. shareData!!
                // requires setShareData to have run, which happens on every bind with a widget
                // URL.
                linkObj.setShortLinkData(shareData!!, shareUrl, object : LinkCreateListener {
                    override fun onLinkCreate(value: Boolean, shortLink: Uri) {
                        shareData?.let {
                            ShareUtil.logFirebaseEvents(it, v!!.context)
                            val bottomSheetFragment = BottomShareSheet()
                            bottomSheetFragment.setShareData(
                                it, shortLink, v.context
                            )
                            bottomSheetFragment.show(
                                (v.context as HomeActivity).supportFragmentManager,
                                "fragment_share_sheet_dialog"
                            )
                        }
                    }
                })
            }
            // ViewPager2 clamps currentItem to the valid page range, so pressing an arrow at the
            // first or last page does nothing.
            `in`.MireVan.headlines.R.id.rigt_arrow -> {
                itemView.findViewById<ViewPager2>(R.id.election_pager2).currentItem = itemView.findViewById<ViewPager2>(R.id.election_pager2).currentItem + 1
            }
            // Moves the pager back one page; ViewPager2 clamps the value, so page 0 stays put.
            `in`.MireVan.headlines.R.id.left_arrow -> {
                itemView.findViewById<ViewPager2>(R.id.election_pager2).currentItem = itemView.findViewById<ViewPager2>(R.id.election_pager2).currentItem - 1
            }
            `in`.MireVan.headlines.R.id.tv_see_more,
            `in`.MireVan.headlines.R.id.arrow_img -> {
                // Opens the detail for the selected state's URL, which requires at least one bound
                // state. The empty argument is passed through as given.
                val fragmentKeyCandidate = KCDetailFragment.newInstance(keyCandidateTitle, stateApiUrlList[tabPOsition],"",refreshTime)
                if (!fragmentKeyCandidate.isAdded) {
                    (itemView.context as HomeActivity).changeFragment(
                        fragmentKeyCandidate,
                        "fragment_key_candidate_detail",
                        null
                    )
                }
            }
        }
    }

    /**
     * TabLayout is a HorizontalScrollView, so this measures its child tab strip with UNSPECIFIED
     * specs to get the width it would need unconstrained, for example 360 px for three 120 px
     * tabs. setTabScrollable compares this against the screen width.
     */
    private fun TabLayout.calculateTabWidth(): Int {
        var tabsWidth = 0
        // Calculate the total width of all tabs by measuring the width of each tab
        for (i in 0 until childCount) {
            val tab = getChildAt(i)
            tab.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            tabsWidth += tab.measuredWidth
        }
        return tabsWidth
    }
}
