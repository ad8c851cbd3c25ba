/*
 * Shows the photos of a single PhotoItemViewState as a scrolling list, one row per entry in its
 * photoList. onCreateViewHolder inflates item_detail_list and holds on to the
 * PhotoListDetailComponent inside it. onBindViewHolder then fills that component with the photo at
 * the position, a position label, the share link and the id. Both the row click and the
 * component's own callbacks go to the same PhotoDetailListCallBacks.
 */
package com.android.kotlinbase.photolistdetails.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.photolistdetails.callbacks.PhotoDetailListCallBacks
import com.android.kotlinbase.photolisting.api.viewstates.PhotoItemViewState
import com.android.kotlinbase.uicomponents.PhotoListDetailComponent

class PhotoDetailListAdapter(private val dataSet: PhotoItemViewState
                             , val photoDetailListCallBacks: PhotoDetailListCallBacks)
    : RecyclerView.Adapter<PhotoDetailListAdapter.ViewHolder>() {

    /**
     * The holder looks up the component once per inflated row, so each later bind skips the
     * findViewById search.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cmpPhotoDetailList: PhotoListDetailComponent = view.findViewById<PhotoListDetailComponent>(
            R.id.cmpPhotoDetailList)
    }

    /**
     * The row count comes from photoList.size, while the label in onBindViewHolder divides by
     * photoCount, so the two can differ.
     */
    override fun getItemCount() = dataSet.photoList.size
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Holders are reused for other positions, so the listener and the data are reset on every
        // bind.
        viewHolder.itemView.setOnClickListener {
            photoDetailListCallBacks.onItemClick()
        }
        // The label is one-based: position 0 with a photoCount of 12 shows "1/12".
        viewHolder.cmpPhotoDetailList.setData(dataSet.photoList[position], "${position + 1}/${dataSet.photoCount}",
            dataSet.shareLink,dataSet.id)
        viewHolder.cmpPhotoDetailList.setInterface(photoDetailListCallBacks)
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_detail_list, viewGroup, false)
        return ViewHolder(view)
    }
}
