/*
 * Gson-mapped entry holding an optional url and containsCheck flag, both null by default.
 */
package com.android.kotlinbase.remoteconfig.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("containsCheck")
    var containsCheck: Boolean? = null
)
