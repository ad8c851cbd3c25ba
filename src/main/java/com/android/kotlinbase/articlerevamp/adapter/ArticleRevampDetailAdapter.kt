/*
 * Renders one article as a RecyclerView list of typed sections, choosing a view holder by each
 * item's ArticleType and binding the matching ArticleDetailsVs. Host screens supply callbacks
 * through setCallBacks, setListener and setVideoListener; the holders' listener objects forward
 * clicks to pollsCallback or bottomVideoClick, read when the click happens. Detaching from the
 * RecyclerView nulls all callbacks and clears the data, so a reattached adapter needs new
 * callbacks and data before it binds again.
 */
package com.android.kotlinbase.articlerevamp.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.articlerevamp.adapter.viewStates.LargeImage
import com.android.kotlinbase.articlerevamp.adapter.viewStates.PollState
import com.android.kotlinbase.articlerevamp.adapter.viewholder.AdViewHolder
import com.android.kotlinbase.articlerevamp.adapter.viewholder.AlsoReadViewHolder
import com.android.kotlinbase.articlerevamp.adapter.viewholder.BaseViewHolder
import com.android.kotlinbase.articlerevamp.adapter.viewholder.BottomVideoViewHolder
import com.android.kotlinbase.articlerevamp.adapter.viewholder.EmbedViewHolder
import com.android.kotlinbase.articlerevamp.adapter.viewholder.HighLightViewHolder
import com.android.kotlinbase.articlerevamp.adapter.viewholder.ImageClickListener
import com.android.kotlinbase.articlerevamp.adapter.viewholder.ImageViewHolder
import com.android.kotlinbase.articlerevamp.adapter.viewholder.LargeImageViewHolder
import com.android.kotlinbase.articlerevamp.adapter.viewholder.ListicleViewHolder
import com.android.kotlinbase.articlerevamp.adapter.viewholder.MovieRatingViewHolder
import com.android.kotlinbase.articlerevamp.adapter.viewholder.PollsViewHolderRevamp
import com.android.kotlinbase.articlerevamp.adapter.viewholder.RatingViewHolder
import com.android.kotlinbase.articlerevamp.adapter.viewholder.RelatedNewsViewHolder
import com.android.kotlinbase.articlerevamp.adapter.viewholder.TaboolaViewHolder
import com.android.kotlinbase.articlerevamp.adapter.viewholder.TextViewHolder
import com.android.kotlinbase.articlerevamp.adapter.viewholder.VideoViewHolder
import com.android.kotlinbase.articlerevamp.adapter.viewholder.WhatsAppViewHolder
import com.android.kotlinbase.articlerevamp.api.model.ArticlePollsModel
import com.android.kotlinbase.articlerevamp.callbacks.BookMarkDownloadCallbacks
import com.android.kotlinbase.articlerevamp.callbacks.BottomVideoClick
import com.android.kotlinbase.articlerevamp.callbacks.MoreOptionClickListener
import com.android.kotlinbase.articlerevamp.callbacks.PollsCallback
import com.android.kotlinbase.articlerevamp.callbacks.ShareCurrentArticleDataListener
import com.android.kotlinbase.articlerevamp.callbacks.TtsOptionClickListener
import com.android.kotlinbase.articlerevamp.viewmodel.ArticleRevampViewModel
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.share.ShareData

/**
 * articleViewModel must be non-null whenever a TITLE_VIEW item is present, and changeBnb is passed
 * unchanged into every bind.
 */
class ArticleRevampDetailAdapter(private val articleViewModel: ArticleRevampViewModel? = null,private val changeBnb: Boolean = false): RecyclerView.Adapter<BaseViewHolder>() {
    var articleData: MutableList<ArticleDetailsVs> = mutableListOf()
    private var bookMarkDownloadCallbacks: BookMarkDownloadCallbacks? = null
    private var pollsCallback: PollsCallback? = null
    private var bottomVideoClick: BottomVideoClick? = null

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(articleData: MutableList<ArticleDetailsVs>) {
        // The adapter keeps the caller's list itself, not a copy, so the clear in
        // onDetachedFromRecyclerView also empties that same list.
        this.articleData = articleData
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = articleData.size

    override fun getItemViewType(position: Int): Int {
        // The view type is the enum ordinal, which onCreateViewHolder turns back into an
        // ArticleType through ArticleType.from.
        return articleData[position].type().ordinal
    }

    override fun onBindViewHolder(holder: BaseViewHolder, i: Int) {
        if (i == RecyclerView.NO_POSITION) return
        // setCallBacks must be called before the first bind, and again after a detach; otherwise
        // the non-null assertion throws.
        holder.bind(articleData[i], i, bookMarkDownloadCallbacks!!, changeBnb)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ArticleDetailsVs.ArticleType.from(viewType)) {
            ArticleDetailsVs.ArticleType.TITLE_VIEW -> {
                // The title holder also gets a database instance built from the application
                // context, and its four listeners forward text size, TTS, image and share actions
                // to pollsCallback.
                LargeImageViewHolder(inflater, parent, articleViewModel!!,
                        object : MoreOptionClickListener {
                            override fun textChangedClicked() {
                                pollsCallback?.textSizeChange()
                            }
                        },object :TtsOptionClickListener{
                            override fun callTTS() {
                                pollsCallback?.tts()
                            }

                        },
                        object : ImageClickListener {
                            override fun bindAllImages(s: String?) {
                                pollsCallback?.bindAllImages(s)

                            }
                        },object :ShareCurrentArticleDataListener{
                            override fun share(articleDetailsVs: LargeImage, shareData: ShareData) {
                                pollsCallback?.share(articleDetailsVs, shareData)
                            }

                        },MireVanDataBase.invoke(AajTakApplication.appContext)
                )
            }
            ArticleDetailsVs.ArticleType.HIGHLIGHT -> HighLightViewHolder(inflater, parent)
            ArticleDetailsVs.ArticleType.TEXT_ITEM -> TextViewHolder(inflater,parent)
            ArticleDetailsVs.ArticleType.IMAGE_ITEM -> ImageViewHolder(inflater, parent,
                object : ImageClickListener {
                    override fun bindAllImages(s: String?) {
                        pollsCallback?.bindAllImages(s)
                    }
                }
            )
            ArticleDetailsVs.ArticleType.AD_VIEW -> AdViewHolder(inflater, parent)
            ArticleDetailsVs.ArticleType.LISTICLES_ITEM -> ListicleViewHolder(inflater, parent)
            ArticleDetailsVs.ArticleType.EMBED_ITEM -> EmbedViewHolder(inflater, parent)
            ArticleDetailsVs.ArticleType.READ_MORE -> AlsoReadViewHolder(inflater, parent)
            ArticleDetailsVs.ArticleType.RELATED_NEWS_ITEM -> RelatedNewsViewHolder(inflater, parent)
            ArticleDetailsVs.ArticleType.VIDEO_ITEM -> VideoViewHolder(inflater, parent)
            // Of the poll callbacks, only poll clicks are forwarded; the other methods are left
            // empty because this holder's other actions go nowhere.
            ArticleDetailsVs.ArticleType.POLLS -> PollsViewHolderRevamp(inflater, parent,object :
                PollsCallback {
                override fun clickedOnPolls(
                    articleId: String?,
                    optionId: Int?,
                    optionTitle: String?,
                    isLiked: Boolean
                ) {
                    pollsCallback?.clickedOnPolls(articleId,optionId,optionTitle,isLiked)
                }

                override fun textSizeChange() {

                }

                override fun share(articleDetailsVs: LargeImage, shareData: ShareData) {

                }

                override fun logReaction() {

                }

                override fun bindAllImages(s: String?) {

                }

                override fun tts() {

                }


            })
            // The bottom video holder reuses MoreOptionClickListener, so its textChangedClicked
            // signals a bottom video click rather than a text size change.
            ArticleDetailsVs.ArticleType.BOTTOM_VIDEO -> BottomVideoViewHolder(inflater, parent,
                object : MoreOptionClickListener {
                    override fun textChangedClicked() {
                        bottomVideoClick?.onBottomVideoClicked()
                    }
                })
            ArticleDetailsVs.ArticleType.WHATSAPP_ITEM -> WhatsAppViewHolder(inflater, parent)
            // The rating holder gets the adapter itself.
            ArticleDetailsVs.ArticleType.RATING -> RatingViewHolder(inflater, parent ,this)
            ArticleDetailsVs.ArticleType.MOVIE_RATING -> MovieRatingViewHolder(inflater,parent)
            ArticleDetailsVs.ArticleType.TABOOLA_WIDGET -> TaboolaViewHolder(inflater, parent)
            else -> TaboolaViewHolder(inflater, parent)
        }
    }

     override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        Log.d("ArticleRevampDetailAdapter", "onDetachedFromRecyclerView")
        pollsCallback = null
        bottomVideoClick = null
         // After this, any bind before setCallBacks is called again fails on the non-null
         // assertion.
         bookMarkDownloadCallbacks = null
        articleData.clear()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // When the title section scrolls out of the window, the same bottom video callback fires
        // as for a tap on the bottom video section.
        if(holder is LargeImageViewHolder) {
            bottomVideoClick?.onBottomVideoClicked()
        }
    }


    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // Lets each holder release its own resources before the view is reused for another item.
        holder.recycle()
    }

    fun setCallBacks(bookMarkDownloadCallbacks: BookMarkDownloadCallbacks) {
        this.bookMarkDownloadCallbacks = bookMarkDownloadCallbacks
    }

    fun setListener(pollsCallback: PollsCallback) {
      this.pollsCallback = pollsCallback
    }
    fun setVideoListener(bottomVideoClick: BottomVideoClick) {
        this.bottomVideoClick = bottomVideoClick
    }

    /**
     * Updates every poll whose articleId matches ndId and redraws only those rows. Type
     * snapost_like_count writes the first option, any other type writes the second. For example,
     * like type with count 12 sets options[0].count to "12". A non-like response needs at least
     * two options.
     */
    fun updatePollCount(response: ArticlePollsModel) {
        articleData.forEachIndexed { position, it ->
            if(it is PollState) {
                if(it.articleId == response.ndId) {
                    val isLike = response.type == "snapost_like_count"
                    it.options[if(isLike) 0 else 1].count = response.count.toString()
                    notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Held so that setScrollPosition can reach the list; it stays null until the adapter is
     * attached.
     */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    fun setScrollPosition(position: Int) {
        // Does nothing while the adapter has not yet been attached to a RecyclerView.
        recyclerView?.scrollToPosition(position)
    }
}
