/*
 * Fills one top-videos row from a news item: the title, the image with rounded top corners, and a
 * type badge with a label. The badge and label are chosen by matching the item's type string, so
 * video items show a duration, photo galleries show a photo count, and any other type clears both.
 */
package com.android.kotlinbase.home.data

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.android.kotlinbase.R
import com.android.kotlinbase.common.loadImageWithCustomTopCorners
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.api.model.NewsList
import com.android.kotlinbase.home.api.viewstate.HomeItemsVS

class TopVideosItemViewHolder(inflater: LayoutInflater, parent: ViewGroup)
    : HomeSectionBaseViewHolder(inflater, parent, HomeItemsVS.NewsItemType.TOPVIDEOS.value) {
    override fun bind(homeItemsVS: NewsList, position: Int, callbacks: AdapterCallbacks?) {
        itemView.findViewById<TextView>(R.id.tvHomeNewsTitle).text = homeItemsVS.nTitle
       homeItemsVS.nImage?.let{ itemView.findViewById<ImageView>(R.id.ivHomeNewsImage).loadImageWithCustomTopCorners(it,5f)}

         // A null type is read as empty, so it matches neither branch. The match is a substring
         // test, and because the video check comes first, a type containing both words takes the
         // video branch. This branch needs nVideo to be present, since `!!` throws if it is null.
         if (homeItemsVS.nType.orEmpty().contains("videogallery")) {
            itemView.findViewById<ImageView>(R.id.ivHomeNewsType).setImageResource(R.drawable.ic_video)
             itemView.findViewById<TextView>(R.id.tvHomeCountOrDuration).text = homeItemsVS.nVideo!!.nVideoDuration
        } else if (homeItemsVS.nType.orEmpty().contains("photogallery")) {
            itemView.findViewById<ImageView>(R.id.ivHomeNewsType).setImageResource(R.drawable.ic_camera_white)
             val homePhoto = homeItemsVS.nPhoto!!
             val photoCount = homePhoto.nPhotoCount
             // A one-character count is zero-padded, so "7" becomes "07". A count such as "12" is
             // shown as it is, and a null count leaves the label with no text.
             itemView.findViewById<TextView>(R.id.tvHomeCountOrDuration).text = if (photoCount != null && photoCount.length == 1) "0$photoCount" else photoCount
        } else {
            // Both views are reset here so that a reused row does not keep an earlier item's badge
            // or label.
            itemView.findViewById<ImageView>(R.id.ivHomeNewsType).setImageDrawable(null)
            itemView.findViewById<TextView>(R.id.tvHomeCountOrDuration).text = ""
        }
    }
}
