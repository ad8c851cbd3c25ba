/*
 * Turns the raw landing response into view states. apply walks the sections in order and calls
 * toPhotoList for each gallery, flattening nullable model fields into non-null strings and lists.
 * The page cap is read whenever data exists, even when the status check fails, and is empty
 * otherwise.
 */
package com.android.kotlinbase.photolanding.api.converter

import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.photolanding.api.model.Photo
import com.android.kotlinbase.photolanding.api.model.PhotoLandingModel
import com.android.kotlinbase.photolanding.api.viewstates.CategoriesViewState
import com.android.kotlinbase.photolanding.api.viewstates.PhotoItemViewState
import com.android.kotlinbase.photolanding.api.viewstates.PhotoLandingVS
import com.android.kotlinbase.photolanding.api.viewstates.PhotoLandingViewStates
import com.android.kotlinbase.photolanding.api.viewstates.PhotoList
import com.android.kotlinbase.photolisting.api.viewstates.PhotosList
import com.android.kotlinbase.rx.Converter

/**
 * Maps a photo landing response to the category strip followed by one carousel per section; only
 * a status code of 1 yields entries.
 */
class PhotoLandingViewStatesConverter(private val adsConfiguration: AdsConfiguration) :
    Converter<PhotoLandingModel, PhotoLandingViewStates> {

    override fun apply(apiData: PhotoLandingModel): PhotoLandingViewStates {
        val states = mutableListOf<PhotoLandingVS>()
        val data = apiData.data
        // Both checks must pass. Status 1 with null data, or data with status 0, leaves the list
        // empty.
        if (apiData.statusCode == 1 && data != null) {
            // The category strip goes in before any section, so it is entry 0. With three sections
            // the list has four entries.
            states.add(CategoriesViewState(data.categories.orEmpty()))
            // Sections keep response order, and a null section list adds none.
            data.photoList.orEmpty().forEach { section ->
                states.add(PhotoItemViewState(section.id.orEmpty(), section.title.orEmpty(),
                    section.underlineColour.orEmpty(), section.photo.orEmpty().map { toPhotoList(it) }))
            }
        }
        return PhotoLandingViewStates(data?.paginationCap.orEmpty(), states)
    }

    private fun toPhotoList(photo: Photo): PhotoList {
        // Only the first author is used. With no authors, the image, id and title all become empty
        // strings.
        val author = photo.pAuthors.firstOrNull()
        return PhotoList(photo.pId, photo.pTitle, photo.pDesc, photo.pLargeImage, photo.pWidth,
            photo.pHeight, author?.authorImage.orEmpty(), author?.authorId.orEmpty(),
            author?.authorTitle.orEmpty(), photo.pUpdatedDatetime, photo.pLocation, photo.pCount,
            photo.pShareLink, photo.pItems.map {
                // Each picture's nullable fields default to empty strings, so a picture with no
                // credit gets an empty credit.
                PhotosList(it.pId.orEmpty(), it.pCaption.orEmpty(), it.pImage.orEmpty(),
                    it.pCredit.orEmpty(), it.pWidth.orEmpty(), it.pHeight.orEmpty())
            })
    }
}
