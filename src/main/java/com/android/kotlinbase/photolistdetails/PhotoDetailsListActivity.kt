/*
 * Shows every photo of one gallery item as a vertical list, with header, share, comments, bookmark
 * and offline download actions. onCreate sets the layout and calls getBundleFrom, which parses the
 * item from the intent, seeds the view model, fills the header and logs analytics. It then wires
 * the toolbar icons and calls setObserver, which builds the adapter when the view model's list
 * emits. Adapter callbacks route to doBookMark, downloading or the single-photo screen. All of
 * these read the lateinit photList, so getBundleFrom must run first, and listAdapter stays null
 * until the first emission.
 */
package com.android.kotlinbase.photolistdetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.bookmarkmanager.BookMarkManager
import com.android.kotlinbase.comments.CommentsFragment
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.database.entity.PhotoDetailEntity
import com.android.kotlinbase.download.DownloadModelConverter
import com.android.kotlinbase.navigation.NavigationController
import com.android.kotlinbase.photodetail.PhotoDetailsActivity
import com.android.kotlinbase.photolistdetails.callbacks.PhotoDetailListCallBacks
import com.android.kotlinbase.photolistdetails.data.PhotoDetailListAdapter
import com.android.kotlinbase.photolisting.api.viewstates.PhotoItemViewState
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.uicomponents.ProfileNodeComponent
import com.android.kotlinbase.uicomponents.ProfileNodeComponentState
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

class PhotoDetailsListActivity : BaseActivity(), View.OnClickListener {
    /**
     * Created lazily on first access, which happens inside getBundleFrom during onCreate, so
     * viewModelFactory must be usable by then.
     */
    private val photoDetailListViewModel: PhotoDetailListViewModel by lazy {
        ViewModelProvider(
            this, viewModelFactory
        ).get(PhotoDetailListViewModel::class.java)
    }
    /**
     * The gallery item parsed from the "category_date" extra. The adapter and every callback use
     * this whole object rather than the value the view model emits.
     */
    private lateinit var photList: PhotoItemViewState

    @Inject
    lateinit var navigationController: NavigationController
    /**
     * Initialized when the activity object is constructed, before onCreate, and passes the
     * activity itself as the context.
     */
    val firebaseAnalyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(this))

    /**
     * Filled from the "news_id" extra and forwarded unchanged to the single-photo screen on item
     * click.
     */
    var ids: String = ""

    /**
     * Null until the first list emission, so onResume and the bookmark observers refresh rows only
     * once it has been set.
     */
    private var listAdapter: PhotoDetailListAdapter? = null
    /**
     * Reads the item, starts screen tracking with its link and titles, stores the news id, seeds
     * the view model, fills the header and logs the screen view, in that order.
     */
    private fun getBundleFrom() {
        photList = Gson().fromJson(
            intent.getStringExtra("category_date"),
            PhotoItemViewState::class.java
        )
        ChartBeat.addScreenTracker(
            this,
            photList.shareLink,
            photList.title,
            photList.catTitle,
            photList.authorTitle
        )
        ids = intent.getStringExtra("news_id")!!
        photoDetailListViewModel.initiateList(photList.photoList)
        initViews()
        logScreenView()
    }

    private fun initViews() {
        findViewById<TextView>(R.id.tvPhotoTitle).text = photList.title
        // lastUpdate joins time and location with " ,", so "T" and "L" give "T ,L".
        findViewById<ProfileNodeComponent>(R.id.cmpPhotoProfile).setData(
            ProfileNodeComponentState(
                imageUrl = photList.authorImage,
                id = photList.authorId,
                name = photList.authorTitle,
                lastUpdate = photList.updatedDatetime + " ," + photList.updatedLocation
            )
        )
    }

    private fun logScreenView() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Photodetail_vertical")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PhotoDetailsListActivity")
        firebaseAnalyticsHelper.logScreenViewEvent(bundle)
    }

    /**
     * Passes the item id, title, share link and the fixed type "photo" as arguments, then shows
     * the fragment through changeFragment.
     */
    private fun openCommentPage() {
        val fragmentComments = CommentsFragment()
        val bundle = Bundle()
        bundle.putString("article_id", photList.id)
        bundle.putString("articleTitle", photList.title)
        bundle.putString("content_url", photList.shareLink)
        bundle.putString("news_type", "photo")
        fragmentComments.arguments = bundle
        changeFragment(fragmentComments, "fragment_comments")
    }

    private fun openShareFragment() {
        // The content type is fixed to "photos", and the share link is given both inside ShareData
        // and as a parsed Uri.
        val shareData = ShareData(
            photList.id,
            "photos",
            photList.title,
            photList.shareLink,
            "",
            "",
            ""
        )

        val shareBottomsheet = BottomShareSheet()
        shareBottomsheet.setShareData(shareData, Uri.parse(photList.shareLink), this)
        shareBottomsheet.show(supportFragmentManager, "fragment_share_sheet_dialog")
    }

    private fun setObserver() {
        // Each emission builds a new adapter and a new layout manager from photList. The emitted
        // value itself is not read.
        photoDetailListViewModel.photoList.observe(this) {
            listAdapter = PhotoDetailListAdapter(photList, object : PhotoDetailListCallBacks {
                override fun onBookMark(isBookMarked: Boolean) {
                    doBookMark(isBookMarked, photList)
                }

                override fun onDownload(isDownloaded: Boolean) {
                    downloading(photList, isDownloaded)
                }

                // Opens the single-photo screen for this item with source "listing" and is_share
                // false.
                override fun onItemClick() {
                    val intent = Intent(
                        this@PhotoDetailsListActivity,
                        PhotoDetailsActivity::class.java
                    )
                    intent.putExtra("category_id", photList.id)
                    intent.putExtra("on_off", "ON")
                    intent.putExtra("source", "listing")
                    intent.putExtra("news_id", ids)
                    intent.putExtra("is_share", false)
                    navigationController.openPhotoListPage(this@PhotoDetailsListActivity, intent)
                }

            })
            findViewById<RecyclerView>(R.id.rvPhotoDetailList).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = listAdapter
            }
        }
    }

    /**
     * Replaces whatever is in videoCommentLayout and adds the change to the back stack, so
     * pressing back removes the fragment again.
     */
    fun changeFragment(fragment: Fragment, fragmentTag: String) {
        supportFragmentManager
            .beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .replace(R.id.videoCommentLayout, fragment, fragmentTag)
            .addToBackStack(null)
            .commit()
    }

    override fun onClick(view: View?) {
        // Only the share and comment icons are dispatched. Any other view, or a null view, matches
        // no branch and does nothing.
        when (view?.id) {
            `in`.MireVan.headlines.R.id.tbShareIcon -> openShareFragment()
            `in`.MireVan.headlines.R.id.tbCommentIcon -> openCommentPage()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_details_list)
        getBundleFrom()
        // The share and comment icons are wired only if the layout has them, while the back arrow
        // is looked up without a null check.
        if (findViewById<ImageView>(R.id.tbShareIcon) != null) {
            findViewById<ImageView>(R.id.tbShareIcon).setOnClickListener(this)
        }
        if (findViewById<ImageView>(R.id.tbCommentIcon) != null) {
            findViewById<ImageView>(R.id.tbCommentIcon).setOnClickListener(this)
        }
        findViewById<ImageView>(R.id.tbBackArrow).setOnClickListener {
            onBackPress()
        }
        // Attached after getBundleFrom, so photList is already set when the first emission builds
        // the adapter.
        setObserver()
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row on each return to this screen, once the adapter exists.
        if (listAdapter != null) {
            listAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * isBookMarked is the current state: true removes the bookmark, false adds it. For both
     * branches, a result of 0L shows the failure message and leaves the rows as they are. Any
     * other value shows the success message and rebinds the list.
     */
    private fun doBookMark(isBookMarked: Boolean, photoList: PhotoItemViewState) {
        val bookmark = BookMarkManager.bookmarkManager.convertToBookMark(photoList, this)
        if (isBookMarked) {
            photoDetailListViewModel.removeBookmark(bookmark!!).observe(this) {
                if (it == 0L) {
                    Toast.makeText(this, getString(R.string.not_bookmarked), Toast.LENGTH_LONG)
                        .show()
                } else {
                    Toast.makeText(this, getString(R.string.bookmark_removed), Toast.LENGTH_LONG)
                        .show()
                    listAdapter?.notifyDataSetChanged()
                }
            }
        } else {
            photoDetailListViewModel.insertBookmarkData(bookmark!!).observe(this) {
                if (it == 0L) {
                    Toast.makeText(this, getString(R.string.not_bookmarked), Toast.LENGTH_LONG)
                        .show()
                } else {
                    Toast.makeText(this, getString(R.string.bookmarked), Toast.LENGTH_LONG).show()
                    listAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Acts only when isDownloaded is false. It inserts the download record, and only after a
     * nonzero insert result does it add one row per photo and start the file download for the
     * gallery id.
     */
    private fun downloading(photoList: PhotoItemViewState, isDownloaded: Boolean) {
        val mediaFolderPath = UtilClass().createMediaFolder(this, getString(R.string.photos))
        val downloadModelConverter = DownloadModelConverter()
        val download = downloadModelConverter.convertToDownload(photoList, this)
        val list = ArrayList<HashMap<String, String>>()
        if (!isDownloaded) {
            photoDetailListViewModel.insertDownload(download!!).observe(this) {
                if (it == 0L) {
                    Toast.makeText(this, getString(R.string.not_downloaded), Toast.LENGTH_LONG)
                        .show()
                } else {
                    // Store one row per photo with its offline file path, then start the download
                    for (i in 0 until photoList.photoList.size) {
                        val hashMap = HashMap<String, String>()
                        // Photos are numbered from 1 in file names. For gallery id "77", the third
                        // photo (i = 2) maps to mediaFolderPath/77/773.jpg.
                        val index = i + 1
                        // The nested lets only bind the item and photo fields to names. The entity
                        // gets 0 as its first argument, two "0" strings, the download_status text
                        // and the computed path.
                        val entity = photoList.id.let { it1 ->
                            photoList.photoList[i].id.let { it2 ->
                                photoList.photoList[i].imageUrl.let { it3 ->
                                    photoList.photoList[i].credit.let { it4 ->
                                        photoList.photoList[i].caption.let { it5 ->
                                            getString(R.string.download_status).let { it6 ->
                                                val filePath = mediaFolderPath + File.separator +
                                                        photoList.id + File.separator +
                                                        photoList.id + index + ".jpg"
                                                PhotoDetailEntity(
                                                    0, it1, it2,
                                                    it3, it4, it5, "0",
                                                    "0", it6, filePath
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The observed insert result is converted and discarded, and the loop does
                        // not wait for these inserts before downloadFile is called.
                        photoDetailListViewModel.insertPhotoDetails(entity).observe(this) {
                            it?.toLong()
                        }
                        // Each map holds a single entry from gallery id to image URL. Only the
                        // list's size is checked afterwards, so the download starts whenever the
                        // gallery has at least one photo.
                        hashMap[photoList.id] = photoList.photoList[i].imageUrl
                        list.add(hashMap)
                    }
                    if (list.size > 0) {
                        UtilClass().downloadFile(this, photoList.id)
                    }
                }
            }
        }
    }
}
