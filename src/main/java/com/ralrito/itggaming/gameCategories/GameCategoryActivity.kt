/*
 * Shows one game category in a three-column grid: the GameList from the "categoryData" extra gives
 * the title and feeds its games to CategoryAdapter.
 */
package com.ralrito.itggaming.gameCategories

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.CategoryAdapter
import app.landing.GameList
import com.android.kotlinbase.R

// All games of the category that CategoryViewHolder hands over ("categoryData").
class GameCategoryActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.game_fragment)
        // From API 33 the typed getSerializableExtra is used, before that the untyped call with a
        // cast; a missing extra gives null, so the title is null and the grid empty.
        val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("categoryData", GameList::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getSerializableExtra("categoryData") as GameList?
        }
        title = list?.category
        // The shimmer is hidden at once because the data is already in the Intent.
        findViewById<View>(R.id.game_shimmer).visibility = View.GONE
        val rv = findViewById<RecyclerView>(R.id.rv_game)
        rv.layoutManager = GridLayoutManager(this, 3)
        rv.adapter = CategoryAdapter(list?.games ?: ArrayList())
    }
}
