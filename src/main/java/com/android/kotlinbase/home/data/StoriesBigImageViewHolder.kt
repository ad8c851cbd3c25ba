/*
 * Binds one news item to a large-image card with a title and a small label. On the "topstory"
 * section the banner image and topic text from the constructor take the place of the item's image.
 * `bind` picks the image and label source by section, resets the title views that recycled holders
 * may have changed, and then switches on `nType`. That switch adds a type icon to the title or
 * shows a breaking-news title with an optional live-blog blinker.
 */
package com.android.kotlinbase.home.data

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.android.kotlinbase.R
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.common.setDrawableOnFirstLine
import com.android.kotlinbase.customLibrary.flowtextview.FlowTextView
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.api.model.NewsList
import com.android.kotlinbase.home.api.viewstate.HomeItemsVS
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * `bannerBgImg` and `aboutTopic` are read only when `section` is "topstory".
 */
class StoriesBigImageViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    val section: String,
    private val bannerBgImg: String,
    private val aboutTopic: String?
) : HomeSectionBaseViewHolder(
    inflater,
    parent,
    HomeItemsVS.NewsItemType.BIG_IMAGE.value
) {

    override fun bind(homeItemsVS: NewsList, position: Int, callbacks: AdapterCallbacks?) {

        // On "topstory" the banner image is loaded whatever the item's own image is. The label
        // uses `aboutTopic` first, then the item's category name, and is hidden when both are null
        // or empty.
        when {
            section == "topstory" -> {
                Glide.with(itemView.context).load(bannerBgImg)
                    .apply(RequestOptions.placeholderOf(R.drawable.at_placeholder))
                    .into(itemView.findViewById(R.id.ivLargeImg))
                if (!aboutTopic.isNullOrEmpty()) {
                    with(itemView.findViewById<TextView>(R.id.tvSubscribeText)) {
                        text = aboutTopic
                        visibility = View.VISIBLE
                    }
                } else if (!homeItemsVS.nCategoryName.isNullOrEmpty()) {
                    with(itemView.findViewById<TextView>(R.id.tvSubscribeText)) {
                        text = homeItemsVS.nCategoryName
                        visibility = View.VISIBLE
                    }
                } else {
                    itemView.findViewById<TextView>(R.id.tvSubscribeText).visibility = View.GONE
                }
            }
            else -> {
                // In other sections the item's image is loaded only when `nImage` is non-null, and
                // the label shows the category name or is hidden.
                homeItemsVS.nImage?.let {

                    Glide.with(itemView.context).load(it)
                        .apply(RequestOptions.placeholderOf(R.drawable.at_placeholder))
                        .into(itemView.findViewById(R.id.ivLargeImg))
                }
                if (!homeItemsVS.nCategoryName.isNullOrEmpty()) {
                    with(itemView.findViewById<TextView>(R.id.tvSubscribeText)) {
                        text = homeItemsVS.nCategoryName
                        visibility = View.VISIBLE
                    }
                } else {
                    itemView.findViewById<TextView>(R.id.tvSubscribeText).visibility = View.GONE
                }
            }
        }
        itemView.findViewById<TextView>(R.id.tvTitle).text = homeItemsVS.nTitle
        // A null `nIsVideoAssociated` counts as no video and hides the icon.
        if (homeItemsVS.nIsVideoAssociated != null && homeItemsVS.nIsVideoAssociated == 1) {
            itemView.findViewById<ImageView>(R.id.video_icon_new).visibility = View.VISIBLE
        } else {
            itemView.findViewById<ImageView>(R.id.video_icon_new).visibility = View.GONE
        }
        // The title is restored and the breaking-news title and blinker are hidden before the type
        // switch, because a recycled holder may still show them from an earlier item.
        itemView.findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
        itemView.findViewById<FlowTextView>(R.id.tvNewsTitle1).visibility = View.GONE
        setLiveBlogBlinker("")
        when {
            // Visual stories and interactive items keep the normal title, with a type icon drawn
            // on its first line.
            homeItemsVS.nType.equals("visual_story") -> {
                val drawableIcon = ContextCompat.getDrawable(itemView.context, R.drawable.vs_icon)!!
                itemView.findViewById<TextView>(R.id.tvTitle).setDrawableOnFirstLine(drawableIcon,
                    "${homeItemsVS.nTitle}"
                )
            }
            homeItemsVS.nType.equals("interactive") -> {
                val drawableIcon = ContextCompat.getDrawable(itemView.context, R.drawable.interactive)!!
                itemView.findViewById<TextView>(R.id.tvTitle).setDrawableOnFirstLine(drawableIcon,
                    "${homeItemsVS.nTitle}"
                )
            }
            // Unlike the top-title card, breaking news here uses white, regular-weight 19sp text.
            // The normal title goes INVISIBLE so its layout space is kept.
            homeItemsVS.nType.equals("breaking_news") -> {
                itemView.findViewById<FlowTextView>(R.id.tvNewsTitle1).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvTitle).visibility = View.INVISIBLE
                itemView.findViewById<FlowTextView>(R.id.tvNewsTitle1).text = homeItemsVS.nTitle
                itemView.findViewById<FlowTextView>(R.id.tvNewsTitle1)
                    .setTextColor(itemView.context.getColor(R.color.white))
                itemView.findViewById<FlowTextView>(R.id.tvNewsTitle1).textAlignment =
                    View.TEXT_ALIGNMENT_TEXT_START
                itemView.findViewById<FlowTextView>(R.id.tvNewsTitle1).textSize = 19f
                itemView.findViewById<FlowTextView>(R.id.tvNewsTitle1).typeface = Typeface.DEFAULT
                // When `nIsBlog` is null, the blinker stays hidden from the reset above.
                homeItemsVS.nIsBlog?.let { setLiveBlogBlinker(it) }
            }
        }

    }

    /**
     * Only the exact string "1" starts the blinking icon and shows the live icon. Any other value,
     * including the empty string used as a reset, hides both.
     */
    private fun setLiveBlogBlinker(nIsBlog: String) {
        if (nIsBlog.length > 0 && nIsBlog == "1") {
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

}
