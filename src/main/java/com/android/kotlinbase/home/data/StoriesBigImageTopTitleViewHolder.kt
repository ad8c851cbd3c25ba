/*
 * Binds one news item to a big-image card whose title sits above the image, and opens a
 * share/options bottom sheet from the card's three-dot icon. `bind` first resets the views that
 * vary by story type, then switches on `nType` to show a photo count, a video duration, a
 * breaking-news title with an optional live-blog blinker, or a leading icon. The click listener
 * reads bookmark and download state from the database into two LiveData fields. The sheet observes
 * those fields and calls back through `AdapterCallbacks` with the item that was bound last.
 */
package com.android.kotlinbase.home.data

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
 * The view type passed to the base holder is `BIG_IMAGE_TITLE_TOP`, which ties this holder to that
 * item type. `section` is stored but not read anywhere in this class.
 */
class StoriesBigImageTopTitleViewHolder(inflater: LayoutInflater, parent: ViewGroup, val section: String) : HomeSectionBaseViewHolder(inflater, parent, HomeItemsVS.NewsItemType.BIG_IMAGE_TITLE_TOP.value) {


    /**
     * Set on each `bind` and read later by the bottom-sheet callbacks, so a click reports
     * whichever item this recycled holder shows at that moment.
     */
    lateinit var nwesList: NewsList
    lateinit var adapterCallbacks: AdapterCallbacks
    /**
     * The database handle is taken from the application context when the holder is built, so every
     * holder gets one regardless of whether the sheet is ever opened.
     */
    var mireVanDataBase: MireVanDataBase = (MireVanDataBase.invoke(AajTakApplication.appContext))
    var bookmarked = MutableLiveData<Boolean>()
    var downloaded = MutableLiveData<Boolean>()

    /**
     * Starting both values at false keeps the `!!` reads in the sheet callbacks from throwing
     * before the database results are posted.
     */
    init {
        bookmarked.value = false
        downloaded.value = false
    }

    override fun bind(homeItemsVS: NewsList, position: Int, callbacks: AdapterCallbacks?) {
        nwesList = homeItemsVS
        // The field is only assigned for a non-null argument, so it can stay uninitialised. The
        // sheet callbacks use the `callbacks` parameter instead.
        if (callbacks != null) {
            adapterCallbacks = callbacks
        }
        homeItemsVS.nImage?.let {
            itemView.findViewById<ImageView>(R.id.ivHBILargeImg).loadImageWithCustomCorners(it, 5)
        }
        itemView.findViewById<TextView>(R.id.tvHBITitle).visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.tvHBITitle).text =
            homeItemsVS.nTitle
        if (homeItemsVS.nIsVideoAssociated != null && homeItemsVS.nIsVideoAssociated == 1) {
            itemView.findViewById<ImageView>(R.id.video_icon_new).visibility = View.VISIBLE
        } else {
            itemView.findViewById<ImageView>(R.id.video_icon_new).visibility = View.GONE
        }
        // Not every inflated layout has `topTitle`. Where it exists, 15dp is turned into pixels,
        // so at density 2.0 it gets 30px of left and right padding.
        if (itemView.findViewById<ConstraintLayout>(R.id.topTitle) != null) {
            val px15 = (15 * itemView.context.resources.displayMetrics.density).toInt()
            itemView.findViewById<ConstraintLayout>(R.id.topTitle)
                .setPadding(px15, 0, px15, 0)
        }

        // Recycled holders keep the state of the previous item, so the badge, breaking-news title
        // and blinker are hidden here before the type switch turns on what the current item needs.
        itemView.findViewById<ConstraintLayout>(R.id.clHBIPhotoOrVideo).visibility = View.GONE
        itemView.findViewById<FlowTextView>(R.id.tvNewsTitle1).visibility = View.GONE
        setLiveBlogBlinker("")
        when {
            homeItemsVS.nType.equals("photogallery") -> {
                itemView.findViewById<ConstraintLayout>(R.id.clHBIPhotoOrVideo).visibility =
                    View.VISIBLE
                // Single-digit photo counts are shown with a leading zero
                val isSingleDigit = homeItemsVS.nPhoto!!.nPhotoCount?.length == 1
                // For example, a count of "7" shows as "07" and "12" stays "12". `nPhoto` must be
                // non-null for a photogallery item, or the `!!` throws.
                itemView.findViewById<TextView>(R.id.tvHBIVideoOrPhoto).text =
                    if (isSingleDigit) "0${homeItemsVS.nPhoto.nPhotoCount}" else homeItemsVS.nPhoto.nPhotoCount
            }
            // The video duration goes into the same badge text view the photo count uses.
            homeItemsVS.nType.equals("videogallery") -> {
                itemView.findViewById<ConstraintLayout>(R.id.clHBIPhotoOrVideo).visibility =
                    View.VISIBLE
                val ivVideoOrPhoto = itemView.findViewById<ImageView>(R.id.ivHBIVideoOrPhoto)
                ivVideoOrPhoto.setImageResource(R.drawable.ic_play_red_circle_filled)
                itemView.findViewById<TextView>(R.id.tvHBIVideoOrPhoto).text =
                    homeItemsVS.nVideo!!.nVideoDuration
            }
            // Breaking news swaps in the FlowTextView title, shown in bold 19sp. The regular title
            // is made INVISIBLE rather than GONE so it still takes up its layout space.
            homeItemsVS.nType.equals("breaking_news") -> {
                itemView.findViewById<FlowTextView>(R.id.tvNewsTitle1).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvHBITitle).visibility = View.INVISIBLE
                itemView.findViewById<FlowTextView>(R.id.tvNewsTitle1).text = homeItemsVS.nTitle
                itemView.findViewById<FlowTextView>(R.id.tvNewsTitle1)
                    .setTextColor(
                        itemView.context.getColor(
                            R.color.black_white
                        )
                    )
                itemView.findViewById<FlowTextView>(R.id.tvNewsTitle1).textAlignment =
                    View.TEXT_ALIGNMENT_TEXT_START
                itemView.findViewById<FlowTextView>(R.id.tvNewsTitle1).textSize = 19f
                itemView.findViewById<FlowTextView>(R.id.tvNewsTitle1).typeface =
                    Typeface.DEFAULT_BOLD
                // When `nIsBlog` is null, the blinker stays hidden from the reset done before the
                // switch.
                homeItemsVS.nIsBlog?.let { setLiveBlogBlinker(it) }
            }
            // Visual stories and interactive items keep the normal title but prefix its first line
            // with a type icon.
            homeItemsVS.nType.equals("visual_story") -> {
                val drawableIcon = ContextCompat.getDrawable(itemView.context, R.drawable.vs_icon)!!
                itemView.findViewById<TextView>(R.id.tvHBITitle).setDrawableOnFirstLine(drawableIcon,
                    "${homeItemsVS.nTitle}"
                )
            }
            homeItemsVS.nType.equals("interactive") -> {
                val drawableIcon = ContextCompat.getDrawable(itemView.context, R.drawable.interactive)!!
                itemView.findViewById<TextView>(R.id.tvHBITitle).setDrawableOnFirstLine(drawableIcon,
                    "${homeItemsVS.nTitle}"
                )
            }
        }


        // Missing item fields become empty strings so `ShareData` can always be built.
        itemView.findViewById<ImageView>(R.id.ivNewsThreeDot).setOnClickListener(View.OnClickListener {

            val shareData = ShareData(
                homeItemsVS.nId ?: "", homeItemsVS.nType ?: "",
                homeItemsVS.nTitle ?: "",
                homeItemsVS.nShareUrl ?: "",
                homeItemsVS.nVideo?.nVideoUrl ?: "",
                homeItemsVS.nVideo?.nVideoDuration ?: "",
                homeItemsVS.nCategoryName
            )
            val bottomSheetDialogFragment = BottomOptionsSheet().apply {
                setShareData(
                    shareData,
                    homeItemsVS.nShareUrl ?: "",
                    itemView.context
                )

            }
            // The sheet is shown through the activity's fragment manager, so the item view's
            // context must be a `HomeActivity` or this cast throws.
            bottomSheetDialogFragment.show(
                (itemView.context as HomeActivity).supportFragmentManager,
                "fragment_bottom_option_sheet_dialog"
            )
            bottomSheetDialogFragment.setBottomSheetCallBack(object : BottomSheetCallBacks {
                override fun onBookMarkClicked() {
                    callbacks?.onBookmarkClcik(nwesList, bookmarked.value!!)
                }

                override fun onDownloadClicked() {
                    callbacks?.onDownloadClick(nwesList, downloaded.value!!)
                }

            })

            // These lookups are posted rather than set, so the values land later on the main
            // thread. Observers added just below, with the sheet as lifecycle owner, still receive
            // the latest value once the sheet is active.
            mireVanDataBase.bookMarkDao().checkBookmarkExists(shareData.itemId)
                .let { bookmarked.postValue(it) }

            mireVanDataBase.saveContent().checkSavedContentExists(shareData.itemId)
                .let { downloaded.postValue(it) }
            downloaded.observe(
                bottomSheetDialogFragment,
                {
                    bottomSheetDialogFragment.setDownload(it)
                })
            bookmarked.observe(
                bottomSheetDialogFragment,
                {
                    bottomSheetDialogFragment.setBookmark(it)
                })
        })
    }

    /**
     * Only the exact string "1" shows and starts the blinking icon and the live icon. Any other
     * value, including the empty string `bind` passes as a reset, hides both.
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
