/*
 * Response envelope that Moshi maps from JSON; data and both status fields may be null, and the
 * status code is text.
 */
package com.android.kotlinbase.visual_story.repository.model

import com.squareup.moshi.Json

data class ApiModel(@field:Json(name = "data")
                    val data: Data?,

                    @field:Json(name = "status_code")
                    val statusCode: String?,

                    @field:Json(name = "status_message")
                    val statusMessage: String?)
