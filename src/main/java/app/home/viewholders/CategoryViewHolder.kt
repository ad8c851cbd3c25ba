/*
 * Binds one home-screen row for a game category: a heading, a horizontal list of that category's
 * games and a forward arrow. Tapping the arrow logs the category to analytics and opens
 * GameCategoryActivity, passing the ads bundle and the whole GameList as extras.
 */
package app.home.viewholders

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.CategoryAdapter
import com.ralrito.itggaming.gameCategories.GameCategoryActivity
import app.landing.GameList
import com.android.kotlinbase.R
import util.Analytics

class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * A null category is not logged.
     */
    private fun reportCategory(category: String?) {
        category?.let { Analytics.logCategory(it) }
    }

    /**
     * Each bind creates a new layout manager and adapter, so a recycled row never shows the
     * previous list's games.
     */
    fun bind(list: GameList, adsBundle: Bundle) {
        val rv: RecyclerView = itemView.findViewById(R.id.rv_category)
        val tv: TextView = itemView.findViewById(R.id.tv_category_heading)
        val iv: ImageView = itemView.findViewById(R.id.iv_category_forward)

        tv.apply { text = list.category }

        rv.apply {
            layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            adapter = CategoryAdapter(list.games)
            // This removes any fling listener already set on the nested list.
            onFlingListener = null
        }

        iv.setOnClickListener { view ->
            reportCategory(list.category)
            val intent = Intent(itemView.context, GameCategoryActivity::class.java)
            intent.putExtra("adsData", adsBundle)
            // GameList must be storable as an Intent extra for this call to compile.
            intent.putExtra("categoryData", list)
            itemView.context.startActivity(intent)
        }
    }
}
