/*
 * Opens the games landing: the click listener goes on Analytics, then GameLandingActivity starts
 * with the URL, language code and optional shared id as extras.
 */
package com.ralrito.itggaming

import android.app.Activity
import android.content.Intent
import com.ralrito.itggaming.gameLanding.GameLandingActivity
import util.Analytics

enum class GameLanguage(private val code: String) {
    ENGLISH("en"),
    HINDI("hi");

    /**
     * Gives the language code, so HINDI goes into the extra as "hi".
     */
    override fun toString() = code
}

interface GameClickListener {
    fun onGameClicked(name: String)
    fun onCategoryClicked(name: String)
}

object GameLauncher {
    // Opens the games landing for the data URL; a given id opens that shared game.
    fun launch(activity: Activity, language: GameLanguage, url: String, sharedId: String?, listener: GameClickListener) {
        // Set before the screen starts so its clicks reach this listener; a later launch replaces
        // it.
        Analytics.listener = listener
        val intent = Intent(activity, GameLandingActivity::class.java)
        intent.putExtra("baseURL", url)
        intent.putExtra("language", language.toString())
        intent.putExtra("sharedid", sharedId)
        activity.startActivity(intent)
    }
}
