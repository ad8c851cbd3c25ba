package com.android.kotlinbase.photolanding.api.model

import zh.e_2

data class PhotoSection(@field:e_2(name = "id") val id: String?,
                        @field:e_2(name = "title") val title: String?,
                        @field:e_2(name = "underline_color") val underlineColour: String?,
                        @field:e_2(name = "photo") val photo: List<Photo>?)
