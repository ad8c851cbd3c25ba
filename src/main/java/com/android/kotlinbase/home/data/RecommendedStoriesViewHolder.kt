/*
 * Renders a home-page recommendation section as a vertical list of stories and handles taps on
 * those stories. bind styles the heading, underline and background from the view state. It then
 * either fills the list through a HomeFragmentSectionAdapter, with this holder as its
 * ArticleClickListener, or, when fewer than two items are present, publishes a
 * CallRecommendedStories request on the RxBus and hides itself until data arrives. Story and photo
 * entries seen in filled binds accumulate in storyIdList and photoIdList, and onArticleClick hands
 * photoIdList to the photo detail page.
 */
package com.android.kotlinbase.home.data

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.articlerevamp.callbacks.ArticleClickListener
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.adapter.HomeFragmentSectionAdapter
import com.android.kotlinbase.home.api.model.ArticlePojo
import com.android.kotlinbase.home.api.model.NewsList
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import com.android.kotlinbase.home.api.viewstate.RecommendationViewState
import com.android.kotlinbase.photodetail.data.PhotoPojo
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.rx.RxEvent
import com.android.kotlinbase.sessionlanding.api.model.News
import com.google.firebase.analytics.FirebaseAnalytics

import kotlin.collections.ArrayList

class RecommendedStoriesViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    HomeBaseViewHolder(inflater, parent, HomePageVS.HomePageTemplateType.RECOMMENDEDSTORIES.value),
    ArticleClickListener {


    /**
     * Story entries gathered from every filled bind of this holder, one per id; it is never
     * cleared here, so entries persist across rebinds of the same holder.
     */
    val storyIdList: ArrayList<ArticlePojo> = arrayListOf()
    /**
     * Photo gallery entries gathered the same way, one per id; onArticleClick passes this list to
     * the photo detail page.
     */
    val photoIdList: ArrayList<PhotoPojo> = arrayListOf()
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * The analytics helper is created once per holder from the parent's context and serves both
     * the visible event and the click event.
     */
    init {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(parent.context)
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(firebaseAnalytics)
    }

    override fun bind(homePageVS: HomePageVS, position: Int, adapterCallbacks: AdapterCallbacks) {
        if (homePageVS is RecommendationViewState) {
            // A new vertical layout manager is set on every bind, replacing any previous one.
            itemView.findViewById<RecyclerView>(R.id.rvSection).layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)


            itemView.findViewById<TextView>(R.id.tvSectionHeading).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvSectionHeading).text = homePageVS.data.title

            homePageVS.data.title?.length
            // A missing background or any background containing "#ffff" counts as white and gets
            // the theme-aware black_white heading. All other backgrounds get white text.
            if (homePageVS.data.backgroundColor?.contains("#ffff") != false) {
                itemView.findViewById<TextView>(R.id.tvSectionHeading)
                    .setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.black_white
                        )
                    )
            } else {
                itemView.findViewById<TextView>(R.id.tvSectionHeading)
                    .setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.white
                        )
                    )
            }
            itemView.findViewById<View>(R.id.viewSectionUnderline).visibility =
                View.VISIBLE
            // Color.parseColor throws on a missing or malformed underlineColor, and the catch
            // falls back to colorRedLight.
            try {
                itemView.findViewById<View>(R.id.viewSectionUnderline)
                    .setBackgroundColor(Color.parseColor(homePageVS.data.underlineColor))
            } catch (ex: Exception) {
                itemView.findViewById<View>(R.id.viewSectionUnderline)
                    .setBackgroundColor(
                        ContextCompat.getColor(itemView.context, R.color.colorRedLight)
                    )

            }

            // A null backgroundColor makes the !! throw, so the catch handles it: null, any value
            // containing "#ffff" and any value parseColor rejects all get white_black_dark, while
            // other values such as "#1a1a1a" are used as given.
            try {
                if (homePageVS.data.backgroundColor!!.contains("#ffff")) {
                    itemView.findViewById<ConstraintLayout>(R.id.baseLayout)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.white_black_dark
                            )
                        )
                } else {
                    itemView.findViewById<ConstraintLayout>(R.id.baseLayout)
                        .setBackgroundColor(
                            Color.parseColor(homePageVS.data.backgroundColor)
                        )
                }
            } catch (ex: Exception) {
                itemView.findViewById<ConstraintLayout>(R.id.baseLayout)
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.white_black_dark
                        )
                    )
            }

            // Preferences is loaded from the item's context to supply the last visited article
            // ids, the social login user id and the GID used in the recommendation request.
            val preference = Preferences()
            preference.getPreference(itemView.context)
            val lastVisitedArticles: MutableList<Int>? = preference.getLastVisitedArticles()
            val userId = preference.getSocialLoginUser().userId
            // The list is shown only with two or more items; a single item counts as not yet
            // loaded and goes to the request branch instead.
            if (homePageVS.data.newsList != null && homePageVS.data.newsList!!.isNotEmpty() && homePageVS.data.newsList!!.size > 1) {
                if (homePageVS.data.newsList != null) {
                    itemView.visibility = View.VISIBLE
                    // Rows use the TOPNEWS template, with empty strings for a missing topic text
                    // or banner image.
                    val sectionAdapter =
                        HomeFragmentSectionAdapter(
                            homePageVS.data.aboutTheTopic ?: "",
                            homePageVS.data.bannerBgImage ?: "",
                            HomePageVS.HomePageTemplateType.TOPNEWS
                        )
                    // Passes "recommendation" as the section tag and this holder as click
                    // listener, so row taps come back to onArticleClick for this position.
                    sectionAdapter.updateData(
                        homePageVS.data.newsList!!,
                        "recommendation",
                        this,
                        position
                    )
                    itemView.findViewById<RecyclerView>(R.id.rvSection).adapter =
                        sectionAdapter
                    // Ids are recorded after the adapter is set; entries already present from
                    // earlier binds are skipped by the helpers.
                    addToNewsIdList(homePageVS.data.newsList!!)
                    addPhotoIdList(homePageVS.data.newsList!!)
                    firebaseAnalyticsHelper.logEvent("recommendation_home_visible")
                }
            } else {
                // Not enough stories yet: request recommendations and hide the section meanwhile
                if (!lastVisitedArticles.isNullOrEmpty()) {
                    // Example: last visited ids [12, 34] give content_id=12,34 in the request URL.
                    val formattedLastVisitedList = lastVisitedArticles.joinToString(",")
                    // The request URL comes from the first item's widget extendedUrl with
                    // parameters appended using "&"; with a null or empty list, or no extendedUrl,
                    // nothing is published and the section simply hides.
                    homePageVS.data.newsList?.getOrNull(0)?.nWidget?.extendedUrl?.let { extendedUrl ->
                        RxEvent.RxBus.publish(
                            RxEvent.CallRecommendedStories(
                                "${extendedUrl}&content_id=${formattedLastVisitedList}&login_id=$userId&uid=${preference.getGID()}",
                                position
                            )
                        )
                    }

                } else {
                    // Without visit history, content_id is left out and only login_id and uid are
                    // sent.
                    homePageVS.data.newsList?.getOrNull(0)?.nWidget?.extendedUrl?.let { extendedUrl ->
                        RxEvent.RxBus.publish(
                            RxEvent.CallRecommendedStories(
                                "${extendedUrl}&login_id=$userId&uid=${preference.getGID()}",
                                position
                            )
                        )
                    }

                }
                // The holder stays hidden until a later bind supplies two or more items.
                itemView.visibility = View.GONE
            }
        }
    }

    /**
     * Adds every "story" item with a non-null id to storyIdList as an ArticlePojo, converting the
     * id with toInt and skipping ids already present; a missing title, image or category becomes
     * an empty string.
     */
    private fun addToNewsIdList(newsList: List<NewsList>) {

        var storyList = newsList.filterIndexed { index, it -> it.nType.equals("story") }
        if (storyList.isNotEmpty()) {
            for (story in storyList) {
                val storyNId = story.nId
                if (storyNId != null) {
                    val storyId = storyNId.toInt()
                    val found: Boolean = storyIdList.any { it.nId == storyId }
                    if (!found) {
                        val addedArticles = ArticlePojo(
                            storyId, story.nTitle ?: "",
                            story.nImage ?: "",
                            story.nCategoryName ?: ""
                        )
                        storyIdList.add(addedArticles)
                    }
                }
            }
        }
    }

    /**
     * Works like addToNewsIdList for photo galleries, accepting both the "photo_gallery" and
     * "photogallery" type spellings and storing id, title and image as a PhotoPojo.
     */
    private fun addPhotoIdList(newsList: List<NewsList>) {
        var photoList =
            newsList.filterIndexed { index, it -> it.nType.equals("photo_gallery") || it.nType.equals("photogallery") }
        if (photoList.isNotEmpty()) {
            for (story in photoList) {
                val storyNId = story.nId
                if (storyNId != null) {
                    val storyId = storyNId.toInt()
                    val found: Boolean = photoIdList.any { it.pId == storyId }
                    if (!found) {
                        photoIdList.add(
                            PhotoPojo(
                                storyNId.toInt(),
                                story.nTitle ?: "",
                                story.nImage ?: ""
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Called by the section adapter when a row is tapped. The item context must be a HomeActivity,
     * or the cast throws. Navigation is chosen by newsType; any other type opens nothing but is
     * still logged.
     */
    override fun onArticleClick(newsId: News, newslist: List<NewsList>, newsType: String) {
        val activity = (itemView.context) as HomeActivity
        when (newsType) {
            "photogallery" -> {
                // Photo galleries open together with the whole accumulated photoIdList, so the
                // detail page receives every gallery entry this holder has recorded.
                activity.showPhotoDetailPage(newsId.toString(), false, photoIdList)
            }

            "videogallery" -> {
                activity.showVideoDetailActivity(newsId.toString())
            }

            "story" -> {
                val context = itemView.context
                // Stories open the article detail with the tapped id as an Int and the adapter's
                // news list.
                UtilClass.launchArticleDetailFragment(
                    context,
                    newsId.nId.toInt(),
                    newslist
                )
            }
        }

        // The click parameter joins parent category and title with an underscore, e.g.
        // "Sports_Final report".
        val bundle = Bundle()
        bundle.putString(
            "Category_title",
            "${newsId.nPcategoryName}_${newsId.nTitle}"
        )
        firebaseAnalyticsHelper.logEvent("recommendation_article_click", bundle)
    }

}
