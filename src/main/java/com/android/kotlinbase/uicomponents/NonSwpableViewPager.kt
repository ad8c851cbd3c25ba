/*
 * A ViewPager that ignores all touch input, so pages change only from code, and that can fit its
 * height to one child view.
 */
package com.android.kotlinbase.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.viewpager.widget.ViewPager

class NonSwpableViewPager : ViewPager {
    private var mCurrentView: View? = null

    /**
     * context!! throws on null even though the parameter type allows it.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    // Swiping between pages is disabled.
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    /**
     * With a child view set, the child is measured with unlimited height and the pager is then
     * measured at exactly that height, so a 640 px child gives a 640 px pager. Without one,
     * ViewPager's own measuring applies.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (mCurrentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        mCurrentView!!.measure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        val height = mCurrentView!!.measuredHeight
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                Math.max(
                    0,
                    height
                ), MeasureSpec.EXACTLY
            )
        )
    }
}
