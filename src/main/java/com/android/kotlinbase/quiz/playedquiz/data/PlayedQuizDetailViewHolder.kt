/*
 * Binds one already played quiz question into a recycled list row. It shows the question count and
 * text, an image, video or audio attachment chosen by question type, and up to four answer options
 * coloured by correctness and the user's pick. bindTo stores the PlayerRemoveListner first and
 * then calls setUI, which sends video questions to setVideoPlayer and audio questions to
 * setAudioPlayer. Each holder owns one ExoPlayer and one MediaPlayer for its whole lifetime and
 * reloads them on every bind. Before starting either player the holder passes itself to the
 * listener, and once audio is prepared onPrepared swaps the loading spinner for the play button.
 */
package com.android.kotlinbase.quiz.playedquiz.data

import android.media.AudioManager
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.common.loadImageWithCustomCorners
import com.android.kotlinbase.databinding.PlayedQuizItemDetailBinding
import com.android.kotlinbase.quiz.api.model.QuizQuestion
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

/**
 * The holder is also the prepared callback for its own audio player, so onPrepared below runs
 * after each successful asynchronous audio load.
 */
class PlayedQuizDetailViewHolder(val binding: PlayedQuizItemDetailBinding, var mediaPlayerval: MediaPlayer) :
    RecyclerView.ViewHolder(binding.root), MediaPlayer.OnPreparedListener {
    /**
     * Built once when the holder is created and reused for every video bind; only its media item
     * and listener change between binds.
     */
    var player: ExoPlayer = ExoPlayer.Builder(itemView.context).build()
    /**
     * Audio player for audio questions, reset at the start of every audio bind so it can accept a
     * new data source.
     */
    var mediaPlayer: MediaPlayer = MediaPlayer()

    /**
     * Loads url asynchronously and wires the play/pause button. If setDataSource or prepareAsync
     * throws, the catch below skips the rest, onPrepared never runs, and the spinner that setUI
     * made visible stays up with the button hidden.
     */
    private fun setAudioPlayer(url: String?) {
        mediaPlayer.reset()
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        try {
            // The player is reset above, so any earlier audio is stopped and a new source is
            // loaded on every bind.
            mediaPlayer.setDataSource(url)
            // The button only becomes visible in onPrepared, so it cannot be tapped before the
            // audio is ready.
            mediaPlayer.setOnPreparedListener(this)
            mediaPlayer.prepareAsync()
            binding.audioImg.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_quiz_pause
                )
            )

            // Toggles on the player's own state: while playing, a tap pauses and shows
            // ic_quiz_pause; otherwise it starts playback and shows the light pause icon.
            binding.audioImg.setOnClickListener {
                try {
                    if (mediaPlayer.isPlaying) {
                        mediaPlayer.pause()
                        binding.audioImg.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_quiz_pause
                            )
                        )
                    } else {
                        // The listener gets this holder before every start, including a resume
                        // after a pause.
                        playerRemove.saveAudioHolder(this)
                        mediaPlayer.start()
                        binding.audioImg.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_pause_icon_light_opactity
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Errors from pause or start inside the tap are logged here and never reach
                    // the outer catch.
                    Log.e("PlayedQuizView", " error" + e)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * postion is zero-based and only feeds the counter, so postion 0 with total 10 shows "1/10
     * Questions". questionType is matched only in capitalized or all-lowercase form. A null value
     * throws at the !!, and any other spelling such as "PHOTO" matches no branch, leaving the
     * image, video and audio views as this recycled holder's previous bind left them.
     */
    private fun setUI(quizDetails: QuizQuestion, total: Int, postion: Int, audioBg: String) {

        binding.tvQuizCount.text = "${postion + 1}/${total} Questions"
        binding.tvQuestionTitle.text = quizDetails.question
        if (quizDetails.questionType!! == "Photo" || quizDetails.questionType == "photo") {
            binding.quizImage.visibility = View.VISIBLE
            // With no photo URL the image view is still made visible but nothing is loaded into
            // it, so it keeps whatever it last displayed.
            quizDetails.questionPhoto?.let {
                binding.quizImage.loadImageWithCustomCorners(
                    it,
                    12
                )
            }
            binding.videoPlayer.visibility = View.GONE
            binding.llAudio.visibility = View.GONE

        } else if (quizDetails.questionType == "Video" || quizDetails.questionType == "video") {
            binding.quizImage.visibility = View.GONE
            binding.videoPlayer.visibility = View.VISIBLE
            setVideoPlayer(quizDetails.questionVideo)
            binding.llAudio.visibility = View.GONE
        } else if (quizDetails.questionType == "Text" || quizDetails.questionType == "text") {
            binding.quizImage.visibility = View.GONE
            binding.videoPlayer.visibility = View.GONE
            binding.llAudio.visibility = View.GONE

        } else if (quizDetails.questionType == "Audio" || quizDetails.questionType == "audio") {
            binding.quizImage.visibility = View.GONE
            binding.videoPlayer.visibility = View.GONE
            binding.llAudio.visibility = View.VISIBLE
            // audioBg comes from bindTo rather than from the question; the launcher icon shows
            // until it loads.
            Glide.with(itemView.context).load(audioBg)
                .apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher)).into(binding.ivAudioBg)

            // Spinner on and button off until onPrepared flips them after the asynchronous load
            // finishes.
            binding.progressBar1.visibility = View.VISIBLE
            binding.audioImg.visibility = View.GONE

            setAudioPlayer(quizDetails.questionAudio)
        }

        binding.clListMain.visibility = View.VISIBLE

        // Only the first four options are drawn and any extra ones are ignored. With fewer than
        // four, the unused option views are left cleared.
        binding.tvAnswer1.text = ""
        binding.tvAnswer2.text = ""
        binding.tvAnswer3.text = ""
        binding.tvAnswer4.text = ""
        binding.llCbbox.visibility = View.GONE
        binding.llCbbox2.visibility = View.GONE
        binding.llCbbox3.visibility = View.GONE
        binding.llCbbox4.visibility = View.GONE
        // Backgrounds are reset along with text and check boxes because the holder is recycled.
        // Without this, a question with two options would keep the colours of an earlier
        // question's third and fourth options.
        binding.clOption1.setBackgroundResource(R.drawable.answer_option_normal)
        binding.clOption2.setBackgroundResource(R.drawable.answer_option_normal)
        binding.clOption3.setBackgroundResource(R.drawable.answer_option_normal)
        binding.clOption4.setBackgroundResource(R.drawable.answer_option_normal)
        // Each option is drawn by its index, and the four branches differ only in which views they
        // touch. A check box shows when userAnswer is "1". The background is correct whenever
        // correctAnswer is anything but "No", including null; otherwise it is wrong only if the
        // user picked it. Example: correctAnswer "No" with userAnswer "1" gives the wrong
        // background, while correctAnswer "Yes" with userAnswer null gives correct and no check
        // box.
        for ((index, quizOption) in quizDetails.quizAnswerOption.withIndex()) {
            if (index == 0) {
                binding.tvAnswer1.text = quizOption.option
                if (!quizOption.userAnswer.isNullOrEmpty()) {
                    if (quizOption.userAnswer == "1") {
                        binding.llCbbox.visibility = View.VISIBLE
                    } else {
                        binding.llCbbox.visibility = View.GONE
                    }
                } else {
                    binding.llCbbox.visibility = View.GONE
                }
                if (quizOption.correctAnswer != "No") {
                    binding.clOption1.setBackgroundResource(R.drawable.answer_option_correct)
                } else {
                    if (!quizOption.userAnswer.isNullOrEmpty()) {
                        if (quizOption.userAnswer == "1") {
                            binding.clOption1.setBackgroundResource(R.drawable.answer_option_wrong)
                        } else {
                            binding.clOption1.setBackgroundResource(R.drawable.answer_option_normal)
                        }
                    } else {
                        binding.clOption1.setBackgroundResource(R.drawable.answer_option_normal)
                    }
                }
            } else if (index == 1) {
                binding.tvAnswer2.text = quizOption.option
                if (!quizOption.userAnswer.isNullOrEmpty()) {
                    if (quizOption.userAnswer == "1") {
                        binding.llCbbox2.visibility = View.VISIBLE
                    } else {
                        binding.llCbbox2.visibility = View.GONE
                    }
                } else {
                    binding.llCbbox2.visibility = View.GONE
                }
                if (quizOption.correctAnswer != "No") {
                    binding.clOption2.setBackgroundResource(R.drawable.answer_option_correct)
                } else {
                    if (!quizOption.userAnswer.isNullOrEmpty()) {
                        if (quizOption.userAnswer == "1") {
                            binding.clOption2.setBackgroundResource(R.drawable.answer_option_wrong)
                        } else {
                            binding.clOption2.setBackgroundResource(R.drawable.answer_option_normal)
                        }
                    } else {
                        binding.clOption2.setBackgroundResource(R.drawable.answer_option_normal)
                    }
                }
            } else if (index == 2) {
                binding.tvAnswer3.text = quizOption.option
                if (!quizOption.userAnswer.isNullOrEmpty()) {
                    if (quizOption.userAnswer == "1") {
                        binding.llCbbox3.visibility = View.VISIBLE
                    } else {
                        binding.llCbbox3.visibility = View.GONE
                    }
                } else {
                    binding.llCbbox3.visibility = View.GONE
                }
                if (quizOption.correctAnswer != "No") {
                    binding.clOption3.setBackgroundResource(R.drawable.answer_option_correct)
                } else {
                    if (!quizOption.userAnswer.isNullOrEmpty()) {
                        if (quizOption.userAnswer == "1") {
                            binding.clOption3.setBackgroundResource(R.drawable.answer_option_wrong)
                        } else {
                            binding.clOption3.setBackgroundResource(R.drawable.answer_option_normal)
                        }
                    } else {
                        binding.clOption3.setBackgroundResource(R.drawable.answer_option_normal)
                    }
                }
            } else if (index == 3) {
                binding.tvAnswer4.text = quizOption.option
                if (!quizOption.userAnswer.isNullOrEmpty()) {
                    if (quizOption.userAnswer == "1") {
                        binding.llCbbox4.visibility = View.VISIBLE
                    } else {
                        binding.llCbbox4.visibility = View.GONE
                    }
                } else {
                    binding.llCbbox4.visibility = View.GONE
                }
                if (quizOption.correctAnswer != "No") {
                    binding.clOption4.setBackgroundResource(R.drawable.answer_option_correct)
                } else {
                    if (!quizOption.userAnswer.isNullOrEmpty()) {
                        if (quizOption.userAnswer == "1") {
                            binding.clOption4.setBackgroundResource(R.drawable.answer_option_wrong)
                        } else {
                            binding.clOption4.setBackgroundResource(R.drawable.answer_option_normal)
                        }
                    } else {
                        binding.clOption4.setBackgroundResource(R.drawable.answer_option_normal)
                    }
                }
            }
        }


    }

    lateinit var trackSelector: DefaultTrackSelector
    private var videoListener: Player.Listener? = null
    /**
     * Attaches the holder's single ExoPlayer to the view and loads url; a null url becomes the
     * text "null" through toString. playerRemove must already be set, which bindTo guarantees by
     * assigning it before calling setUI.
     */
    private fun setVideoPlayer(url: String?) {
        try {
            if (player != null) {
                // The player is handed to the listener before it is attached and reloaded here.
                playerRemove.playerRemove(player)
            }

            binding.videoPlayer.player = player
            val mediaItem = MediaItem.fromUri(url.toString())
            player.setMediaItem(mediaItem)
            player.prepare()
            // Removing the listener added by the previous bind keeps exactly one listener on the
            // reused player, so the ended handling does not multiply with each bind.
            videoListener?.let { player.removeListener(it) }
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_IDLE -> Log.e("devuser", "Idle")
                        Player.STATE_BUFFERING -> Log.e("devuser", "buffere")
                        Player.STATE_READY -> Log.e("devuser", "rdy")
                        Player.STATE_ENDED -> {
                            // Rewind to the start and leave the video paused
                            Log.e("devuser", "end")
                            player.seekTo(0)
                            // pause() clears playWhenReady again, so the net result is a player
                            // stopped at position 0 with the idle icon restored below.
                            player.playWhenReady = true
                            player.pause()
                            binding.videoPlayer.findViewById<ImageButton>(R.id.exoPlayPauseButton).setImageDrawable(ContextCompat.getDrawable(itemView.context,R.drawable.ic_quiz_pause))

                        }
                    }
                }
            }.also { videoListener = it })

        } catch (e: Exception) {
            Log.e("TAG", "Error : $e")
        }
        // Set outside the try, so the button is wired even if loading failed; as with audio, the
        // holder is passed to the listener before every play.
        binding.videoPlayer.findViewById<ImageButton>(R.id.exoPlayPauseButton).setOnClickListener {

            if (player.isPlaying) {
                binding.videoPlayer.findViewById<ImageButton>(R.id.exoPlayPauseButton).setImageDrawable(
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_quiz_pause)
                )
                pauseVideo()
            } else {
                playerRemove.saveVideoHolder(this)
                binding.videoPlayer.findViewById<ImageButton>(R.id.exoPlayPauseButton)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_pause_icon_light_opactity
                        )
                    )
                playVideo()
            }
        }
    }

    /**
     * Read by every play path and by onPrepared, so bindTo must run before any of them or this
     * lateinit access throws.
     */
    lateinit var playerRemove: PlayerRemoveListner


    fun bindTo(
        content: QuizQuestion,
        total: Int,
        postion: Int,
        playerRemoveListner: PlayerRemoveListner, audioBgImg: String
    ) {
        // Assigned before setUI because setUI can reach setVideoPlayer, which uses playerRemove
        // straight away.
        playerRemove = playerRemoveListner
        setUI(content, total, postion, audioBgImg)

    }

    /**
     * Runs when prepareAsync finishes; it hands the audio player to the listener and reveals the
     * play button that setUI hid.
     */
    override fun onPrepared(mp: MediaPlayer?) {
        if (mediaPlayer != null) {
            playerRemove.AaudioPlayerRemove(mediaPlayer)
        }
        binding.audioImg.visibility = View.VISIBLE
        binding.progressBar1.visibility = View.GONE
    }

    /**
     * This is public so code outside the holder can pause it. Exceptions of type UninitializedPropertyAccessException are printed,
     * not rethrown.
     */
    fun pauseVideo() {
        try {
            player?.pause()
        } catch (x: UninitializedPropertyAccessException) {
            x.printStackTrace()
        }
    }

    /**
     * This is public so code outside the holder can resume it. Exceptions of type UninitializedPropertyAccessException are printed,
     * not rethrown.
     */
    fun playVideo() {
        try {
            player?.play()
        } catch (x: UninitializedPropertyAccessException) {
            x.printStackTrace()
        }
    }

}
