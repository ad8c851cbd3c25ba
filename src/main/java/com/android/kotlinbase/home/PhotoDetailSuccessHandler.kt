/*
 * Callback that stores each fetched PhotoDetailApiModel in the given MutableLiveData, so that
 * LiveData's observers receive it.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.photodetail.api.model.PhotoDetailApiModel

class PhotoDetailSuccessHandler(
    private val photoLiveData: MutableLiveData<PhotoDetailApiModel>
) : (PhotoDetailApiModel) -> Unit {

    override fun invoke(photoModel: PhotoDetailApiModel) {
        photoLiveData.value = photoModel
    }
}
