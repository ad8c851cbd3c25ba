/*
 * One group from game_list, with its type, category name and id, and its games; it is
 * Serializable, as is each Games it holds.
 */
package app.landing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GameList(
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("category")
    val category: String? = "",
    @SerializedName("categoryid")
    val categoryid: String? = "",
    @SerializedName("games")
    val games: ArrayList<Games> = arrayListOf(),
) : Serializable
