/*
 * Gson-mapped option whose id and title are fixed once parsed, while count is a var String that
 * can be reassigned.
 */
package com.android.kotlinbase.articlerevamp.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Option(
    @field:SerializedName("id") val id: Int?,
    @field:SerializedName("count") var count: String?,
    @field:SerializedName("title") val title: String?
) : Serializable
