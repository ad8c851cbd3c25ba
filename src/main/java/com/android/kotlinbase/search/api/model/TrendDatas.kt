package com.android.kotlinbase.search.api.model

import zh.e_2

data class TrendDatas(@field:e_2(name = "keyword") val keyword: String?)
