/*
 * Glide target that puts a downloaded bitmap in as the icon of one item in HomeActivity's bottom
 * navigation menu. The item index is read from the shared ObjectRef only when the bitmap arrives,
 * so a change to that holder before loading ends decides which item gets the icon.
 */
package com.android.kotlinbase.livetv

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.android.kotlinbase.R
import com.android.kotlinbase.home.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
class BottomMenuIconTarget(
    private val pos: Ref.ObjectRef<Int>,
    private val liveTvFragment: LiveTvFragment
) : CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // An index equal to or above the menu size is skipped, so pos 5 with 5 menu items changes
        // nothing.
        if (pos.element < (liveTvFragment.activity as HomeActivity).findViewById<BottomNavigationView>(
                R.id.bottomNavigationView).menu.size()) {
            // Building the drawable with the fragment's resources makes it use the screen density
            // rather than the bitmap's own.
            val bitmapDrawable = BitmapDrawable(liveTvFragment.resources,resource)
            (liveTvFragment.activity as HomeActivity).findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                .menu.getItem(pos.element).icon = bitmapDrawable
        }
    }
}
