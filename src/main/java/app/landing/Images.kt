/*
 * Holds one game's icon, horizontal banner and vertical banner image strings, each defaulting to
 * empty when absent.
 */
package app.landing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Images(
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("horizontalBanner")
    val horizontalBanner: String? = "",
    @SerializedName("verticalBanner")
    val verticalBanner: String? = "",
) : Serializable
