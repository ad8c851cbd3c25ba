/*
 * Declares the listing fetch by URL, listing id and page, returning one Rx result.
 */
package com.android.kotlinbase.photolisting.api.repository

import com.android.kotlinbase.photolisting.api.model.ApiModel
import io.reactivex.Single

interface PhotoListApiFetcherI {
    fun getPhotoList(url: String, id: Int, page: Int): Single<ApiModel>
}
