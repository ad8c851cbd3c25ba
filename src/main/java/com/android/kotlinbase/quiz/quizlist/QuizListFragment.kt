/*
 * Shows a pageable list of quizzes under a horizontal category strip, loading them through
 * QuizListingViewModel and QuizListAdapter. Each onResume that is not a return from login runs
 * setUI. setUI wires the adapter and LiveData observers, then callQuizListApi subscribes to a
 * paging stream on an IO thread and hands each page to the adapter. The quizListData LiveData
 * separately drives the shimmer, the empty state, the category strip and the deeplinked quizId. A
 * quiz tap goes through a login check, an SSO profile check and a one-time terms dialog before
 * HomeActivity opens the quiz. Rx subscriptions collect in mDisposable, which onDestroyView
 * clears.
 */
package com.android.kotlinbase.quiz.quizlist

import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.SsoUserAuth
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.databinding.FragmentQuizListBinding
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.notificationhub.api.Campaigns
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.quiz.api.model.Content
import com.android.kotlinbase.quiz.api.model.QuizCategory
import com.android.kotlinbase.quiz.api.viewstates.QuizViewStates
import com.android.kotlinbase.quiz.data.QuizCategoryAdapter
import com.android.kotlinbase.quiz.data.QuizCategoryItemListener
import com.android.kotlinbase.quiz.data.QuizListAdapter
import com.android.kotlinbase.quiz.data.QuizListListner
import com.android.kotlinbase.quiz.leaderboard.QuizLeaderBoardFragment
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralrito.ssosdk.account.model.UserSession

class QuizListFragment : BaseFragment(), QuizListListner, QuizCategoryItemListener {
    lateinit var binding: FragmentQuizListBinding
    lateinit var quizListAdapter: QuizListAdapter
    var myNotifications: ArrayList<Campaigns>? = ArrayList()
    /**
     * Created lazily with the factory inherited from BaseFragment and scoped to this fragment, so
     * the same ViewModel serves every view this fragment creates.
     */
    private val quizListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            QuizListingViewModel::class.java
        )
    }
    val preferences: Preferences = Preferences()
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    var contentItems: List<Content> = ArrayList()
    var categoryList: List<QuizCategory> = emptyList()
    /**
     * Id of the highlighted category; setUI resets it to "0", and that same value is the catId of
     * the first request.
     */
    var selectedCat: String = ""
    /**
     * Quiz id from the fragment arguments; setQuizDetailFromDeeplink nulls it after a match, so
     * the deeplinked quiz opens only once.
     */
    var quizId: String? = null
    /**
     * The last tapped quiz, replayed by the terms dialog's OK button.
     */
    var clickQuiz: Content? = null
    /**
     * Set just before leaving for the login screen; the next onResume reads it and resets it to
     * false.
     */
    var isNavLogin: Boolean = false
    var shareVia: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        arguments?.let {
            quizId = it.getString("quizId")
        }
    }

    /**
     * clear() in onDestroyView disposes the current subscriptions but leaves the container usable,
     * so a recreated view can add new ones.
     */
    private var mDisposable: CompositeDisposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_quiz_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is attached here rather than in onCreateView, so binding is only valid from
        // this point until the view is destroyed.
        binding = FragmentQuizListBinding.bind(view)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(mFirebaseAnalytics)
        preferences.getPreference(context)
    }

    /**
     * Runs on every ordinary resume, so each return to the screen builds a fresh adapter, hides
     * all content until data arrives and reloads category "0". Any category chosen earlier is
     * dropped.
     */
    fun setUI() {
        quizListAdapter = QuizListAdapter(this)
        with(binding.rvQuizList) {
            layoutManager = LinearLayoutManager(context)
            adapter = quizListAdapter
        }
        selectedCat = "0"
        binding.rvQuizList.setVisibility(View.GONE)
        binding.rvQuizCategory.setVisibility(View.GONE)
        binding.noData.setVisibility(View.GONE)
        // Observers are attached before the request is fired.
        setObserver()
        quizListRespHandler()
        callQuizListApi("0")
    }

    /**
     * Starts the shimmer, then reads the "quiz" entry from remote config. A request is made only
     * when that entry has a non-blank feedUrl; otherwise no disposable is created and nothing is
     * added to mDisposable.
     */
    private fun callQuizListApi(catId: String) {
        binding.detailShimmer.setVisibility(View.VISIBLE)
        binding.detailShimmer.startShimmer()
        val homeNativeAd = RemoteConfigUtil.getHomePageAds("quiz")
        var disposable: Disposable? = null
        homeNativeAd?.feedUrl?.let { feedUrl ->
            if (feedUrl.isNotBlank() && feedUrl.isNotEmpty()) {
                // Requests page 0 with status "live" for the given category, passing the signed-in
                // SSO user id. Each PagingData emission replaces the adapter's contents.
                disposable = quizListViewModel.fetchQuizListApi(
                    feedUrl,
                    cpgno = 0,
                    catId,
                    "live",uuid = preferences.getSocialLoginUser().ssoUserId
                )
                    .subscribeOn(Schedulers.io())
                    .doOnError {
                        Log.e("Error", "on error " + it.localizedMessage)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // A scroll listener is added on every emission from the paging stream.
                        Log.e("quizdev items==", " " +it)
                        setRecyclerView(it)
                        setRecyclerViewScrollListener()
                    }, { error ->
                        //Error
                    }, {
                        // onComplete
                    })
            }
        }

        disposable?.let {
            mDisposable.add(it)
        }
    }

    private fun quizListRespHandler() {
        // setUI runs on each resume, so old observers are removed first to keep exactly one
        // quizListData observer.
        quizListViewModel.quizListData.removeObservers(viewLifecycleOwner)
        quizListViewModel.quizListData.observe(viewLifecycleOwner) {
            Log.e("CustomNoti", "bindTo 1======" + it)
            binding.detailShimmer.setVisibility(View.GONE)
            binding.detailShimmer.stopShimmer()
            // The screen-view event is logged for every non-null response, so switching category
            // logs it again.
            if (!isNull(it)) {
                logFirebaseEvent()
                // statusCode "1" reveals both lists, but only when data is non-empty. Any other
                // status shows the empty state only while cPageNo is 0, so a failed later page
                // leaves the rows already loaded visible.
                if (it.statusCode == "1") {
                    if (it.data.isNotEmpty()) {
                        binding.noData.setVisibility(View.GONE)
                        binding.rvQuizCategory.setVisibility(View.VISIBLE)
                        binding.rvQuizList.setVisibility(View.VISIBLE)
                        setQuizDetailFromDeeplink(it)
                    }
                } else {
                    if (quizListViewModel.cPageNo == 0) {
                        binding.noData.setVisibility(View.VISIBLE)
                        binding.rvQuizList.setVisibility(View.GONE)
                    }
                }
                // The category strip is rebuilt from any non-null response that carries
                // categories, whatever its statusCode.
                if (it.categories.size > 0) {
                    setUpCategoriesForList(it.categories)
                }
            }
        }
    }

    private fun setObserver() {
        // Any non-null error hides the shimmer and both lists and shows noData. INTERNET_ERROR,
        // SERVER_ERROR and the remaining three listed types each get their own message; any other
        // type keeps the current text.
        quizListViewModel.errorType.observe(viewLifecycleOwner) { error ->
            error?.let {
                binding.detailShimmer.stopShimmer()
                binding.detailShimmer.setVisibility(View.GONE)
                binding.rvQuizList.visibility = View.GONE
                binding.rvQuizCategory.visibility = View.GONE
                binding.noData.visibility = View.VISIBLE
                when (error) {
                    ErrorType.INTERNET_ERROR -> binding.noData.text =
                        getString(R.string.you_are_now_offline)
                    ErrorType.SERVER_ERROR -> binding.noData.text =
                        getString(R.string.server_error)
                    ErrorType.API_ERROR,
                    ErrorType.UNKNOWN_ERROR,
                    ErrorType.REQUEST_TIME_OUT -> binding.noData.text =
                        getString(R.string.api_error)
                    else -> {}
                }
            }
        }
    }

    private fun logFirebaseEvent() {
        val firebaseParams = Bundle()
        firebaseParams.putString(
            FirebaseAnalytics.Param.SCREEN_NAME,
            "pv_Quiz_list"
        )
        firebaseParams.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "QuizListFragment")
        firebaseAnalyticsHelper.logScreenViewEvent(firebaseParams)
    }

    /**
     * The event name is reused as the parameter key, with the quiz id as the value.
     */
    private fun logFirebaseOnQuizClick(id: String) {
        val firebaseParams = Bundle()
        firebaseParams.putString("ev_Quiz_start", id)
        firebaseAnalyticsHelper.logEvent(
            "ev_Quiz_start",
            firebaseParams
        )
    }

    /**
     * Example: newInstance("42") stores quizId "42". The first response whose data holds an item
     * with id "42" calls onQuizClicked for it and nulls quizId, so later emissions do not reopen
     * it.
     */
    private fun setQuizDetailFromDeeplink(it: QuizViewStates) {
        if (quizId != null) {
            for (content in it.data) {
                if (content.id == quizId) {
                    onQuizClicked(content)
                    quizId = null
                }
            }
        }
    }

    /**
     * Uses the Lifecycle overload of submitData, which ties the page delivery to this fragment's
     * lifecycle instead of a coroutine.
     */
    private fun setRecyclerView(it: PagingData<Content>?) {
        it?.let {
            this.lifecycle.let { it1 ->
                quizListAdapter.submitData(
                    it1,
                    it
                )
            }
        }
    }

    fun doBackPress() {
        (requireActivity() as HomeActivity).moveToHomeOnTopPosition()
    }

    /**
     * Passes true to hideBottomNavigationWithAnim when scrolling stops and false when the user
     * starts dragging.
     */
    private fun setRecyclerViewScrollListener() {
        binding.rvQuizList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        (requireActivity() as HomeActivity).hideBottomNavigationWithAnim(true)
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        (requireActivity() as HomeActivity).hideBottomNavigationWithAnim(false)
                    }
                }
            }
        })
    }

    /**
     * Each category is flagged by comparing its id with selectedCat. A new adapter and layout
     * manager are installed on every call.
     */
    private fun setUpCategoriesForList(categories: List<QuizCategory>?) {
        if (!isNull(categories)) {
            if (categories!!.isNotEmpty()) {
                for (category in categories) {
                    category.isSelected = category.id == selectedCat
                }
                val categoryAdaper = QuizCategoryAdapter(this)
                categoryList = categories
                categoryAdaper.updateData(categories)
                with(binding.rvQuizCategory) {
                    layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = categoryAdaper
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.e("quizdev", "====Resume List ")
        // Coming back from the login screen skips the reload. A non-empty authToken means login
        // succeeded, so the terms dialog is shown.
        if (isNavLogin.not()) {
            setUI()
        } else {
            if (!preferences.getSocialLoginUser().authToken.isNullOrEmpty()) {
                showTearmsDialog()
            }
            isNavLogin = false
        }
    }

    override fun onDestroyView() {
        // Subscriptions are cleared before the view goes away, so callbacks that touch binding
        // stop with it.
        mDisposable.clear()
        super.onDestroyView()
    }

    /**
     * Replaces the homeFrame container with the leaderboard and adds it to the back stack, so Back
     * returns to this list.
     */
    override fun onBoardClick(content: Content) {
        val fragment =
            QuizLeaderBoardFragment.newInstance(content.id, "live", false, content.quizType)
        requireActivity().supportFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .replace(`in`.MireVan.headlines.R.id.homeFrame, fragment, "QuizLeaderBoardFragment")
            .addToBackStack("QuizLeaderBoardFragment").commit()
    }

    /**
     * There are three cases. With no userId, the login dialog is shown. With a userId but no
     * ssoUserId, the activity is asked to log out, then the login dialog is shown. With both ids,
     * the SSO profile is checked before anything opens.
     */
    override fun onQuizClicked(content: Content) {
        clickQuiz = content
        content.id?.let { logFirebaseOnQuizClick(it) }
        if (!preferences.getSocialLoginUser().userId.isNullOrEmpty()) {
            if (!preferences.getSocialLoginUser().ssoUserId.isNullOrEmpty()) {
                checkIfUserIdValid(content)
                return
            }
            (activity as HomeActivity).doLogoutRequest()
        }
        showLoginDialog()
    }

    /**
     * On success, the quiz detail opens with the current selectedCat only if the terms were
     * already shown; otherwise the terms dialog appears first. Errors only show a toast.
     */
    private fun checkIfUserIdValid(content: Content) {
        SsoUserAuth.getUserProfile(requireActivity(), object : SsoUserAuth.SsoUserAuthCallback {
            override fun onError(error: String) {
                Toast.makeText(requireContext(), "onError: $error", Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess(usrDetails: UserSession?) {
                if (preferences.IsQuizTermsShown()) {
                    (activity as HomeActivity).showQuizDetailFragment(
                        content.id, selectedCat, content.quizType
                    )
                } else {
                    showTearmsDialog()
                }
            }
        })
    }

    /**
     * Shares its layout with the terms dialog and shows only the login section (clLogin).
     */
    private fun showLoginDialog() {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme).create()
        val qualifierView = layoutInflater.inflate(R.layout.custom_quiz_terms_dialog, null)

        builder.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        val btnBack = qualifierView.findViewById<Button>(R.id.back)
        val btnLogin = qualifierView.findViewById<Button>(R.id.login)
        qualifierView.findViewById<LinearLayout>(R.id.llTermsDialog).visibility = View.GONE
        qualifierView.findViewById<ConstraintLayout>(R.id.clLogin).visibility = View.VISIBLE
        builder.setView(qualifierView)

        btnLogin.setOnClickListener {
            builder.dismiss()
            // Flags the trip to the login screen so onResume shows the terms dialog on return
            // instead of rebuilding the list.
            isNavLogin = true
            SsoUserAuth.loginUser(requireContext())

        }
        btnBack.setOnClickListener {
            builder.dismiss()
        }


        // Not cancelable by Back or an outside touch, so only the two buttons close it.
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.show()


    }

    /**
     * Marks the terms as shown before the dialog is displayed, so it is stored even if the user
     * never presses OK.
     */
    private fun showTearmsDialog() {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme).create()
        preferences.setIsQuizTermsShown(true)
        val qualifierView = layoutInflater.inflate(R.layout.custom_quiz_terms_dialog, null)
        builder.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        val btnOk = qualifierView.findViewById<Button>(R.id.buttonOk)
        qualifierView.findViewById<LinearLayout>(R.id.llTermsDialog).visibility = View.VISIBLE
        qualifierView.findViewById<ConstraintLayout>(R.id.clLogin).visibility = View.GONE
        builder.setView(qualifierView)
        btnOk.setOnClickListener {
            builder.dismiss()
            val token = preferences.getSocialLoginUser().authToken
            if (!token.isNullOrEmpty()) {
                // Replays the tap. Because the terms flag is now set, checkIfUserIdValid goes
                // straight to the quiz detail.
                clickQuiz?.let { it1 -> onQuizClicked(it1) }
            }
        }


        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        builder.show()


    }

    /**
     * Clears every category flag, marks the tapped one, reloads the list for its id and repaints
     * the strip. The !! operators throw if the category id is null.
     */
    override fun onQuizCategoryClick(category: QuizCategory) {
        categoryList.forEach { i -> i.isSelected = false }
        category.isSelected = true
        selectedCat = category.id!!
        callQuizListApi(category.id!!)
        binding.rvQuizCategory.adapter!!.notifyDataSetChanged()

    }

    override fun onInfoClick(view: View, item: Content) {
        val description = item.descriptionShort
        // No balloon is built or shown when descriptionShort is null.
        val balloon = description?.let {
            Balloon.Builder(requireActivity())
                .setWidthRatio(1f)
                .setHeight(Int.MIN_VALUE)
                .setText(it)
                .setTextColorResource(R.color.black)
                .setTextSize(15f)
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowSize(10)
                .setMarginLeft(60)
                .setMarginRight(10)
                .setArrowPosition(0.5f)
                .setPadding(12)
                .setCornerRadius(8f)
                .setBackgroundColorResource(R.color.white)
                .setBalloonAnimation(BalloonAnimation.ELASTIC)
                .build()
        }
        // Anchored below the info view, shifted 130 px along x.
        balloon?.showAlignBottom(view, 130, 0)
    }

    override fun onShareClick(item: Content) {
        // The relative canonicalUrl is appended to a fixed site origin; the !! operator throws
        // when canonicalUrl is null.
        val url = "https://www.newsportal.example" + item.canonicalUrl!!
        val title = item.title ?: ""
        val descriptionShort = item.titleShort ?: ""

        // The id, type "Quiz", title, full URL, an empty field and the short title go into the
        // share payload; the same object is logged and then shared.
        val shareData = ShareData(
            item.id.toString(),
            "Quiz",
            title,
            url,
            "",
            descriptionShort, null)
        ShareUtil.logFirebaseEvents(shareData, requireActivity())
        // The share sheet opens whenever the callback fires, whatever success says, and uses
        // whatever shortLink was passed.
        ShareDeeplinkObject().setShortLinkData(shareData, shareData.shareUrl, object : LinkCreateListener {
            override fun onLinkCreate(success: Boolean, shortLink: Uri) {
                val fragment =
                    BottomShareSheet()
                fragment.setShareData(shareData, shortLink, requireActivity())
                fragment.show(
                    (requireActivity() as HomeActivity).supportFragmentManager,
                    "fragment_share_sheet_dialog"
                )
            }
        })
    }

    companion object {
        /**
         * Creates a new instance of this fragment.
         *
         * @param param1 id of the quiz to open once the list is loaded.
         * @return A new instance of fragment QuizListFragment.
         */
        @JvmStatic
        fun newInstance(param1: String?) =
            QuizListFragment().apply {
                // The arguments Bundle is kept across fragment recreation, and onCreate reads
                // quizId back from it.
                arguments = Bundle().apply {
                    putString("quizId", param1)
                }
            }
    }
}
