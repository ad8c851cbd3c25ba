package com.android.kotlinbase.sessionDetails.api.model

import zh.e_2

data class NOfflineData(

	@field:e_2(name = "no_desc_withouthtml")
	val noDescWithouthtml: String
) {
	companion object {
		/**
		 * A single shared placeholder whose description is the empty string.
		 */
		val empty = NOfflineData("")
	}


}
