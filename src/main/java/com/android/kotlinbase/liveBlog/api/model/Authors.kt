/*
 * An author profile decoded with Moshi, where each nullable field maps from its snake_case JSON
 * key. EMPTY holds blank strings and a 0 inactive flag, and the converter uses it when a highlight
 * has no author.
 */
package com.android.kotlinbase.liveBlog.api.model

import java.io.Serializable
import com.squareup.moshi.Json

data class Authors(
    @field:Json(name = "a_id") val aId: String?,
    @field:Json(name = "a_title") val aTitle: String?,
    @field:Json(name = "a_twitter_handler") val aTwitterHandler: String?,
    @field:Json(name = "a_is_inactive_profile") val aIsInactiveProfile: Int?,
    @field:Json(name = "a_facebook") val aFacebook: String?,
    @field:Json(name = "a_designation") val aDesignation: String?,
    @field:Json(name = "a_email") val aEmail: String?,
    @field:Json(name = "a_image") val aImage: String?,
    @field:Json(name = "path") val path: String?,
) : Serializable {
    companion object {
        val EMPTY = Authors("","","",0,"","","","","",)
    }
}
