/*
 * Shows played quiz questions in a RecyclerView, with one PlayedQuizDetailViewHolder per question.
 * updateData replaces the list and stores the total count and audio background image. Each bind
 * then passes these values, together with the listener, to the holder. Every holder receives the
 * same MediaPlayer instance, which is created along with the adapter.
 */
package com.android.kotlinbase.quiz.playedquiz.data

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.databinding.PlayedQuizItemDetailBinding
import com.android.kotlinbase.quiz.api.model.QuizQuestion

class PlayedQuizDetailAdapter(
    val playerRemoveListner: PlayerRemoveListner
) : RecyclerView.Adapter<PlayedQuizDetailViewHolder>() {
    private var quizItem: MutableList<QuizQuestion> = mutableListOf()
    var isTextChange: Boolean = false
    var totalQuizCount: Int = 0
    var audioBgImg: String = ""
    var mediaPlayerVal: MediaPlayer = MediaPlayer()

    override fun getItemCount(): Int {
        return quizItem.size
    }

    override fun onBindViewHolder(holder: PlayedQuizDetailViewHolder, position: Int) {
        // Because getItemCount returns quizItem.size, position is always below the size and the
        // modulo leaves it unchanged, for example 3 % 5 = 3.
        val actualPosition = position % quizItem.size
        holder.bindTo(quizItem[actualPosition], totalQuizCount, position, playerRemoveListner, audioBgImg)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayedQuizDetailViewHolder {
        val binding = PlayedQuizItemDetailBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )

        return PlayedQuizDetailViewHolder(binding, mediaPlayerVal)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(quizItems: List<QuizQuestion>, size: String?, audioImg: String) {
        quizItem.clear()

        audioBgImg = audioImg
        if (!size.isNullOrEmpty()) {
            // A non-numeric size makes toInt throw NumberFormatException, while a null or empty
            // size keeps the previous count.
            totalQuizCount = size.toInt()
        }
        quizItem.addAll(quizItems)
        // Rebinds every visible row, since the whole list was replaced.
        notifyDataSetChanged()
    }

}
