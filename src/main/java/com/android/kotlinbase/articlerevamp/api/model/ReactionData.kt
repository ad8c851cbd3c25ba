package com.android.kotlinbase.articlerevamp.api.model

import json.JsonField

/**
 * data defaults to an empty list, so constructed instances never hold null.
 */
data class ReactionData (
	@JsonField(name="status_code")
	val statusCode: Int,
	@JsonField(name="status_message")
	val statusMessage: String?,
	@JsonField(name="data")
	val data: List<ReactionItem> = ArrayList()
)
