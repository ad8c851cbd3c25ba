/*
 * Shows category names as tappable rows. A tap first logs an analytics event that names the
 * session and the category. It then packs the tapped Category as JSON, the session name and the
 * openNewArticle flag into a Bundle, and asks the hosting HomeActivity to open a
 * SessionDetailFragment with it. The click handler casts the row's context to HomeActivity, so
 * this list has to be shown inside that activity.
 */
package com.android.kotlinbase.sessionlanding.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.sessionDetails.SessionDetailFragment
import com.android.kotlinbase.sessionlanding.api.model.Category
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

class CategoryAdapter(private val dataSet: List<Category>, private var sessionName: String?, private val openNewArticle: Boolean) :
    RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.tvCategory)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_category, viewGroup, false)

        return ViewHolder(view)
    }

    /**
     * Skips logging when the category name is null or empty. Spaces become underscores and the two
     * names are joined with an underscore, so session "Top News" and category "World Cup" log
     * "Top_News_World_Cup". A null session name is written by the string template as "null",
     * giving "null_World_Cup".
     */
    private fun logCategoryClickEvent(holder:ViewHolder, categoryName: String?) {
        if (!categoryName.isNullOrEmpty()) {
            // The helper is null when there is no context, and the safe call on logEvent then
            // drops the event.
            val firebaseAnalyticsHelper = holder.itemView.context?.let { FirebaseAnalytics.getInstance(it) }
                ?.let { FirebaseAnalyticsHelper(it) }
            var categoryNName = categoryName?.replace(" ", "_")
            var sessionNName = sessionName?.replace(" ", "_")
            var mainCategoryName = "$sessionNName"+"_"+"$categoryNName"
            val data = Bundle()
            data.putString("category_name", mainCategoryName)
            firebaseAnalyticsHelper?.logEvent("Horizontal_tab_selected",data)
        }
    }

    override fun getItemCount() = dataSet.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.textView.text = dataSet[position].name
        // The listener reads dataSet[position] when the tap happens, using the position captured
        // at bind time.
        viewHolder.textView.setOnClickListener {
            logCategoryClickEvent(viewHolder,dataSet[position].name)
            val data = Bundle()
            // The whole Category goes to the detail screen as a Gson JSON string under
            // "news_list_data", next to the fixed "news_list_FROM" value.
            data.putString("news_list_data", Gson().toJson(dataSet[position]))
            data.putString("news_list_FROM", "1")
            data.putBoolean("openNewArticle",openNewArticle)
            data.putString("news_list_session_name", sessionName)
            (viewHolder.textView.context as HomeActivity).changeFragment(
                SessionDetailFragment(),
                SessionDetailFragment.TAG,
                data
            )
        }
    }
}
