/*
 * Maps each kind of bookmarkable item (news lists, article rows, saved content, video and photo
 * states) onto the same 18-argument Bookmark constructor. The overloads differ only in which
 * source field fills which slot. Slots with no matching field get an empty string, and the first
 * argument is always 0. Video sources go through the private video helper, and callers reach the
 * manager through the companion's single instance.
 */
package com.android.kotlinbase.bookmarkmanager

import android.content.Context
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.articlerevamp.adapter.viewStates.LargeImage
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.database.entity.SavedContent
import com.android.kotlinbase.photolanding.api.viewstates.PhotoList
import com.android.kotlinbase.photolisting.api.viewstates.PhotoItemViewState
import com.android.kotlinbase.sessionlanding.api.model.News
import com.android.kotlinbase.videodetail.api.viewstates.ShareViewState
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState

/**
 * Builds the bookmark row for an item. The type is stored as the localised tab label (stories,
 * videos, photos), which is what the bookmark screen filters on.
 */
class BookMarkManager {

    companion object {
        /**
         * JvmName renames the property getter on the JVM, because its default name
         * getBookmarkManager would clash with the function below.
         */
        @get:JvmName("bookmarkManager")
        val bookmarkManager = BookMarkManager()

        fun getBookmarkManager() = bookmarkManager

        /**
         * Maps several type spellings to one tab label: "breaking_news" gives the stories label
         * and "photo_gallery" gives the photos label. An unknown type such as "podcast" is stored
         * as it is, and null stays null.
         */
        fun typeLabel(type: String?, context: Context): String? = when (type) {
            "story", "breaking_news" -> context.getString(R.string.stories)
            "video", "videogallery", "video_gallery" -> context.getString(R.string.videos)
            "photo", "photogallery", "photo_gallery" -> context.getString(R.string.photos)
            else -> type
        }
    }

    /**
     * nPhoto and nVideo may be null here, and the photo count and download URL then become null in
     * the row.
     */
    fun convertToBookMark(item: News, context: Context): Bookmark? = Bookmark(
        0, item.nId, typeLabel(item.nType, context), item.nShareLink, item.nTitle, item.nShortDesc,
        item.nCommentCount, item.nPhoto?.nPhotoCount, item.nSmallImage, item.nLargeImage,
        item.nVideo?.nDownloadUrl, "", "", item.nUpdatedDatetime, "", "", item.nPcategoryId,
        item.nPcategoryName
    )

    /**
     * This News type reads nPhoto and nVideo without null checks, unlike the overload above.
     */
    fun convertToBookMark(item: com.android.kotlinbase.sessionDetails.api.model.News, context: Context): Bookmark? =
        Bookmark(
            0, item.nId, typeLabel(item.nType, context), item.nShareLink, item.nTitle, item.nShortDesc,
            item.nCommentCount, item.nPhoto.nPhotoCount, item.nSmallImage, item.nLargeImage,
            item.nVideo.nDownloadUrl, "", "", item.nUpdatedDatetime, "", "", item.nPcategoryId,
            item.nPcategoryName
        )

    /**
     * Only the article's title row carries what a bookmark needs; other rows give null.
     */
    fun convertToBookMark(item: ArticleDetailsVs, context: Context): Bookmark? =
        (item as? LargeImage)?.let {
            // Always labelled as a story. The large image fills both image slots, and the first
            // author supplies the author id and title, which are null when there are no authors.
            Bookmark(
                0, it.sId, context.getString(R.string.stories), it.shareLink, it.sTitle, it.shortDesc,
                "", "", it.largeImage, it.largeImage, "", "", "", it.updatedDateTime,
                it.author.firstOrNull()?.id, it.author.firstOrNull()?.title, "", it.categoryTitle
            )
        }

    /**
     * sType is copied as stored rather than passed through typeLabel, and this is the only
     * overload that keeps an anchor id.
     */
    fun convertToBookMark(item: SavedContent, context: Context): Bookmark? = Bookmark(
        0, item.sId, item.sType, item.sShareLink, item.sTitle, item.sShortDesc, item.sCommentCount,
        item.sPhotoCount, item.sSmallImage, item.sLargeImage, item.sDownloadUrl, "", item.pAnchorId,
        item.sUpdatedDatetime, item.sAuthorId, item.sAuthorTitle, item.sPcategoryId, item.sPcategoryTitle
    )

    /**
     * nImage fills both image slots, and the share description stands in for the short
     * description.
     */
    fun convertToBookMark(item: com.android.kotlinbase.home.api.model.NewsList, context: Context): Bookmark? = Bookmark(
        0, item.nId, typeLabel(item.nType, context), item.nShareUrl, item.nTitle, item.nShareDesc,
        "", item.nPhoto?.nPhotoCount, item.nImage, item.nImage, item.nVideo?.nDownloadUrl, "", "",
        item.nUpdatedDateTime, "", "", "", item.nCategoryName
    )

    /**
     * Shared by the video overloads: it sets the videos label, leaves the comment and photo counts
     * empty, and uses one image for both image slots.
     */
    private fun video(id: String?, shareUrl: String?, title: String?, desc: String?, image: String?, downloadUrl: String?,
                      updated: String?, catId: String?, catName: String?, context: Context) = Bookmark(
        0, id, context.getString(R.string.videos), shareUrl, title, desc, "", "", image, image, downloadUrl, "", "",
        updated, "", "", catId, catName
    )

    fun convertToBookMark(item: VideoItemViewState, context: Context): Bookmark? = with(item) {
        video(id, shareUrl, title, videoDesc, videoImage, videoDownloadUrl, updatedDateTime, catId, catName, context) }

    /**
     * Share states carry no description, so an empty one is stored; the same holds for the two
     * programdetails overloads below.
     */
    fun convertToBookMark(item: ShareViewState, context: Context): Bookmark? = with(item) {
        video(id, shareUrl, title, "", videoImage, downloadUrl, updatedDateTime, catId, catName, context) }

    fun convertToBookMark(item: com.android.kotlinbase.programdetails.api.viewstates.VideoItemViewState, context: Context): Bookmark? =
        with(item) { video(id, shareUrl, title, "", videoImage, downloadUrl, updatedDateTime, catId, catName, context) }

    fun convertToBookMark(item: com.android.kotlinbase.programdetails.api.viewstates.ShareViewState, context: Context): Bookmark? =
        with(item) { video(id, shareUrl, title, "", videoImage, downloadUrl, updatedDateTime, catId, catName, context) }

    fun convertToBookMark(item: com.android.kotlinbase.programlist.api.viewstates.VideoItemViewState, context: Context): Bookmark? =
        with(item) { video(id, shareUrl, title, shortDesc, videoImage, downloadUrl, updatedDateTime, catId, catName, context) }

    fun convertToBookMark(item: com.android.kotlinbase.videolist.api.viewstates.VideoItemViewState, context: Context): Bookmark? =
        with(item) { video(id, shareUrl, title, shortDesc, videoImage, videoDownloadUrl, updatedDateTime, catId, catName, context) }

    fun convertToBookMark(item: com.android.kotlinbase.videolist.api.model.VideoList, context: Context): Bookmark? =
        with(item) { video(videoId, shareUrl, videoTitle, videoDesc, videoImage, videoDownloadUrl, updatedDateTime, subcatId, subCat, context) }

    /**
     * Only a video row of the landing list carries what a bookmark needs; other rows give null.
     */
    fun convertToBookMark(item: com.android.kotlinbase.video.api.viewstates.VideoLandingVS, context: Context): Bookmark? =
        (item as? com.android.kotlinbase.video.api.viewstates.VideoItemViewState)?.run {
            video(id, shareUrl, title, "", videoImage, videoDownloadUrl, updatedDateTime, catId, categoryName, context) }

    /**
     * photoBigImage fills both image slots and the download-URL slot.
     */
    fun convertToBookMark(item: PhotoList, context: Context): Bookmark? = Bookmark(
        0, item.photoId, context.getString(R.string.photos), item.photoShareLink, item.photoTitle,
        item.photoDescription, "", item.photoCount, item.photoBigImage, item.photoBigImage, item.photoBigImage,
        "", "", item.updatedDateTime, item.authorId, item.authorTitle, "", ""
    )

    fun convertToBookMark(item: PhotoItemViewState, context: Context): Bookmark? {
        // The first photo's URL stands for the whole gallery, and an empty photo list leaves all
        // three image slots null.
        val image = item.photoList.firstOrNull()?.imageUrl
        return Bookmark(
            0, item.id, context.getString(R.string.photos), item.shareLink, item.title, item.desc, "",
            item.photoCount, image, image, image, "", "", item.updatedDatetime, item.authorId,
            item.authorTitle, "", item.catTitle
        )
    }
}
