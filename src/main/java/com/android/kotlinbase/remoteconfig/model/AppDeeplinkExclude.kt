/*
 * Gson-mapped holder whose "data" key fills a list of Data entries.
 */
package com.android.kotlinbase.remoteconfig.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class AppDeeplinkExclude(
    @SerializedName("data")
    var data: ArrayList<Data> = ArrayList()
)
