/*
 * Binds a TopViewState into the leaderboard's top row. bind fills three name, time and picture
 * slots from the first three entries of topList, loading each picture with Glide. It then shows or
 * hides the claim button according to isFree.
 */
package com.android.kotlinbase.quiz.leaderboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.android.kotlinbase.R
import com.android.kotlinbase.quiz.leaderboard.ClaimStatusListener
import com.bumptech.glide.Glide

/**
 * The podium: first, second and third place with name, time and picture, and the claim button,
 * which paid quizzes show and which reports the quiz id.
 */
class TopViewViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val claimStatusListener: ClaimStatusListener,
    private val isFree: Boolean
) : BaseViewHolder(inflater, parent, LeaderBoardViewState.LeaderBoardType.TOP_VIEW.value) {

    /**
     * The slot order follows topList: index 0 fills the centre views, 1 the second and 2 the
     * third.
     */
    private val places = listOf(
        Triple(R.id.center_name, R.id.center_time, R.id.center_user_image),
        Triple(R.id.sec_name, R.id.sec_time, R.id.sec_user_image),
        Triple(R.id.third_name, R.id.third_time, R.id.third_user_image)
    )

    override fun bind(sessionVS: LeaderBoardViewState, position: Int) {
        if (sessionVS !is TopViewState) return
        places.forEachIndexed { i, (name, time, image) ->
            val player = sessionVS.topList.getOrNull(i)
            itemView.findViewById<TextView>(name).text = player?.userName.orEmpty()
            itemView.findViewById<TextView>(time).text = player?.quizTime.orEmpty()
            val imageView = itemView.findViewById<ImageView>(image)
            Glide.with(imageView).load(player?.userImage).placeholder(R.drawable.at_placeholder).into(imageView)
        }
        itemView.findViewById<Button>(R.id.btn_claim_reward).apply {
            visibility = if (isFree) View.GONE else View.VISIBLE
            // The button reports the bound state's id, and the click listener is set even while
            // the button is hidden.
            setOnClickListener { claimStatusListener.onClaimClicked(sessionVS.id) }
        }
    }
}
