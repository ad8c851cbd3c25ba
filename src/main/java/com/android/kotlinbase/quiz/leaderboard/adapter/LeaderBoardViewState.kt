/*
 * Row states report their type, and each type carries the layout resource its holder inflates.
 */
package com.android.kotlinbase.quiz.leaderboard.adapter

import com.android.kotlinbase.R

interface LeaderBoardViewState {
    fun type(): LeaderBoardType

    enum class LeaderBoardType(val value: Int) {
        TOP_VIEW(R.layout.item_leaderboard_position),
        LIST(R.layout.item_leader_item);

        companion object {
            /**
             * This maps an ordinal, not a layout id, back to its constant: 0 gives TOP_VIEW and 1
             * gives LIST, and anything else throws.
             */
            fun from(value: Int): LeaderBoardType {
                return LeaderBoardType.values()[value]
            }
        }
    }
}
