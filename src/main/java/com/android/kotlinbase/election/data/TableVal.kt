package com.android.kotlinbase.election.data

/**
 * One result-tally column from Remote Config: its header title and whether it shows ("0..." hides
 * it).
 */
data class TableVal(
    val title: String,
    val is_enabled: String
)
