/*
 * Lists the fixed News stories of one section. getItemViewType picks a SessionItemType from each
 * story's nType, and onCreateViewHolder maps its ordinal back to a holder class that receives the
 * section name. When a row is tapped, the story, the whole list rebuilt as NewsList objects and
 * the story's type go to the ArticleClickListener. setCallbacks has to run before any row is
 * bound.
 */
package com.android.kotlinbase.sessionlanding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.articlerevamp.callbacks.ArticleClickListener
import com.android.kotlinbase.home.api.model.NewsList
import com.android.kotlinbase.sessionlanding.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionlanding.api.model.News
import com.android.kotlinbase.sessionlanding.api.viewstates.SessionItemVs.SessionItemType
import com.android.kotlinbase.sessionlanding.data.BannerAdHolder2
import com.android.kotlinbase.sessionlanding.data.NewsStoriesViewHolder
import com.android.kotlinbase.sessionlanding.data.SessionBaseViewHolder
import com.android.kotlinbase.sessionlanding.data.StoriesBigImageBottomTitleViewHolder

class SessionsAdapter(private val data: List<News>, private val sectionName: String,
private val articleClickListener: ArticleClickListener) :
    RecyclerView.Adapter<SessionBaseViewHolder>() {

    private var openNewArticle: Boolean = false
    /**
     * This is lateinit, so onBindViewHolder throws UninitializedPropertyAccessException if
     * setCallbacks was never called.
     */
    lateinit var bookMarkDownloadCallbacks: BookMarkDownloadCallbacks

    /**
     * In section "topnews", position 0 uses the big image layout whatever its nType; position 1
     * with "photogallery" gets PHOTOGALLERY. Matching is exact and case-sensitive, so "ads" or an
     * unknown type falls to STORY, and "videogallery" shares the STORY layout.
     */
    override fun getItemViewType(position: Int): Int {

        // The first item of the top news section uses the large image layout
        if (sectionName == "topnews" && position == 0)
            return SessionItemType.BIG_IMAGE_TITLE_BOTTOM.ordinal

        val storyViewType = data[position]
        return when (storyViewType.nType) {
            "photogallery" -> SessionItemType.PHOTOGALLERY
            "videogallery" -> SessionItemType.STORY
            "story" -> SessionItemType.STORY
            "ADS" -> SessionItemType.ADSVIEW
            else -> SessionItemType.STORY
        }.ordinal
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: SessionBaseViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item, position,bookMarkDownloadCallbacks)

        holder.itemView.setOnClickListener {
           var newsId = item.nId
            // The full list is converted to NewsList on every tap, keeping the order of data. Each
            // entry carries only the id, type, title, parent category name, large image and
            // updated time; every other field is filled with null, an empty string or 0.
            articleClickListener.onArticleClick(item,data.map {
                NewsList(
                    it.nId,
                    it.nType,
                    it.nTitle,
                    it.nPcategoryName,
                    it.nLargeImage,
                    null,
                    it.nUpdatedDatetime,
                    "",
                    "",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    "",
                    "",
                    "",
                    0
                )
            },item.nType)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionBaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The when is used as an expression, so it must cover every SessionItemType constant. A
        // new constant needs a holder here before it will compile.
        return when (SessionItemType.from(viewType)) {
            // Photo gallery, video gallery and story rows all use NewsStoriesViewHolder and differ
            // only in the view type they were created for.
            SessionItemType.PHOTOGALLERY -> NewsStoriesViewHolder(inflater, parent, sectionName)
            SessionItemType.VIDEOGALLERY -> NewsStoriesViewHolder(inflater, parent,sectionName)
            SessionItemType.STORY -> NewsStoriesViewHolder(inflater, parent,sectionName)
            SessionItemType.BIG_IMAGE_TITLE_BOTTOM -> StoriesBigImageBottomTitleViewHolder(
                inflater,
                parent,sectionName)
            SessionItemType.ADSVIEW -> BannerAdHolder2(inflater, parent,sectionName)
        }
    }

    fun setCallbacks(bookMarkDownloadCallbacks: BookMarkDownloadCallbacks) {
        this.bookMarkDownloadCallbacks = bookMarkDownloadCallbacks
    }

    fun setOpenNewArticle(openNewArticle: Boolean) {
        this.openNewArticle = openNewArticle
    }
}
