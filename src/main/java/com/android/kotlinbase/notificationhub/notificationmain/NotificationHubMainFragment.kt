/*
 * Hosts the notification hub screen: a two-tab ViewPager with a personalised tab and an
 * all-notifications tab, plus back and settings buttons. callNotificationApi fetches campaigns
 * through the view model. On success, setDataList keeps those on the android_push channel, and
 * getDataForMyNotification narrows them by saved filter names into the shared
 * MyNotificationFragment instance. On error the tabs are hidden and an error text is shown. The
 * fetch runs when the view is created and again on every resume.
 */
package com.android.kotlinbase.notificationhub.notificationmain

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.android.kotlinbase.R
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.customize.DateUtil
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.notificationhub.allNotification.HubNotificationFragment
import com.android.kotlinbase.notificationhub.api.Campaigns
import com.android.kotlinbase.notificationhub.mynotifications.MyNotificationFragment
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.google.android.material.tabs.TabLayout

class NotificationHubMainFragment : BaseFragment() {


    private var notificationMainAdapter: NotificationMainAdapter? = null
    /**
     * Android-push campaigns from the latest successful fetch; stays null until one succeeds.
     */
    var notificationItems: ArrayList<Campaigns>? = null
    /**
     * Subset given to the personalised tab; it is cleared and refilled in place, so the same list
     * object is passed on every fetch.
     */
    var myNotificationItems: ArrayList<Campaigns>? = ArrayList()
    val preferences = Preferences()
    /**
     * setupViewPager replaces this with any MyNotificationFragment already restored in
     * childFragmentManager, so data reaches the instance on screen.
     */
    var myNotificationFragment =  MyNotificationFragment()


    private val notificationHubMainViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(NotificationHubMainViewModel::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // on below line we are inflating
        // a layout file which we have created.
        return inflater.inflate(
            R.layout.fragment_notification_hub_main,
            container, false
        )
    }

    override fun onResume() {
        super.onResume()
        callNotificationApi()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called before the fetch, whose result is later filtered with values read from
        // preferences.
        preferences.getPreference(context)
        callNotificationApi()
        setupTabLayout()
        setupViewPager()
        //ChartBeat
        val appNotificationScreenUrl =
            RemoteConfigUtil.getCommon()?.appNotificationCanonicalUrl
        // Screen tracking is registered only when remote config supplies a URL; its last path
        // segment is used for both name arguments.
        appNotificationScreenUrl?.let {
            ChartBeat.addScreenTracker(
                requireContext(),
                it, Uri.parse(it).lastPathSegment,
                Uri.parse(it).lastPathSegment, null
            )
        }

        requireView().findViewById<ImageView>(R.id.tbMainBackArrow)
            .setOnClickListener(View.OnClickListener {
                (activity as BaseActivity).onBackPress()
            })
        requireView().findViewById<ImageView>(R.id.tbMainSettings)
            .setOnClickListener(View.OnClickListener {
                showSettingsPage()
            })
        requireView().findViewById<TextView>(R.id.tvError).visibility = View.GONE
    }

    private fun changeSelectedTabItemFontFamily(
        selectedTabIndex: Int,
        fontId: Int
    ) {
        // Relies on TabLayout's internal view tree: child 0 is the tab strip, and each tab is a
        // LinearLayout whose child 1 is the label TextView. Any other structure makes these casts
        // throw.
        val tabs =
            requireView().findViewById<TabLayout>(R.id.tabLayout).getChildAt(0) as ViewGroup

        val tab =
            ((tabs.getChildAt(selectedTabIndex) as LinearLayout).getChildAt(1) as TextView)
        tab.setTypeface(ResourcesCompat.getFont(requireContext(), fontId))
    }

    private fun getDataForMyNotification() {
        myNotificationItems!!.clear()
        var notidata = preferences.getNotificationFilternames()
        // There are three outcomes. With saved filter names, only campaigns whose filterName
        // matches are kept. With none and isCustomNotiAppeared false, every campaign is kept.
        // Otherwise the list stays empty.
        if(notidata != null && notidata.size > 0){
            notificationItems?.forEach {
                if(notidata.contains(it.filterName)){
                    myNotificationItems!!.add(it)
                }
            }
        }else if(!preferences.isCustomNotiAppeared() ) {
            notificationItems?.let { myNotificationItems!!.addAll(it) }
        }
        getMyNotification()
    }

    private fun getMyNotification() {
        myNotificationFragment.setitemViews(myNotificationItems)
    }

    private fun setDataList(items: List<Campaigns>?) {
        var listData = ArrayList<Campaigns>()
        // A null list leaves notificationItems at its previous value, but the personalised list is
        // still rebuilt from it.
        if (items != null) {
            items.forEach {
                 // Filters on the campaign-level channels list; the view holder separately looks
                 // for the android_push message inside each campaign.
                 if(it.channels.contains("android_push")){
                     listData.add(it)
                 }
            }
            notificationItems = listData
        }
        getDataForMyNotification()
    }


    private fun setupTabLayout() {
        requireView().findViewById<TabLayout>(R.id.tabLayout)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Keeps the pager in step with the tab and bolds the selected label;
                    // onTabUnselected restores the regular font.
                    tab?.let { requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = it.position }
                    tab?.let { changeSelectedTabItemFontFamily(it.position, R.font.notosans_bold) }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        changeSelectedTabItemFontFamily(
                            it.position,
                            R.font.notosans_regular
                        )
                    }
                }
            })
    }

    private fun setupViewPager() {
        val themeAdapter = NotificationMainAdapter(childFragmentManager)
        // After recreation the child fragment manager restores the old tab fragment, so that one
        // is reused instead of the fresh instance.
        myNotificationFragment = childFragmentManager.fragments
            .filterIsInstance<MyNotificationFragment>().firstOrNull() ?: myNotificationFragment
        // Position 0 is the personalised tab and position 1 the full list; setupWithViewPager
        // takes the tab titles from these labels.
        themeAdapter.addFragment(myNotificationFragment, "फॉर मी")
        themeAdapter.addFragment(HubNotificationFragment(), "सभी नोटिफिकेशन")
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = themeAdapter
        requireView().findViewById<TabLayout>(R.id.tabLayout)
            .setupWithViewPager(requireView().findViewById(R.id.viewPager))
    }

    private fun showSettingsPage() {
        (activity as HomeActivity).showCustomNotFragment()

    }

    fun callNotificationApi() {

        // Nothing is fetched when DateUtil.currentTime is null; otherwise the returned LiveData is
        // observed for as long as the view exists.
        val time = DateUtil.currentTime
        time?.let {
            val observable =
                notificationHubMainViewModel.fetchNotificationHubApi(time)
            observable.observe(viewLifecycleOwner, Observer { state ->
                when (state) {

                    is ResponseState.Success -> {
                        requireView().findViewById<TabLayout>(R.id.tabLayout).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvError).visibility =
                            View.GONE
                        // Only the first response entry's data is used.
                        setDataList(state.response[0].data)
                    }


                    is ResponseState.Error -> {
                        requireView().findViewById<TabLayout>(R.id.tabLayout).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.tvError).visibility =
                            View.VISIBLE
                        // Also puts the personalised tab into its error state.
                        myNotificationFragment.setError()
                        // Messages containing "connection" keep the layout's own error text; every
                        // other error shows the no-results string.
                        if (!state.error.contains("connection"))
                            requireView().findViewById<TextView>(R.id.tvError).text =
                                getString(R.string.no_results_found)
                        Log.e("Error", "callNoificationApi: ${state.error}")
                    }
                    ResponseState.Loading -> {}
                }
            })
        }
    }

    fun doBackPress() {
        requireActivity().supportFragmentManager.popBackStack()
    }


}
