/*
 * Supplies the rows for one home-page section list. Each position gets a layout type chosen from
 * the section name and the entry's type and ad fields. onCreateViewHolder builds the matching
 * holder, and onBindViewHolder binds it and turns a tap into a News object sent to the article
 * click listener. updateData must run before the list is laid out, because data, sectionName and
 * articleClickListener are lateinit and the adapter callbacks read them. The constructor also
 * copies the topic and banner image into companion fields that all instances share.
 */
package com.android.kotlinbase.home.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.articlerevamp.callbacks.ArticleClickListener
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.api.model.NewsList
import com.android.kotlinbase.home.api.viewstate.HomeItemsVS.NewsItemType
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import com.android.kotlinbase.home.data.HomeItemBannerAdHolder
import com.android.kotlinbase.home.data.HomeLiveTVViewHolder
import com.android.kotlinbase.home.data.HomeSectionBaseViewHolder
import com.android.kotlinbase.home.data.NewsStoriesLeftImageViewHolder
import com.android.kotlinbase.home.data.NewsStoriesViewHolder
import com.android.kotlinbase.home.data.StoriesBigImageBottomTitleViewHolder
import com.android.kotlinbase.home.data.StoriesBigImageTopTitleViewHolder
import com.android.kotlinbase.home.data.StoriesBigImageViewHolder
import com.android.kotlinbase.home.data.TopVideosItemViewHolder
import com.android.kotlinbase.sessionlanding.api.model.NPhoto
import com.android.kotlinbase.sessionlanding.api.model.NVideo
import com.android.kotlinbase.sessionlanding.api.model.News

class HomeFragmentSectionAdapter(
    private val aboutTopic: String,
    private val bannerBgImg: String,
    private val newsType: HomePageVS.HomePageTemplateType
) : RecyclerView.Adapter<HomeSectionBaseViewHolder>() {
    /**
     * Set only through updateData; reading it earlier, as getItemCount does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: List<NewsList>
    lateinit var sectionName: String
    var adapterCallbacks: AdapterCallbacks? = null
    private lateinit var articleClickListener: ArticleClickListener
    /**
     * Read only when a live TV holder is created, so a later updateData with a new value does not
     * reach holders that already exist.
     */
    var itemPosition: Int = 0

    /**
     * Holds the most recently created live TV holder; each new one replaces it.
     */
    private var tvholder: HomeSectionBaseViewHolder? = null

    /**
     * Every new adapter overwrites the shared companion values, so they reflect the last adapter
     * constructed.
     */
    init {
        bannerBgImage = bannerBgImg
        aboutTheTopic = aboutTopic
    }

    companion object {
        var aboutTheTopic: String = ""
        var bannerBgImage: String = ""
    }

    override fun getItemCount() = data.size

    /**
     * Branches are tried in order and the first match wins. For sectionName "topstory", position 0
     * with nType "story" gives BIG_IMAGE, and a later entry without adsUnit gives
     * STORY_LEFT_IMAGE. A "widget" entry skips both and reaches LIVE_TV unless it carries both ad
     * fields. In "topvideo" every row, ads included, is TOPVIDEOS. Elsewhere an entry with both
     * adsUnit and adsSize is ADS, and "videogallery" or unknown types fall back to STORY.
     */
    override fun getItemViewType(position: Int): Int {

        return when {
            sectionName == "topstory" && position == 0 && data[position].nType != "widget" -> NewsItemType.BIG_IMAGE.ordinal
            // A first "topnews" entry that has adsUnit but no adsSize matches neither this branch
            // nor the ADS branch, so its nType decides the type.
            sectionName == "topnews" && position == 0 && data[position].adsUnit.isNullOrEmpty() && data[position].nType != "widget" -> NewsItemType.BIG_IMAGE_TITLE_TOP.ordinal
            sectionName == "stories" && position == 0 -> NewsItemType.BIG_IMAGE_TITLE_BOTTOM.ordinal
            sectionName == "topvideo" -> NewsItemType.TOPVIDEOS.ordinal
            sectionName == "topstory" && data[position].nType != "widget" && data[position].adsUnit.isNullOrEmpty() -> NewsItemType.STORY_LEFT_IMAGE.ordinal
            !data[position].adsUnit.isNullOrEmpty() && !data[position].adsSize.isNullOrEmpty() -> NewsItemType.ADS.ordinal

            else -> when (data[position].nType) {
                "story" -> NewsItemType.STORY.ordinal
                "photogallery" -> NewsItemType.PHOTOGALLERY.ordinal
                "videogallery" -> NewsItemType.STORY.ordinal
                "widget" -> NewsItemType.LIVE_TV.ordinal
                else -> {
                    NewsItemType.STORY.ordinal
                }
            }
        }
    }

    /**
     * The click listener is replaced on every bind, so a recycled row opens the entry now at its
     * position.
     */
    override fun onBindViewHolder(holder: HomeSectionBaseViewHolder, position: Int) {
        val viewState = data[position]
        holder.bind(viewState, position, adapterCallbacks)
        holder.itemView.setOnClickListener {
            // Recommendation taps pass empty strings for the share description and updated time.
            // Other sections pass the entry's values, or empty strings when those are null.
            if (sectionName == "recommendation") {
                articleClickListener.onArticleClick(News("0",viewState.nImage!!,data,viewState.nId!!,"0",viewState.nImage,null,viewState.nId,viewState.nCategoryName!!,NPhoto(viewState.nPhoto?.nPhotoCount),viewState.nTitle!!,viewState.nShareUrl!!,"",viewState.nImage,viewState.nTitle,viewState.nType!!,"", NVideo(viewState.nVideo?.nVideoDuration,viewState.nVideo?.nVideoUrl,viewState.nVideo?.nDownloadUrl,viewState.nVideo?.nRatio), 0),data,viewState.nType)
            } else {
                articleClickListener.onArticleClick(News("0",viewState.nImage!!,data,viewState.nId!!,"0",viewState.nImage,null,viewState.nId,viewState.nCategoryName!!,NPhoto(viewState.nPhoto?.nPhotoCount),viewState.nTitle!!,viewState.nShareUrl!!,viewState.nShareDesc ?: "",viewState.nImage,viewState.nTitle,viewState.nType!!,viewState.nUpdatedDateTime ?: "", NVideo(viewState.nVideo?.nVideoDuration,viewState.nVideo?.nVideoUrl,viewState.nVideo?.nDownloadUrl,viewState.nVideo?.nRatio), 0),data,viewState.nType)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeSectionBaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type is an ordinal from getItemViewType. STORY and PHOTOGALLERY share
        // NewsStoriesViewHolder, while VIDEOGALLERY and TOPVIDEOS share TopVideosItemViewHolder.
        return when (NewsItemType.from(viewType)) {

            // Only this holder receives the banner image and topic given to the constructor.
            NewsItemType.BIG_IMAGE -> StoriesBigImageViewHolder(inflater, parent,sectionName,bannerBgImg, aboutTopic)

            NewsItemType.BIG_IMAGE_TITLE_TOP -> StoriesBigImageTopTitleViewHolder(inflater, parent,sectionName)

            NewsItemType.STORY -> NewsStoriesViewHolder(inflater, parent,sectionName,newsType)

            NewsItemType.BIG_IMAGE_TITLE_BOTTOM -> StoriesBigImageBottomTitleViewHolder(inflater, parent,sectionName)

            NewsItemType.PHOTOGALLERY -> NewsStoriesViewHolder(inflater, parent,sectionName,newsType)

            NewsItemType.STORY_LEFT_IMAGE -> NewsStoriesLeftImageViewHolder(inflater, parent,sectionName)

            NewsItemType.VIDEOGALLERY -> TopVideosItemViewHolder(inflater, parent)

            NewsItemType.WEBVIEWWIDGET -> TODO()

            NewsItemType.TOPVIDEOS -> {TopVideosItemViewHolder(inflater,parent)}

            NewsItemType.LIVE_TV -> {
                Log.e("onCreateViewHolder: ","calling")
                // A new live TV holder is created for each request
                Log.e("onCreateViewHolder: ","calling2")
                // The holder takes the current sectionName and itemPosition.
                tvholder=HomeLiveTVViewHolder(inflater,parent,sectionName,itemPosition)
                tvholder!!
            }

            NewsItemType.ADS -> {
                HomeItemBannerAdHolder(inflater, parent)
            }
        }
    }

    /**
     * Holders receive the callbacks in bind, so rows already bound keep the old value until they
     * are rebound.
     */
    fun setCallBacks(adapterCallbacks: AdapterCallbacks) {
        this.adapterCallbacks = adapterCallbacks
    }

    /**
     * Sets the list and the lateinit fields together, then redraws every row with
     * notifyDataSetChanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: List<NewsList>, sectionName: String, articleClickListener: ArticleClickListener, itemPosition:Int) {
        this.data = data
        this.sectionName = sectionName
        this.articleClickListener = articleClickListener
        this.itemPosition=itemPosition
        notifyDataSetChanged()
    }
}
