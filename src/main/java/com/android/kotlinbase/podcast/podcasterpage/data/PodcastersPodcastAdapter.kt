/*
 * Lists a podcaster's episodes in a RecyclerView and turns row taps into playback, sharing and
 * navigation. updateData fills the list, and onBindViewHolder draws each row from it, showing a
 * pause icon when an item's isPlaying flag is set and a play icon otherwise. The play/pause tap
 * rebuilds the whole list as PodcastinSectionVS entries and publishes a play or pause event on
 * RxEvent.RxBus. Across taps, the state shared is previousPosition and the isPlaying flags on the
 * list items. The three-dot tap shows a share sheet once a short link is created, and the title
 * tap opens PodcastDetailFragment through a fragment transaction.
 */
package com.android.kotlinbase.podcast.podcasterpage.data

import android.net.Uri
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import `in`.MireVan.headlines.R.id as Id
import com.android.kotlinbase.common.DateUtil
import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.common.orFalse
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.podcast.podcastdetail.PodcastDetailFragment
import com.android.kotlinbase.podcast.podcasterpage.api.model.PodcastersPodcast
import com.android.kotlinbase.podcast.podcastlanding.api.model.PodcastinSectionVS
import com.android.kotlinbase.rx.RxEvent
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class PodcastersPodcastAdapter : RecyclerView.Adapter<PodcastersPodcastAdapter.ViewHolder>() {

    /**
     * Owned by the adapter and refilled only by updateData; the click handlers change isPlaying on
     * its items in place.
     */
    private val dataSet: MutableList<PodcastersPodcast> = mutableListOf()
    private var authorName = ""
    /**
     * Index of the row started last, or -1 when no row is started; only Int values are ever
     * assigned.
     */
    private var previousPosition : Int? = -1

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.podcastTitle.text = dataSet[position].title
        Glide.with(viewHolder.podcastImage)
            .load(dataSet[position].thumbnailUrl)
            .apply(RequestOptions.placeholderOf(R.drawable.at_placeholder))
            .into(viewHolder.podcastImage)
        // formatElapsedTime reads the value as seconds, so 3725 shows as 1:02:05 and 95 as 01:35.
        viewHolder.podcastDuration.text = DateUtils.formatElapsedTime(
            dataSet[position].duration?.toLong()
                .orEmpty().toLong()
        )
        // Date and time both come from the same lastUpdatedDatetime value.
        viewHolder.podcastPubDate.text = DateUtil.getDayMonthYear(dataSet[position].lastUpdatedDatetime)
        viewHolder.podcastPubTime.text = DateUtil.getTimeOnly(dataSet[position].lastUpdatedDatetime)


        // Both branches set the icon because row views are recycled and could still show another
        // item's state.
        if (dataSet[position].isPlaying) {
            viewHolder.podcastPlayPause.setImageDrawable(
                ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.ic_pause_icon_light_opactity)
            )
        } else {
            viewHolder.podcastPlayPause.setImageDrawable(
                ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.ic_play_icon_light_opactity)
            )
        }


        viewHolder.podcastPlayPause.setOnClickListener {
            // The queue holds every row, not just the tapped one, so its indices match dataSet and
            // the play event can pass position as the start index.
            val podcastList = mutableListOf<PodcastinSectionVS>()
            dataSet.forEach {
                podcastList.add(
                    PodcastinSectionVS(
                        it.id.orEmpty(),
                        it.title.orEmpty(),
                        1,
                        it.audioUrl.orEmpty(),
                        it.thumbnailUrl.orEmpty(),
                        it.lastUpdatedDatetime.orEmpty(),
                        it.duration.toString(),
                        it.shareUrl.orEmpty(),
                        it.title.orEmpty(),
                        false,
                        0,
                        "",
                        authorName
                    )
                )
            }
            // Keeps only one row marked as playing. Tapping a different row clears the flag on the
            // row started last. previousPosition changes only when a row starts or updateData
            // replaces the list, so after a pause it still points at the paused row. Both rows are
            // redrawn below.
            val prevPos = previousPosition
            if(previousPosition!=null && previousPosition != -1){
                if(previousPosition != position){
                    dataSet[previousPosition!!].isPlaying = false
                }
            }

            // A tap on a row that is already playing pauses it, and the pause event carries only
            // that episode's id.
            if (dataSet[position].isPlaying) {
                dataSet[position].isPlaying = false
                RxEvent.RxBus.publish(
                    RxEvent.EventPausePodcast(
                        podcastList[position].id
                    )
                )
            } else {
                // This is the only place previousPosition moves during taps, so it always names
                // the row started last.
                dataSet[position].isPlaying = true
                previousPosition = position
                RxEvent.RxBus.publish(
                    RxEvent.EventPlayPodcast(
                        podcastList,
                        position
                    )
                )
            }
            // Example: row 2 is playing and row 5 is tapped, so prevPos is 2, row 2 is cleared,
            // row 5 is set, previousPosition becomes 5, and rows 2 and 5 are both redrawn.
            if (prevPos != null && prevPos != -1 && prevPos != position) notifyItemChanged(prevPos)
            notifyItemChanged(position)
        }

        viewHolder.podcastThreeDot.setOnClickListener { view ->
            val shareData = ShareData(
                dataSet[position].id.orEmpty(),
                "podcast",
                dataSet[position].title.orEmpty(),
                dataSet[position].shareUrl.orEmpty(),
                dataSet[position].audioUrl.orEmpty(),
                dataSet[position].duration.toString(),
                "",
            )

            // The analytics event is logged before the shareUrl check, so it is logged even when
            // no sheet follows.
            ShareUtil.logFirebaseEvents(shareData, view.context)
            // Without a shareUrl no link is built and no share sheet is shown.
            if (dataSet[position].shareUrl?.isNotEmpty().orFalse()) {
                val deeplinkObject = ShareDeeplinkObject()
                deeplinkObject.setShortLinkData(shareData, dataSet[position].shareUrl.orEmpty(), object :
                    LinkCreateListener {
                    // The sheet is built only inside this callback, after setShortLinkData reports
                    // back with the uri.
                    override fun onLinkCreate(success: Boolean, uri: Uri) {
                        val bottomSheetFragment = BottomShareSheet()
                        bottomSheetFragment.setShareData(shareData, uri, view.context)
                        bottomSheetFragment.show(
                            (view.context as HomeActivity).supportFragmentManager,
                            "fragment_share_sheet_dialog"
                        )
                    }

                })
            }
        }
        // The title tap opens the detail screen for this row's id.
        viewHolder.podcastTitle.setOnClickListener { view ->
            val activity = view.context as AppCompatActivity
            val beginTransaction = activity.supportFragmentManager.beginTransaction()
            beginTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            val pidTemp = dataSet[position].id
            var pid = dataSet[position].id
            try {
                // ids containing a dash use the part after the first dash
                if(pid?.contains("-").orFalse()){
                    pidTemp?.let {
                        // For "pod-42" pid becomes "42". For "x-42-7" it becomes "42", the text
                        // between the first and second dash.
                        pid = pidTemp.split("-")[1]
                    }

                }
                Log.d("PodcastNav", "callPodcastDetailAPI2: pid $pid")
                // Coming from search, the detail fragment is added on top so the fragment
                // underneath stays. Otherwise it replaces the current content.
                if ((view.context as HomeActivity).isFromSearchFrag) {
                    // The fragment is placed only when the podcast container view exists in the
                    // current layout.
                    if ((view.context as? AppCompatActivity)?.findViewById<View>(R.id.main_content_frame_podcast) != null) {

                        beginTransaction.add(
                            R.id.main_content_frame_podcast,
                            PodcastDetailFragment.newInstance(
                                pid.orEmpty(), "", false
                            ),
                            "PODCAST_DETAIL_FRAGMENT"
                        )
                    }
                } else {
                    if ((view.context as? AppCompatActivity)?.findViewById<View>(R.id.main_content_frame_podcast) != null) {
                        beginTransaction.replace(
                            R.id.main_content_frame_podcast,
                            PodcastDetailFragment.newInstance(
                                pid.orEmpty(), "", false
                            ),
                            "PODCAST_DETAIL_FRAGMENT"
                        )
                    }
                }


                // The back stack entry lets Back undo this transaction and return to the list.
                beginTransaction.addToBackStack(null)
                beginTransaction.commit()
            } catch (e: Exception) {
                Log.e("ERROR", e.message.toString())
            }
        }
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches row views itself.
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_podcast_list, viewGroup, false)
        return ViewHolder(view)
    }

    /**
     * Replaces the whole list. authorName is kept for the author field of the queue built on each
     * play tap. previousPosition moves to the new list's playing row, or -1 if none plays.
     */
    fun updateData(podcastList: List<PodcastersPodcast>, authorName: String) {
        this.authorName = authorName
        dataSet.clear()
        dataSet.addAll(podcastList)
        previousPosition = dataSet.indexOfFirst { it.isPlaying }
        // The whole list is swapped, so every row is redrawn.
        notifyDataSetChanged()
    }

    /**
     * Holds each row's views, looked up once when the row is inflated and reused on every bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val podcastTitle: TextView = view.findViewById(R.id.tvPodcastTitleListItem)
        val podcastImage: ImageView = view.findViewById(R.id.ivPodcastImage)
        val podcastPlayPause: ImageView = view.findViewById(Id.ivPodcastPlaystatusListing)
        val podcastDuration: TextView = view.findViewById(R.id.tvPodcastDuration)
        val podcastPubDate: TextView = view.findViewById(R.id.tvPodcastDateListItem)
        val podcastPubTime: TextView = view.findViewById(R.id.tvPodcastPublishTime)
        val podcastThreeDot: ImageView = view.findViewById(R.id.ivPodcastThreeDot)

    }

}
