/*
 * Glide target that stores a loaded bitmap in a shared reference. It then records the fragment's
 * share image URL in preferences, saves the bitmap through MirevanUtil and stores the returned URI
 * as a string.
 */
package com.android.kotlinbase.newspresso

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.android.kotlinbase.common.MirevanUtil
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.jvm.internal.Ref

class DownloadImageTarget(
    private val bitmap: Ref.ObjectRef<Bitmap>,
    private val fragment: NewspressoFragment
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        try {
            bitmap.element = (resource)
            // requireContext on the next line throws IllegalStateException if the fragment is
            // detached, so the URL may be saved without its URI.
            fragment.pref.setShareAllImage(fragment.shareImageUrl)
            val uri = bitmap.element?.let { MirevanUtil.saveAllImage(fragment.requireContext(), it) }
            fragment.pref.setShareAllImageUri(uri.toString())
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }


    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
