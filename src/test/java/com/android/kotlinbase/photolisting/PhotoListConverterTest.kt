/*
 * Feeds PhotoListViewStatesConverter, built with a default AdsConfiguration, a listing that holds
 * one gallery with two pictures. The first test checks the single item's fields, the mapping of
 * each picture and the pagination cap. A status of 0 must give an empty item list with an empty
 * subcategory title and cap.
 */
package com.android.kotlinbase.photolisting

import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.photolisting.api.converter.PhotoListViewStatesConverter
import com.android.kotlinbase.photolisting.api.model.ApiModel
import com.android.kotlinbase.photolisting.api.model.Data
import com.android.kotlinbase.photolisting.api.model.PAuthor
import com.android.kotlinbase.photolisting.api.model.PItem
import com.android.kotlinbase.photolisting.api.model.Photo
import com.android.kotlinbase.photolisting.api.viewstates.PhotoItemViewState
import com.android.kotlinbase.photolisting.api.viewstates.PhotosList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhotoListConverterTest {

    /**
     * The second PItem has null in its first four fields, to show how missing picture data is
     * filled in.
     */
    private fun api(status: Int) = ApiModel(Data(listOf(Photo("7", "Gallery", "desc", "2024-06-04", listOf(PAuthor("a1", "a.jpg", "Author")),
        "Delhi", "2", "share/7", listOf(PItem("600", "800", "first", "AP", "71", "71.jpg"), PItem(null, null, null, null, "72", "72.jpg")))),
        "s9", "Sports", "l", "2", "2", "5"), status, "ok")

    @Test
    fun photosBecomeItemsWithTheirPicturesInOrder() {
        val states = PhotoListViewStatesConverter(AdsConfiguration()).apply(api(1))
        val item = states.itemList.single() as PhotoItemViewState
        assertEquals(listOf("7", "Gallery", "a1", "Author", "share/7", "Sports"),
            listOf(item.id, item.title, item.authorId, item.authorTitle, item.shareLink, item.catTitle))
        // PItem fields are reordered into PhotosList.
        // PItem("600","800","first","AP","71","71.jpg") becomes
        // PhotosList("71","first","71.jpg","AP","800","600"). Each null in the second picture
        // becomes an empty string.
        assertEquals(listOf(PhotosList("71", "first", "71.jpg", "AP", "800", "600"), PhotosList("72", "", "72.jpg", "", "", "")), item.photoList)
        // The cap "5" is the last string passed to Data.
        assertEquals("5", states.paginationCap)
    }

    @Test
    fun aFailedStatusGivesNoItems() {
        val states = PhotoListViewStatesConverter(AdsConfiguration()).apply(api(0))
        assertEquals(listOf(0, "", ""), listOf(states.itemList.size, states.subcategoryTitle, states.paginationCap))
    }
}
