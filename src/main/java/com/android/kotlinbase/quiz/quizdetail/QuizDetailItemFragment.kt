/*
 * Shows one quiz question inside a parent QuizDetailFragment, runs its countdown, plays any
 * attached photo, video or audio, scores the tapped answers and submits a result through
 * QuizListingViewModel. The parent builds it with newInstance. onCreate reads the bundle, and
 * onViewCreated binds the options adapter, restores an earlier answer in a paid quiz and
 * subscribes to the result LiveData. onResume then builds the media and starts the timer. A tap, a
 * timeout, the skip button or a pause can each call setQuizResult, which answerFlag limits to one
 * submission; the observed response then moves the parent to the next item or pops the back stack.
 */
package com.android.kotlinbase.quiz.quizdetail

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.loadImageWithCustomCorners
import com.android.kotlinbase.databinding.FragmentQuizDetailItemBinding
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.quiz.api.model.QuestionInfo
import com.android.kotlinbase.quiz.api.model.QuizAnswerOption
import com.android.kotlinbase.quiz.api.model.QuizData
import com.android.kotlinbase.quiz.api.model.QuizQuestion
import com.android.kotlinbase.quiz.api.model.QuizResult
import com.android.kotlinbase.quiz.api.model.QuizResultResp
import com.android.kotlinbase.quiz.api.model.UserResultInfo
import com.android.kotlinbase.quiz.data.QuestionOptionListener
import com.android.kotlinbase.quiz.data.QuizDetailItemAdapter
import com.android.kotlinbase.quiz.quizlist.QuizListingViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.installations.FirebaseInstallations
import crypto.CryptoHelper
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Random

/**
 * Acts as the options adapter's click listener and as the MediaPlayer prepared listener for audio
 * questions.
 */
class QuizDetailItemFragment : BaseFragment(), QuestionOptionListener,
    MediaPlayer.OnPreparedListener {

    /**
     * Number of option taps on a multiple_correct question; the answers are revealed once it
     * equals answerCount.
     */
    private var clickCount: Int = 0
    /**
     * Total question count copied from the parent; compared with centCount to detect the last
     * question.
     */
    private var totalC: Int = 0
    /**
     * One-based index of this question, set to pos + 1 in onViewCreated.
     */
    private var centCount: Int = 0
    /**
     * Set in onPause when the fragment leaves without navigating; onResume then skips rebuilding
     * the UI, and a successful result pops the back stack instead of advancing.
     */
    private var isTimerPause: Boolean = false
    private var deviceToken = ""
     /**
      * Score passed to the parent for the latest correct tap; reset to 0.0 before each
      * multiple_correct tap.
      */
     private var quesScore: Double=1.0
    private lateinit var quizDetailItemAdapter: QuizDetailItemAdapter
    private var quizQuestion: QuizQuestion? = null
    /**
     * Count of options marked correctAnswer "Yes", computed only for multiple_correct questions by
     * getQuizAnswerCount; it stays 0 otherwise.
     */
    private var answerCount: Int = 0
    private var answerCorrect: Boolean = false
    /**
     * True once the question counts as answered, either from restored paid-quiz data or after
     * setQuizResult runs; it blocks the timer from starting and blocks further submissions.
     */
    private var answerFlag: Boolean = false
    private var quizMainData: QuizData? = null
    val preferences= Preferences()
    private var ssoId = ""
    private var encryptValue: String? = null

    companion object {
        @JvmStatic
        fun newInstance(param1: QuizQuestion, position: Int, id: QuizData): QuizDetailItemFragment {
            return QuizDetailItemFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("quizQuestion", param1)
                    putInt("position", position)
                    putSerializable("quizData", id)
                }
            }
        }
    }

    var pos = 0
    /**
     * Seconds left on the countdown. onResume resets it to questionTime + 1, and performOnTick
     * overwrites it on every tick.
     */
    var time = 31L
    lateinit var timer: CountDownTimer
    /**
     * Answer records sent with the result; one is added per tap, or a single placeholder if
     * nothing was tapped.
     */
    private val questionAnswerInfo: ArrayList<QuestionInfo> = arrayListOf()
    private val quizListViewModel: QuizListingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            QuizListingViewModel::class.java
        )
    }
    /**
     * True while this fragment is being left through deliberate navigation, so onPause does not
     * submit a result a second time.
     */
    private var pauseItemFlag: Boolean=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            quizQuestion = it.getSerializable("quizQuestion") as QuizQuestion?
            pos = it.getInt("position")
            // Unlike quizQuestion, this is cast to a non-null type, so a bundle without "quizData"
            // throws here.
            quizMainData = it.getSerializable("quizData") as QuizData
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_quiz_detail_item, container, false)
    }

    private lateinit var mediaPlayer: MediaPlayer

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentQuizDetailItemBinding.bind(view)
        binding.quiListShimmer.startShimmer()
        binding.quiListShimmer.setVisibility(View.VISIBLE)
        // The content stays hidden behind the shimmer until setUI or a result response swaps them.
        binding.clListMain.setVisibility(View.GONE)
        val text = getString(R.string.skipQuest)
        val content = SpannableString(text)
        // Underlines the whole skip label by spanning it from 0 to its length.
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        this.view!!.findViewById<TextView>(R.id.btnNext).text = content

        binding.quizQuestion = quizQuestion
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(firebaseAnalytics)
        quizDetailItemAdapter = QuizDetailItemAdapter(this)
        binding.rvQuestionOptions.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = quizDetailItemAdapter
        }

        // A paid quiz may arrive with the question already answered; this block restores that
        // state.
        if (parentFragment is QuizDetailFragment) {
            (parentFragment as QuizDetailFragment).quizDetailItemFragment = this
            //paidquiz
            if ((parentFragment as QuizDetailFragment).quizType == "paid") {
                //if the question is completed
                if (quizQuestion!!.quesAttempt == "1") {
                    // quesAttempt "1" marks the question as attempted. The bar then shows the
                    // stored userAnswerTime against questionTime instead of a live countdown.
                    answerFlag = true
                    if (!quizQuestion!!.userAnswerTime.isNullOrEmpty()&& !quizQuestion!!.questionTime.isNullOrEmpty()) {
                        binding.barTimer.max =
                            quizQuestion!!.questionTime!!.toInt()
                        binding.barTimer.progress =
                            quizQuestion!!.userAnswerTime!!.toInt()
                        binding.timerText.text = quizQuestion!!.userAnswerTime.toString()

                    }
                } else {
                    // Otherwise the question counts as answered if any option carries userAnswer
                    // "1". Each such option rewrites the same bar values.
                    quizQuestion!!.quizAnswerOption.forEach { option ->
                        if (option.userAnswer == "1") {
                            answerFlag = true
                            if (!quizQuestion!!.userAnswerTime.isNullOrEmpty()&& !quizQuestion!!.questionTime.isNullOrEmpty()) {
                                binding.barTimer.max =
                                    quizQuestion!!.questionTime!!.toInt()
                                binding.barTimer.progress =
                                    quizQuestion!!.userAnswerTime!!.toInt()
                                binding.timerText.text = quizQuestion!!.userAnswerTime.toString()

                            }
                        }
                    }
                }
            }
        }
        if (answerFlag) {
            binding.btnNext.visibility = View.VISIBLE

        }
        // The adapter receives answerFlag so that an already answered question is drawn in its
        // answered state.
        quizQuestion?.let { quizDetailItemAdapter.updateData(it.quizAnswerOption, answerFlag) }
        // Skipping cancels the countdown first, so onFinish cannot call moveToNextQues a second
        // time.
        binding.btnNext.setOnClickListener {
            stopTimer()
            moveToNextQues()
        }

        // The installation token arrives asynchronously. Until it does, deviceToken stays empty
        // and any result submitted meanwhile carries the empty value.
        val instanceIdResult = FirebaseInstallations.getInstance().getToken(false)
        instanceIdResult.addOnSuccessListener { tokenResult ->
            Log.e("susan ====", "id: ---->length" + tokenResult.token.length)


            deviceToken = tokenResult.token
        }
        centCount = pos + 1

        if (parentFragment is QuizDetailFragment) {
            Log.e("susan", "quiz detail page----" + (parentFragment as QuizDetailFragment).tvCountText)
            totalC = (parentFragment as QuizDetailFragment).questCount
            // For example, pos 2 and questCount 10 display "3/10 Questions".
            binding.tvQuizCount.text =centCount.toString()+"/"+totalC + " Questions"
        }
        // Registered here, against viewLifecycleOwner, so result responses reach this view while
        // it exists.
        quizListRespHandler()

    }
    lateinit var binding: FragmentQuizDetailItemBinding
    private lateinit var player: ExoPlayer
    lateinit var   trackSelector: DefaultTrackSelector

    /**
     * Sets isClickable on every option and redraws the whole list; setQuizResult calls it before
     * submitting.
     */
    private fun disableClick() {
        quizQuestion!!.quizAnswerOption.forEach { option ->
            option.isClickable = true
        }

        quizDetailItemAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onOptionClicked(option: QuizAnswerOption, isCorrect: Boolean) {
        setQuestionInfo(option, isCorrect)
        stopTimer()
        logFirebaseOnAnswerClick(option.ansId.toString())

        answerCorrect = isCorrect
        if (quizQuestion!!.questionAnswerType == "single_correct") {
            if (isCorrect) {
                // In single_correct mode a correct tap adds the question's full questionMarks
                // through the parent.
                quesScore = quizQuestion!!.questionMarks!!.toDouble()
                if (parentFragment is QuizDetailFragment) {
                    (parentFragment as QuizDetailFragment).updateQuizScore(quesScore)
                }

            }

            // Marks every correct option as right, the tapped option as clicked and, when it was
            // wrong, also as wrong, so the adapter can colour them all.
            quizQuestion?.let {
                it.quizAnswerOption.forEach { quizoption ->
                    quizoption.isClickable = true
                    if (quizoption.correctAnswer == "Yes") {
                        quizoption.isRightAnswer = true
                    }
                    if (!isCorrect && option.ansId == quizoption.ansId) {
                        quizoption.isWrongAnswer = true
                    }
                    if (option.ansId == quizoption.ansId) {
                        quizoption.isClicked = true
                    }
                }
            }
            quizDetailItemAdapter.notifyDataSetChanged()

            // Submits right away because a single_correct question allows one tap.
            setQuizResult()
        } else {
             clickCount++
          quesScore=0.0
          if (isCorrect) {
                Log.e("susan", "----" + quizQuestion!!.questionMarks!!)
                // Splits the marks evenly across the correct options; for example, questionMarks
                // "2" with two correct options adds 1.0 per correct tap.
                quesScore = (quizQuestion!!.questionMarks!!.toDouble() / answerCount)
                Log.e("susan", "----" + quesScore)
                if (parentFragment is QuizDetailFragment) {
                    (parentFragment as QuizDetailFragment).updateQuizScore(quesScore)
                }

            }
            // Answers are revealed and the result submitted only on the tap that brings clickCount
            // up to answerCount; earlier taps just add score.
            if (clickCount == answerCount) {
                quizQuestion!!.let {
                    it.quizAnswerOption.forEach { quizoption ->
                        quizoption.isClickable = true
                        if (quizoption.correctAnswer == "Yes") {
                            quizoption.isRightAnswer = true
                        }
                        if (!isCorrect && option.ansId == quizoption.ansId) {
                            quizoption.isWrongAnswer = true
                        }
                        if (option.ansId == quizoption.ansId) {
                            quizoption.isClicked = true
                        }
                    }
                }
                quizDetailItemAdapter.notifyDataSetChanged()

                setQuizResult()
            }
        }

        binding.btnNext.visibility = View.VISIBLE

    }


    /**
     * Converts the remaining milliseconds to whole seconds by truncation; 25400 ms shows 25.
     */
    internal fun performOnTick(rem: Long) {
        time = rem / 1000
        binding.timerText.text = time.toString()
    }

    /**
     * Counts down from time seconds, ticking once a second. Because onResume sets time to
     * questionTime + 1, a 30 second question runs 31 seconds against a bar max of 30.
     */
    private fun setTimer() {

        Log.e("susan", "is timer pause")
        binding.timerText.text = time.toString()
        binding.barTimer.max = time.toInt() - 1
        var i = 0
        // i drives the bar forward by one step per tick, independently of the remaining time.
        timer = object : CountDownTimer(time * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.barTimer.progress = i
                i++
                performOnTick(millisUntilFinished)
            }

            override fun onFinish() {
                Log.e("susan"," ===time = finish")
                // A timeout goes through the same path as the skip button, so an unanswered
                // question still submits a result.
                moveToNextQues()
            }
        }

        timer.start()
    }


    private fun stopTimer() {
        // timer is lateinit and is only created when setUI starts a countdown, so the check avoids
        // an uninitialized access.
        if (this::timer.isInitialized) {
            timer.cancel()
        }
    }

    internal fun moveToNextQues() {
        // An unanswered question submits an empty result first; the parent then advances once the
        // response arrives in quizListRespHandler.
        if (!answerFlag) {
            if (parentFragment is QuizDetailFragment) {
                setQuizResult()
            }
        } else {
            // Sets the flag so the onPause caused by the page change does not submit again.
            pauseItemFlag = true
            (parentFragment as QuizDetailFragment).showNextItem(null)
        }
    }

    fun moveToQuestion(pos: Int) {
        // The flag is raised only around the parent's move, so any pause triggered by it skips
        // submission, and it is lowered again afterwards.
        pauseItemFlag = true
        (parentFragment as QuizDetailFragment).movetoQuestion(pos)
        pauseItemFlag = false

    }


    private fun logFirebaseOnAnswerClick(id: String) {
        val bundle = Bundle()
        bundle.putString("ev_Quiz_answer_tap", id)
        firebaseAnalyticsHelper.logEvent("ev_Quiz_answer_tap", bundle)
    }

    /**
     * Time taken is questionTime minus the seconds left. For example, 30 - 25 gives "5". Before
     * the first tick time is 31, so the result is -1 and is raised to "1".
     */
    private fun setQuestionInfo(option: QuizAnswerOption, isCorrect: Boolean) {
        val isRight = if (isCorrect) "yes" else "no"
        // seconds spent on the question, reported as at least 1
        val timetaken =(
               when {
                    !quizQuestion!!.questionTime.isNullOrEmpty() -> {
                        quizQuestion!!.questionTime!!.toInt() - time
                    }
                    else ->  0 - time
                }).toLong()

        questionAnswerInfo.add(
            QuestionInfo(
                quizQuestion!!.quesId,
                option.ansId,
                quizQuestion!!.question,
                option.option,
                quesAnsType = isRight,
                isSingleCorrect = quizQuestion!!.questionAnswerType,
              timetaken.coerceAtLeast(1).toString()
                )
        )
    }

    /**
     * Releases any earlier ExoPlayer before building a new one, so a repeated onResume does not
     * leave two players alive.
     */
    private fun setVideoPlayer(url: String?) {
        try {
            if (this::player.isInitialized) player.release()
            player = ExoPlayer.Builder(requireContext()).build()
            binding.videoPlayer.player = player
             // toString turns a null url into the text "null", which the player then tries to
             // load.
             val mediaItem: MediaItem = MediaItem.fromUri(url.toString())
            player.setMediaItem(mediaItem)
            player.prepare()
             player.setPlayWhenReady(true)
            binding.videoPlayer.findViewById<ImageButton>(R.id.exoPlayPauseButton)
                .setImageDrawable(  ContextCompat.getDrawable(requireContext(),R.drawable.ic_pause_icon_light_opactity))

            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {

                    val stateString: String = when (state) {
                        Player.STATE_IDLE -> "Idle"
                        Player.STATE_BUFFERING -> "buffer"
                        Player.STATE_READY -> "rdy"
                        // When playback ends the video rewinds to the start and stays paused, and
                        // the button shows the play-state icon until the user taps it.
                        Player.STATE_ENDED -> {
                            Log.e("susan", "end")
                            player.seekTo(0)
                            player.setPlayWhenReady(true)
                            player.pause()
                            binding.videoPlayer.findViewById<ImageButton>(R.id.exoPlayPauseButton)
                                .setImageDrawable(
                                   ContextCompat.getDrawable(requireContext(),R.drawable.ic_quiz_pause))

                            return
                        }
                        else -> return
                    }
                    Log.e("susan", stateString)
                }
            })
        } catch (e: Exception) {
            Log.e("susan", "Error : $e")

        }

    }


    /**
     * Called once prepareAsync finishes. It swaps the spinner for the play/pause button and starts
     * playback.
     */
    override fun onPrepared(mp: MediaPlayer?) {
        binding.audioImg.visibility = View.VISIBLE
        binding.progressBar1.visibility = View.GONE
        mediaPlayer.start()
        binding.audioImg.setImageDrawable(
           ContextCompat.getDrawable(requireContext(),R.drawable.ic_pause_icon_light_opactity))


    }

    /**
     * The data source is only set when nothing is playing. setUI hands this method a fresh
     * MediaPlayer each time, so that check passes on first use.
     */
    private fun setAudioPlayer(uri: String?) {
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        try {
            if (!mediaPlayer.isPlaying) {
                mediaPlayer.setDataSource(uri)
                mediaPlayer.setOnPreparedListener(this)
                mediaPlayer.prepareAsync()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            binding.progressBar1.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
Log.e("susan","==========resume")

        // Skipped after a pause that already submitted a result, so returning to this page does
        // not restart the timer or the media.
        if (!isTimerPause) {
            getQuizAnswerCount()
            if (!quizQuestion!!.questionTime.isNullOrEmpty()) {
                // Adds one second so the first tick still shows the full questionTime.
                time = quizQuestion!!.questionTime!!.toLong()+1
            }

            setUI()

            val playerControlView =
                binding.videoPlayer.findViewById<ImageButton>(R.id.exoPlayPauseButton)
            // Toggles playback and swaps the icon to match. This assumes player was built by setUI
            // for a video question.
            playerControlView.setOnClickListener(View.OnClickListener {
                if (player.isPlaying) {
                    binding.videoPlayer.findViewById<ImageButton>(R.id.exoPlayPauseButton)
                        .setImageDrawable(
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_quiz_pause)
                        )
                    pauseVideo()
                } else {
                    binding.videoPlayer.findViewById<ImageButton>(R.id.exoPlayPauseButton)
                        .setImageDrawable(
                          ContextCompat.getDrawable(requireContext(),R.drawable.ic_pause_icon_light_opactity))

                    playVideo()
                }
            })
        }
    }

    override fun onDetach() {
        super.onDetach()
        Log.e("susan","==========onDestroy")
        // Releasing in onDetach as well as stopping in onPause frees the ExoPlayer once the
        // fragment leaves for good.
        if (this::player.isInitialized) player.release()
    }


    /**
     * Resets the count before recounting, so repeated calls in onResume do not add up;
     * single_correct questions leave it at 0.
     */
    private fun getQuizAnswerCount() {
        answerCount = 0
        if (quizQuestion!!.questionAnswerType == "multiple_correct") {
            quizQuestion!!.quizAnswerOption.forEach { option ->
                if (option.correctAnswer == "Yes") {
                    answerCount += 1
                }
            }
        }

    }

    private fun setUI() {
        // Only these capitalised and lower-case spellings match; any other questionType shows none
        // of the media views but still finishes the UI setup below.
        when (quizQuestion!!.questionType!!) {
            "Photo", "photo" -> {
                binding.quizImage.visibility = View.VISIBLE
                quizQuestion!!.questionPhoto?.let {
                    binding.quizImage.loadImageWithCustomCorners(
                        it,
                        12
                    )
                }
                binding.videoPlayer.visibility = View.GONE
                binding.llAudio.visibility = View.GONE
            }
            "Video", "video" -> {
                binding.quizImage.visibility = View.GONE
                binding.videoPlayer.visibility = View.VISIBLE
                setVideoPlayer(quizQuestion!!.questionVideo)
                binding.llAudio.visibility = View.GONE
            }

            "Text", "text" -> {
                binding.quizImage.visibility = View.GONE
                binding.videoPlayer.visibility = View.GONE
                binding.llAudio.visibility = View.GONE
            }

            "Audio", "audio" -> {
                binding.quizImage.visibility = View.GONE
                binding.videoPlayer.visibility = View.GONE
                binding.llAudio.visibility = View.VISIBLE
                // Loads the quiz's shared audio background and builds a new MediaPlayer;
                // setSeekBar only installs the play/pause toggle.
                kotlin.run {
                    Glide.with(requireActivity())
                        .load(quizMainData!!.quizAudioImage)
                        .apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher))
                        .into(binding.ivAudioBg)
                    mediaPlayer = MediaPlayer()
                    binding.progressBar1.visibility = View.VISIBLE
                    binding.audioImg.visibility = View.GONE
                    setAudioPlayer(quizQuestion!!.questionAudio)
                    setSeekBar()
                }
            }
        }
        binding.llarrow.setOnClickListener { (activity as BaseActivity).onBackPress() }
        binding.quiListShimmer.stopShimmer()
        binding.quiListShimmer.visibility = View.GONE
        binding.clListMain.visibility = View.VISIBLE
        // The countdown starts only for unanswered questions; restored paid-quiz answers keep the
        // static bar set in onViewCreated.
        if (!answerFlag) {
            setTimer()
        }
    }

    /**
     * Wires audioImg to pause or resume the MediaPlayer and swaps its icon to match the new state.
     */
    private fun setSeekBar() {

        binding.audioImg.setOnClickListener {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
                binding.audioImg.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_quiz_pause
                    )

                )
            } else {
                mediaPlayer.start()
                binding.audioImg.setImageDrawable(
                   ContextCompat.getDrawable(requireContext(),R.drawable.ic_pause_icon_light_opactity))

            }
        }
    }

    /**
     * A pause not caused by navigation counts as leaving the question: the result is submitted
     * once and isTimerPause stops onResume from rebuilding. The timer and both players are always
     * stopped.
     */
    override fun onPause() {
        super.onPause()
        Log.e("susan","==========pause")
        if (!pauseItemFlag) {
            isTimerPause = true
            setQuizResult()
        }

        stopTimer()
        clearMediaPlayer()
        clearVideoPlayer()


    }


    //stop and release the player
    private fun clearMediaPlayer() {
        // stop throws IllegalStateException when the MediaPlayer is in a state that cannot stop,
        // such as still preparing, so it is caught and release still runs.
        if (this::mediaPlayer.isInitialized) {
            try {
                mediaPlayer.stop()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            mediaPlayer.release()
        }
    }

    private fun clearVideoPlayer() {
        if (this::player.isInitialized) {
            player.stop()
        }
    }

    fun pauseVideo() {
        try {
            if (this::player.isInitialized) {
                player.pause()
            }
        } catch (e: UninitializedPropertyAccessException) {
            e.printStackTrace()
        }
    }

    fun playVideo() {
        try {
            if (this::player.isInitialized) {
                player.play()
            }
        } catch (e: UninitializedPropertyAccessException) {
            e.printStackTrace()
        }
    }

    //Submit quiz  data to api
    private fun  setQuizResult() {
        if (!answerFlag) {
            answerFlag = true
          disableClick()
            var userResultInfo: UserResultInfo? = null
            preferences.getPreference(context)
            var socialUser = preferences.getSocialLoginUser()

            ssoId = socialUser!!.ssoUserId.toString()

            val mcrupt = CryptoHelper
            // The key text joins the quiz id, the ssoId and the literal "quizresult" with "#"
            // separators, and is sent with the request by call.
            encryptValue = mcrupt.encrypt(quizMainData?.id.orEmpty() + "#" + ssoId + "#quizresult#")

                Log.v("originalValue:- ", mcrupt.decrypt(encryptValue).toString())
                Log.v("encryptValue:- ", encryptValue.toString())

            binding.clListMain.visibility = View.VISIBLE
            binding.quiListShimmer.startShimmer()
            binding.quiListShimmer.visibility = View.VISIBLE
            ssoId = socialUser.ssoUserId.toString()
            // Only the last question (for example 10/10) attaches UserResultInfo, filled with name
            // and email when the login has an auth token.
            if (totalC == centCount) {
                 userResultInfo =UserResultInfo("", "", "", "0","0","0", "0")
                if (socialUser.authToken != null) {
                    userResultInfo.user_name = socialUser.name
                   userResultInfo.user_email = socialUser.email
                }
            }
            // Seeds Random with the current epoch second, so two submissions within the same
            // second get the same quizKey.
            val randomNumber = Math.abs(
                Random(LocalDateTime.now().toEpochSecond(ZoneOffset.UTC)).nextLong()
            )
            // When nothing was tapped, a single "no" record with an empty option is sent; here the
            // time difference is not raised to at least 1.
            if (questionAnswerInfo.isEmpty()) {
             val    timetaken:Long = if (!quizQuestion?.questionTime.isNullOrEmpty()) {
                    quizQuestion?.questionTime!!.toInt() - time
                } else  0 - time

                questionAnswerInfo.add(
                    QuestionInfo(
                        quesId = quizQuestion?.quesId.orEmpty(),
                        optionId = "",
                        question = quizQuestion?.question.orEmpty(),
                        quizOptionName = "",
                        quesAnsType = "no",
                        isSingleCorrect = quizQuestion?.questionAnswerType.orEmpty(),
                        quesBalanceTime = timetaken.toString()
                    )
                )
            }
            QuizResult(
                quizId = quizMainData?.id.orEmpty(),
                uid = ssoId,
                catId = quizMainData?.categoryId.orEmpty(),
                noQuestion = totalC.toString(),
                userType = "app",
                deviceToken = deviceToken,
                pageUrl = "quiz",
                quizTitle = quizMainData?.title.orEmpty(),
                quizInfo = quizMainData?.title.orEmpty(),
                quizKey = randomNumber.toString(),
                questionInfo = questionAnswerInfo,
                userResultInfo = userResultInfo,
               created = System.currentTimeMillis().toString(),
            ).also {
                Log.e("susan", "==========result" + it)


                call(it)
            }
        }
    }


    private fun call( result: QuizResult) {
        Log.e("","" +result)
        quizListViewModel.setQuizResultApi(result, encryptValue)
    }





    /**
     * Shown when the result response is null or its statusCode is not "1". Exit pops the back
     * stack, while replay clears answerFlag and submits again.
     */
    private fun showErrorDialog() {
        val dialogWindow =AlertDialog
            .Builder(requireContext(), R.style.AlertDialogTheme)
            .create()
        dialogWindow.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view: View =
            layoutInflater
                .inflate(R.layout.custom_quiz_terms_dialog, null)
        view.findViewById<LinearLayout>(R.id.llTermsDialog).visibility =
            View.GONE
        view.findViewById<ConstraintLayout>(R.id.clLogin).visibility =
            View.VISIBLE
        val backbtn = view.findViewById<Button>(R.id.back)

        val cancelBtn = view.findViewById<Button>(R.id.login)
        view.findViewById<TextView>(R.id.subTitle).text = "कुछ त्रुटि हुई। कृपया फिर से चलाएं या बाहर निकलेंं?"
        backbtn.text = "बाहर निकलना"
        cancelBtn.text = "फिर से खेलना"
        dialogWindow.setView(view)

        backbtn.setOnClickListener {
            pauseItemFlag = true
            // isAdded guards requireActivity, which throws once the fragment is detached.
            if (isAdded)
                requireActivity().supportFragmentManager.popBackStack()
            dialogWindow.dismiss()
        }
        cancelBtn.setOnClickListener {
            dialogWindow.dismiss()
            answerFlag = false
            setQuizResult()
        }

        dialogWindow.setCancelable(false)
        dialogWindow.setCanceledOnTouchOutside(false)
        dialogWindow.show()
    }

    /**
     * Shown when the view model reports an error string. Its only button pops the back stack and
     * then resubmits the result.
     */
    private  fun showAPIErrorDialog() {
        val dialogWindow =AlertDialog
            .Builder(requireContext(), R.style.AlertDialogTheme)
            .create()
        dialogWindow.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view: View =
            layoutInflater
                .inflate(R.layout.custom_quiz_terms_dialog, null)
        view.findViewById<LinearLayout>(R.id.llTermsDialog).visibility =
            View.GONE
        view.findViewById<ConstraintLayout>(R.id.clLogin).visibility =
            View.VISIBLE
        val backbtn = view.findViewById<Button>(R.id.back)

        val cancelBtn = view.findViewById<Button>(R.id.login)
        view.findViewById<TextView>(R.id.subTitle).text = "कुछ गलत हो गया"
        backbtn.text = "बाहर निकलना"
        cancelBtn.visibility = View.GONE
        dialogWindow.setView(view)


        backbtn.setOnClickListener {
            pauseItemFlag = true

            if (isAdded)
                requireActivity().supportFragmentManager.popBackStack()
            answerFlag = false
            setQuizResult()
            dialogWindow.dismiss()
        }

        dialogWindow.setCancelable(false)
        dialogWindow.setCanceledOnTouchOutside(false)
        dialogWindow.show()
    }


    /**
     * Handles result submissions. statusCode "1" advances the parent, or leaves the quiz if the
     * submission came from a pause; any other response opens the retry dialog.
     */
    private fun quizListRespHandler() {
        val quizListObserver = Observer<QuizResultResp?>{ quizListResp ->

            if (quizListResp != null) {
                Log.e("CustomNot", "bindTo 1======$quizListResp")

                binding.clListMain.visibility = View.VISIBLE
                binding.quiListShimmer.stopShimmer()
                binding.quiListShimmer.visibility = View.GONE

                if (quizListResp.statusCode == "1") {
                    // Set before navigating so the resulting onPause does not submit another
                    // result.
                    pauseItemFlag = true
                    if(isTimerPause)
                    {
                        (activity as HomeActivity).supportFragmentManager.popBackStack()

                    }else {
                        (parentFragment as QuizDetailFragment).showNextItem(quizListResp)
                    }
                } else {
                    showErrorDialog()
                }

            } else {
                showErrorDialog()
            }

        }
        // Any error value opens the dialog; its content is ignored.
        val quizAPIErrorObserver = Observer<String?>{
            showAPIErrorDialog()
        }
        quizListViewModel.quizResultLiveData.observe(viewLifecycleOwner, quizListObserver)
        quizListViewModel.errorQuizResult.observe(viewLifecycleOwner, quizAPIErrorObserver)
    }
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

}
