/*
 * Groups a status code and message, a pagination cap and the list of session rows.
 */
package com.android.kotlinbase.sessionlanding.api.viewstates

data class SessionDataViewStates(
    val statusCode: String,
    val statusMessage: String,
    val paginationCap: String,
    val templates: List<SessionVS>
)
