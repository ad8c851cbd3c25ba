/*
 * Renders an election key-candidate widget as one row of a session detail list, with one tab and
 * one pager page for each state. bind resets visibility from the widget URL, checks the network
 * and calls setWidgetComponents. That method fills the title and share data, then either publishes
 * an RxBus request when the state list is empty or builds the tabs and pager through
 * setParentTabValues and setTab. Fields written during binding are read later by onClick:
 * stateApiUrlList and tabPOsition open the detail screen, and shareData and shareUrl drive
 * sharing. Because holders are recycled, each bind rebuilds the URL list, the tab position, the
 * mediator and the tab listeners.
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
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.android.kotlinbase.R
import com.android.kotlinbase.R.id as ViewIds
import com.android.kotlinbase.common.network.NetworkUtils
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.election.KCDetailFragment
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.adapter.ElectionWidgetKCAdapter
import com.android.kotlinbase.home.api.model.LegendKC
import com.android.kotlinbase.home.api.model.StateListData
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.rx.RxEvent
import com.android.kotlinbase.sessionDetails.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionDetails.api.viewstates.ElectionkeyViewState
import com.android.kotlinbase.sessionDetails.api.viewstates.SessionDetailVS
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import `in`.MireVan.headlines.R.id as Id

/**
 * Acts as its own click listener for the arrows, the see-more views and the share view; bind
 * registers them all and onClick dispatches on the view id.
 */
class ElectionWidgetKCParentViewHolder ( inflater: LayoutInflater, parent: ViewGroup ) :
    BaseViewHolder( inflater, parent,SessionDetailVS.SessionDetailType.ELECTIONKCWIDGET.value),
    View.OnClickListener {

    /**
     * Written by setShareData on every bind that reaches setWidgetComponents; the share click
     * asserts it is non-null.
     */
    private var shareData: ShareData? = null
    /**
     * Counts the states left after filtering; it sets the pager's offscreen limit, and
     * setTabScroll hides the tab container when it is exactly 1.
     */
    private var numOfStates = 0
    /**
     * Set to 0 on each setParentTabValues and updated by onTabSelected; onClick uses it as the
     * index into stateApiUrlList when opening the detail screen.
     */
    var tabPOsition = 0
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Holds one entry per tab in the same sorted order, with "" where a state has no apiUrl, so a
     * tab position always indexes the matching URL.
     */
    private var stateApiUrlList: ArrayList<String> = ArrayList()
    private var keyCandidateTitle: String? = null
    var widgetType: String? = null
    /**
     * Stays -1 until bind stores the adapter position; it is sent with the widget data request so
     * the receiver can tell which row asked.
     */
    private var itemPosition = -1
    lateinit var shareUrl: String

    /**
     * Passed to the detail fragment; setParentTabValues replaces it with the widget's refreshTime
     * each time it runs.
     */
    private var refreshTime: String? = "0"

    private fun showArrows() {}

    private fun hideArrows() {}

    /**
     * Shows either the offline layout or the pager; setParentTabValues builds an adapter only when
     * the pager is visible, so an offline bind leaves the pager without a new adapter.
     */
    private fun checkNetwork() {

        if (NetworkUtils.isConnectionOn(itemView.context)) {
            itemView.findViewById<View>(ViewIds.kc_offline_layout).visibility = View.GONE
            itemView.findViewById<ViewPager2>(ViewIds.election_pager2).visibility = View.VISIBLE

        } else {
            itemView.findViewById<View>(ViewIds.kc_offline_layout).visibility = View.VISIBLE
            itemView.findViewById<ViewPager2>(ViewIds.election_pager2).visibility = View.GONE

        }
    }

    /**
     * A null legend hides the whole legend block; otherwise four label and icon pairs are filled,
     * with null names shown as empty text and null icon URLs parsed from an empty string.
     */
    private fun setLegend(resource: LegendKC?) {
        if (resource == null) {
            (itemView.findViewById<ConstraintLayout>(ViewIds.cl_legend))?.visibility = View.GONE
            return
        }

        (itemView.findViewById<ConstraintLayout>(ViewIds.cl_legend))?.visibility = View.VISIBLE

        itemView.findViewById<CustomFontTextView>(ViewIds.tv_lead)?.text = resource.leadNameH?:""
        Glide.with(itemView.context)
            .load(Uri.parse(resource.leadIcon?:""))
            .into(itemView.findViewById<AppCompatImageView>(ViewIds.iv_lead))

        itemView.findViewById<CustomFontTextView>(ViewIds.tv_trail)?.text = resource.trailNameH?:""
        Glide.with(itemView.context)
            .load(Uri.parse(resource.trailIcon?:""))
            .into(itemView.findViewById<AppCompatImageView>(ViewIds.iv_trail))

        itemView.findViewById<CustomFontTextView>(ViewIds.tv_win)?.text = resource.wonNameH?:""
        Glide.with(itemView.context)
            .load(Uri.parse(resource.wonIcon?:""))
            .into(itemView.findViewById<AppCompatImageView>(ViewIds.iv_win))

        itemView.findViewById<CustomFontTextView>(ViewIds.tv_loss)?.text = resource.lostNameH?:""
        Glide.with(itemView.context)
            .load(Uri.parse(resource.lostIcon?:""))
            .into(itemView.findViewById<AppCompatImageView>(ViewIds.iv_loss))


    }

    /**
     * Example of the filtering: states A (ordering 2), B (showStateHindi "0") and C (ordering 1)
     * become [C, A], so numOfStates is 2 and stateApiUrlList is [C.apiUrl, A.apiUrl]. The legend
     * is set at the end whether or not the tabs are built.
     */
    private fun setParentTabValues(item: ElectionkeyViewState) {
        itemView.findViewById<RelativeLayout>(ViewIds.tabcontainerLayout).visibility = View.VISIBLE
        val sortedList = item.kcList.filterNot {
            it.showStateHindi.equals("0")
        }.sortedBy {
            it.orderingHindi
        }

        numOfStates = sortedList.size
        // A fresh list is made on each call so a recycled holder does not keep URLs from an
        // earlier widget.
        stateApiUrlList = ArrayList()
        tabPOsition = 0
        refreshTime = item.data.refreshTime


        for (stateData in sortedList) {
            val apiUrl = stateData.apiUrl
            if (apiUrl != null) {
                stateApiUrlList.add(apiUrl)
            } else {
                stateApiUrlList.add("")
            }
        }

        // With 3 states the limit is 3, which keeps every state page alive. With 0 states the
        // default constant is used, because ViewPager2 rejects a limit of 0.
        itemView.findViewById<ViewPager2>(ViewIds.election_pager2).offscreenPageLimit =
            if (numOfStates > 0) numOfStates else ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        if (itemView.findViewById<ViewPager2>(ViewIds.election_pager2)?.visibility == View.VISIBLE) {

            // Assumes the row lives in HomeActivity; the fragment in the main content frame is
            // passed to the pager adapter as its host.
            val mainFragment = (itemView.context as HomeActivity).supportFragmentManager
                .findFragmentById(Id.main_content_frame)
            val parentFragment: Fragment? = mainFragment
            if (parentFragment != null) {

                // Without numOfEntries no adapter, mediator, tabs or tab listener are set up on
                // this bind.
                val numOfEntries = item.data.numOfEntries
                if (numOfEntries != null) {
                    itemView.findViewById<ViewPager2>(ViewIds.election_pager2).adapter = ElectionWidgetKCAdapter(
                        parentFragment,
                        stateApiUrlList,
                        numOfEntries,
                        item.data.refreshTime
                    )
                    // The old mediator is detached and old listeners are cleared before new ones
                    // are attached; otherwise listeners from earlier binds would stack and the old
                    // mediator would keep syncing.
                    tabLayoutMediator?.detach()
                    itemView.findViewById<TabLayout>(ViewIds.tabLayout).clearOnTabSelectedListeners()
                    // attach creates one tab per adapter page; the empty configure block leaves
                    // the tabs blank, and setTab then gives them custom views, so setTab must run
                    // after attach.
                    tabLayoutMediator = TabLayoutMediator(itemView.findViewById(ViewIds.tabLayout), itemView.findViewById(ViewIds.election_pager2)) { _, _ ->
                    }.also { it.attach() }

                    setTab(sortedList)


                    (itemView.findViewById<TabLayout>(ViewIds.tabLayout)).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        // Records the position, moves the pager to it and restyles the tab to the
                        // selected look, white text on the selected background, matching the look
                        // setTab gives index 0.
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            tabPOsition = tab.position
                            (itemView.findViewById<ViewPager2>(ViewIds.election_pager2)).currentItem = tab.position
                            val view = tab.customView
                            if (view != null) {
                                val tabLLText_ = view.findViewById<TextView>(ViewIds.tab_state_name)
                                val seatCountView = view.findViewById<TextView>(ViewIds.tab_seat_count)
                                val tabll = view.findViewById<LinearLayout>(ViewIds.tabll)
                                tabLLText_.setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        R.color.white
                                    )
                                )
                                tabll.setBackgroundResource(R.drawable.btn_bf_election_select_bg)
                                seatCountView.setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        R.color.white
                                    )
                                )

                            }
                        }


                        override fun onTabReselected(tab: TabLayout.Tab) {

                        }

                        // Restores the unselected look: grey text and the plain background.
                        override fun onTabUnselected(tab: TabLayout.Tab) {
                            val view = tab.customView
                            if (view != null) {
                                val tabLLText_ = view.findViewById<TextView>(ViewIds.tab_state_name)
                                val seatCountView = view.findViewById<TextView>(ViewIds.tab_seat_count)
                                val tabll = view.findViewById<LinearLayout>(ViewIds.tabll)
                                tabLLText_.setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        R.color.search_grey_category
                                    )
                                )
                                tabll.setBackgroundResource(R.drawable.btn_bf_electionbg)
                                seatCountView.setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        R.color.search_grey_category
                                    )
                                )
                            }
                        }
                    })
                }
            }


        }

        setLegend(item.legendList)

    }

    /**
     * Gives each state a custom tab, found by the state's index in the list. The first tab gets
     * the selected style because tabPOsition has just been reset to 0.
     */
    private fun setTab(list: List<StateListData>) {
        for (stateData in list) {
            val tabView: View = LayoutInflater.from(itemView.context)
                .inflate(R.layout.layout_election_custom_tab, null)
            val stateNameView = tabView.findViewById<TextView>(ViewIds.tab_state_name)
            val seatCountView = tabView.findViewById<TextView>(ViewIds.tab_seat_count)
            val tabll = tabView.findViewById<LinearLayout>(ViewIds.tabll)
            // A state with totalSeat 28 shows "(28 Seats)" under its name.
            val seatText = "(" + stateData.totalSeat + " Seats)"
            stateNameView.text = stateData.stateNameHindi
            seatCountView.text = seatText
            // If the tab layout has no tab at this index, the custom view is not set, but the
            // inflated view is still styled.
            itemView.findViewById<TabLayout>(ViewIds.tabLayout).getTabAt(list.indexOf(stateData))?.customView = tabView

            // the first tab starts out in the selected style
            val textColor: Int
            val background: Int
            if (list.indexOf(stateData) == 0) {
                textColor = R.color.white
                stateNameView.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                background = R.drawable.btn_bf_election_select_bg
            } else {
                textColor = R.color.search_grey_category
                stateNameView.setTextColor(ContextCompat.getColor(itemView.context, R.color.search_grey_category))
                background = R.drawable.btn_bf_electionbg
            }
            tabll.setBackgroundResource(background)
            seatCountView.setTextColor(ContextCompat.getColor(itemView.context, textColor))
        }
        // Runs once after all tabs are set up so the container visibility reflects the final state
        // count.
        setTabScroll()
    }

    /**
     * Sums the widths of the tab layout's direct children, each measured with both measure specs
     * at 0, which is MeasureSpec.UNSPECIFIED, so each child reports its natural size.
     */
    private fun calculateTabWidth(tabLayout: TabLayout): Int {
        var totalWidth = 0
        val tabCount = tabLayout.childCount

        for (i in 0 until tabCount) {
            val tab = tabLayout.getChildAt(i)
            tab.measure(0, 0)
            totalWidth += tab.measuredWidth
        }

        return totalWidth
    }

    /**
     * Runs after layout through post so the measurements are real. Tabs totalling 900 px on a 1080
     * px screen stay fixed; wider tabs switch to scrollable mode.
     */
    private fun setTabScrollable() {

        itemView.findViewById<TabLayout>(ViewIds.tabLayout).post {
            val tabLayout = itemView.findViewById<TabLayout>(ViewIds.tabLayout)
            val totalTabWidth = calculateTabWidth(tabLayout)
            val screenWidth = itemView.context.resources.displayMetrics.widthPixels
            if (totalTabWidth <= screenWidth) {
                hideArrows()
                tabLayout.tabMode = TabLayout.MODE_FIXED
            } else {
                showArrows()
                tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            }
        }
    }

    /**
     * Returns early when the layout has no tab layout; with a single state the tab container is
     * hidden because there is nothing to switch between.
     */
    private fun setTabScroll() {
        itemView.findViewById<TabLayout>(ViewIds.tabLayout) ?: return
        itemView.findViewById<RelativeLayout>(ViewIds.tabcontainerLayout).visibility =
            if (numOfStates == 1) View.GONE else View.VISIBLE
    }

    /**
     * An empty or null state list publishes CallKCElectionWidget with the widget URL and this
     * row's position so the list can be fetched, and the row itself ends up hidden at the end of
     * this method.
     */
    private fun setWidgetComponents(item: ElectionkeyViewState) {

        if (item.kcList.isNullOrEmpty()) {
            item.data.widgetUrl?.let {
                RxEvent.CallKCElectionWidget(
                    it,
                    itemPosition
                )
            }?.let { RxEvent.RxBus.publish(it) }
        }
        itemView.findViewById<ImageView>(ViewIds.arrow_img).visibility = View.VISIBLE
        itemView.findViewById<TextView>(ViewIds.tv_see_more).visibility = View.VISIBLE

        keyCandidateTitle = item.data.title
        // The header is hidden only when the title is empty and sharing is disabled with "1"; a
        // title or an enabled share button keeps it visible.
        if (TextUtils.isEmpty(item.data.title) && item.data.disableShare.equals("1")) {
            (itemView.findViewById<ConstraintLayout>(ViewIds.toplayout_)).visibility = View.GONE
        } else {
            (itemView.findViewById<ConstraintLayout>(ViewIds.toplayout_)).visibility = View.VISIBLE
        }

        // The title is split at whitespace, for example "Key Candidates Result" shows "Key" in the
        // first view and "Candidates Result" in the second. A leading space gives an empty first
        // word.
        if (!TextUtils.isEmpty(item.data.title)) {
            val titleText = item.data.title
            val listWords = titleText!!.split("\\s+".toRegex()) //splits on whitespace
            val firstWord = listWords[0]
            val otherList = listWords.subList(1, listWords.size)
            itemView.findViewById<CustomFontTextView>(ViewIds.tv_widget_tile).text = firstWord
            itemView.findViewById<CustomFontTextView>(ViewIds.tv_widget_tile_end).text =
                otherList.joinToString(separator = " ")
            (itemView.findViewById<ConstraintLayout>(ViewIds.toplayout_)).visibility = View.VISIBLE
        } else {
            //hide the view/group of Views
            if (item.data.disableShare.equals("1")) {
                (itemView.findViewById<ConstraintLayout>(ViewIds.toplayout_)).visibility = View.GONE
            }
        }


        // Share data is rebuilt on every bind, including binds whose state list is empty.
        setShareData(item.data)
        if (!item.kcList.isNullOrEmpty()) {
            itemView.visibility = View.VISIBLE
            setParentTabValues(item)
        } else {
            itemView.visibility = View.GONE
        }
    }

    /**
     * Example: title "Results" with a null shareDesc gives the description "Results\n". The query
     * values in shareUrl are encoded with Uri.encode.
     */
    private fun setShareData(element: Widget) {

        val earlyArticleTitle: String = element.sectionName ?: ""
        val articleTitle = (element.shareUrl ?: "")
        // A null title or shareDesc is written as an empty string.
        val shareDescription = "${element.title ?: ""}\n${element.shareDesc ?: ""}"

        shareData = ShareData(
            earlyArticleTitle,
            "nativeWidget",
            shareDescription,
            articleTitle,
            "",
            "",
            ""
        )

        shareUrl =
            "https://www.newsapp.example?item_title=${Uri.encode(shareData?.itemTitle)}&item_section_name=${Uri.encode(element.sectionName)}&item_type=nativeWidget"
    }

    /**
     * Listeners are registered on every bind. A view state that is not an ElectionkeyViewState
     * leaves the row as it was, and an empty widget URL hides the row and its main parts.
     */
    override fun bind(
        sessionVS: SessionDetailVS,
        itemPosition: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    ) {
        this.itemPosition = itemPosition
        itemView.findViewById<LinearLayout>(ViewIds.rigt_arrow).setOnClickListener(this)
        itemView.findViewById<LinearLayout>(ViewIds.left_arrow).setOnClickListener(this)
        itemView.findViewById<ImageView>(ViewIds.arrow_img).setOnClickListener(this)
        itemView.findViewById<TextView>(ViewIds.tv_see_more).setOnClickListener(this)
        itemView.findViewById<View>(Id.kc_share)?.setOnClickListener(this)
        if (sessionVS is ElectionkeyViewState) {
            val widgetData = sessionVS

            if (widgetData.data.widgetUrl.isNullOrEmpty()) {
                itemView.visibility = View.GONE
                itemView.findViewById<ConstraintLayout>(ViewIds.toplayout_).visibility = View.GONE
                itemView.findViewById<TabLayout>(ViewIds.tabLayout).visibility = View.GONE
                itemView.findViewById<ViewPager2>(ViewIds.election_pager2).visibility = View.GONE
            } else {
                itemView.visibility = View.VISIBLE
                itemView.findViewById<ConstraintLayout>(ViewIds.toplayout_).visibility = View.VISIBLE
                itemView.findViewById<TabLayout>(ViewIds.tabLayout).visibility = View.VISIBLE
                itemView.findViewById<ViewPager2>(ViewIds.election_pager2).visibility = View.VISIBLE

                // Must run before setWidgetComponents, because the pager's visibility decides
                // whether setParentTabValues builds the adapter.
                checkNetwork()
                setWidgetComponents(sessionVS)
            }

        }
    }

    /**
     * Views are matched by id, so a click from any view not listed here does nothing.
     */
    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            Id.kc_share -> {
                val shareDeeplink = ShareDeeplinkObject()
                // The listener shows the share sheet whether or not linkcreated is true, and it
                // logs the share event first.
                shareDeeplink.setShortLinkData(shareData!!, shareUrl, object : LinkCreateListener {
                    override fun onLinkCreate(linkcreated: Boolean, shortLink: Uri) {
                        shareData?.let { data ->
                            ShareUtil.logFirebaseEvents(data, v.context)
                            var shareSheet = BottomShareSheet()
                            shareSheet.setShareData(data, shortLink, v.context)
                            shareSheet.show(
                                (v.context as HomeActivity).supportFragmentManager,
                                "fragment_share_sheet_dialog"
                            )
                        }
                    }
                })


            }
            Id.rigt_arrow -> {
                // ViewPager2 clamps the requested index to the adapter's range, so at the last
                // page this stays put. The mediator then selects the matching tab, and
                // onTabSelected updates tabPOsition.
                itemView.findViewById<ViewPager2>(ViewIds.election_pager2).currentItem.plus(1)
                    .also {
                        itemView.findViewById<ViewPager2>(ViewIds.election_pager2).currentItem = it
                    }
            }
            Id.left_arrow -> {
                // At the first page, 0 - 1 is clamped back to 0.
                itemView.findViewById<ViewPager2>(ViewIds.election_pager2).currentItem.minus(1)
                    .also {
                        itemView.findViewById<ViewPager2>(ViewIds.election_pager2).currentItem = it
                    }
            }
            Id.arrow_img, Id.tv_see_more -> {
                // Opens the detail screen for the selected tab's state URL, using the stored title
                // and refresh time and an empty string as the third argument.
                val fragment = KCDetailFragment.newInstance(
                    keyCandidateTitle,
                    stateApiUrlList[tabPOsition],
                    "",
                    refreshTime
                )

                if (!fragment.isAdded) {
                    (itemView.context as HomeActivity).changeFragment(fragment,
                        "fragment_key_candidate_detail", null)
                }
            }
        }
    }


}
