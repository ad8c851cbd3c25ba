/*
 * Turns a parsed photo listing response into PhotoListViewStates for display. When statusCode is
 * 1, each gallery in data.photos becomes a PhotoItemViewState. Each of those holds its own list of
 * PhotosList entries, copied in order from the gallery's pItems, with nullable strings passed
 * through orEmpty. Any other status returns the status fields with empty subcategory values and no
 * items. Ad settings are fetched from RemoteConfigUtil and logged during the call.
 */
package com.android.kotlinbase.photolisting.api.converter

import android.util.Log
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.photolanding.api.viewstates.AdsData
import com.android.kotlinbase.photolisting.api.model.ApiModel
import com.android.kotlinbase.photolisting.api.viewstates.PhotoItemViewState
import com.android.kotlinbase.photolisting.api.viewstates.PhotoListVS
import com.android.kotlinbase.photolisting.api.viewstates.PhotoListViewStates
import com.android.kotlinbase.photolisting.api.viewstates.PhotosList
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.rx.Converter

class PhotoListViewStatesConverter(
    private val adsConfiguration: AdsConfiguration
) : Converter<ApiModel, PhotoListViewStates> {

    /**
     * data.photos.size is read before statusCode is checked, so data and its photo list must be
     * present even when the status is a failure.
     */
    override fun apply(apiData: ApiModel): PhotoListViewStates {

        val photoItemList: MutableList<PhotoListVS> = mutableListOf()
        val menuId ="videolist"
        // The lookup key is "videolist". adsList may be null, which leaves both AdsData fields
        // null.
        val adsList = RemoteConfigUtil.getHomePageAds(menuId)
        val adsData = AdsData(adsList?.adUnit2, adsList?.adSize)
        val tag = "Converter"
        Log.d(tag, "ads ${adsData.adSize}")

        val len = apiData.data.photos.size
        var index=0
        // Only status 1 fills photoItemList. For example, status 0 skips both loops and leaves the
        // list empty.
        if (apiData.statusCode == 1) {
            while(index<len) {
                val photosList = apiData.data.photos[index]

                val photoList = mutableListOf<PhotosList>()

                var indexList = 0

                // Builds one PhotosList per pItem, keeping the API order. Arguments are
                // positional: id, caption, image, credit, width, height.
                while (indexList < photosList.pItems.size) {

                    val reviewList = PhotosList(
                        photosList.pItems[indexList].pId.orEmpty(),
                        photosList.pItems[indexList].pCaption.orEmpty(),
                        photosList.pItems[indexList].pImage.orEmpty(),
                        photosList.pItems[indexList].pCredit.orEmpty(),
                        photosList.pItems[indexList].pWidth.orEmpty(),
                        photosList.pItems[indexList].pHeight.orEmpty()
                    )

                    photoList.add(reviewList)
                    indexList++
                }



                // Only the first author is read; a photo with an empty pAuthor list gets empty
                // author fields.
                val author = photosList.pAuthor.firstOrNull()
                // PhotoItemViewState takes positional arguments, so their order must match its
                // constructor. subcategoryTitle comes from the shared data block and is passed
                // unchanged, so it may be null here.
                photoItemList.add(
                    PhotoItemViewState(
                        photosList.pId, photosList.pTitle, photosList.pDesc,
                        photosList.pUpdatedDatetime,author?.authorImage.orEmpty(),
                        author?.authorId.orEmpty(),
                        author?.authorTitle.orEmpty(),photosList.pLocation,photosList.pCount,photosList.pShareLink,
                        apiData.data.subcategoryTitle,photoList
                    )
                )

                index++
            }
        }

        // The status is checked again so that the success branch alone exposes subcategory fields
        // and the built items.
        return if (apiData.statusCode == 1) {
            PhotoListViewStates(

                statusCode =  apiData.statusCode.orEmpty(),
                statusMessage = apiData.statusMessage.orEmpty(),
                subcategoryId = apiData.data.subcategoryId.orEmpty(),
                subcategoryTitle = apiData.data.subcategoryTitle.orEmpty(),
                paginationCap = apiData.data.paginationCap.orEmpty(),
                itemList = photoItemList

            )
        } else {
            // On a non-1 status, subcategory fields are blank and itemList is a new empty list,
            // whatever data contains.
            PhotoListViewStates(

                statusCode = (apiData.statusCode).orEmpty(),
                statusMessage = apiData.statusMessage.orEmpty(),
                subcategoryId = "",
                subcategoryTitle = "",
                paginationCap = "",
                itemList = mutableListOf()
            )
        }
    }
}
