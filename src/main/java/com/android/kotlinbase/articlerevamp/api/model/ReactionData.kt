package com.android.kotlinbase.articlerevamp.api.model

import json.JsonField

/**
 * data defaults to an empty list, so constructed instances never hold null.
 */
data class ReactionData (
	@field:JsonField(name="status_code")
	val statusCode: Int,
	@field:JsonField(name="status_message")
	val statusMessage: String?,
	@field:JsonField(name="data")
	val data: List<ReactionItem> = ArrayList()
)
