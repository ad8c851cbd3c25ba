package com.android.kotlinbase.photodetail.api.model

import zh.e_2

data class PhotoDetailApiModel(
    @field:e_2(name = "data")
    val data: PhotoDetailData,
    @field:e_2(name = "status_code")
    val statusCode: Int,
    @field:e_2(name = "status_message")
    val statusMessage: String?
)

data class PhotoDetailData(
    @field:e_2(name = "id")
    val id: String,
    @field:e_2(name = "title")
    val title: String?,
    @field:e_2(name = "photo_count")
    val photoCount: String?,
    @field:e_2(name = "share_link")
    val shareLink: String?,
    @field:e_2(name = "comment_count")
    val commentCount: String?,
    @field:e_2(name = "subcategory_id")
    val subcategoryId: String?,
    @field:e_2(name = "subcategory_title")
    val subcategoryTitle: String?,
    @field:e_2(name = "updated_datetime")
    val updatedDatetime: String?,
    @field:e_2(name = "photo")
    val photo: List<PhotoItem>,
    @field:e_2(name = "author")
    val author: List<PhotoAuthor>?
)

data class PhotoItem(
    @field:e_2(name = "p_id")
    val pId: String,
    @field:e_2(name = "p_image")
    val pImage: String,
    @field:e_2(name = "p_caption")
    val pCaption: String,
    @field:e_2(name = "p_credit")
    val pCredit: String,
    @field:e_2(name = "p_height")
    val pHeight: String?,
    @field:e_2(name = "p_width")
    val pWidth: String?
)
