/*
 * Wraps one JSON string; the companion's empty gives a ready default instance.
 */
package com.android.kotlinbase.sessionDetails.api.model

import com.squareup.moshi.Json

data class NOfflineData(

	@field:Json(name = "no_desc_withouthtml")
	val noDescWithouthtml: String
) {
	companion object {
		val empty = NOfflineData("")
	}


}
