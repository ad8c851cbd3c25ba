package com.android.kotlinbase.photolanding.api.model

import zh.e_2

data class Category(@field:e_2(name = "id") val id: String,
                    @field:e_2(name = "name") val name: String)
