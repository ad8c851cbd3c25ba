/*
 * Lays out a ViewPager2 photo slider with a dot indicator and a count/share bar, and can page
 * through the photos on its own on a timer. setData installs the adapter, sizes the pager from the
 * first photo, registers one page-change callback and starts auto swipe via refreshAutoSwipe. A
 * Timer posts page changes to the main thread. Scroll callbacks keep currentPage one ahead of the
 * visible page so the timer carries on from there. Visibility changes and detaching cancel the
 * Timer, and becoming visible again builds a new one.
 */
package com.android.kotlinbase.uicomponents

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.android.kotlinbase.R
import com.android.kotlinbase.customLibrary.instadotlib.InstaDotView
import com.android.kotlinbase.photolisting.api.viewstates.PhotoItemViewState
import com.android.kotlinbase.photolisting.callbacks.ItemClickCallBack
import java.util.Timer
import java.util.TimerTask

class PhotoAutoSliderComponent : ConstraintLayout {
    /**
     * Index of the page the next timer tick will show; refresh keeps it one past the page in view.
     */
    private var currentPage = 0
    /**
     * Replaced with a new Timer each time the view becomes visible, because a cancelled Timer
     * cannot take new tasks.
     */
    private lateinit var timer: Timer
    private var timerTask: TimerTask? = null
    internal var autoSwipe: Boolean = false
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private lateinit var sliderAdapter: SliderAdapter
    constructor(context: Context, attributeSet: AttributeSet) : super(context,attributeSet) {
        View.inflate(context,R.layout.component_autoslider,this)
        timer = Timer()
    }

    private fun createTimerTask(): TimerTask {
        val handler = Handler(Looper.getMainLooper())
        val update =  Runnable {
            // Wraps back to the first page once currentPage reaches sliderAdapter.count, so the
            // slide show loops.
            if (currentPage == sliderAdapter.count) {
                currentPage = 0
            }
            // The post-increment shows currentPage and then advances it: with currentPage 2, page
            // 2 is shown and the next tick targets 3.
            findViewById<ViewPager2>(R.id.vpSlider).setCurrentItem(
                    currentPage++, true)
        }
        // The timer runs off the main thread, so the page change is posted to the main looper
        return object : TimerTask() {
            override fun run() {
                handler.post(update)
            }
        }
    }

    /**
     * Keeps currentPage one ahead of the given position: refresh(2) sets it to 3.
     */
    internal fun refresh(currentPage: Int) {
        this.currentPage = currentPage + 1
    }

    internal fun refreshAutoSwipe() {
        // Always cancels any running task first, so at most one slide task is scheduled at a time.
        try {
            timerTask?.cancel()
            timerTask = null
            if (autoSwipe) {
                timerTask = createTimerTask()
                // First tick after 1 second, then one every 3 seconds.
                timerTask?.let { timer.schedule(it, 1000L, 3000L) }
            }

        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Visible builds a new Timer and resumes auto swipe if it is still on; any other
        // visibility cancels the Timer and its task.
        if (visibility == View.VISIBLE) {
            timer.cancel()
            timer = Timer()
            refreshAutoSwipe()

        } else {
            timer.cancel()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer.cancel()
    }
    fun setData(
        photoListItem: PhotoItemViewState,
        autoSwipe: Boolean,
        itemClickCallBack: ItemClickCallBack)
    {
        this.autoSwipe = autoSwipe
        val displayMetrics = DisplayMetrics()
        (context as Activity)
                .windowManager
                .defaultDisplay
                .getMetrics(displayMetrics)

        val width = displayMetrics.widthPixels

        // Scales the first photo's aspect ratio to the screen width: 1080 px wide with a 720×480
        // photo gives 1080/720×480 = 720 px. photoList must not be empty.
        val heightLocal =
                width / photoListItem.photoList[0].width.toFloat() * photoListItem.photoList[0].height.toInt()
        sliderAdapter = SliderAdapter(
                photoListItem.photoList,
                context,
                SliderClickHandler(itemClickCallBack,photoListItem)
        )
        findViewById<ViewPager2>(R.id.vpSlider).adapter = sliderAdapter
        findViewById<ViewPager2>(R.id.vpSlider).offscreenPageLimit = 1
        findViewById<InstaDotView>(
                R.id.tbViewPagerTab).setNoOfPages(photoListItem.photoList.size)
        findViewById<ViewPager2>(R.id.vpSlider).layoutParams.height = heightLocal.toInt()
        // Removes the callback left by an earlier setData, so repeated calls do not stack
        // listeners.
        pageChangeCallback?.let { findViewById<ViewPager2>(R.id.vpSlider).unregisterOnPageChangeCallback(it) }
        findViewById<ViewPager2>(R.id.vpSlider).registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // A user drag turns auto swipe off for good rather than pausing it.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    this@PhotoAutoSliderComponent.autoSwipe = false
                    refreshAutoSwipe()
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Only positions inside the photo list update the dots, the "n/total" text and the
                // bookmark handler.
                if(position < photoListItem.photoList.size) {
                    findViewById<InstaDotView>(R.id.tbViewPagerTab).onPageChange(position)
                    findViewById<PhotoCountCommentShareComponent>(R.id.cmpCountShare).setData(
                            (position + 1).toString() + "/" + photoListItem.photoList.size.toString(),
                            photoListItem.id,photoListItem.shareLink,photoListItem.title)
                    findViewById<PhotoCountCommentShareComponent>(R.id.cmpCountShare).setInterFace(BookmarkClickAdapter(itemClickCallBack,photoListItem))
                    // Each scroll callback sets currentPage to the page after the one in view, so
                    // the timer continues from there.
                    refresh(position)
                }
            }

        }.also { pageChangeCallback = it })

        // Starts the timer only if autoSwipe was passed in as true.
        refreshAutoSwipe()

    }
}
