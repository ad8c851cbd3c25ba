package com.android.kotlinbase.sessionDetails.api.model

import zh.e_2

data class NPhoto(

	@field:e_2(name = "n_photo_count")
	val nPhotoCount: String?
) {
	companion object {
		/**
		 * The placeholder uses "" rather than null, although nPhotoCount allows null.
		 */
		val empty = NPhoto("")
	}


}
