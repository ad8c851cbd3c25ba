/*
 * Pages played-quiz Content items into list rows, gives every created row the shared
 * QuizListListner, and binds each loaded item with its position.
 */
package com.android.kotlinbase.quiz.playedquiz.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.android.kotlinbase.databinding.PlayedQuizItemBinding
import com.android.kotlinbase.quiz.api.model.Content
import com.android.kotlinbase.quiz.data.QuizListListner

class PlayedQuizListAdapter(val quizListListner: QuizListListner) :
    PagingDataAdapter<Content, PlayedQuizListViewHolder>(diffCallback) {
    private var quizItem: List<Content> = arrayListOf()
    var isTextChange: Boolean = false
    override fun onBindViewHolder(holder: PlayedQuizListViewHolder, position: Int) {

        // getItem returns null for a placeholder that is not loaded yet, and then the row is left
        // unbound.
        getItem(position)?.let { holder.bindTo(it, position) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlayedQuizListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PlayedQuizItemBinding.inflate(inflater, parent, false)
        binding.listener = quizListListner
        return PlayedQuizListViewHolder(binding)
    }

    companion object {
        /**
         * Both checks use ==, so an item with any changed field counts as a different item and is
         * removed and reinserted rather than rebound in place.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Content>() {
            override fun areItemsTheSame(
                oldItem: Content,
                newItem: Content
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: Content,
                newItem: Content
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
