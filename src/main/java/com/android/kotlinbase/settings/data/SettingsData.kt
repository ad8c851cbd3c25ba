/*
 * Holds a settings entry's item name and URL as a pair of immutable values.
 */
package com.android.kotlinbase.settings.data

data class SettingsData(val itemName: String, val itemUrl: String)
