/*
 * Binds one home-feed news item into a row with a left-side image: its title, image and video
 * flag, a badge for photo or video galleries, live text for breaking news, a leading icon for
 * interactive or visual-story items, and an expandable list of related news. Each bind clears and
 * refills the two public id lists from the item's related stories, and these lists are handed on
 * when a related row is tapped. The related-news toggle inflates its rows on the first expansion
 * after a bind, then animates the container open or closed. Taps are routed through the hosting
 * HomeActivity to the photo, video or article pager screens.
 */
package com.android.kotlinbase.home.data

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment
import com.android.kotlinbase.common.loadImageWithCustomCorners
import com.android.kotlinbase.common.setDrawableOnFirstLine
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.customLibrary.flowtextview.FlowTextView
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.api.model.ArticlePojo
import com.android.kotlinbase.home.api.model.NRelatedStories
import com.android.kotlinbase.home.api.model.NewsList
import com.android.kotlinbase.home.api.viewstate.HomeItemsVS
import com.android.kotlinbase.photodetail.data.PhotoPojo
import com.google.gson.Gson

class NewsStoriesLeftImageViewHolder(inflater: LayoutInflater, parent: ViewGroup, val section: String) : HomeSectionBaseViewHolder(inflater, parent, HomeItemsVS.NewsItemType.STORY_LEFT_IMAGE.value) {

    /**
     * Rebuilt on every bind from related items of type "story", in source order; it is serialized
     * whole into the article pager bundle, so the pager's position index refers to this list's
     * order.
     */
    val storyIdList: ArrayList<ArticlePojo> = ArrayList()

    /**
     * Rebuilt on every bind from photo-gallery related items and passed to the photo detail page
     * as its browsable set.
     */
    val photoIdList: ArrayList<PhotoPojo> = ArrayList()

    /**
     * Packs the whole story list as Gson JSON under "news_id" with the tapped index and id, then
     * asks HomeActivity to show the article pager; the context cast throws ClassCastException if
     * the holder is hosted anywhere else.
     */
    private fun addFragment(mPosition: Int, currentId: Int) {
        val bundle = Bundle().apply {
            putString("news_id", Gson().toJson(storyIdList))
            putInt("position", mPosition)
            putInt(("currentId"), currentId)
        }
        val activity = itemView.context as HomeActivity
        activity.changeMainFragment(ArticleRevampPagerFragment(), ArticleRevampPagerFragment.TAG,1, bundle)
    }

    /**
     * Accepts both gallery spellings; items with a null id are skipped, a null title becomes "",
     * and a non-numeric id makes toInt throw NumberFormatException.
     */
    private fun addPhotoIdList(relatedStoriesImage: List<NRelatedStories>) {
        val photoList = relatedStoriesImage.filterIndexed { index, dataModel ->
            dataModel.nType == "photo_gallery" || dataModel.nType == "photogallery"
        }
        photoList.forEach {
            it.nId?.let { newsId ->
                photoIdList.add(PhotoPojo(newsId.toInt(), it.nTitle ?: "", ""))
            }
        }
    }

    /**
     * Indices here count only stories: related [photo, story 10, story 20] gives a list [10, 20],
     * so story 20 sits at index 1.
     */
    private fun addToNewsIdList(relatedStories: List<NRelatedStories>) {
        val idList = relatedStories.filterIndexed { index, dataModel ->
            dataModel.nType == "story"
        }

        idList.forEach {
            it.nId?.let { newsId ->
                storyIdList.add(
                    ArticlePojo(
                        newsId.toInt(),
                        it.nTitle ?: "",
                        "",
                        it.nType ?: ""
                    )
                )
            }
        }
    }

    /**
     * Linear search for the first entry with this id; with [10, 20], id 20 gives 1 and id 30 gives
     * -1.
     */
    private fun getNPosition(newsId: Int): Int {
        storyIdList.forEach {
            if (it.nId == newsId) {
                return storyIdList.indexOf(it)

            }
        }
        return -1
    }

    /**
     * Only the exact value "1" turns the live state on, starting the blink animation on ic_image
     * and showing the live icon; any other value hides both.
     */
    private fun setLiveBlogBlinker(isBlogLive: String) {
        if (isBlogLive.isNotEmpty() && isBlogLive == "1") {
            itemView.findViewById<AppCompatImageView>(R.id.ic_image).setImageResource(R.drawable.ic_blinker_icon)
            itemView.findViewById<AppCompatImageView>(R.id.ic_image).visibility = View.VISIBLE
            UtilClass.run { itemView.findViewById<AppCompatImageView>(R.id.ic_image).startLiveBlogBlinking(
                itemView.findViewById<AppCompatImageView>(R.id.ic_image)
            ) }
            itemView.findViewById<AppCompatImageView>(R.id.live_icon).visibility = View.VISIBLE
            itemView.findViewById<AppCompatImageView>(R.id.live_icon).setImageResource(R.drawable.ic_live_icon)
        } else {
            itemView.findViewById<AppCompatImageView>(R.id.ic_image).visibility = View.GONE
            itemView.findViewById<AppCompatImageView>(R.id.live_icon).visibility = View.GONE
        }
    }

    /**
     * beginDelayedTransition must run before the visibility change so the 600 ms ChangeBounds can
     * capture the before and after layouts of the related-news container inside clNewsStory.
     */
    fun animate(collapse: Boolean) {
        val transition = androidx.transition.ChangeBounds()
        transition.setDuration(600L)
        transition.addTarget(`in`.MireVan.headlines.R.id.llRelatednews)
        androidx.transition.TransitionManager.beginDelayedTransition(itemView.findViewById<ConstraintLayout>(R.id.clNewsStory), transition)
        itemView.findViewById<LinearLayout>(R.id.llRelatednews).visibility = if (collapse) View.GONE else View.VISIBLE
    }

    override fun bind(homeItemsVS: NewsList, position: Int, callbacks: AdapterCallbacks?) {
        itemView.findViewById<TextView>(R.id.tvNewsTitle).text = homeItemsVS.nTitle
        homeItemsVS.nImage?.let { itemView.findViewById<ImageView>(R.id.ivNewsImage).loadImageWithCustomCorners(it, 5) }

        // Only the value 1 shows the video flag; null or any other number hides it.
        if (homeItemsVS.nIsVideoAssociated != null && homeItemsVS.nIsVideoAssociated == 1) {
            itemView.findViewById<ImageView>(R.id.video_icon_new).visibility = View.VISIBLE
        } else {
            itemView.findViewById<ImageView>(R.id.video_icon_new).visibility = View.GONE
        }

        // Holders are recycled, so the badge, title and live-text views are reset here before the
        // type branches turn on what this item needs.
        itemView.findViewById<ConstraintLayout>(R.id.clPhotoOrVideo).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.tvNewsTitle).visibility = View.VISIBLE
        itemView.findViewById<FlowTextView>(R.id.liveBlogText).visibility = View.GONE

        // Types are matched by substring and the first matching branch wins, so an item whose type
        // contains several keys gets only the earliest badge.
        if (homeItemsVS.nType?.contains("photogallery") == true) {
            itemView.findViewById<ConstraintLayout>(R.id.clPhotoOrVideo).visibility = View.VISIBLE
            val photoCount = homeItemsVS.nPhoto!!.nPhotoCount
            // A one-character count is zero-padded: "7" shows as "07", while "12" is shown
            // unchanged.
            itemView.findViewById<TextView>(R.id.tvVideoOrPhoto).text = if (photoCount != null && photoCount.length == 1) {
                "0$photoCount"
            } else {
                photoCount
            }
        } else if (homeItemsVS.nType?.contains("videogallery") == true) {
            itemView.findViewById<ConstraintLayout>(R.id.clPhotoOrVideo).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.ivVideoOrPhoto).setImageResource(R.drawable.ic_play_red_circle_filled)
            itemView.findViewById<TextView>(R.id.tvVideoOrPhoto).text = homeItemsVS.nVideo!!.nVideoDuration
        } else if (homeItemsVS.nType?.contains("breaking_news") == true) {
            itemView.findViewById<FlowTextView>(R.id.liveBlogText).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvNewsTitle).visibility = View.INVISIBLE
            itemView.findViewById<FlowTextView>(R.id.liveBlogText).text = homeItemsVS.nTitle
            itemView.findViewById<FlowTextView>(R.id.liveBlogText).setTextColor(itemView.context.getColor(R.color.white))
            itemView.findViewById<FlowTextView>(R.id.liveBlogText).textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            itemView.findViewById<FlowTextView>(R.id.liveBlogText).textSize = 16f
            itemView.findViewById<FlowTextView>(R.id.liveBlogText).typeface = Typeface.DEFAULT_BOLD

            // The live blinker is updated only when nIsBlog is present.
            homeItemsVS.nIsBlog?.let { setLiveBlogBlinker(it) }


        } else if (homeItemsVS.nType?.contains("interactive") == true) {
            // Draws the interactive icon at the start of the title's first line; the visual-story
            // branch below does the same with its own icon.
            val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.interactive)
            itemView.findViewById<TextView>(R.id.tvNewsTitle).setDrawableOnFirstLine(drawable!!, homeItemsVS.nTitle.toString())
        } else if (homeItemsVS.nType?.contains("visual_story") == true) {
            val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.vs_icon)
            itemView.findViewById<TextView>(R.id.tvNewsTitle).setDrawableOnFirstLine(drawable!!, homeItemsVS.nTitle.toString())
        }

        val relatedStories = homeItemsVS.nRelatedStories
        // Clearing first keeps ids from a previously bound item from accumulating in the lists,
        // and the container starts collapsed for each bind.
        storyIdList.clear()
        photoIdList.clear()
        itemView.findViewById<LinearLayout>(R.id.llRelatednews).visibility = View.GONE

        if (relatedStories?.isNotEmpty() == true) {
            addToNewsIdList(relatedStories)
            addPhotoIdList(relatedStories)
            itemView.findViewById<TextView>(R.id.tvRelatedNews).visibility = View.VISIBLE
            // Counts every related item, not just stories or galleries: three related items give
            // "3 Related News".
            itemView.findViewById<TextView>(R.id.tvRelatedNews).text = relatedStories.size.toString() + " Related News"
            // Local to this bind and captured by the click listener, so each new bind gets a fresh
            // flag and rebuilds the rows once on its first expansion.
            var tobeAdded = true
            itemView.findViewById<TextView>(R.id.tvRelatedNews).setOnClickListener {
                // The container's current visibility decides whether this tap expands or
                // collapses.
                if (itemView.findViewById<LinearLayout>(R.id.llRelatednews).visibility == View.GONE) {
                    // Related news rows are inflated only on the first expansion
                    if (tobeAdded) {
                        // Removes rows left in the container from an earlier bind of this recycled
                        // holder.
                        itemView.findViewById<LinearLayout>(R.id.llRelatednews).removeAllViews()
                        relatedStories.forEach { dataModel ->
                            val inflater = LayoutInflater.from(itemView.context)
                            val child = inflater.inflate(R.layout.item_related_news, itemView.findViewById<LinearLayout>(R.id.llRelatednews), false)
                            child.findViewById<TextView>(R.id.tvRelatedNewsTitle).text = dataModel.nTitle
                            itemView.findViewById<LinearLayout>(R.id.llRelatednews).addView(child)
                            child.setOnClickListener {
                                val activity = itemView.context as HomeActivity
                                // Dispatches on the related item's type; a type matching none of
                                // these branches makes the tap do nothing.
                                when (dataModel.nType) {
                                    "photo_gallery", "photogallery", "photo" -> {
                                        activity.showPhotoDetailPage(dataModel.nId, false, photoIdList)
                                    }
                                    "videogallery", "video", "video_gallery" -> activity.showVideoDetailActivity(dataModel.nId)
                                    "story" -> addFragment(getNPosition(dataModel.nId!!.toInt()), dataModel.nId!!.toInt())
                                }
                            }
                        }
                        tobeAdded = false
                    }

                    // The up arrow marks the expanded state; the collapse branch switches it back
                    // to the down arrow.
                    itemView.findViewById<TextView>(R.id.tvRelatedNews).setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_arrow_up_red, 0, 0, 0
                    )
                    animate(false)
                } else {
                    animate(true)
                    itemView.findViewById<TextView>(R.id.tvRelatedNews).setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_arrow_down_red, 0, 0, 0
                    )
                }
            }
        } else {
            // Without related stories the toggle label is hidden, so the list can never be
            // expanded.
            itemView.findViewById<TextView>(R.id.tvRelatedNews).visibility = View.GONE
        }
    }
}
