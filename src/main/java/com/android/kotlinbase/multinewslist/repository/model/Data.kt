package com.android.kotlinbase.multinewslist.repository.model

import zh.e_2

data class Data(
   @field:e_2(name = "categories")
    var categories: List<Categories> = listOf()
)
