package com.android.kotlinbase.sessionlanding.api.model

import zh.JsonField

/**
 * Wraps the single "a_title" key; equality rests on that title alone.
 */
data class NoAuthor(@field:JsonField(name = "a_title") val aTitle: String)
