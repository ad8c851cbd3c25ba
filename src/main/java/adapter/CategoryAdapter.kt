/*
 * Shows a fixed list of games as rows of icon and name. onCreateViewHolder inflates game_list_item
 * into a GameHolder, and onBindViewHolder fills it from the game at that position. It also sets a
 * click handler that tracks the name and starts GameWebViewActivity with the game as the
 * "gameData" extra.
 */
package adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.landing.Games
import com.android.kotlinbase.R
import com.bumptech.glide.Glide
import com.ralrito.itggaming.gameWebView.GameWebViewActivity
import util.Analytics

// The games of one category; a tap opens the game in the web view.
class CategoryAdapter(private val games: ArrayList<Games>) : RecyclerView.Adapter<CategoryAdapter.GameHolder>() {

    /**
     * Finds the two views once per inflated row, so each later bind reuses them.
     */
    class GameHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.iv_game)
        val name: TextView = itemView.findViewById(R.id.tv_game)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GameHolder(LayoutInflater.from(parent.context).inflate(R.layout.game_list_item, parent, false))

    override fun onBindViewHolder(holder: GameHolder, position: Int) {
        val game = games[position]
        holder.name.text = game.gameName
        // When images or icon is null, null reaches Glide; the placeholder also covers the wait
        // while a real icon loads.
        Glide.with(holder.image).load(game.images?.icon).placeholder(R.drawable.at_placeholder).into(holder.image)
        holder.itemView.setOnClickListener {
            // A game with no name still opens; it is only left untracked.
            game.gameName?.let { Analytics.trackUrl(it) }
            val intent = Intent(it.context, GameWebViewActivity::class.java)
            intent.putExtra("gameData", game)
            it.context.startActivity(intent)
        }
    }

    override fun getItemCount() = games.size
}
