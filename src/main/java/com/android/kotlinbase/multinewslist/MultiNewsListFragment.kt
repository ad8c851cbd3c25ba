/*
 * Shows one multi-news section as a horizontal strip of category tabs above a child content area.
 * newInstance stores the position, id, feed URL and title as arguments, and onCreate reads them
 * back. onViewCreated starts a shimmer, observes view-model errors and fetches the categories for
 * the feed URL with RxJava: the request runs on the IO scheduler and results arrive on the main
 * thread. The first result builds the tab adapter, selects the first category and loads it, and
 * each later tab click goes to loadContent through onCategoryClickListener. Subscriptions are kept
 * in mDisposable until onDestroy, and onResume sends Firebase analytics and ChartBeat tracking.
 */
package com.android.kotlinbase.multinewslist

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.HorizontalDataList
import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.multinewslist.adapter.MultiNewsCategoryClickListener
import com.android.kotlinbase.multinewslist.adapter.MultiNewsListCategoryAdapter
import com.android.kotlinbase.multinewslist.repository.model.Categories
import com.android.kotlinbase.sessionDetails.SessionDetailFragment
import com.android.kotlinbase.sessionlanding.api.model.Category
import com.android.kotlinbase.settings.WebViewFragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class MultiNewsListFragment : BaseFragment() {

    /**
     * The section id and title from the arguments: loadContent passes them as a Category to the
     * newslist child, and logCategoryClickEvent puts the title in front of each category name.
     */
    var id: String = ""
    var title: String = ""
    private var categoryAdapter: MultiNewsListCategoryAdapter? = null
    private var feedUrl: String? = null
    private var overallScroll: Int = 0
    var previousPosition = -1
    var type = "hp"
    var cat = ""
    var total = "0"
    /**
     * Index into HorizontalDataList that trackScreen uses for ChartBeat; a value of 0 turns
     * tracking off.
     */
    var pos: Int = 0
    /**
     * Lets onVisibleToUser schedule only one delayed log of the first category; onDestroy sets it
     * back to false.
     */
    private var hasLoaded = false
    /**
     * Set when the first category is loaded from the API, and read by the delayed log in
     * onVisibleToUser.
     */
    private var firstCategoryToLog: String? = null

    /**
     * Created on first access from viewModelFactory and scoped to this fragment.
     */
    private val viewModel: MultiNewsListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            MultiNewsListViewModel::class.java
        )
    }
    /**
     * Holds the category request so onDestroy can cancel it.
     */
    private val mDisposable = CompositeDisposable()

    companion object {

        private const val POSITION = "position"
        private const val ID = "id"
        private const val FEED_URL = "feed_url"
        private const val TITLE = "title"

        // The four values go into the arguments Bundle rather than into fields, so onCreate can
        // read them back with the same keys.
        fun newInstance(
            pos: Int,
            id: String,
            feedUrl: String,
            title: String
        ): MultiNewsListFragment {
            val fragment = MultiNewsListFragment()
            val args = Bundle()
            args.putInt(POSITION, pos)
            args.putString(ID, id)
            args.putString(FEED_URL, feedUrl)
            args.putString(TITLE, title)

            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pos = arguments?.get(POSITION)?.toString()?.toInt().orEmpty()
        // If a key is missing, the id, feed URL and title fall back to an empty string, so feedUrl
        // is non-null once onCreate has run.
        id = arguments?.get(ID)?.toString() ?: ""
        feedUrl = arguments?.get(FEED_URL)?.toString() ?: ""
        title = arguments?.get(TITLE)?.toString() ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.multinews_list_fragment, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        hasLoaded = false
        // Disposal happens in onDestroy, not onDestroyView, so a result that arrives while the
        // view is gone still reaches the isAdded guard in the subscriber.
        mDisposable.dispose()
        Log.v("lifecycle--", "ondestroy")
    }

    /**
     * Given to the adapter in setRecyclerview; each tab click is logged to analytics and then
     * loads that category's content.
     */
    private val onCategoryClickListener = object : MultiNewsCategoryClickListener {
        override fun onCategoryClick(category: Categories, position: Int) {
            Log.v("category--", "click--")
            logCategoryClickEvent(category.name)
            loadContent(category, position)
        }

    }

    override fun onResume() {
        super.onResume()
        Log.v("lifecycle--", "onResume")
        // Runs after super.onResume, so the isResumed check inside onVisibleToUser can pass.
        onVisibleToUser()
        logSessionScreenView()
        trackScreen()
    }

    fun doBackPress() {
        requireActivity().supportFragmentManager.popBackStackImmediate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ShimmerFrameLayout>(R.id.sessionLandingShimmer).startShimmer()
        if (isAdded && isVisible) {
            Log.v("--Multinewslist", "isVisible")
        }
        setObserver()
        fetchCategoriesApi()
        // After two seconds, stops live TV on the host if the fragment is still attached; the cast
        // means the host activity must be a HomeActivity.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded && requireActivity().isFinishing.not()) {
                (requireActivity() as HomeActivity).stopLiveTv()
            }
        }, 2000)

    }

    private fun fetchCategoriesApi() {
        // viewModel.fetchCategoriesApi may return null, and in that case the safe calls give no
        // disposable and nothing is subscribed.
        val disposable = feedUrl?.let { url ->
            viewModel.fetchCategoriesApi(
                url
            )?.subscribeOn(Schedulers.io())
                ?.doOnError {
                    // Only logs here; the same error still goes on to the error callback of
                    // subscribe below.
                    Log.e("Error", "on error ${it.localizedMessage}")
                }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    { categoryTabData ->
                        try {
                            // The result can arrive after the fragment is detached or the activity
                            // is finishing, so the view is touched only while both checks pass.
                            if (isAdded && requireActivity().isFinishing.not()) {
                                with(requireView()) {
                                    findViewById<View>(R.id.no_connection_layout)?.visibility =
                                        View.GONE
                                    findViewById<View>(R.id.rvCategorySessionLanding)?.visibility =
                                        View.VISIBLE
                                    findViewById<ShimmerFrameLayout>(R.id.sessionLandingShimmer)?.apply {
                                        stopShimmer()
                                        visibility = View.GONE
                                    }
                                }
                                val recyclerview =
                                    requireView().findViewById<RecyclerView>(R.id.rvCategorySessionLanding)
                                // Only the first result builds the strip. An empty list gives no
                                // first category, so the shimmer is hidden and the list shown, but
                                // no adapter or content is set.
                                if (recyclerview != null && recyclerview.adapter == null) {
                                    val firstCategory = categoryTabData.firstOrNull()
                                    // Inside apply, this is the first category: it is marked
                                    // selected before the adapter is built, its content is loaded
                                    // at position 0, and its name is kept for the delayed
                                    // analytics log.
                                    firstCategory?.apply {
                                        isSelected = true
                                        setRecyclerview(categoryTabData)
                                        loadContent(this, 0)
                                        firstCategoryToLog = this.name
                                    }
                                }

                            }
                        } catch (e: Exception) {
                            // Any exception while updating the UI is printed here and does not
                            // reach RxJava's error callback.
                            e.printStackTrace()
                        }
                    },
                    {
                        Log.e("ERROR", it.message ?: "")
                    })
        }
        disposable?.let {
            mDisposable.add(
                it
            )
        }
    }

    /**
     * A category flagged openExternalBrowser is opened through HomeActivity with news_list_FROM
     * set to "1". Any other category replaces content_frame in this fragment's child fragment
     * manager, chosen by the category's type.
     */
    private fun loadContent(category: Categories, position: Int) {
        if (category.openExternalBrowser == true) {
            val bundle = Bundle()
            val gson = Gson()
            // The id and name are converted with toString, so a null id or name becomes the text
            // "null" in the JSON.
            val json = gson.toJson(Category(category.id.toString(), category.name.toString()))
            bundle.putString("news_list_data", json)
            bundle.putString("news_list_FROM", "1")
            bundle.putBoolean("openNewArticle", true)
            bundle.putString("news_list_session_name", category.name)
            bundle.putString("feedURL", category.url)
            (requireActivity() as HomeActivity).changeFragment(
                SessionDetailFragment(),
                SessionDetailFragment.TAG, bundle
            )
        } else {
            val fragmentManager = childFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)

            // A type other than webview or newslist adds no fragment, but the transaction below is
            // still committed.
            when (category.type) {
                "webview" -> {
                    val fragment = WebViewFragment.newInstance(
                        category.url ?: "", category.name
                            ?: "", category.url ?: "", false, category.openExternalBrowser == false
                    )
                    fragmentTransaction.replace(R.id.content_frame, fragment, null)
                }

                "newslist" -> {
                    val bundle = Bundle()
                    val gson = Gson()
                    // Uses this fragment's id and title, not the category's; the category's own id
                    // goes into sub_section_id.
                    val json = gson.toJson(Category(id, title))
                    bundle.putString("news_list_data", json)
                    bundle.putString("news_list_FROM", "0")
                    bundle.putInt("position", position)
                    bundle.putString("feedURL", category.url)
                    bundle.putBoolean("isMultiNewsList", true)
                    bundle.putString("sub_section_id", category.id)
                    val fragment1 = SessionDetailFragment()
                    fragment1.arguments = bundle
                    fragmentTransaction.replace(R.id.content_frame, fragment1, null)
                }
            }
            // commit schedules the replace, so the child fragment is not attached when this call
            // returns.
            fragmentTransaction.commit()
        }
    }

    private fun logSessionScreenView() {
        val firebaseAnalyticsHelper = activity?.let {
            FirebaseAnalyticsHelper(
                FirebaseAnalytics.getInstance(
                    it
                )
            )
        }
        val bundle = Bundle()
        // The screen name is fixed and does not depend on the section or the category.
        bundle.putString("screen_name", "sv_visual_stories")
        firebaseAnalyticsHelper?.logScreenViewEvent(bundle)

    }

    private fun onVisibleToUser() {
        // The conditions are checked only when the task is posted. hasLoaded turns true inside the
        // delayed block, so the first category is logged at most once after it has been set.
        if ((isVisible && isAdded && isResumed) && !hasLoaded) {
            Handler(Looper.getMainLooper()).postDelayed({
                // If the categories have not loaded within two seconds, this value is still null,
                // nothing is logged, and hasLoaded still becomes true.
                logCategoryClickEvent(firstCategoryToLog)
                hasLoaded = true
            }, 2000)
        }
    }

    private fun setObserver() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and the
        // requireView calls below have a view.
        viewModel.errorType.observe(viewLifecycleOwner) {
            if (it != null) {
                Log.d("Visual story", "setObserver: $it")
                requireView().findViewById<ShimmerFrameLayout>(R.id.sessionLandingShimmer)
                    ?.stopShimmer()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sessionLandingShimmer)?.visibility =
                    View.GONE
                val data = requireView().findViewById<TextView>(R.id.tv_error)
                // API_ERROR, REQUEST_TIME_OUT and UNKNOWN_ERROR all show api_error; any other
                // value shows unknown_error.
                val errorMsg = when (it) {
                    ErrorType.API_ERROR -> R.string.api_error
                    ErrorType.INTERNET_ERROR -> R.string.you_are_now_offline
                    ErrorType.SERVER_ERROR -> R.string.server_error
                    ErrorType.REQUEST_TIME_OUT -> R.string.api_error
                    ErrorType.UNKNOWN_ERROR -> R.string.api_error
                    else -> R.string.unknown_error
                }

                data.text = getString(errorMsg)
            }
        }
    }

    private fun setRecyclerview(categoryTabData: List<Categories>) {
        // A new horizontal layout manager is set on every call, even when the adapter already
        // exists.
        requireView().findViewById<RecyclerView>(R.id.rvCategorySessionLanding).layoutManager =
            LinearLayoutManager(
                requireView().findViewById<RecyclerView>(R.id.rvCategorySessionLanding).context,
                RecyclerView.HORIZONTAL, false
            )
        // The adapter is created once per view, with the first list it receives.
        if (requireView().findViewById<RecyclerView>(R.id.rvCategorySessionLanding).adapter == null) {
            requireView().findViewById<RecyclerView>(R.id.rvCategorySessionLanding).visibility =
                View.VISIBLE

            // Adapter Instantiating
            categoryAdapter = MultiNewsListCategoryAdapter()


            // Notifying the adapter to render newly created list!
            categoryAdapter?.run {
                // The list and the click listener go to the adapter before it is attached to the
                // RecyclerView.
                updateData(categoryTabData, onCategoryClickListener)
                requireView().findViewById<RecyclerView>(R.id.rvCategorySessionLanding).adapter = this
            }
        }
    }

    /**
     * ChartBeat SDK
     */
    private fun trackScreen() {
        // Tracking needs a non-zero pos that is inside the list. For example, with five entries
        // pos 4 is tracked, while pos 5 is skipped.
        if (pos != 0) {
            if (HorizontalDataList.getList(requireContext()).isNotEmpty()) {
                if (HorizontalDataList.getList(requireContext()).size > pos) {
                    val nav = HorizontalDataList.getList(requireContext())[pos]
                    ChartBeat.addScreenTracker(
                        requireContext(),
                        nav.contentUrl,
                        nav.menuTitle, nav.menuTitle, null
                    )
                }
            }
        }
    }

    /**
     * Only spaces are replaced. For example, title "Top News" with category "World Cup" logs
     * Horizontal_tab_selected with category_name "Top_News_World_Cup"; a null or empty category
     * logs nothing.
     */
    fun logCategoryClickEvent(category: String?) {
        if (!category.isNullOrEmpty()) {
            val categoryName = category.replace(" ", "_")
            val firebaseAnalyticsHelper = activity?.let {
                FirebaseAnalyticsHelper(
                    FirebaseAnalytics.getInstance(it)
                )
            }
            val bundle = Bundle()
            val screenName = StringBuilder()
            screenName.append(title.replace(" ", "_"))
            screenName.append("_")
            screenName.append(categoryName)
            bundle.putString("category_name", screenName.toString())
            firebaseAnalyticsHelper?.logEvent("Horizontal_tab_selected", bundle)

        }
    }


}
