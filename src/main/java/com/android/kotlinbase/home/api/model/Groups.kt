/*
 * Wraps a list of lists of Group rows read from the key groups.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class Groups(
    @field:Json(name = "groups")
    val groups: List<List<Group>>
) {
    companion object {
        val EMPTY = Groups(ArrayList())
    }
}
