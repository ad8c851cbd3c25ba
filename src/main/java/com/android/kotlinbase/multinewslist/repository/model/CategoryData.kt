package com.android.kotlinbase.multinewslist.repository.model

import zh.e_2

data class CategoryData(
    @field:e_2(name = "status_code")
    var statusCode:String?=null,
    @field:e_2(name = "status_message")
    var statusMessage: String?=null,
    @field:e_2(name = "news_pagination_cap")
    var newsPaginationCap: Int?=null,
    @field:e_2(name = "data")
    var data: Data? = Data()
)
