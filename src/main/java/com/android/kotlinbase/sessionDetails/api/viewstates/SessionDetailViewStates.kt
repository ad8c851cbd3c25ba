/*
 * Carries the response's status and pagination strings plus a reassignable list of view states.
 */
package com.android.kotlinbase.sessionDetails.api.viewstates

data class SessionDetailViewStates(
    val statusCode: String,
    val statusMessage: String,
    val paginationCap: String,
    var templates: List<SessionDetailVS>
)
