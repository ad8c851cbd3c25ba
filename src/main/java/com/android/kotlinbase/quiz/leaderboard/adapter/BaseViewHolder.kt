/*
 * Base for leaderboard row holders: it inflates the given layout resource into parent without
 * attaching it, and subclasses bind a row state.
 */
package com.android.kotlinbase.quiz.leaderboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(inflater: LayoutInflater, parent: ViewGroup, type: Int) : RecyclerView.ViewHolder(inflater.inflate(type, parent, false)) {
    abstract fun bind(sessionVS: LeaderBoardViewState, position: Int)
}
