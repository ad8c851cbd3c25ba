/*
 * Binds the closing card of the feed: a tap on its text button logs an analytics event and then
 * hands the card's view state to the callback's lastCard.
 */
package com.android.kotlinbase.newspresso.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.newspresso.api.viewstate.LastCard
import com.android.kotlinbase.newspresso.api.viewstate.NewspressoViewState
import com.google.firebase.analytics.FirebaseAnalytics

class NewspressoLastCardViewHolder(
    inflater: LayoutInflater, parent: ViewGroup,
    private val callback: NewspressoCallback
) : BaseViewHolder(inflater, parent, NewspressoViewState.Type.LASTCARD.value) {
    override fun bind(viewState: NewspressoViewState, position: Int, totalCardCount: Int) {
        // Only LastCard states get a listener. It is replaced on each bind, so it holds the
        // current view state, while other states leave any earlier listener in place.
        if (viewState is LastCard) {
            itemView.findViewById<CustomFontTextView>(R.id.newspresso_text_button)
                .setOnClickListener {
                    FirebaseAnalyticsHelper(
                        FirebaseAnalytics.getInstance(
                            itemView.context
                        )
                    ).logEvent("Superfast_Last_card_click")
                    callback.lastCard(viewState)
                }
        }
    }
}
