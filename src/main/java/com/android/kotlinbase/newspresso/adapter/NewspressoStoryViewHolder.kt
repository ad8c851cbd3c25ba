/*
 * Binds one story card in the Newspresso list, filling title, category, time, position counter,
 * image and short description from a StoryVs, and sizing the photo, padding and text to the
 * screen. Each bind creates a fresh FirebaseAnalyticsHelper that the logging helpers and listeners
 * read, so those helpers depend on bind having run first. A one-shot layout-change listener logs a
 * view event when the card is next laid out. Taps on the card, category label and share icon
 * either log click events or forward to NewspressoCallback. A global layout listener kept in
 * descLayoutListener trims the description's line count to its height.
 */
package com.android.kotlinbase.newspresso.adapter

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.view.drawToBitmap
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.DateUtil
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.newspresso.api.viewstate.NewspressoViewState
import com.android.kotlinbase.newspresso.api.viewstate.StoryVs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Holder for the STORY view type; the STORY type value is passed to BaseViewHolder.
 */
class NewspressoStoryViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val callback: NewspressoCallback
) : BaseViewHolder(inflater, parent, NewspressoViewState.Type.STORY.value) {


    /**
     * Replaced on every bind and null until the first one; the log helpers dereference it with !!,
     * so they must only run after bind.
     */
    private var firebaseAnalyticsHelper: FirebaseAnalyticsHelper? = null

    /**
     * Kept so the description layout listener is registered only once for the lifetime of this
     * holder, because the same itemView is reused across binds.
     */
    private var descLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Logs a category click with spaces turned into underscores, e.g. "World News" becomes
     * "World_News"; a null name is stored as a null parameter value.
     */
    private fun logCategoryClickEvent(categoryName: String?) {
        val catgMV = Bundle()
        val cName = categoryName?.replace(" ", "_")
        catgMV.putString("SF_Con_Click_Cat", cName)
        firebaseAnalyticsHelper!!.logEvent("SF_Con_Click_Cat", catgMV)
        Log.v("article--", "" + cName.toString())
    }

    /**
     * Uses the same name transformation as the click event, under the view event key; it is called
     * from the one-shot layout listener in bind.
     */
    private fun logCategoryViewEvent(categoryName: String?) {
        val catgMV = Bundle()
        val cName = categoryName?.replace(" ", "_")
        catgMV.putString("SF_Con_View_Cat", cName)
        firebaseAnalyticsHelper!!.logEvent("SF_Con_View_Cat", catgMV)
        Log.v("article--", "" + cName.toString())
    }

    /**
     * Only StoryVs states are drawn. For any other state the views keep whatever the previous bind
     * set, although the analytics helper is still replaced.
     */
    override fun bind(viewState: NewspressoViewState, position: Int, totalCount: Int) {
        val firebaseAnalytics =
            FirebaseAnalytics.getInstance(itemView.context)
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(firebaseAnalytics)

        if (viewState is StoryVs) {
            // Added on each bind and removed after its first call, so the view event is logged
            // once per bind, when the card next changes layout.
            itemView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    if (firebaseAnalyticsHelper != null) {
                        firebaseAnalyticsHelper!!.logEvent("SF_Con_Type_View_Article", null)
                        Log.v("article--", "SF_Con_Type_View_Article")
                        logCategoryViewEvent(viewState.nCategoryName)
                    }
                    itemView.removeOnLayoutChangeListener(this)
                }
            })
            // Reads the display metrics through the hosting HomeActivity; the cast fails if the
            // holder's context is any other type.
            val displayMetrics = DisplayMetrics()
            (itemView.context as HomeActivity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            // The photo height is 9/16 of the screen width, e.g. a 1080 px wide screen gives 67.5
            // per unit and a 607 px tall image.
            val ratioItem = (width / 16f)
            val params = itemView.findViewById<ImageView>(R.id.photo).layoutParams
            params.height = (9 * ratioItem).toInt()

            // Compared with 5 below, together with densityDpi, to pick one of the three spacing
            // branches.
            var deviceSizeInPixel = MirevanUtil.getRealDeviceSizeInPixels(
                itemView.context as HomeActivity
            )
            Log.e("Arjun",
                "densityDpi: " + itemView.context.resources.displayMetrics.densityDpi)
            Log.e("Arjun", "metrics.widthPixels: " + displayMetrics.heightPixels)

            // Paddings and line spacing depend on the screen density and size
            if (itemView.context.resources.displayMetrics.densityDpi < 420 && deviceSizeInPixel < 5) {
                // This branch is taken only for densityDpi below 420 with the device size below 5,
                // and uses the tightest padding with margin_2 line spacing. Padding is given in dp
                // and converted, e.g. 16 dp at density 2.625 is 42 px.
                itemView.findViewById<CustomFontTextView>(R.id.desc).setPadding(
                    (16 * itemView.context.resources.displayMetrics.density).toInt(),
                    (0 * itemView.context.resources.displayMetrics.density).toInt(),
                    (16 * itemView.context.resources.displayMetrics.density).toInt(),
                    (4 * itemView.context.resources.displayMetrics.density).toInt()
                )
                itemView.findViewById<CustomFontTextView>(R.id.count)
                    .setPadding(
                        (16 * itemView.context.resources.displayMetrics.density).toInt(),
                        (4 * itemView.context.resources.displayMetrics.density).toInt(),
                        (0 * itemView.context.resources.displayMetrics.density).toInt(),
                        (0 * itemView.context.resources.displayMetrics.density).toInt()
                    )
                itemView.findViewById<CustomFontTextView>(R.id.title)
                    .setPadding(
                        (16 * itemView.context.resources.displayMetrics.density).toInt(),
                        (4 * itemView.context.resources.displayMetrics.density).toInt(),
                        (16 * itemView.context.resources.displayMetrics.density).toInt(),
                        (0 * itemView.context.resources.displayMetrics.density).toInt()
                    )
                itemView.findViewById<CustomFontTextView>(R.id.desc)
                    .setLineSpacing(itemView.context.resources.getDimension(R.dimen.margin_2), 1.0f)

            } else if (itemView.context.resources.displayMetrics.densityDpi in 421..481) {

                // Densities from 421 to 481 inclusive land here. A densityDpi of exactly 420 or
                // above 481 goes to the last branch, as does a low density paired with a device
                // size of 5 or more.
                itemView.findViewById<CustomFontTextView>(R.id.desc).setPadding(
                    (16 * itemView.context.resources.displayMetrics.density).toInt(),
                    (4 * itemView.context.resources.displayMetrics.density).toInt(),
                    (16 * itemView.context.resources.displayMetrics.density).toInt(),
                    (4 * itemView.context.resources.displayMetrics.density).toInt()
                )
                itemView.findViewById<CustomFontTextView>(R.id.count)
                    .setPadding(
                        (16 * itemView.context.resources.displayMetrics.density).toInt(),
                        (4 * itemView.context.resources.displayMetrics.density).toInt(),
                        (0 * itemView.context.resources.displayMetrics.density).toInt(),
                        (4 * itemView.context.resources.displayMetrics.density).toInt()
                    )
                itemView.findViewById<CustomFontTextView>(R.id.title)
                    .setPadding(
                        (16 * itemView.context.resources.displayMetrics.density).toInt(),
                        (4 * itemView.context.resources.displayMetrics.density).toInt(),
                        (16 * itemView.context.resources.displayMetrics.density).toInt(),
                        (4 * itemView.context.resources.displayMetrics.density).toInt()
                    )
                itemView.findViewById<CustomFontTextView>(R.id.desc)
                    .setLineSpacing(itemView.context.resources.getDimension(R.dimen.margin_3), 1.0f)
            } else {
                Log.e("Arjun", "bind: $deviceSizeInPixel")
                // The last branch gives the description the largest top padding (6 dp) and
                // margin_4 line spacing.
                itemView.findViewById<CustomFontTextView>(R.id.desc).setPadding(
                    (16 * itemView.context.resources.displayMetrics.density).toInt(),
                    (6 * itemView.context.resources.displayMetrics.density).toInt(),
                    (16 * itemView.context.resources.displayMetrics.density).toInt(),
                    (4 * itemView.context.resources.displayMetrics.density).toInt()
                )
                itemView.findViewById<CustomFontTextView>(R.id.count)
                    .setPadding(
                        (16 * itemView.context.resources.displayMetrics.density).toInt(),
                        (4 * itemView.context.resources.displayMetrics.density).toInt(),
                        (0 * itemView.context.resources.displayMetrics.density).toInt(),
                        (4 * itemView.context.resources.displayMetrics.density).toInt()
                    )
                itemView.findViewById<CustomFontTextView>(R.id.title)
                    .setPadding(
                        (16 * itemView.context.resources.displayMetrics.density).toInt(),
                        (4 * itemView.context.resources.displayMetrics.density).toInt(),
                        (16 * itemView.context.resources.displayMetrics.density).toInt(),
                        (4 * itemView.context.resources.displayMetrics.density).toInt()
                    )
                itemView.findViewById<CustomFontTextView>(R.id.desc)
                    .setLineSpacing(itemView.context.resources.getDimension(R.dimen.margin_4), 1.0f)
            }


            // Sizes are fixed in sp after the spacing branches, so they follow the user's font
            // scale but not the density bucket.
            itemView.findViewById<CustomFontTextView>(R.id.title).setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            itemView.findViewById<CustomFontTextView>(R.id.desc).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            itemView.findViewById<CustomFontTextView>(R.id.title).text = viewState.nTitle
            // A null or blank category uses INVISIBLE, which keeps the label's space in the
            // layout.
            if (viewState.nCategoryName != null) {
                if (viewState.nCategoryName.length > 0 && !viewState.nCategoryName.isBlank()) {
                    itemView.findViewById<CustomFontTextView>(R.id.newspresso_category).text =
                        viewState.nCategoryName
                    itemView.findViewById<CustomFontTextView>(R.id.newspresso_category).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<CustomFontTextView>(R.id.newspresso_category).visibility = View.INVISIBLE
                }
            } else {
                itemView.findViewById<CustomFontTextView>(R.id.newspresso_category).visibility = View.INVISIBLE
            }

            // The time text is only set when a non-blank value exists. Otherwise the text is
            // cleared.
            if (viewState.nUpdatedDateTime != null && viewState.nUpdatedDateTime.length > 0 && !viewState.nUpdatedDateTime.isBlank()) {
                // The shown text is whatever DateUtil.getDateInHours returns for the stored value.
                itemView.findViewById<CustomFontTextView>(R.id.newspresso_time).text =
                    DateUtil.getDateInHours(viewState.nUpdatedDateTime)
            } else {
                itemView.findViewById<CustomFontTextView>(R.id.newspresso_time).text = ""
            }
            // The counter uses two views, e.g. count 3 with totalCount 10 shows "3" and "/10".
            itemView.findViewById<CustomFontTextView>(R.id.count).text = viewState.count.toString()
            itemView.findViewById<CustomFontTextView>(R.id.total_count).text = "/" + totalCount

            // FitCenter scales the bitmap to fit the photo view without cropping.
            // DiskCacheStrategy.ALL keeps both the source and the transformed result on disk, and
            // the placeholder shows until loading ends.
            var requestOptions = RequestOptions()
            requestOptions = requestOptions.transform(FitCenter())
            Glide.with(itemView.context)
                .asBitmap()
                .load(viewState.nImage)
                .apply(RequestOptions.placeholderOf(R.drawable.at_placeholder))
                .apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(itemView.findViewById<ImageView>(R.id.photo))
            itemView.findViewById<CustomFontTextView>(R.id.desc).text = viewState.nShortDesc

            // Reset from resources on every bind.
            itemView.findViewById<CustomFontTextView>(R.id.aur_phade).text = itemView.context.getString(R.string.aur_phade)

            // This listener is added once per holder, on the first bind, and recalculates on every
            // layout pass. It limits the description to the whole lines that fit, e.g. a height of
            // 300 px with a line height of 48 px gives 6 lines.
            if (descLayoutListener == null) {
                // Reads the description's current height and line height on each layout pass, so
                // the limit follows any resize of the view.
                val newDescLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                    val lines =
                        itemView.findViewById<CustomFontTextView>(R.id.desc).height / itemView.findViewById<CustomFontTextView>(R.id.desc).lineHeight
                    // maxLines is written only when it differs, because setting it requests
                    // another layout, which would otherwise rerun this listener on every pass.
                    if (itemView.findViewById<CustomFontTextView>(R.id.desc).maxLines != lines) itemView.findViewById<CustomFontTextView>(R.id.desc).maxLines = lines
                }
                descLayoutListener = newDescLayoutListener
                itemView.findViewById<CustomFontTextView>(R.id.desc).viewTreeObserver.addOnGlobalLayoutListener(newDescLayoutListener)
            }
            // Click listeners are set again on each bind, replacing the previous ones, so they
            // capture the current viewState rather than an earlier one.
            itemView.findViewById<CardView>(R.id.cv_content).setOnClickListener {
                if (firebaseAnalyticsHelper != null) {
                    firebaseAnalyticsHelper!!.logEvent(
                        "SF_Con_Type_Click_Article",
                        null
                    )
                    Log.v("article--", "SF_Con_Type_Click_Article")
                    logCategoryClickEvent(viewState.nCategoryName)
                }
                // A null type or id is passed on as an empty string.
                callback.onClickOnItem(viewState.nType ?: "", viewState.nId ?: "")
            }
            itemView.findViewById<CustomFontTextView>(R.id.newspresso_category)
                .setOnClickListener {
                    // Ignored unless both the category name and the id are non-null and non-empty.
                    if (!viewState.nCategoryName.isNullOrEmpty() && !viewState.nCategoryId.isNullOrEmpty()) {
                        callback.categoryClicked(viewState.nCategoryName, viewState.nCategoryId)
                    }
                }
            itemView.findViewById<AppCompatImageView>(R.id.iv_share).setOnClickListener {
                val cardView = itemView.findViewById<androidx.cardview.widget.CardView>(R.id.cv_content)
                // drawToBitmap snapshots the card as it is currently drawn, including the loaded
                // image, and needs the card to have been laid out.
                callback.onShareClick(viewState, cardView.drawToBitmap())
            }
        }

    }
}
