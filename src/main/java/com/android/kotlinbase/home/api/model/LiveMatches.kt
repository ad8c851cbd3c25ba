package com.android.kotlinbase.home.api.model

import java.util.ArrayList
import zh.e_2

data class LiveMatches(
    @field:e_2(name = "matches")
    val matches: Matches
){
    companion object{
        /**
         * Shared instance with an empty match list; every use gets this same object.
         */
        val EMPTY = LiveMatches(Matches(match = ArrayList()))
    }
}
