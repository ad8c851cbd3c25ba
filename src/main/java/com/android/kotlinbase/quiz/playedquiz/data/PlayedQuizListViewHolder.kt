/*
 * Fills one played-quiz list row from a Content item by binding it to the layout, loading the quiz
 * image or falling back to a placeholder, and formatting the duration, question count, action
 * label, time taken and last score as text. Every view it touches is written on each call, so a
 * recycled row keeps nothing from the item it showed before.
 */
package com.android.kotlinbase.quiz.playedquiz.data

import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.R
import com.android.kotlinbase.common.DateUtil
import com.android.kotlinbase.common.loadImageWithFitTopCorners
import com.android.kotlinbase.databinding.PlayedQuizItemBinding
import com.android.kotlinbase.quiz.api.model.Content
import com.bumptech.glide.Glide

class PlayedQuizListViewHolder(val binding: PlayedQuizItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindTo(
        content: Content, position: Int
    ) {
        binding.content = content

        var imagElemet: String?
        var timeText: String?
        var timeTaken: String?
        var quesCount: String?

        content.quizImage.let {
            imagElemet = content.quizImage
            imagElemet?.let { img ->
                binding.quizImage.loadImageWithFitTopCorners(img, 12)
            } ?: run {
                // Clearing the Glide request first stops a load started for this recycled row's
                // previous item from later replacing the placeholder.
                Glide.with(binding.quizImage).clear(binding.quizImage)
                binding.quizImage.setImageResource(R.drawable.at_placeholder)
            }
        }

        content.totalTimeQuiz.let {
            // totalTimeQuiz is parsed with toInt before formatting; a null value leaves timeText
            // null, so the row shows empty time text.
            timeText = content.totalTimeQuiz?.toInt()?.let { itText ->
                DateUtil.getMintueSeconds(
                    itText
                )
            }
        }
        content.noQuesQuiz.let {
            quesCount = content.noQuesQuiz.toString()
            binding.tbQuesCount.text = "$quesCount Questions"
        }

        binding.tbTime.text = timeText ?: ""

        // The label defaults to "Play Again", and only the exact quizType "paid" switches it to
        // "Leader Board"; any other value, including null, keeps the default.
        binding.quizType.text = "Play Again"
        if (content.quizType == "paid")
            binding.quizType.text = "Leader Board"

        // A null or empty timeTaken shows "-"; otherwise it is parsed as an integer and formatted
        // by DateUtil.getMintueCollnSeconds.
        timeTaken = if (!content.timeTaken.isNullOrEmpty())
            DateUtil.getMintueCollnSeconds(content.timeTaken?.toInt()
                ?: 0).toString()
        else
            "-"
        binding.tvTimeTakenVal.text = timeTaken
        // The score reads as last score over question count, e.g. "7/10"; with no last score it
        // falls back to "0/10".
        binding.tvlastScoreVal.text = if (!content.lastScore.isNullOrEmpty())
            content.lastScore + "/" + content.noQuesQuiz
        else
            "0" + "/" + content.noQuesQuiz
    }
}
