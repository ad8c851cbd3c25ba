/*
 * Gson maps the JSON object keys "0" through "3" onto four nullable string properties.
 */
package com.android.kotlinbase.articlerevamp.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Cast(
    @SerializedName("0")
    val zero: String?,
    @SerializedName("1")
    val one: String?,
    @SerializedName("2")
    val two: String?,
    @SerializedName("3")
    val three: String?
) : Serializable{
    companion object{
        /**
         * One shared instance whose four values are empty strings rather than null.
         */
        val EMPTY = Cast("","","","")
    }
}
