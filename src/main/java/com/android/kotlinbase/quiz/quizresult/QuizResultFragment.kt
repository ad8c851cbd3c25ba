/*
 * Shows the result of a finished quiz and, below it, a list of further live quizzes inside
 * HomeActivity. onCreate copies the result, quiz data and quiz type from the arguments.
 * onViewCreated binds the layout and, when no result is present, opens a blocking dialog that
 * leads back. Each onResume rebuilds the list adapter, starts the RxJava list request and the
 * LiveData observer, fills the score card and wires the leaderboard and share clicks. The list
 * itself arrives as PagingData fed to QuizListAdapter, while the observer only switches shimmer,
 * empty and list visibility from the view model's state.
 */
package com.android.kotlinbase.quiz.quizresult

import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.drawToBitmap
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.databinding.FragmentQuizResultBinding
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.notificationhub.api.Campaigns
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.quiz.api.model.Content
import com.android.kotlinbase.quiz.api.model.QuizData
import com.android.kotlinbase.quiz.api.model.QuizResult
import com.android.kotlinbase.quiz.api.model.QuizResultResp
import com.android.kotlinbase.quiz.api.viewstates.QuizViewStates
import com.android.kotlinbase.quiz.data.QuizListAdapter
import com.android.kotlinbase.quiz.data.QuizListListner
import com.android.kotlinbase.quiz.leaderboard.QuizLeaderBoardFragment
import com.android.kotlinbase.quiz.quizlist.QuizListingViewModel
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import com.google.firebase.analytics.FirebaseAnalytics
import `in`.MireVan.headlines.R.id as Id

/**
 * Acts as the QuizListListner for its own adapter, so quiz taps, info taps, share taps and board
 * taps from list rows land in the overrides below.
 */
class QuizResultFragment : BaseFragment(), QuizListListner {

    /**
     * Read from the "quizResp" argument; when null the score card stays unfilled and onViewCreated
     * shows the exit dialog.
     */
    var quizResultVal: QuizResultResp? = null
    /**
     * Read from the "quizData" argument; its id feeds the share URLs and leaderboard navigation,
     * which dereference it with !!, so those paths need it set.
     */
    var quizData: QuizData? = null
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentQuizResultBinding
    /**
     * Replaced with a new instance on every onResume, so each resume starts from an empty adapter.
     */
    lateinit var quizListAdapter: QuizListAdapter
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * Holds the list request's subscription; it is cleared rather than disposed in onDestroyView,
     * so it can still accept new subscriptions after the view is recreated.
     */
    private var mDisposable = CompositeDisposable()
    /**
     * Last quiz tapped in the list, set in onQuizClicked.
     */
    var clickQuiz: Content? = null
    var scoreGain = 0
    var isNavLogin = false
    var shareVia: String? = null
    /**
     * Initialised with the context in onViewCreated, which runs before onResume calls the code
     * that reads the login user from it.
     */
    val preferences = Preferences()
    /**
     * Created on first use with this fragment as owner, so the list request and the observed
     * quizListData share one view model instance.
     */
    private val quizListViewModel: QuizListingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[QuizListingViewModel::class.java]
    }
    var contentItems: MutableList<Content> = mutableListOf()
    var myNotifications = arrayListOf<Campaigns>()
    var quizType : String? = null

    /**
     * Reads the feed URL from the remote config home-page entry for "quiz" and requests page 0 of
     * live quizzes for the logged-in user's ssoUserId. Nothing is requested when that entry is
     * null or its URL blank, and the subscription is added to mDisposable only when one was made.
     */
    private fun callQuizListApi() {
        var quizItems: Disposable? = null
        val menuHomePage = RemoteConfigUtil.getHomePageAds("quiz")
        menuHomePage?.let {
            var appendUrl: String? = menuHomePage.feedUrl
            // isNotBlank already excludes the empty string, so only a URL with some non-space
            // character passes.
            if (appendUrl != null && appendUrl.isNotBlank() && appendUrl.isNotEmpty()) {
                // The work runs on the io scheduler and results come back on the main thread,
                // where the adapter and the RecyclerView are touched. Errors are only logged by
                // doOnError; the empty onError lambda keeps RxJava from routing them to its global
                // error handler.
                quizItems = quizListViewModel.fetchQuizListApi(
                    appendUrl,
                    0, "0",
                    "live",preferences.getSocialLoginUser().ssoUserId
                ).subscribeOn(Schedulers.io())
                    .doOnError { e ->
                        Log.e("Error", "on error " + e.localizedMessage)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ res ->
                        Log.e("robin items==", " " + res)
                        // Each emission hands the PagingData to the adapter and then attaches the
                        // scroll listener.
                        setRecyclerView(res)
                        setRecyclerViewScrollListener()
                    }, {}, {
                    })
            }
        }
        if (quizItems != null)
            mDisposable.add(quizItems!!)
    }

    private fun callQuizResultApi(dataItems: QuizResult) {
        Log.e("", "" + dataItems)
        quizListViewModel.setQuizResultApi(dataItems, "encryptValue")
    }

    /**
     * Packs the arguments into a new Bundle set before the fragment is attached; QuizResult goes
     * in through putSerializable, so it is Serializable.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, quizResult: QuizResult, quizType : String) =
            QuizResultFragment().apply {
                val args = Bundle()
                args.putString("totalScore", param1)
                args.putSerializable("quizResult", quizResult)
                args.putString("quizType", quizType)
                arguments = args
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each key may be absent (newInstance writes no "quizResp" or "quizData"); its field then
        // stays null.
        arguments?.let {
            quizResultVal = it.getSerializable("quizResp") as QuizResultResp?
            quizData = it.getSerializable("quizData") as QuizData?
            quizType = it.getString("quizType")
        }
    }

    /**
     * Only inflates; the binding is made from the returned view in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_quiz_result, container, false)
    }

    override fun onDestroyView() {
        // Clearing before super ties the list request to the view's lifetime, so a late result is
        // not delivered to a destroyed binding.
        mDisposable.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        Log.e("robin","====Resume Result ")
        // setUI runs on every resume, including a return from the leaderboard back stack, so the
        // list is fetched again and the score card refilled each time.
        setUI()
    }

    /**
     * Builds ShareData (from getShareData when shareDry is true, otherwise from setShare), logs
     * the share event, then asks ShareDeeplinkObject for a short link and shows BottomShareSheet
     * when the callback arrives. setShare runs first in both cases, so both paths throw if
     * quizData or its id is null.
     */
    private fun shareScreenshot(shareDry: Boolean) {
        var shareData = setShare()
        if (shareDry)
            shareData = getShareData()
        val shareInfo = ShareUtil
        shareInfo.logFirebaseEvents(shareData, requireActivity())
        ShareDeeplinkObject().setShortLinkData(
            shareData,
            shareData.shareUrl,
            object : LinkCreateListener {
                // The callback casts requireActivity() to HomeActivity, so the fragment must be
                // hosted there and still attached when the link arrives.
                override fun onLinkCreate(success: Boolean, shortLink: Uri) {
                    BottomShareSheet().apply {
                        setShareData(shareData, shortLink, this@QuizResultFragment.requireActivity())
                        show(
                            (this@QuizResultFragment.requireActivity() as HomeActivity).supportFragmentManager,
                            "fragment_share_sheet_dialog"
                        )
                    }
                }
            })
        // clShareLayout is made visible right after the link request starts, not when the callback
        // fires.
        binding.scoreResultLayout.apply {
            clShareLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Logs with no parameters; it runs from setScoreLayoutVisibiliy, so once per resume that has a
     * result.
     */
    private fun logFirebaseQuizComplete() {
        firebaseAnalyticsHelper.logEvent("pv_Quiz_completed",null)
    }

    /**
     * Does nothing without quizResultVal. Otherwise it scrolls to the top, loads the result image
     * with Glide and writes the message and score. A null or empty correct count shows "0"; with 7
     * of 10 correct, the card reads 7 and /10.
     */
    fun setScoreLayoutVisibiliy() {
        if (quizResultVal != null) {
            Log.e("robin","==========0000")
            logFirebaseQuizComplete()
            binding.nsScroll.scrollTo(0,0)
            Log.e("robin","==========22 setScoreResultVisibility")
            preferences.getSocialLoginUser()
            Glide.with(requireActivity())
                .load(quizResultVal!!.quizResultImage)
                .into(binding.scoreResultLayout.ivScoreText)
            binding.scoreResultLayout.tvScoreText.text = quizResultVal!!.quizResultMessage
            if (quizResultVal!!.totalCorrectAnsCount.isNullOrEmpty()) {
                binding.scoreResultLayout.tvUrScore.text = "0"
            } else {
                binding.scoreResultLayout.tvUrScore.text =
                    quizResultVal!!.totalCorrectAnsCount.toString()
            }
            binding.scoreResultLayout.tvOutOfScore.text = "/" + quizResultVal!!.totalQuestionCount
        }
    }

    /**
     * drawToBitmap throws IllegalStateException if clResultView has not been laid out yet.
     */
    private fun getShareData(): ShareData {
        // render the result card with the share button hidden
        binding.scoreResultLayout.apply {
            llShare.visibility = View.GONE
            clResultView.drawToBitmap()
            llShare.visibility = View.VISIBLE
        }
        // Both !! throw when quizData or its id is null; the URL is the quiz path with that id as
        // content_id.
        val contentUrl = "https://newsapp.example/horizontal_nav/quiz?content_id=" + quizData!!.id!!

        // Positional arguments are: id, the fixed type "Quiz", title, URL, an empty value, short
        // title and null. This is the same order setShare uses.
        return ShareData(
            quizData!!.id ?: "",
            "Quiz",
            quizData!!.title ?: "",
            contentUrl,
            "",
            quizData!!.titleShort ?: "",
            null,
        )
    }

    /**
     * The binding, analytics helper and preferences are set up here, before onResume first calls
     * setUI, which uses all three.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentQuizResultBinding.bind(view)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(mFirebaseAnalytics)
        preferences.getPreference(context)
        // A null result means there is no score to show; the non-cancellable dialog is then the
        // only way out, and it leads back.
        if (quizResultVal.isNull())
           { showExitDialog()}
        // The underline spans the whole text, from 0 to its length, with flags 0.
        val string = SpannableString(getString(R.string.more_quiz_for_you))
        string.setSpan(UnderlineSpan(), 0, string.length, 0)
        binding.moreQuiz.text = string
        // The cast assumes the host is a BaseActivity.
        binding.tbMainBackArrow.setOnClickListener {
            (activity as BaseActivity).onBackPress() }

    }

    /**
     * Reuses the terms dialog layout: the heading and login area are hidden, the terms block is
     * shown, and its message and button label are set in code.
     */
    private fun showExitDialog() {
        val builder: androidx.appcompat.app.AlertDialog.Builder =
            androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        val successDialog = builder.create()
        val vl = layoutInflater.inflate(R.layout.custom_quiz_terms_dialog, null)
        // A transparent window background leaves only the inflated layout's own background drawn.
        val window: Window? = successDialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val btnOk = vl.findViewById<Button>(R.id.buttonOk)
        vl.findViewById<TextView>(Id.tvHeading).visibility = View.GONE
        vl.findViewById<LinearLayout>(R.id.llTermsDialog).visibility = View.VISIBLE
        vl.findViewById<ConstraintLayout>(R.id.clLogin).visibility = View.GONE
        vl.findViewById<TextView>(R.id.termsText).text = "आपने पहले ही प्रश्नोत्तरी पूरी कर ली है।"
        btnOk.text = "बाहर निकलना"
        successDialog.setView(vl)
        btnOk.setOnClickListener(View.OnClickListener {
            successDialog.dismiss()
            (activity as BaseActivity).onBackPress()
        })
        // Neither back nor an outside touch closes the dialog, so buttonOk is the only exit, and
        // it also navigates back.
        successDialog.setCancelable(false)
        successDialog.setCanceledOnTouchOutside(false)
        successDialog.show()
    }

    /**
     * Resets the screen to a loading state: shimmer running, list and no-data hidden, score area
     * shown. The shimmer is stopped only by the quizListData observer.
     */
    private fun setUI() {
        binding.detailShimmer.visibility = View.VISIBLE
        binding.detailShimmer.startShimmer()
        binding.rvQuizList.visibility = View.GONE
        binding.noData.visibility = View.GONE
        binding.clScoreResultLayout.visibility = View.VISIBLE
        quizListAdapter = QuizListAdapter(this@QuizResultFragment)
        binding.rvQuizList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = quizListAdapter
        }
        callQuizListApi()
        quizListRespHandler()

        //set Clicks
        setShareClick()
        setScoreLayoutVisibiliy()
        // Opens the leaderboard for quizData's id with "played" and false, replacing homeFrame and
        // pushing it on the back stack under one tag. Back then returns here, and onResume
        // rebuilds the screen.
        binding.scoreResultLayout.leaderBoard.setOnClickListener {
            val fragment = QuizLeaderBoardFragment.newInstance(
                quizData!!.id,
                "played", false,quizType
            )
            val transaction = requireActivity().supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.replace(Id.homeFrame, fragment, "QuizLeaderBoardFragment")
            transaction.addToBackStack("QuizLeaderBoardFragment")
            transaction.commit()
        }
    }


    /**
     * The card's share button takes the shareDry path, so getShareData renders the card first.
     */
    private fun setShareClick() {
        binding.scoreResultLayout.llShare.setOnClickListener {
            shareScreenshot(true)
        }
    }

    /**
     * Only visibility is driven here; the list data comes from callQuizListApi. Any state stops
     * the shimmer and a null state stops there. Status "1" with data shows the list, and any other
     * status hides the list, the no-data view and the more-quiz heading, but only while cPageNo is
     * 0.
     */
    private fun quizListRespHandler() {
        val lifecycleOwner = viewLifecycleOwner
        quizListViewModel.quizListData
            .observe(lifecycleOwner, Observer { quizViewStates: QuizViewStates? ->
                Log.e("CustomNoti", "bindTo 1======$quizViewStates")
                binding.detailShimmer.visibility = View.GONE
                binding.detailShimmer.stopShimmer()
                if (quizViewStates.isNull()) return@Observer
                else if (quizViewStates!!.statusCode.equals("1")) {
                    // Status "1" with null or empty data leaves visibility unchanged.
                    if (quizViewStates.data == null || quizViewStates.data
                            .isNullOrEmpty()
                    ) return@Observer
                    binding.noData.visibility = View.GONE
                    binding.rvQuizList.visibility = View.VISIBLE
                } else {
                    if (quizListViewModel.cPageNo == 0) {
                        binding.noData.visibility = View.GONE
                        binding.moreQuiz.visibility = View.GONE
                        binding.rvQuizList.visibility = View.GONE
                    }
                }
            })
    }

    /**
     * Null PagingData is ignored; submitData is bound to the fragment's lifecycle, not the view's.
     */
    private fun setRecyclerView(res: PagingData<Content>?) {
        res?.let {
            quizListAdapter.submitData(lifecycle, res)
        }
    }

    /**
     * Passes true when scrolling stops and false when a drag starts; settling leaves the
     * navigation unchanged. The casts need a HomeActivity host.
     */
    private fun setRecyclerViewScrollListener() {
        binding.rvQuizList.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            (requireActivity() as HomeActivity).hideBottomNavigationWithAnim(true)
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING ->
                            (requireActivity() as HomeActivity).hideBottomNavigationWithAnim(false)
                        RecyclerView.SCROLL_STATE_SETTLING -> {}
                    }
                }
            })
        }
    }

    /**
     * Logs the start event only when the content has an id, pops the top back stack entry, then
     * asks HomeActivity to show the quiz detail for that id with "0" and the content's quiz type.
     */
    override fun onQuizClicked(content: Content) {
        clickQuiz = content
        content.id?.let {
            logFirebaseOnQuizClick(it)
        }
        requireActivity().supportFragmentManager.popBackStack()
        (activity as HomeActivity).showQuizDetailFragment(content.id, "0",content.quizType)
    }

    /**
     * The id is stored under a key equal to the event name.
     */
    private fun logFirebaseOnQuizClick(id: String) {
        val bundle = Bundle()
        bundle.putString("ev_Quiz_start", id)
        firebaseAnalyticsHelper.logEvent("ev_Quiz_start", bundle)
    }


    /**
     * Builds a tooltip only when descriptionShort is non-null; when it is null, the tap does
     * nothing. Int.MIN_VALUE as height is Balloon's wrap-content value, and the balloon is shown
     * below the tapped view at an x offset of 130.
     */
    override fun onInfoClick(view: View, content: Content) {
        var tooltip: Balloon? = null
        val descriptionShort: String? = content.descriptionShort
        if (descriptionShort != null) {
            tooltip = Balloon.Builder(requireActivity())
                .setWidthRatio(1.0f)
                .setHeight(Int.MIN_VALUE)
                .setText(descriptionShort)
                .setTextColorResource(R.color.black)
                .setTextSize(15.0f)
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowSize(10)
                .setArrowPosition(.5f)
                .setPadding(12)
                .setMarginLeft(60)
                .setMarginRight(15)
                .setCornerRadius(8f)
                .setBackgroundColorResource(R.color.white)
                .setBalloonAnimation(BalloonAnimation.ELASTIC)
                .build()

        }
        if (tooltip != null) {
            tooltip.showAlignBottom(view, 130, 0);
        };
    }

    /**
     * Row share takes the setShare path, which skips drawing the card; the shared data comes from
     * quizData, not from the tapped content.
     */
    override fun onShareClick(content: Content) {
        shareScreenshot(false)
    }

    /**
     * Returns the same ShareData as getShareData without drawing the card; it throws if quizData
     * or its id is null.
     */
    fun setShare(): ShareData {
        val contentUrl = "https://newsapp.example/horizontal_nav/quiz?content_id=" + quizData!!.id!!
        return ShareData(
            quizData!!.id ?: "",
            "Quiz",
            quizData!!.title ?: "",
            contentUrl,
            "",
            quizData!!.titleShort ?: "",
            null
        )
    }

    /**
     * Opens the leaderboard for quizData's id, the quiz just played, but takes the quiz type from
     * the tapped row. The transaction matches the one in setUI.
     */
    override fun onBoardClick(content: Content) {
        val fragment = QuizLeaderBoardFragment.newInstance(
            quizData!!.id,
            "played", false,content.quizType
        )
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.replace(Id.homeFrame, fragment, "QuizLeaderBoardFragment")
        transaction.addToBackStack("QuizLeaderBoardFragment")
        transaction.commit()
    }


}
