/*
 * Shows the Newspresso widget image on the home page and opens Newspresso through HomeActivity
 * when the row is tapped.
 */
package com.android.kotlinbase.home.data

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.android.kotlinbase.R
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import com.android.kotlinbase.home.api.viewstate.NewspressoViewState
import com.bumptech.glide.Glide

class NewspressoViewHolder(inflater: LayoutInflater, parent: ViewGroup) : HomeBaseViewHolder(inflater, parent, HomePageVS.HomePageTemplateType.NEWSPRESSO.value) {
    @SuppressLint("SetJavaScriptEnabled")
    override fun bind(homePageVS: HomePageVS, position: Int, adapterCallbacks: AdapterCallbacks) {
        // Only a NewspressoViewState is bound; any other state leaves the view untouched.
        if (homePageVS is NewspressoViewState) {
            // A null or empty URL skips the Glide load, so the image keeps whatever it showed
            // before.
            if (!homePageVS.data.widgetImgUrl.isNullOrEmpty())
            Glide.with(itemView.context)
                    .load(homePageVS.data.widgetImgUrl)
                    .into(itemView.findViewById<ImageView>(R.id.newspresso_image))
            // Clears the activity's shareData before opening Newspresso.
            itemView.setOnClickListener {
                (itemView.context as HomeActivity).shareData = null
                (itemView.context as HomeActivity).showNewspresso()
            }
        }
    }
}
