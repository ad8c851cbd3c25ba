package com.android.kotlinbase.multinewslist.repository.model

import zh.e_2

data class Categories(
    @field:e_2(name="id")var id:String?=null,
    @field:e_2(name="name")var name:String?=null,
    @field:e_2(name="type")var type:String?=null,
    @field:e_2(name="url")var url:String?=null,
    @field:e_2(name="open_external_browser")var openExternalBrowser:Boolean?=null,
    var isSelected:Boolean=false
)
