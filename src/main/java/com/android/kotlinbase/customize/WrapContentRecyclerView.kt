/*
 * Measures with an unspecified height, so the list's height comes from its content rather than
 * from the limit set by its parent.
 */
package com.android.kotlinbase.customize

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class WrapContentRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        if (measuredHeight != 0) setMeasuredDimension(measuredWidth, measuredHeight)
    }
}
