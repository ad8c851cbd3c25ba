package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * node is nullable, so a channel may arrive without one.
 */
data class Channel(
    @field:e_2(name = "node")
    val node: Node?
)
