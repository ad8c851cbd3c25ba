/*
 * Reaction response envelope: status fields plus a ReactionItem list read from the JSON key data,
 * empty when constructed without one.
 */
package com.android.kotlinbase.articlerevamp.api.model

import com.squareup.moshi.Json

data class ReactionData (
	@field:Json(name="status_code")
	val statusCode: Int,
	@field:Json(name="status_message")
	val statusMessage: String?,
	@field:Json(name="data")
	val data: List<ReactionItem> = ArrayList()
)
