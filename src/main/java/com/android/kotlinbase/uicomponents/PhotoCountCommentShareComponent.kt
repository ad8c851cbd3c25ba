/*
 * Shows an image counter with share, bookmark and download buttons for one photo item. setData
 * fills the counter and the item fields and loads the bookmark and download states from the local
 * database into LiveData. On the first call it also adds observers that swap the icons. Bookmark
 * and download clicks report the current state to the DownloadBookmarkClick set through
 * setInterFace and then update the LiveData. A share click logs an analytics event, asks for a
 * short link and shows a BottomShareSheet in the host activity.
 */
package com.android.kotlinbase.uicomponents

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.photodetail.PhotoDetailsActivity
import com.android.kotlinbase.photolistdetails.PhotoDetailsListActivity
import com.android.kotlinbase.photolisting.PhotoListingActivity
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.google.firebase.analytics.FirebaseAnalytics

class PhotoCountCommentShareComponent: ConstraintLayout {
    private var photoId: String? = null
    private var itemTitle: String? = null
    private var photoShareUrl: String? = null
    private var downloadBookmarkClick: DownloadBookmarkClick? = null
    var mireVanDataBase: MireVanDataBase
    /**
     * Starts as false, so the !! reads in the click handlers never see null.
     */
    var bookmarked: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    var downloaded: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Guards against adding the icon observers more than once, since setData runs again on each
     * slider scroll.
     */
    private var iconObserversAdded = false

    constructor(context: Context, attributeSet: AttributeSet) : super (context,attributeSet) {
        mireVanDataBase = MireVanDataBase.invoke(context)
        View.inflate(context, R.layout.component_image_list_count,this)
        findViewById<ImageView>(R.id.ivShare).setOnClickListener {
            Log.d("kp","photoshareURL."+photoShareUrl);
            // Sharing starts only when both the id and the share URL are non-empty.
            if(!TextUtils.isEmpty(photoId) && !TextUtils.isEmpty(photoShareUrl))
                sharePhotoDetailPage()
        }
       findViewById<ImageView>(R.id.ivBookmarkDetail).setOnClickListener {
           if(downloadBookmarkClick!=null)
               // The callback gets the state before the toggle: true means the item was bookmarked
               // and is now being removed.
               downloadBookmarkClick?.bookmarkClick(bookmarked.value!!)
           bookmarked.value = !bookmarked.value!!
       }
        findViewById<ImageView>(R.id.ivDownload).setOnClickListener {
            if(downloadBookmarkClick!=null)
                downloadBookmarkClick?.downloadClick(downloaded.value!!)
            // Download only goes from false to true; a second click reports true and leaves the
            // state as it is.
            if(!downloaded.value!!)
                downloaded.value = !downloaded.value!!
        }
    }
    private fun sharePhotoDetailPage() {

        // data is null unless the id, title and URL are all set.
        val data =
                if(photoId!=null&&itemTitle!=null && photoShareUrl!=null){
                    ShareData(photoId!!,
                        "photos",
                        itemTitle!!,
                        photoShareUrl!!,
                        "",
                        "",
                        ""
                    )
                }else
                    null
        val bottomShareSheet: BottomShareSheet =  BottomShareSheet()
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // The event is logged before the link request, so it is recorded even if no sheet is
        // shown.
        logFirebaseShareEvent(FirebaseAnalyticsHelper(firebaseAnalytics),data)

        if(photoShareUrl!=null)
        {
            val deeplinkObject = ShareDeeplinkObject()
            // The short link comes back through onLinkCreate, and only then is the sheet filled
            // and shown.
            deeplinkObject.setShortLinkData(
                data!!,
                photoShareUrl!!,
                object : LinkCreateListener {
                    override fun onLinkCreate(
                        success: Boolean,
                        shortLink: Uri
                    ) {
                         bottomShareSheet.setShareData(
                             data, shortLink, context)
                        // The sheet is shown only for these four activity types; any other context
                        // shows nothing.
                        when (context) {
                            is HomeActivity -> bottomShareSheet.show(
                              (context as HomeActivity).supportFragmentManager,
                                    "fragment_share_sheet_dialog")
                            is PhotoListingActivity -> bottomShareSheet.show(
                              (context as PhotoListingActivity).supportFragmentManager,
                                    "fragment_share_sheet_dialog")
                            is PhotoDetailsActivity -> bottomShareSheet.show(
                              (context as PhotoDetailsActivity).supportFragmentManager,
                                    "fragment_share_sheet_dialog")
                            is PhotoDetailsListActivity -> bottomShareSheet.show(
                              (context as PhotoDetailsListActivity).supportFragmentManager,
                                    "fragment_share_sheet_dialog")
                        }

                    }
                }
            )
        }
    }

    private fun logFirebaseShareEvent(
            firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
            data: ShareData?
    ) {
        val bundle = Bundle()
        // A null data gives the string "null_null", since Kotlin string templates print null as
        // "null".
        bundle.putString("Category_title", "${data?.itemCategory}_${data?.itemTitle}")
        firebaseAnalyticsHelper.logEvent("share_photodetail", bundle)
    }
    fun setData(
        count: String,
        id: String,
        shareUrl: String,
        title: String)
    {
        findViewById<TextView>(R.id.tvImageCount).text = count
        photoId = id
        photoShareUrl = shareUrl
        itemTitle = title
        id?.let{
            // postValue sets the value on the main thread later, so observers update the icons
            // after this call returns.
            bookmarked.postValue(mireVanDataBase.bookMarkDao().checkBookmarkExists(id))
            downloaded.postValue(mireVanDataBase.saveContent().checkSavedContentExists(id))
        }
        // Later calls only refresh the values; the observers from the first call keep updating the
        // icons.
        if (iconObserversAdded) return
        iconObserversAdded = true
        // The context must be a LifecycleOwner; the cast throws otherwise.
        bookmarked.observe(context as LifecycleOwner, Observer {
            if(it)
                findViewById<ImageView>(R.id.ivBookmarkDetail).setImageResource(R.drawable.ic_bookmark_fill)
            else
                findViewById<ImageView>(R.id.ivBookmarkDetail).setImageResource(R.drawable.ic_bookmark_white)
        })
        downloaded.observe(context as LifecycleOwner, Observer {
            if(it)
                findViewById<ImageView>(R.id.ivDownload).setImageResource(R.drawable.ic_download_fill)
            else
                findViewById<ImageView>(R.id.ivDownload).setImageResource(R.drawable.ic_download_white)
        })
    }
    /**
     * Until this is called, clicks still change the LiveData but notify no one.
     */
    fun setInterFace(downloadBookmarkClick: DownloadBookmarkClick)
    {
        this.downloadBookmarkClick = downloadBookmarkClick
    }
}
