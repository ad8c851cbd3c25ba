/*
 * Receives a nullable photo-detail id and returns at once when it is null.
 */
package com.android.kotlinbase.home

private object PhotoDetailIdHandler : (Long?) -> Unit {

    override fun invoke(photodetailid: Long?) {
        val photoId = photodetailid ?: return

    }

}
