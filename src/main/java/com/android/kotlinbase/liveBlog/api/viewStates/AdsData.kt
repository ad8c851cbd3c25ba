/*
 * Ad slot entry in a live blog list, reporting type AD_VIEW.
 */
package com.android.kotlinbase.liveBlog.api.viewStates

data class AdsData(val adUnit: String, val adSize: String, val id: String) : LiveBlogDetailsVs {
    override fun type() = LiveBlogDetailsVs.BlogType.AD_VIEW
}
