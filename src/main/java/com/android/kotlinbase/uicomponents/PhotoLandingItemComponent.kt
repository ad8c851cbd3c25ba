/*
 * Shows a titled photo slider that scrolls sideways and snaps to each photo, with a dot page
 * indicator and a "more" link, and can advance it on its own every three seconds. setData sets up
 * the header, the indicator size, the id list sent to the detail screen, the adapter, snapping and
 * one scroll listener, then starts or stops auto-advance. One Timer lasts as long as the view;
 * refreshAutoSwipe puts a fresh TimerTask on it, and attach and detach restart or cancel that
 * task. currentPage is shared: the timer step reads it and moves it forward, and the scroll
 * listener resets it from what is on screen.
 */
package com.android.kotlinbase.uicomponents

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.android.kotlinbase.R
import com.android.kotlinbase.customLibrary.instadotlib.InstaDotView
import com.android.kotlinbase.photodetail.PhotoDetailsActivity
import com.android.kotlinbase.photodetail.data.PhotoPojo
import com.android.kotlinbase.photolanding.api.viewstates.PhotoItemViewState
import com.android.kotlinbase.photolanding.api.viewstates.PhotoList
import com.android.kotlinbase.photolanding.callbacks.ItemClicKCallBack
import com.google.gson.Gson
import java.util.Timer
import java.util.TimerTask

class PhotoLandingItemComponent(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet), View.OnClickListener {
    /**
     * Rebuilt on each setData from the current photo list and serialised whole into the detail
     * screen intent, so that screen gets every photo of this slider, not only the tapped one.
     */
    val photoIdList = ArrayList<PhotoPojo>()
    /**
     * Next position the timer step scrolls to; both the timer step and the scroll listener write
     * it.
     */
    private var currentPage = 0
    private val timer = Timer()
    private lateinit var sliderAdapter: PhotoLandingSliderAdapter
    private var timerTask: TimerTask? = null
    /**
     * False by default, so attaching the view before setData schedules nothing and the timer step
     * never reads the uninitialised sliderAdapter.
     */
    private var autoSwipe: Boolean = false
    /**
     * Kept so a repeated setData can remove the previous listener instead of adding a second one.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    lateinit var callback: ItemClicKCallBack

    init {
        inflate(context, R.layout.component_photo_landing_item, this)
    }

    private fun addPhotoIdList(photoItemViewStates: PhotoItemViewState) {
        // Cleared first so repeated setData calls do not append duplicates; a null title becomes
        // an empty string.
        photoIdList.clear()
        for (i in photoItemViewStates.photoList) {
            photoIdList.add(
                PhotoPojo(
                    i.photoId.toInt(),
                    i.photoTitle ?: "",
                    i.photoBigImage
                )

            )
        }
    }

    // Advances the slider by one page on the main thread, wrapping to the first page
    private fun createTimerTask(): TimerTask {
        // TimerTask.run executes on the Timer's own background thread, so the scroll is posted to
        // the main looper, where view calls must run.
        val handler = Handler(Looper.getMainLooper())
        val run = Runnable {
            // The wrap check runs before the scroll. With 3 pages the steps scroll to 0, 1 and 2,
            // then currentPage equals 3 and resets, so the next step scrolls to 0 again. The
            // post-increment scrolls to the current value and stores the next one.
            if (currentPage == sliderAdapter.getCount()) {
                currentPage = 0
            }
            findViewById<RecyclerView>(
                R.id.rv_horizontal_list
            ).scrollToPosition(
                currentPage++
            )
        }
        return object : TimerTask() {
            override fun run() {
                handler.post(run)
            }
        }
    }

    /**
     * The schedule keeps running; the next automatic step continues from the given page.
     */
    private fun refresh(currentPage: Int) {
        this.currentPage = currentPage
    }

    private fun refreshAutoSwipe() {
        // A cancelled TimerTask cannot be scheduled again, so each restart builds a new one. The
        // previous task is cancelled first, so at most one task runs on the shared timer.
        timerTask?.cancel()
        if (autoSwipe) {
            val task = createTimerTask()
            timerTask = task
            // The first step comes after 1 second, then one every 3 seconds.
            timer.schedule(task, 1000, 3000)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes auto-advance when the view is attached again, but only if autoSwipe is still
        // true.
        refreshAutoSwipe()
    }

    override fun onDetachedFromWindow() {
        // Cancels the running task and purges it from the timer's queue; the Timer itself stays
        // for a later reattach.
        timerTask?.cancel()
        timer.purge()
        super.onDetachedFromWindow()
    }

    override fun onClick(v: View?) {
        // Only tvMore gets this listener, and setData assigns callback before attaching it, so
        // callback is set whenever this runs.
        if (v == findViewById<TextView>(R.id.tvMore)) {
            callback.onItemClick()
        }
    }

    fun setData(
        photoItemViewState: PhotoItemViewState,
        itemClicKCallBack: ItemClicKCallBack,
        autoSwipe: Boolean
    ) {
        // Stored before the refreshAutoSwipe call at the end, which reads it to decide whether to
        // schedule.
        this.autoSwipe = autoSwipe
        findViewById<HeaderUnderlineComponent>(
            R.id.topHeader
        ).setData(
            photoItemViewState.title,
            photoItemViewState.underLineColor
        )
        callback = itemClicKCallBack
        findViewById<InstaDotView>(
            R.id.tbViewPagerTab
        ).setNoOfPages(
            photoItemViewState.photoList.size
        )

        addPhotoIdList(photoItemViewState)
        val photoList = photoItemViewState.photoList
        val context = context
        findViewById<TextView>(R.id.tvMore).setOnClickListener(this)

        sliderAdapter = PhotoLandingSliderAdapter(
            sliderItems = photoList, context = context,
            object : OnClickImage {
                override fun onClickImage(catid: String) {
                    // Opens the detail screen with the full serialised list and the category id
                    // that the adapter passes back.
                    val intent = Intent(context, PhotoDetailsActivity::class.java)
                    intent.putExtra(
                        "is_share",
                        false
                    )
                    intent.putExtra(
                        "news_id",
                        Gson().toJson(photoIdList)
                    )
                    intent.putExtra(
                        "on_off",
                        "ON"
                    )
                    intent.putExtra(
                        "category_id",
                        catid
                    )
                    intent.putExtra(
                        "source",
                        "landing"
                    )
                    context.startActivity(intent)
                }

                override fun onDownlaod(photoList: PhotoList, isclicked: Boolean) {
                    itemClicKCallBack.onDownloadClick(photoList, isclicked)
                }

                override fun onBookmark(photoList: PhotoList, isclicked: Boolean) {
                    itemClicKCallBack.onBookmarkClick(photoList, isclicked)
                }
            })
        findViewById<RecyclerView>(R.id.rv_horizontal_list).apply {
            layoutManager =
                LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            onFlingListener = null
            adapter = sliderAdapter
        }


        val snapHelper: SnapHelper = LinearSnapHelper()

        // Set to null again because attachToRecyclerView throws if the RecyclerView already has a
        // fling listener.
        findViewById<RecyclerView>(R.id.rv_horizontal_list).onFlingListener =
            null
        snapHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.rv_horizontal_list))
        // setData can run more than once on the same view; removing the old listener keeps scroll
        // callbacks to one per event.
        scrollListener?.let {
            findViewById<RecyclerView>(R.id.rv_horizontal_list).removeOnScrollListener(it)
        }
        findViewById<RecyclerView>(R.id.rv_horizontal_list).addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // A user drag turns auto-advance off on this view; it comes back only through
                    // a later setData with autoSwipe true, since reattaching checks the same flag.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        this@PhotoLandingItemComponent.autoSwipe = false
                        refreshAutoSwipe()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val lm =
                        findViewById<RecyclerView>(R.id.rv_horizontal_list).layoutManager as LinearLayoutManager
                    // This is -1 while no item is fully visible, for example mid-swipe;
                    // currentPage then stays unchanged. When page 2 is fully visible, currentPage
                    // becomes 3.
                    val firstPos = lm.findFirstCompletelyVisibleItemPosition()
                    if (firstPos > -1) {
                        val newPosition = firstPos + 1

                        // Keeps currentPage pointing at the page after the one on screen. This also runs for
                        // scrolls caused by auto-advance.
                        refresh(newPosition)
                    }
                    findViewById<InstaDotView>(R.id.tbViewPagerTab).onPageChange(
                        firstPos
                    )
                }
            }.also { scrollListener = it })
        // Runs last, after the adapter exists, because the scheduled step reads sliderAdapter.
        refreshAutoSwipe()
    }
}
