/*
 * Describes one playable game: its name, play URL, orientation, images and description, with
 * enabled, device and fullscreen kept as raw strings rather than booleans.
 */
package app.landing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a JSON key that is absent keeps an empty string or an empty
 * Images.
 */
data class Games(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("game_name")
    val gameName: String? = "",
    @SerializedName("game_play_url")
    val gamePlayUrl: String? = "",
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("orientation")
    val orientation: String? = "",
    @SerializedName("images")
    val images: Images? = Images(),
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("enabled")
    val enabled: String? = "",
    @SerializedName("device")
    val device: String = "",
    @SerializedName("fullscreen")
    val isFullscreen: String? = "",
) : Serializable
