package util

import com.ralrito.itggaming.GameClickListener

// Hands the games module's views and clicks to the listener the host app gave the launcher.
object Analytics {
    var listener: GameClickListener? = null

    fun logCategory(category: String) {
        listener?.onCategoryClicked(category)
    }

    fun trackUrl(game: String) {
        listener?.onGameClicked(game)
    }
}
