/*
 * Adapts paged PhotoListVS entries to a RecyclerView, choosing a photo row or a banner ad row from
 * each entry's PhotoType. Rows are bound only once an ItemClickCallBack has been set. currentFeed
 * marks the single highlighted row, and startAutoSlide moves that mark and rebinds both affected
 * rows. diffCallback matches photos by id and ads by adSize.
 */
package com.android.kotlinbase.photolisting.data

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.android.kotlinbase.photolisting.api.viewstates.AdsData
import com.android.kotlinbase.photolisting.api.viewstates.PhotoItemViewState
import com.android.kotlinbase.photolisting.api.viewstates.PhotoListVS
import com.android.kotlinbase.photolisting.api.viewstates.PhotoListVS.PhotoType
import com.android.kotlinbase.photolisting.callbacks.ItemClickCallBack

class PhotoListingAdapter :
    PagingDataAdapter<PhotoListVS, BaseViewHolder>(diffCallback) {
    var itemClickCallBack: ItemClickCallBack? = null
    private var currentFeed: Int = 0
    override fun getItemViewType(position: Int): Int {
        // A null entry, such as a placeholder, gets view type 0.
        return getItem(position)?.type()?.ordinal ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item: PhotoListVS? = getItem(position)

        // Rows bound before setCallBack is called are left unbound and are not refreshed until
        // they are bound again.
        if (itemClickCallBack != null && item != null
        ) {
            holder.bind(
                photoListVS = item,
                position = position,
                itemClickCallBack = itemClickCallBack!!,currentFeed
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The view type is the PhotoType ordinal from getItemViewType, so adding a type also needs
        // a branch here.
        return when (PhotoType.from(viewType)) {
            PhotoType.PHOTO_LIST_ITEM_VIEW -> PhotoListingViewHolder(inflater, parent)
            PhotoType.PHOTO_AD_VIEW -> BannerAdHolder(inflater, parent)

        }
    }

    fun setCallBack(callBack: ItemClickCallBack) {
        itemClickCallBack = callBack
    }

    fun startAutoSlide(currentFeed: Int) {
        // -1 and the current position are ignored. Example: moving from 0 to 3 notifies rows 3 and
        // 0, so both rebind with the new highlight.
        if (currentFeed !=-1 && this.currentFeed!= currentFeed) {
            var oldFeed=this.currentFeed;
            this.currentFeed = currentFeed;
            this.notifyItemChanged(currentFeed);
            this.notifyItemChanged(oldFeed);
        }
    }
    companion object {

        val diffCallback = object : DiffUtil.ItemCallback<PhotoListVS>() {
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: PhotoListVS,
                newItem: PhotoListVS
            ): Boolean {
           // Relies on the equals of each PhotoListVS implementation.
           return oldItem == newItem;
            }

            override fun areItemsTheSame(
                oldItem: PhotoListVS,
                newItem: PhotoListVS
            ): Boolean {
                // Entries of different kinds fall through to comparing the objects themselves, and
                // ads with the same adSize count as the same item.
                var ids= oldItem as Any;
                var idn= newItem as Any;
                if (oldItem is PhotoItemViewState && newItem is PhotoItemViewState) {
                    ids=oldItem.id;
                    idn=newItem.id;
                }
                else if (oldItem is AdsData && newItem is AdsData){
                ids=oldItem.adSize;
                idn=newItem.adSize;
                }
                return ids ==idn;
            }
        }
    }
}
