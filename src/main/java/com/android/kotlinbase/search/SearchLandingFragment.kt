/*
 * Runs the search screen: a trending-topics list, recommended topics saved in preferences, and a
 * search box that switches to a paged result list filtered by category. Tapping a topic, pressing
 * search or picking a category all lead to callSearchApiWithCategory, which observes the view
 * model's detailListData for the result header and subscribes to an Rx PagingData stream that
 * fills searchListDetailAdapter. The selected category, the latest result list and the last
 * clicked item type are kept in fields and shared between these handlers and onResume. Visibility
 * helpers swap the landing sections and the detail section, and item clicks route to detail
 * screens in HomeActivity.
 */
package com.android.kotlinbase.search

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.databinding.FragmentSearchLandingBinding
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.search.api.model.News
import com.android.kotlinbase.search.api.model.SearchCategory
import com.android.kotlinbase.search.data.CategoryAdapter
import com.android.kotlinbase.search.data.CategoryItemListener
import com.android.kotlinbase.search.data.RecommendedTopicsAdapter
import com.android.kotlinbase.search.data.SearchDetailListAdapter
import com.android.kotlinbase.search.data.SearchListItemListener
import com.android.kotlinbase.search.data.TopicsListener
import com.android.kotlinbase.search.data.TrendingTopicsAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.common.reflect.TypeToken
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SearchLandingFragment: BaseFragment(), TopicsListener, SearchListItemListener,
                                                        CategoryItemListener {
    /**
     * Holds the nType of the last tapped result. onResume checks it to rebuild the result list
     * after coming back from a podcast.
     */
    var itemClickType : String?=null
    /**
     * The latest non-empty result list from detailListData. onTopicClicked reads its size only
     * after it has been set.
     */
    lateinit var newsItems: List<News>
    /**
     * The category used for searches. It is set by onCategoryClick or defaulted to the "all"
     * entry, and is guarded by isInitialized wherever it is read.
     */
    lateinit var selectedCategory: SearchCategory
    val pref = Preferences()
    /**
     * Filled from the view model in setUpCategoriesForList. Its isSelected flags are changed in
     * place to mark the highlighted category.
     */
    var categoryList: List<SearchCategory> = emptyList()
    /**
     * Created lazily on first access with viewModelFactory and scoped to this fragment, so the
     * instance survives view recreation.
     */
    private val searchLandingViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(SearchLandingViewModel::class.java)
    }
    lateinit var binding: FragmentSearchLandingBinding
    private lateinit var trendTopicsAdapter: TrendingTopicsAdapter
    private lateinit var recommendedTopicsAdapter: RecommendedTopicsAdapter

    lateinit var searchListDetailAdapter: SearchDetailListAdapter
    /**
     * Collects the search subscriptions so onDestroy can dispose them together.
     */
    private var mDisposable = CompositeDisposable()

    companion object {
        val TAG = SearchLandingFragment::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only inflates here. The data binding is attached in onViewCreated.
        return inflater.inflate(R.layout.fragment_search_landing, container, false)
    }



    /**
     * Assigned in onViewCreated. Every log helper below depends on it being set first.
     */
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any preference read, including the recommended-topics read in
        // setRecommendedStories below.
        pref.getPreference(requireContext())
        // The binding must exist before any later step touches views.
        binding = FragmentSearchLandingBinding.bind(view)
        binding.setSearchViewModel(searchLandingViewModel)
        binding.trendingShimmer.startShimmer()
        searchLandingViewModel.callTrendingTopicsApi()
        // The adapter is created before setUpViews attaches it and before the trend observer
        // writes into it.
        trendTopicsAdapter = TrendingTopicsAdapter(this)
        trendKeyWordRespHandler()
        setUpViews()
        setObserver()
        setUpCategoriesForList()
        setRecommendedStories()



        // A non-blank trimmed query takes the same path as tapping a topic. A blank one only shows
        // an error on the field.
        binding.btnSearch.setOnClickListener {

            if(binding.atvSearchText.text.toString().trim().length > 0){
                this.onTopicClicked(binding.atvSearchText.text.toString().trim());

            }else{
                binding.atvSearchText.error = resources.getString(R.string.keyword_error)
            }



        }

        // The trend observer registered above fires only once the view lifecycle is started, which
        // happens after this method returns. That means the helper is set before
        // logFirebaseTrendTopicLoad runs.
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(requireContext()))
        logScreenView()
        // Tracks the landing screen under the "all" name before any category is chosen.
        logChartBeat("all")


        binding.atvSearchText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                // Non-empty text shows the close icon on the right with wider left padding. Empty
                // text puts the search icon back on the left.
                if(p0 != null && p0.length>0){
                    binding.atvSearchText.setPadding(50, 5, 5, 5);
                    binding.atvSearchText.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_search_close_gray, 0);
                } else{
                    binding.atvSearchText.setPadding(25, 5, 5, 5);
                    binding.atvSearchText.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_search_gray, 0, 0, 0 );
                }

            }
        })


        // Treats a tap on the right-hand close icon as "clear". Any other touch returns false so
        // the field handles it normally.
        binding.atvSearchText.setOnTouchListener { v, event ->
            val DRAWABLE_RIGHT = 2

            try {
                if (event.action == MotionEvent.ACTION_UP) {
                    // Index 2 of compoundDrawables is the right drawable. For example, with right
                    // = 1000 and an icon 60 wide, a release at rawX 940 or more counts as a tap on
                    // the icon.
                    if (binding.atvSearchText.length() > 0  && binding.atvSearchText.compoundDrawables[DRAWABLE_RIGHT] != null && event.rawX >= (binding.atvSearchText.right - binding.atvSearchText.compoundDrawables[DRAWABLE_RIGHT].bounds.width())) {
                        //clear your text here
                        binding.atvSearchText.setText(null);
                        // Clearing the query returns the screen to the landing lists.
                        makeTrendItemsVisible()
                        return@setOnTouchListener true;
                    }
                }
            } catch (e: Exception) {

            }

            // Any exception in the hit test is caught and ends here, leaving the event to the
            // field.
            false;
        };
    }

    /**
     * Logs the tapped topic or typed query under ev_search_action.
     */
    private fun logFirebaseOnTrendTopicClick(searchKeyWord: String) {
        val bundle = Bundle()
        bundle.putString("search_by_trending_keyword",searchKeyWord)
        firebaseAnalyticsHelper.logEvent("ev_search_action", bundle)
    }

    private fun logFirebaseSearchDetailClick(item: News) {
        val bundle = Bundle()
        // Uses the chosen category's name, or the "all" string if no category has been set yet.
        val type: String = if (::selectedCategory.isInitialized) {
            selectedCategory.name.toString()
        } else {
            resources.getString(R.string.all)
        }


        var nTitle = item.nTitle!!

        // Titles of 100 characters or more are cut to their first 100. A 150-character title logs
        // 100 characters, and one of exactly 100 is unchanged.
        if(item.nTitle!!.length >= 100)
             nTitle = item.nTitle!!.substring(0,100)

        bundle.putString("search_item_type",type)
        bundle.putString("title_search_item",nTitle)
        firebaseAnalyticsHelper.logEvent("ev_search_action", bundle)
    }

    /**
     * Logged once each time the trending-topics data arrives.
     */
    private fun logFirebaseTrendTopicLoad(){
        val bundle = Bundle()
        bundle.putString("search_treding_keyword_load","search_treding_keyword_load")
        firebaseAnalyticsHelper.logEvent("ev_search_action", bundle)
    }

    private fun logScreenView() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "sv_search ")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "SearchLandingFragment")
        firebaseAnalyticsHelper.logScreenViewEvent(bundle)
    }

    /**
     * The header string contains <b> tags, so it is parsed as HTML to render the count and query
     * in bold.
     */
    private fun makeSearchDetailVisible(str : String) {
        makeTrendItemsHide()
        binding.clSearchDetails.visibility = View.VISIBLE
        binding.searchDetailsLayout.tvListCount.visibility = View.VISIBLE

        var data: Spanned = Html.fromHtml(str);
        binding.searchDetailsLayout.tvListCount.text = data

        binding.searchDetailsLayout.tvNoDataFound.visibility = View.GONE
    }

    /**
     * Hides the landing sections (lists, trending, recommended and the results-found view) before
     * showing search details.
     */
    private fun makeTrendItemsHide() {
        binding.scLists.visibility = View.GONE
        binding.tvResultsFound.visibility = View.GONE
        binding.clTrendingTopics.visibility = View.GONE
        binding.clRecommendedTopics.visibility = View.GONE
    }

    /**
     * Restores the landing sections and rebuilds the recommended list, so topics saved since the
     * last build appear. It does not touch tvResultsFound, which callers set themselves.
     */
    private fun makeTrendItemsVisible() {
        binding.clSearchDetails.visibility = View.GONE
        binding.scLists.visibility = View.VISIBLE
        binding.clTrendingTopics.visibility = View.VISIBLE
        binding.clRecommendedTopics.visibility = View.VISIBLE
        setRecommendedStories()
    }


    /**
     * On any error it stops the detail shimmer, hides both result lists and shows the no-data
     * text. The text is replaced only for the listed error types; other types leave it unchanged.
     */
    private fun setObserver() {
        searchLandingViewModel.errorType.observe(viewLifecycleOwner) { errorType ->
            if (errorType != null) {
                binding.searchDetailsLayout.detailShimmer.stopShimmer()
                binding.searchDetailsLayout.detailShimmer.visibility = View.GONE
                binding.searchDetailsLayout.rvSearchDetails.visibility = View.GONE
                binding.searchDetailsLayout.rvSearchCategory.visibility = View.GONE
                binding.searchDetailsLayout.tvNoDataFound.visibility = View.VISIBLE
                when (errorType) {
                    ErrorType.INTERNET_ERROR -> {
                        binding.searchDetailsLayout.tvNoDataFound.text = getString(R.string.you_are_now_offline)
                    }
                    ErrorType.SERVER_ERROR -> {
                        binding.searchDetailsLayout.tvNoDataFound.text = getString(R.string.server_error)
                    }
                    ErrorType.API_ERROR, ErrorType.UNKNOWN_ERROR, ErrorType.REQUEST_TIME_OUT -> {
                        binding.searchDetailsLayout.tvNoDataFound.text = getString(R.string.api_error)
                    }
                    else ->{

                    }
                } }
        }
    }

    /**
     * Reads a JSON array of topic strings from preferences and shows it in a wrapping Flexbox
     * list. A missing value or an empty array hides both the header and the list.
     */
    private fun setRecommendedStories() {
        val gson = Gson()
        val selectedIds: ArrayList<String>? = gson.fromJson(
            pref.getRecommendedStory(),
            object : TypeToken<ArrayList<String>?>() {}.getType()
        )

        // A HashSet removes repeats, for example ["a","b","a"] becomes two entries. Its iteration
        // order decides the order of the rebuilt list.
        var setUniqueList: HashSet<String> = HashSet()

        if (selectedIds != null) {
            if (selectedIds.isNotEmpty()) {
                // drop duplicate topics while keeping the same list instance
                setUniqueList.addAll(selectedIds)
                selectedIds!!.clear()
                selectedIds!!.addAll(setUniqueList)
                // A new adapter and layout manager are created on every call, replacing the
                // previous ones on the same RecyclerView.
                recommendedTopicsAdapter = RecommendedTopicsAdapter(this)
                recommendedTopicsAdapter.updateData(selectedIds)
                val flm = FlexboxLayoutManager(activity)
                flm.setFlexWrap(FlexWrap.WRAP)
                flm.setFlexDirection(FlexDirection.ROW)
                flm.setAlignItems(AlignItems.STRETCH)
                binding.rvReecommendedTopics.setLayoutManager(flm)
                binding.rvReecommendedTopics.setAdapter(recommendedTopicsAdapter)
            } else {
                binding.tvRecommendedTopics.visibility = View.GONE
                binding.rvReecommendedTopics.visibility = View.GONE
            }
        } else {
            binding.tvRecommendedTopics.visibility = View.GONE
            binding.rvReecommendedTopics.visibility = View.GONE
        }
    }

    /**
     * Hands the page stream to the paging adapter, bound to the fragment lifecycle. A null value
     * is ignored.
     */
    private fun setRecyclerView(newsItems : PagingData<News>?) {
        if (newsItems != null) {
            searchListDetailAdapter.submitData(lifecycle, newsItems)
        }
    }

    /**
     * Starts a search for apiName. The LiveData observer drives the header count and the no-data
     * state, while the Rx stream supplies the paged items.
     */
    private fun callSearchApiWithCategory(apiName: String?) {



        // This method runs on every search and every category tap. The guard keeps a single
        // observer, so each emission is handled once.
        if (!searchLandingViewModel.detailListData.hasObservers())
        searchLandingViewModel.detailListData.observe(viewLifecycleOwner,
                Observer {
                    binding.searchDetailsLayout.detailShimmer.stopShimmer()
                    binding.searchDetailsLayout.detailShimmer.visibility = View.GONE
                    // Takes the empty-result branch when statusCode is not "1" and the list is
                    // empty. Under the "all" category the landing lists come back with the
                    // results-found view; any other category shows the server's statusMessage
                    // instead of the list.
                    if (it.statusCode != "1" && (it!!.newsItems!!.isEmpty() || it!!.newsItems!!.size  <= 0 )) {
                            if (::selectedCategory.isInitialized && selectedCategory.name == resources.getString(R.string.all)) {
                                makeTrendItemsVisible()
                                binding.tvResultsFound.visibility = View.VISIBLE
                            } else {
                                binding.searchDetailsLayout.tvNoDataFound.visibility = View.VISIBLE
                                binding.searchDetailsLayout.tvNoDataFound.text = it.statusMessage
                                binding.searchDetailsLayout.rvSearchDetails.visibility = View.GONE
                                binding.searchDetailsLayout.tvListCount.visibility = View.GONE
                            }

                    } else {
                                newsItems = it.newsItems!!
                                binding.searchDetailsLayout.rvSearchDetails.visibility = View.VISIBLE
                                // The shown count is the list size times paginationCap. For
                                // example, 10 items with paginationCap "3" show "30 results found
                                // for <query>".
                                val data:String = "<b>"+(it.newsItems!!.size * it.paginationCap.toInt() )+"</b>"+ "  results found for <b>" + binding.atvSearchText.text.toString() + "</b>"
                                makeSearchDetailVisible(data)
                    }

                })

        // The search endpoint comes from remote config. If it is null or blank, no request is made
        // and only the observer above stays active.
        if(RemoteConfigUtil.getCommon()?.search != null && !RemoteConfigUtil.getCommon()!!.search!!.isBlank() && RemoteConfigUtil.getCommon()!!.search!!.length > 0){

            // A null apiName is sent as an empty string. Work runs on the io scheduler and results
            // arrive on the main thread; errors are logged and otherwise dropped.
            mDisposable.add(searchLandingViewModel.fetchSearchDetailApi(RemoteConfigUtil.getCommon()!!.search!!, apiName.orEmpty())
                .subscribeOn(Schedulers.io())
                .doOnError { e -> Log.e("Error", "on error " + e.localizedMessage) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ items ->
                    Log.e("items==", " $items")
                    setRecyclerView(items)
                    // Each page emission records a screen view under the category's apiName.
                    logChartBeat(apiName)
                    setRecyclerViewScrollListener()
                }, { },
                    {}))
        }

    }

    /**
     * Passes apiName twice, with the search canonical URL from remote config. A null config gives
     * a null URL.
     */
    private fun logChartBeat(apiName: String?) {
        ChartBeat.addScreenTracker(requireContext(), RemoteConfigUtil.getCommon()?.searchCanonicalUrl,apiName,apiName,null)
    }

    /**
     * Passes true to HomeActivity when scrolling stops and false when the user starts dragging.
     * The cast requires HomeActivity as the host.
     */
    private fun setRecyclerViewScrollListener() {
        binding.searchDetailsLayout.rvSearchDetails.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> (requireActivity() as HomeActivity).hideBottomNavigationWithAnim(true)
                    RecyclerView.SCROLL_STATE_DRAGGING -> (requireActivity() as HomeActivity).hideBottomNavigationWithAnim(false)
                }
            }
        })
    }

    /**
     * Builds the horizontal category strip. Taps come back to onCategoryClick because this
     * fragment is the listener.
     */
    private fun setUpCategoriesForList() {
        categoryList = searchLandingViewModel.getCategoriesList()
        val categoryAdapter = CategoryAdapter(this)
        categoryAdapter.updateData(categoryList)
        binding.searchDetailsLayout.rvSearchCategory.setLayoutManager(
            LinearLayoutManager(
                binding.searchDetailsLayout.rvSearchCategory.getContext(), LinearLayoutManager.HORIZONTAL, false
            )
        )
        binding.searchDetailsLayout.rvSearchCategory.setAdapter(categoryAdapter)
    }

    private fun setUpViews() {
        val flm = FlexboxLayoutManager(activity)
        flm.setFlexWrap(FlexWrap.WRAP)
        flm.setFlexDirection(FlexDirection.ROW)
        flm.setAlignItems(AlignItems.STRETCH)
        binding.rvTrendingTopics.setLayoutManager(flm)
        binding.rvTrendingTopics.setAdapter(trendTopicsAdapter)
    }

    /**
     * When trending data arrives it stops the shimmer and refreshes the adapter. topics.data is
     * asserted non-null here.
     */
    private fun trendKeyWordRespHandler() {
        searchLandingViewModel.trendDataKeywords
            .observe(viewLifecycleOwner, { topics ->
                binding.trendingShimmer.stopShimmer()
                binding.trendingShimmer.visibility = View.GONE
                trendTopicsAdapter.updateData(topics.data!!)
                trendTopicsAdapter.notifyDataSetChanged()
                logFirebaseTrendTopicLoad()
            })
    }

    /**
     * Runs one search for a keyword. It hides the keyboard, logs the keyword and installs a fresh
     * adapter so old pages are dropped. It then switches to the detail view with a shimmer and
     * keeps the current category or falls back to "all".
     */
    override fun onTopicClicked(trend: String) {
        hideKeyboard()
        binding.atvSearchText.error = null;
        binding.atvSearchText.clearFocus()
        logFirebaseOnTrendTopicClick(trend)
        searchListDetailAdapter = SearchDetailListAdapter(this)
        binding.searchDetailsLayout.rvSearchDetails.layoutManager = LinearLayoutManager(binding.searchDetailsLayout.rvSearchDetails.context)
        binding.searchDetailsLayout.rvSearchDetails.adapter = searchListDetailAdapter
        if (::newsItems.isInitialized) {
            searchListDetailAdapter.notifyItemRangeRemoved(0, newsItems.size)
            searchListDetailAdapter.notifyDataSetChanged()
        }
        makeTrendItemsHide()
        binding.clSearchDetails.visibility = View.VISIBLE
        // Putting the keyword in the field triggers the TextWatcher, which shows the close icon.
        // The caret is then moved to the end.
        binding.atvSearchText.setText(trend)
        binding.atvSearchText.setSelection(trend.length)
        binding.searchDetailsLayout.detailShimmer.visibility = View.VISIBLE
        binding.searchDetailsLayout.detailShimmer.startShimmer()
        // The keyword is stored on the view model before the search call below.
        searchLandingViewModel.searchKeyWord = trend

        val apiName : String?
        if(::selectedCategory.isInitialized && !selectedCategory.isNull()){
            apiName = selectedCategory.apiName
        }else{
            for (category in categoryList){
                if(category.name == resources.getString(R.string.all))
                    selectedCategory = category
            }
            apiName = "all"
        }
        callSearchApiWithCategory(apiName)
    }


    /**
     * Keeps single selection: it clears every isSelected flag, marks the tapped category and
     * redraws the strip. It then reruns the search with that category's apiName.
     */
    override fun onCategoryClick(category: SearchCategory) {
        selectedCategory = category
        for (category1 in categoryList){
            if(category1.isSelected){
                category1.isSelected = false
            }
        }
        category.isSelected = true
        binding.searchDetailsLayout.detailShimmer.visibility = View.VISIBLE
        binding.searchDetailsLayout.detailShimmer.startShimmer()
        callSearchApiWithCategory(category.apiName)
        val adapter = binding.searchDetailsLayout.rvSearchCategory.adapter
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Hides the soft keyboard using the window token of the given view.
     */
    @SuppressLint("ServiceCast")
    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Does nothing if the fragment has no view or is not attached to an activity.
     */
    fun Fragment.hideKeyboard() {
        view?.let { activity?.hideKeyboard(it) }
    }

    /**
     * Disposing when the fragment itself is destroyed stops any running search streams.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDisposable.dispose()

    }

    /**
     * Restores the HomeActivity toolbar for other screens: search button shown, close button
     * hidden, live TV toolbar hidden. onResume sets the reverse.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as HomeActivity).checkSearchBtnVisibility(true)
        (requireActivity() as HomeActivity).checkSearchCloseBtnVisibility(false)
        (requireActivity() as HomeActivity).setLiveTvToolBarVisibility(false)

    }

    override fun onResume() {
        super.onResume()

        (requireActivity() as HomeActivity).checkSearchBtnVisibility(false)
        (requireActivity() as HomeActivity).checkSearchCloseBtnVisibility(true)
        (requireActivity() as HomeActivity).setLiveTvToolBarVisibility(false)

        // Runs only when results exist and the last tapped item was a podcast, in either casing.
        // It then rebuilds the adapter and repeats the search.
        if((::searchListDetailAdapter.isInitialized) && searchListDetailAdapter.getItemCount() > 0 && itemClickType !=null && (itemClickType.equals("Podcast") || itemClickType.equals("podcast") )){
            makeTrendItemsHide()
            binding.clSearchDetails.visibility = View.VISIBLE
            binding.searchDetailsLayout.rvSearchDetails.visibility = View.VISIBLE
            searchListDetailAdapter = SearchDetailListAdapter(this)
            binding.searchDetailsLayout.rvSearchDetails.layoutManager = LinearLayoutManager(binding.searchDetailsLayout.rvSearchDetails.context)
            binding.searchDetailsLayout.rvSearchDetails.adapter = searchListDetailAdapter
            // Reuses the chosen category and syncs the highlight by matching names. Otherwise it
            // picks the entry whose apiName equals the "all" string and searches "all".
            if(::selectedCategory.isInitialized) {
                callSearchApiWithCategory(selectedCategory.apiName);
                for (category in categoryList) {
                    category.isSelected = category.name == selectedCategory.name
                }
                val adapter = binding.searchDetailsLayout.rvSearchCategory.adapter
                adapter!!.notifyDataSetChanged()
            }else{
                for (category in categoryList){
                    if(category.apiName  == resources.getString(R.string.all))
                        selectedCategory = category
                }
                callSearchApiWithCategory("all");
            }

        }


    }


    /**
     * The type is recorded before navigating so onResume can react when the user returns.
     */
    override fun onSearchListsItemClick(newsItem: News) {
        itemClickType = newsItem.nType.toString()

        logFirebaseSearchDetailClick(newsItem)

        // Routes by nType. Photo variants open the photo page, video variants open short or full
        // video, podcast and breaking_news have their own screens, and every other type opens as
        // an article.
        if (newsItem.nType == "photogallery"
                            || newsItem.nType == "photo"
                            || newsItem.nType == "photo_gallery") {
            (activity as HomeActivity).showPhotoDetailPage(newsItem.nId, false,null)

        } else if (newsItem.nType == "videogallery"
                            || newsItem.nType == "video"
                            || newsItem.nType == "video_gallery") {
            // Portrait ratios, 3:4 or 9:16, open the short-video player. Any other ratio, such as
            // 16:9, opens the regular video detail.
            if(newsItem.nRatio == "3:4" || newsItem.nRatio == "9:16") {
                (activity as HomeActivity).navigateToShortVideoFromList(newsItem.nId)
            } else {
                (activity as HomeActivity).showVideoDetailActivity(newsItem.nId)
            }

        } else if (newsItem.nType == "podcast") {
            (activity as HomeActivity).showPodcastDetailFragment(newsItem.nId, true)

        } else if (newsItem.nType == "breaking_news"){
            // Live blogs need a numeric id, so nId is converted with toInt. A null id leads to no
            // navigation.
            if (newsItem.nId != null){
                (activity as HomeActivity).showLiveBlogFragment(newsItem.nId!!.toInt())
            }

        } else {
            // A null id leads to no navigation for articles as well.
            if (newsItem.nId != null){
                (activity as HomeActivity).showArticleDetail(newsItem.nId!!, true)
            }

        }
    }
}
