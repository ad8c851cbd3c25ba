/*
 * Stores one saved item as a row in a Room table named after the class. Every field except the
 * generated id is a nullable string and is written under its own column name, so queries must use
 * names such as s_share_link or s_default_player rather than the property names.
 */
package com.android.kotlinbase.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * JvmOverloads gives Java callers constructors that leave out the trailing author and category
 * fields, which then hold empty strings; an id of 0 on insert lets Room assign the next key.
 */
@Entity
data class Bookmark @JvmOverloads constructor(

    @PrimaryKey(autoGenerate = true)
    var id: Int,

    @ColumnInfo(name = "s_id")
    var sId: String?,

    @ColumnInfo(name = "s_type")
    var sType: String?,

    @ColumnInfo(name = "s_share_link")
    var sShareLink: String?,

    @ColumnInfo(name = "s_title")
    var sTitle: String?,

    @ColumnInfo(name = "s_short_desc")
    var sShortDesc: String?,

    @ColumnInfo(name = "s_comment_count")
    var sCommentCount: String?,

    @ColumnInfo(name = "s_photo_count")
    var sPhotoCount: String?,

    @ColumnInfo(name = "s_small_image")
    var sSmallImage: String?,

    @ColumnInfo(name = "s_large_image")
    var sLargeImage: String?,

    @ColumnInfo(name = "s_url")
    var sUrl: String?,

    @ColumnInfo(name = "s_default_player")
    var defaultPlayer: String?,

    @ColumnInfo(name = "s_panchor_id")
    var pAnchorId: String?,

    @ColumnInfo(name = "s_updated_datetime")
    var sUpdatedDatetime: String?,

    @ColumnInfo(name = "s_author_id")
    var sAuthorId: String? = "",

    @ColumnInfo(name = "s_author_title")
    var sAuthorTitle: String? = "",

    @ColumnInfo(name = "s_pcategory_id")
    var sPcategoryId: String? = "",

    @ColumnInfo(name = "s_pcategory_title")
    var sPcategoryTitle: String? = ""
)
