/*
 * Home-page entry typed GAMESTORY that carries only whether the game is enabled.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.viewstate.HomePageVS.HomePageTemplateType.GAMESTORY

data class GameWidgetViewState(val isGameEnabled: Boolean) : HomePageVS {
    companion object {
        /**
         * Placeholder with the game disabled.
         */
        val EMPTY = GameWidgetViewState(false)
    }

    override fun type() = GAMESTORY
}
