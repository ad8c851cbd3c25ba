package com.android.kotlinbase

/**
 * The Remote Config "app_update_dialogue" JSON; each field carries its key's name and stays null
 * when the key is absent.
 */
data class AppUpdateViews(
    val app_url: String?,
    val app_version_code: String?,
    val update_button_text: String?,
    val update_message: String?,
    val update_text_home: String?,
    val update_screen_on_app_opening: String?,
    val update_screen_on_app_opening_count: String?,
    val update_view_on_hamburger: String?,
    val update_view_on_homepage: String?,
    val later_button_text: String?,
    val is_force_update: Boolean,
    val is_update_required: Boolean?
)
