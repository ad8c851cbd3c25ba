/*
 * Renders a home-feed row that shows live election results as a strip of state tabs over a swiping
 * pager, with a title bar, a share button and an offline notice. bind decides whether the row is
 * shown, then setWidgetComponents fills the header and share data and either asks over the Rx bus
 * for state data or hands the state list to setParentTabValues. That method filters and sorts the
 * states and builds the pager adapter from their URLs. It links tabs to pages with a
 * TabLayoutMediator, styles each tab in setTab and then sizes the strip in setTabScroll. Mediator
 * and tab listener are kept in fields so a rebind can replace rather than stack them.
 */
package com.android.kotlinbase.home.data

import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.android.kotlinbase.R
import com.android.kotlinbase.common.network.NetworkUtils
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.adapter.ElectionWidgetRTAdapter
import com.android.kotlinbase.home.api.model.StateListData
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.home.api.viewstate.ElectionViewState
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
import java.util.Timer

class ElectionWidgetRTParentViewHolder(inflater: LayoutInflater, parent: ViewGroup)
    : HomeBaseViewHolder(inflater, parent, HomePageVS.HomePageTemplateType.ELECTIONRTWIDGET.value),
        View.OnClickListener {

    /*Var for election tab widget*/
    private var selectedPos = -1
    /**
     * Index of the tab last picked by the user, updated in onTabSelected.
     */
    var tabPosition = 0
    var timer: Timer?=null

    var widgetType: String? = null
    private var electionWidgetRtAdapter: ElectionWidgetRTAdapter? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Count of states left after filtering in setParentTabValues; setTabScroll reads it to choose
     * between fixed and scrollable tabs.
     */
    private var numOfStates: Int? = null
    /**
     * One API URL per visible tab, in the same sorted order as the tabs, so page N of the pager
     * belongs to tab N.
     */
    private var stateApiUrlList: ArrayList<String> = ArrayList()
    /**
     * Set by setShareData during bind; onClick reads it, so the share button only works after a
     * bind that had widget data.
     */
    private lateinit var shareData: ShareData
    lateinit var shareUrl: String
    /**
     * Adapter position of this row, sent with the Rx request so the answer can be matched to this
     * row.
     */
    private var itemPosition: Int = -1

    override fun bind(
        homePageVS: HomePageVS, itemPosition: Int,
        adapterCallbacks: AdapterCallbacks
    ) {
        // Stored before anything else because setWidgetComponents may publish it right away.
        this.itemPosition = itemPosition
        itemView.findViewById<ImageView>(R.id.arrow_img).setOnClickListener(this)
        if (homePageVS is ElectionViewState) {
            // A null or empty widget URL hides the whole row and its parts; any non-empty URL
            // shows them and carries on.
            if (homePageVS.data.widgetUrl?.isNotEmpty() == true) {
                itemView.visibility = View.VISIBLE
                itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.VISIBLE
                itemView.findViewById<TabLayout>(R.id.tabLayout).visibility = View.VISIBLE
                itemView.findViewById<ViewPager2>(R.id.election_pager).visibility = View.VISIBLE
                // Runs before setWidgetComponents, so offline the pager stays hidden and the
                // offline layout shows even though tabs are still built.
                checkNetwork()
                setWidgetComponents(homePageVS)
            } else {
                itemView.visibility = View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.GONE
                itemView.findViewById<TabLayout>(R.id.tabLayout).visibility = View.GONE
                itemView.findViewById<ViewPager2>(R.id.election_pager).visibility = View.GONE
            }

        }
    }

    private fun setWidgetComponents(homePageVS: ElectionViewState?) {
        // No states yet means the data has not been loaded; the row asks for it over the bus with
        // the widget URL and its position. It then stays hidden through the else branch at the end
        // of this method.
        if (homePageVS?.parentStates != null ) {
            if (homePageVS.parentStates.isEmpty()) {
                homePageVS.data.widgetUrl?.let { RxEvent.RxBus.publish(RxEvent.CallElectionWidget(it,itemPosition)) }
            }
        }

        // The header bar is hidden only when there is both no title and sharing is off ("1");
        // either one alone keeps it visible.
        if (TextUtils.isEmpty(homePageVS?.data?.title) && homePageVS?.data?.disableShare.equals("1")) {
            itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.GONE
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.toplayout_).visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(homePageVS?.data?.title)) {
            itemView.findViewById<TextView>(R.id.tv_widget_type).text = homePageVS?.data?.title
            itemView.findViewById<TextView>(R.id.tv_widget_type).visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.tv_widget_type).visibility = View.GONE
        }

        // Only the exact string "1" turns sharing off; a null or any other value shows the icon
        // and wires its click.
        if(homePageVS?.data?.disableShare.equals("1")){
            itemView.findViewById<ImageView>(R.id.kc_share).visibility = View.GONE

        }else{
            itemView.findViewById<ImageView>(R.id.kc_share).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.kc_share).setOnClickListener(this)

        }

        homePageVS?.data?.let { setShareData(it) }
        if (homePageVS?.parentStates?.isEmpty() == false) {
            itemView.visibility = View.VISIBLE

            // A missing refresh time is passed on as an empty string.
            homePageVS.let { homePageVS -> setParentTabValues(homePageVS.parentStates,homePageVS.data.refreshTime.orEmpty()) }
        } else {
            itemView.visibility = View.GONE

        }
    }

    private fun setParentTabValues(parentStates: List<StateListData>,refreshTime:String) {
        val stateslist = ArrayList<StateListData>()

        // A fresh list on each call keeps URLs from an earlier bind from piling up ahead of the
        // new ones.
        stateApiUrlList = ArrayList()

        for (state in parentStates) {
            // States whose flag is "0" are dropped; a null or any other value keeps the state.
            if (!state.showStateHindi.equals("0")) {
                stateslist.add(state)
            }
        }
        // Sorted by orderingHindi with compareValues, which puts null first: orderings 2, null, 1
        // give the order null, 1, 2.
        val items = stateslist.sortedWith(object : Comparator<StateListData> {
            override fun compare(o1: StateListData?, o2: StateListData?): Int {
                return compareValues(o1?.orderingHindi, o2?.orderingHindi)
            }


        })

        numOfStates = items.size
        for (state in items) {
            // A null URL becomes an empty string rather than being skipped, so list positions
            // still match tab positions.
            stateApiUrlList.add(state.apiUrl.orEmpty())
        }


        val activity: HomeActivity?
        val manager: FragmentManager?
        try {
            activity = itemView.context as HomeActivity
            manager = activity.supportFragmentManager
            // The adapter is built against the fragment in the main content frame; if there is
            // none, no adapter or tabs are set up.
            val home = manager.findFragmentById(Id.main_content_frame)

            if (home != null) {

                electionWidgetRtAdapter = ElectionWidgetRTAdapter(
                    home!!, stateApiUrlList,refreshTime
                )
                itemView.findViewById<ViewPager2>(R.id.election_pager)?.adapter = electionWidgetRtAdapter
                // With the default limit, off-screen pages follow the RecyclerView default caching.
                itemView.findViewById<ViewPager2>(R.id.election_pager)?.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
                // The old mediator is detached first so the tab strip is not linked to the pager
                // twice after a rebind.
                tabLayoutMediator?.detach()
                tabLayoutMediator = TabLayoutMediator(itemView.findViewById(R.id.tabLayout),
                    itemView.findViewById<ViewPager2>(R.id.election_pager)) { _, _ ->
                }.also { it.attach() }
                // Must follow attach, since setTab reaches tabs through getTabAt, which returns
                // null before the tabs exist.
                setTab(items)

                // Removing the previous listener keeps a rebind from adding a second set of colour
                // handlers.
                tabSelectedListener?.let { itemView.findViewById<TabLayout>(R.id.tabLayout).removeOnTabSelectedListener(it) }
                itemView.findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object :
                    TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab) {}
                    // An unselected tab goes back to grey text and the plain background.
                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        val customView = tab.customView
                        if (customView!= null) {
                            val selectedText =
                                customView.findViewById<TextView>(R.id.tab_state_name)
                            val seatsText =
                                customView.findViewById<TextView>(R.id.tab_seat_count)
                            val tabll =
                                customView.findViewById<LinearLayout>(R.id.tabll)
                            selectedText.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.search_grey_category
                                )
                            )

                            tabll.setBackgroundResource(R.drawable.btn_bf_electionbg)
                            seatsText.setTextColor(ContextCompat.getColor(itemView.context,
                                R.color.search_grey_category))
                        }
                    }

                    override fun onTabSelected(tab: TabLayout.Tab) {
                        tabPosition = tab.position
                        // Moves the pager to the chosen tab and then turns that tab's text white
                        // on the selected background.
                        itemView.findViewById<ViewPager2>(R.id.election_pager)!!.currentItem = tab.position
                        val customView = tab.customView
                        if (customView != null) {
                            val selectedText =
                                customView.findViewById<TextView>(R.id.tab_state_name)
                            val seatsText =
                                customView.findViewById<TextView>(R.id.tab_seat_count)
                            val tabll =
                                customView.findViewById<LinearLayout>(R.id.tabll)
                            selectedText.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.white
                                )
                            )

                            tabll.setBackgroundResource(R.drawable.btn_bf_election_select_bg)
                            seatsText.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.white
                                )
                            )
                        }
                    }
                }.also { tabSelectedListener = it })
            }
        } catch (e: IllegalArgumentException) {
            // Either exception is printed and the pager keeps whatever adapter it had before.
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /*
* Sets a custom view on each state tab and colours it by selection.
*/
    private fun setTab(tabs: List<StateListData>) {
        for (state in tabs) {
            // Each state gets its own inflated tab view showing its name and seat count.
            val result =  LayoutInflater.from(itemView.context).inflate(R.layout.layout_election_custom_tab,null)
            val selectedText = result.findViewById<TextView>(R.id.tab_state_name)
            val seatsText = result.findViewById<TextView>(R.id.tab_seat_count)
            val tabll=result.findViewById<LinearLayout>(R.id.tabll)
            // A total seat value of 40 gives the text "(40 Seats)".
            val seatsCount = "(" + state.totalSeat + " " + "Seats" + ")"
            selectedText.text=state.stateNameHindi
            seatsText.text=seatsCount
            itemView.findViewById<TabLayout>(R.id.tabLayout).getTabAt(tabs.indexOf(state))?.customView =
                result
            // By default the first tab is drawn as selected and every other tab as unselected.
            if (tabs.indexOf(state) == 0) {
                selectedText.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                tabll.setBackgroundResource(R.drawable.btn_bf_election_select_bg)
                seatsText.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            } else {
                selectedText.setTextColor(ContextCompat.getColor(itemView.context,R.color.search_grey_category))
                tabll.setBackgroundResource(R.drawable.btn_bf_electionbg)
                seatsText.setTextColor(ContextCompat.getColor(itemView.context,R.color.search_grey_category))
            }
            // When selectedPos names a tab, that tab is selected and styled white and all others
            // grey, overriding the first-tab default.
            if (selectedPos != -1) {
                itemView.findViewById<TabLayout>(R.id.tabLayout).selectTab(
                    itemView.findViewById<TabLayout>(R.id.tabLayout).getTabAt(selectedPos))
                if (tabs.indexOf(state) != selectedPos) {
                    selectedText.setTextColor(ContextCompat.getColor(itemView.context,R.color.search_grey_category))
                    tabll.setBackgroundResource(R.drawable.btn_bf_electionbg)
                    seatsText.setTextColor(ContextCompat.getColor(itemView.context,R.color.search_grey_category))
                } else {
                    selectedText.setTextColor(ContextCompat.getColor(itemView.context,R.color.white))
                    tabll.setBackgroundResource(R.drawable.btn_bf_election_select_bg)
                    seatsText.setTextColor(ContextCompat.getColor(itemView.context,R.color.white))
                }
            }
        }
        // Runs after every tab has its custom view, because the width check measures those views.
        setTabScroll()
    }

    /*
    * Tab scroll and arrows setup.
    */
    private fun setTabScroll() {
        if (itemView.findViewById<TabLayout>(R.id.tabLayout) != null) {
            // A single state keeps the default tab mode. More than two states go to the width
            // check. Two states fill the width in fixed mode at full parent width.
            if (numOfStates == null || numOfStates != 1) {
                if (numOfStates!! > 2) {
                  setTabScrollable()
                } else {
                    hideArrows()
                    itemView.findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_FIXED
                    itemView.findViewById<TabLayout>(R.id.tabLayout).tabGravity = TabLayout.GRAVITY_FILL

                    val layoutParams = itemView.findViewById<TabLayout>(R.id.tabLayout).layoutParams
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    itemView.findViewById<TabLayout>(R.id.tabLayout).layoutParams = layoutParams
                }
            } else {
                hideArrows()
            }
        }
    }

    private fun setTabScrollable() {
        // Posted so the tabs are measured after the layout pass has placed the new custom views.
        itemView.findViewById<TabLayout>(R.id.tabLayout).post {
            val totalTabsWidth = calculateTabWidth(itemView.findViewById<TabLayout>(R.id.tabLayout))
            // Tabs that fit the screen are fixed, otherwise scrollable: tabs of 300, 400 and 350
            // px (1050) on a 1080 px screen stay fixed, and 1200 px in total scrolls.
            val totalTabscroll = totalTabsWidth <= itemView.context.resources.displayMetrics.widthPixels
            if (totalTabscroll){
                hideArrows()
                itemView.findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_FIXED

            }else{
                showArrows()
                itemView.findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_SCROLLABLE

            }
        }
    }

    private fun showArrows() {
    }

    private fun hideArrows() {
    }

    /**
     * Adds up the natural widths of the tab layout's children.
     */
    private fun calculateTabWidth(tabLayout: TabLayout): Int {
        var tabWidth = 0
        for (i in 0 until tabLayout.childCount) {
            val tab = tabLayout.getChildAt(i)
            // Measuring with 0, 0 uses unspecified specs, so each child reports the width its
            // content wants rather than the space it is given.
            tab.measure(0, 0)
            tabWidth += tab.measuredWidth
        }
        return tabWidth
    }

    private fun setShareData(data: Widget) {
        // Title and description are joined by a newline with nulls treated as empty, so a title of
        // "Results" and no description give "Results\n".
        shareData = ShareData(data.sectionName ?: "", "nativeWidget", data.title.orEmpty() + "\n" + data.shareDesc.orEmpty(), "", "", "", "")
        // Built from the shared item title and the section name, both encoded.
        shareUrl = "https://www.portal.example?item_title=${Uri.encode(shareData.itemTitle)}&item_section_name=${Uri.encode(data.sectionName)}&item_type=nativeWidget"
    }
    /**
     * A tap on the share icon asks for a short link; only once it arrives is the event logged and
     * the share sheet shown on the activity's fragment manager.
     */
    override fun onClick(v: View?) {
        if (v?.id == Id.kc_share) {
           val shareDeeplinkObject = ShareDeeplinkObject()
            shareDeeplinkObject.setShortLinkData(shareData, shareUrl, object : LinkCreateListener {
                override fun onLinkCreate(isShort: Boolean, shortLink: Uri) {
                    ShareUtil.logFirebaseEvents(shareData, v.context)
                    val shareFragment = BottomShareSheet()
                    shareFragment.setShareData(shareData, shortLink, v.context)
                    shareFragment.show(
                        (v.context as HomeActivity).supportFragmentManager,
                        "fragment_share_sheet_dialog"
                    )

                }
            })
        }
    }

    /**
     * Picks between the pager and the offline layout from the connection state at bind time.
     */
    private fun checkNetwork() {
        if (NetworkUtils.isConnectionOn(itemView.context)) {
            itemView.findViewById<View>(R.id.kc_offline_layout).visibility = View.GONE
            itemView.findViewById<ViewPager2>(R.id.election_pager).visibility = View.VISIBLE
        } else {
            itemView.findViewById<View>(R.id.kc_offline_layout).visibility = View.VISIBLE
            itemView.findViewById<ViewPager2>(R.id.election_pager).visibility = View.GONE
        }
    }


}
