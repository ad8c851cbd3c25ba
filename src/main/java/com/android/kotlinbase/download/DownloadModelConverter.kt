/*
 * Each convertToDownload overload maps one feed, detail or list model onto a SavedContent row
 * through positional arguments, so every call has to keep the constructor's order. The News,
 * NewsList and Bookmark overloads take their type from the source and their status from status();
 * video models go through video(), photo models build the row directly with the photos label and
 * started, and a LargeImage article is fixed to stories with success.
 */
package com.android.kotlinbase.download

import android.content.Context
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.articlerevamp.adapter.viewStates.LargeImage
import com.android.kotlinbase.bookmarkmanager.BookMarkManager
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.database.entity.SavedContent
import com.android.kotlinbase.photolanding.api.viewstates.PhotoList
import com.android.kotlinbase.photolisting.api.viewstates.PhotoItemViewState
import com.android.kotlinbase.sessionlanding.api.model.News
import com.android.kotlinbase.videodetail.api.viewstates.ShareViewState
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState

/**
 * Builds the download row for an item, typed by the localised tab label like bookmarks. Stories
 * are saved at once; videos and photos start as "started" until the downloader updates them.
 */
class DownloadModelConverter {

    /**
     * Compares the label with the localised stories string: a match gives the success string,
     * anything else, null included, gives the started string, so a News item labelled videos
     * starts as started.
     */
    private fun status(type: String?, context: Context) =
        if (type == context.getString(R.string.stories)) context.getString(R.string.success)
        else context.getString(R.string.started)

    fun convertToDownload(item: News, context: Context): SavedContent? {
        // typeLabel turns the item's nType into the label stored as the row's type and then
        // compared in status().
        val type = BookMarkManager.typeLabel(item.nType, context)
        // nPhoto and nVideo are read with safe calls, so an item without them gets a null photo
        // count and download URL.
        return SavedContent(
            0, item.nId, type, item.nTitle, item.nShareLink, item.nShortDesc, item.nCommentCount,
            item.nPhoto?.nPhotoCount, item.nSmallImage, item.nLargeImage, item.nVideo?.nDownloadUrl,
            "0", "0", status(type, context), "", item.nUpdatedDatetime, "", 0, "", "",
            item.nPcategoryId, item.nPcategoryName
        )
    }

    fun convertToDownload(item: com.android.kotlinbase.sessionDetails.api.model.News, context: Context): SavedContent? {
        val type = BookMarkManager.typeLabel(item.nType, context)
        // Same layout as the other News overload, but nPhoto and nVideo are read with plain member
        // access.
        return SavedContent(
            0, item.nId, type, item.nTitle, item.nShareLink, item.nShortDesc, item.nCommentCount,
            item.nPhoto.nPhotoCount, item.nSmallImage, item.nLargeImage, item.nVideo.nDownloadUrl,
            "0", "0", status(type, context), "", item.nUpdatedDatetime, "", 0, "", "",
            item.nPcategoryId, item.nPcategoryName
        )
    }

    fun convertToDownload(item: ArticleDetailsVs, context: Context): SavedContent? =
        (item as? LargeImage)?.let {
            // Only LargeImage items give a row; any other ArticleDetailsVs gives null. The large
            // image fills both image positions, and an empty author list leaves author id and
            // title null.
            SavedContent(
                0, it.sId, context.getString(R.string.stories), it.sTitle, it.shareLink, it.shortDesc,
                "", "", it.largeImage, it.largeImage, "", "0", "0", context.getString(R.string.success),
                "", it.updatedDateTime, "", 0, it.author.firstOrNull()?.id,
                it.author.firstOrNull()?.title, "", it.categoryTitle
            )
        }

    /**
     * Keeps the bookmark's stored sType as the type, so status() decides success or started from
     * it; this is the only overload passing a value, pAnchorId, in position seventeen.
     */
    fun convertToDownload(item: Bookmark, context: Context): SavedContent? = SavedContent(
        0, item.sId, item.sType, item.sTitle, item.sShareLink, item.sShortDesc, item.sCommentCount,
        item.sPhotoCount, item.sSmallImage, item.sLargeImage, item.sUrl, "0", "0",
        status(item.sType, context), "", item.sUpdatedDatetime, item.pAnchorId, 0, item.sAuthorId,
        item.sAuthorTitle, item.sPcategoryId, item.sPcategoryTitle
    )

    fun convertToDownload(item: com.android.kotlinbase.home.api.model.NewsList, context: Context): SavedContent? {
        val type = BookMarkManager.typeLabel(item.nType, context)
        // nImage fills both image positions and nShareDesc the description; comment count and
        // category id are empty strings.
        return SavedContent(
            0, item.nId, type, item.nTitle, item.nShareUrl, item.nShareDesc, "",
            item.nPhoto?.nPhotoCount, item.nImage, item.nImage, item.nVideo?.nDownloadUrl,
            "0", "0", status(type, context), "", item.nUpdatedDateTime, "", 0, "", "",
            "", item.nCategoryName
        )
    }

    /**
     * Shared by the video overloads: always the videos label and the started status, the image in
     * both image positions, and empty comment and photo counts.
     */
    private fun video(id: String?, shareUrl: String?, title: String?, desc: String?, image: String?, downloadUrl: String?,
                      updated: String?, catId: String?, catName: String?, context: Context) = SavedContent(
        0, id, context.getString(R.string.videos), title, shareUrl, desc, "", "", image, image, downloadUrl, "0", "0",
        context.getString(R.string.started), "", updated, "", 0, "", "", catId, catName
    )

    fun convertToDownload(item: VideoItemViewState, context: Context): SavedContent? = with(item) {
        // Passes videoDesc as the description; the ShareViewState and programdetails overloads
        // pass an empty string instead.
        video(id, shareUrl, title, videoDesc, videoImage, videoDownloadUrl, updatedDateTime, catId, catName, context) }

    fun convertToDownload(item: ShareViewState, context: Context): SavedContent? = with(item) {
        video(id, shareUrl, title, "", videoImage, downloadUrl, updatedDateTime, catId, catName, context) }

    fun convertToDownload(item: com.android.kotlinbase.programdetails.api.viewstates.VideoItemViewState, context: Context): SavedContent? =
        with(item) { video(id, shareUrl, title, "", videoImage, downloadUrl, updatedDateTime, catId, catName, context) }

    fun convertToDownload(item: com.android.kotlinbase.programdetails.api.viewstates.ShareViewState, context: Context): SavedContent? =
        with(item) { video(id, shareUrl, title, "", videoImage, downloadUrl, updatedDateTime, catId, catName, context) }

    fun convertToDownload(item: com.android.kotlinbase.programlist.api.viewstates.VideoItemViewState, context: Context): SavedContent? =
        with(item) { video(id, shareUrl, title, shortDesc, videoImage, downloadUrl, updatedDateTime, catId, catName, context) }

    fun convertToDownload(item: com.android.kotlinbase.videolist.api.viewstates.VideoItemViewState, context: Context): SavedContent? =
        with(item) { video(id, shareUrl, title, shortDesc, videoImage, videoDownloadUrl, updatedDateTime, catId, catName, context) }

    /**
     * Takes the category from subcatId and subCat, and the id and title from videoId and
     * videoTitle.
     */
    fun convertToDownload(item: com.android.kotlinbase.videolist.api.model.VideoList, context: Context): SavedContent? =
        with(item) { video(videoId, shareUrl, videoTitle, videoDesc, videoImage, videoDownloadUrl, updatedDateTime, subcatId, subCat, context) }

    /**
     * Only a video row of the landing list can be downloaded; other rows give null.
     */
    fun convertToDownload(item: com.android.kotlinbase.video.api.viewstates.VideoLandingVS, context: Context): SavedContent? =
        (item as? com.android.kotlinbase.video.api.viewstates.VideoItemViewState)?.run {
            // run makes the cast item the receiver, so id and the other names read the
            // VideoItemViewState's properties.
            video(id, shareUrl, title, "", videoImage, videoDownloadUrl, updatedDateTime, catId, categoryName, context) }

    /**
     * photoBigImage fills both image positions; download URL and both category fields are empty
     * strings.
     */
    fun convertToDownload(item: PhotoList, context: Context): SavedContent? = SavedContent(
        0, item.photoId, context.getString(R.string.photos), item.photoTitle, item.photoShareLink,
        item.photoDescription, "", item.photoCount, item.photoBigImage, item.photoBigImage, "", "0", "0",
        context.getString(R.string.started), "", item.updatedDateTime, "", 0, item.authorId, item.authorTitle, "", ""
    )

    /**
     * The first photo's imageUrl fills both image positions; an empty photoList leaves both null.
     */
    fun convertToDownload(item: PhotoItemViewState, context: Context): SavedContent? = SavedContent(
        0, item.id, context.getString(R.string.photos), item.title, item.shareLink, item.desc, "",
        item.photoCount, item.photoList.firstOrNull()?.imageUrl, item.photoList.firstOrNull()?.imageUrl, "",
        "0", "0", context.getString(R.string.started), "", item.updatedDatetime, "", 0, item.authorId,
        item.authorTitle, "", item.catTitle
    )
}
