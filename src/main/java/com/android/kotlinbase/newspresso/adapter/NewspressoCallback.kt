/*
 * Lists the events that feed card holders raise. NewspressoAdapter implements it in its callback
 * field, which passes each call on to the listener given through setCallback.
 */
package com.android.kotlinbase.newspresso.adapter

import android.graphics.Bitmap

import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.newspresso.api.viewstate.NewspressoViewState

import com.google.android.exoplayer2.Player

interface NewspressoCallback {
    fun onClickOnItem(type: String, nId: String)
    fun onBookMarked(viewState: Bookmark, position: Int, isBookmarked: Boolean)
    fun onShareClick(viewState: NewspressoViewState, imageUri: Bitmap)
    fun lastCard(viewState: NewspressoViewState)
    fun BigImage(viewState: NewspressoViewState)
    /**
     * holder is nullable, so a player can be reported without a NewspressoVideoViewHolder.
     */
    fun setCurrentPlayer(player: Player, from: String, holder: NewspressoVideoViewHolder?)
    fun categoryClicked(catName: String, catId: String)
}
