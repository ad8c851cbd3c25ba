/*
 * Same status envelope as ReactionData, but its data key holds one Item object, not a list.
 */
package com.android.kotlinbase.articlerevamp.api.model

import com.squareup.moshi.Json

data class ReactionModel (
	@field:Json(name="status_code")
	val statusCode: Int,
	@field:Json(name="status_message")
	val statusMessage: String?,
	@field:Json(name="data")
	val item: Item
)
