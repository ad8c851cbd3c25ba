/*
 * Shows a quiz leaderboard as a paged list and lets the user claim a result by entering an email
 * or phone number. onCreate reads the arguments written by newInstance. onViewCreated wires the
 * adapter, click listeners and LiveData observers, then callApi loads leaderboard pages through
 * the view model on an IO thread and hands them to the adapter on the main thread. A claim tap
 * opens an in-layout overlay through showDialog, whose submit button validates the input and sends
 * a result request through callReultAPi; observers in setObserver then either switch the overlay
 * to a thank-you state or hide it and reload the list. The field quizId is shared by all these
 * paths and can be replaced by a claim tap.
 */
package com.android.kotlinbase.quiz.leaderboard

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.drawToBitmap
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.isValidEmail
import com.android.kotlinbase.common.isValidPhone
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.quiz.api.model.ClaimRequest
import com.android.kotlinbase.quiz.api.model.QuizResultUserInfo
import com.android.kotlinbase.quiz.api.model.UserResultInfo
import com.android.kotlinbase.quiz.leaderboard.adapter.QuizLeaderBoardAdapter
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.analytics.FirebaseAnalytics
import encoding.StringEncoder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Random
import kotlin.math.abs

class QuizLeaderBoardFragment: BaseFragment() {

    /**
     * Collects every leaderboard subscription made by callApi, so one call can stop them all with
     * the view or fragment lifecycle.
     */
    private var mDisposable = CompositeDisposable()

    /**
     * Must be assigned before onViewCreated, which attaches it to the list and pushes paged data
     * into it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var recyclerviewAdapter: QuizLeaderBoardAdapter

    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Created and loaded in onViewCreated; the leaderboard, claim and result requests all read the
     * signed-in user's ssoUserId from it.
     */
    lateinit var pref: Preferences

    /**
     * Built lazily on first use with this fragment as owner, so the same instance survives
     * configuration changes and serves both the requests and the observers below.
     */
    private val quizListViewModel: QuizLeaderBoardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(QuizLeaderBoardViewModel::class.java)
    }

    /**
     * Starts as the argument value and may be replaced in onClaimClicked; it is appended to the
     * leaderboard URL and used as the share link's id.
     */
    private var quizId: String? = null

    private var quizType: String? = null

    private var quizFlag: Boolean = false

    /**
     * Passed to the adapter through setIsFree in onViewCreated.
     */
    private var type: String? = null

    companion object {

        private const val QUIZ_ID = "quizId"

        private const val QUIZ_TYPE = "quizType"
        private const val QUIZ_FLAG = "quizFlag"
        private const val TYPE = "type"

        /**
         * Packs all four values into the arguments bundle, which survives recreation; onCreate
         * reads them back under the same keys.
         */
        @JvmStatic
        fun newInstance(id: String?, quizType: String?, quizFlag : Boolean, type : String?) = QuizLeaderBoardFragment().apply {
            this.arguments = bundleOf(QUIZ_TYPE to quizType, QUIZ_ID to id, QUIZ_FLAG to quizFlag, TYPE to type)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments all four fields keep their defaults, null or false; a missing quizFlag
        // key also reads as false.
        arguments?.let {
            quizId = it.getString(QUIZ_ID)
            quizType = it.getString(QUIZ_TYPE)
            quizFlag = it.getBoolean(QUIZ_FLAG)
            type = it.getString(TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_leader_board, container, false)
    }

    /**
     * Subscriptions are cleared when the view is destroyed, and onViewCreated requests the data
     * again when the view is recreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Unlike the clear in onDestroyView, dispose also makes the composite dispose at once
        // anything added afterwards, so it runs only when the fragment itself ends.
        mDisposable.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mDisposable.clear()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: pref and firebaseAnalyticsHelper are read by logFirebaseEvent and callApi
        // below, so both must be set first.
        pref = Preferences()
        pref.getPreference(context)

        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(firebaseAnalytics)

        val newsLayoutManager = LinearLayoutManager(requireContext())
        newsLayoutManager.isItemPrefetchEnabled = true
        requireView().findViewById<RecyclerView>(R.id.rv_leaderboard).layoutManager = newsLayoutManager
        // The adapter is attached before callApi so the first submitted page has a list to fill.
        requireView().findViewById<RecyclerView>(R.id.rv_leaderboard).adapter = recyclerviewAdapter
        recyclerviewAdapter.setIsFree(type)

        recyclerviewAdapter.setListener(object : ClaimStatusListener {
            override fun onClaimClicked(quizIdIn : String) {
                // A claim id of "0" keeps the current quizId; any other id replaces it, e.g. a row
                // with "57" makes later reloads and shares use 57.
                if (quizIdIn != "0"){
                    this@QuizLeaderBoardFragment.quizId = quizIdIn
                }
                logFirebaseClaimClickEvent(quizId)
                // The overlay's submit handler captures this id, so the later result request is
                // sent for it.
                showDialog(quizId!!)
            }

            // The parameter shadows the field, so the adapter's claim id is sent as is and quizId
            // is left unchanged.
            override fun onFinalClick(quizId: String) {
                callCalimApi(quizId)
            }

        })

        // The banner starts hidden and is shown only when quizResultUserInfoLiveData reports
        // status "1".
        requireView().findViewById<TextView>(R.id.userToast).visibility = View.GONE

        logFirebaseEvent()
        callApi()
        // Observers bind to viewLifecycleOwner, so they are dropped with the old view and
        // registered again for each new one.
        setObserver()

        requireView().findViewById<ImageView>(R.id.leaderboard_share).setOnClickListener {
            shareScreenshot()
        }

        // Closing hides the overlay and asks the host to show the quiz list; the cast requires the
        // host to be HomeActivity.
        requireView().findViewById<ImageButton>(R.id.btn_close).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.dialog).visibility = View.GONE
            (context as HomeActivity).showQuizListFragment(null)
        }

        // The arrow and its container both route back navigation through the host BaseActivity.
        requireView().findViewById<ImageView>(R.id.tbMainBackArrow).setOnClickListener {
            (activity as BaseActivity).onBackPress()
        }
        requireView().findViewById<LinearLayout>(R.id.llarrow).setOnClickListener {
            (activity as BaseActivity).onBackPress()
        }

        // Pull-to-refresh repeats the same request. The indicator is cleared when the request
        // completes or fails.
        requireView().findViewById<SwipeRefreshLayout>(R.id.quizSwiperefresh).setOnRefreshListener {
            callApi()
        }
    }

    private fun callApi() {

            // Nothing is requested when remote config has no leaderboard base URL; otherwise the
            // URL is that base with quizId appended, e.g. base B and id 57 give B57. A missing
            // user id or quiz type is sent as an empty string.
            RemoteConfigUtil.getCommon()?.quizLeaderBoard?.let {
                quizListViewModel.fetchLeaderList(
                    pref.getSocialLoginUser().ssoUserId ?: "",
                    quizType ?: "",
                    url = it + quizId
                )
                    .subscribeOn(Schedulers.io())
                    .doOnError{
                        // doOnError only logs; the error still reaches the error handler passed to
                        // subscribe.
                        Log.e("Error", "on error "+it.localizedMessage)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Each emission makes the list visible, hands the data to the adapter tied
                        // to the fragment lifecycle and stops the pull-to-refresh indicator.
                        requireView().findViewById<RecyclerView>(R.id.rv_leaderboard).visibility = View.VISIBLE
                        recyclerviewAdapter.submitData(lifecycle, it)
                        requireView().findViewById<SwipeRefreshLayout>(R.id.quizSwiperefresh).isRefreshing = false

                        val handler = Handler(Looper.getMainLooper())

                        // The shimmer is hidden one second later rather than at once; view?. keeps
                        // this from touching a view destroyed in the meantime.
                        handler.postDelayed(Runnable {

                            view?.findViewById<ShimmerFrameLayout>(R.id.detailShimmer)?.stopShimmer()
                            view?.findViewById<ShimmerFrameLayout>(R.id.detailShimmer)?.visibility =
                                View.GONE

                        }, 1000)

                    }, {
                        // On failure the indicator and shimmer stop at once and the list keeps its
                        // previous content.
                        Log.e("ERROR", it.message.orEmpty())
                        requireView().findViewById<SwipeRefreshLayout>(R.id.quizSwiperefresh).isRefreshing = false
                        requireView().findViewById<ShimmerFrameLayout>(R.id.detailShimmer)?.stopShimmer()
                        requireView().findViewById<ShimmerFrameLayout>(R.id.detailShimmer)?.visibility =
                            View.GONE

                    }, {

                    })?.let { disposable -> mDisposable.add(disposable) }
            }
    }

    /**
     * Builds the claim from the adapter's id and the user id, empty if absent, and leaves sending
     * it and handling the outcome to the view model.
     */
    private fun callCalimApi(id : String) {
        val claimRequest = ClaimRequest(
            claimId = id,
            pref.getSocialLoginUser().ssoUserId?:""
        )
        quizListViewModel.setCaimResquest(claimRequest)
    }

    private fun callReultAPi(quizIdIn: String) {

        var emailId = ""
        var mobile = ""

        if (requireView().findViewById<EditText>(R.id.edt_email).text.toString().isValidEmail()){
            emailId = requireView().findViewById<EditText>(R.id.edt_email).text.toString()
        }

        if (requireView().findViewById<EditText>(R.id.edt_email).text.toString().isValidPhone()){
            mobile = requireView().findViewById<EditText>(R.id.edt_email).text.toString()
        }

        val userId = pref.getSocialLoginUser()
        // toString on a null ssoUserId yields the text "null", so deviceID is never null.
        val deviceID = userId.ssoUserId.toString()

        // This value is passed with the request to setQuizResultApi: the URL-safe Base64 of id,
        // device id and a fixed tag joined by '#', e.g. quiz "57" and device "u1" encode
        // "57#u1#quizresult#".
        val hex = StringEncoder.encodeBase64UrlSafeString(quizIdIn+"#"+ deviceID +"#quizresult#")

        // The four fields after email and mobile are sent as the fixed text "0".
        val userResultInfo = UserResultInfo(userId.name,
            emailId,mobile,
            "0","0",
            "0","0"
        )
        // quizKey comes from a Random seeded with the current UTC epoch second, so two requests
        // within the same second get the same key.
        val date = LocalDateTime.now().toEpochSecond(ZoneOffset.UTC)
        val seed = Random(date)
        val quizKey = abs(seed.nextLong())

        // Arguments go in order: quiz id, device id, "app", quizKey, an empty list, the user info
        // and the current time in milliseconds as text.
        val resultRequestInfo = QuizResultUserInfo(
            quizIdIn,
            deviceID,
            "app",
            quizKey.toString(),
            emptyList(),
            userResultInfo,
            System.currentTimeMillis().toString()
        )

        quizListViewModel.setQuizResultApi(resultRequestInfo,hex)

    }

    private fun getShareData(): ShareData {
        // The share icon is hidden while the layout is drawn to a bitmap and then shown again, so
        // it is absent from the drawing.
        requireView().findViewById<ImageView>(R.id.leaderboard_share).visibility =
            View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.clShareLayout).drawToBitmap()
        requireView().findViewById<ImageView>(R.id.leaderboard_share).visibility =
            View.VISIBLE
        // The link ends with quizId, so it follows any id chosen in onClaimClicked.
        val shareUrl =
            "https://deeplink.example/horizontal_nav/quiz?content_id=" + quizId

        return ShareData(
            itemId = quizId!!,
            itemType = "Quiz",
            itemTitle = "Quiz",
            shareUrl = shareUrl,
            videoUrl = "",
            "Quiz",
            itemCategory = null
        )
    }

    /**
     * The event name doubles as the parameter key, and the id may be null.
     */
    private fun logFirebaseClaimClickEvent(id: String?) {
        val bundle = Bundle()
        bundle.putString("ev_Quiz_claim_click", id)
        firebaseAnalyticsHelper.logEvent("ev_Quiz_claim_click", bundle)
    }

    private fun logFirebaseEvent() {
        val bundle = Bundle()
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_NAME,
            "pv_Quiz_Leader_board"
        )
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_CLASS,
            "QuizLeaderBoardFragment"
        )
        firebaseAnalyticsHelper.logScreenViewEvent(bundle)
    }

    private fun setObserver() {
        // A null value leaves rank and name unchanged; the name comes from preferences, not from
        // the response.
        quizListViewModel.userInfo.observe(viewLifecycleOwner) { userInfo ->
            if (userInfo != null) {
                requireView().findViewById<TextView>(R.id.user_position).text = userInfo.userRank
                requireView().findViewById<TextView>(R.id.user_name).text = pref.getSocialLoginUser().name
            }
        }

        quizListViewModel.error.observe(viewLifecycleOwner) {
            // Any non-empty error opens the exit prompt with the error text followed by a fixed
            // question.
            if (!it.isNullOrEmpty()) {
                showExitDialog("$it क्या आप क्विज से बाहर निकलना चाहते हैं?")
            }
        }

        quizListViewModel.quizResultLiveData.observe(viewLifecycleOwner) {
            // Status "1" turns the overlay into its thank-you state: the input row is hidden and
            // the submit button relabelled "Close", which showDialog's handler checks in order to
            // leave instead of resubmitting.
            if (it.statusCode == "1") {
                quizId?.let { it1 -> showDialog(it1) }

                requireView().findViewById<LinearLayout>(R.id.ll_edit).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.thank_you).visibility = View.VISIBLE
                requireView().findViewById<Button>(R.id.btn_submit).text = "Close"

            }

        }

        quizListViewModel.quizResultUserInfoLiveData.observe(viewLifecycleOwner) {
            // Status "1" briefly shows the banner, hides the overlay and reloads the leaderboard.
            if (it.statusCode == "1") {


                try {

                    requireView().findViewById<TextView>(R.id.userToast).visibility = View.VISIBLE
                    val toast = requireView().findViewById<TextView>(R.id.userToast)
                    // The banner slides down by its own height; before it has been measured that
                    // height is 0 and it does not move.
                    toast.animate().translationY(toast.height.toFloat())

                    val handler = Handler(Looper.getMainLooper())

                    // The banner is hidden after 1.5 seconds; view?. avoids touching a view
                    // destroyed meanwhile.
                    handler.postDelayed(Runnable {

                        view?.findViewById<TextView>(R.id.userToast)?.visibility = View.GONE

                    }, 1500)
                }catch (ex : Exception){
                    Log.e("robin", "toast error$ex" )
                }

                requireView().findViewById<ConstraintLayout>(R.id.dialog).visibility = View.GONE

                callApi()
            }

        }
    }

    private fun shareScreenshot() {

        val shareData = getShareData()

        // isAdded is checked before the activity is used for logging and the share sheet.
        if (isAdded && requireActivity() != null){

        ShareUtil.logFirebaseEvents(shareData, requireActivity())

        // The short link is created asynchronously; the callback opens the bottom sheet with the
        // returned link on the host HomeActivity's fragment manager.
        ShareDeeplinkObject().setShortLinkData(
            shareData, newUrl = shareData.shareUrl,
            object : LinkCreateListener {
                override fun onLinkCreate(success: Boolean, shortLink: Uri) {
                    val bottomSheetFragment = BottomShareSheet()
                    bottomSheetFragment.setShareData(shareData, shortLink, requireActivity())
                    bottomSheetFragment.show(
                        (requireActivity() as HomeActivity).supportFragmentManager,
                        "fragment_share_sheet_dialog"
                    )
                }
            })
        }
    }

    /**
     * Each call shows the overlay with an empty field and rebinds its listeners, replacing earlier
     * ones, so submit always uses the latest quizIdIn.
     */
    private fun showDialog(quizIdIn: String){

        requireView().findViewById<ConstraintLayout>(R.id.dialog).visibility = View.VISIBLE
        requireView().findViewById<EditText>(R.id.edt_email).setText(null)


        // Tapping the overlay background hides the keyboard.
        requireView().findViewById<ConstraintLayout>(R.id.dialog).setOnClickListener {
            val imm: InputMethodManager =
                activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                requireView().findViewById<ConstraintLayout>(R.id.dialog).windowToken, 0
            )
        }


        requireView().findViewById<Button>(R.id.btn_submit).setOnClickListener {


            val imm: InputMethodManager =
                activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                requireView().findViewById<ConstraintLayout>(R.id.dialog).windowToken, 0
            )


            // The label decides the action: "Close", set in setObserver after a stored result,
            // pops this fragment and shows the quiz list; any other label validates the input.
            if (requireView().findViewById<Button>(R.id.btn_submit).text.toString() == "Close") {
                requireActivity().supportFragmentManager.popBackStack()
                ((context) as HomeActivity).showQuizListFragment(null)
            } else {
                // Input valid as either email or phone clears the error and sends the result;
                // otherwise the field shows an error and nothing is sent.
                if (requireView().findViewById<EditText>(R.id.edt_email).text.toString().isValidEmail()
                    || requireView().findViewById<EditText>(R.id.edt_email).text.toString().isValidPhone()
                ) {

                    requireView().findViewById<EditText>(R.id.edt_email).error = null
                    callReultAPi(quizIdIn)

                } else {
                    requireView().findViewById<EditText>(R.id.edt_email).error = getString(R.string.invalid_email_phone)
                }
            }

        }

        // Tapping the field clears any error shown on it.
        requireView().findViewById<EditText>(R.id.edt_email).setOnClickListener {
            requireView().findViewById<EditText>(R.id.edt_email).error = null
        }
    }


    private fun showExitDialog(msg: String) {

        // Reuses the terms dialog layout with the terms part hidden and the login part shown; the
        // button with id back is relabelled yes and login is relabelled no.
        val quizDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme).create()

        quizDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflate = layoutInflater.inflate(R.layout.custom_quiz_terms_dialog, null)
        inflate.findViewById<LinearLayout>(R.id.llTermsDialog).visibility = View.GONE
        inflate.findViewById<ConstraintLayout>(R.id.clLogin).visibility = View.VISIBLE

        val buttonContinue = inflate.findViewById<Button>(R.id.back)
        val btn_login = inflate.findViewById<Button>(R.id.login)
        val sub_title = inflate.findViewById<TextView>(R.id.subTitle)

        sub_title.text = msg

        buttonContinue.text = getString(R.string.yes)
        btn_login.text = getString(R.string.no)

        quizDialog.setView(inflate)

        // Yes dismisses and pops the back stack, leaving the leaderboard; no only dismisses.
        buttonContinue.setOnClickListener {
            quizDialog.dismiss()
            requireActivity().supportFragmentManager.popBackStack()
        }
        btn_login.setOnClickListener {
            quizDialog.dismiss()
        }
        // The dialog cannot be cancelled by back or outside taps, so one of the two buttons must
        // be pressed.
        quizDialog.setCancelable(false)
        quizDialog.setCanceledOnTouchOutside(false)
        quizDialog.show()

    }

}
