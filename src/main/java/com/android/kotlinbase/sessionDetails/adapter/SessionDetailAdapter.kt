/*
 * Shows a paged list of session detail items and sends each tap to the right screen. Item identity
 * for diffing comes from each subtype's nId. The view type is the item's SessionDetailType
 * ordinal, which onCreateViewHolder maps back through SessionDetailType.from to pick a holder.
 * Binding records story ids in storyIdList, and photo taps add to photoIdList, so later navigation
 * receives the entries collected so far. setCallBacks must run before the first bind, and the
 * context field is refreshed on every bind for showLiveBlog to use.
 */
package com.android.kotlinbase.sessionDetails.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.android.kotlinbase.R
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.api.model.ArticlePojo
import com.android.kotlinbase.liveBlog.LiveBlogFragment
import com.android.kotlinbase.photodetail.data.PhotoPojo
import com.android.kotlinbase.sessionDetails.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionDetails.api.model.News
import com.android.kotlinbase.sessionDetails.api.viewstates.PhotoGallery
import com.android.kotlinbase.sessionDetails.api.viewstates.SessionDetailVS
import com.android.kotlinbase.sessionDetails.api.viewstates.Story
import com.android.kotlinbase.sessionDetails.api.viewstates.TopNewsViewState
import com.android.kotlinbase.sessionDetails.api.viewstates.VideoGallery
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState

class SessionDetailAdapter :
    PagingDataAdapter<SessionDetailVS, BaseViewHolder>(diffCallback) {

    companion object {
        /**
         * Same-subtype pairs of TopNewsViewState, PhotoGallery, VideoGallery or Story count as the
         * same item when their nId values match. Every other pair, including mixed subtypes, falls
         * back to comparing the whole items.
         */
        val diffCallback = object : DiffUtil.ItemCallback<SessionDetailVS>() {
            override fun areItemsTheSame(
                oldItem: SessionDetailVS,
                newItem: SessionDetailVS
            ): Boolean {
                // Typed Any? so one variable can hold either an nId or a whole item.
                var oldItemValue: Any?
                var newItemValue: Any?

                when {
                    oldItem is TopNewsViewState && newItem is TopNewsViewState -> {
                        oldItemValue = oldItem.data.nId
                        newItemValue = newItem.data.nId
                    }
                    oldItem is PhotoGallery && newItem is PhotoGallery -> {
                        oldItemValue = oldItem.photoList.nId
                        newItemValue = newItem.photoList.nId
                    }
                    oldItem is VideoGallery && newItem is VideoGallery -> {
                        oldItemValue = oldItem.videoList.nId
                        newItemValue = newItem.videoList.nId
                    }
                    oldItem is Story && newItem is Story -> {
                        oldItemValue = oldItem.storyList.nId
                        newItemValue = newItem.storyList.nId
                    }
                    else -> {
                        // Items with no nId branch, such as ads or widgets, are the same item only
                        // when they are equal as whole objects.
                        oldItemValue = oldItem
                        newItemValue = newItem
                    }
                }
                // Example: two TopNewsViewState items with nId "101" and different titles return
                // true here, and areContentsTheSame then decides whether to rebind.
                return oldItemValue == newItemValue
            }

            // Uses plain ==, so content sameness depends on the equals that each concrete subtype
            // defines.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: SessionDetailVS,
                newItem: SessionDetailVS
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Read on every bind, so it throws UninitializedPropertyAccessException if setCallBacks has
     * not run before the first item binds.
     */
    lateinit var bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    /**
     * Overwritten with the context of the most recently bound holder. showLiveBlog casts it to
     * HomeActivity.
     */
    var context: Context? = null
    /**
     * Grows as items bind and holds each id once. It is handed whole to
     * launchArticleSessionFragment, so it only includes items that have bound so far.
     */
    val storyIdList = ArrayList<ArticlePojo>()
    /**
     * Filled only when a photo gallery is tapped, so each tap adds at most the tapped gallery.
     */
    val photoIdList = ArrayList<PhotoPojo>()

    override fun getItemViewType(position: Int): Int {
        // Placeholder positions, where getItem returns null, report view type 0.
        return getItem(position)?.type()?.let { type ->
            type.ordinal
        } ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, i: Int) {
        val topNews = getItem(i)
        // Kept so that showLiveBlog, which receives no holder, can still reach the activity.
        context = holder.itemView.context

        topNews?.let {
            when (topNews) {
                is TopNewsViewState -> {
                    // Every TopNewsViewState is recorded whatever its nType, so photo and video
                    // ids end up in storyIdList too.
                    addToNewsIdList(topNews.data)
                }

                is Story -> {
                    addToNewsIdList(topNews.storyList)
                }
            }
            // Binding is skipped for null placeholders. The click listener below is still
            // attached, but none of its branches match null.
            holder.bind(topNews, i, bookMarkDownloadCallbacks)
        }
        // The listener closes over this bind's topNews, so a recycled holder's listener is
        // replaced on the next bind.
        holder.itemView.setOnClickListener {

            if (topNews is Story) {
                // Breaking news parses with toIntOrNull, so a non-numeric id makes the tap do
                // nothing. The other branch uses toInt, which throws NumberFormatException on such
                // an id.
                if (topNews.storyList.nType == "breaking_news") {
                    topNews.storyList.nId.toIntOrNull()?.let { newsId ->
                        showLiveBlog(newsId)
                    }
                } else {
                    UtilClass.launchArticleSessionFragment(
                        holder.itemView.context,
                        topNews.storyList.nId.toInt(),
                        storyIdList
                    )
                }
            }
            if (topNews is PhotoGallery) {
                // The gallery is added before navigating, so the list passed always includes the
                // tapped item.
                addPhotoIdList(topNews.photoList)
                (holder.itemView.context as HomeActivity).showPhotoDetailPage(
                    topNews.photoList.nId,
                    false,
                    photoIdList
                )
            }
            if (topNews is VideoGallery) {
                val verticalRatio = topNews.videoList.nVideo.nRatio

                // Only an exact "9:16" ratio opens the short video screen. Null, empty or other
                // ratios open the regular video detail.
                if (verticalRatio.isNullOrEmpty().not() && topNews.videoList.nVideo.nRatio == "9:16") {
                    (holder.itemView.context as HomeActivity).navigateToShortVideoFromList(
                        topNews.videoList.nId
                    )
                } else {
                    (holder.itemView.context as HomeActivity).openVideoDetailFromSession(
                        convertToVideo(topNews.videoList),
                        topNews.videoList.nId
                    )
                }
            }
            if (topNews is TopNewsViewState) {
                // nType values not listed below leave the tap with no effect.
                when (topNews.data.nType) {
                    "story" ->
                        UtilClass.launchArticleSessionFragment(
                            holder.itemView.context,
                            topNews.data.nId.toInt(),
                            storyIdList
                        )

                    "photo_galley" -> {
                        addPhotoIdList(topNews.data)
                        (holder.itemView.context as HomeActivity).showPhotoDetailPage(
                            topNews.data.nId,
                            false,
                            photoIdList
                        )
                    }

                    "breaking_news" -> topNews.data.nId.toIntOrNull()?.let { newsId ->
                        showLiveBlog(newsId)
                    }

                    "video", "video_gallery" -> {
                        val downloadUrl = topNews.data.nVideo.nDownloadUrl
                        // A video counts as short if its download URL contains "short-videos" or
                        // its ratio equals the VERTICAL_RATIO string resource. Either condition
                        // alone is enough.
                        if ((!downloadUrl.isNullOrEmpty() && downloadUrl.contains("short-videos")) || (topNews.data.nVideo.nRatio != null && topNews.data.nVideo.nRatio == holder.itemView.context.getString(
                                R.string.VERTICAL_RATIO
                            ))
                        ) {
                            (holder.itemView.context as HomeActivity).navigateToShortVideoFromList(
                                topNews.data.nId
                            )
                        } else {
                            (holder.itemView.context as HomeActivity).openVideoDetailActivity(
                                convertToVideo(topNews.data),
                                topNews.data.nId
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * toInt throws on a non-numeric nId. The none check scans the list linearly, so a repeat tap
     * on the same gallery adds nothing.
     */
    private fun addPhotoIdList(news: News) {
        val photoId = news.nId.toInt()
        if (photoIdList.none { it.pId == photoId }) {
            photoIdList.add(
                PhotoPojo(
                    photoId,
                    news.nTitle,
                    news.nLargeImage
                )
            )
        }
    }

    /**
     * Keeps one entry per numeric id. A non-numeric nId throws NumberFormatException during bind.
     */
    private fun addToNewsIdList(news: News) {
        val newId = news.nId.toInt()
        if (storyIdList.none { it.nId == newId }) {
            storyIdList.add(
                ArticlePojo(newId, news.nTitle, news.nLargeImage, news.nPcategoryName)
            )
        }
    }

    /**
     * Null video fields become empty strings. Fields the News model does not provide get fixed
     * empty values, and chapters starts empty.
     */
    private fun convertToVideo(news: News): VideoDetailVS {
        // The ratio here comes from news.nRatio, while the click checks above read nVideo.nRatio.
        return VideoItemViewState(
            id = news.nId,
            title = news.nTitle,
            updatedDateTime = news.nUpdatedDatetime,
            videoDuration = news.nVideo.nVideoDuration.orEmpty(),
            videoImage = news.nLargeImage,
            videoUrl = news.nVideo.nVideoUrl.orEmpty(),
            videoDownloadUrl = news.nVideo.nDownloadUrl
                ?: "",
            catId = news.nPcategoryId,
            subCat = "",
            catName = news.nPcategoryName,
            shareUrl = news.nShareLink,
            videoDesc = news.nShortDesc,
            vRatio = news.nRatio ?: "",
            vShowAd = "",
            isVodChapter = null,
            chapters = emptyList()
        )
    }

    /**
     * Stores the id under "blog_arg_1" and swaps in a LiveBlogFragment through
     * HomeActivity.changeFragment, tagged "LiveBlogFragment". Depends on context having been set
     * by an earlier bind.
     */
    private fun showLiveBlog(newsId: Int?) {
        if (newsId != null) {
            val fragment = LiveBlogFragment()
            val bundle = Bundle()
            bundle.putInt("blog_arg_1", newsId)
            fragment.arguments = bundle
            (context as HomeActivity).changeFragment(fragment, "LiveBlogFragment", null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The when has no else branch, so each SessionDetailType constant needs its own holder
        // here.
        return when (SessionDetailVS.SessionDetailType.from(viewType)) {
            SessionDetailVS.SessionDetailType.BIG_IMAGE_TITLE_BOTTOM -> TopItemViewHolder(
                inflater,
                parent
            )
            SessionDetailVS.SessionDetailType.PHOTOGALLERY -> PhotosViewHolder(
                inflater,
                parent
            )
            SessionDetailVS.SessionDetailType.VIDEOGALLERY -> VideoViewHolder(
                inflater,
                parent
            )
            SessionDetailVS.SessionDetailType.ADSVIEW -> BannerAdHolder(
                inflater,
                parent
            )
            SessionDetailVS.SessionDetailType.STORY -> StoriesViewHolder(
                inflater,
                parent
            )
            SessionDetailVS.SessionDetailType.WEBVIEWWIDGET -> WebviewViewHolder(
                inflater,
                parent
            )
            SessionDetailVS.SessionDetailType.LIVE_UPDATES -> LiveUpdateViewHolder(
                inflater,
                parent
            )
            SessionDetailVS.SessionDetailType.ELECTIONRTWIDGET -> ElectionWidgetRTParentViewHolder(
                inflater,
                parent
            )
            SessionDetailVS.SessionDetailType.ELECTIONBFWIDGET -> ElectionWidgetBFParentViewHolder(
                inflater,
                parent
            )
            SessionDetailVS.SessionDetailType.ELECTIONKCWIDGET -> ElectionWidgetKCParentViewHolder(
                inflater,
                parent
            )
            SessionDetailVS.SessionDetailType.SCORECARD -> ScorecardViewHolder(
                inflater,
                parent
            )
            SessionDetailVS.SessionDetailType.POINTSTABLE -> PointsTableViewHolder(
                inflater,
                parent
            )
            SessionDetailVS.SessionDetailType.ELECTIONEPWIDGET -> ElectionWidgetEPParentViewHolder(
                inflater,
                parent
            )
            SessionDetailVS.SessionDetailType.ELECTIONRTSTATESWIDGET -> ElectionWidgetRTStatesParentViewHolder(
                inflater,
                parent
            )
            SessionDetailVS.SessionDetailType.ELECTIONLIVERESULTWIDGET -> ElectionWidgetLiveResultViewHolder(
                inflater,
                parent
            )
        }
    }

    /**
     * Must be called before the list is submitted or bound, because bookMarkDownloadCallbacks is
     * lateinit and read in onBindViewHolder.
     */
    fun setCallBacks(bookMarkDownloadCallbacks: BookMarkDownloadCallbacks) {
        this.bookMarkDownloadCallbacks = bookMarkDownloadCallbacks
    }
}
