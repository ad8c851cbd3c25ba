package com.android.kotlinbase.home.api.model

import zh.e_2

data class Groups(
    @field:e_2(name = "groups")
    val groups: List<List<Group>>
) {
    companion object {
        /**
         * The outer list is empty, so it has no inner lists to index.
         */
        val EMPTY = Groups(ArrayList())
    }
}
