package com.android.kotlinbase.photolanding.api.model

import zh.e_2

data class Category(@e_2(name = "id") val id: String,
                    @e_2(name = "name") val name: String)
