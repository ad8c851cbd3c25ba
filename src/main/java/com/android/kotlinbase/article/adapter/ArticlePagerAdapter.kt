/*
 * Gives ViewPager2 one ArticleDetailFragment per entry in ids, marking some pages with an ad flag.
 */
package com.android.kotlinbase.article.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.android.kotlinbase.article.ArticleDetailFragment
import com.android.kotlinbase.home.api.model.ArticlePojo

class ArticlePagerAdapter(
    fragmentManager: Fragment,
    private val ids: ArrayList<ArticlePojo>
) : FragmentStateAdapter(fragmentManager) {
    override fun createFragment(position: Int): Fragment {
        // The flag is set only when the list has more than 5 entries and the position is a
        // multiple of 5. For 12 entries that means pages 0, 5 and 10.
        val isFromAd = ids.size > 5 && position % 5 == 0
        return ArticleDetailFragment.newInstance(ids[position], isFromAd)
    }

    override fun getItemCount(): Int {
        return ids.size
    }
}
