package com.android.kotlinbase.home.api.model

import zh.e_2

data class StageOne(@field:e_2(name = "stage1") val groups: Groups) {
    companion object {
        /**
         * One shared instance built with an empty list, reused wherever no groups exist.
         */
        val EMPTY = StageOne(Groups(arrayListOf()))
    }
}
