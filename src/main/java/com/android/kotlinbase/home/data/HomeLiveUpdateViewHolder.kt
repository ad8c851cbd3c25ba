/*
 * Shows a home-page card listing up to five latest entries of a live blog, and opens the full blog
 * when tapped. bind prefers the liveUpdates list and falls back to blogContent. When both are
 * empty, it hides the card and asks over the Rx bus for updates for its row position. Either list
 * is mapped to LiveBlog items of update time and title, which go to HomeLiveUpdateAdapter along
 * with the blog id.
 */
package com.android.kotlinbase.home.data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.adapter.HomeLiveUpdateAdapter
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import com.android.kotlinbase.home.api.viewstate.LiveUpdatesVS
import com.android.kotlinbase.liveBlog.LiveBlogFragment
import com.android.kotlinbase.liveBlog.api.model.BlogContent
import com.android.kotlinbase.liveBlog.api.model.LiveUpdates
import com.android.kotlinbase.rx.RxEvent

class HomeLiveUpdateViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    HomeBaseViewHolder(inflater, parent, HomePageVS.HomePageTemplateType.LIVE_UPDATES.value) {

    /**
     * A new adapter replaces the old one on every bind.
     */
    private fun setAdapter(liveBlogs: ArrayList<LiveBlog>,blogId: String) {
        itemView.findViewById<RecyclerView>(R.id.rv_live_update).adapter = HomeLiveUpdateAdapter(liveBlogs,blogId)
    }
    /**
     * Builds rows from blog content; its own take(5) keeps the five-item cap even if a caller
     * passes more.
     */
    private fun setData(liveBlog: List<BlogContent>, blogHeading: String?, blogId: String) {
        itemView.visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.live_update_label).text = blogHeading
        itemView.findViewById<RecyclerView>(R.id.rv_live_update).layoutManager =
            LinearLayoutManager(itemView.context)
        val liveBlogs = ArrayList<LiveBlog>()
        liveBlog.take(5).forEach {
            liveBlogs.add(
                LiveBlog(
                    it.updatedDateTime,
                    it.title
                )
            )
        }
        setAdapter(liveBlogs,blogId)
    }
    /**
     * Same as setData, but for LiveUpdates items and with no cap of its own; bind passes at most
     * five.
     */
    private fun setLiveData(liveBlog: List<LiveUpdates>, blogHeading: String?, blogId: String) {
        itemView.visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.live_update_label).text = blogHeading
        itemView.findViewById<RecyclerView>(R.id.rv_live_update).layoutManager =
            LinearLayoutManager(itemView.context)
        val liveBlogs = ArrayList<LiveBlog>()
        liveBlog.forEach{
            liveBlogs.add(
                LiveBlog(
                    it.updatedDateTime,
                    it.title
                )
            )
        }

        setAdapter(liveBlogs,blogId)
    }

    /**
     * View states other than LiveUpdatesVS leave the holder untouched.
     */
    override fun bind(homePage: HomePageVS, position: Int, adapterCallbacks: AdapterCallbacks) {
        if (homePage is LiveUpdatesVS) {
            // The request is published only when both sources are empty, the same case that hides
            // the card below.
            if(homePage.liveUpdates == null || homePage.liveUpdates?.size == 0){
                if(homePage.blogContent == null || homePage.blogContent?.size == 0)
                RxEvent.CallLiveUpdates(position).let { RxEvent.RxBus.publish(it) }
            }
            // liveUpdates take priority; blogContent is used only when liveUpdates is null or
            // empty.
            if (homePage.liveUpdates == null || homePage.liveUpdates?.size == 0) {
                if (homePage.blogContent == null || homePage.blogContent?.size == 0) {
                    itemView.visibility = View.GONE
                } else
                    setData(
                        homePage.blogContent.take(5),
                        homePage.title,
                        homePage.blogId
                    )
            } else {
                setLiveData(
                    homePage.liveUpdates.take(5),
                    homePage.title,
                    homePage.blogId
                )
            }

            // Tapping opens LiveBlogFragment with the blog id under "blog_arg_1". blogId must be a
            // numeric string, since toInt throws NumberFormatException otherwise, and the context
            // must be a HomeActivity for the cast.
            itemView.setOnClickListener {
                val liveBlogFragment = LiveBlogFragment()
                val bundle = Bundle()
                bundle.putInt("blog_arg_1", homePage.blogId.toInt())
                liveBlogFragment.arguments = bundle

                (itemView.context as HomeActivity).changeFragment(liveBlogFragment, "LiveBlogFragment", null)
            }
        }
    }
}
