/*
 * Supplies the home ViewPager's pages, one per HorizontalMenu entry, choosing the fragment class
 * from the entry's ty string. getItem builds pages. getCurrentFragment first looks for the
 * fragment the pager already attached under its tag and builds one only if none is found.
 * setPrimaryItem keeps mFragment, read through currentFragment, pointing at the shown page, and
 * homeFragment keeps the last HomeFragment built. The page count comes from totalTabs rather than
 * the list size, so tabTitle needs at least totalTabs entries or getItem and getPageTitle index
 * past its end.
 */
package com.android.kotlinbase.home.adapter

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.android.kotlinbase.R
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.HomeFragment
import com.android.kotlinbase.multinewslist.MultiNewsListFragment
import com.android.kotlinbase.photolanding.PhotoLandingFragment
import com.android.kotlinbase.programlist.ProgramListFragment
import com.android.kotlinbase.quiz.quizmain.QuizMainFragment
import com.android.kotlinbase.remoteconfig.model.HorizontalMenu
import com.android.kotlinbase.sessionDetails.SessionDetailFragment
import com.android.kotlinbase.sessionlanding.NewsListFragment
import com.android.kotlinbase.sessionlanding.api.model.Category
import com.android.kotlinbase.settings.WebViewFragment
import com.android.kotlinbase.video.VideoLandingFragment
import com.android.kotlinbase.visual_story.VisualStoryFragment
import com.google.gson.Gson

/**
 * With this behavior only the shown page is resumed, and the pages kept beside it stay at most
 * started.
 */
class HomeAdapter(
    private val fm: FragmentManager,
    private var totalTabs: Int,
    private var tabTitle: List<HorizontalMenu>,
    contextc: Context
) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var homeFragment: HomeFragment? = null
        private set
    private var mFragment: Fragment? = null
    val currentFragment: Fragment?
        get() = mFragment
    var context: Context = contextc


    /**
     * Matches the tag FragmentPagerAdapter gives the fragments it adds; for example, pager id 5
     * and position 2 give "android:switcher:5:2".
     */
    fun getFragmentTag(viewPagerId: Int, fragmentPosition: Int): String {
        return "android:switcher:$viewPagerId:$fragmentPosition"
    }

    /**
     * This is the fallback for any ty not matched in getItem, and it leaves mFragment unchanged.
     */
    private fun changeNewsList(menuList: List<HorizontalMenu>, menuPos: Int): Fragment {
        return NewsListFragment.newInstance(
            menuPos,
            menuList[menuPos].id,
            menuList[menuPos].menuTitle
        )
    }

    private fun showMultiNewsList(menuItem: HorizontalMenu, menuPos: Int): Fragment {
        mFragment = MultiNewsListFragment.newInstance(
            menuPos,
            menuItem.id,
            menuItem.feedUrl ?: "",
            menuItem.menuTitle ?: ""
        )
        return mFragment as MultiNewsListFragment
    }

    private fun showVisualStory(menuItem: HorizontalMenu, menuPos: Int): Fragment {
        mFragment = VisualStoryFragment.newInstance(
            menuPos,
            menuItem.id,
            menuItem.feedUrl ?: "",
            menuItem.menuTitle ?: ""
        )
        return mFragment as VisualStoryFragment
    }

    override fun getCount(): Int {
        return totalTabs
    }


    /**
     * The pager's own fragment for the position (tagged by the home pager); getItem builds one only
     * for a page the pager has not made yet.
     */
    fun getCurrentFragment(position: Int): Fragment {
        // A fragment built here is not added to the FragmentManager, but for home, quiz and the
        // other tracked types it still overwrites mFragment, and for home also homeFragment.
        return fm.findFragmentByTag(getFragmentTag(R.id.vpHome, position)) ?: getItem(position)
    }

    /**
     * mFragment is updated only for the home, quiz, visualstory, multisessionlist and videolist
     * types. The pager also builds the pages beside the shown one here, so setPrimaryItem then
     * sets mFragment to the page actually shown.
     */
    override fun getItem(position: Int): Fragment {
        // Each type is matched by exact, case-sensitive comparison, so "Programs" needs its
        // capital letter.
        val ts = tabTitle[position].ty
        if (ts == "home") {
            val bundle = Bundle()
            // menuId must be a decimal integer string; null or non-numeric text makes parseInt
            // throw NumberFormatException.
            bundle.putInt("menuID", Integer.parseInt(tabTitle[position].menuId))
            val fragment = HomeFragment()
            fragment.arguments = bundle
            mFragment = fragment
            homeFragment = fragment
            return fragment
        }
        if (ts == "Programs") {
            return ProgramListFragment.Companion.newInstance("", "")
        }

        if (ts == "quiz") {
            // The quiz page needs the adapter's context to be a HomeActivity, or this cast throws
            // ClassCastException.
            val quizType = (context as HomeActivity).quizId
            val fragment = QuizMainFragment.Companion.newInstance(quizType)
            mFragment = fragment
            return fragment
        }

        return if (ts == "visualstory") {
            showVisualStory(tabTitle[position], position)
        } else if (ts == "photolist") {
            PhotoLandingFragment()
        } else if (ts == "multisessionlist") {
            showMultiNewsList(tabTitle[position], position)
        } else if (ts == "videolist") {
            // This return leaves getItem directly rather than giving a value to the if expression.
            mFragment = VideoLandingFragment()
            return mFragment as VideoLandingFragment
        } else if (ts == "webview") {
            WebViewFragment.newInstance(
                tabTitle[position].webviewUrl!!,
                tabTitle[position].menuTitle,
                tabTitle[position].contentUrl ?: "",false,
                tabTitle[position].openExternalBrowser
            )
        } else if (ts == "newslist") {
            val fragment = SessionDetailFragment()
            val bundle = Bundle()
            var jsonString: String?
            val gson = Gson()
            // The page's Category (id and title) is passed as a Gson JSON string, together with a
            // source flag of "0" and the tab position.
            jsonString = gson.toJson(
                Category(
                    tabTitle[position].id, tabTitle[position].menuTitle
                )
            )
            bundle.putString("news_list_data", jsonString)
            bundle.putString("news_list_FROM", "0")
            bundle.putInt("position", position)
            fragment.arguments = bundle
            fragment
        } else {
            changeNewsList(tabTitle, position)
        }

    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // The pager calls this with the object it got from instantiateItem, which for this adapter
        // is always a Fragment.
        mFragment = `object` as Fragment
    }

    override fun getItemPosition(`object`: Any): Int {
        // Every page is reported as changed, so notifyDataSetChanged makes the pager rebuild all
        // of its pages.
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabTitle[position].menuTitle
    }
}
