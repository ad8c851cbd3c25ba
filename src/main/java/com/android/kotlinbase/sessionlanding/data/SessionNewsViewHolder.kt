/*
 * Binds one top-news section of the session landing list into a nested vertical list and routes
 * taps from it. bind refills photoIdList from the section, hands the section's news to a new
 * SessionsAdapter with this holder as its click listener, and sets up the heading and the see-more
 * row. onArticleClick later reads photoIdList, so photo taps depend on bind having run for the
 * same section. Every navigation casts itemView.context to HomeActivity, so the holder needs to be
 * inflated inside that activity.
 */
package com.android.kotlinbase.sessionlanding.data

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.callbacks.ArticleClickListener
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.api.model.NewsList
import com.android.kotlinbase.liveBlog.LiveBlogFragment
import com.android.kotlinbase.photodetail.data.PhotoPojo
import com.android.kotlinbase.photolisting.PhotoListingActivity
import com.android.kotlinbase.sessionDetails.SessionDetailFragment
import com.android.kotlinbase.sessionlanding.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionlanding.adapter.SessionsAdapter
import com.android.kotlinbase.sessionlanding.api.model.Category
import com.android.kotlinbase.sessionlanding.api.model.News
import com.android.kotlinbase.sessionlanding.api.model.Sections
import com.android.kotlinbase.sessionlanding.api.viewstates.HomeTopNewsViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.SessionVS
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState
import com.android.kotlinbase.videolist.VideoListingFragment
import com.google.gson.Gson

/**
 * Registers under the TOPNEWS session type value and acts as the ArticleClickListener that the
 * nested adapter calls back into.
 */
class SessionNewsViewHolder(
        inflater : LayoutInflater, parent : ViewGroup,
        openNewArticle: Boolean
) : SessionMainViewHolder(inflater, parent, SessionVS.SessionType.TOPNEWS.value),
        ArticleClickListener {
    /**
     * All photo types open the detail page with this same list, which addPhotoIdList refills on
     * each bind.
     */
    val photoIdList = ArrayList<PhotoPojo>()

    private fun addPhotoIdList(data : Sections) {
        // Cleared first so items from a previously bound section do not stay in the list that
        // photo taps read.
        photoIdList.clear()
        // Only photo_gallery and photogallery items are kept, in section order; for news typed
        // story, photo_gallery with id "12" and photogallery with id "30", the list becomes [12,
        // 30]. Each nId must convert to an Int.
        data.news.filter { it.nType == "photo_gallery" || it.nType == "photogallery" }.forEach {
            photoIdList.add(PhotoPojo(it.nId.toInt(), it.nTitle, it.nLargeImage))
        }
    }

    /**
     * A missing nVideo, or a missing nVideoDuration, nVideoUrl, nDownloadUrl or nPcategoryId,
     * falls back to an empty string.
     */
    private fun convertToVideo(it: News): VideoDetailVS {
        return VideoItemViewState(it.nId, it.nTitle, it.nUpdatedDatetime, it.nLargeImage,
                it.nVideo?.nVideoDuration ?: "", it.nVideo?.nVideoUrl
                ?: "", it.nVideo?.nDownloadUrl ?: "", it.nPcategoryId
                ?: "", "", it.nPcategoryName, it.nShareLink,
                it.nShortDesc, "", "", null, emptyList())
    }

    /**
     * The id travels only as the blog_arg_1 argument, which is set before changeFragment hands the
     * fragment to the activity.
     */
    private fun showLiveBlog(id: Int) {
        val fragment: Fragment = LiveBlogFragment()
        val arg = Bundle()
        arg.putInt("blog_arg_1", id)
        fragment.arguments = arg
        (itemView.context as HomeActivity).changeFragment(fragment, "LiveBlogFragment", null)
    }

    override fun bind(
            sessionVS: SessionVS,
            position : Int,
            bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    ) {
        // Any other view state leaves the views as an earlier bind left them.
        if (sessionVS is HomeTopNewsViewState){
        // Runs before the adapter is attached so that taps reaching onArticleClick see this
        // section's photos.
        addPhotoIdList(sessionVS.data)
        itemView.findViewById<RecyclerView>(R.id.rvSection)
                .layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
        // A fresh adapter is built on every bind with the "topnews" tag and this holder as
        // listener. Its bookmark and download callbacks are set right after it is attached.
        val adapter = SessionsAdapter(
                sessionVS.data.news,
                "topnews",
                this
        )
        itemView.findViewById<RecyclerView>(R.id.rvSection).adapter = adapter
        adapter.setCallbacks(bookMarkDownloadCallbacks)
        // The first section, at position 0, shows no heading or underline. Later sections show
        // their title in black_white with a red underline.
        if (position!=0){
            itemView.findViewById<TextView>(R.id.tvSectionHeading).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvSectionHeading).text = sessionVS.data.title
            itemView.findViewById<TextView>(R.id.tvSectionHeading).setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.black_white))
            itemView.findViewById<View>(R.id.viewSectionUnderline).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.viewSectionUnderline).setBackgroundColor(
                    ContextCompat.getColor(itemView.context, R.color.red))
        }else{
            itemView.findViewById<TextView>(R.id.tvSectionHeading).visibility = View.GONE
            itemView.findViewById<View>(R.id.viewSectionUnderline).visibility = View.GONE
        }
        itemView.findViewById<RecyclerView>(R.id.rvSection).setBackgroundColor(
                ContextCompat.getColor(itemView.context, R.color.white_black_dark))
        itemView.findViewById<ConstraintLayout>(R.id.baseLayout).setBackgroundColor(
                ContextCompat.getColor(itemView.context, R.color.white_black_dark))
        itemView.findViewById<ConstraintLayout>(R.id.clSeeMoreSection).visibility = View.VISIBLE
        // Applies the same position rule to the underline a second time, so its visibility matches
        // the branch above.
        itemView.findViewById<View>(R.id.viewSectionUnderline).visibility = if (position != 0) View.VISIBLE else View.GONE
        itemView.findViewById<TextView>(R.id.tvSeeMoreOfSection).text = itemView.context.getString(R.string.see_more_news)
        // The tap re-reads sessionVS from this bind, so it acts on the section that was bound
        // last.
        itemView.findViewById<ConstraintLayout>(R.id.clSeeMoreSection).setOnClickListener {
            if (sessionVS is HomeTopNewsViewState){
                var isImageType = false
                // reversed().first() takes the last item's type. It needs a non-empty news list
                // and throws NoSuchElementException otherwise.
                val category = sessionVS.data.news.reversed().first().nType
                // true only when every item has the same type as the last one
                kotlin.run breaking@{
                    // For types [story, video, story], category is story. The first item sets the
                    // flag to true, the second differs, so the flag turns false and the loop
                    // stops.
                    sessionVS.data.news.forEach {
                        if (category != it.nType) {
                            isImageType = false
                            return@breaking
                        }
                        isImageType = true
                    }
                }

                // When all items share one type, that type picks the listing screen. A shared type
                // that matches no branch, such as quiz, leaves the tap with no effect.
                if (isImageType) {
                    when (category) {
                        "photo_gallery", "photogallery" -> {
                            val intent = Intent(
                                    (itemView.context as HomeActivity),
                                    PhotoListingActivity::class.java
                            )
                            intent.putExtra(
                                    "category_id",
                                    sessionVS.data.id
                            )
                            intent.putExtra(
                                    "category_name",
                                    sessionVS.data.title
                            )
                            // The photo listing gets the section id and title, with an empty
                            // category_date.
                            intent.putExtra(
                                    "category_date",
                                    ""
                            )
                            (itemView.context as HomeActivity).startActivity(intent)
                        }
                        "video", "video_gallery", "videogallery" -> {
                            // The video listing receives the section id and title as catId and
                            // catName.
                            val arg = Bundle()
                            arg.putString("catId", sessionVS.data.id)
                            arg.putString("catName", sessionVS.data.title)
                            (itemView.context as HomeActivity)
                                    .changeFragment(
                                            VideoListingFragment(),
                                            "fragment_video_listing", arg
                                    )
                        }
                        "story" -> {
                            val arg = Bundle()
                            // The section goes to the news list as Gson JSON of a Category built
                            // from id and title, with news_list_FROM set to "1".
                            val data = Gson().toJson(
                                    Category(
                                            sessionVS.data.id,
                                            sessionVS.data.title
                                    )
                            )
                            arg.putString("news_list_data", data)
                            arg.putString("news_list_FROM", "1")
                            (itemView.context as HomeActivity)
                                    .changeFragment(
                                            SessionDetailFragment(),
                                            "fragment_newslist", arg
                                    )
                        }
                    }
                } else {
                    // Mixed types always fall back to the news list screen, built exactly like the
                    // story case.
                    val arg = Bundle()
                    val data = Gson().toJson(
                            Category(
                                    sessionVS.data.id,
                                    sessionVS.data.title
                            )
                    )
                    arg.putString("news_list_data", data)
                    arg.putString("news_list_FROM", "1")
                    (itemView.context as HomeActivity).changeFragment(
                            SessionDetailFragment(),
                            "fragment_newslist", arg
                    )
                }
            }

        }
    }

    }

    /**
     * Dispatches on the newsType string passed by the adapter, not on the item's own nType. newsId
     * is the tapped News item. Types not listed here open nothing.
     */
    override fun onArticleClick(newsId: News, newslist: List<NewsList>, newsType: String) {

        // Taken once, so every branch below calls the activity directly.
        val activity = itemView.context as HomeActivity

        when (newsType) {

            "story" -> {
                // The article opens at nId as an Int, and newslist is forwarded unchanged to the
                // detail screen.
                UtilClass.launchArticleDetailFragment(itemView
                        .context, newsId.nId.toInt(), newslist)
            }
            "video" -> {
                // A non-empty download URL containing short-videos goes to the short-video screen.
                // Otherwise, a missing ratio or one that differs from the VERTICAL_RATIO string
                // opens the regular detail activity through convertToVideo. Only a ratio equal to
                // that string also goes to short videos. For example, an empty download URL with a
                // null ratio opens the detail activity.
                if (newsId.nVideo?.nDownloadUrl != null
                        && newsId.nVideo?.nDownloadUrl!!.isNotEmpty() &&
                        newsId.nVideo?.nDownloadUrl!!.contains("short-videos"))
                    activity.navigateToShortVideoFromList(newsId.nId)
                else if (newsId.nVideo?.nRatio==null || newsId.nVideo?.nRatio!=itemView.context.getString(R.string.VERTICAL_RATIO))
                    activity.openVideoDetailActivity(convertToVideo(newsId), newsId.nId)
                else activity.navigateToShortVideoFromList(newsId.nId)
            }

            "video_gallery" -> {
                // Uses the same three-way routing as the video case.
                if (newsId.nVideo?.nDownloadUrl != null  &&
                        newsId.nVideo?.nDownloadUrl!!.isNotEmpty() &&
                        newsId.nVideo?.nDownloadUrl!!.contains("short-videos"))
                    activity.navigateToShortVideoFromList(newsId.nId)
                else if (newsId.nVideo?.nRatio==null  ||
                        newsId.nVideo?.nRatio!=itemView.context.getString(R.string.VERTICAL_RATIO))
                    activity.openVideoDetailActivity(convertToVideo(newsId), newsId.nId)
                else activity.navigateToShortVideoFromList(newsId.nId)
            }

            "videogallery" -> {
                // Uses the same three-way routing as the video case.
                if (newsId.nVideo?.nDownloadUrl != null && newsId.nVideo?.nDownloadUrl!!.isNotEmpty() &&
                newsId.nVideo?.nDownloadUrl!!.contains("short-videos"))
                    activity.navigateToShortVideoFromList(newsId.nId)
                else if (newsId.nVideo?.nRatio==null || newsId.nVideo?.nRatio!=itemView.context.getString(R.string.VERTICAL_RATIO))
                    activity.openVideoDetailActivity(convertToVideo(newsId), newsId.nId)
                else activity.navigateToShortVideoFromList(newsId.nId)
            }


            "photo_gallery" -> {
                // Opens the detail page at the tapped id with false and the list collected in
                // bind; a tapped item whose id is missing from that list still passes its id.
                activity.showPhotoDetailPage(
                        newsId.nId, false,
                        photoIdList
                )
            }
            "photogallery" -> {
                activity.showPhotoDetailPage(
                        newsId.nId, false,
                        photoIdList
                )
            }
            "photo" -> {
                // Plain photo items are not collected into photoIdList, yet they are shown with
                // it.
                activity.showPhotoDetailPage(
                        newsId.nId, false,
                        photoIdList
                )
            }

            "quiz" ->{
                // The quiz list is opened with the tapped item's id unchanged.
                activity.showQuizListFragment(newsId.nId)}

            "breaking_news" -> {
                // Breaking news opens as a live blog for nId converted to an Int.
                showLiveBlog(
                        newsId.nId.toInt()
                )
            }




        }
    }

}
