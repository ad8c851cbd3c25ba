package com.android.kotlinbase.home.api.model

import zh.e_2

data class NPhoto(
    @field:e_2(name="n_photo_count")
    val nPhotoCount: String?
){
    companion object{
        /**
         * Default count is an empty string, not null, although the field allows null.
         */
        val EMPTY = NPhoto(
            nPhotoCount = ""
        )
    }
}
