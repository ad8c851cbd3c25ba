/*
 * Fills one photo-listing card: title, description, an author block built from the item's author
 * fields, and an embedded PhotoAutoSliderComponent. That slider receives the whole item, the
 * isAutoRequired flag and the click callback unchanged, so all slider behaviour is decided there.
 */
package com.android.kotlinbase.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.kotlinbase.R
import com.android.kotlinbase.photolisting.api.viewstates.PhotoItemViewState
import com.android.kotlinbase.photolisting.callbacks.ItemClickCallBack

class PhotoListItemComponent(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    init {
        inflate(context, R.layout.component_photo_list_item, this)
    }

    fun setData(
        photoListItem: PhotoItemViewState,
        isAutoRequired: Boolean,
        itemClickCallback: ItemClickCallBack
    ) {
        // lastUpdate joins the update time and location as "time, location".
        val anchorState = ProfileNodeComponentState(
            imageUrl = photoListItem.authorImage,
            id = photoListItem.authorId,
            name = photoListItem.authorTitle,
            lastUpdate = photoListItem.updatedDatetime + ", " + photoListItem.updatedLocation
        )
        findViewById<TextView>(R.id.tvPhotoTitle).text = photoListItem.title
        findViewById<TextView>(R.id.tvPhotoDescription).text = photoListItem.desc
        // The callback is only passed through; this card attaches no listener of its own.
        findViewById<PhotoAutoSliderComponent>(R.id.cmpPhotoAutoSlide).setData(
            photoListItem,
            isAutoRequired,
            itemClickCallback
        )
        findViewById<ProfileNodeComponent>(R.id.cmpPhotoProfile).setData(anchorState)

    }
}
