/*
 * Gives a ViewPager2 one ArticleRevampDetailFragment per ArticlePojo, passing the page position
 * and changeBnb. The list is held by reference and cleared when the adapter leaves its
 * RecyclerView, which leaves both the caller's list and the pager with zero items.
 */
package com.android.kotlinbase.articlerevamp.adapter

import android.util.Log

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.android.kotlinbase.articlerevamp.ui.ArticleRevampDetailFragment
import com.android.kotlinbase.home.api.model.ArticlePojo

class ArticleRevampPagerAdapter(
    fragmentManager: Fragment,
    private val ids: ArrayList<ArticlePojo>,
    private val changeBnb: Boolean = false
) :
    FragmentStateAdapter(fragmentManager) {


    override fun createFragment(position: Int): Fragment {
        // True only when there are more than five articles and the position is a multiple of five;
        // with 8 articles, pages 0 and 5 get true.
        val positionArticle = if (ids.size > 5 && position % 5 == 0) true else false
        return ArticleRevampDetailFragment.newInstance(ids[position], positionArticle, true, position,changeBnb)
    }

    override fun getItemCount(): Int = ids.size

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        Log.d("ArticleRevampPagerAdapter", "onDetachedFromRecyclerView")
        ids.clear()
    }
}
