/*
 * Fills one photo-gallery card from a PhotoVs view state, and ignores any other state. All the
 * work happens in bind. It sets up the analytics helper, builds a two-colour title with the photo
 * count, and fills in the time and category. It then sizes the image pager to 16:9 of the screen
 * width and picks paddings by screen density and size. Finally it wires the card, photo, category
 * and share taps to NewspressoCallback. Two fields carry a layout listener and a page callback
 * from one bind to the next, so that reuse does not stack duplicate listeners.
 */
package com.android.kotlinbase.newspresso.adapter

import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.view.drawToBitmap
import androidx.viewpager2.widget.ViewPager2

import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.DateUtil
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.newspresso.api.viewstate.NewspressoViewState
import com.android.kotlinbase.newspresso.api.viewstate.PhotoVs
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * View holder for PHOTOS items; a bind with a state that is not PhotoVs leaves every view as the
 * previous bind left it.
 */
class NewspressoPhotoViewHolder(
inflater: LayoutInflater,
parent: ViewGroup,
private val callback: NewspressoCallback
) : BaseViewHolder(inflater = inflater, parent = parent, type = NewspressoViewState.Type.PHOTOS.value) {

    /**
     * Replaced by a new adapter on every PhotoVs bind; the photo taps it reports go back to the
     * card's click handler.
     */
    private var detAdapter: ViewPagerPhotoSliderAdapter? = null

    /**
     * Non-null once the desc layout listener has been attached, which stops later binds from
     * attaching a second one.
     */
    private var descLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * The callback registered by the latest bind, kept so the next bind can unregister it from the
     * pager before adding its own.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Assigned at the start of every bind; the isInitialized checks in the listeners guard against
     * a layout or click arriving before any bind.
     */
    private lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    override fun bind(viewState: NewspressoViewState, position: Int, totalPos: Int) {
        // A fresh helper replaces the old one on each bind; listeners read the field when they
        // fire, so they use the latest one.
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(itemView.context))
        if(viewState is PhotoVs) {
            // Logs the view event once, after the first layout pass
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
                    // Both view events and the category view event are sent only when the helper
                    // exists.
                    if (this@NewspressoPhotoViewHolder::firebaseAnalyticsHelper.isInitialized) {
                        firebaseAnalyticsHelper.logEvent("SF_Con_Type_View_Photo_Gallery", null)
                        Log.v("article--", "SF_Con_Type_View_Photo_Gallery")
                        logCategoryViewEvent(viewState.nCategoryName)
                    }

                    // Removing itself means scrolls and relayouts do not log again, but each new
                    // bind adds a new listener, so each bind logs once at its next layout.
                    itemView.removeOnLayoutChangeListener(this)
                }
            })

            itemView.findViewById<CustomFontTextView>(R.id.title).text = viewState.nTitle
            val title = viewState.nTitle + " | "
            // The count comes from the first image group only; a null list or null photos gives
            // "0".
            val replaceSplText = (viewState.nImage?.get(0)?.photos?.size ?: 0).toString()
            // For a title "Floods" with 12 photos this builds "Floods | 12 PHOTOS".
            val photoTitle = title + "" + replaceSplText + " PHOTOS"
            val spannableBuilder = SpannableStringBuilder(photoTitle)
            if (title != null) {
                val color = itemView.context.resources.getColor(R.color.newspresso_title)
                // Colours the title and its separator; in the example that is characters 0 to 9,
                // "Floods | ".
                spannableBuilder.setSpan(
                    ForegroundColorSpan(color),
                    0,
                    title.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (replaceSplText != null) {
                val replaceSplColor = itemView.context.resources.getColor(R.color.colorRed)
                // In the example the search finds "12 PHOTOS" at index 9, so the red span runs
                // from 9 to 18, the end of the string.
                val start = photoTitle.indexOf(replaceSplText + " PHOTOS", 0)
                val end = photoTitle.length
                spannableBuilder.setSpan(
                    ForegroundColorSpan(replaceSplColor),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The second argument true makes 14 a size in dip, so the count keeps its size
                // across screen densities.
                spannableBuilder.setSpan(
                    AbsoluteSizeSpan(14, true),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Replaces the plain title set above with the spanned version.
            itemView.findViewById<CustomFontTextView>(R.id.title).text = spannableBuilder
            itemView.findViewById<CustomFontTextView>(R.id.aur_phade).text =
                itemView.context.getString(R.string.aur_dekhe)
            val nUpdatedDateTime = viewState.nUpdatedDateTime
            // Empty or blank times clear the field, so a recycled view never shows the previous
            // item's time.
            if (nUpdatedDateTime != null && nUpdatedDateTime.length > 0 && !nUpdatedDateTime.isBlank()) {
                itemView.findViewById<CustomFontTextView>(R.id.newspresso_time).text =
                    DateUtil.getDateInHours(nUpdatedDateTime)
            } else {
                itemView.findViewById<CustomFontTextView>(R.id.newspresso_time).text = ""
            }
            // When nCategoryName is null, the category view is hidden.
            if (viewState.nCategoryName == null) {
                itemView.findViewById<CustomFontTextView>(R.id.newspresso_category).visibility =
                    View.INVISIBLE
            }
            // A non-blank name is shown and made VISIBLE again, which undoes an INVISIBLE left by
            // an earlier bind; INVISIBLE keeps the view's space in the layout.
            viewState.nCategoryName?.let { nCategoryName ->
                if (nCategoryName.isEmpty() || nCategoryName.isBlank()) {
                    itemView.findViewById<CustomFontTextView>(R.id.newspresso_category).visibility =
                        View.INVISIBLE
                } else {
                    itemView.findViewById<CustomFontTextView>(R.id.newspresso_category).text =
                        nCategoryName
                    itemView.findViewById<CustomFontTextView>(R.id.newspresso_category).visibility =
                        View.VISIBLE
                }
            }

            // The context is cast to HomeActivity here and below, so this holder can only be bound
            // inside that activity; any other context throws ClassCastException.
            val displayMetrics = DisplayMetrics()
            (itemView.context as HomeActivity).windowManager.defaultDisplay.getMetrics(
                displayMetrics
            )
            val mDeviceWidth = displayMetrics.widthPixels

            val pagerImageWidthRatio = 16f
            val pagerImageHeightRatio = 9f
            // A screen 1080 px wide gives 1080 / 16 * 9 = 607.5, which toInt truncates to a pager
            // 607 px high.
            val pagerImageHeight = mDeviceWidth.toFloat() / pagerImageWidthRatio * pagerImageHeightRatio

            Log.d(
                "DebugTester",
                "bind: height " + MirevanUtil.getRealDeviceSizeInPixels(itemView.context as HomeActivity) + " "
            )

            itemView.findViewById<ViewPager2>(R.id.vpImages).layoutParams.height =
                pagerImageHeight.toInt()

            val realDeviceSize = MirevanUtil.getRealDeviceSizeInPixels(itemView.context as HomeActivity)
            // Small-screen branch: with both conditions true, desc, count and title get less
            // vertical padding and desc gets the narrower margin_2 line spacing. At density 2.0,
            // 16 dp becomes 32 px.
            if (itemView.context.resources.displayMetrics.densityDpi < 420 && realDeviceSize < 5.0) {
                itemView.findViewById<CustomFontTextView>(R.id.desc).setPadding(
                    (16 * itemView.context.resources.displayMetrics.density).toInt(),
                    (2 * itemView.context.resources.displayMetrics.density).toInt(),
                    (16 * itemView.context.resources.displayMetrics.density).toInt(),
                    (4 * itemView.context.resources.displayMetrics.density).toInt()
                )
                itemView.findViewById<CustomFontTextView>(R.id.count).setPadding(
                    (16 * itemView.context.resources.displayMetrics.density).toInt(),
                    (4 * itemView.context.resources.displayMetrics.density).toInt(),
                    (0 * itemView.context.resources.displayMetrics.density).toInt(),
                    (0 * itemView.context.resources.displayMetrics.density).toInt()
                )
                itemView.findViewById<CustomFontTextView>(R.id.title).setPadding(
                    (16 * itemView.context.resources.displayMetrics.density).toInt(),
                    (4 * itemView.context.resources.displayMetrics.density).toInt(),
                    (16 * itemView.context.resources.displayMetrics.density).toInt(),
                    (0 * itemView.context.resources.displayMetrics.density).toInt()
                )
                itemView.findViewById<CustomFontTextView>(R.id.desc).setLineSpacing(
                    itemView.context.resources.getDimension(
                        R.dimen.margin_2
                    ), 1f
                )
                // Both branches set the same text sizes; only the padding and line spacing differ.
                itemView.findViewById<CustomFontTextView>(R.id.title).setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                itemView.findViewById<CustomFontTextView>(R.id.desc).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            } else {
                // Only logs; the layout applied below is the same for every density that reaches
                // this branch.
                if (itemView.context.resources.displayMetrics.densityDpi !in 421..481) {
                    Log.e("DebugTester", "bind: $realDeviceSize")
                }
                itemView.findViewById<CustomFontTextView>(R.id.desc).setPadding(
                    (16 * itemView.context.resources.displayMetrics.density).toInt(),
                    (4 * itemView.context.resources.displayMetrics.density).toInt(),
                    (16 * itemView.context.resources.displayMetrics.density).toInt(),
                    (4 * itemView.context.resources.displayMetrics.density).toInt()
                )
                itemView.findViewById<CustomFontTextView>(R.id.count).setPadding(
                    (16 * itemView.context.resources.displayMetrics.density).toInt(),
                    (4 * itemView.context.resources.displayMetrics.density).toInt(),
                    (0 * itemView.context.resources.displayMetrics.density).toInt(),
                    (4 * itemView.context.resources.displayMetrics.density).toInt()
                )
                itemView.findViewById<CustomFontTextView>(R.id.title).setPadding(
                    (16 * itemView.context.resources.displayMetrics.density).toInt(),
                    (4 * itemView.context.resources.displayMetrics.density).toInt(),
                    (16 * itemView.context.resources.displayMetrics.density).toInt(),
                    (4 * itemView.context.resources.displayMetrics.density).toInt()
                )
                itemView.findViewById<CustomFontTextView>(R.id.desc).setLineSpacing(
                    itemView.context.resources.getDimension(
                        R.dimen.margin_4
                    ), 1f
                )
                itemView.findViewById<CustomFontTextView>(R.id.title).setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                itemView.findViewById<CustomFontTextView>(R.id.desc).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            }

            // FROM_HTML_MODE_COMPACT keeps block elements on single line breaks, so the short
            // description does not pick up blank lines between paragraphs.
            itemView.findViewById<CustomFontTextView>(R.id.desc).text =
                Html.fromHtml(viewState.nShortDesc, Html.FROM_HTML_MODE_COMPACT)
            // This runs on every layout pass of desc. It caps maxLines to the lines that fully
            // fit, so 300 px / 50 px gives 6, and integer division drops any partial line.
            // It reads only this holder's views, so it is added once, on the first bind.
            if (descLayoutListener == null) {
                val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                    val maxLines =
                        itemView.findViewById<CustomFontTextView>(R.id.desc).height / itemView.findViewById<CustomFontTextView>(
                            R.id.desc
                        ).lineHeight
                    // Setting maxLines asks for another layout, which runs this listener again.
                    // Writing only when the value changes lets that loop stop after one extra
                    // pass.
                    if (itemView.findViewById<CustomFontTextView>(R.id.desc).maxLines != maxLines) itemView.findViewById<CustomFontTextView>(R.id.desc).maxLines = maxLines
                }
                descLayoutListener = layoutListener
                itemView.findViewById<CustomFontTextView>(R.id.desc)
                    .viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            }

            // With count 3 and totalPos 10, the card shows "3" and "/10".
            itemView.findViewById<CustomFontTextView>(R.id.count).text =
                viewState.count.toString()
            itemView.findViewById<CustomFontTextView>(R.id.total_count).text = "/$totalPos"
            // Logs before calling back. A null type or id reaches onClickOnItem as an empty
            // string.
            itemView.findViewById<CardView>(R.id.cv_content).setOnClickListener {
                if (::firebaseAnalyticsHelper.isInitialized) {
                    firebaseAnalyticsHelper.logEvent("SF_Con_Type_Click_Photo_Gallery", null)
                    Log.v("PHOTO--", "SF_Con_Type_Click_Photo_Gallery")
                    logCategoryClickEvent(viewState.nCategoryName)
                }
                callback.onClickOnItem(viewState.nType ?: "", viewState.nId ?: "")
            }

            // Tapping a photo performs a click on the card, so a photo tap follows the same
            // analytics and onClickOnItem path as a card tap.
            detAdapter = ViewPagerPhotoSliderAdapter(
                itemView.context,
                object : OnClickCallback {
                    override fun onClick() {
                        itemView.findViewById<CardView>(R.id.cv_content).performClick()
                    }

                })
            // When the first group has no photos list, updateData is not called and the new
            // adapter keeps whatever it starts with.
            viewState.nImage?.get(0)?.photos?.let { detAdapter?.updateData(it) }

            // The counter starts at page one even with zero photos, which shows "1/0".
            itemView.findViewById<TextView>(R.id.image_count).text = "1/" + (viewState.nImage?.get(0)?.photos?.size ?: 0)
            // Keeps one page built on each side of the visible one, so the next photo is ready
            // before a swipe.
            itemView.findViewById<ViewPager2>(R.id.vpImages).offscreenPageLimit = 1
            itemView.findViewById<ViewPager2>(R.id.vpImages).adapter = detAdapter
            // The callback from the previous bind is unregistered before a new one is added.
            pageChangeCallback?.let {
                itemView.findViewById<ViewPager2>(R.id.vpImages).unregisterOnPageChangeCallback(it)
            }
            val pageCallback = object : ViewPager2.OnPageChangeCallback() {
                // updates the image counter when another image is shown
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The position is zero-based, so the first of 5 photos shows "1/5".
                    itemView.findViewById<TextView>(R.id.image_count).text =
                        "" + (position + 1) + "/" + viewState.nImage?.get(0)?.photos?.size
                }
            }
            pageChangeCallback = pageCallback
            itemView.findViewById<ViewPager2>(R.id.vpImages).registerOnPageChangeCallback(pageCallback)


            itemView.findViewById<CustomFontTextView>(R.id.newspresso_category)
                .setOnClickListener {
                    // Both the category name and id must be non-empty; otherwise the tap does
                    // nothing.
                    if (!viewState.nCategoryName.isNullOrEmpty() && !viewState.nCategoryId.isNullOrEmpty()) {
                        callback.categoryClicked(viewState.nCategoryName, viewState.nCategoryId)
                    }
                }
            itemView.findViewById<AppCompatImageView>(R.id.iv_share).setOnClickListener {

                val transitionName = itemView.findViewById<CardView>(R.id.cv_content)
                // drawToBitmap needs the card to be laid out and throws IllegalStateException if
                // it is not, so the share image is a snapshot of the card at its current size.
                callback.onShareClick(viewState, transitionName.drawToBitmap())
            }
        }
    }

    /**
     * Sends the category name with spaces replaced by underscores, so "Top News" is sent as
     * "Top_News"; a null name stores null under the key. It uses the helper without a check, so it
     * is called only inside the isInitialized guard.
     */
    private fun logCategoryClickEvent(nCategoryName: String?) {
        /* Logging Firebase events */
        val event = Bundle()
        event.putString(
            "SF_Con_Click_Cat",
            nCategoryName?.replace(" ", "_")
        )
        firebaseAnalyticsHelper.logEvent(
            "SF_Con_Click_Cat",
            event
        )
        Log.v("article--", nCategoryName?.replace(" ", "_").toString())
    }

    /**
     * Same steps as the click event but under the view key; it runs from the one-shot layout
     * listener, once per bind.
     */
    private fun logCategoryViewEvent(nCategoryName: String?) {
        /* Logging Firebase events */
        val event = Bundle()
        event.putString(
            "SF_Con_View_Cat",
            nCategoryName?.replace(" ", "_")
        )
        firebaseAnalyticsHelper.logEvent(
            "SF_Con_View_Cat",
            event
        )
        Log.v("article--", nCategoryName?.replace(" ", "_").toString())
    }

}
