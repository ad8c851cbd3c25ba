package com.android.kotlinbase.election.data

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Custom ViewPager which will adjust its dimensions to accommodate only the current Fragment.
 */
class CustomPagerBF : ViewPager {
    /**
     * The child whose height sizes the pager. While null, onMeasure keeps plain ViewPager sizing.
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
        // Forces a new measure pass so onMeasure picks up the newly set child.
        requestLayout()
    }

    /**
     * Find the height from the mView and return that to caller.
     *
     * @param view
     * @return the view height from the mView given.
     */
    fun measureFragment(view: View?): Int {
        if (view == null)
            // A null view yields height 0 instead of throwing.
            return 0

        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        return view.measuredHeight
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec

        if (mCurrentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        var height = 0
        // Height is left unspecified so the child reports its natural height, e.g. 480 px even
        // when the pager is offered 200.
        mCurrentView!!.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        height = mCurrentView!!.measuredHeight

        // The pager takes exactly the child's height. max keeps the size from going negative.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.max(0, height),
                MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
