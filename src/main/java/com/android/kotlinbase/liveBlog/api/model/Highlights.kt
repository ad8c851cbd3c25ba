package com.android.kotlinbase.liveBlog.api.model

import java.io.Serializable

import zh.e_2

/**
 * The id here is Int?, while the other models use String ids.
 */
data class Highlights( @field:e_2(name = "id") val id: Int?,
                       @field:e_2(name = "title") val title: String?
                       ):Serializable
