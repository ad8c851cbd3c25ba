/*
 * Horizontal duration label that inflates its layout when created; setdata writes the given text,
 * such as a video's duration, into its tvImageCount view.
 */
package com.android.kotlinbase.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.kotlinbase.R

class VideoDurationHorizontalComponent(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {

    init {
        View.inflate(context,R.layout.video_duration_long_item,this)
    }

    fun setdata(duration:String){
        findViewById<TextView>(R.id.tvImageCount).text = duration
    }
}
