package com.android.kotlinbase.photolanding.api.model

import zh.e_2

data class PhotoSection(@e_2(name = "id") val id: String?,
                        @e_2(name = "title") val title: String?,
                        @e_2(name = "underline_color") val underlineColour: String?,
                        @e_2(name = "photo") val photo: List<Photo>?)
