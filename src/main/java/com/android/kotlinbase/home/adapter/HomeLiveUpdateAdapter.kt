/*
 * Lists live blog updates as a timeline of rows showing time and content. A tap on any row's
 * content opens LiveBlogFragment for the single blogId the adapter was given, through the hosting
 * HomeActivity.
 */
package com.android.kotlinbase.home.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.R
import `in`.MireVan.headlines.R.id as Id
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.data.LiveBlog
import com.android.kotlinbase.liveBlog.LiveBlogFragment

class HomeLiveUpdateAdapter(
    private val mList: List<LiveBlog>,
    private val blogId: String
) :
    RecyclerView.Adapter<HomeLiveUpdateAdapter.ViewHolder>() {

    override fun getItemCount() = mList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]

        holder.tvTime.text = item.updateDateTime

        // The connector line is hidden only on the first row, so the timeline has no segment above
        // it.
        holder.itemView.findViewById<View>(R.id.v_time_line).visibility =
            if (position == 0) View.INVISIBLE else View.VISIBLE

        holder.tvTitle.text = item.content
        holder.tvTitle.setOnClickListener {
            val fragment = LiveBlogFragment()
            val bundle = Bundle()
            // toInt throws NumberFormatException if blogId is not a decimal integer. The cast
            // below needs HomeActivity as the row's context, otherwise it throws
            // ClassCastException.
            bundle.putInt("blog_arg_1",blogId.toInt())
            fragment.arguments = bundle
            (holder.itemView.context as HomeActivity).changeFragment(
                fragment,
                "LiveBlogFragment", null
            )
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvTime: TextView = itemView.findViewById(R.id.tv_live_update_time)
        val tvTitle: TextView = itemView.findViewById(Id.tv_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.home_live_update_item, parent, false)
        return ViewHolder(v)
    }
}
