package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * Nullable, so callers must handle a null topBlock as well as an empty list.
 */
data class Node(

    @field:e_2(name = "topblock")
    val topBlock: List<TopBlock>?
)
