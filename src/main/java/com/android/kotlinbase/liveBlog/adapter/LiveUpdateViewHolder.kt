package com.android.kotlinbase.liveBlog.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.R
import com.android.kotlinbase.liveBlog.api.viewStates.LiveBlogDetailsVs
import com.android.kotlinbase.liveBlog.api.viewStates.LiveUpdatesVS

class LiveUpdateViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup
) : BaseViewHolder(
    inflater,
    parent,
    LiveBlogDetailsVs.BlogType.LIVE_UPDATES.value
) {
    // Keeps the parent from taking over drag gestures so the nested list can scroll
    var mScrollTouchListener: RecyclerView.OnItemTouchListener = object : RecyclerView.OnItemTouchListener {
        // Only ACTION_MOVE is acted on. Returning false leaves the event with the nested list,
        // which scrolls itself.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            val action = e.action
            when (action) {
                MotionEvent.ACTION_MOVE -> rv.parent.requestDisallowInterceptTouchEvent(
                    true
                )
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        // Disallow requests from children are ignored.
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }


    // Height of the nested list as given by the layout, read on the first bind
    private var mDefaultHeight: Int? = null

    /**
     * Hides the ll_live_update layout and shows the nested list. Each bind builds a new layout
     * manager and adapter from the item's updates.
     */
    override fun bind(liveBlogDetailsVs: LiveBlogDetailsVs, i: Int) {
        if(liveBlogDetailsVs is LiveUpdatesVS){
            itemView.findViewById<LinearLayout>(R.id.ll_live_update)
                .visibility = View.GONE
            itemView.findViewById<RecyclerView>(R.id.rv_live_update)
                .visibility = View.VISIBLE
            val linearLayoutManager = LinearLayoutManager(
                itemView.context
            )
            itemView.findViewById<RecyclerView>(R.id.rv_live_update)
                .layoutManager = linearLayoutManager

            val lup: LiveUpdateAdapter =
                LiveUpdateAdapter(
                    liveBlogDetailsVs.liveUpdates)

            itemView.findViewById<RecyclerView>(R.id.rv_live_update)
                .adapter = lup

            // addOnItemTouchListener appends to the list's listeners, and this holder passes the
            // same object on every bind.
            itemView!!.findViewById<RecyclerView>(R.id.rv_live_update)
                .removeOnItemTouchListener(mScrollTouchListener)
            itemView!!.findViewById<RecyclerView>(R.id.rv_live_update)
                .addOnItemTouchListener(mScrollTouchListener)

            // Layout params heights are in pixels. With more than 4 updates, for example 5, the
            // list is held at 850 px and scrolls inside. With 4 or fewer, the height from the
            // layout is used.
            val lp = itemView!!.findViewById<RecyclerView>(R.id.rv_live_update).layoutParams
            val defaultHeight = mDefaultHeight ?: lp.height.also { mDefaultHeight = it }
            if (liveBlogDetailsVs.liveUpdates.size > 4) {
                lp.height =850
                itemView!!.findViewById<RecyclerView>(R.id.rv_live_update).layoutParams = lp
            } else {
                lp.height = defaultHeight
                itemView!!.findViewById<RecyclerView>(R.id.rv_live_update).layoutParams = lp
            }

        }



    }

}
