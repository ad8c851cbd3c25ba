package com.android.kotlinbase.photodetail.api.model

import zh.e_2

data class PhotoDetailApiModel(
    @e_2(name = "data")
    val data: PhotoDetailData,
    @e_2(name = "status_code")
    val statusCode: Int,
    @e_2(name = "status_message")
    val statusMessage: String?
)

data class PhotoDetailData(
    @e_2(name = "id")
    val id: String,
    @e_2(name = "title")
    val title: String?,
    @e_2(name = "photo_count")
    val photoCount: String?,
    @e_2(name = "share_link")
    val shareLink: String?,
    @e_2(name = "comment_count")
    val commentCount: String?,
    @e_2(name = "subcategory_id")
    val subcategoryId: String?,
    @e_2(name = "subcategory_title")
    val subcategoryTitle: String?,
    @e_2(name = "updated_datetime")
    val updatedDatetime: String?,
    @e_2(name = "photo")
    val photo: List<PhotoItem>,
    @e_2(name = "author")
    val author: List<PhotoAuthor>?
)

data class PhotoItem(
    @e_2(name = "p_id")
    val pId: String,
    @e_2(name = "p_image")
    val pImage: String,
    @e_2(name = "p_caption")
    val pCaption: String,
    @e_2(name = "p_credit")
    val pCredit: String,
    @e_2(name = "p_height")
    val pHeight: String?,
    @e_2(name = "p_width")
    val pWidth: String?
)
