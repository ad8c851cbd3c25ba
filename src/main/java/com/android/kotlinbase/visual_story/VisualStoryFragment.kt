/*
 * Shows a visual-story screen made of a horizontal category strip above a vertical paged list of
 * stories. onCreate reads the arguments that newInstance packed. onViewCreated wires up the list
 * and the error observer, then calls callAPI. callAPI builds the category strip from the view
 * model's category data and feeds paged results for the current type and cat into
 * recyclerviewAdapter. Tapping a category or pulling to refresh changes or keeps type and cat and
 * calls callAPI again, while onResume sends Firebase and ChartBeat tracking. Rx subscriptions
 * share mDisposable, which is cleared with the view and disposed with the fragment.
 */
package com.android.kotlinbase.visual_story

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.HorizontalDataList
import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.visual_story.adapter.CategoryClickListener
import com.android.kotlinbase.visual_story.adapter.VSCategoryAdapter
import com.android.kotlinbase.visual_story.adapter.VisualStoryAdapter
import com.android.kotlinbase.visual_story.repository.model.CategoryViewState
import com.android.kotlinbase.visual_story.repository.model.Feed
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.analytics.FirebaseAnalytics

class VisualStoryFragment : BaseFragment() {

    /**
     * Being lateinit, it must be assigned before onViewCreated runs, since reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var recyclerviewAdapter: VisualStoryAdapter
    var scrollPos = 0
    var id = ""
    /**
     * Starts at -1 so the first category tap, even on position 0, never matches and always
     * triggers a fetch.
     */
    var previousPosition = -1
    /**
     * type and cat are the filter passed to fetchSessionApi: "hp" with an empty cat for the first
     * tab, otherwise "category" with the tapped category's categorySef.
     */
    var type = "hp"
    var cat = ""
    var total = "0"
    private var overallScroll = 0
    private var feedUrl: String? = null
    var title = ""
    private val mDisposable = CompositeDisposable()
    private val viewModel: VisualStoryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[VisualStoryViewModel::class.java]
    }
    private var categoryAdapter: VSCategoryAdapter? = null

    private var firstCategoryToLog: String? = null

    /**
     * Guards the delayed first-category log in onVisibleToUser and is reset only in onDestroy.
     */
    private var hasLoaded = false
    var pos = 0

    companion object {
        private const val POSITION = "position"
        private const val ID = "id"
        private const val FEED_URL = "feed_url"
        private const val TITLE = "title"

        /**
         * The bundle keys here must match the ones onCreate reads, or those fields fall back to
         * their orEmpty values.
         */
        fun newInstance(
            pos: Int,
            id: String,
            feedUrl: String,
            title: String
        ): VisualStoryFragment {
            val fragmentAdHome = VisualStoryFragment()
            val args = Bundle()
            args.putInt(POSITION, pos)
            args.putString(ID, id)
            args.putString(FEED_URL, feedUrl)
            args.putString(TITLE, title)
            fragmentAdHome.arguments = args
            return fragmentAdHome
        }
    }

    fun doBackPress() {

        requireActivity().supportFragmentManager.popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pos = arguments?.get(POSITION)?.toString()?.toInt().orEmpty()
        id = arguments?.get(ID)?.toString().orEmpty()
        feedUrl = arguments?.get(FEED_URL)?.toString().orEmpty()
        title = arguments?.get(TITLE)?.toString().orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.news_list_fragment, container, false)


    private fun callAPI() {

        // On every category emission the loading views are hidden, but the strip is built only
        // while its RecyclerView has no adapter, so later emissions do not rebuild it.
        viewModel.categoryData.observe(viewLifecycleOwner) {
            requireView().findViewById<View>(R.id.progressSessionLanding).visibility =
                View.INVISIBLE
            requireView().findViewById<ShimmerFrameLayout>(R.id.sessionLandingShimmer)?.visibility =
                View.GONE
            requireView().findViewById<View>(R.id.no_connection_layout)?.visibility = View.GONE
            requireView().findViewById<ShimmerFrameLayout>(R.id.sessionLandingShimmer)?.stopShimmer()
            if (requireView().findViewById<RecyclerView>(R.id.rvCategorySessionLanding).adapter == null) {
                setRecyclerview(it as CategoryViewState)
            }
        }
        // With a null feedUrl no request is made, and only the category observer above is
        // registered.
        feedUrl?.let { it ->
            mDisposable.add(viewModel.fetchSessionApi(it, type, cat)
                .subscribeOn(Schedulers.io())
                .doOnError {
                    // This runs before the error callback of subscribe below, so a failure is
                    // logged twice.
                    Log.e("Error", "on error ${it.localizedMessage}")
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    requireView().findViewById<View>(R.id.no_connection_layout)?.visibility =
                        View.GONE
                    requireView().findViewById<RecyclerView>(R.id.rvSessionLanding).visibility =
                        View.VISIBLE
                    // Paging data is bound to the fragment's lifecycle, and the swipe-refresh
                    // spinner is stopped on both the success and the error path.
                    recyclerviewAdapter.submitData(lifecycle, it)
                    requireView().findViewById<SwipeRefreshLayout>(R.id.main_swiperefresh).isRefreshing =
                        false
                    requireView().findViewById<ShimmerFrameLayout>(R.id.sessionLandingShimmer)
                        ?.stopShimmer()
                    requireView().findViewById<ShimmerFrameLayout>(R.id.sessionLandingShimmer)?.visibility =
                        View.GONE
                }, {
                    Log.e(
                        "ERROR",
                        it.message.orEmpty()
                    )
                    requireView().findViewById<SwipeRefreshLayout>(R.id.main_swiperefresh).isRefreshing =
                        false
                })
            )
        }
    }

    /**
     * The helper is null when the fragment has no activity, and then the screen_name event is
     * silently skipped.
     */
    private fun logSessionScreenView() {
        val firebaseAnalyticsHelper =
            activity?.let { FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(it)) }

        val fullParam = Bundle().apply {
            putString("screen_name", "sv_visual_stories")
        }
        Log.v("visual--", "event--")
        firebaseAnalyticsHelper?.logScreenViewEvent(fullParam)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setObserver must run here, after the view exists, because its observer is tied to
        // viewLifecycleOwner and writes into tv_error.
        requireView().findViewById<ShimmerFrameLayout>(R.id.sessionLandingShimmer).startShimmer()
        setObserver()

        // A refresh reuses the current type and cat, so the selected tab stays in place while its
        // list reloads.
        requireView().findViewById<SwipeRefreshLayout>(R.id.main_swiperefresh).setOnRefreshListener {
            scrollPos = 0
            callAPI()
        }
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.isItemPrefetchEnabled = true

        requireView().findViewById<RecyclerView>(R.id.rvSessionLanding)
            .setLayoutManager(layoutManager)
        requireView().findViewById<RecyclerView>(R.id.rvSessionLanding)
            .setAdapter(recyclerviewAdapter)
        requireView().findViewById<RecyclerView>(R.id.rvSessionLanding)
            .addOnScrollListener(scrollListener)
        // The title is handed to the adapter before callAPI so it is already there when the first
        // page is submitted.
        recyclerviewAdapter.addTitle(title)
        requireView().findViewById<RecyclerView>(R.id.rvSessionLanding)
            .setVisibility(View.VISIBLE)
        Log.v("lifecycle--", "onViewcreated")
        callAPI()

        // After two seconds live TV on the host is stopped; isAdded and isFinishing guard against
        // the fragment or activity having gone away during the delay, and the cast requires the
        // host to be HomeActivity.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {

            if (isAdded) {
                if (!requireActivity().isFinishing) {

                    (requireActivity() as HomeActivity).stopLiveTv()
                }
            }

        }, 2000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() drops the view's subscriptions but keeps the container usable, so a recreated
        // view can add new ones through callAPI.
        mDisposable.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        hasLoaded = false
        // dispose() comes after the fragment itself is gone, and from then on any subscription
        // added to the container is disposed at once.
        mDisposable.dispose()
        Log.v("lifecycle--", "ondestroyVisual")
    }

    override fun onPause() {
        super.onPause()
        // Stops a spinner left running by a refresh that had not finished when the screen was
        // paused.
        requireView().findViewById<SwipeRefreshLayout>(R.id.main_swiperefresh).isRefreshing = false
    }

    override fun onResume() {
        super.onResume()
        Log.v("lifecycle--", "onResumeVisual")
        // The order here is the first-category log, then the screen-view event, then ChartBeat
        // tracking.
        onVisibleToUser()
        logSessionScreenView()
        trackScreen()
    }


    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (isAdded) {
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Keeps a running total of vertical scroll, with dy positive when scrolling down and
            // negative when scrolling up.
            overallScroll += dy

        }
    }
    private val onCategoryClickListener = object : CategoryClickListener {
        override fun onCategoryClick(category: Feed, position: Int) {
            logCategoryClickEvent(category.categoryTitle)
            // The shimmer is shown at once; it is hidden again either by a fetch result or, for a
            // repeat tap, in the else branch below.
            requireView().findViewById<ShimmerFrameLayout>(R.id.sessionLandingShimmer)?.startShimmer()
            requireView().findViewById<ShimmerFrameLayout>(R.id.sessionLandingShimmer)
                ?.visibility = View.VISIBLE
            Log.v("vscategory--","vs")
            scrollPos = 0
            // For example, a first tap on position 3 sets type "category" and cat to that feed's
            // categorySef, then reloads. A second tap on position 3 only hides the shimmer and
            // makes no request.
            if (previousPosition != position) {
                previousPosition = position
                if (position == 0) {
                    type = "hp"
                    cat = ""
                } else {
                    type = "category"
                    cat = category.categorySef.orEmpty()
                }
                // Clearing the list with empty paging data keeps the previous category's stories
                // from showing while the new feed loads.
                recyclerviewAdapter.submitData(lifecycle, PagingData.empty())
                callAPI()
            } else {
                requireView().findViewById<ShimmerFrameLayout>(R.id.sessionLandingShimmer)
                    ?.stopShimmer()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sessionLandingShimmer)
                    ?.visibility = View.GONE
            }



        }

    }

    private fun setRecyclerview(response: CategoryViewState) {


        // The horizontal layout manager is set on every call, but the adapter and the click
        // listener are attached only once.
        requireView().findViewById<RecyclerView>(R.id.rvCategorySessionLanding)
            .setLayoutManager(
                LinearLayoutManager(
                    requireView().findViewById<RecyclerView>(R.id.rvCategorySessionLanding).context,
                    LinearLayoutManager.HORIZONTAL, false
                )
            )
        if (requireView().findViewById<RecyclerView>(R.id.rvCategorySessionLanding).adapter == null) {  // create the adapter once per view
            requireView().findViewById<RecyclerView>(R.id.rvCategorySessionLanding)
                .setVisibility(View.VISIBLE)
            categoryAdapter = VSCategoryAdapter()
            categoryAdapter?.updateData(response.categoriesList, onCategoryClickListener)
            requireView().findViewById<RecyclerView>(R.id.rvCategorySessionLanding)
                .setAdapter(categoryAdapter)

            // Remembered so onVisibleToUser can log the first tab as selected; it is null for an
            // empty list, and logCategoryClickEvent then returns without logging.
            firstCategoryToLog = response.categoriesList.firstOrNull()?.categoryTitle
        }
    }

    private fun setObserver() {
        viewModel.errorType.observe(viewLifecycleOwner) {
            // A null value, for example one that clears the error, hides nothing and leaves the
            // current error text unchanged.
            if (it != null) {
                Log.d("Visual story", "setObserver: $it")
                requireView().findViewById<ShimmerFrameLayout>(R.id.sessionLandingShimmer)?.stopShimmer()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sessionLandingShimmer)?.visibility = View.GONE

                when (it) {

                    ErrorType.SERVER_ERROR -> {
                        requireView().findViewById<TextView>(R.id.tv_error).text =
                            getString(R.string.server_error)
                    }
                    ErrorType.INTERNET_ERROR -> {
                        requireView().findViewById<TextView>(R.id.tv_error).text =
                            getString(R.string.you_are_now_offline)
                    }
                    // API_ERROR, UNKNOWN_ERROR and REQUEST_TIME_OUT all show the same api_error
                    // text, and only values not listed fall to unknown_error.
                    ErrorType.API_ERROR -> {
                        requireView().findViewById<TextView>(R.id.tv_error).text = getString(R.string.api_error)
                    }
                    ErrorType.UNKNOWN_ERROR -> {
                        requireView().findViewById<TextView>(R.id.tv_error).text = getString(R.string.api_error)
                    }
                    ErrorType.REQUEST_TIME_OUT -> {
                        requireView().findViewById<TextView>(R.id.tv_error).text = getString(R.string.api_error)
                    }
                    else -> {
                        requireView().findViewById<TextView>(R.id.tv_error).text = getString(R.string.unknown_error)
                    }
                }
            }
        }
    }

    private fun trackScreen() {
        // Position 0 is never tracked, and the size check keeps the index in range; for example,
        // pos 3 needs at least four menu items.
        if (pos != 0) {
            if (HorizontalDataList.getList(requireContext()).isNotEmpty()) {
                if (HorizontalDataList.getList(requireContext()).size > pos) {
                    val menuItem =
                        HorizontalDataList.getList(requireContext())[pos]
                    ChartBeat.addScreenTracker(
                        requireContext(),
                        menuItem.contentUrl,
                        menuItem.menuTitle,
                        menuItem.menuTitle, null
                    )
                }
            }
        }
    }

    private fun onVisibleToUser() {
        // The fragment must be visible, added and resumed. hasLoaded is set only inside the
        // delayed runnable, two seconds after it is posted.
        if (isVisible && isAdded && isResumed && !hasLoaded) {
            Handler(Looper.getMainLooper()).postDelayed({
                logCategoryClickEvent(firstCategoryToLog)
                hasLoaded = true
            }, 2000)
        }
    }
    private fun logCategoryClickEvent(category: String?) {
        if (category.isNullOrEmpty()) return

        val fireAnalyticsHelper = activity?.let { FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(it)) }

        // For example, a title of "Visual Stories" with the category "Top Picks" gives
        // category_name "Visual_Stories_Top_Picks"; only spaces are replaced.
        val screenName = category.replace(" ", "_")
        val categoryName =  "${title.replace(" ", "_")}_${screenName}"
        val fullParam = Bundle().apply {
            putString("category_name", categoryName)
        }
       fireAnalyticsHelper?.logEvent("Horizontal_tab_selected", fullParam)

    }
}
