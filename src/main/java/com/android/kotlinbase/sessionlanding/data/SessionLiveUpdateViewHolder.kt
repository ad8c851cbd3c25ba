/*
 * Shows a live blog row on the session landing list: up to five latest updates under a title,
 * taken from liveUpdates when present and otherwise from blogContent. When both lists are empty,
 * bind publishes a CallLiveUpdates event with the row's position and hides the row; a later bind
 * with data fills it. Tapping the row opens a LiveBlogFragment for the blog id.
 */
package com.android.kotlinbase.sessionlanding.data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.adapter.HomeLiveUpdateAdapter
import com.android.kotlinbase.home.data.LiveBlog
import com.android.kotlinbase.liveBlog.LiveBlogFragment
import com.android.kotlinbase.liveBlog.api.model.BlogContent
import com.android.kotlinbase.liveBlog.api.model.LiveUpdates
import com.android.kotlinbase.rx.RxEvent
import com.android.kotlinbase.sessionlanding.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionlanding.api.viewstates.LiveUpdatesVS
import com.android.kotlinbase.sessionlanding.api.viewstates.SessionVS

class SessionLiveUpdateViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SessionMainViewHolder(inflater, parent, SessionVS.SessionType.LIVE_UPDATES.value) {

    /**
     * A new HomeLiveUpdateAdapter is created on every bind rather than the previous one being
     * updated.
     */
    private fun setAdapter(list: ArrayList<LiveBlog>, blog_id: String) {
        itemView.findViewById<RecyclerView>(R.id.rv_live_update).adapter = HomeLiveUpdateAdapter(list, blog_id)
    }

    /**
     * Maps each BlogContent to a LiveBlog of its update time and title; visibility is reset to
     * VISIBLE because an earlier bind of this recycled holder may have hidden it.
     */
    private fun setData(list: List<BlogContent>, title: String, blog_id: String) {
        itemView.visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.live_update_label).text = title
        itemView.findViewById<RecyclerView>(R.id.rv_live_update).layoutManager = LinearLayoutManager(itemView.context)
        val listLiveUpdates = arrayListOf<LiveBlog>()
        list.take(5).forEach {
            listLiveUpdates.add(LiveBlog(it.updatedDateTime, it.title))
        }
        setAdapter(listLiveUpdates, blog_id)
    }

    /**
     * Does the same mapping as setData for LiveUpdates items but applies no limit of its own; the
     * caller passes at most five.
     */
    private fun setLiveData(list: List<LiveUpdates>, title: String, blog_id: String) {
        itemView.visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.live_update_label).text = title
        itemView.findViewById<RecyclerView>(R.id.rv_live_update).layoutManager = LinearLayoutManager(itemView.context)
        val listLiveUpdates = arrayListOf<LiveBlog>()
        list.forEach {
            listLiveUpdates.add(LiveBlog(it.updatedDateTime, it.title))
        }
        setAdapter(listLiveUpdates, blog_id)
    }


    override fun bind(sessionVS: SessionVS, position: Int, bookMarkDownloadCallbacks: BookMarkDownloadCallbacks) {
        when (sessionVS) {
            is LiveUpdatesVS -> {
                sessionVS.let { liveupdateline ->

                    liveupdateline.liveUpdates.let { live_updates ->
                        liveupdateline.blogContent.let { liveUpdates: List<BlogContent>? ->
                            if (live_updates.isNullOrEmpty() && liveUpdates.isNullOrEmpty())
                                RxEvent.RxBus.publish(RxEvent.CallLiveUpdates(position))
                        }
                    }

                    liveupdateline.liveUpdates.let { live_updates ->
                        liveupdateline.blogContent.let { liveUpdates ->
                            if (live_updates.isNullOrEmpty()) {
                                if (liveUpdates.isNullOrEmpty())
                                    itemView.visibility = View.GONE
                                else
                                    setData(liveUpdates.take(5), liveupdateline.title, liveupdateline.blogId)
                            } else {
                                setLiveData(live_updates.take(5), liveupdateline.title, liveupdateline.blogId)
                            }
                        }
                    }


                    itemView.setOnClickListener {
                        val fragment = LiveBlogFragment()
                        val args = Bundle()
                        // The fragment receives the blog id as an int under blog_arg_1, so blogId
                        // must be numeric, and the view's context must be a HomeActivity for the
                        // navigation cast.
                        args.putInt("blog_arg_1", (sessionVS).blogId.toInt())
                        fragment.arguments = args
                        (itemView.context as HomeActivity).changeFragment(fragment, "LiveBlogFragment", null)
                    }
                }
            }
        }
    }
}
