/*
 * Paged adapter for the photo landing feed that picks between ad rows and photo rows.
 * getItemViewType turns each item's type into an ordinal, and onCreateViewHolder maps that back to
 * BannerAdHolder or PhotoLandingViewHolder. onBindViewHolder passes items on only once setcallBack
 * has supplied callbacks. startAutoSlide moves currentFeed and rebinds the old and new rows, so
 * each photo row can compare its position with currentFeed.
 */
package com.android.kotlinbase.photolanding.data

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.photolanding.api.viewstates.AdsData
import com.android.kotlinbase.photolanding.api.viewstates.PhotoItemViewState
import com.android.kotlinbase.photolanding.api.viewstates.PhotoLandingVS
import com.android.kotlinbase.photolanding.callbacks.PhotoLandingCallBacks

class PhotoLandingAdapter : PagingDataAdapter<PhotoLandingVS, BaseViewHolder>(diffCallback) {
    /**
     * Holds the most recently created holder and is overwritten on every onCreateViewHolder call.
     */
    lateinit var baseViewHolder:BaseViewHolder
    var photoLandingCallBacks: PhotoLandingCallBacks? = null
    private var currentFeed: Int =0
    override fun getItemViewType(position: Int): Int {
        // A position whose item is still a null placeholder maps to view type 0.
        return getItem(position)?.type()?.ordinal ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = getItem(position)
        // A row stays unbound while its item is a null placeholder or no callbacks have been set.
        if (bean != null && photoLandingCallBacks!=null) {
            holder.bind(bean, position,photoLandingCallBacks!!,currentFeed)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (val type = PhotoLandingVS.PhotoType.from(viewType)) {
            PhotoLandingVS.PhotoType.PHOTO_AD_VIEW -> {
                baseViewHolder = BannerAdHolder(LayoutInflater.from(parent.context), parent)
                baseViewHolder
            }
            PhotoLandingVS.PhotoType.PHOTO_ITEM_VIEW -> {
                baseViewHolder = PhotoLandingViewHolder(
                    LayoutInflater.from(parent.context),parent)
                baseViewHolder
            }
        }
    }

    fun setcallBack(photoLandingCallBacks: PhotoLandingCallBacks) {
        this.photoLandingCallBacks = photoLandingCallBacks
    }

    fun startAutoSlide(currentFeed: Int) {
        if (currentFeed != RecyclerView.NO_POSITION){
            // Acts only when the position changes and the new position has view type 0. For
            // example, moving from 2 to 5 stores 5, then rebinds row 5 and row 2.
            if (this.currentFeed != currentFeed && getItemViewType(currentFeed)==0){
                val lastPlayedVideo = this.currentFeed
                this.currentFeed = currentFeed
                notifyItemChanged(this.currentFeed)
                notifyItemChanged(lastPlayedVideo)
            }
        }
    }

    companion object {
        /**
         * Two photos are the same item when their ids match, and two ads when their adSize
         * matches. For any other pair, the objects themselves are compared with equals.
         */
        val diffCallback = object : DiffUtil.ItemCallback<PhotoLandingVS>() {
            override fun areItemsTheSame(oldItem: PhotoLandingVS, newItem: PhotoLandingVS): Boolean {
                var oldItem1: Any? = oldItem
                var newItem1: Any? = newItem
                if (oldItem is PhotoItemViewState && newItem is PhotoItemViewState){
                    oldItem1 = oldItem.id
                    newItem1 = newItem.id
                }else if(oldItem is AdsData && newItem is AdsData){
                    oldItem1 = oldItem.adSize
                    newItem1 = newItem.adSize
                }
                return oldItem1 == newItem1
            }

            // Content equality relies on the items' own equals.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: PhotoLandingVS, newItem: PhotoLandingVS): Boolean = oldItem == newItem

        }
    }
}
