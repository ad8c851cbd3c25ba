/*
 * Shows a quiz the user has already played. onCreate reads the quiz id, category id and quiz type
 * from the arguments, and onViewCreated binds the layout and asks the view model for the played
 * quiz. The LiveData observer then fills in the score, the time and the question total, and builds
 * the question list. The list adapter gets this fragment as its PlayerRemoveListner and reports
 * back the video holder, audio holder, Player and MediaPlayer it uses. These are kept in fields so
 * that starting one clip pauses the other, onPause pauses everything and onDestroy releases it.
 */
package com.android.kotlinbase.quiz.playedquiz

import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.kotlinbase.R
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.DateUtil
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.databinding.FragmentPlayedQuizDetailBinding
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.quiz.api.model.QuizData
import com.android.kotlinbase.quiz.api.model.QuizQuestion
import com.android.kotlinbase.quiz.playedquiz.data.PlayedQuizDetailAdapter
import com.android.kotlinbase.quiz.playedquiz.data.PlayedQuizDetailViewHolder
import com.android.kotlinbase.quiz.playedquiz.data.PlayerRemoveListner
import com.google.android.exoplayer2.Player

class PlayedQuizDetailFragment : BaseFragment(), PlayerRemoveListner {
    /**
     * Set only through playerRemove; onPause and onDestroy check isInitialized before touching it,
     * since the adapter may never report a player.
     */
    lateinit var player: Player
    /**
     * The holder whose video was most recently started, stored by saveVideoHolder so the next
     * video or audio start can pause it.
     */
    lateinit var playedQuizDetailVideoViewHolder: PlayedQuizDetailViewHolder
    lateinit var binding: FragmentPlayedQuizDetailBinding
    /**
     * The holder whose audio is currently tracked, stored by saveAudioHolder; its mediaPlayer is
     * paused when a video starts.
     */
    lateinit var playedQuizDetailViewHolderFirst: PlayedQuizDetailViewHolder
    var quizId: String? = null
    var quizType: String? = null


    lateinit var quizDetailAdapter: PlayedQuizDetailAdapter
    private var param2: String? = null
    var catId: String? = "0"
    var audioImg: String = ""
    private var quizData: QuizData? = null

    val preferences = Preferences()

    /**
     * Created on first access, which happens in callQuizDetailApi and quizListRespHandler during
     * initUI.
     */
    private val quizDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PlayedQuizDetailViewModel::class.java)
    }
    /**
     * Set by AaudioPlayerRemove; onDestroy nulls it after release so a second pass skips it.
     */
    var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            this.quizId = it.getString("quizId")
            // When the bundle has no "catId" key, getString gives null and replaces the "0"
            // default; newInstance does not put this key.
            this.catId = it.getString("catId")
            this.quizType = it.getString("quizType")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_played_quiz_detail, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // One shared try covers every release. Audio pauses are guarded on their own so a player
        // that never started is still released. Any other error is only logged.
        try {
            if (::playedQuizDetailVideoViewHolder.isInitialized &&
                playedQuizDetailVideoViewHolder.player != null
            ) {
                playedQuizDetailVideoViewHolder.binding.videoPlayer
                    .findViewById<ImageButton>(R.id.exoPlayPauseButton)
                    .setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_quiz_pause)
                    )

                playedQuizDetailVideoViewHolder.player.pause()
                playedQuizDetailVideoViewHolder.player.release()
            }
            if (::player.isInitialized) {
                player.pause()
                player.release()
            }
            if (::playedQuizDetailViewHolderFirst.isInitialized &&
                playedQuizDetailViewHolderFirst.mediaPlayer != null
            ) {

                playedQuizDetailViewHolderFirst.binding.audioImg
                    .setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_quiz_pause)
                    )
                runCatching { playedQuizDetailViewHolderFirst.mediaPlayer.pause() }
                playedQuizDetailViewHolderFirst.mediaPlayer.release()
            }
            if (mediaPlayer != null) {
                runCatching { mediaPlayer!!.pause() }
                mediaPlayer!!.release()
                mediaPlayer = null
            }

        } catch (e: Exception) {
            Log.e("QuizDebug", "" + e)
        }

    }

    override fun onPause() {
        super.onPause()
        if (::player.isInitialized) {
            player.pause()
        }

        if (::playedQuizDetailVideoViewHolder.isInitialized) {
            playedQuizDetailVideoViewHolder.binding.videoPlayer
                .findViewById<ImageButton>(R.id.exoPlayPauseButton)
                .setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_quiz_pause)
                )

        }
        if (mediaPlayer != null) {
            mediaPlayer!!.pause()
        }
        if (::playedQuizDetailViewHolderFirst.isInitialized) {
            playedQuizDetailViewHolderFirst.binding.audioImg
                .setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_quiz_pause)
                )

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPlayedQuizDetailBinding.bind(view)
        // Called before initUI, whose API request reads the social login user's ssoUserId from
        // this same Preferences object.
        preferences.getPreference(context)
        initUI()
    }

    private fun callQuizDetailApi() {

        if (quizId != null) {

            // Runs only for a non-null quizId; without one no request is made and the list stays
            // empty.
            quizDetailViewModel.fetchQuizDetailApi(quizId!!, 0, catId, "played",preferences.getSocialLoginUser().ssoUserId)

        }
    }

    private fun initUI() {
        binding.tbMainBackArrow.setOnClickListener {
            (activity as BaseActivity).onBackPress()
        }

        binding.llarrow.setOnClickListener {
            (activity as BaseActivity).onBackPress()
        }

        binding.claimReward.setOnClickListener {
            if (quizId != null)
                (activity as HomeActivity).showLeaderBoardFrag(quizId!!, quizType)
        }
        binding.claimReward.visibility = View.GONE
        callQuizDetailApi()
        // Registering the observer after the fetch still gets the result, because LiveData hands
        // its latest value to an observer once that observer becomes active.
        quizListRespHandler()
    }

    /**
     * Keeps the adapter's Player so it can be paused in onPause and paused and released in
     * onDestroy.
     */
    override fun playerRemove(myPlayer: Player) {
        this.player = myPlayer

    }

    /**
     * A null argument is ignored, so an earlier MediaPlayer stays stored.
     */
    override fun AaudioPlayerRemove(mediaPlayer: MediaPlayer?) {
        if (mediaPlayer != null)
            this.mediaPlayer = mediaPlayer
    }

    /**
     * Switching to a new video first resets the old holder's play button to ic_quiz_pause and
     * pauses it, then stores the new holder and pauses any tracked audio.
     */
    override fun saveVideoHolder(playedQuizDetailViewHolder: PlayedQuizDetailViewHolder) {
        if (::playedQuizDetailVideoViewHolder.isInitialized) {
            playedQuizDetailVideoViewHolder.binding.videoPlayer
                .findViewById<ImageButton>(R.id.exoPlayPauseButton)
                .setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_quiz_pause)
                )
            playedQuizDetailVideoViewHolder.pauseVideo()
        }
        playedQuizDetailVideoViewHolder = playedQuizDetailViewHolder
        if (::playedQuizDetailViewHolderFirst.isInitialized &&
            playedQuizDetailViewHolderFirst.mediaPlayer != null
        ) {
            playedQuizDetailViewHolderFirst.binding.audioImg
                .setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_quiz_pause)
                )
            playedQuizDetailViewHolderFirst.mediaPlayer.pause()
        }
    }


    /**
     * Mirrors saveVideoHolder: it pauses the previously tracked audio before tracking the new
     * holder, then pauses the stored video holder.
     */
    override fun saveAudioHolder(playedQuizDetailViewHolder: PlayedQuizDetailViewHolder) {
        if (::playedQuizDetailViewHolderFirst.isInitialized) {
            if (playedQuizDetailViewHolderFirst.mediaPlayer != null) {
                playedQuizDetailViewHolderFirst.binding.audioImg
                    .setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_quiz_pause)
                    )
                playedQuizDetailViewHolderFirst.mediaPlayer.pause()
                playedQuizDetailViewHolderFirst = playedQuizDetailViewHolder

            }
        } else {
            playedQuizDetailViewHolderFirst = playedQuizDetailViewHolder
        }
        if (::playedQuizDetailVideoViewHolder.isInitialized) {
            playedQuizDetailVideoViewHolder.binding.videoPlayer
                .findViewById<ImageButton>(R.id.exoPlayPauseButton)
                .setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_quiz_pause)
                )
            playedQuizDetailVideoViewHolder.pauseVideo()
        }

    }

    private fun quizListRespHandler() {
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and is
        // added again by the next onViewCreated.
        quizDetailViewModel.quizDetailLiveData.observe(viewLifecycleOwner, { quizDetailResp ->
            Log.e("CustomNoti", "bindTo 1======" + quizDetailResp)
            // Nothing is shown unless the response data passes the isNull check and has at least
            // one question.
            if (!quizDetailResp.data.isNull()) {
                quizData = quizDetailResp.data
                if (!quizDetailResp.data!!.quizQuestion.isEmpty()) {
                    val quizList: List<QuizQuestion>? =
                        quizDetailResp.data!!.quizQuestion
                    val score = quizDetailResp.data!!.lastScore
                    if (!score.isNullOrEmpty()) {
                        binding.scoreValue.text = quizDetailResp.data!!.lastScore
                    }

                    val quizAudioImage = quizDetailResp.data!!.quizAudioImage
                    if(!quizAudioImage.isNullOrEmpty()){
                        // Must be set before the setViewPager call below, which passes audioImg on
                        // to the adapter.
                        audioImg = quizDetailResp.data!!.quizAudioImage.toString()
                    }

                    val mSec = quizDetailResp.data!!.timeTaken
                    if (!mSec.isNullOrEmpty()) {
                        // timeTaken is parsed with toInt, so text that is not a whole number
                        // throws inside this observer.
                        binding.tvtimeValue.text =
                            quizDetailResp.data!!.timeTaken?.let { DateUtil.getMintueCollnSeconds(it.toInt()) }
                    }

                    // Stays "0" when noQuestions is empty. For example, if noQuestions is "10" but
                    // quizSetting.noOfQuesInQuiz is null, the label reads "/0" and "0" goes to the
                    // adapter.
                    var outOfPoints: String = "0"
                    val totalQuestionCount = quizDetailResp.data!!.noQuestions
                    if (!totalQuestionCount.isNullOrEmpty()) {
                        outOfPoints = quizDetailResp.data!!.quizSetting.noOfQuesInQuiz ?: "0"
                        binding.tvOutOff.text = "/" + outOfPoints
                    }
                    setViewPager(
                        quizDetailResp.data!!.quizQuestion,
                        outOfPoints
                    )
                    // Reports the screen with the first category's canonical_url and the quiz
                    // title; any missing link in the chain passes null.
                    ChartBeat.addScreenTracker(
                        requireContext(),
                        quizDetailResp.data?.categoryDetail?.firstOrNull()?.canonical_url,
                        quizDetailResp.data?.title,
                        quizDetailResp.data?.title,
                        null
                    )

                }
            }
        })
    }

    // Shows the played questions in a vertical list.
    private fun setViewPager(quizList: List<QuizQuestion>, outOfPoints: String) {
        if (!quizList.isNull() && !quizList.isEmpty()) {
            val quizQuestions: List<QuizQuestion> = quizList
            // The adapter gets this fragment as its listener, which is how the save*Holder and
            // player callbacks reach it.
            val rvadapter = PlayedQuizDetailAdapter(this)
            binding.rvplayedQuizDetail.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = rvadapter
            }
            // Data is passed after the adapter is attached. A new adapter replaces the old one on
            // each response.
            rvadapter.updateData(quizQuestions, outOfPoints, audioImg)
        }

    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Quiz id.
         * @param quizType Quiz type.
         * @return A new instance of fragment PlayedQuizDetailFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, quizType: String) =
            PlayedQuizDetailFragment().apply {
                // Only quizId and quizType are put here, so catId ends up null in onCreate.
                arguments = Bundle().apply {
                    putString("quizId", param1)
                    putString("quizType", quizType)
                }
            }
    }
}
