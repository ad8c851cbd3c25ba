/*
 * Shows an author block, with a circular profile image loaded by Glide and two text lines for the
 * name and the last update, all filled from one ProfileNodeComponentState.
 */
package com.android.kotlinbase.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import de.hdodenhof.circleimageview.CircleImageView

class ProfileNodeComponent(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    init {
        inflate(context, R.layout.anchor_node_item, this)
    }

    private fun setImage(imageId: String) {
        // Loaded through the application context, so the request is not tied to an Activity
        // lifecycle; the image is cached on disk in both source and transformed form, with no
        // placeholder set.
        var requestOptions = RequestOptions()
        requestOptions = requestOptions.transform(FitCenter())
        Glide.with(AajTakApplication.getAppContext())
            .asBitmap()
            .load(imageId)
            .apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL))
            .into(findViewById<CircleImageView>(R.id.cvUserProfile))
    }

    fun setData(anchorState: ProfileNodeComponentState) {

        // The image load starts first and finishes later; the two text views are set right away.
        setImage(anchorState.imageUrl)
        findViewById<TextView>(R.id.tvAnchorName).text = anchorState.name
        findViewById<TextView>(R.id.tvLastUpdate).text = anchorState.lastUpdate
    }
}
