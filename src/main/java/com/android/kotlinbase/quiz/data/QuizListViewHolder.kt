/*
 * Fills one quiz-list row from a Content: the binding receives the item for its data-bound fields,
 * then bindTo sets the image, duration, question count and an optional reward line by hand.
 * Because holders are recycled, both the image and the reward branches write each possible state
 * (image or placeholder, reward shown or hidden), so nothing from a prior item carries over.
 */
package com.android.kotlinbase.quiz.data

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.common.DateUtil
import com.android.kotlinbase.common.loadImageWithFitTopCorners
import com.android.kotlinbase.databinding.ItemQuizlistBinding
import com.android.kotlinbase.quiz.api.model.Content
import com.bumptech.glide.Glide

class QuizListViewHolder( val binding: ItemQuizlistBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindTo(content: Content, pos: Int) {
        binding.content = content

        val image = content.quizImage
        if (image != null) binding.quizImage.loadImageWithFitTopCorners(image, 12) else {
            // Clearing the Glide request keeps a pending load for the previous item from replacing
            // the placeholder.
            Glide.with(binding.quizImage).clear(binding.quizImage)
            binding.quizImage.setImageResource(R.drawable.at_placeholder)
        }
        // A null totalTimeQuiz gives null here and an empty time label below.
        val data = content.totalTimeQuiz?.toInt()?.let { DateUtil.getMintueSeconds(it) }
        binding.tbTime.text = data?.toString() ?: ""
        binding.tbQuesCount.text = content.noQuesQuiz + " Questions"
        // The reward shows only for a non-null, non-empty value other than the exact string "0",
        // so "00" would still show.
        if (content.cashRewards?.isNotEmpty() == true && content.cashRewards != "0") {
            val s =
                itemView.context.getString(R.string.Reward) + " " + itemView.context.getString(R.string.rs) + content.cashRewards
            Log.e("tester", "lenfg ==" + s.length)
            var spannableStringBuilder = SpannableStringBuilder(s)
            val boldRedSpan = StyleSpan(Typeface.BOLD)
            // The bold span and the relative-size span (factor 1, so no resize) both cover offset
            // 6 to the end of s.
            spannableStringBuilder.setSpan(
                boldRedSpan,
                6,
                s.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            spannableStringBuilder.setSpan(
                RelativeSizeSpan(1f),
                6,
                s.length,
                0
            )

            val finalString = SpannableString(spannableStringBuilder)
            binding.tvReward.text = finalString
            binding.clText.visibility = View.VISIBLE
        } else {
            binding.clText.visibility = View.GONE
        }
    }

}
