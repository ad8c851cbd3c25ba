/*
 * Groups the landing response's ad settings with its game_list of game groups.
 */
package app.landing

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("ads")
    val ads: Ads? = Ads(),
    @SerializedName("game_list")
    val gameList: ArrayList<GameList> = arrayListOf(),
)
