/*
 * Plain record of one menu entry's fields, with no defaults; only isMuted and contentUrl are
 * non-null.
 */
package com.android.kotlinbase.remoteconfig.model

data class BootomNavMenu(
    var menuId: String?,
    var menuTitle: String?,
    var menuType: String?,
    var icon_url: String?,
    var selected_icon_url: String?,
    var bottomPosition: Int?,
    var webViewUrl: String?,
    var isMuted:Boolean,
    var feedUrl: String?,
    val contentUrl:String,
    val newArticle: Boolean?
)
