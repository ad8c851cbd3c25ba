/*
 * Shows a list item that holds a tabbed widget with one pager page per state, plus a share button
 * and an offline placeholder. bind shows or hides the item; setWidgetComponents then fills the
 * header and share data. If the view state has no parent states yet, it publishes a
 * CallElectionWidget event on RxBus; otherwise setParentTabValues filters and sorts the states and
 * builds the pager, mediator, custom tabs and tab-selection listener. The holder keeps the
 * mediator and listener it created, so a rebuild can detach and remove them first. A Timer path
 * reloads on a fixed period: it remembers the current page in selectedPos, republishes the event
 * and rebuilds the tabs.
 */
package com.android.kotlinbase.sessionDetails.adapter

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
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.common.network.NetworkUtils
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.adapter.ElectionWidgetRTAdapter
import com.android.kotlinbase.home.api.model.StateListData
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.rx.RxEvent
import com.android.kotlinbase.sessionDetails.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionDetails.api.viewstates.ElectionViewState
import com.android.kotlinbase.sessionDetails.api.viewstates.SessionDetailVS
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Timer
import java.util.TimerTask

/**
 * Binds items of the ELECTIONRTWIDGET view type and is its own click listener for the share and
 * arrow images.
 */
class ElectionWidgetRTParentViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(inflater, parent, SessionDetailVS.SessionDetailType.ELECTIONRTWIDGET.value), View.OnClickListener {


    /**
     * Index of the page to reselect after a rebuild, taken from the pager by reloadAPI; -1 means
     * none is remembered, so setTab keeps the first tab styled as selected.
     */
    private var selectedPos = -1
    /**
     * Count of the filtered states, set by setParentTabValues. It is used as the pager's offscreen
     * limit and by setTabScroll to pick the tab mode; it is null until the first build.
     */
    private var numOfStates: Int? = null
    var tabPosition: Int = 0
    /**
     * Set by setShareData during bind; onClick reads it, so it must be assigned before a share
     * click is handled.
     */
    lateinit var shareUrl: String
    /**
     * Auto-refresh period in milliseconds, derived from the widget's refreshTime given in seconds.
     */
    private var refreshTime: Long? = null
    var timer: Timer? = null
    /**
     * Adapter position from bind, sent with every CallElectionWidget event this holder publishes.
     */
    private var itemPosition = -1
    private lateinit var shareData: ShareData
    private var electionWidgetRtAdapter: ElectionWidgetRTAdapter? = null
    var widgetType: String? = null
    /**
     * API URLs of the shown states in tab order, skipping states with a null apiUrl; handed to the
     * pager adapter.
     */
    private var stateApiUrlList = ArrayList<String>()
    /**
     * Kept so the previous mediator can be detached before a new one is attached on each rebuild.
     */
    private var mediator: TabLayoutMediator? = null
    /**
     * Kept so a rebuild removes the old listener before adding a new one; otherwise listeners
     * would pile up on the same TabLayout.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    override fun bind(
        sessionVS: SessionDetailVS,
        itemPosition: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    ) {
        // Stored before setWidgetComponents runs, because the event published there carries it.
        this.itemPosition = itemPosition
        itemView.findViewById<ImageView>(R.id.arrow_img).setOnClickListener(this)


        // Only ElectionViewState is handled; any other state leaves the views as they were.
        if (sessionVS is ElectionViewState) {
            // A null or empty widgetUrl hides the whole item and its parts.
            if (!sessionVS.data.widgetUrl.isNullOrEmpty()) {

                itemView.visibility = View.VISIBLE
                itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.VISIBLE
                itemView.findViewById<TabLayout>(R.id.tabLayout).visibility = View.VISIBLE
                itemView.findViewById<ViewPager2>(R.id.election_pager).visibility = View.VISIBLE

                // Decided once per bind: with no connection the offline layout replaces the pager.
                checkNetwork()
                setWidgetComponents(sessionVS)
            } else {

                itemView.visibility = View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.GONE
                itemView.findViewById<TabLayout>(R.id.tabLayout).visibility = View.GONE
                itemView.findViewById<ViewPager2>(R.id.election_pager).visibility = View.GONE

            }
        }
    }

    private fun setWidgetComponents(electionVS: ElectionViewState) {
        // With no parent states yet, this asks for the data by publishing the widget URL with the
        // item position; the item is then hidden at the end of this method for this bind.
        if (electionVS.parentStates.isNullOrEmpty()) {
            electionVS.data.widgetUrl?.let {
                RxEvent.CallElectionWidget(it, itemPosition).also { it1 ->
                    RxEvent.RxBus.publish(
                        it1
                    )
                }
            }
        }
        // The header row is hidden only when there is no title and sharing is disabled. Any "1" in
        // disableShare counts, so both "1" and "10" disable sharing.
        if (TextUtils.isEmpty(electionVS.data.title) && electionVS.data.disableShare.orEmpty().contains("1")) {
            itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.GONE
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.VISIBLE
        }

        if (!TextUtils.isEmpty(electionVS.data.title)) {
            itemView.findViewById<TextView>(R.id.tv_widget_type).text = electionVS.data.title
            itemView.findViewById<TextView>(R.id.tv_widget_type).visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.tv_widget_type).visibility = View.GONE
        }

        if (electionVS.data.disableShare.orEmpty().contains("1")) {
            itemView.findViewById<ImageView>(R.id.kc_share).visibility = View.GONE
        } else {
            itemView.findViewById<ImageView>(R.id.kc_share).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.kc_share).setOnClickListener(this)

        }
        // Share data is built even when the share button is hidden.
        setShareData(electionVS.data)
        // Tabs are built only when there are states; otherwise the whole item is hidden.
        if (electionVS.parentStates != null && electionVS.parentStates!!.isNotEmpty()) {
            itemView.visibility = View.VISIBLE
            setParentTabValues(
                electionVS.parentStates,
                electionVS.data.refreshTime
            )
        } else {
            itemView.visibility = View.GONE
        }
    }

    private fun checkNetwork() {
        val isConnectedToInternet =
            NetworkUtils.isConnectionOn(itemView.context)
        if (isConnectedToInternet) {
            itemView.findViewById<View>(R.id.kc_offline_layout).visibility =
                View.GONE
            itemView.findViewById<ViewPager2>(R.id.election_pager).visibility =
                View.VISIBLE

        } else {
            itemView.findViewById<View>(R.id.kc_offline_layout).visibility =
                View.VISIBLE
            itemView.findViewById<ViewPager2>(R.id.election_pager).visibility =
                View.GONE
        }
    }

    /**
     * The item title is the title, a newline and shareDesc; string concatenation writes a null
     * title or description as the text null.
     */
    private fun setShareData(data: Widget) {
        val shareData = ShareData(
            data.sectionName ?: "",
            "nativeWidget",
            "" + data.title + "\n" + data.shareDesc,
            "",
            "",
            "",
            ""
        )
        this.shareData = shareData
        val s =
            "https://www.newsportal.example?item_title=" + Uri.encode(shareData.itemTitle) + "&item_section_name=" + Uri.encode(data.sectionName) + "&item_type=nativeWidget"

        shareUrl = s
    }

    override fun onClick(v: View?) {
        // Only the share view is acted on. The id comes from the R class of the
        // in.MireVan.headlines package.
        if (v != null && v.id == `in`.MireVan.headlines.R.id.kc_share) {
            val shareObject = ShareDeeplinkObject()
            // The sheet is shown only once the short link callback fires; the boolean it passes is
            // not checked.
            shareObject.setShortLinkData(shareData, shareUrl, object :
                LinkCreateListener {
                override fun onLinkCreate(boolean: Boolean, shortLink: Uri) {
                    ShareUtil.logFirebaseEvents(shareData, v.context)
                    val customDialog = BottomShareSheet()
                    customDialog.setShareData(shareData, shortLink, v.context)
                    // Casts the context to HomeActivity, so this holder must sit inside that
                    // activity.
                    customDialog.show(
                        (v.context as HomeActivity).supportFragmentManager,
                        "fragment_share_sheet_dialog"
                    )

                }

            })
        }
    }

    private fun setParentTabValues(list: List<StateListData>, refreshTime: String?) {

        // Drops states whose showStateHindi contains "0"; a null value counts as shown. For
        // example, values "1", "0" and null keep the first and third states.
        val filteredList: List<StateListData> = list.filter { !it.showStateHindi.orEmpty().contains("0") }

        // Sorts ascending by orderingHindi; compareBy puts states with a null ordering first.
        val parentStates = filteredList.sortedWith(compareBy {it.orderingHindi })
        stateApiUrlList = ArrayList()
        // Counts every filtered state, while the URL list and the tabs given to setTab skip states
        // with no apiUrl, so the two counts can differ.
        numOfStates = parentStates.size
        parentStates.forEach {
            if (it.apiUrl != null) {
                stateApiUrlList.add(it.apiUrl)
            }
        }



        try {
            // The pager adapter is hosted by the fragment in main_content_frame; if there is none,
            // nothing is built.
            val fragment: Fragment? =
                (itemView.context as HomeActivity).supportFragmentManager.findFragmentById(`in`.MireVan.headlines.R.id.main_content_frame)
            if (fragment != null) {
                electionWidgetRtAdapter =
                    ElectionWidgetRTAdapter(fragment, stateApiUrlList, refreshTime)
                itemView.findViewById<ViewPager2>(R.id.election_pager)?.let {
                    it.adapter = electionWidgetRtAdapter
                }
                itemView.findViewById<ViewPager2>(R.id.election_pager)?.let {
                    // Keeps every page alive. A count of 0 makes ViewPager2 throw
                    // IllegalArgumentException, which the catch below absorbs.
                    it.offscreenPageLimit = numOfStates!!
                }

                // Detaching the old mediator first keeps two mediators from driving the same
                // TabLayout and pager.
                mediator?.detach()
                val tabLayoutMediator = TabLayoutMediator(
                    itemView.findViewById<TabLayout>(R.id.tabLayout),
                    itemView.findViewById<ViewPager2>(R.id.election_pager)
                ) { _, _ ->
                }
                // Attaching creates the tabs, which must exist before setTab looks them up with
                // getTabAt.
                tabLayoutMediator.attach()
                mediator = tabLayoutMediator
                setTab(parentStates.filter { it.apiUrl != null })

                val tabLayout = itemView.findViewById<TabLayout>(R.id.tabLayout)
                tabSelectedListener?.let { tabLayout.removeOnTabSelectedListener(it) }
                val listener = object :
                    TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }

                    // Keeps tabPosition and the pager in step with the tab and restyles the
                    // selected tab in white on the selected background.
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        tabPosition = tab.position
                        itemView.findViewById<ViewPager2>(R.id.election_pager)
                            .setCurrentItem(tab.position)
                        val customView = tab.customView
                        if (customView != null) {
                            val txt = customView.findViewById<TextView>(R.id.tab_state_name)
                            val txt2 = customView.findViewById<TextView>(R.id.tab_seat_count)
                            val ll = customView.findViewById<LinearLayout>(R.id.tabll)
                            txt.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.white
                                )
                            )
                            ll.setBackgroundResource(R.drawable.btn_bf_election_select_bg)
                            txt2.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.white
                                )
                            )

                        }


                    }

                    // Restores the grey text and the plain background on the tab that lost
                    // selection.
                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        val customView = tab.customView
                        if (customView != null) {
                            val txt = customView.findViewById<TextView>(R.id.tab_state_name)
                            val txt2 = customView.findViewById<TextView>(R.id.tab_seat_count)
                            val ll = customView.findViewById<LinearLayout>(R.id.tabll)
                            txt.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.search_grey_category
                                )
                            )
                            ll.setBackgroundResource(R.drawable.btn_bf_electionbg)
                            txt2.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.search_grey_category
                                )
                            )
                        }

                    }

                }
                tabSelectedListener = listener
                tabLayout.addOnTabSelectedListener(listener)
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * One state takes the first branch; more than two states get width-based mode selection; two
     * states (or zero) get fixed, full-width tabs that fill the row. For example, 3 states go to
     * setTabScrollable.
     */
    private fun setTabScroll() {
        itemView.findViewById<TabLayout>(R.id.tabLayout)?.let {
            if (numOfStates == 1) {
                hideArrows()
            } else if (numOfStates!! > 2) {
                setTabScrollable()
            } else {
                hideArrows()
                it.tabMode = TabLayout.MODE_FIXED
                it.tabGravity = TabLayout.GRAVITY_FILL
                val params =
                    itemView.findViewById<TabLayout>(R.id.tabLayout).layoutParams as ViewGroup.LayoutParams
                params.width =
                    ViewGroup.LayoutParams.MATCH_PARENT
                itemView.findViewById<TabLayout>(R.id.tabLayout).layoutParams = params
            }
        }
    }


    /**
     * Sums the unconstrained measured width of each direct child of the TabLayout.
     */
    private fun calculateTabWidth(tabLayout: TabLayout): Int {
        var totalWidth = 0
        for (i in 0 until tabLayout.childCount) {
            val tabView = tabLayout.getChildAt(i)
            tabView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            totalWidth += tabView.measuredWidth
        }
        return totalWidth
    }

    private fun setTabScrollable() {
        // Posted, so the measurement runs after the tabs have been added and laid out.
        itemView.findViewById<TabLayout>(R.id.tabLayout).post {
            val tabWidth = calculateTabWidth(itemView.findViewById<TabLayout>(R.id.tabLayout))
            val screenWidth = itemView.context.resources.displayMetrics.widthPixels
            // Compares against the screen width in pixels. For example, 900 measured against a
            // 1080 screen gives fixed mode, while 1300 gives scrollable.
            if (tabWidth <= screenWidth) {
                hideArrows()
                itemView.findViewById<TabLayout>(R.id.tabLayout).tabMode =
                    TabLayout.MODE_FIXED
            } else {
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
     * Inflates one custom tab per state and fits it onto the tab at the same index. indexOf
     * returns the first equal entry, so that index is what places and styles the view.
     */
    private fun setTab(list: List<StateListData>) {
        for (stateTab in list) {
            val customView: View =
                LayoutInflater.from(itemView.context).inflate(R.layout.layout_election_custom_tab, null)

            val txt = customView.findViewById<TextView>(R.id.tab_state_name)
            val txt2 = customView.findViewById<TextView>(R.id.tab_seat_count)
            val llTab = customView.findViewById<LinearLayout>(R.id.tabll)

            // For example, totalSeat 40 gives "(40 Seats)".
            val seats = "(" + stateTab.totalSeat + " Seats)"
            txt.text = stateTab.stateNameHindi
            txt2.text = seats
            // getTabAt returns null when this index has no tab, and the custom view is then
            // skipped.
            itemView.findViewById<TabLayout>(R.id.tabLayout).getTabAt(
                list.indexOf(
                    stateTab
                )
            )?.customView = customView

            // Before any reload, the first tab is styled as the selected one.
            if (list.indexOf(stateTab) == 0) {
                txt.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                llTab.setBackgroundResource(R.drawable.btn_bf_election_select_bg)
                txt2.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            } else {
                txt.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.search_grey_category
                    )
                )
                llTab.setBackgroundResource(R.drawable.btn_bf_electionbg)
                txt2.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.search_grey_category
                    )
                )
            }

            // After a reload, reselects the remembered page. Every tab is then restyled against
            // selectedPos, which overrides the first-tab styling above.
            if (selectedPos != -1) {
                itemView.findViewById<TabLayout>(R.id.tabLayout).selectTab(
                    itemView.findViewById<TabLayout>(R.id.tabLayout).getTabAt(selectedPos)
                )
                if (list.indexOf(stateTab) != (selectedPos)) {
                    txt.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.search_grey_category
                        )
                    )
                    llTab.setBackgroundResource(R.drawable.btn_bf_electionbg)
                    txt2.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.search_grey_category
                        )
                    )
                } else {
                    txt.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                    llTab.setBackgroundResource(R.drawable.btn_bf_election_select_bg)
                    txt2.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                }
            }
        }
        // Runs after all custom views are set, so the width measurement includes them.
        setTabScroll()
    }

    // setting time for auto refresh
    private fun setRefreshTime(electionWidgetVS: ElectionViewState) {
        // For example, a refreshTime of "30" gives 30000 ms; a non-numeric value leaves 0, and no
        // timer starts.
        var timeSeconds: Long = 0
        try {
            timeSeconds = electionWidgetVS.data.refreshTime?.toLong()!!
        } catch (e: NumberFormatException) {

        }
        val time = timeSeconds
        refreshTime = time * 1000
        // Cancels the running timer so two refresh loops never run at once.
        if (timer != null) {
            timer?.cancel()
        }
        // A timer starts only for a nonzero period.
        if (refreshTime == null || refreshTime != 0L) {
            startAutoUpdateNew(electionWidgetVS)
        }
    }

    private fun reloadAPI(elecWidgetVS: ElectionViewState) {
        // Saves the visible page so setTab can reselect it after the rebuild.
        selectedPos = itemView.findViewById<ViewPager2>(R.id.election_pager).currentItem
        elecWidgetVS.data.widgetUrl?.let {
            RxEvent.CallElectionWidget(it, itemPosition).also { it1 ->
                RxEvent.RxBus.publish(
                    it1
                )
            }
        }
        // Rebuilds the tabs and pager from the states already held by the view state.
        if (elecWidgetVS.parentStates != null && elecWidgetVS.parentStates!!.isNotEmpty()) {
            setParentTabValues(
                elecWidgetVS.parentStates,
                elecWidgetVS.data.refreshTime
            )
        }
    }

    /**
     * The first run and every later run use the same refreshTime delay. While the app is in the
     * background, the old timer is cancelled and no new one is scheduled.
     */
    private fun startAutoUpdateNew(configData: ElectionViewState) {
        val delay = refreshTime!!
        val finalPeriod = delay
        if (AajTakApplication.appContext.isAppinBg()) {
            timer?.cancel()
        } else {
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    runOnTimer(timer, configData)
                }
            }, delay, finalPeriod)
        }

    }

    /**
     * Runs on the Timer thread. It does nothing while offline, cancels the timer once the app is
     * in the background, and otherwise hands the reload to the UI thread because it touches views.
     */
    private fun runOnTimer(timer: Timer?, configData: ElectionViewState) {
        try {
            if (NetworkUtils.isConnectionOn(itemView.context)) {
                if (AajTakApplication.appContext.isAppinBg()) {
                    timer?.cancel()
                } else {
                    (itemView.context as HomeActivity).runOnUiThread {
                        // call api here
                        reloadAPI(configData)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, such as the HomeActivity cast, is logged, and the timer keeps running.
            Log.e("ElectionWidgetLog", "" + e)
        }

    }
}
