package com.android.kotlinbase.home.api.model

import zh.e_2

data class Matches(
    @field:e_2(name="match")
    val match: List<Match>
){
    companion object{
        /**
         * Shared default holding an empty list, for a non-null Matches without parsed data.
         */
        val EMPTY = Matches(
            match = arrayListOf()
        )
    }
}
