package com.android.kotlinbase.liveBlog.api.model

import java.io.Serializable
import zh.e_2

data class Authors(
    @field:e_2(name = "a_id") val aId: String?,
    @field:e_2(name = "a_title") val aTitle: String?,
    @field:e_2(name = "a_twitter_handler") val aTwitterHandler: String?,
    @field:e_2(name = "a_is_inactive_profile") val aIsInactiveProfile: Int?,
    @field:e_2(name = "a_facebook") val aFacebook: String?,
    @field:e_2(name = "a_designation") val aDesignation: String?,
    @field:e_2(name = "a_email") val aEmail: String?,
    @field:e_2(name = "a_image") val aImage: String?,
    @field:e_2(name = "path") val path: String?,
) : Serializable {
    companion object {
        /**
         * Placeholder used when a highlight has no author. Text fields are empty and the inactive
         * flag is 0.
         */
        val EMPTY = Authors("","","",0,"","","","","",)
    }
}
