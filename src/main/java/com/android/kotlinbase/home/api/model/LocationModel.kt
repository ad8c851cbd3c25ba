/*
 * Holds a place's details; coordinates and region codes are all kept as strings.
 */
package com.android.kotlinbase.home.api.model

data class LocationModel(
    val city: String,
    val continent: String,
    val country_code: String,
    val lat: String,
    val long: String,
    val region_code: String
)
