/*
 * Paged RecyclerView adapter that picks a view holder from each row's LeaderBoardType.
 * getItemViewType returns the type's ordinal, and onCreateViewHolder maps it back with from.
 * TOP_VIEW holders get a forwarding listener that reads claimStatusListener at click time, so
 * setListener can be called at any time. isFree, however, is copied into each holder when it is
 * created, so setIsFree must be called before rows are shown. Diffing matches TopViewState rows by
 * id and other rows by equality.
 */
package com.android.kotlinbase.quiz.leaderboard.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.android.kotlinbase.quiz.leaderboard.ClaimStatusListener

class QuizLeaderBoardAdapter : PagingDataAdapter<LeaderBoardViewState, BaseViewHolder>(diffCallback) {

    private var claimStatusListener: ClaimStatusListener? = null

    private var isFree = false

    override fun getItemViewType(position: Int): Int {
        // Null placeholder rows fall back to 0, which is TOP_VIEW's ordinal, so a placeholder gets
        // a TopViewViewHolder and binding it is skipped.
        return getItem(position)?.type()?.ordinal ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it, position)
        }
        holder.itemView.setOnClickListener {
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // This relies on getItemViewType returning ordinals; a view type outside 0..1 would throw
        // here.
        return when (LeaderBoardViewState.LeaderBoardType.from(viewType)) {
            LeaderBoardViewState.LeaderBoardType.TOP_VIEW ->
                TopViewViewHolder(inflater, parent,
                object : ClaimStatusListener {
                    override fun onClaimClicked(quizId: String) {
                        claimStatusListener?.onClaimClicked(quizId)
                    }

                    override fun onFinalClick(quizId: String) {
                        claimStatusListener?.onFinalClick(quizId)
                    }

                },
                isFree)

            LeaderBoardViewState.LeaderBoardType.LIST -> ListViewViewHolder(inflater, parent)
        }
    }


    fun setListener(claimStatusListener: ClaimStatusListener)
    {
        this.claimStatusListener=claimStatusListener
    }

    fun setIsFree(type: String?)
    {
        // The match is exact and case-sensitive: "free" gives true, while null, "Free" or any
        // other value gives false.
        isFree =(type == "free")
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<LeaderBoardViewState>() {

            override fun areItemsTheSame(oldItem: LeaderBoardViewState, newItem: LeaderBoardViewState): Boolean {
                // Top rows with the same id count as the same item even if their content changed,
                // so they are updated in place. Other rows need full equality, so a changed
                // ListView is treated as a removal plus an insertion.
                return if (oldItem is TopViewState && newItem is TopViewState) oldItem.id == newItem.id
                else{
                oldItem == newItem
                }
            }


            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: LeaderBoardViewState, newItem: LeaderBoardViewState): Boolean {
                // For ListView this is data-class equality over its content.
                return oldItem == newItem
            }
        }
    }
}
