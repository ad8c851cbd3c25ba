package com.android.kotlinbase.home.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.api.model.NewsList
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics

import com.bumptech.glide.request.RequestOptions

class ExplainedAdapter(private val dataSet: List<NewsList>) :
    RecyclerView.Adapter<ExplainedAdapter.ViewHolder>() {

    var firebaseAnalyticsHelper: FirebaseAnalyticsHelper? = null

    private fun logFirebaseEvent(eventName: String) {
        val bundle = Bundle()
        // Both the bundle key and its value are the item title. The event name is always
        // "explained". Nothing is logged until a bind has set the helper.
        bundle.putString(eventName, eventName)
        firebaseAnalyticsHelper?.logEvent("explained", bundle)
    }

    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder)
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView
        val imageView: ImageView

        init {
            title = view.findViewById(R.id.title)
            imageView = view.findViewById(R.id.iv_explained_image)
        }
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_explained, viewGroup, false)

        return ViewHolder(view)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Initialize Firebase analytics
        val firebaseAnalytics = FirebaseAnalytics.getInstance(viewHolder.itemView.context as HomeActivity)
        // The helper is rebuilt on every bind, and clicks log through whichever helper was set
        // last. The item context must be a HomeActivity, or the cast throws ClassCastException.
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(firebaseAnalytics)

        //set title
        viewHolder.title.text = dataSet[position].nTitle

        //set thumbnail
        dataSet[position].nImage?.let {
            //set backgound image
            Glide.with(viewHolder.itemView.context)
                .load(it)
                .apply(
                    RequestOptions.placeholderOf(R.drawable.at_placeholder)
                )
                .into(viewHolder.imageView)
        }

        // The click reads dataSet at the bind-time position. A null title is logged as an empty
        // string, and the context cast to HomeActivity must hold here too.
        viewHolder.itemView.setOnClickListener {
            //firebase event log
            logFirebaseEvent(dataSet[position].nTitle ?: "")
            (viewHolder.itemView.context as HomeActivity).showArticleDetail(
                dataSet[position].nId
            )
        }


    }


    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int = dataSet.size

}
