/*
 * Renders an election widget row in a session list from an ElectionkeyViewState: the row is hidden
 * when there is no widget URL, and otherwise shows a header, a strip of state tabs and a pager.
 * When the state list is empty, it publishes a request on RxBus carrying the widget URL and the
 * row position, then hides the row. When the list has states, setParentTabValues filters and sorts
 * them, keeps one API URL per tab, and puts a pager adapter on the fragment shown in the
 * activity's main content frame. TabLayoutMediator links the tabs to that pager. Fields written
 * during bind (URL list, tab position, title, refresh time, share data) are read later by onClick,
 * so clicks rely on bind having filled them.
 */
package com.android.kotlinbase.sessionlanding.data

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
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.adapter.ElectionWidgetKCAdapter
import com.android.kotlinbase.home.api.model.LegendKC
import com.android.kotlinbase.home.api.model.StateListData
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.rx.RxEvent
import com.android.kotlinbase.sessionlanding.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionlanding.api.viewstates.ElectionkeyViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.SessionVS
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Row holder that acts as its own click listener for the share, left/right arrow, arrow image and
 * see-more views.
 */
class ElectionWidgetKCParentViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup
) : SessionMainViewHolder(
    inflater, parent, SessionVS.SessionType.ELECTIONKCWIDGET.value
), View.OnClickListener {
    /**
     * Set only by setShareData, which runs only when the widget URL is present, so the share click
     * needs that path to have run first.
     */
    private lateinit var shareData: ShareData
    lateinit var shareUrl: String
    /**
     * Index i holds the API URL of tab i, in the same sorted order as the tabs, and the see-more
     * click reads it at tabPosition.
     */
    private var stateApiUrlList = ArrayList<String>()
    /**
     * Reset to 0 whenever tabs are rebuilt, then updated by the tab-selected listener.
     */
    var tabPosition = 0
    /**
     * Kept so a later bind can detach the previous mediator before a new one is attached to the
     * same TabLayout and pager.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Count of states left after filtering; it sets the pager's offscreen limit and whether the
     * tab container is hidden.
     */
    private var numOfStates = 0
    /**
     * Overwritten only by a non-null title, so a bind whose title is null keeps the title from an
     * earlier bind.
     */
    private var keyCandidateTitle: String? = null
    var widgetType: String? = null
    /**
     * Stays -1 until bind runs, and is sent with the RxEvent so the receiver knows which row asked
     * for data.
     */
    private var itemPosition: Int = -1
    /**
     * Falls back to "0" when the widget data has no refresh time, and is passed to the detail
     * fragment.
     */
    private var refreshTime: String = "0"
    /**
     * Click listeners are attached on every bind, before the view-state type is checked; any other
     * view state leaves the views as they are.
     */
    @SuppressLint("SetTextI18n")
    override fun bind(
        sessionVS: SessionVS,
        itemPosition: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    ) {
        this.itemPosition = itemPosition
        itemView.findViewById<LinearLayout>(R.id.rigt_arrow).setOnClickListener(this)
        itemView.findViewById<View>(`in`.MireVan.headlines.R.id.kc_share)?.setOnClickListener(this)
        itemView.findViewById<LinearLayout>(R.id.left_arrow).setOnClickListener(this)
        itemView.findViewById<ImageView>(R.id.arrow_img).setOnClickListener(this)
        itemView.findViewById<TextView>(R.id.tv_see_more).setOnClickListener(this)
        when (sessionVS) {
            is ElectionkeyViewState -> {


                // A missing or empty widget URL collapses the whole row and its header, tabs and
                // pager.
                if (sessionVS.data.widgetUrl.isNullOrEmpty()) {
                    itemView.visibility = View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.GONE
                    itemView.findViewById<TabLayout>(R.id.tabLayout).visibility = View.GONE
                    itemView.findViewById<ViewPager2>(R.id.election_pager2).visibility = View.GONE
                } else {
                    itemView.visibility = View.VISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.VISIBLE
                    itemView.findViewById<TabLayout>(R.id.tabLayout).visibility = View.VISIBLE
                    itemView.findViewById<ViewPager2>(R.id.election_pager2).visibility = View.VISIBLE
                    // Must run before setWidgetComponents, because setParentTabValues creates the
                    // adapter only when this has left the pager visible.
                    checkNetwork()
                    setWidgetComponents(sessionVS)
                }

            }
            else -> {
            }
        }

    }

    private fun hideArrows() {
    }

    private fun showArrows() {
    }

    /**
     * When offline, it shows the offline layout and hides the pager, so no adapter is built on
     * that bind.
     */
    private fun checkNetwork() {
        if (NetworkUtils.isConnectionOn(itemView.context)) {
            itemView.findViewById<View>(R.id.kc_offline_layout).visibility = View.GONE
            itemView.findViewById<ViewPager2>(R.id.election_pager2).visibility = View.VISIBLE
        } else {
            itemView.findViewById<View>(R.id.kc_offline_layout).visibility = View.VISIBLE
            itemView.findViewById<ViewPager2>(R.id.election_pager2).visibility = View.GONE
        }
    }


    /**
     * A null legend hides the legend block; a null name shows as empty text, and a null icon is
     * loaded as Uri.parse("").
     */
    private fun setLegend(kc: LegendKC?) {
        if (kc == null) {
            itemView.findViewById<ConstraintLayout>(R.id.cl_legend)?.visibility = View.GONE
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.cl_legend)?.visibility = View.VISIBLE
            itemView.findViewById<CustomFontTextView>(R.id.tv_lead)?.text = kc.leadNameH ?: ""
            Glide.with(itemView.context).load(Uri.parse(kc.leadIcon ?: ""))
                .into(itemView.findViewById<AppCompatImageView>(R.id.iv_lead))
            itemView.findViewById<CustomFontTextView>(R.id.tv_trail)?.text = kc.trailNameH ?: ""
            Glide.with(itemView.context).load(Uri.parse(kc.trailIcon ?: ""))
                .into(itemView.findViewById<AppCompatImageView>(R.id.iv_trail))
            itemView.findViewById<CustomFontTextView>(R.id.tv_win)?.text = kc.wonNameH ?: ""
            Glide.with(itemView.context).load(Uri.parse(kc.wonIcon ?: ""))
                .into(itemView.findViewById<AppCompatImageView>(R.id.iv_win))
            itemView.findViewById<CustomFontTextView>(R.id.tv_loss)?.text = kc.lostNameH ?: ""
            Glide.with(itemView.context).load(Uri.parse(kc.lostIcon ?: ""))
                .into(itemView.findViewById<AppCompatImageView>(R.id.iv_loss))
        }
    }

    /**
     * Builds the tabs, the URL list and the pager adapter from the state list, then fills the
     * legend.
     */
    private fun setParentTabValues(sessionKeyCVS: ElectionkeyViewState) {
        itemView.visibility = View.VISIBLE
        itemView.findViewById<RelativeLayout>(R.id.tabcontainerLayout).visibility = View.VISIBLE
        val dataList: MutableList<StateListData> = mutableListOf()
        stateApiUrlList = ArrayList()
        tabPosition = 0

        for (kc in sessionKeyCVS.kcList) {
            // Only the value "0" excludes a state; every other value keeps it.
            if (!kc.showStateHindi.equals("0")) {
                dataList.add(kc)
            }
        }
        // Sorts ascending by orderingHindi with a stable sort, so states with equal keys keep
        // their list order.
        val sortedData = dataList.sortedWith(compareBy { it.orderingHindi })

        numOfStates = sortedData.size
        // One API URL per tab, in the same sorted order; a missing URL becomes an empty string.
        for (x in sortedData.indices) {
            stateApiUrlList.add(sortedData[x].apiUrl ?: "")
        }
        refreshTime = sessionKeyCVS.data.refreshTime ?: "0"
        // With, for example, 4 states, all 4 pages stay alive; with 0 states, the pager's default
        // limit is used.
        itemView.findViewById<ViewPager2>(R.id.election_pager2).offscreenPageLimit =
            if (numOfStates > 0) numOfStates else ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // The adapter is created only when the pager is visible (online) and numOfEntries is set;
        // otherwise the pager keeps whatever adapter it had.
        if (itemView.findViewById<ViewPager2>(R.id.election_pager2).visibility == View.VISIBLE && sessionKeyCVS.data.numOfEntries != null) {
            val fm = (itemView.context as HomeActivity).supportFragmentManager
            // The fragment in the main content frame hosts the pager's fragments; if there is
            // none, no adapter or tabs are set.
            val fragment = fm.findFragmentById(`in`.MireVan.headlines.R.id.main_content_frame)
            fragment?.let {
                itemView.findViewById<ViewPager2>(R.id.election_pager2).adapter =
                    ElectionWidgetKCAdapter(
                        it,
                        stateApiUrlList,
                        sessionKeyCVS.data.numOfEntries!!,
                        sessionKeyCVS.data.refreshTime
                    )
                // Detaching the old mediator and clearing the old listeners stops a rebind from
                // stacking duplicate listeners on the same TabLayout.
                tabLayoutMediator?.detach()
                itemView.findViewById<TabLayout>(R.id.tabLayout).clearOnTabSelectedListeners()
                tabLayoutMediator = TabLayoutMediator(
                    itemView.findViewById<TabLayout>(R.id.tabLayout),
                    itemView.findViewById<ViewPager2>(R.id.election_pager2)
                ) { _, _ -> }.also { it.attach() }
                // Must follow attach, because getTabAt in setTab only finds tabs once the mediator
                // has created them.
                setTab(sortedData)
                itemView.findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        tabPosition = tab.position
                        itemView.findViewById<ViewPager2>(R.id.election_pager2).currentItem = tab.position
                        // A tab without a custom view still records its position and moves the
                        // pager, but its styling is skipped.
                        val tabView: View = tab.customView ?: return
                        val tabTextView = tabView.findViewById(R.id.tab_state_name) as TextView
                        val seatTextView = tabView.findViewById(R.id.tab_seat_count) as TextView
                        val llTab = tabView.findViewById(R.id.tabll) as LinearLayout
                        tabTextView.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.white
                            )
                        )
                        llTab.setBackgroundResource(R.drawable.btn_bf_election_select_bg)
                        seatTextView.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.white
                            )
                        )
                    }

                    // Returns a deselected tab to grey text and the plain background, mirroring
                    // the selected styling above.
                    override fun onTabUnselected(tab: TabLayout.Tab) {

                        val tabView: View = tab.customView ?: return
                        val tabTextView = tabView.findViewById(R.id.tab_state_name) as TextView
                        val seatTextView = tabView.findViewById(R.id.tab_seat_count) as TextView
                        val llTab = tabView.findViewById(R.id.tabll) as LinearLayout
                        tabTextView.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.search_grey_category
                            )
                        )
                        llTab.setBackgroundResource(R.drawable.btn_bf_electionbg)
                        seatTextView.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.search_grey_category
                            )
                        )
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }
                })
            }
        }
        // Runs whether or not an adapter was installed, so the legend tracks the latest data even
        // when offline.
        setLegend(sessionKeyCVS.legendList)
    }

    /**
     * In the share text, title and description are joined with a newline; a null in the string
     * template appears as the text "null".
     */
    private fun setShareData(data: Widget) {
        shareData = ShareData(
            data.sectionName ?: "", "nativeWidget",
            "${data.title}\n${data.shareDesc}", data.shareUrl ?: "", "", "", ""
        )
        // The query values are percent-encoded, so a title such as "Key Candidates" becomes
        // "Key%20Candidates" in the URL.
        shareUrl =
            "https://www.newsportal.example?item_title=${Uri.encode(shareData.itemTitle)}&item_section_name=${Uri.encode(data.sectionName ?: "")}&item_type=nativeWidget"

    }

    /**
     * Gives each tab a custom view with the state name and seat count, highlighting only the first
     * tab.
     */
    @SuppressLint("SetTextI18n")
    private fun setTab(dataList: List<StateListData>) {
        for (state in dataList) {
            val tabOne = LayoutInflater.from(itemView.context)
                .inflate(R.layout.layout_election_custom_tab, null)

            val tabTextView = tabOne.findViewById(R.id.tab_state_name) as TextView
            val seatTextView = tabOne.findViewById(R.id.tab_seat_count) as TextView
            val llTab = tabOne.findViewById(R.id.tabll) as LinearLayout
            // A totalSeat of 40 gives the label "(40 Seats)".
            val seat = "(${state.totalSeat} Seats)"
            tabTextView.text = state.stateNameHindi
            seatTextView.text = seat
            // indexOf returns the first equal element's position, and that position picks the tab
            // the view is placed on.
            itemView.findViewById<TabLayout>(R.id.tabLayout).getTabAt(dataList.indexOf(state))?.setCustomView(tabOne)
            // Index 0 gets white text and the selected background, matching the pager page shown
            // right after the adapter is set.
            if (dataList.indexOf(state) == 0) {
                val id = R.color.white
                tabTextView.setTextColor(ContextCompat.getColor(itemView.context, id))
                llTab.setBackgroundResource(R.drawable.btn_bf_election_select_bg)
                seatTextView.setTextColor(ContextCompat.getColor(itemView.context, id))
            } else {
                val id = R.color.search_grey_category
                tabTextView.setTextColor(ContextCompat.getColor(itemView.context, id))
                llTab.setBackgroundResource(R.drawable.btn_bf_electionbg)
                seatTextView.setTextColor(ContextCompat.getColor(itemView.context, id))
            }
        }
        setTabScroll()

    }

    /**
     * Hides the tab container when there is exactly one state; with zero or with two or more
     * states it stays visible.
     */
    private fun setTabScroll() {
        if(itemView.findViewById<TabLayout>(R.id.tabLayout) != null) {
            if(numOfStates == 1) {
                itemView.findViewById<RelativeLayout>(R.id.tabcontainerLayout).visibility =  View.GONE
            }
            else{
                itemView.findViewById<RelativeLayout>(R.id.tabcontainerLayout).visibility =  View.VISIBLE
            }
        }
    }


    /**
     * Posting waits until the TabLayout has been laid out, then uses fixed mode when the summed
     * tab widths fit the screen width, and scrollable mode otherwise.
     */
    private fun setTabScrollable() {
        itemView.findViewById<TabLayout>(R.id.tabLayout).post(Runnable {
            itemView.findViewById<TabLayout>(R.id.tabLayout).tabMode =
                if (calculateTabWidth(itemView.findViewById(R.id.tabLayout)) <= itemView.context.resources.displayMetrics.widthPixels) {
                    hideArrows()
                    TabLayout.MODE_FIXED
                } else {
                    showArrows()
                    TabLayout.MODE_SCROLLABLE
                }
        })
    }

    /**
     * Measures each direct child with measure(0, 0), which means an unspecified spec, so each
     * width is its natural size, and returns the sum.
     */
    private fun calculateTabWidth(tabLayout: TabLayout): Int {
        var tabWidth = 0
        for (i in 0 until tabLayout.childCount) {
            val tab = tabLayout.getChildAt(i)
            tab.measure(0, 0)
            tabWidth += tab.measuredWidth
        }
        return tabWidth
    }

    /**
     * Fills the header and share data, and either builds the tabs or hides the row when there are
     * no states yet.
     */
    @SuppressLint("SetTextI18n")
    private fun setWidgetComponents(dataVS: ElectionkeyViewState) {
        // With no states, it asks for them over RxBus with the widget URL and this row's position;
        // the row is hidden further down in the same call.
        if (dataVS.kcList.isNullOrEmpty()) {
            dataVS.data.widgetUrl?.let {
                RxEvent.RxBus.publish(
                    RxEvent.CallKCElectionWidget(
                        it,
                        itemPosition
                    )
                )
            }
        }

        // The arrow image and see-more text are shown on every bind that reaches this method.
        itemView.findViewById<ImageView>(R.id.arrow_img).visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.tv_see_more).visibility = View.VISIBLE
        if (dataVS.data.title != null) keyCandidateTitle = dataVS.data.title
        // The header is hidden only when the title is empty and sharing is disabled with "1".
        if (TextUtils.isEmpty(dataVS.data.title) && dataVS.data.disableShare.equals("1")
        ) {
            itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.GONE
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.VISIBLE
        }

        // Without a title the header is hidden only when sharing is disabled too, as checked above.
        if (!TextUtils.isEmpty(dataVS.data.title)) {
            val title = dataVS.data.title
            // Splits on runs of whitespace: "Key Candidates Result" puts "Key" in the first view
            // and "Candidates Result" in the second; a one-word title leaves the second view
            // empty.
            val elements = title?.split("\\s+".toRegex())
            itemView.findViewById<CustomFontTextView>(R.id.tv_widget_tile).text = elements?.get(0)
            val helmetElements = elements?.subList(1, elements.size)
            itemView.findViewById<CustomFontTextView>(R.id.tv_widget_tile_end).text = helmetElements?.joinToString(" ")
            itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.VISIBLE
        } else if (dataVS.data.disableShare.equals("1")) {
            itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.GONE
        }
        setShareData(dataVS.data)
        // An empty list hides the row here, after the request for data has been published above.
        if (!dataVS.kcList.isNullOrEmpty()) {
            setParentTabValues(dataVS)
        } else {
            itemView.visibility = View.GONE
        }
    }

    /**
     * Handles all click targets registered in bind, matched by view id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            `in`.MireVan.headlines.R.id.kc_share -> {
                ShareUtil.logFirebaseEvents(shareData, v!!.context)
                val shareDeeplinkObject = ShareDeeplinkObject()
                // Builds a short link from the share data and URL, and shows the bottom share
                // sheet from its callback.
                shareDeeplinkObject.setShortLinkData(
                    shareData,
                    shareUrl,
                    object : LinkCreateListener {
                        // The sheet is opened with the returned link whether or not success is
                        // true.
                        override fun onLinkCreate(success: Boolean, shortLink: Uri) {
                            val shareSheet = BottomShareSheet()
                            shareSheet.setShareData(shareData, shortLink, v.context)
                            (v.context as HomeActivity)
                                .supportFragmentManager.let { shareSheet.show(it, "fragment_share_sheet_dialog") }
                        }
                    }
                )
            }
            `in`.MireVan.headlines.R.id.rigt_arrow -> {
                // ViewPager2 clamps the target page to the adapter's range, so pressing right on
                // the last page stays on the last page; the mediator moves the selected tab too.
                itemView.findViewById<ViewPager2>(R.id.election_pager2).currentItem = itemView.findViewById<ViewPager2>(R.id.election_pager2).currentItem + 1
            }
            `in`.MireVan.headlines.R.id.left_arrow -> {
                itemView.findViewById<ViewPager2>(R.id.election_pager2).currentItem = itemView.findViewById<ViewPager2>(R.id.election_pager2).currentItem - 1
            }
            // Opens the detail screen for the selected tab's URL, so it needs at least one state
            // URL, since index tabPosition must exist in stateApiUrlList.
            `in`.MireVan.headlines.R.id.arrow_img, `in`.MireVan.headlines.R.id.tv_see_more -> {
                val fragment = KCDetailFragment.newInstance(
                    keyCandidateTitle,
                    stateApiUrlList[tabPosition],
                    "",
                    refreshTime
                )
                if (!fragment.isAdded)
                    (itemView.context as HomeActivity).changeFragment(
                        fragment,
                        "fragment_key_candidate_detail",
                        null
                    )
            }
        }
    }

}
