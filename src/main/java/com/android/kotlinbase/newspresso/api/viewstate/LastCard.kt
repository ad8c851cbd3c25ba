/*
 * Marks the feed's closing card, always typed LASTCARD; EMPTY starts with isShown true.
 */
package com.android.kotlinbase.newspresso.api.viewstate

data class LastCard(val isShown: Boolean): NewspressoViewState {
    companion object {
        val EMPTY = LastCard(true)
    }

    override fun type(): NewspressoViewState.Type = NewspressoViewState.Type.LASTCARD
}
