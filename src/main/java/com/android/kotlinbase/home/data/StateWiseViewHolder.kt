/*
 * Binds a home-feed widget that shows a horizontal strip of state names above a vertical list of
 * stories for the selected state, with a "see more" link that opens a session detail screen for
 * that state. bind keeps the widget's state data in stateWiseData and styles the heading. If no
 * states are loaded yet, it publishes a request for the state-wise stories and hides the row;
 * otherwise it fills both RecyclerViews with the states and the first state's stories. Tapping a
 * state calls back onStateNameClickListener, which uses the stored data to swap in that state's
 * stories and rewire the see-more link. Each displayed list also adds its story and gallery ids to
 * storyIdList and photoIdList, and onArticleClick hands photoIdList to the photo detail page.
 */
package com.android.kotlinbase.home.data

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.callbacks.ArticleClickListener
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.adapter.HomeFragmentSectionAdapter
import com.android.kotlinbase.home.adapter.StatesAdapter
import com.android.kotlinbase.home.api.model.ArticlePojo
import com.android.kotlinbase.home.api.model.NewsList
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import com.android.kotlinbase.home.api.viewstate.HomePageVS.HomePageTemplateType
import com.android.kotlinbase.home.api.viewstate.StateWiseWidgetDetailViewState
import com.android.kotlinbase.home.api.viewstate.StateWiseWidgetViewState
import com.android.kotlinbase.liveBlog.LiveBlogFragment
import com.android.kotlinbase.photodetail.data.PhotoPojo
import com.android.kotlinbase.rx.RxEvent
import com.android.kotlinbase.sessionDetails.SessionDetailFragment
import com.android.kotlinbase.sessionDetails.api.model.Category
import com.android.kotlinbase.sessionlanding.api.model.News
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState
import com.google.gson.Gson

class StateWiseViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    HomeBaseViewHolder(inflater, parent, HomePageTemplateType.STATEWISE.value),
    ArticleClickListener, StateNameClickListener {

    /**
     * Both lists grow across binds and state switches, and entries are deduplicated by id; nothing
     * in this class clears them.
     */
    val storyIdList = arrayListOf<ArticlePojo>()
    val photoIdList = arrayListOf<PhotoPojo>()
    private var stateWiseData: StateWiseWidgetDetailViewState? = null
    /**
     * Keeps items typed "photo_gallery" or "photogallery", skips null ids, and appends one
     * PhotoPojo per id not already present, storing a null title or image as "". For example, a
     * list holding galleries 5, 5 and 7 plus one story adds 5 and 7 once each.
     */
    private fun addPhotoIdList(photoList: List<NewsList>) {
        photoList.filter { it.nType == "photo_gallery" || it.nType == "photogallery" }.takeIf { it.isNotEmpty() }
            ?.forEach { photo ->
                photo.nId?.let { nId ->
                    if (photoIdList.none { it.pId == nId.toInt() }) {
                        photoIdList.add(
                            PhotoPojo(
                                nId.toInt(),
                                photo.nTitle ?: "",
                                photo.nImage ?: ""
                            )
                        )
                    }
                }
            }
    }

    /**
     * Works like addPhotoIdList but keeps only "story" items and also records the category name,
     * so a story already recorded from another state is not added twice.
     */
    private fun addToNewsIdList(newsList: List<NewsList>) {
        newsList.filter { it.nType == "story" }.takeIf { it.isNotEmpty() }?.forEach { article ->
            article.nId?.let { nId ->
                if (storyIdList.none { it.nId == nId.toInt() }) {
                    storyIdList.add(
                        ArticlePojo(
                            nId.toInt(),
                            article.nTitle ?: "",
                            article.nImage ?: "",
                            article.nCategoryName ?: ""
                        )
                    )
                }
            }
        }
    }

    /**
     * Requires nVideo with non-null duration and video URL; the !! operators throw otherwise.
     * Download URL and category id fall back to "" while category name and the other fields pass
     * through as given.
     */
    private fun convertToVideo(newsData: News): VideoDetailVS {
        return VideoItemViewState(
            newsData.nId,
            newsData.nTitle,
            newsData.nUpdatedDatetime,
            newsData.nLargeImage,
            newsData.nVideo?.nVideoDuration!!,
            newsData.nVideo!!.nVideoUrl!!,
            newsData.nVideo!!.nDownloadUrl ?: "",
            newsData.nPcategoryId
                ?: "",
            "",
            newsData.nPcategoryName,
            newsData.nShareLink,
            newsData.nShortDesc,
            "",
            "",
            isVodChapter = null,
            listOf()
        )
    }

    /**
     * Scans storyIdList and returns the index of the first entry whose id matches, or -1 when the
     * id was never recorded.
     */
    private fun getNPosition(newsId: Int): Int {
        for (article in storyIdList) {
            if (article.nId == newsId) {
                return storyIdList.indexOf(article)
            }
        }
        return -1
    }

    /**
     * Passes the article id under the "blog_arg_1" key and swaps the main fragment through
     * HomeActivity, so the item view must be hosted by that activity.
     */
    private fun showLiveBlog(articleId: Int) {
        val liveBlogFragment = LiveBlogFragment()
        val args = Bundle()
        args.putInt("blog_arg_1", articleId)
        liveBlogFragment.arguments = args
        (itemView.context as HomeActivity)
            .changeMainFragment(
                liveBlogFragment,
                "LiveBlogFragment"
            )
    }

    /**
     * Only StateWiseWidgetViewState items are handled; any other item type leaves the view
     * untouched.
     */
    override fun bind(item: HomePageVS, position: Int, adapterCallbacks: AdapterCallbacks) {
        if (item is StateWiseWidgetViewState) {
            stateWiseData = item.stateList
            // The content area stays hidden until states are known and is shown again in the
            // non-empty branch below.
            itemView.findViewById<ConstraintLayout>(R.id.baseLayout).isVisible = false
            itemView.findViewById<RecyclerView>(R.id.rvStates).layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            itemView.findViewById<RecyclerView>(R.id.rvSection).layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)

            itemView.findViewById<TextView>(R.id.tvSectionHeading).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvSectionHeading).text = (item.data.title)
            itemView.findViewById<TextView>(R.id.tvSectionHeading)
                .setTextColor(ContextCompat.getColor(itemView.context, R.color.black_white))
            itemView.findViewById<View>(R.id.viewSectionUnderline).visibility = View.VISIBLE
            itemView.findViewById<ConstraintLayout>(R.id.clSeeMoreSection).visibility = View.VISIBLE
            // Color.parseColor throws on a null or malformed color string, so a bad server value
            // falls back to colorRedLight instead of failing the bind. The see-more background
            // below takes the same colour.
            val underlineColor = try {
                Color.parseColor(item.data.underlineColor)
            } catch (e: Exception) {
                ContextCompat.getColor(itemView.context, R.color.colorRedLight)
            }
            itemView.findViewById<View>(R.id.viewSectionUnderline).setBackgroundColor(underlineColor)
            try {
                itemView.findViewById<ConstraintLayout>(R.id.clStateWise)
                    .setBackgroundColor(Color.parseColor(item.data.backgroundColor))
            } catch (e: Exception) {
                itemView.findViewById<ConstraintLayout>(R.id.clStateWise)
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.white_black
                        )
                    )
            }
            // No states loaded yet: ask for the state-wise stories of this widget
            if (item.stateList.stateList == null || item.stateList.stateList.isEmpty()) {
                // Only the first news item's widget URL is used, and no request is published if
                // the list, its widget or the URL is null. The row's position is sent with the
                // request.
                item.data.newsList?.get(0)?.nWidget?.extendedUrl?.let {
                    RxEvent.RxBus.publish(
                        RxEvent.CallStateWiseStories(
                            it,
                            position
                        )
                    )
                }
            }
            // With an empty state list the whole row is set to GONE, so it takes no space while
            // the stories are being fetched.
            if (item.stateList.stateList.isNotEmpty()) {
                itemView.visibility = View.VISIBLE
                itemView.findViewById<ConstraintLayout>(R.id.baseLayout).visibility = View.VISIBLE
                itemView.findViewById<RecyclerView>(R.id.rvStates).adapter =
                    StatesAdapter(item.stateList.stateList, this)
                val articleAdapter = HomeFragmentSectionAdapter(
                    item.data.aboutTheTopic ?: "",
                    item.data.bannerBgImage ?: "", HomePageTemplateType.STATEWISE
                )
                // The first entry of stateWiseData is the initial selection, and its stories feed
                // the adapter, the see-more text and the id lists below.
                val statewiseNewList = item.stateList.stateWiseData[0].newsList
                articleAdapter.updateData(
                    statewiseNewList ?: listOf(), "statewise", this, position
                )
                itemView.findViewById<RecyclerView>(R.id.rvSection).adapter =
                    articleAdapter
                itemView.findViewById<TextView>(R.id.tvSeeMoreOfSection).text =
                    itemView.context.getString(
                        R.string.see_more_news_of,
                        item.stateList.stateWiseData[0].stateName
                    )
                // The see-more background is tinted with the same underline colour, including its
                // colorRedLight fallback.
                itemView.findViewById<ImageView>(R.id.ivSeemoreBg).setColorFilter(underlineColor)
                itemView.findViewById<ConstraintLayout>(R.id.clSeeMoreSection).setOnClickListener {
                    val bundle = Bundle()
                    val gson = Gson()
                    // The tapped state is serialised as a Category JSON string under
                    // "news_list_data". "news_list_FROM" is "0" on this path and "1" on the
                    // state-tap path.
                    val categoryName = item.stateList.stateWiseData[0].stateName ?: ""
                    val categoryId = item.stateList.stateWiseData[0].stateId ?: ""
                    bundle.putString(
                        "news_list_data",
                        gson.toJson(Category(categoryId, categoryName))
                    )
                    bundle.putString("news_list_FROM", "0")
                    (itemView.context as HomeActivity).changeFragment(
                        SessionDetailFragment(),
                        "fragment_newslist", bundle
                    )
                }

                // Records only the first state's stories; the other states' ids are added when the
                // user switches to them.
                addToNewsIdList(statewiseNewList ?: listOf())
                addPhotoIdList(statewiseNewList ?: listOf())
            } else {
                itemView.visibility = View.GONE
            }
        }
    }

    override fun onArticleClick(
        newsId: News,
        newslist: List<NewsList>,
        newsType: String
    ) {
        // The cast throws ClassCastException unless the view lives in HomeActivity.
        val homeActivity = itemView.context as HomeActivity

        // Unrecognised news types fall through and do nothing.
        when (newsType) {
            "story" -> {
                UtilClass.launchArticleDetailFragment(
                    (itemView.context),
                    newsId.nId.toInt(),
                    newslist
                )
            }
            "photogallery" -> {
                // The detail page receives every gallery collected so far across states, not only
                // the tapped list.
                homeActivity.showPhotoDetailPage(
                    (newsId.nId),
                    false,
                    mutableListOf = photoIdList
                )
            }
            "videogallery" -> {
                val vUrl = newsId.nVideo?.nDownloadUrl
                // Routing: a download URL containing "short-videos" opens the short-video flow
                // directly. Otherwise, a ratio equal to the VERTICAL_RATIO string also opens short
                // video, and anything else is converted and opened in video detail. For example, a
                // null URL with a non-vertical ratio leads to convertToVideo, which throws if the
                // video duration or URL is null.
                if (vUrl.isNullOrEmpty() || !vUrl.contains("short-videos")) {
                    if (newsId.nVideo?.nRatio != null && newsId.nVideo?.nRatio?.equals(itemView.context.getString(R.string.VERTICAL_RATIO)) == true) {
                        homeActivity.navigateToShortVideoFromList(newsId.nId)
                    } else {
                        val videodata = convertToVideo(newsId)
                        homeActivity.openVideoDetailActivity(videodata, newsId.nId)
                    }
                } else {
                    homeActivity.navigateToShortVideoFromList(newsId.nId)
                }

            }

            "breaking_news" -> {
                showLiveBlog(newsId.nId.toInt())
            }
        }
    }

    /**
     * StatesAdapter calls this with the tapped index into stateWiseData. It does nothing when bind
     * has not yet stored any data.
     */
    override fun onStateNameClickListener(position: Int) {
        val stateWiseData = this.stateWiseData
        if (stateWiseData != null) {
            // Unlike bind, this adapter uses the TOPNEWS template with an empty topic and banner,
            // and it reports absoluteAdapterPosition instead of the position given to bind.
            val articleAdapter =
                HomeFragmentSectionAdapter(
                    "",
                    "", HomePageTemplateType.TOPNEWS
                )
            articleAdapter.updateData(
                stateWiseData.stateWiseData[position].newsList ?: listOf(),
                "statewise", this, this.absoluteAdapterPosition
            )
            itemView.findViewById<RecyclerView>(R.id.rvSection).adapter =
                articleAdapter
            // Switching states adds that state's story and gallery ids to the shared lists, so
            // they gather ids from every state viewed.
            addToNewsIdList(stateWiseData.stateWiseData[position].newsList ?: listOf())
            addPhotoIdList(stateWiseData.stateWiseData[position].newsList ?: listOf())
            itemView.findViewById<TextView>(R.id.tvSeeMoreOfSection).text =
                itemView.context.getString(
                    R.string.see_more_news_of,
                    stateWiseData.stateWiseData[position].stateName
                )
            // The new listener replaces the one set in bind and captures this position, so a later
            // tap opens the state selected here.
            itemView.findViewById<ConstraintLayout>(R.id.clSeeMoreSection).setOnClickListener {
                val bundle = Bundle()
                val gson = Gson()
                val categoryName = stateWiseData.stateWiseData[position].stateName ?: ""
                val categoryId = stateWiseData.stateWiseData[position].stateId ?: ""
                bundle.putString(
                    "news_list_data",
                    gson.toJson(Category(categoryId, categoryName))
                )
                // "1" marks a see-more tap made after choosing a state, whereas the initial bind
                // sends "0".
                bundle.putString("news_list_FROM", "1")
                (itemView.context as HomeActivity).changeFragment(
                    SessionDetailFragment(),
                    "fragment_newslist", bundle
                )
            }
        }

    }

}
