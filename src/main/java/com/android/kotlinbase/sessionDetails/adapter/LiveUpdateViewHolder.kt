/*
 * Shows the latest entries of a live blog, up to five, in a RecyclerView under a label, and opens
 * LiveBlogFragment when the item is tapped. bind prefers liveUpdates and falls back to
 * blogContent. Both kinds are mapped to LiveBlog(updatedDateTime, title) rows for
 * HomeLiveUpdateAdapter, and blogId is passed as that adapter's share URL. When both lists are
 * empty, the item is hidden and an RxBus event carrying the adapter position is published, so that
 * whoever subscribes can fetch updates for this item.
 */
package com.android.kotlinbase.sessionDetails.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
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
import com.android.kotlinbase.sessionDetails.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionDetails.api.viewstates.LiveUpdatesVS
import com.android.kotlinbase.sessionDetails.api.viewstates.SessionDetailVS

class LiveUpdateViewHolder(inflater: LayoutInflater,
                           parent: ViewGroup) :
        BaseViewHolder(inflater,parent, SessionDetailVS.SessionDetailType.LIVE_UPDATES.value) {

    private fun setAdapter(liveUpdateList: ArrayList<LiveBlog>, shareUrl: String?) {
        // A null share URL is handed to the adapter as an empty string.
        val homeLiveUpdateAdapter = HomeLiveUpdateAdapter(liveUpdateList,shareUrl.orEmpty())
        itemView.findViewById<RecyclerView>(R.id.rv_live_update).adapter = homeLiveUpdateAdapter
    }

    /**
     * Builds a new layout manager and adapter on every bind instead of reusing the previous ones.
     */
    private fun setData(blogContent: List<BlogContent>, title: String?, url: String?) {
        itemView.visibility = View.VISIBLE
        val labelTv = itemView.findViewById<TextView>(R.id.live_update_label)
        labelTv.text = title
        val liveUpdates = itemView.findViewById<RecyclerView>(R.id.rv_live_update)
        liveUpdates.layoutManager = LinearLayoutManager(itemView.context)
        val liveUpdateList = arrayListOf<LiveBlog>()
        // Caps the list at five rows here as well, although bind already passes at most five.
        blogContent.take(5).forEach{
            liveUpdateList.add(LiveBlog(it.updatedDateTime,it.title))
        }
        setAdapter(liveUpdateList,url)
    }

    private fun setLiveData(liveUpdatesList:List<LiveUpdates>,title: String?,url: String?){
        itemView.visibility = View.VISIBLE
        val labelTv = itemView.findViewById<TextView>(R.id.live_update_label)
        labelTv.text = title
        val liveUpdates = itemView.findViewById<RecyclerView>(R.id.rv_live_update)
        liveUpdates.layoutManager = LinearLayoutManager(itemView.context)
        val liveUpdateList = arrayListOf<LiveBlog>()
        liveUpdatesList.forEach{
            liveUpdateList.add(LiveBlog(it.updatedDateTime,it.title))
        }
        setAdapter(liveUpdateList,url)

    }

    override fun bind(sessionVS: SessionDetailVS, position: Int, bookMarkDownloadCallbacks: BookMarkDownloadCallbacks) {
        if (sessionVS is LiveUpdatesVS) {
            // Published on every bind while both lists stay empty, so a rebind with no data asks
            // for the data again.
            if(sessionVS.liveUpdates.isNullOrEmpty() && sessionVS.blogContent.isNullOrEmpty()) RxEvent.RxBus.publish(RxEvent.CallLiveUpdates(position))
            when {
                // If liveUpdates has entries, they win even when blogContent is filled too.
                sessionVS.liveUpdates.isNullOrEmpty() -> when {
                    sessionVS.blogContent.isNullOrEmpty() -> {
                        itemView.visibility = View.GONE
                    }
                    else -> setData(sessionVS.blogContent.take(5), sessionVS.title, sessionVS.blogId)
                }
                else -> setLiveData(sessionVS.liveUpdates.take(5),sessionVS.title,sessionVS.blogId)
            }
            // Set whenever the state is a LiveUpdatesVS, including while the item is hidden.
            itemView.setOnClickListener {
                val fragment: Fragment = LiveBlogFragment()
                val bundle = Bundle()
                // blogId must parse as an Int; otherwise toInt throws when the item is tapped.
                bundle.putInt("blog_arg_1", sessionVS.blogId.toInt())
                fragment.arguments = bundle
                (itemView.context as HomeActivity).changeFragment(fragment, "LiveBlogFragment", null)
            }
        }
    }
}
