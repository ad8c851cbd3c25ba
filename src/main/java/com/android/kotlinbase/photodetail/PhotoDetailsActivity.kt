/*
 * Loads a gallery by id into a ViewPager2 and keeps the counter and caption in step with the page
 * being swiped. It also wires the count-and-share row to the bookmark and download actions.
 * galleryId and captions are the shared state: loadGallery reads galleryId, both data paths fill
 * captions, and showPage and callNextApi use both. The next-gallery panel appears only on the last
 * page, and only when the current id has a successor in the list. Online galleries can be
 * bookmarked and downloaded, while downloaded ones can only be bookmarked.
 */
package com.android.kotlinbase.photodetail

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.android.kotlinbase.R
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.bookmarkmanager.BookMarkManager
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.database.entity.PhotoDetailEntity
import com.android.kotlinbase.database.entity.SavedContent
import com.android.kotlinbase.databinding.ActivityPhotoDetailsBinding
import com.android.kotlinbase.photodetail.api.viewstates.PhotoDetailsViewState
import com.android.kotlinbase.photodetail.data.DetailPageViewPagerAdapter
import com.android.kotlinbase.photodetail.data.NextPhotoListInfoFragment
import com.android.kotlinbase.photodetail.data.OnClickedOnImageListener
import com.android.kotlinbase.photodetail.data.PhotoDetailsOfflineAdapter
import com.android.kotlinbase.photodetail.data.PhotoPojo
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.uicomponents.DownloadBookmarkClick
import com.google.gson.Gson
import java.io.File
import javax.inject.Inject

/**
 * Swipes through one photo gallery, online ("on_off" "ON") or from its download ("OFF"). After the
 * last photo it offers the next gallery of the "news_id" list, which callNextApi opens.
 */
class PhotoDetailsActivity : BaseActivity(), OnClickedOnImageListener {

    @Inject
    lateinit var adsConfiguration: AdsConfiguration

    /**
     * Created on first access, through viewModelFactory.
     */
    private val photoDetailsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PhotoDetailsViewModel::class.java)
    }
    private lateinit var binding: ActivityPhotoDetailsBinding
    /**
     * Id of the gallery on screen. It comes from the category_id extra, or is empty when that
     * extra is missing, and callNextApi replaces it.
     */
    private var galleryId = ""
    /**
     * Ordered gallery list from the news_id extra, used only to find the gallery after the current
     * one.
     */
    private var galleries: List<PhotoPojo> = emptyList()
    /**
     * One caption per photo of the current gallery. Its size is the page count that showPage uses,
     * and an empty list means no gallery has loaded.
     */
    private var captions: List<String> = emptyList()
    private var detail = PhotoDetailsViewState.EMPTY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        galleryId = intent.getStringExtra("category_id").orEmpty()
        intent.getStringExtra("news_id")?.let {
            // news_id holds a JSON array of PhotoPojo. A null parse result leaves the list empty,
            // and then no next-gallery panel is ever shown.
            galleries = Gson().fromJson(it, Array<PhotoPojo>::class.java)?.toList().orEmpty()
        }
        binding.ivClose.setOnClickListener { finish() }
        // Retry reruns the full load for the current galleryId.
        binding.noConnectionLayout.rlRetry.setOnClickListener { loadGallery() }
        // Every page change refreshes the counter, the caption and the next-gallery panel.
        binding.vpImages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = showPage(position)
        })
        loadGallery()
    }

    private fun loadGallery() {
        // Both panels are hidden before each load, so a retry or a next gallery starts with
        // neither the error nor the next-gallery panel showing.
        binding.mainContentFrame.visibility = View.GONE
        binding.noConnectionLayout.root.visibility = View.GONE
        // OFF selects the downloaded copy; any other value, or no extra at all, takes the online
        // path.
        if (intent.getStringExtra("on_off") == "OFF") {
            // Two observers run here: the saved record fills the share row, and the stored photos
            // fill captions and the pager before page 0 is shown.
            photoDetailsViewModel.getOfflineSavedContent(galleryId).observe(this) { setShareRow(it) }
            photoDetailsViewModel.getOfflineData(galleryId).observe(this) { photos ->
                captions = photos.map { it.pCaption.orEmpty() }
                binding.vpImages.adapter = PhotoDetailsOfflineAdapter(photos, this, this)
                showPage(0)
            }
            return
        }
        // Without a photo detail URL in the remote config, the load stops here and no error panel
        // is shown.
        val url = RemoteConfigUtil.getCommon()?.photoDetail ?: return
        // galleryId is parsed with toInt() here, so the online path needs a numeric id. Only
        // Success and Error change the screen, and other states are ignored.
        photoDetailsViewModel.fetchPhotoDetailApi(url, galleryId.toInt()).observe(this) { state ->
            when (state) {
                is ResponseState.Success -> showGallery(state.response)
                is ResponseState.Error -> binding.noConnectionLayout.root.visibility = View.VISIBLE
                else -> {}
            }
        }
    }

    private fun showGallery(state: PhotoDetailsViewState) {
        detail = state
        // Captions are set before the showPage(0) call at the end, which reads them for the
        // counter and caption.
        captions = state.photo.map { it.pCaption }
        val adapter = DetailPageViewPagerAdapter(this, this)
        binding.vpImages.adapter = adapter
        adapter.updateData(ArrayList(state.photo))
        // The row shows the number of photos actually returned, for example "12" for twelve
        // photos, along with the id, share link and title.
        binding.cmpCountShare.setData("${state.photo.size}", state.id, state.shareLink, state.title)
        // A download starts only when downloadClick receives false. bookmarkClick passes its flag
        // on as the current bookmarked state, so true removes the bookmark and false adds one.
        binding.cmpCountShare.setInterFace(object : DownloadBookmarkClick {
            override fun downloadClick(data: Boolean) {
                if (!data) download(state)
            }

            override fun bookmarkClick(data: Boolean) = bookmark(toBookmark(state), data)
        })
        showPage(0)
    }

    /**
     * Offline share row: the count, share link and title come from the saved record, with "" for
     * any missing field. Download taps do nothing on this path.
     */
    private fun setShareRow(saved: SavedContent) {
        binding.cmpCountShare.setData(saved.sPhotoCount.orEmpty(), galleryId, saved.sShareLink.orEmpty(), saved.sTitle.orEmpty())
        binding.cmpCountShare.setInterFace(object : DownloadBookmarkClick {
            override fun downloadClick(data: Boolean) {}

            override fun bookmarkClick(data: Boolean) =
                bookmark(BookMarkManager.bookmarkManager.convertToBookMark(saved, this@PhotoDetailsActivity)!!, data)
        })
    }

    private fun showPage(position: Int) {
        // With no captions loaded there is nothing to show, and captions[position] would be out of
        // range.
        if (captions.isEmpty()) return
        // The counter is 1-based, so position 2 of 10 photos shows "3/10".
        binding.tvCountText.text = "${position + 1}/${captions.size}"
        // Captions are HTML and are rendered in compact mode.
        binding.tvPhotoCaption.text = Html.fromHtml(captions[position], Html.FROM_HTML_MODE_COMPACT)
        // Index of the next gallery: if the current id is at index 1, next is 2; if the id is
        // absent, indexOfFirst gives -1 and next is 0.
        val next = galleries.indexOfFirst { it.pId.toString() == galleryId } + 1
        // next 0 (id not found) and next equal to the list size (current gallery is last) both
        // fall outside 1 until size. For example, with 3 galleries and the current one at index 2,
        // next is 3, so no panel appears.
        if (position == captions.size - 1 && next in 1 until galleries.size) {
            binding.mainContentFrame.visibility = View.VISIBLE
            // replace keeps one fragment in the frame, and commitAllowingStateLoss lets the commit
            // run even after the activity state is saved.
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_content_frame, NextPhotoListInfoFragment(galleries[next]))
                .commitAllowingStateLoss()
        } else {
            binding.mainContentFrame.visibility = View.GONE
        }
    }

    /**
     * Opens the gallery after the current one in the "news_id" list.
     */
    fun callNextApi() {
        // This uses the same successor rule as showPage, so without a successor the call does
        // nothing.
        val next = galleries.indexOfFirst { it.pId.toString() == galleryId } + 1
        if (next !in 1 until galleries.size) return
        // galleryId is switched before loadGallery, so the reload fetches the next gallery rather
        // than the current one.
        galleryId = galleries[next].pId.toString()
        loadGallery()
    }

    override fun clickedOnImage() {
        // Each image tap toggles videodesclayout between visible and gone.
        binding.videodesclayout.visibility =
            if (binding.videodesclayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    private fun toBookmark(state: PhotoDetailsViewState): Bookmark {
        // The first photo's image fills all three image fields of the bookmark, and all three are
        // null when there are no photos.
        val image = state.photo.firstOrNull()?.pImage
        return Bookmark(0, state.id, getString(R.string.photos), state.shareLink, state.title, "",
            state.commentCount, state.photoCount, image, image, image, "", "", state.updatedDatetime,
            "", "", state.subcategoryId, state.subcategoryTitle)
    }

    private fun bookmark(bookmark: Bookmark, isBookmarked: Boolean) {
        // true means the item is already bookmarked, so the tap removes it; false inserts it.
        val result = if (isBookmarked) photoDetailsViewModel.removeBookmark(bookmark)
        else photoDetailsViewModel.insertBookmarkData(bookmark)
        result.observe(this) {
            // A result of 0 shows "not bookmarked" whether the call was an insert or a remove; any
            // other value shows the message for the action taken.
            val text = when {
                it == 0L -> R.string.not_bookmarked
                isBookmarked -> R.string.bookmark_removed
                else -> R.string.bookmarked
            }
            Toast.makeText(this, getString(text), Toast.LENGTH_LONG).show()
        }
    }

    private fun download(state: PhotoDetailsViewState) {
        // The media folder path is computed once and reused for every photo path below.
        val folder = UtilClass().createMediaFolder(this, getString(R.string.photos))
        val image = state.photo.firstOrNull()?.pImage
        // The saved record starts with the "started" status string and uses the first photo's
        // image for both of its image fields.
        val savedContent = SavedContent(0, state.id, getString(R.string.photos), state.title, state.shareLink,
            "", state.commentCount, state.photoCount, image, image, "", "0", "0", getString(R.string.started),
            "", state.updatedDatetime, "", 0, "", "", state.subcategoryId, state.subcategoryTitle)
        photoDetailsViewModel.insertDownload(savedContent).observe(this) { rowId ->
            if (rowId == 0L) {
                Toast.makeText(this, getString(R.string.not_downloaded), Toast.LENGTH_LONG).show()
                return@observe
            }
            state.photo.forEachIndexed { i, photo ->
                val path = folder + File.separator + state.id + File.separator + state.id + (i + 1) + ".jpg"
                // One PhotoDetailEntity is written per photo, carrying its target path and the
                // download_status string.
                photoDetailsViewModel.insertPhotoDetails(PhotoDetailEntity(0, state.id, photo.pId, photo.pImage,
                    photo.pCredit, photo.pCaption, "0", "0", getString(R.string.download_status), path, state.shareLink))
            }
            // downloadFile runs once for the gallery id, after the loop has issued every photo
            // insert, and never for an empty gallery.
            if (state.photo.isNotEmpty()) UtilClass().downloadFile(this, state.id)
        }
    }
}
