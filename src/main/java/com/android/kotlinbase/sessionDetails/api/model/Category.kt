/*
 * Aliases the session landing Category, so both packages share one type.
 */
package com.android.kotlinbase.sessionDetails.api.model

typealias Category = com.android.kotlinbase.sessionlanding.api.model.Category
