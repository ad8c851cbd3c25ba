package com.android.kotlinbase.visual_story.repository.model

import zh.e_2

/**
 * statusCode is kept as a String, and data may be null.
 */
data class ApiModel(@field:e_2(name = "data")
                    val data: Data?,

                    @field:e_2(name = "status_code")
                    val statusCode: String?,

                    @field:e_2(name = "status_message")
                    val statusMessage: String?)
