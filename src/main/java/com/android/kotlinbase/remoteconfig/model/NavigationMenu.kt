/*
 * Wraps the list of remote-config menus; Gson reads it from the JSON key "menus", because the
 * field has no annotation.
 */
package com.android.kotlinbase.remoteconfig.model

data class NavigationMenu (
    val menus: List<Menus>
)
