/*
 * Implements PhotoDetailsApiFetcherI by passing url and id straight to the backend's
 * loadPhotoDetail and returning its Single unchanged, with no mapping or error handling.
 */
package com.android.kotlinbase.photodetail.api.repository

import com.android.kotlinbase.photodetail.api.PhotoDetailBackend
import com.android.kotlinbase.photodetail.api.model.PhotoDetailApiModel

import io.reactivex.Single

class PhotoDetailsApiFetcher constructor(private val backend: PhotoDetailBackend) : PhotoDetailsApiFetcherI {

  override fun getPhotoDetails(url: String, id: Int): Single<PhotoDetailApiModel> {
    return backend.loadPhotoDetail(url,id)
  }
}
