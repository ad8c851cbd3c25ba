package com.android.kotlinbase.sessionDetails.api.model

import com.squareup.moshi.Json

/**
 * Wraps a nullable count string; empty supplies a non-null default instance.
 */
data class NPhoto(

	@field:Json(name = "n_photo_count")
	val nPhotoCount: String?
) {
	companion object {
		val empty = NPhoto("")
	}


}
