/*
 * Runs one quiz as a swipe-forward-only pager of questions. onCreate reads the quiz id, category
 * id and quiz type from the arguments. onViewCreated then binds the view and calls initUI, which
 * requests the quiz detail from the view model and observes the result. When the detail arrives,
 * setViewPager works out the percentage each mark is worth and builds the pager. The public
 * methods let other code advance pages, jump to a question, add to the shared running score and
 * ask to exit. currentPos and the score fields are shared state that these calls update as the
 * quiz is played.
 */
package com.android.kotlinbase.quiz.quizdetail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.databinding.FragmentQuizDetailBinding
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.notificationhub.api.Campaigns
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.quiz.api.model.QuizData
import com.android.kotlinbase.quiz.api.model.QuizDetail
import com.android.kotlinbase.quiz.api.model.QuizQuestion
import com.android.kotlinbase.quiz.api.model.QuizResult
import com.android.kotlinbase.quiz.api.model.QuizResultResp
import com.android.kotlinbase.quiz.data.QuizDetailAdapter
import com.android.kotlinbase.quiz.quizlist.QuizListFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.InstallationTokenResult

class QuizDetailFragment : BaseFragment(), ViewPager.OnPageChangeListener {
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    lateinit var binding: FragmentQuizDetailBinding
    lateinit var quizDetailItemFragment: QuizDetailItemFragment
    var tvCountText: String? = null
    /**
     * Highest page index reached so far; the page listeners use it to snap the pager back whenever
     * it moves to an earlier page.
     */
    var currentPos: Int = 0
    /**
     * Number of questions, set in setViewPager; showNextItem and checkLastQuest compare it with
     * currentPos + 1.
     */
    var questCount: Int = 0
    var quizId: String? = null
    var catId: String? = null
    val preferences = Preferences()
    /**
     * Filled asynchronously by the installation-token success listener in initUI, so it stays
     * empty until that callback runs.
     */
    var deviceToken: String = ""
    lateinit var quizDetailAdapter: QuizDetailAdapter
    /**
     * Sum of all question marks, recomputed by calculateScore.
     */
    var totalScore = 0
    var totalAcheiveScore = 0
    /**
     * Running percentage score as a Double; totalAcheiveScore holds its value truncated to an Int.
     */
    var totalFloatScore = 0.0
    lateinit var quizData: QuizData
    var myNotifications: ArrayList<Campaigns>? = ArrayList()
    var quizType: String? = null
    lateinit var quizResult: QuizResult
    /**
     * Percentage worth of one mark, equal to 100 divided by totalScore.
     */
    var oneScore = 0.0

    /**
     * Created lazily so that viewModelFactory is read only on first use; the view model is scoped
     * to this fragment.
     */
    private val quizDetailViewModel: QuizDetailViewModel by lazy {
        ViewModelProvider(this@QuizDetailFragment, viewModelFactory)[QuizDetailViewModel::class.java]
    }

    /**
     * Adds up every question's marks and derives oneScore. For marks 2, 3 and 5, totalScore is 10
     * and oneScore is 10.0. A null mark throws at the !!, and a total of 0 makes oneScore
     * Infinity, because this is Double division.
     */
    private fun calculateScore(quizQuestion: List<QuizQuestion>) {
        // The total is reset first so that a second delivery of the detail does not add to the old
        // sum.
        totalScore = 0
        for (questionMarks in quizQuestion) {
            totalScore += questionMarks.questionMarks!!.toInt()
        }
        Log.e("QuizDebug", "----$totalScore")
        oneScore = 100.0 / totalScore
        Log.e("QuizDebug", "onescore----$oneScore")
    }

    /**
     * With no arguments bundle, all three values stay null, and callQuizDetailApi then makes no
     * request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            quizId = bundle.getString("quizId")
            catId = bundle.getString("catId")
            quizType = bundle.getString("quizType")
        }
        Log.e("QuizDebug", " 1$quizId")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_quiz_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentQuizDetailBinding.bind(view)
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(requireContext()))
        initUI()
    }

    private fun initUI() {
        // Passing false to getToken lets Firebase return a cached installation token instead of
        // forcing a refresh.
        val instanceId = FirebaseInstallations.getInstance().getToken(false)
        instanceId.addOnSuccessListener { installationTokenResult: InstallationTokenResult ->
            val length = installationTokenResult.token.length
            Log.e("QuizDebug ====", "id: ---->length$length")
            this@QuizDetailFragment.deviceToken = installationTokenResult.token
        }
        binding.tbMainBackArrow.setOnClickListener { v ->
            (activity as BaseActivity).onBackPress()
        }
        // Preferences must be loaded before callQuizDetailApi reads the social login user from
        // them.
        preferences.getPreference(context)
        callQuizDetailApi()
        quizListRespHandler()
    }

    private fun logFirebaseEvent() {
        val bundle = Bundle().apply {
            putString(
                FirebaseAnalytics.Param.SCREEN_NAME,
                "pv_" + "Quiz_play_started"
            )
            putString(
                FirebaseAnalytics.Param.SCREEN_CLASS,
                "QuizDetailFragment"
            )
        }
        firebaseAnalyticsHelper.logScreenViewEvent(bundle)
    }

    /**
     * Sends the quiz id with a fixed 0 and "live", plus the category and SSO user id; if quizId is
     * null, nothing is sent.
     */
    private fun callQuizDetailApi() {
        quizId?.let {
            quizDetailViewModel.fetchQuizDetailApi(
                it, 0, catId, "live", preferences.getSocialLoginUser().ssoUserId
            )
        }
    }

    private fun quizListRespHandler() {
        val quizDetailLiveData = quizDetailViewModel.quizDetailLiveData
        // Bound to the view lifecycle, so updates stop when the view is destroyed. The analytics
        // event is logged on every delivery, even when data is null.
        quizDetailLiveData.observe(viewLifecycleOwner) { quizDetailResp: QuizDetail ->
            Log.e("CustomNoti", "bindTo 1======$quizDetailResp")
            logFirebaseEvent()
            if (!quizDetailResp.data.isNull()) {
                quizData = quizDetailResp.data!!
                // The question list must be an ArrayList at runtime for this cast to succeed.
                setViewPager(quizDetailResp.data!!.quizQuestion as ArrayList<QuizQuestion>, quizDetailResp.data!!)
                ChartBeat.addScreenTracker(
                    requireContext(),
                    quizDetailResp.data?.categoryDetail?.firstOrNull()?.canonical_url,
                    quizDetailResp.data?.title,
                    quizDetailResp.data?.title,
                    null
                )
            }
        }
        val errorDetail = quizDetailViewModel.errorDetail
        errorDetail.observe(viewLifecycleOwner) { error: String -> showAPIErrorDialog() }
    }

    private fun setViewPager(questionlist: ArrayList<QuizQuestion>, data: QuizData) {
        if (questionlist.isNotEmpty()) {
            calculateScore(questionlist)
            // For paid quizzes, id ends up one past the last attempted question. For example, with
            // 5 questions where indices 0 and 1 are attempted, id is 2, so play resumes at the
            // third question. If all 5 are attempted, id is 5, which equals questCount, so the
            // screen is popped and the quiz lists are refreshed.
            var id = -1
            var i = 0
            // Loops over a copy of the list, so the list handed to the adapter is not iterated
            // directly.
            for (quest in ArrayList<QuizQuestion>().apply { addAll(questionlist) }) {
                if (quest.quesAttempt == "1" && quizType=="paid")
                    id = i + 1
                i++
            }
            questCount = questionlist.size
            if (id >= questCount) {
                requireActivity().supportFragmentManager.popBackStack()
                checkRefresh()
            }
            quizDetailAdapter = QuizDetailAdapter(childFragmentManager, questionlist, data)
            binding.viewpager.addOnPageChangeListener(this)
            // ViewPager treats any limit below 1 as 1, so the neighbouring page is still kept
            // alive.
            binding.viewpager.offscreenPageLimit = 0
            binding.viewpager.adapter = quizDetailAdapter

            // The jump to the resume question needs all three: a found id, a
            // QuizDetailItemFragment on the current page, and the quizDetailItemFragment property
            // already assigned.
            if (id != -1 && quizDetailAdapter.getItem(binding.viewpager.currentItem) is QuizDetailItemFragment && ::quizDetailItemFragment.isInitialized){
                quizDetailItemFragment.moveToQuestion(id)
            }
        }
    }

    /**
     * Runs only when the activity back stack has more than one entry, and calls setUI on every
     * QuizListFragment the activity holds. Any exception, such as the context not being an
     * AppCompatActivity, is caught and printed.
     */
    private fun checkRefresh() {
        try {
            if ((requireContext() as AppCompatActivity).supportFragmentManager.backStackEntryCount > 1) {
                // Refresh the quiz list screens still held by the activity
                (requireContext() as AppCompatActivity).supportFragmentManager?.fragments?.forEach { fragment ->
                    if (fragment is QuizListFragment?) {
                        (fragment as QuizListFragment).setUI()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setQuizResult() {
    }

    /**
     * Reuses the terms dialog layout: the terms block is hidden, the login block is shown and the
     * second button is hidden, so the only action left is exit. Back press and outside touches
     * cannot dismiss the dialog.
     */
    private fun showAPIErrorDialog() {
        val customDialog: AlertDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme).create()
        customDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view: View = layoutInflater.inflate(R.layout.custom_quiz_terms_dialog, null)
        view.findViewById<LinearLayout>(R.id.llTermsDialog).visibility = View.GONE
        view.findViewById<ConstraintLayout>(R.id.clLogin).visibility = View.VISIBLE
        val back = view.findViewById<Button>(R.id.back)
        val no = view.findViewById<Button>(R.id.login)
        val subTitle = view.findViewById<TextView>(R.id.subTitle)
        subTitle.text = "कुछ गलत हो गया"
        back.text = "बाहर निकलना"
        no.visibility = View.GONE
        customDialog.setView(view)
        back.setOnClickListener {
            // isAdded is checked before requireActivity, which would throw if the fragment were
            // already detached.
            if (isAdded) {
                requireActivity().supportFragmentManager.popBackStack()
            }
            setQuizResult()
            customDialog.dismiss()
        }
        customDialog.setCancelable(false)
        customDialog.setCanceledOnTouchOutside(false)
        customDialog.show()
    }

    /**
     * Asks the user to confirm leaving the quiz: yes dismisses the dialog and pops this screen,
     * while no only dismisses the dialog.
     */
    private fun showExitDialog() {
        val customDialog: AlertDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme).create()
        customDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view: View = layoutInflater.inflate(R.layout.custom_quiz_terms_dialog, null)
        view.findViewById<LinearLayout>(R.id.llTermsDialog).visibility = View.GONE
        view.findViewById<ConstraintLayout>(R.id.clLogin).visibility = View.VISIBLE
        val back = view.findViewById<Button>(R.id.back)
        val no = view.findViewById<Button>(R.id.login)
        val subTitle = view.findViewById<TextView>(R.id.subTitle)
        subTitle.text = "क्या आप क्विज से बाहर निकलना चाहते हैं?"
        back.text = getString(R.string.yes)
        no.text = getString(R.string.no)
        customDialog.setView(view)
        back.setOnClickListener {
            if (isAdded) {
                customDialog.dismiss()
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
        no.setOnClickListener {
            customDialog.dismiss()
        }
        customDialog.setCancelable(false)
        customDialog.setCanceledOnTouchOutside(false)
        customDialog.show()
    }

    /**
     * Blocks backward swipes. If currentPos is 3 and the user drags toward page 2, position
     * arrives as 2 and the pager is reset to 3. Any position at or after currentPos becomes the
     * new currentPos.
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        if (position < currentPos)
            binding.viewpager.currentItem = currentPos
        else {
            currentPos = position
            Log.e("QuizDebug", "quizdetail fragonPageScrolled----" + (position.plus(1).toString()))
        }
    }

    /**
     * Applies the same rule when a page is selected without a scroll callback catching it first.
     */
    override fun onPageSelected(position: Int) {
        if (position < currentPos)
            binding.viewpager.currentItem = currentPos
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * The exit dialog is shown whenever currentPos + 1 is at most questCount, which holds for
     * every valid page once questions are loaded.
     */
    fun checkLastQuest() {
        if (currentPos + 1 <= questCount) {
            showExitDialog()
        }
    }

    /**
     * Moves to the next page. If the page being left was the last one, for example index 4 of 5
     * questions, the result, quiz data and type go to HomeActivity, so the host activity must be a
     * HomeActivity.
     */
    fun showNextItem(resp: QuizResultResp?) {
        binding.viewpager.currentItem = currentPos + 1
        if (questCount == (currentPos + 1)){
            (activity as HomeActivity).showQuizResultFragment(resp,quizData,quizType)
        }
    }

    fun movetoQuestion(pos: Int) {
        binding.viewpager.currentItem = pos
    }

    /**
     * Negative values are ignored; otherwise answerCorrect is scaled by oneScore. With oneScore
     * 10.0, an answer worth 3 adds 30.0, and a running 33.33 gives totalAcheiveScore 33.
     */
    fun updateQuizScore(answerCorrect: Double) {
        if (answerCorrect >= 0) {
            Log.e("QuizDebug", "===AnswerCorrect >0 $answerCorrect")
            totalFloatScore = totalFloatScore.plus(answerCorrect * oneScore)
            Log.e("QuizDebug", "===totalFloatScore  $totalFloatScore")
            totalAcheiveScore = totalFloatScore.toInt()
            Log.e("QuizDebug", "===totalAcheiveScore  $totalAcheiveScore")
        }
    }

    override fun onStop() {
        Log.e("QuizDebug", "==========onstop")
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("QuizDebug", "==========onDestroy")
    }

    /**
     * The bundle keys here must match the ones onCreate reads: quizId, catId and quizType.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String, type: String) =
            QuizDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("quizId", param1)
                    putString("catId", param2)
                    putString("quizType", type)

                }
            }
    }
}
