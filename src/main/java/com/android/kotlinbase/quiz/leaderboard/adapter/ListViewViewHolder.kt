/*
 * Binds a plain leaderboard row by inflating the LIST layout and writing the entry's rank and name
 * into its two text views.
 */
package com.android.kotlinbase.quiz.leaderboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.android.kotlinbase.R

 class ListViewViewHolder(inflater: LayoutInflater, parent: ViewGroup)
    : BaseViewHolder(inflater, parent, LeaderBoardViewState.LeaderBoardType.LIST.value) {

    override fun bind(sessionVS: LeaderBoardViewState, position: Int) {

        // Any other row type is ignored, so a recycled view keeps the text from its previous bind.
        if (sessionVS is ListView) {
            itemView.findViewById<TextView>(R.id.user_pos).apply {
                text = sessionVS.content.userRank
            }
            itemView.findViewById<TextView>(R.id.use_name).apply {
                text = sessionVS.content.userName
            }
        }
    }

}
