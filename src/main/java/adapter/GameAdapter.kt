/*
 * Lays out the landing page as rows of three kinds, chosen per position by getItemViewType: 0 for
 * a category, 1 for an ad and 2 for an ad placeholder. onCreateViewHolder turns each number into
 * CategoryViewHolder, AdViewHolder or PlaceholderViewHolder. onBindViewHolder then dispatches on
 * the holder's class, passing the ads bundle to categories and the unit id to ads.
 */
package adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.viewholders.AdViewHolder
import app.home.viewholders.CategoryViewHolder
import app.home.viewholders.PlaceholderViewHolder
import app.landing.GameList
import com.android.kotlinbase.R

// Rows of the games landing: a category with its games, or an ad slot (type "ads").
class GameAdapter(private val adsBundle: Bundle, private val list: ArrayList<GameList>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once. A missing key becomes "", so every "ads" row then shows as a placeholder, type 2.
     */
    private val adUnitId = adsBundle.getString("adUnitId").orEmpty()

    override fun getItemViewType(position: Int) = when {
        list[position].type != "ads" -> 0
        adUnitId.isEmpty() -> 2
        else -> 1
    }

    /**
     * Placeholders inflate the same layout as ad rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> CategoryViewHolder(inflater.inflate(R.layout.itgg_category_item, parent, false))
            1 -> AdViewHolder(inflater.inflate(R.layout.itgg_ad_item, parent, false))
            else -> PlaceholderViewHolder(inflater.inflate(R.layout.itgg_ad_item, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryViewHolder -> holder.bind(list[position], adsBundle)
            is AdViewHolder -> holder.bindAd(adUnitId)
            is PlaceholderViewHolder -> holder.bind()
        }
    }

    override fun getItemCount() = list.size
}
