/*
 * Feeds the podcast detail RecyclerView from a list of PodcastDetailVS items. updateData replaces
 * the whole list and stores the context and activity. getItemViewType reports each item's type
 * ordinal, onCreateViewHolder maps it back through PodcastDetailType.from to a holder, and
 * onBindViewHolder hands the item, context and activity to that holder's bind. Because data stays
 * empty until updateData runs, no bind can reach the lateinit fields before they are set.
 */
package com.android.kotlinbase.podcast.podcastdetail.data

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.PodcastDetailMainViewState
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.PodcastDetailVS

class PodcastDetailAdapter() : RecyclerView.Adapter<BaseViewHolder>() {
    private val data = arrayListOf<PodcastDetailVS>()
    /**
     * Set only in updateData; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var activityContext: Context
    private lateinit var homeActivity: FragmentActivity
    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].type().ordinal
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(data[position], position,activityContext,homeActivity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The when is an exhaustive expression over the enum, so each new PodcastDetailType needs
        // a branch here.
        return when (PodcastDetailVS.PodcastDetailType.from(viewType)) {
            PodcastDetailVS.PodcastDetailType.HEADER_VIEW -> HeaderItemViewHolder(inflater, parent)
            PodcastDetailVS.PodcastDetailType.SHARE_ITEM_VIEW ->
                ShareItemViewHolder(
                    inflater,
                    parent
                )
            PodcastDetailVS.PodcastDetailType.DETAIL_VIEW -> PodcastDetailItemHolder(
                inflater,
                parent
            )
            PodcastDetailVS.PodcastDetailType.SEEMORE_VIEW -> throw NotImplementedError()
            PodcastDetailVS.PodcastDetailType.RELATED_PODCAST ->
                RelatedPodcastViewHolder(
                    inflater,
                    parent
                )
            PodcastDetailVS.PodcastDetailType.AD_VIEW ->
                BannerAdHolder(inflater, parent)

            PodcastDetailVS.PodcastDetailType.SOCIAL_MEDIA_HANDLE -> PodcastSocialMediaPodcastDetailViewHolder(inflater,parent)
        }
    }
fun updateData(list: PodcastDetailMainViewState, context: Context,activity: FragmentActivity){
    this.activityContext = context
    this.homeActivity = activity
    data.clear()
    data.addAll(list.videoList)
    // Every row is rebound, since the whole list was swapped.
    notifyDataSetChanged()
}
}
