/*
 * Compound view that inflates the social media share layout into itself when created; it has no
 * state or behaviour of its own.
 */
package com.android.kotlinbase.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.kotlinbase.R

class ShareItemComponent(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context,attributeSet) {

    init {
        View.inflate(context,R.layout.social_media_share_view,this)
    }

}
