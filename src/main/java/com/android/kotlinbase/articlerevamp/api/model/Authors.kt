/*
 * Gson maps the JSON keys id, title and image onto this author record; each field may be null, and
 * the class is Java-serializable.
 */
package com.android.kotlinbase.articlerevamp.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Authors(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("image")
    val image: String?
) : Serializable
