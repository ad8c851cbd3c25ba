package com.android.kotlinbase.articlerevamp.api.model

import json.JsonField

/**
 * The JSON key "data" maps to one non-null Item here, not a list.
 */
data class ReactionModel (
	@field:JsonField(name="status_code")
	val statusCode: Int,
	@field:JsonField(name="status_message")
	val statusMessage: String?,
	@field:JsonField(name="data")
	val item: Item
)
