/*
 * Binds one NewsList item into a big-image card with the title under the image, and changes badges
 * and title styling according to the item's nType. bind first resets the title, the live-blog
 * title, the photo/video overlay and the blinker, so a recycled row does not keep the previous
 * item's state. It then applies the case for the item's type. A three-dot tap opens a
 * BottomOptionsSheet whose bookmark and download toggles follow two LiveData flags, which are
 * filled from database lookups by item id.
 */
package com.android.kotlinbase.home.data

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.common.loadImageWithCustomCorners
import com.android.kotlinbase.common.setDrawableOnFirstLine
import com.android.kotlinbase.customLibrary.flowtextview.FlowTextView
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.api.model.NewsList
import com.android.kotlinbase.home.api.viewstate.HomeItemsVS
import com.android.kotlinbase.share.BottomOptionsSheet
import com.android.kotlinbase.share.BottomSheetCallBacks
import com.android.kotlinbase.share.ShareData

/**
 * Passes the BIG_IMAGE_TITLE_BOTTOM value to the base class as this holder's item type.
 */
class StoriesBigImageBottomTitleViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        val section: String
) : HomeSectionBaseViewHolder(inflater, parent, HomeItemsVS.NewsItemType.BIG_IMAGE_TITLE_BOTTOM.value) {

    /**
     * Set only when bind receives non-null callbacks. The sheet callbacks in bind use the bind
     * parameter, which shadows this field.
     */
    lateinit var adapterCallbacks: AdapterCallbacks
    /**
     * Holds the most recently bound item. The sheet callbacks read it when tapped, so they report
     * whatever this row last bound.
     */
    lateinit var nwesList: NewsList
    /**
     * Created from the application context when the holder is built, and queried on every
     * three-dot tap.
     */
    var mireVanDataBase: MireVanDataBase = MireVanDataBase.invoke(AajTakApplication.appContext)

    var bookmarked: MutableLiveData<Boolean> = MutableLiveData()
    var downloaded: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Starting both flags at false lets the callbacks' value!! reads succeed even before any
     * posted lookup result arrives.
     */
    init {
        bookmarked.value = false
        downloaded.value = false
    }

    /**
     * Shows and animates ic_image and shows live_icon only when the flag is exactly "1". Any other
     * value, including the empty string that bind passes while resetting, hides both icons.
     */
    private fun setLiveBlogBlinker(ndevicebase: String) {
        if (ndevicebase.isNotEmpty() && ndevicebase == "1") {
            itemView.findViewById<AppCompatImageView>((R.id.ic_image)).setImageResource(R.drawable.ic_blinker_icon)
            itemView.findViewById<AppCompatImageView>((R.id.ic_image)).visibility = View.VISIBLE
            UtilClass.run { itemView.findViewById<AppCompatImageView>(R.id.ic_image).startLiveBlogBlinking(itemView.findViewById<AppCompatImageView>(R.id.ic_image)) }
            itemView.findViewById<AppCompatImageView>(R.id.live_icon).visibility = View.VISIBLE
            itemView.findViewById<AppCompatImageView>(R.id.live_icon).setImageResource(R.drawable.ic_live_icon)
        } else {
            itemView.findViewById<AppCompatImageView>((R.id.ic_image)).visibility = View.GONE
            itemView.findViewById<AppCompatImageView>(R.id.live_icon).visibility = View.GONE
        }
    }

    override fun bind(homeItemsVS: NewsList, i: Int, adapterCallbacks: AdapterCallbacks?) {
        // These reset steps run for every item before the type-specific branch, so a row reused
        // after a breaking_news or gallery item starts from the plain title layout.
        itemView.findViewById<TextView>(R.id.tvHBIBTitle).text = homeItemsVS.nTitle
        itemView.findViewById<TextView>(R.id.tvHBIBTitle).visibility = View.VISIBLE
        itemView.findViewById<FlowTextView>(R.id.liveBlogTitle).visibility = View.GONE
        itemView.findViewById<ConstraintLayout>(R.id.clHBIBPhotoOrVideo).visibility = View.GONE
        setLiveBlogBlinker("")
        this.nwesList = homeItemsVS
        // A null argument leaves any callbacks stored by an earlier bind in place.
        adapterCallbacks?.let {
            this.adapterCallbacks = it
        }

        // The image is loaded only when nImage is non-null. Otherwise the ImageView keeps whatever
        // it showed before.
        homeItemsVS.nImage?.let {
            itemView.findViewById<ImageView>(R.id.ivHBIBLargeImg).loadImageWithCustomCorners(
                    it,
                    5
            )
        }
        // video associated icon
        if (homeItemsVS.nIsVideoAssociated != null && homeItemsVS.nIsVideoAssociated == 1) {
            itemView.findViewById<ImageView>(R.id.video_icon_new).visibility = View.VISIBLE

        } else {
            itemView.findViewById<ImageView>(R.id.video_icon_new).visibility = View.GONE

        }


        //bottom image padding
        itemView.findViewById<ConstraintLayout>(R.id.bottomLargeImage)?.let { it ->
            val paddingInDp: Int = 5
            // Converts 5 dp to pixels for horizontal padding. For example, a density of 2.75 gives
            // 13.75, which toInt truncates to 13.
            val density: Float = itemView.context.resources.displayMetrics.density
            val padding = (paddingInDp * density).toInt()
            itemView.findViewById<ConstraintLayout>(R.id.bottomLargeImage).setPadding(padding, 0, padding, 0)
        }


        when {
            // Only the first branch whose nType matches runs. A null or unlisted nType matches
            // none, so the reset defaults from the top of bind remain.
            homeItemsVS.nType.equals("photogallery") -> {
                itemView.findViewById<ImageView>(R.id.ivHBIBLargeImg).visibility =
                        View.VISIBLE
                itemView.findViewById<ConstraintLayout>(R.id.clHBIBPhotoOrVideo).visibility =
                        View.VISIBLE
                // A one-character count gets a leading zero, so "7" shows as "07" while "12" is
                // unchanged. A null count has a null length, which is not 1, so it is shown as is.
                val isUnderTen = homeItemsVS.nPhoto!!.nPhotoCount?.length == 1
                itemView.findViewById<TextView>(R.id.tvHBIBVideoOrPhoto).text =
                        if (isUnderTen) "0".plus(homeItemsVS.nPhoto!!.nPhotoCount)
                        else homeItemsVS.nPhoto!!.nPhotoCount
            }
            homeItemsVS.nType.equals("videogallery") -> {
                itemView.findViewById<ConstraintLayout>(R.id.clHBIBPhotoOrVideo).visibility =
                        View.VISIBLE
                itemView.findViewById<ImageView>(R.id.ivHBIBVideoOrPhoto).setImageResource(
                        R.drawable.ic_play_red_circle_filled
                )
                // The duration text comes straight from nVideo, which must be non-null for video
                // galleries.
                itemView.findViewById<TextView>(R.id.tvHBIBVideoOrPhoto).text =
                        homeItemsVS.nVideo!!.nVideoDuration
            }
            // For visual stories and interactive items, the type's icon is drawn in front of the
            // first line of the title.
            homeItemsVS.nType.equals("visual_story") -> {
                val drawable =
                        ContextCompat.getDrawable(itemView.context, R.drawable.vs_icon)!!
                itemView.findViewById<TextView>(R.id.tvHBIBTitle).setDrawableOnFirstLine(
                        drawable,
                        homeItemsVS.nTitle.toString()
                )
            }
            homeItemsVS.nType.equals("interactive") -> {
                val drawable =
                        ContextCompat.getDrawable(itemView.context, R.drawable.interactive)!!
                itemView.findViewById<TextView>(R.id.tvHBIBTitle).setDrawableOnFirstLine(
                        drawable,
                        homeItemsVS.nTitle.toString()
                )
            }
            // Breaking news moves the title into the FlowTextView. INVISIBLE, rather than GONE,
            // keeps the plain title's space in the layout.
            homeItemsVS.nType.equals("breaking_news") -> {
                itemView.findViewById<FlowTextView>(R.id.liveBlogTitle).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvHBIBTitle).visibility = View.INVISIBLE

                itemView.findViewById<FlowTextView>(R.id.liveBlogTitle).text = homeItemsVS.nTitle
                itemView.findViewById<FlowTextView>(R.id.liveBlogTitle).setTextColor(
                        itemView.context.getColor(
                                R.color.black_white
                        )
                )
                itemView.findViewById<FlowTextView>(R.id.liveBlogTitle).textAlignment =
                        View.TEXT_ALIGNMENT_TEXT_START
                itemView.findViewById<FlowTextView>(R.id.liveBlogTitle).textSize =
                        18f
                itemView.findViewById<FlowTextView>(R.id.liveBlogTitle).setTypeface(
                        Typeface.DEFAULT_BOLD
                )
                // The blinker is started only when nIsBlog is present; otherwise it stays hidden
                // from the reset.
                homeItemsVS.nIsBlog?.let {
                    setLiveBlogBlinker(it)
                }

            }

        }
        // The listener captures this bind's item, so the ShareData is built from the item as it
        // was when bound.
        itemView.findViewById<ImageView>(R.id.ivNewsThreeDot).setOnClickListener {

            // Missing fields become empty strings, except the category name, which is passed
            // through unchanged.
            val data = ShareData(
                    homeItemsVS.nId ?: "",
                    homeItemsVS.nType ?: "",
                    homeItemsVS.nTitle ?: "",
                    homeItemsVS.nShareUrl ?: "",
                    homeItemsVS.nVideo?.nVideoUrl ?: "",
                    homeItemsVS.nVideo?.nVideoDuration ?: "",
                    homeItemsVS.nCategoryName
            )
            val bottomSheet = BottomOptionsSheet()
            bottomSheet.setShareData(data, homeItemsVS.nShareUrl ?: "", itemView.context)
            // The item view's context must be a HomeActivity, whose fragment manager hosts the
            // sheet.
            bottomSheet.show(
                    (itemView.context as HomeActivity).supportFragmentManager,
                    "fragment_bottom_option_sheet_dialog"
            )
            bottomSheet.setBottomSheetCallBack(object : BottomSheetCallBacks {
                override fun onBookMarkClicked() {
                    adapterCallbacks?.onBookmarkClcik(
                            nwesList, bookmarked.value!!
                    )
                }

                override fun onDownloadClicked() {
                    adapterCallbacks?.onDownloadClick(
                            nwesList, downloaded.value!!
                    )
                }
            })


            // Both lookups use the item id, and postValue hands their results to the main thread.
            // The observers below then forward them into the sheet.
            bookmarked.postValue(mireVanDataBase
                .bookMarkDao().checkBookmarkExists(data.itemId))

            downloaded.postValue(mireVanDataBase
                .saveContent().checkSavedContentExists(data.itemId))

            // The sheet acts as the LifecycleOwner, so these observers receive the latest flag
            // once it starts and are dropped when it is destroyed. Each tap adds a fresh pair for
            // its own sheet.
            bottomSheet.let { itrm ->
                downloaded.observe(itrm) {
                    bottomSheet.setDownload(it)
                }
                bookmarked.observe(itrm) {
                    bottomSheet.setBookmark(it)
                }
            }


        }
    }
}
