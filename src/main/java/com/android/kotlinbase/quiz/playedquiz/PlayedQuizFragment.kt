/*
 * Shows the user's played quizzes as a paged list with a horizontal row of category chips above
 * it. When the view is created, setUI attaches the list adapter, registers observers on the view
 * model's error and list LiveData, and then requests category "0". The request subscribes to a
 * paging stream from the view model and passes each page to the adapter, while the separate
 * quizListData LiveData drives the shimmer, the no-data text and the category chips. selectedCat
 * is shared between chip taps and chip rebuilding so the highlight survives each reload, and
 * adapter callbacks lead to HomeActivity navigation, a share sheet or a tooltip.
 */
package com.android.kotlinbase.quiz.playedquiz

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.databinding.FragmentPlayedQuizBinding
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.notificationhub.api.Campaigns
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.quiz.api.model.Content
import com.android.kotlinbase.quiz.api.model.QuizCategory
import com.android.kotlinbase.quiz.data.QuizCategoryAdapter
import com.android.kotlinbase.quiz.data.QuizCategoryItemListener
import com.android.kotlinbase.quiz.data.QuizListListner
import com.android.kotlinbase.quiz.leaderboard.QuizLeaderBoardFragment
import com.android.kotlinbase.quiz.playedquiz.data.PlayedQuizListAdapter
import com.android.kotlinbase.quiz.quizlist.QuizListingViewModel
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Both adapters call back into this class through the two listener interfaces, and the host
 * activity is cast to HomeActivity without a check, so it must be one.
 */
class PlayedQuizFragment : BaseFragment() , QuizListListner, QuizCategoryItemListener {

    lateinit var binding: FragmentPlayedQuizBinding
    lateinit var quizListAdapter: PlayedQuizListAdapter
    var quizId: String? = null
    var clickQuiz: Content? = null
    var shareVia: String? = null
    var myNotifications: ArrayList<Campaigns>? = ArrayList()

    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * Lazy, so the view model is built on first use, once the injected viewModelFactory is set,
     * and it is scoped to this fragment.
     */
    private val quizListViewModel: QuizListingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(QuizListingViewModel::class.java)
    }
    /**
     * Holds the single active list subscription; it is cleared before every new request and again
     * in onDestroyView.
     */
    private var mDisposable = CompositeDisposable()
    val preferences = Preferences()
    var contentItems = mutableListOf<Content>()
    var categoryList: List<QuizCategory> = emptyList()
    /**
     * Id of the highlighted category: "0" from setUI for the first load, then the id of each
     * tapped chip, compared against category ids whenever the chips are rebuilt.
     */
    var selectedCat = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the value newInstance stored under the same key; it stays null when the fragment
        // is created without arguments.
        arguments?.let {
            quizId = it.getString("quizId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_played_quiz, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated in onCreateView instead of inflating a second copy.
        binding = FragmentPlayedQuizBinding.bind(view)

        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(firebaseAnalytics)
        // Preferences must be loaded before setUI, because the first request reads the signed-in
        // user's SSO id from them.
        preferences.getPreference(context)
        setUI()
    }

    /**
     * Starts the shimmer, then fetches the played list for one category id; if remote config has
     * no "quiz" entry or its feed URL is blank, nothing is requested and the shimmer keeps
     * running.
     */
    private fun callQuizListApi(id:String) {
        binding.detailShimmer.visibility = View.VISIBLE
        binding.detailShimmer.startShimmer()

        val homeContentModel = RemoteConfigUtil.getHomePageAds("quiz")

        homeContentModel?.feedUrl?.let { feedUrl ->
            if (feedUrl.isNotBlank() && feedUrl.isNotEmpty()) {
                // Dropping the previous subscription stops pages for an earlier category from
                // reaching the adapter after a new chip is tapped.
                mDisposable.clear()
                // Requests page 0 of the "played" list for this category and user; the network
                // work runs on the io scheduler and results come back on the main thread because
                // they touch views.
                mDisposable.add(quizListViewModel.fetchQuizListApi(feedUrl, 0, id,"played", preferences.getSocialLoginUser().ssoUserId)
                    .subscribeOn(Schedulers.io())
                    .doOnError { Log.e("Error", "on error ${it.localizedMessage}") }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        Log.e("devlog items==", " " + it)
                        // The error and completion callbacks are empty, so a failure reaches the
                        // screen only through the view model's errorType LiveData.
                        setRecyclerView(it)
                        setRecyclerViewScrollListener()
                    }, {
                    }) {
                    })
            }
        }
    }

    private fun setRecyclerView(quizContent: PagingData<Content>?) {
        quizContent?.let {
            // submitData with the fragment lifecycle lets the paging adapter replace its current
            // list, and a null emission is ignored.
            quizListAdapter.submitData(lifecycle, quizContent)
        }
    }

    override fun onQuizClicked(content: Content) {
        // The analytics event is logged only when the quiz has an id, and the detail screen
        // receives the current category along with the quiz type.
        clickQuiz = content
        content.id?.let { logFirebaseOnQuizClick(it) }
        (activity as HomeActivity).showPlayedQuizDetailFragment(content.id, selectedCat,content.quizType)
    }

    override fun onBoardClick(content: Content) {

        // Non-paid quizzes open the detail screen with category "0"; paid quizzes push a
        // leaderboard fragment in "played" mode.
        if (content.quizType != "paid")
            (activity as HomeActivity).showQuizDetailFragment(content.id,"0",content.quizType)
        else {
            val quizLeaderBoardFragment = QuizLeaderBoardFragment.newInstance(
                content.id,
                "played",
                false,content.quizType
            )
            // replace plus addToBackStack lets the back key pop the leaderboard and return to this
            // list.
            val ft = requireActivity().supportFragmentManager.beginTransaction()
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            ft.replace(`in`.MireVan.headlines.R.id.homeFrame, quizLeaderBoardFragment, "QuizLeaderBoardFragment")
            ft.addToBackStack("QuizLeaderBoardFragment")
            ft.commit()
        }

    }

    override fun onShareClick(content: Content) {
        // The id is forced non-null, so a quiz without an id throws here before anything is
        // shared.
        val id = content.id!!
        val shareURl = "https://quizapp.example/horizontal_nav/quiz?content_id=${id}"

        // Missing title or short title becomes an empty string in the share payload.
        val shareData = ShareData(content.id,"Quiz",content.title?:"",shareURl,"",content.titleShort?:"",null)

        ShareUtil.logFirebaseEvents(shareData, requireActivity())
        // The bottom sheet is opened from the link callback with whatever short link it hands
        // back.
        ShareDeeplinkObject().setShortLinkData(shareData,shareData.shareUrl,object :LinkCreateListener {
            override fun onLinkCreate(isCreated: Boolean, shortLink: Uri) {
                val shareBottomDialog = BottomShareSheet()
                shareBottomDialog.setShareData(shareData,shortLink,requireActivity())
                shareBottomDialog.show((requireActivity() as HomeActivity).supportFragmentManager, "fragment_share_sheet_dialog")
            }
        })
    }

    override fun onInfoClick(view: View, content: Content) {

        // Tooltip with the quiz's short description, anchored to the tapped view
        var balloon: Balloon? = content.descriptionShort?.let {
            Balloon.Builder(requireActivity())
                .setWidthRatio(1.0f)
                .setHeight(Integer.MIN_VALUE)
                .setText(it)
                .setTextColorResource(R.color.black)
                .setTextSize(15f)
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowSize(10)
                .setArrowPosition(0.5f)
                .setMarginLeft(60)
                .setMarginRight(15)
                .setPadding(12)
                .setCornerRadius(8f)
                .setBackgroundColorResource(R.color.white)
                .setBalloonAnimation(BalloonAnimation.ELASTIC)
                .build()
        }
        // No tooltip appears when descriptionShort is null; otherwise it opens below the tapped
        // view, shifted 130 horizontally.
        balloon?.showAlignBottom(view, 130, 0)
    }

    /**
     * Clears every chip, marks the tapped one and reloads its list; for example, tapping id "5"
     * sets selectedCat to "5" and requests category "5", and a null id throws.
     */
    override fun onQuizCategoryClick(category: QuizCategory) {
        for (item in categoryList) {
            item.isSelected = false
        }
        selectedCat = category.id!!
        category.isSelected = true
        callQuizListApi(category.id!!)
        // Redraws the chips at once so the new highlight shows before the response rebuilds the
        // row.
        binding.rvQuizCategory.adapter!!.notifyDataSetChanged()
    }

    /**
     * The adapter is attached and both observers are registered before the first request, so the
     * first response or error is caught; both lists stay hidden until a response shows them.
     */
    private fun setUI() {
        quizListAdapter = PlayedQuizListAdapter(this)
        val mLayoutManager = LinearLayoutManager(binding.rvQuizList.context)

        binding.rvQuizList.apply {
            layoutManager = mLayoutManager
            adapter = quizListAdapter
        }
        selectedCat = "0"
        binding.rvQuizList.visibility = View.GONE
        binding.rvQuizCategory.visibility = View.GONE
        binding.noData.visibility = View.GONE
        setObserver()
        quizListRespHandler()
        callQuizListApi("0")
    }


    /**
     * Every value hides the shimmer and logs a screen view. Status "1" with data shows both lists,
     * while "1" with empty data leaves visibility unchanged.
     */
    private fun quizListRespHandler() {

        quizListViewModel.quizListData.observe(viewLifecycleOwner) {
            Log.e("CustomNoti", "bindTo 1======" + it)
            binding.detailShimmer.visibility = View.GONE
            binding.detailShimmer.stopShimmer()
            if (!it.isNull()) {
                logFirebaseEvent()
                if (it.statusCode == "1") {
                    if (!it.data.isEmpty()) {
                        binding.noData.visibility = View.GONE
                        binding.rvQuizCategory.visibility = View.VISIBLE
                        binding.rvQuizList.visibility = View.VISIBLE
                    }
                } else {
                    // Any other status shows the no-data text only while the view model's cPageNo
                    // is 0, so a failed later page keeps items already shown.
                    if(quizListViewModel.cPageNo ==0) {
                        binding.noData.visibility = View.VISIBLE
                        binding.rvQuizList.visibility = View.GONE
                    }
                }
                // Chips are rebuilt from every response that carries categories.
                if (it.categories.size > 0) {
                    setUpCategoriesForList(it.categories)
                }
            }
        }
    }
    /**
     * Any non-null error hides the shimmer and both lists and shows noData with a message per
     * type; types not listed keep the text it already has.
     */
    private fun setObserver()
    {
        quizListViewModel.errorType.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.detailShimmer.stopShimmer()
                binding.detailShimmer.visibility = View.GONE
                binding.rvQuizList.visibility = View.GONE
                binding.rvQuizCategory.visibility = View.GONE
                binding.noData.visibility = View.VISIBLE
                when (it) {
                    ErrorType.REQUEST_TIME_OUT, ErrorType.API_ERROR, ErrorType.UNKNOWN_ERROR -> {
                        binding.noData.text = getString(R.string.api_error)
                    }
                    ErrorType.INTERNET_ERROR -> {
                        binding.noData.text = getString(R.string.you_are_now_offline)
                    }
                    ErrorType.SERVER_ERROR -> {
                        binding.noData.text = getString(R.string.server_error)
                    }
                    else -> {
                    }
                }
            }
        }
    }
    /**
     * A null or empty list leaves the chips untouched. Otherwise the chip whose id equals
     * selectedCat is marked, so after tapping "5" the reloaded row still highlights "5".
     */
    private fun  setUpCategoriesForList(data: List<QuizCategory>?) {
        if (!data.isNull()) {
            if (data!!.size > 0) {
                for (item: QuizCategory in data) {
                    item.isSelected = item.id == selectedCat
                }
                // A new adapter and horizontal layout manager are created each time, and
                // categoryList is replaced so the next tap clears flags on the chips being shown.
                val categoryAdapter =
                    QuizCategoryAdapter(this)
                categoryList = data
                categoryAdapter.updateData(data)
                binding.rvQuizCategory.apply {
                    layoutManager = LinearLayoutManager(
                        binding.rvQuizCategory.context, LinearLayoutManager.HORIZONTAL, false
                    )
                    adapter = categoryAdapter
                }
            }
        }
    }

    /**
     * The event name and the parameter key are both "ev_Quiz_start", and the value is the quiz id.
     */
    private fun logFirebaseOnQuizClick(id:String) {
        val bundle = Bundle()
        bundle.putString("ev_Quiz_start", id)
        firebaseAnalyticsHelper.logEvent("ev_Quiz_start", bundle)
    }

    private fun setRecyclerViewScrollListener() {

        binding.rvQuizList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // false is passed when a drag starts and true when scrolling comes to rest;
                // settling is ignored.
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        (requireActivity() as HomeActivity).apply {
                            hideBottomNavigationWithAnim(false)
                        }
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        (requireActivity() as HomeActivity).apply {
                            hideBottomNavigationWithAnim(true)
                        }
                    }
                }
            }
        })
    }
    /**
     * Logged with fixed screen name and class values on every non-null list response.
     */
    private fun logFirebaseEvent() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME,
            "pv_Quiz_list"
        )
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS,
            "QuizListFragment"
        )
        firebaseAnalyticsHelper.logScreenViewEvent(bundle)
    }
    /**
     * Hands back navigation to HomeActivity's moveToHomeOnTopPosition.
     */
    fun doBackPress() {
        (requireActivity() as HomeActivity).apply {
            moveToHomeOnTopPosition()
        }
    }

    override fun onResume() {
        super.onResume()
        Log.e("devlog", "====Resume List ")
    }

    override fun onDestroyView() {
        // Cleared before super so no subscription updates the binding after the view is gone;
        // clear leaves the container usable if the view is created again.
        mDisposable.clear()
        super.onDestroyView()
    }

    companion object {

        /**
         * Stores the value under "quizId", the key onCreate reads back.
         */
        @JvmStatic
        fun newInstance(param1: String?): PlayedQuizFragment {
            val fragment = PlayedQuizFragment()
            val args = Bundle()
            args.putString("quizId", param1)

            fragment.arguments = args
            return fragment
        }
    }
}
