/*
 * Moshi reads the stage1 key into Groups; EMPTY gives a shared instance with no groups.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class StageOne(@field:Json(name = "stage1") val groups: Groups) {
    companion object {
        val EMPTY = StageOne(Groups(arrayListOf()))
    }
}
