/*
 * Room entity for table tb_downloads, where each row holds one saved item's metadata, download
 * progress and local file path. Counts, sizes, the downloaded flag and the timestamp are all
 * stored as nullable strings, so readers must parse them. Apart from id, downloadedPicCount is the
 * only non-null numeric column. The secondary constructor carries @Ignore, so Room builds rows
 * only through the primary constructor. Callers without author or podcast category data can still
 * use the 18-argument form, which stores "" in those four columns instead of null.
 */
package com.android.kotlinbase.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Schema column names come from the ColumnInfo strings rather than the property names, so renaming
 * a Kotlin property leaves the stored table unchanged, while editing a name string changes it. As
 * with the other entities, an id of 0 on insert lets Room generate the key. Queries that look for
 * missing author or category data must check for both null and "", because rows built through the
 * short constructor hold empty strings there.
 */
@Entity(tableName = "tb_downloads")
data class SavedContent(

        @PrimaryKey(autoGenerate = true)
        var id: Int,
        @ColumnInfo(name = "s_id")
        var sId: String?,
        @ColumnInfo(name = "s_type")
        var sType: String?,
        @ColumnInfo(name = "s_title")
        var sTitle: String?,
        @ColumnInfo(name = "s_shareLink")
        var sShareLink: String?,
        @ColumnInfo(name = "s_shortDesc")
        var sShortDesc: String?,
        @ColumnInfo(name = "s_commentCount")
        var sCommentCount: String?,
        @ColumnInfo(name = "s_photoCount")
        var sPhotoCount: String?,
        @ColumnInfo(name = "s_smallImage")
        var sSmallImage: String?,
        @ColumnInfo(name = "s_largeImage")
        var sLargeImage: String?,
        @ColumnInfo(name = "s_downloadUrl")
        var sDownloadUrl: String?,
        @ColumnInfo(name = "file_size")
        var fileSize: String?,
        @ColumnInfo(name = "progress_size")
        var progressSize: String?,
        @ColumnInfo(name = "s_isDownloaded")
        var sIsDownloaded: String?,
        @ColumnInfo(name = "file_path")
        var filePath: String?,
        @ColumnInfo(name = "s_updatedDatetime")
        var sUpdatedDatetime: String?,
        @ColumnInfo(name = "p_anchor_id")
        var pAnchorId: String?,
        @ColumnInfo(name = "downloaded_pic_count")
        var downloadedPicCount: Int,
        @ColumnInfo(name = "s_author_id")
        var sAuthorId: String?,
        @ColumnInfo(name = "s_author_title")
        var sAuthorTitle: String?,
        @ColumnInfo(name = "s_pCategory_id")
        var sPcategoryId: String?,
        @ColumnInfo(name = "s_pCategory_title")
        var sPcategoryTitle: String?
) {
        // Author and podcast category fields default to empty strings
        @Ignore
        constructor(
                id: Int,
                sId: String?,
                sType: String?,
                sTitle: String?,
                sShareLink: String?,
                sShortDesc: String?,
                sCommentCount: String?,
                sPhotoCount: String?,
                sSmallImage: String?,
                sLargeImage: String?,
                sDownloadUrl: String?,
                fileSize: String?,
                progressSize: String?,
                sIsDownloaded: String?,
                filePath: String?,
                sUpdatedDatetime: String?,
                pAnchorId: String?,
                downloadedPicCount: Int
        ) : this(
                id, sId, sType, sTitle, sShareLink, sShortDesc, sCommentCount, sPhotoCount, sSmallImage,
                sLargeImage, sDownloadUrl, fileSize, progressSize, sIsDownloaded, filePath, sUpdatedDatetime,
                pAnchorId, downloadedPicCount, "", "", "", ""
        )
}
