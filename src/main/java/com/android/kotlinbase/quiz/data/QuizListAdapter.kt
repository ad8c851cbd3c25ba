/*
 * Adapts paged quiz Content items into RecyclerView rows: Paging supplies items through getItem,
 * onCreateViewHolder inflates an ItemQuizlistBinding and wires in the shared listener, and
 * onBindViewHolder hands each loaded item and its position to QuizListViewHolder.bindTo.
 */
package com.android.kotlinbase.quiz.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.android.kotlinbase.databinding.ItemQuizlistBinding
import com.android.kotlinbase.quiz.api.model.Content

class QuizListAdapter(val quizListListner: QuizListListner) :
    PagingDataAdapter<Content, QuizListViewHolder>(diffCallback) {
    companion object {
        /**
         * Both checks use equals, so a Content whose fields change counts as a different item, and
         * DiffUtil reports a removal plus insertion rather than an in-place change.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Content>() {
            override fun areItemsTheSame(oldItem: Content, newItem: Content): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Content, newItem: Content): Boolean {
                return oldItem == newItem
            }

        }
    }

    var isTextChange: Boolean = false
    private var quizItem: List<Content> = ArrayList()
    override fun onBindViewHolder(
        holder: QuizListViewHolder,
        position: Int
    ) {
        // getItem returns null for placeholder positions not yet loaded, and such a holder is not
        // rebound.
        val currentItem = getItem(position)
        currentItem?.let {
            holder.bindTo(it, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QuizListViewHolder {
        val inflater =  LayoutInflater.from(parent.context)
        val binding = ItemQuizlistBinding.inflate(inflater, parent, false)
        // The listener is set once per inflated binding, so recycled holders keep it across binds.
        binding.listener = quizListListner
        return QuizListViewHolder(binding)
    }

}
