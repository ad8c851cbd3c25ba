/*
 * Shows one photo on the photo-list detail screen, with its HTML caption as styled text and the
 * counter, share, download and bookmark bar. The caption is parsed with the Html.fromHtml call
 * that fits the API level, and its plain text goes to the bar along with pos, id and sharelink.
 * Download and bookmark taps go to photoDetailListCallBacks, which setInterface must set before
 * any tap.
 */
package com.android.kotlinbase.uicomponents

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.kotlinbase.R
import com.android.kotlinbase.photolistdetails.callbacks.PhotoDetailListCallBacks
import com.android.kotlinbase.photolisting.api.viewstates.PhotosList
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions

class PhotoListDetailComponent(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    lateinit var photoDetailListCallBacks: PhotoDetailListCallBacks

    init {
        inflate(context, R.layout.component_phot_list_detail, this)
    }

    fun setData(photoDetail: PhotosList, pos: String, sharelink: String, id: String) {
        val html: Spanned?
        val sdk = Build.VERSION.SDK_INT
        // FROM_HTML_MODE_COMPACT exists only from API 24; older versions use the deprecated
        // single-argument overload.
        if (sdk >= Build.VERSION_CODES.N) {
            html = Html.fromHtml(photoDetail.caption, Html.FROM_HTML_MODE_COMPACT)

        } else {
            @Suppress("DEPRECATION")
            html = Html.fromHtml(photoDetail.caption)
        }

        // toString drops the markup, so the bar receives the caption as plain text.
        findViewById<PhotoCountCommentShareComponent>(
            R.id.cmpCountShare
        ).setData(pos, id, sharelink, html.toString())
        findViewById<PhotoCountCommentShareComponent>(
            R.id.cmpCountShare
        ).setInterFace(object : DownloadBookmarkClick {
            // photoDetailListCallBacks is read at tap time, so setInterface may be called after
            // setData but before the first tap.
            override fun downloadClick(data: Boolean) {
                photoDetailListCallBacks.onDownload(data)
            }

            override fun bookmarkClick(data: Boolean) {
                photoDetailListCallBacks.onBookMark(data)
            }

        })
        var requestOptions = RequestOptions()
        requestOptions = requestOptions.transform(FitCenter())

        // Bound to this view's context, so Glide ties the request to that context's lifecycle.
        Glide.with(context)
            .asBitmap()
            .load(photoDetail.imageUrl)
            .apply(RequestOptions.placeholderOf(R.drawable.at_placeholder))
            .apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL))
            .into(findViewById<ImageView>(R.id.ivPhoto))
        // On API below 24 the description uses the caption parsed above.
        if (sdk >= Build.VERSION_CODES.N) {
            val html = Html.fromHtml(photoDetail.caption, Html.FROM_HTML_MODE_COMPACT)
            findViewById<TextView>(R.id.tvPhotoDescription).text = html

        } else {
            findViewById<TextView>(R.id.tvPhotoDescription).text = html
        }
    }

    fun setInterface(photoCallBacks: PhotoDetailListCallBacks) {
        this.photoDetailListCallBacks = photoCallBacks
    }

}
