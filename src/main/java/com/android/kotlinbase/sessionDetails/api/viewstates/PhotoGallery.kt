/*
 * Wraps one News item as the PHOTOGALLERY view state, which shares its layout with STORY and
 * VIDEOGALLERY; EMPTY wraps News.empty.
 */
package com.android.kotlinbase.sessionDetails.api.viewstates

import com.android.kotlinbase.sessionDetails.api.model.News

data class PhotoGallery(val photoList: News) :SessionDetailVS {
    override fun type(): SessionDetailVS.SessionDetailType {
        return SessionDetailVS.SessionDetailType.PHOTOGALLERY
    }
    companion object {
        val EMPTY: PhotoGallery = PhotoGallery(News.empty)
    }
}
