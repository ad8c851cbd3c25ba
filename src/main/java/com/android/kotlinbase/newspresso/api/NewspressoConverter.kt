/*
 * Turns one API response into a ResponseState holding a NewspressoVS. Each news item is mapped to
 * a view-state class picked by its type string. The resulting list is wrapped together with the
 * status, the pagination cap and the card count. The mapping keeps no state between calls.
 */
package com.android.kotlinbase.newspresso.api

import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.newspresso.api.viewstate.BigImage
import com.android.kotlinbase.newspresso.api.viewstate.NewspressoVS
import com.android.kotlinbase.newspresso.api.viewstate.NewspressoViewState
import com.android.kotlinbase.newspresso.api.viewstate.PhotoVs
import com.android.kotlinbase.newspresso.api.viewstate.SVideoVs
import com.android.kotlinbase.newspresso.api.viewstate.StoryVs
import com.android.kotlinbase.newspresso.api.viewstate.VideoVS
import com.android.kotlinbase.rx.Converter

class NewspressoConverter :Converter<ApiModel, ResponseState<NewspressoVS>> {
    /**
     * Always returns Success; a failed status only leaves the item list empty, so callers must
     * check the status code carried inside NewspressoVS.
     */
    override fun apply(apiData: ApiModel): ResponseState<NewspressoVS> {
        val list = ArrayList<NewspressoViewState>()
        // Items are read only when the status code is the string "1"; any other value skips the
        // loop, but data.newsPaginationCap is still read below.
        if (apiData.statusCode == "1") {
            for(newsList in apiData.data.news){
                // Types not matched here add nothing, so a response with three items, one of them
                // of an unknown type, yields a list of two.
                when (newsList.nType) {
                    "videogallery" -> {
                        // Video galleries read the URL, thumbnail and duration from the first
                        // nVideo entry only, so this branch needs a non-empty nVideo or it throws
                        // IndexOutOfBoundsException.
                        list.add(
                            VideoVS(
                                newsList.nId, newsList.nType, newsList.nTitle,
                                newsList.nPcategoryName, newsList.nPcategoryId, newsList.nVideo[0].nUrl,
                                newsList.nUpdatedDatetime, newsList.nShortDesc, newsList.nVideo[0].thumbnail, nShareUrl = newsList.nShareLink, nVideoDuration = newsList.nVideo[0].nvDuration)
                        )
                    }
                    "photogallery" -> {
                        // Photo galleries pass the whole nPhoto list on rather than a single
                        // image.
                        list.add(
                            PhotoVs(
                                newsList.nId, newsList.nType, newsList.nTitle,
                                newsList.nPcategoryName, newsList.nPcategoryId, newsList.nPhoto,
                                newsList.nUpdatedDatetime, newsList.nShortDesc, newsList.nShareLink, 0)
                        )
                    }
                    "story" -> {
                        // Stories use the large image size; the small and extra-large images are
                        // never read here.
                        list.add(
                            StoryVs(
                                newsList.nId, newsList.nType,
                                newsList.nTitle, newsList.nPcategoryName, newsList.nPcategoryId, newsList.nLargeImage,
                                newsList.nUpdatedDatetime, newsList.nShortDesc, newsList.nShareLink, 0)
                        )
                    }
                    "big_image" -> {
                        // Big image cards carry no title, category or description, only the id,
                        // type, large image and share link.
                        list.add(
                            BigImage(newsList.nId, newsList.nType
                                , newsList.nLargeImage, newsList.nShareLink, 0)
                        )
                    }
                    "shortvideo" -> {
                        // Short videos, like video galleries, read from nVideo[0] and need at
                        // least one entry.
                        list.add(
                            SVideoVs(
                                newsList.nId, newsList.nType, newsList.nTitle,
                                newsList.nPcategoryName, newsList.nPcategoryId, newsList.nVideo[0].nUrl,
                                newsList.nUpdatedDatetime, newsList.nShortDesc, nShareUrl = newsList.nShareLink,
                                nDuration = newsList.nVideo[0].nvDuration, thumbnail = newsList.nVideo[0].thumbnail, count = 0))
                    }
                }
            }
        }

        // The pagination cap comes from the nested data object, while the card count comes from
        // the top level of the response.
        return ResponseState.Success(
            NewspressoVS(apiData.statusCode, apiData.statusMessage, apiData.data.newsPaginationCap,
                apiData.noOfCards, list)
        )
    }
}
