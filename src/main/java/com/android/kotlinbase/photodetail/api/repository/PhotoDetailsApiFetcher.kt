package com.android.kotlinbase.photodetail.api.repository

import com.android.kotlinbase.photodetail.api.PhotoDetailBackend
import com.android.kotlinbase.photodetail.api.model.PhotoDetailApiModel

import io.reactivex.w_2

class PhotoDetailsApiFetcher constructor(private val backend: PhotoDetailBackend) : PhotoDetailsApiFetcherI {

  /**
   * Passes url and id straight to the backend. Conversion to a view state happens in
   * PhotoDetailRepository.
   */
  override fun getPhotoDetails(url: String, id: Int): w_2<PhotoDetailApiModel> {
    return backend.loadPhotoDetail(url,id)
  }
}
