/*
 * Shows an election results widget row: when it is bound to an election view state that has a
 * widget URL, it shows a header with a title and a share button, builds one ViewPager2 page per
 * displayable state, and links the pages to a TabLayout with custom tab views. bind drives the
 * whole flow: it sets visibility and checks connectivity, then setWidgetComponents sets up the
 * header and share data and passes the filtered state list to setParentTabValues.
 * setParentTabValues creates the adapter, the tab mediator, the custom tabs and the selection
 * listener. The mediator and listener are kept in fields so that a later bind can detach them
 * before new ones are made. Once the tabs exist, the tab mode is chosen from the state count and
 * the measured width, and the share button builds a short link and shows a bottom sheet.
 */
package com.android.kotlinbase.sessionlanding.data

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.common.network.NetworkUtils
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.adapter.ElectionWidgetRTAdapter
import com.android.kotlinbase.home.api.model.StateListData
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.rx.RxEvent
import com.android.kotlinbase.sessionlanding.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionlanding.api.viewstates.ElectionViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.SessionVS
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import `in`.MireVan.headlines.R.id as Id
import java.util.Timer
import java.util.TimerTask

 /**
  * Passes the ELECTIONRTWIDGET type value to the base holder. The holder itself is the click
  * listener for the arrow and share views.
  */
 class ElectionWidgetRTParentViewHolder(inflater: LayoutInflater, parent: ViewGroup)
    : SessionMainViewHolder(inflater, parent,SessionVS.SessionType.ELECTIONRTWIDGET.value),
    View.OnClickListener {
    private var refreshTime: Long? = null
    /**
     * Assigned only by setShareData, and onClick reads it. The share icon gets its listener in the
     * same setWidgetComponents call just before setShareData runs, so a click on it comes after
     * this value is set.
     */
    lateinit var shareUrl: String
    private lateinit var shareData: ShareData
    /**
     * Updated by the tab selection listener to the position of the tab the user last selected.
     */
    var tabPosition: Int = 0

    private fun reloadAPI(electionViewState: ElectionViewState) {
        selectedPos = itemView.findViewById<ViewPager2>(R.id.election_pager).currentItem
        electionViewState.data.widgetUrl?.let { RxEvent.RxBus.publish(RxEvent.CallElectionWidget(it, itemPosition)) }
        if (!electionViewState.parentStates.isNullOrEmpty()) {
            setParentTabValues(electionViewState.parentStates, electionViewState.data.refreshTime)
        }
    }
    var timer: Timer? = null
    /**
     * Saved page index, where -1 means none. With -1, setTab leaves the first tab styled as
     * selected.
     */
    private var selectedPos = -1
    /**
     * Kept in a field so the next setParentTabValues call can detach the old mediator before
     * attaching a new one.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Kept so the old listener can be removed before a new one is added. Without this, every
     * rebind would stack one more styling listener on the same TabLayout.
     */
    private var tabListener: TabLayout.OnTabSelectedListener? = null

    private fun runOnTimer(timer1: Timer?, election_view_state: ElectionViewState) {
        try {
            if (NetworkUtils.isConnectionOn(itemView.context)) {
                if (AajTakApplication.appContext.isAppinBg()) {
                    timer1?.cancel()
                } else {
                    (itemView.context as HomeActivity).runOnUiThread { reloadAPI(election_view_state) }
                }
            }
        } catch (e: Exception) {
            Log.e("", "")
        }
    }

    private fun startAutoUpdateNew(electionViewState: ElectionViewState) {
        val delay = refreshTime!!.toLong()
        if (AajTakApplication.appContext.isAppinBg()) {
            timer?.cancel()
        } else {
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    runOnTimer(timer, electionViewState)
                }
            }, delay, delay)
        }
    }

    /**
     * Entry point for each bind. Rows whose state is not an ElectionViewState fall through the
     * when with only the item position and arrow listener set.
     */
    override fun bind(
        sessionVS: SessionVS,
        itemPosition: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    ) {
        // Stored first because setWidgetComponents sends it with the widget fetch event to
        // identify this row.
        this.itemPosition = itemPosition
        itemView.findViewById<ImageView>(R.id.arrow_img).setOnClickListener(this)
        when (sessionVS) {
            is ElectionViewState -> {
                // A null or empty widgetUrl hides the whole row and its sections, and nothing else
                // is configured.
                if (!sessionVS.data.widgetUrl.isNullOrEmpty()) {
                    itemView.visibility = View.VISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.toplayout_)
                        .visibility = View.VISIBLE
                    itemView.findViewById<TabLayout>(R.id.tabLayout)
                        .visibility = View.VISIBLE
                    itemView.findViewById<ViewPager2>(R.id.election_pager)
                        .visibility = View.VISIBLE
                    // checkNetwork has to run before setWidgetComponents. It sets the pager's
                    // visibility, and setParentTabValues builds the adapter and tabs only when the
                    // pager is visible, so a bind while offline shows the offline layout and no
                    // pages.
                    checkNetwork()
                    setWidgetComponents(sessionVS)
                } else {
                    itemView.visibility = View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.GONE
                    itemView.findViewById<TabLayout>(R.id.tabLayout)
                        .visibility = View.GONE
                    itemView.findViewById<ViewPager2>(R.id.election_pager)
                        .visibility = View.GONE
                }

            }
        }
    }

    /**
     * Page URLs in the same order as the tabs. A new list replaces it on every setParentTabValues
     * call, so an adapter built earlier keeps its own list.
     */
    private var stateApiUrlList = ArrayList<String>()
    /**
     * Number of states that passed the filter. It sets the offscreen page limit and chooses the
     * tab mode.
     */
    private var numOfStates = 0
    var widgetType: String? = null
    /**
     * Holds -1 until bind runs.
     */
    private var itemPosition: Int = -1

    private fun setWidgetComponents(electionViewState: ElectionViewState) {
        // With no parent states, the widget URL is published on the bus with this row's position.
        // Later in this method the same case hides the row.
        if (electionViewState.parentStates.isNullOrEmpty()) {
            electionViewState.data.widgetUrl?.let { RxEvent.RxBus.publish(RxEvent.CallElectionWidget(it, itemPosition)) }

        }
        // The header is hidden only when there is no title and sharing is disabled. A title alone,
        // or an enabled share button alone, keeps it visible. disableShare is compared with
        // equals, so a null value counts as enabled.
        if (TextUtils.isEmpty(electionViewState.data.title) && (electionViewState.data.disableShare.equals("1"))) {
            itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.GONE
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility =
                View.VISIBLE
        }
        if (!TextUtils.isEmpty(electionViewState.data.title)) {
            itemView.findViewById<TextView>(R.id.tv_widget_type).text = electionViewState.data.title
            itemView.findViewById<TextView>(R.id.tv_widget_type).visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.tv_widget_type).visibility = View.GONE
        }
        // The share listener is attached only when sharing is enabled, so a hidden icon never
        // triggers onClick.
        if (electionViewState.data.disableShare.equals("1")) {
            itemView.findViewById<ImageView>(R.id.kc_share).visibility = View.GONE
        } else {
            itemView.findViewById<ImageView>(R.id.kc_share).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.kc_share).setOnClickListener(this)
        }
        // The share payload is rebuilt on every bind so it matches the current widget's title and
        // section.
        setShareData(electionViewState.data)

        // Tabs are built only when parent states exist; with none, the row stays hidden even
        // though the fetch event was sent.
        if (!electionViewState.parentStates.isNullOrEmpty()) {
            itemView.visibility = View.VISIBLE
            setParentTabValues(electionViewState.parentStates, electionViewState.data.refreshTime)
        } else {
            itemView.visibility = View.GONE
        }
    }

    /**
     * The offline layout and the pager are shown one at a time, never both, based on the current
     * connection.
     */
    private fun checkNetwork() {
        if (!NetworkUtils.isConnectionOn(itemView.context)) {
            itemView.findViewById<View>(R.id.kc_offline_layout).visibility = View.VISIBLE
            itemView.findViewById<ViewPager2>(R.id.election_pager).visibility = View.GONE
        } else {
            itemView.findViewById<View>(R.id.kc_offline_layout).visibility = View.GONE
            itemView.findViewById<ViewPager2>(R.id.election_pager).visibility = View.VISIBLE
        }
    }

    private fun setRefreshTime(electionViewState: ElectionViewState) {
        refreshTime = try {
            electionViewState.data.refreshTime!!.toLong()
        } catch (e: NumberFormatException) {
            0
        }
        refreshTime = refreshTime?.times(1000)
        timer?.cancel()
        if (refreshTime != 0L) {
            startAutoUpdateNew(electionViewState)
        }
    }

    /**
     * Filters and orders the states, then wires the adapter, mediator, custom tabs and selection
     * listener in that order. refreshTime is passed to the adapter unchanged as a string.
     */
    private fun setParentTabValues(parentArrayList: List<StateListData>, refreshTime: String?) {
        val newlist = ArrayList<StateListData>()
        stateApiUrlList = ArrayList()
        for (i in parentArrayList) {
            // A state is kept unless showStateHindi is exactly "0", so a null flag keeps it, and
            // it must also have an apiUrl. Example: A(show "1"), B(show "0"), C(no apiUrl) and
            // D(show null) leave A and D.
            if (!i.showStateHindi.equals("0") && i.apiUrl != null) {
                newlist.add(i)
            }
        }

        // compareBy puts a null orderingHindi first, and sortedWith is stable, so states with
        // equal keys keep their input order. Example: A(order 2) and D(order 1) become D, A, and
        // the URL list follows that order.
        val modifiedArrayList =
            newlist.sortedWith(compareBy { it.orderingHindi })
        // Counts every shown state that has an apiUrl. This count drives the page
        // limit and the tab layout choice.
        numOfStates = modifiedArrayList.size

        for (i in modifiedArrayList.indices) {
            val apiUrl = modifiedArrayList[i].apiUrl
            if (apiUrl != null) {
                stateApiUrlList.add(apiUrl)
            }

        }


        // When checkNetwork found no connection, the pager is gone and this whole block is
        // skipped.
        if (itemView.findViewById<ViewPager2>(R.id.election_pager).visibility == View.VISIBLE) {
            // The adapter is hosted by the fragment in HomeActivity's main content frame. The cast
            // needs the context to be a HomeActivity, and if that frame holds no fragment nothing
            // is built.
            val parentFragment =
                (itemView.context as HomeActivity).supportFragmentManager.findFragmentById(Id.main_content_frame)
            if (parentFragment != null) {
                val elecWidgetAdapter = ElectionWidgetRTAdapter(parentFragment, stateApiUrlList, refreshTime)
                itemView.findViewById<ViewPager2>(R.id.election_pager)?.adapter = elecWidgetAdapter
                // ViewPager2 rejects a limit of 0, so the limit is set only when at least one
                // state exists. A limit equal to the state count keeps every page created; for
                // example, 5 states keep all 5 pages.
                if (numOfStates > 0) itemView.findViewById<ViewPager2>(R.id.election_pager)?.offscreenPageLimit=numOfStates
                tabMediator?.detach()
                tabListener?.let { itemView.findViewById<TabLayout>(R.id.tabLayout).removeOnTabSelectedListener(it) }
                // Attaching creates one tab per adapter page. The configure lambda is empty
                // because setTab then replaces each tab with a custom view, so setTab has to run
                // after attach.
                tabMediator = TabLayoutMediator(itemView.findViewById(R.id.tabLayout), itemView.findViewById(R.id.election_pager)) { _, _ ->
                }.also { it.attach() }
                setTab(modifiedArrayList)
                // Added after setTab, so the selections made inside setTab do not run this
                // styling; setTab styles those tabs itself.
                tabListener = object : TabLayout.OnTabSelectedListener {
                        override fun onTabReselected(tab: TabLayout.Tab) {
                        }

                        // Moving the pager here keeps it in step with taps. The selected tab's
                        // custom view switches to white text on the selected background.
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            tabPosition = tab.position
                            itemView.findViewById<ViewPager2>(R.id.election_pager)
                                .setCurrentItem(tab.position)
                            val v = tab.customView
                            if (v !== null) {
                                val textview = v.findViewById<TextView>(R.id.tab_state_name)
                                val textview_seatcount =
                                    v.findViewById<TextView>(R.id.tab_seat_count)
                                val llayout = v.findViewById<LinearLayout>(R.id.tabll)

                                textview.setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        R.color.white
                                    )
                                )
                                llayout.setBackgroundResource(R.drawable.btn_bf_election_select_bg)
                                textview_seatcount.setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        R.color.white
                                    )
                                )
                            }
                        }

                        // Reverses the selected styling: grey text and the plain background. Tabs
                        // with no custom view are skipped.
                        override fun onTabUnselected(tab: TabLayout.Tab) {
                            val vt = tab.customView
                            if (vt !== null) {
                                val textview = vt.findViewById<TextView>(R.id.tab_state_name)
                                val textview_seatcount =
                                    vt.findViewById<TextView>(R.id.tab_seat_count)
                                val llayout = vt.findViewById<LinearLayout>(R.id.tabll)
                                textview.setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        R.color.search_grey_category
                                    )
                                )
                                llayout.setBackgroundResource(R.drawable.btn_bf_electionbg)
                                textview_seatcount.setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        R.color.search_grey_category
                                    )
                                )
                            }

                        }
                    }.also { itemView.findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(it) }


            }
        }
    }


    private fun setTab(arraylist: List<StateListData>) {
        for (i in arraylist) {

            // Inflated without a parent, since the tab takes it as its custom view.
            val v: View = LayoutInflater.from(itemView.context).inflate(
                R.layout.layout_election_custom_tab,
                null
            )
            val textview = v.findViewById<TextView>(R.id.tab_state_name)
            val textview_seatcount = v.findViewById<TextView>(R.id.tab_seat_count)
            val llayout = v.findViewById<LinearLayout>(R.id.tabll)

            // Example: a totalSeat of 70 gives "(70 Seats)" under the Hindi state name.
            val seatcount: String = "(" + i.totalSeat + " Seats)"
            textview.text = i.stateNameHindi
            textview_seatcount.text = seatcount

            // indexOf compares with equals, so entries that compare equal all map to the first
            // one's index. If no tab exists at that index, the safe call leaves the view
            // unattached.
            itemView.findViewById<TabLayout>(R.id.tabLayout).getTabAt(arraylist.indexOf(i))
                ?.customView = v
            // By default the first tab is styled as selected, matching the tab TabLayout selects
            // after attach.
            if (arraylist.indexOf(i) == 0) {
                textview.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                llayout.setBackgroundResource(R.drawable.btn_bf_election_select_bg)
                textview_seatcount.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            } else {
                textview.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.search_grey_category
                    )
                )
                llayout.setBackgroundResource(R.drawable.btn_bf_electionbg)
                textview_seatcount.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.search_grey_category
                    )
                )
            }
            // When a saved position exists, that tab is selected and restyled instead. Because
            // this runs inside the loop, selectTab is called again for each state with the same
            // target.
            if (selectedPos != -1) {
                itemView.findViewById<TabLayout>(R.id.tabLayout)
                    .selectTab(itemView.findViewById<TabLayout>(R.id.tabLayout).getTabAt(selectedPos))
                if (arraylist.indexOf(i) == selectedPos) {
                    textview.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                    llayout.setBackgroundResource(R.drawable.btn_bf_election_select_bg)
                    textview_seatcount.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.white
                        )
                    )
                } else {
                    textview.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.search_grey_category
                        )
                    )
                    llayout.setBackgroundResource(R.drawable.btn_bf_electionbg)
                    textview_seatcount.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.search_grey_category
                        )
                    )
                }

            }
        }
        // Runs after every custom view is set, so the width check measures the real tab content.
        setTabScroll()

    }

    /**
     * Chooses the mode by count. With 1 state nothing changes; with more than 2 the measured width
     * decides. Otherwise (2, or 0) the tabs are fixed, fill the width and stretch to the parent,
     * so 2 states get equal halves.
     */
    private fun setTabScroll() {
        if (itemView.findViewById<TabLayout>(R.id.tabLayout) != null) {
            if (numOfStates == 1) {
                hideArrows()
            } else if (numOfStates > 2) {
                setTabScrollable()
            } else {
                hideArrows()
                itemView.findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_FIXED
                itemView.findViewById<TabLayout>(R.id.tabLayout).tabGravity = TabLayout.GRAVITY_FILL
                val layoutParams = itemView.findViewById<TabLayout>(R.id.tabLayout).layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                itemView.findViewById<TabLayout>(R.id.tabLayout).layoutParams = layoutParams
            }
        }
    }

    private fun setTabScrollable() {
        // post waits until after the pending layout pass, so the newly attached custom tab views
        // can be measured.
        itemView.findViewById<TabLayout>(R.id.tabLayout).post {
            val totalTabWidth = calculateTabWidth(itemView.findViewById<TabLayout>(R.id.tabLayout))
            val screenWidth = itemView.context.resources.displayMetrics.widthPixels
            // Example: with a 1080 px screen, tabs needing 1200 px make the layout scrollable,
            // while tabs needing 900 px stay fixed.
            if (totalTabWidth <= screenWidth) {
                hideArrows()
                itemView.findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_FIXED
            } else {
                showArrows()
                itemView.findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_SCROLLABLE
            }
        }
    }

    /**
     * Sums the unconstrained measured width of each direct child of the TabLayout. This is the
     * width the content asks for, not the width it was given.
     */
    private fun calculateTabWidth(tabLayout: TabLayout): Int {
        var totalWidth = 0
        val tabCount = tabLayout.getChildCount()

        for (i in 0 until tabCount) {
            val tab = tabLayout.getChildAt(i)
            tab.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            totalWidth += tab.measuredWidth
        }

        return totalWidth
    }

    private fun hideArrows() {}

    private fun showArrows() {}

    /**
     * Only the share icon's id is handled; clicks on any other view do nothing here.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                Id.kc_share -> {
                    // The share analytics event is logged before the short link is requested.
                    ShareUtil.logFirebaseEvents(shareData, v.context!!)
                    ShareDeeplinkObject().run {
                        this.setShortLinkData(
                            shareData,
                            shareUrl,
                            object : LinkCreateListener {
                                // The sheet opens only from this callback, so it waits for the
                                // link request to finish and shares the shortLink it receives.
                                override fun onLinkCreate(status: Boolean, shortLink: Uri) {

                                    val bottomShareSheet = BottomShareSheet()
                                    bottomShareSheet.setShareData(
                                        shareData,
                                        shortLink, v.context
                                    )
                                    bottomShareSheet.show(
                                        (v.context as HomeActivity).supportFragmentManager,
                                        "fragment_share_sheet_dialog"
                                    )
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the share payload. The text is the title, a newline and the share description, and a
     * null title or description is added as the text null. A null section becomes empty.
     */
    private fun setShareData(data: Widget) {
        shareData = ShareData(
            data.sectionName ?: "",
            "nativeWidget",
            data.title + "\n" + data.shareDesc, "", "", "", ""
        )
        // Title and section are URL-encoded so spaces and symbols cannot break the query; for
        // example, a space becomes %20.
        shareUrl =
            "https://www.newsportal.example?item_title=" + Uri.encode(shareData.itemTitle) + "&item_section_name=" + Uri.encode(data.sectionName ?: "") + "&item_type=nativeWidget"
    }

}
