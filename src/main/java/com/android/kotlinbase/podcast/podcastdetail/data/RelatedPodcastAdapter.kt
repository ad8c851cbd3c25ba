/*
 * Shows related podcasts as rows with title, thumbnail, duration and date and time, and lets a tap
 * on a row's icon start or pause playback and a tap on its menu icon open a share sheet.
 * updateData loads the list and category, and onBindViewHolder draws each row and attaches both
 * click handlers. The play handler and updateData share each item's isPlaying flag and
 * previousPosition, so the row started before is cleared when another row starts. Playback is
 * requested through RxEvent.RxBus events carrying the list as PodcastinSectionVS items and the
 * tapped index.
 */
package com.android.kotlinbase.podcast.podcastdetail.data

import android.annotation.SuppressLint
import android.net.Uri
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import `in`.MireVan.headlines.R.id as Id
import com.android.kotlinbase.common.DateUtil
import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.podcast.podcastdetail.api.model.RelatedPodcast
import com.android.kotlinbase.podcast.podcastlanding.api.model.PodcastinSectionVS
import com.android.kotlinbase.rx.RxEvent
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class RelatedPodcastAdapter :
    RecyclerView.Adapter<RelatedPodcastAdapter.ViewHolder>() {

    /**
     * Rows in display order. Its indices are the adapter positions that binding and both click
     * handlers use.
     */
    private val dataSet = mutableListOf<RelatedPodcast>()
    /**
     * Set from the tapped item's share URL just before the short link is requested.
     */
    private lateinit var shareUrl: String
    /**
     * Index of the row last marked playing, where -1 means none. The play handler reads it to
     * clear that row's flag when a different row starts.
     */
    private var previousPosition: Int? = -1
    /**
     * Passed as the last argument of every PodcastinSectionVS built for playback.
     */
    private var categoryTitle = ""

    override fun getItemCount(): Int {
        return dataSet.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.podcastTitle.text = dataSet[position].title
        Glide.with(viewHolder.podcastImage)
            .load(dataSet[position].thumbnailUrl)
            .apply(RequestOptions.placeholderOf(R.drawable.at_placeholder))
            .into(viewHolder.podcastImage)
        // Duration in seconds is shown as elapsed time, for example 125 becomes "02:05". A null
        // duration goes through orEmpty before formatting.
        viewHolder.podcastDuration.text =
            DateUtils.formatElapsedTime(dataSet[position].duration?.toLong().orEmpty())
        // Date and time both come from lastUpdatedDatetime and go to separate views.
        viewHolder.podcastPubDate.text =
            DateUtil.getDayMonthYear(dataSet[position].lastUpdatedDatetime)
        viewHolder.podcastPubTime.text =
            DateUtil.getTimeOnly(dataSet[position].lastUpdatedDatetime)


        // Each bind replaces this listener, so the captured position is the one from the latest
        // bind of this row.
        viewHolder.podcastPlayStatus.setOnClickListener {
            // The whole list is converted, not only the tapped row, so the play event carries the
            // full queue with position as the starting index. Missing fields become empty strings
            // and displayType is fixed at 1.
            val podcastList =
                mutableListOf<PodcastinSectionVS>()
            dataSet.forEach { podcast ->
                podcastList.add(
                    PodcastinSectionVS(
                        id = podcast.id ?: "",
                        title = podcast.title ?: "",
                        displayType = 1,
                        audioUrl = podcast.audioUrl ?: "",
                        thumbnailUrl = podcast.thumbnailUrl ?: "",
                        lastUpdatedDatetime = podcast.lastUpdatedDatetime ?: "",
                        duration = podcast.duration.toString() ?: "",
                        shareUrl = podcast.shareUrl ?: "",
                        "",
                        false,
                        0,
                        "",
                        categoryTitle
                    )
                )
            }
            // Clears the flag of the row played before; both rows are redrawn below.
            val prevPos = previousPosition
            // Only a valid earlier row that differs from the tapped one is cleared. Tapping the
            // same row leaves the pause-or-play choice below to decide.
            if (previousPosition != null && previousPosition != -1) {
                if (previousPosition != position) {
                    dataSet[previousPosition!!].isPlaying = false
                }
            }

            // Example: with four rows and row 1 playing, a tap on row 3 clears row 1, publishes a
            // play event with index 3, sets previousPosition to 3 and redraws rows 1 and 3.
            if (dataSet[position].isPlaying) {
                RxEvent.RxBus.publish(
                    RxEvent.EventPausePodcast(
                        podcastList[position].id.toString()
                    )
                )
                // A pause keeps previousPosition unchanged, so the next tap on another row runs
                // the clearing step on a row that is already off.
                dataSet[position].isPlaying = false
            } else {
                RxEvent.RxBus.publish(RxEvent.EventPlayPodcast(podcastList, position))
                dataSet[position].isPlaying = true
                previousPosition = position
            }
            // prevPos holds the value from before this tap, because previousPosition may have just
            // moved to position.
            if (prevPos != null && prevPos != -1 && prevPos != position) notifyItemChanged(prevPos)
            notifyItemChanged(position)
        }

        // The icon reflects isPlaying. A tap on the icon notifies the rows it changed, which
        // rebinds them.
        val playbackDrawable =
            if (dataSet[position].isPlaying) R.drawable.ic_pause_icon_light_opactity
            else R.drawable.ic_play_icon_light_opactity

        viewHolder.podcastPlayStatus.setImageDrawable(
            ContextCompat.getDrawable(
                viewHolder.itemView.context,
                playbackDrawable
            )
        )


        // Builds share data from the row and asks for a short link before any sheet appears.
        viewHolder.podcastThreeDot.setOnClickListener {
            // A missing id, title, share URL or audio URL is shared as empty text.
            shareUrl = dataSet[position].shareUrl ?: ""
            val data = ShareData(
                dataSet[position].id ?: "",
                "podcast",
                dataSet[position].title ?: "",
                dataSet[position].shareUrl ?: "",
                dataSet[position].audioUrl ?: "",
                dataSet[position].duration.toString(),
                ""
            )
            // The tapped view's context is required here and is used again inside the callback.
            ShareUtil.logFirebaseEvents(data, it?.context!!)
            val shareDeepClass = ShareDeeplinkObject()
            // The sheet is shown from the callback with the link it delivers. The view's context
            // must be a HomeActivity for the cast to succeed.
            shareDeepClass.setShortLinkData(data, shareUrl,
                object : LinkCreateListener {
                    override fun onLinkCreate(success: Boolean, shortLink: Uri) {
                        val sheet = BottomShareSheet()
                        sheet.setShareData(data, shortLink, it.context)
                        sheet.show(
                            (it.context as HomeActivity).supportFragmentManager,
                            "fragment_share_sheet_dialog"
                        )
                    }

                })
        }

    }

    /**
     * The row is inflated without being attached, because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_podcast_list, viewGroup, false)

        return ViewHolder(view)
    }

    /**
     * Replaces the whole list and the category, then rebinds every row. previousPosition moves to
     * the new list's playing row, or -1 if none plays.
     */
    fun updateData(videoList: List<RelatedPodcast>, categoryName: String) {
        dataSet.clear()
        dataSet.addAll(videoList)
        previousPosition = dataSet.indexOfFirst { it.isPlaying }
        categoryTitle = categoryName
        notifyDataSetChanged()
    }

    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder).
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each view is looked up once per inflated row, so binding does no lookups.
         */
        val podcastTitle: TextView = view.findViewById(R.id.tvPodcastTitleListItem)
        val podcastImage: ImageView = view.findViewById(R.id.ivPodcastImage)
        val podcastDuration: TextView = view.findViewById(R.id.tvPodcastDuration)
        val podcastPubDate: TextView = view.findViewById(R.id.tvPodcastDateListItem)
        val podcastPubTime: TextView = view.findViewById(R.id.tvPodcastPublishTime)
        val podcastThreeDot: ImageView = view.findViewById(R.id.ivPodcastThreeDot)
        /**
         * This id comes from the `in`.MireVan.headlines R class, not from com.android.kotlinbase.R.
         */
        val podcastPlayStatus: ImageView = view.findViewById(Id.ivPodcastPlaystatusListing)
        val clPodcastDetail: ConstraintLayout = view.findViewById(R.id.cl_podcast_detail)
    }

}
