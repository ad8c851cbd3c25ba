/*
 * Gives the game widget row a click target: when bound with a GameWidgetViewState, tapping the
 * clGameClick image calls logFirebaseGameLaunch on the hosting HomeActivity. Any other view state
 * leaves the listener unset.
 */
package com.android.kotlinbase.home.data

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.android.kotlinbase.R
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.api.viewstate.GameWidgetViewState
import com.android.kotlinbase.home.api.viewstate.HomePageVS

class GameViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    HomeBaseViewHolder(inflater, parent, HomePageVS.HomePageTemplateType.GAMESTORY.value) {
    override fun bind(
        homePageVS: HomePageVS,
        itemPosition: Int,
        adapterCallbacks: AdapterCallbacks
    ) {
        if (homePageVS is GameWidgetViewState) {
            // The cast requires the holder's context to be a HomeActivity; any other context
            // throws ClassCastException when the image is tapped.
            itemView.findViewById<ImageView>(R.id.clGameClick).setOnClickListener {
                (itemView.context as HomeActivity).logFirebaseGameLaunch()
            }
        }

    }
}
