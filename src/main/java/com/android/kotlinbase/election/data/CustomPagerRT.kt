/*
 * Lets a ViewPager take the height of one chosen page view. measureCurrentView stores that view
 * and asks for a new layout. onMeasure then measures the view at the pager's width with no height
 * limit, and hands its height to ViewPager as an exact size. IllegalStateException and
 * IllegalArgumentException raised while measuring are logged, not rethrown.
 */
package com.android.kotlinbase.election.data

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Custom ViewPager which will adjust its dimensions to accommodate only the current Fragment.
 */
class CustomPagerRT : ViewPager {
    /**
     * While this is null, onMeasure uses ViewPager's own measuring unchanged.
     */
    private var mCurrentView: View? = null

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    /**
     * Set the Fragment which will be visible, and call for a layout calculation.
     *
     * @param mCurrentView from the Adapter.
     */
    fun measureCurrentView(mCurrentView: View?) {
        this.mCurrentView = mCurrentView
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {

            var heightMeasureSpec = heightMeasureSpec

            if (mCurrentView == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                return
            }

            var height = 0
            // An UNSPECIFIED height lets the view report its full content height. For example, a
            // page that measures 480 px makes the pager exactly 480 px tall.
            mCurrentView!!.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            height = mCurrentView!!.measuredHeight

            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.max(0, height),
                    MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }catch (e: IllegalStateException) {
            // Both catch blocks log the message under the CustomPagerRT tag and let onMeasure
            // return normally.
            e.printStackTrace()
            Log.e("CustomPagerRT", "error: ${e.localizedMessage}")
        }catch (e: IllegalArgumentException) {
            e.printStackTrace()
            Log.e("CustomPagerRT", "error: ${e.localizedMessage}")
        }
    }
}
