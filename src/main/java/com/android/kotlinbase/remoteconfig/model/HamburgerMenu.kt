/*
 * Holds one menu entry as a data class. Most fields are nullable and mutable, but contentUrl and
 * iconUrl are required and read-only.
 */
package com.android.kotlinbase.remoteconfig.model

data class HamburgerMenu(var menuId: String?, var menuTitle: String?,
                         var menuType: String?, var ty:String?, var isHorizontal: Boolean?,
                         var id: String?, var webViewUrl:String?,var isMuted:Boolean?,
                         var feedUrl:String?, val contentUrl: String, val iconUrl: String, val newArticle: Boolean?)
