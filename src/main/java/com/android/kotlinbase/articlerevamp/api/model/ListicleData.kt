package com.android.kotlinbase.articlerevamp.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Mapped with Gson SerializedName rather than Json. Both fields may be null.
 */
data class ListicleData(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?
) : Serializable
