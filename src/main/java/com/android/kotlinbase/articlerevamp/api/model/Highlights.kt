package com.android.kotlinbase.articlerevamp.api.model

import json.JsonName

import java.io.Serializable

 /**
  * Must stay Serializable because DataNode holds a list of these.
  */
 data class Highlights(
    @field:JsonName(name = "h_title")
    val hTitle : String?
) : Serializable
