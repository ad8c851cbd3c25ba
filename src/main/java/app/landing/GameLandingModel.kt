/*
 * Top-level landing response, whose JSON "data" object is read into Data.
 */
package app.landing

import com.google.gson.annotations.SerializedName

data class GameLandingModel(
    @SerializedName("data")
    val data: Data? = Data(),
)
