/*
 * Feeds a RecyclerView with article-detail rows, one view holder per ArticleDetailsVs in
 * articleData, chosen from the row's ArticleType. The ordinal of that type is used as the view
 * type. The host must call setCallBacks before the first bind, and may register poll and
 * bottom-video listeners through setListener and setVideoListener. Clicks inside the holders reach
 * those listeners through anonymous callback objects, and nothing happens while a listener is
 * unset. updateData swaps the whole list and redraws every row, while updatePollCount edits poll
 * counts in place.
 */
package com.android.kotlinbase.article.adapter

import com.android.kotlinbase.articlerevamp.adapter.viewholder.BaseViewHolder
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.article.ArticleDetailFragment
import com.android.kotlinbase.articlerevamp.callbacks.BookMarkDownloadCallbacks
import com.android.kotlinbase.articlerevamp.callbacks.MoreOptionClickListener
import com.android.kotlinbase.articlerevamp.api.model.ArticlePollsModel
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs.ArticleType
import com.android.kotlinbase.articlerevamp.adapter.viewStates.PollState
import com.android.kotlinbase.articlerevamp.adapter.viewStates.LargeImage
import com.android.kotlinbase.articlerevamp.adapter.viewholder.BottomVideoViewHolder
import com.android.kotlinbase.articlerevamp.adapter.viewholder.HighLightViewHolder
import com.android.kotlinbase.articlerevamp.adapter.viewholder.MovieRatingViewHolder
import com.android.kotlinbase.articlerevamp.adapter.viewholder.PollsViewHolderRevamp
import com.android.kotlinbase.articlerevamp.adapter.viewholder.TaboolaViewHolder
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.share.ShareData

class ArticleDetailAdapter(val mireVanDataBase: MireVanDataBase) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Both listeners stay null until their setters run; every call on them goes through ?. so an
     * unset listener makes the click a no-op.
     */
    private var pollsCallback: PollsCallback? = null
    private var bottomVideoClick: ArticleDetailFragment.BottomVideoClick? = null
    /**
     * Starts empty, so the list shows no rows until updateData replaces it.
     */
    var articleData: List<ArticleDetailsVs> = ArrayList()
    /**
     * lateinit and read in every onBindViewHolder, so setCallBacks must run before the first bind
     * or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var bookMarkDownloadCallbacks: BookMarkDownloadCallbacks

    override fun getItemCount(): Int = articleData.size

    override fun getItemViewType(position: Int): Int {
        val articleDetailsVs: ArticleDetailsVs = articleData[position]
        // The enum ordinal is the view type and onCreateViewHolder maps it back with
        // ArticleType.from, so both sides depend on the same constant order.
        return articleDetailsVs.type().ordinal
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(articleData: List<ArticleDetailsVs>) {
        this.articleData = articleData
        // The list is replaced without a diff, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // Rows are bound only for a real adapter position, each with the shared
            // bookmark/download callbacks.
            if (position != RecyclerView.NO_POSITION) holder.bind(
                articleData[position],
                position,
                bookMarkDownloadCallbacks
            )

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val articleType = ArticleType.from(viewType)

        return when (articleType) {
            // A text-size tap in the title row is forwarded to pollsCallback.textSizeChange.
            ArticleType.TITLE_VIEW -> LargeImageViewHolder(
                layoutInflater,
                parent,
                object: MoreOptionClickListener {
                    override fun textChangedClicked() {
                        pollsCallback?.textSizeChange()
                    }

                }
            )
            ArticleType.HIGHLIGHT -> HighLightViewHolder(
                layoutInflater,
                parent
            )
            ArticleType.DESCRIPTION -> DescriptionViewHolder(
                layoutInflater,
                parent
            )
            ArticleType.READ_MORE -> AlsoReadViewHolder(
                layoutInflater,
                parent
            )
            // Poll taps are forwarded to the adapter's own PollsCallback, and orEmpty turns a null
            // article id or option title into an empty string because that interface takes
            // non-null strings.
            ArticleType.POLLS -> PollsViewHolderRevamp(
                layoutInflater,
                parent, object : com.android.kotlinbase.articlerevamp.callbacks.PollsCallback {
                    override fun clickedOnPolls(
                        articleId: String?,
                        optionId: Int?,
                        optionTitle: String?,
                        isLiked: Boolean
                    ) {
                        pollsCallback?.clickedOnPolls(articleId.orEmpty(), optionId, optionTitle.orEmpty(), isLiked)
                    }

                    // The other callback members do nothing in this adapter.
                    override fun textSizeChange()
                    {
                    }

                    override fun bindAllImages(articleId: String?) {}
                    override fun share(largeImage: LargeImage, shareData: ShareData) {}
                    override fun logReaction() {}
                    override fun tts() {}
                }
            )
            // The rating holder receives the adapter itself.
            ArticleType.RATING -> RateViewHolder(
                layoutInflater,
                parent,
                this
            )
            ArticleType.MOVIE_RATING -> MovieRatingViewHolder(
                layoutInflater,
                parent
            )
            // The bottom-video holder reports its tap through textChangedClicked, which here calls
            // onBottomVideoClicked.
            ArticleType.BOTTOM_VIDEO -> BottomVideoViewHolder(
                layoutInflater,
                parent,
                object : MoreOptionClickListener {
                    override fun textChangedClicked() {
                        bottomVideoClick?.onBottomVideoClicked()
                    }

                }
            )
            else -> TaboolaViewHolder(
                layoutInflater,
                parent
            )
        }
    }

    /**
     * Whenever a title row (LargeImageViewHolder) leaves the window, the bottom-video listener
     * gets the same onBottomVideoClicked call that a video tap sends.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if(holder is LargeImageViewHolder) {
            bottomVideoClick?.onBottomVideoClicked()
        }
    }

    fun setCallBacks(bookMarkDownloadCallback: BookMarkDownloadCallbacks) {
        bookMarkDownloadCallbacks = bookMarkDownloadCallback
    }

    fun setListener(listener: PollsCallback) {
        pollsCallback = listener
    }

    fun pausePlay(isOnPause: Boolean) {
        TODO("Not yet implemented")
    }
    fun setVideoListener(listener: ArticleDetailFragment.BottomVideoClick) {
        bottomVideoClick = listener
    }

    interface PollsCallback {
        fun clickedOnPolls(
            articleId: String,
            optionId: Int?,
            optionTitle: String,
            isLiked: Boolean
        )
        fun textSizeChange()
    }

    /**
     * For each PollState whose articleId equals response.ndId, writes response.count as text into
     * one option. A type of "snapost_like_count" selects options[0] and any other type selects
     * options[1], so the options list needs at least two entries. Example: count 42 sets that
     * option's count to "42".
     */
    fun updatePollCount(response: ArticlePollsModel) {
        articleData.forEach {
            if(it is PollState) {
                if(it.articleId == response.ndId) {
                    val updatePos = if(response.type == "snapost_like_count") 0 else 1                //this is liked
                    it.options[updatePos].count = response.count.toString()
                }

            }
        }
        // Only the row three from the end is redrawn; with 10 rows that is position 7.
        notifyItemChanged(articleData.size - (2 + 1))
    }
}
