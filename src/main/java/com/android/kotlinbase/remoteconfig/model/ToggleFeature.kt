/*
 * Holds three feature flags that Gson reads from JSON; each is a non-null Boolean with no default.
 */
package com.android.kotlinbase.remoteconfig.model

import com.google.gson.annotations.SerializedName

data class ToggleFeature(
    @SerializedName("article_link_open_inside_app") val articleLinkOpenInsideApp: Boolean,
    @SerializedName("search_enabled") val searchEnabled: Boolean,
    @SerializedName("taboola_enabled") val taboolaEnabled: Boolean
)
