/*
 * Renders one election big-fight widget row in the session list. bind decides from the widget URL
 * whether the row shows, then setWidgetComponents fills the header and share controls. Once state
 * data is present, setParentTabValues builds a ViewPager2 of per-state pages with a strip of
 * custom state tabs. Until that list arrives, the row publishes an RxBus event with the widget URL
 * and its position and stays hidden. tabPosition, stateApiUrlList and bigFightTitle are shared by
 * the tab listener and onClick, so the see-more click opens details for the state whose tab is
 * selected.
 */
package com.android.kotlinbase.sessionlanding.data

import android.content.Context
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
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.android.kotlinbase.R
import com.android.kotlinbase.common.network.NetworkUtils
import com.android.kotlinbase.election.BFDetailFragment
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.adapter.ElectionWidgetBFAdapter
import com.android.kotlinbase.home.api.model.StateListData
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.rx.RxEvent
import com.android.kotlinbase.sessionlanding.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionlanding.api.viewstates.ElectionbigFightViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.SessionVS
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Handles clicks on its own arrows, see-more and share views. The item's context must be a
 * HomeActivity, because several methods cast it to reach the fragment manager or to change
 * fragments.
 */
class ElectionWidgetBFParentViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup
) : SessionMainViewHolder(
    inflater,
    parent,
    SessionVS.SessionType.ELECTIONBFWIDGET.value
), View.OnClickListener {

    /**
     * Built in setShareData. The share listener that reads it is attached in the same
     * setWidgetComponents call, just before setShareData runs.
     */
    lateinit var shareUrl: String
    private lateinit var shareData: ShareData
    /**
     * Only overwritten when the widget title is non-null, so a rebind with a null title keeps the
     * previous title for the detail screen.
     */
    private var bigFightTitle: String? = null
    /**
     * Rebuilt on each setParentTabValues from the filtered, sorted states, skipping those whose
     * apiUrl is null. onClick indexes it with tabPosition.
     */
    private var stateApiUrlList = ArrayList<String>()
    /**
     * Count of visible states after filtering; setTabScroll picks the tab layout mode from it.
     */
    private var numOfStates = 0
    /**
     * Adapter position from bind, sent inside the load event to identify this row.
     */
    private var itemPosition = -1
    var widgetType: String? = null
    /**
     * Reset to 0 on every tab rebuild and updated in onTabSelected; matches the tab setTab styles
     * as selected.
     */
    var tabPosition: Int = 0
    /**
     * The mediator and listener are kept so that a rebind can detach and remove the old ones
     * before attaching new ones.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Click listeners are set on every bind; setOnClickListener replaces any earlier listener, so
     * they do not pile up. View states other than ElectionbigFightViewState leave the row as it
     * was.
     */
    override fun bind(
        sessionVS: SessionVS,
        itemPosition: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    ) {

        this.itemPosition = itemPosition

        itemView.findViewById<LinearLayout>(R.id.rigt_arrow).setOnClickListener(this)
        itemView.findViewById<LinearLayout>(R.id.left_arrow).setOnClickListener(this)
        itemView.findViewById<ImageView>(R.id.arrow_img).setOnClickListener(this)
        itemView.findViewById<TextView>(R.id.tv_see_more).setOnClickListener(this)


        when (sessionVS) {


            is ElectionbigFightViewState -> {

                // A null widgetUrl makes the comparison false as well, so both null and empty URLs
                // hide the whole row and its parts.
                if (sessionVS.data.widgetUrl?.isNotEmpty() == true) {
                    itemView.visibility = View.VISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility =
                        View.VISIBLE
                    itemView.findViewById<TabLayout>(R.id.tabLayout).visibility = View.VISIBLE
                    itemView.findViewById<ViewPager2>(R.id.election_pager1).visibility =
                        View.VISIBLE
                    // Runs before setWidgetComponents because it may set the pager to GONE when
                    // offline. setParentTabValues only builds the adapter and tabs while the pager
                    // is visible.
                    checkNetwork()
                    setWidgetComponents(sessionVS)
                } else {
                    itemView.visibility = View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.GONE
                    itemView.findViewById<TabLayout>(R.id.tabLayout).visibility = View.GONE
                    itemView.findViewById<ViewPager2>(R.id.election_pager1).visibility = View.GONE
                }
            }
        }
    }


    /**
     * Fills the header and share state every time, but only builds tabs when bfStateList is
     * non-empty; otherwise it requests data and hides the row.
     */
    private fun setWidgetComponents(widget: ElectionbigFightViewState) {

        // Without state data yet, ask for the widget to be loaded from its URL
        if (widget.bfStateList.isNullOrEmpty()) {
            // The event carries the URL and the row position; nothing here waits for a reply, and
            // the row becomes visible again only on a later bind with a filled state list.
            widget.data.widgetUrl?.let {
                val mCallBFWidgetUrl = RxEvent.CallBFElectionWidget(
                    it,
                    itemPosition
                )
                RxEvent.RxBus.publish(mCallBFWidgetUrl)
            }
        }

        itemView.findViewById<ImageView>(R.id.arrow_img).visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.tv_see_more).visibility = View.VISIBLE
        if (widget.data.title != null)
            bigFightTitle = widget.data.title
        // The header is hidden only when both conditions hold. For example, an empty title with
        // disableShare "1" gives GONE, while an empty title with "0" keeps the header to show the
        // share icon alone. The match on "1" is case-sensitive.
        if (TextUtils.isEmpty(widget.data.title) && widget.data.disableShare.equals("1", false)) {
            itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.GONE
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.VISIBLE
        }

        if (!TextUtils.isEmpty(widget.data.title)) {
            itemView.findViewById<TextView>(R.id.tv_widget_type).text = widget.data.title
            itemView.findViewById<TextView>(R.id.tv_widget_type).visibility = View.VISIBLE
        } else {

            itemView.findViewById<TextView>(R.id.tv_widget_type).visibility = View.GONE
        }

        if (widget.data.disableShare.equals("1", false)) {

            itemView.findViewById<ImageView>(R.id.kc_share).visibility = View.GONE

        } else {
            itemView.findViewById<ImageView>(R.id.kc_share).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.kc_share).setOnClickListener(this)
        }
        // Requires widget.shareUrl to be non-null, since setShareData unwraps it with !!.
        setShareData(widget.data)

        // Even after an event is published above, the row stays GONE until state data is bound.
        if (!widget.bfStateList.isNullOrEmpty()) {
            setParentTabValues(widget)
        } else {
            itemView.visibility = View.GONE
        }

    }

    /**
     * Filters and orders the states, then wires adapter, mediator, custom tabs and a selection
     * listener. The order of these steps matters, as noted below.
     */
    private fun setParentTabValues(widget: ElectionbigFightViewState) {
        itemView.visibility = View.VISIBLE
        itemView.findViewById<RelativeLayout>(R.id.tabcontainerLayout).visibility = View.VISIBLE
        val myList: MutableList<StateListData> = ArrayList()
        stateApiUrlList = ArrayList<String>()
        tabPosition = 0
        // States flagged with "0" are not shown
        for (item in widget.bfStateList) {
            // Only the exact string "0" excludes a state; null or any other value keeps it.
            if (!item.showStateHindi.equals("0", false)) {
                myList.add(item)
            }
        }
        // compareBy places null orderingHindi values first, and sortedWith is stable, so states
        // with equal ordering keep their input order.
        val finallist: List<StateListData> = myList.sortedWith(compareBy { it.orderingHindi })
        numOfStates = finallist.size
        for (item in finallist) {
            item.apiUrl?.let { stateApiUrlList.add(it) }
        }

        // ViewPager2 rejects an offscreen limit below 1 (other than its default constant), so zero
        // states still give 1; with 3 states all 3 pages stay alive.
        itemView.findViewById<ViewPager2>(R.id.election_pager1).offscreenPageLimit = finallist.size.coerceAtLeast(1)
        if (itemView.findViewById<ViewPager2>(R.id.election_pager1) != null) {
            if (itemView.findViewById<ViewPager2>(R.id.election_pager1).visibility == View.VISIBLE) {
                // The pager adapter is hosted by whatever fragment currently occupies the
                // HomeActivity container with this id.
                val fragment =
                    (itemView.context as HomeActivity).supportFragmentManager
                        .findFragmentById(`in`.MireVan.headlines.R.id.main_content_frame)
                if (fragment != null) {
                    // When numOfEntries is null no new adapter is set, so the pager keeps any
                    // adapter from an earlier bind.
                    widget.data.numOfEntries?.let {
                        val adapter = ElectionWidgetBFAdapter(
                            fragment,
                            stateApiUrlList,
                            it
                        )

                        itemView.findViewById<ViewPager2>(R.id.election_pager1).adapter = adapter
                    }
                    // Without this cleanup, each rebind would add another mediator and another
                    // selection listener to the same TabLayout.
                    tabLayoutMediator?.detach()
                    tabSelectedListener?.let {
                        itemView.findViewById<TabLayout>(R.id.tabLayout).removeOnTabSelectedListener(it)
                    }
                    // With an empty configure block, the mediator creates one plain tab per
                    // adapter page when attached. attach throws if the pager has no adapter yet.
                    tabLayoutMediator = TabLayoutMediator(
                        itemView.findViewById<TabLayout>(R.id.tabLayout),
                        itemView.findViewById<ViewPager2>(R.id.election_pager1)
                    ) { _, _ -> }
                    tabLayoutMediator?.attach()
                    // Must follow attach, because getTabAt returns null before the mediator has
                    // created the tabs.
                    setTab(finallist)
                    itemView.findViewById<TabLayout>(R.id.tabLayout)
                        .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                            override fun onTabReselected(tab: TabLayout.Tab) {

                            }

                            // Keeps tabPosition and the pager page in step with the tab, then
                            // restyles the tab's custom view as selected.
                            override fun onTabSelected(tab: TabLayout.Tab) {
                                tabPosition = tab.position
                                val myView = tab.customView
                                itemView.findViewById<ViewPager2>(R.id.election_pager1)
                                    .currentItem = tab.position
                                if (myView != null) {
                                    val stateName =
                                        myView.findViewById<TextView>(R.id.tab_state_name)
                                    val stateSeats =
                                        myView.findViewById<TextView>(R.id.tab_seat_count)
                                    val tabbg =
                                        myView.findViewById<LinearLayout>(R.id.tabll)
                                    stateName.setTextColor(
                                        ContextCompat.getColor(
                                            itemView.context,
                                            R.color.white
                                        )
                                    )
                                    tabbg.setBackgroundResource(R.drawable.btn_bf_election_select_bg)
                                    stateSeats.setTextColor(
                                        ContextCompat.getColor(
                                            itemView.context,
                                            R.color.white
                                        )
                                    )
                                }
                            }

                            // Restores the unselected grey text and background that setTab gives
                            // non-first tabs.
                            override fun onTabUnselected(tab: TabLayout.Tab) {
                                val myView1 = tab.customView
                                if (myView1 != null) {
                                    val stateName =
                                        myView1.findViewById<TextView>(R.id.tab_state_name)
                                    val stateSeats =
                                        myView1.findViewById<TextView>(R.id.tab_seat_count)
                                    val tabbg =
                                        myView1.findViewById<LinearLayout>(R.id.tabll)
                                    stateName.setTextColor(
                                        ContextCompat.getColor(
                                            itemView.context,
                                            R.color.search_grey_category
                                        )
                                    )
                                    tabbg.setBackgroundResource(R.drawable.btn_bf_electionbg)
                                    stateSeats.setTextColor(
                                        ContextCompat.getColor(
                                            itemView.context,
                                            R.color.search_grey_category
                                        )
                                    )
                                }
                            }
                        }.also { tabSelectedListener = it })
                }
            }
        }
    }

    /**
     * Builds the ShareData and the query URL used by the share click. A null sectionName becomes
     * an empty type string.
     */
    private fun setShareData(widget: Widget) {
        var tvType = ""
        if (widget.sectionName != null) {
            tvType = widget.sectionName!!

        }
        // String concatenation turns a null title or shareDesc into the text "null", for example
        // "Polls\nnull".
        val mTitle = widget.title + "\n" + widget.shareDesc
        val shareLink = widget.shareUrl!!

        shareData = ShareData(
            tvType,
            "nativeWidget",
            mTitle, shareLink, "", "", ""
        )

        // Uri.encode percent-escapes the title and section so that spaces or ampersands in them
        // cannot split the query parameters.
        shareUrl = "https://www.newsportal.example?item_title=" +
                Uri.encode(shareData.itemTitle) + "&item_section_name=" + Uri.encode(widget.sectionName) +
                "&item_type=nativeWidget"
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.kc_share -> {
                ShareUtil.logFirebaseEvents(shareData, v.context)
                val deeplink = ShareDeeplinkObject()
                // The short link is created asynchronously; the share sheet is shown from the
                // callback, whatever the success flag says.
                deeplink.setShortLinkData(shareData, shareUrl, object : LinkCreateListener {
                    override fun onLinkCreate(success: Boolean, uri: Uri) {
                        val fragment = BottomShareSheet()
                        fragment.setShareData(shareData, uri, v.context)
                        fragment.show(
                            (v.context as HomeActivity).supportFragmentManager,
                            "fragment_share_sheet_dialog"
                        )
                    }
                })
            }
            // ViewPager2 clamps currentItem to the page range, so at the last or first page the
            // arrows have no effect.
            R.id.rigt_arrow -> {
                itemView.findViewById<ViewPager2>(R.id.election_pager1).currentItem =
                    itemView.findViewById<ViewPager2>(R.id.election_pager1).currentItem + 1
            }
            R.id.left_arrow -> {
                itemView.findViewById<ViewPager2>(R.id.election_pager1).currentItem =
                    itemView.findViewById<ViewPager2>(R.id.election_pager1).currentItem - 1
            }
            R.id.arrow_img, R.id.tv_see_more -> {
                val mBigFightFragment: Fragment;

                // Uses the URL at the selected tab's index, so the detail screen matches the state
                // chosen in the strip.
                val bigFightApiUrl = stateApiUrlList[tabPosition];

                mBigFightFragment = BFDetailFragment.newInstance(bigFightTitle ?: "", bigFightApiUrl)
                if (!mBigFightFragment.isAdded) {
                    (itemView.context as HomeActivity).changeFragment(
                        mBigFightFragment,
                        "fragment_big_fight_detail",
                        null
                    )
                }
            }
        }
    }


    // Arrows are currently not shown, so there is nothing to hide
    private fun hideArrows() {
    }

    // Arrows are currently not shown, so there is nothing to show
    private fun showArrows() {
    }

    /**
     * Inflates one custom view per state and puts it on the tab with the same index. The first tab
     * is styled as selected to match the reset tabPosition of 0.
     */
    private fun setTab(finallist: List<StateListData>) {

        for (i in finallist) {
            val myCustomView: View = LayoutInflater.from(itemView.context).inflate(
                R.layout.layout_election_custom_tab, null
            )
            val stateName: TextView = myCustomView.findViewById<TextView>(R.id.tab_state_name)
            val stateSeats: TextView = myCustomView.findViewById<TextView>(R.id.tab_seat_count)
            val tabbg: LinearLayout = myCustomView.findViewById<LinearLayout>(R.id.tabll)
            val index = finallist.indexOf(i)
            // For example, totalSeat 40 gives "(40 Seats)".
            val seatsText = "(" + i.totalSeat + " Seats)"
            stateName.text = i.stateNameHindi
            stateSeats.text = seatsText
            itemView.findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)?.setCustomView(myCustomView)
            if (finallist.indexOf(i) == 0) {
                stateName.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                tabbg.setBackgroundResource(R.drawable.btn_bf_election_select_bg)
                stateSeats.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            } else {
                stateName.setTextColor(ContextCompat.getColor(itemView.context, R.color.search_grey_category))
                tabbg.setBackgroundResource(R.drawable.btn_bf_electionbg)
                stateSeats.setTextColor(ContextCompat.getColor(itemView.context, R.color.search_grey_category))
            }
        }

        // Runs after all custom views are set, because the scrollable branch measures the tab
        // strip's content.
        setTabScroll()
    }

    /**
     * One state hides the tab strip. More than two states measure whether the tabs fit. Zero or
     * two states fall to the else branch, which shows the strip as fixed tabs filling the full
     * width.
     */
    private fun setTabScroll() {
        if (itemView.findViewById<TabLayout>(R.id.tabLayout) != null) {
            if (numOfStates == 1) {
                itemView.findViewById<RelativeLayout>(R.id.tabcontainerLayout).visibility = View.GONE

                hideArrows()
            } else if (numOfStates > 2) {
                itemView.findViewById<RelativeLayout>(R.id.tabcontainerLayout).visibility =
                    View.VISIBLE

                setTabScrollable()
            } else {
                itemView.findViewById<RelativeLayout>(R.id.tabcontainerLayout).visibility =
                    View.VISIBLE

                hideArrows()
                itemView.findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_FIXED;
                itemView.findViewById<TabLayout>(R.id.tabLayout).tabGravity =
                    TabLayout.GRAVITY_FILL;
                val layoutParams = itemView.findViewById<TabLayout>(R.id.tabLayout).layoutParams

                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                itemView.findViewById<TabLayout>(R.id.tabLayout).layoutParams = layoutParams
            }
        }
    }

    /**
     * Posted so that the measurement runs after the tabs with their new custom views have been
     * laid out.
     */
    private fun setTabScrollable() {
        // Tabs are fixed when they all fit on screen, scrollable otherwise
        itemView.findViewById<TabLayout>(R.id.tabLayout).post {
            val itemWidth = calculateTabWidth(itemView.findViewById<TabLayout>(R.id.tabLayout))
            // If the summed natural width fits the screen width in pixels, tabs are fixed;
            // otherwise the strip scrolls.
            if (itemWidth <= itemView.context.resources.displayMetrics.widthPixels) {
                hideArrows()
                itemView.findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_FIXED
            } else {
                showArrows()
                itemView.findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_SCROLLABLE
            }
        }
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs, so each child reports its natural width, unclipped
     * by the screen. The widths of TabLayout's direct children are summed.
     */
    private fun calculateTabWidth(tabLayout: TabLayout): Int {
        var mTabWidth = 0
        for (i in 0 until tabLayout.childCount) {
            val vTabChild = tabLayout.getChildAt(i)
            vTabChild.measure(0, 0)
            mTabWidth += vTabChild.measuredWidth
        }
        return mTabWidth
    }

    /**
     * Only toggles the offline layout and the pager visibility; it does not retry or reload when
     * the connection returns.
     */
    private fun checkNetwork() {
        val context: Context = itemView.context
        if (NetworkUtils.isConnectionOn(context)) {
            itemView.findViewById<View>(R.id.kc_offline_layout).visibility = View.GONE
            itemView.findViewById<ViewPager2>(R.id.election_pager1).visibility = View.VISIBLE
        } else {
            itemView.findViewById<View>(R.id.kc_offline_layout).visibility = View.VISIBLE
            itemView.findViewById<ViewPager2>(R.id.election_pager1).visibility = View.GONE
        }
    }


}
