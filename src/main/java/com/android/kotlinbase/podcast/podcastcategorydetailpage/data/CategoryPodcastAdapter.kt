/*
 * Shows a category's podcasts as rows with title, thumbnail, duration, date, time, a play/pause
 * icon and a share button. A tap on the icon goes to playOrpause, which flips isPlaying on the
 * models and publishes a play or pause event on RxBus. The rows are then redrawn, and each icon
 * follows its model's flag. A tap on the title opens PodcastDetailFragment, and the three-dot
 * button builds a short link and then shows a share sheet. updateData must fill the list first,
 * because it also sets catName, which play events copy, and it resets previousPosition.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage.data

import android.annotation.SuppressLint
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
import com.android.kotlinbase.common.DateUtil
import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.model.CategoryPodcast
import com.android.kotlinbase.podcast.podcastdetail.PodcastDetailFragment
import com.android.kotlinbase.podcast.podcastlanding.api.model.PodcastinSectionVS
import com.android.kotlinbase.rx.RxEvent
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.bumptech.glide.Glide
import `in`.MireVan.headlines.R.id as Id

import com.bumptech.glide.request.RequestOptions
class CategoryPodcastAdapter : RecyclerView.Adapter<CategoryPodcastAdapter.ViewHolder>() {
    private val dataSet = mutableListOf<CategoryPodcast>()
    /**
     * Index of the row last set playing, or NO_POSITION (-1) when no row is set. playOrpause uses
     * it to clear that row's flag, and the click handler uses it to redraw that row.
     */
    private var previousPosition: Int? = RecyclerView.NO_POSITION
    /**
     * Id of the row last passed to playOrpause, whether it was played or paused. It is handed to
     * the detail screen, as an empty string if no row has been passed yet.
     */
    private var currentPlayingId: String? = null
    /**
     * Copied into the from field of every item in a published play event.
     */
    private var catName = ""
    private var shareUrl = ""

    /**
     * Holds each row's views, looked up once when the row is inflated.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val podcastTitle: TextView = view.findViewById(R.id.tvPodcastTitleListItem)
        val podcastImage : ImageView = view.findViewById(R.id.ivPodcastImage)
        val podcastPlayPause : ImageView = view.findViewById(Id.ivPodcastPlaystatusListing)
        val podcastDuration : TextView = view.findViewById(R.id.tvPodcastDuration)
        val podcastPubDate : TextView = view.findViewById(R.id.tvPodcastDateListItem)
        val podcastPubTime : TextView = view.findViewById(R.id.tvPodcastPublishTime)
        val podcastThreeDot : ImageView = view.findViewById(R.id.ivPodcastThreeDot)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_podcast_list, viewGroup, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.podcastTitle.text = dataSet[position].title

        Glide.with(viewHolder.podcastImage)
            .load(dataSet[position].thumbnailUrl)
            .apply(RequestOptions.placeholderOf(R.drawable.at_placeholder))
            .into(viewHolder.podcastImage)

        // Unit suffix depends on the length of the formatted elapsed time
        val advancedTimeUnit = if(DateUtils.formatElapsedTime(dataSet[position].duration?.toLong().orEmpty()).isEmpty()){
            ""
        } else if(DateUtils.formatElapsedTime(dataSet[position].duration?.toLong().orEmpty()).length in 1..2) {
            " sec"
        } else if(DateUtils.formatElapsedTime(dataSet[position].duration?.toLong().orEmpty()).length in 3..5) {
            " mins"
        } else {
            " hrs"
        }

        // formatElapsedTime takes seconds and gives MM:SS or H:MM:SS, so 75 gives "01:15" (5
        // characters, " mins") and 3725 gives "1:02:05" (7 characters, " hrs").
        viewHolder.podcastDuration.text = (DateUtils.formatElapsedTime(dataSet[position].duration?.toLong().orEmpty()) + advancedTimeUnit)
        // Both the date and the time come from lastUpdatedDatetime.
        viewHolder.podcastPubDate.text = DateUtil.getDayMonthYear(dataSet[position].lastUpdatedDatetime)
        viewHolder.podcastPubTime.text = DateUtil.getTimeOnly(dataSet[position].lastUpdatedDatetime)




        // The first bind while the HomeActivity flag is false sets the flag and starts row 0, so
        // the top podcast plays once per activity. The context must be a HomeActivity, or the cast
        // throws.
        if (!(viewHolder.itemView.context as HomeActivity).isPlayedInitialPosition) {
            Log.d("Alex", "onBindViewHolder: ${(viewHolder.itemView.context as HomeActivity).isPlayedInitialPosition}")
            (viewHolder.itemView.context as HomeActivity).isPlayedInitialPosition = true
            playOrpause(dataSet, 0)
            Log.d("PodcastCheck19", "onBindViewHolder: ${dataSet[0].id}")
        }

        viewHolder.podcastPlayPause.setOnClickListener {
            // Read before playOrpause, because that call can overwrite previousPosition.
            val prevPos = previousPosition
            playOrpause(dataSet, position)
            // Redraws the row played before and this row, so both icons follow their new flags.
            if (prevPos != null && prevPos != RecyclerView.NO_POSITION && prevPos != position) notifyItemChanged(prevPos)
            notifyItemChanged(position)
        }

        viewHolder.podcastTitle.setOnClickListener { view ->
            val fragmentTransaction = (view.context as AppCompatActivity).supportFragmentManager.beginTransaction()
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)

            // The id must hold a "-", and the part after the first one is used, so "abc-123" gives
            // "123". A null id or an id without a dash throws.
            val pid = dataSet[position].id?.split("-")?.toTypedArray()?.get(1)!!


            Log.d("Alex1234", "callPodcastDetailAPI1: pid ${dataSet[position].id}")

            // The detail fragment replaces the container only when the current activity has it;
            // otherwise the tap does nothing.
            val targetView = (view.context as? AppCompatActivity)?.findViewById<View>(R.id.main_content_frame_podcast)
            if (targetView != null) {
                fragmentTransaction.replace(R.id.main_content_frame_podcast, PodcastDetailFragment.newInstance(pid, currentPlayingId ?: "", false), "PODCAST_DETAIL_FRAGMENT")
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.commit()
            }
        }

        // The icon follows isPlaying on the model. A tap on the icon changes that flag and
        // notifies the rows it changed, which rebinds them.
        if (dataSet[position].isPlaying) {
            viewHolder.podcastPlayPause.setImageDrawable(ContextCompat.getDrawable(viewHolder.itemView.context,R.drawable.ic_pause_icon_light_opactity))
        } else {
            viewHolder.podcastPlayPause.setImageDrawable(ContextCompat.getDrawable(viewHolder.itemView.context,R.drawable.ic_play_icon_light_opactity))
        }

        // Sends a share event for the row, then asks for a short link, and the share sheet opens
        // only from the callback once the link has been made.
        viewHolder.podcastThreeDot.setOnClickListener { view ->
            shareUrl = dataSet[position].shareUrl.orEmpty()
            val shareData = ShareData(dataSet[position].id.orEmpty(), "podcast", dataSet[position].title.orEmpty(), dataSet[position].shareUrl.orEmpty(), dataSet[position].audioUrl.orEmpty(), "${dataSet[position].duration}", "")
            ShareUtil.logFirebaseEvents(shareData,view.context)
            val mShareSheet = BottomShareSheet()

            ShareDeeplinkObject().setShortLinkData(shareData, shareUrl, object : LinkCreateListener{
                override fun onLinkCreate(result: Boolean, shortLink: Uri) {
                    mShareSheet.setShareData(shareData, shortLink,view.context)
                    mShareSheet.show((view.context as HomeActivity).supportFragmentManager, "fragment_share_sheet_dialog")
                }
            })

        }
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }



    /**
     * Replaces the whole list and redraws every row. catName is then used to tag later play
     * events. previousPosition moves to the new list's playing row, or NO_POSITION if none plays.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(podcastList: List<CategoryPodcast>, cName: String) {
        dataSet.clear()
        dataSet.addAll(podcastList)
        // indexOfFirst returns -1 when no row is playing, which is the same value as NO_POSITION.
        previousPosition = dataSet.indexOfFirst { it.isPlaying }
        notifyDataSetChanged()
        catName = cName
    }

    /**
     * Toggles the row at position. Example: row 2 plays and row 4 is tapped, so row 2's flag is
     * cleared, row 4 is set, previousPosition becomes 4 and EventPlayPodcast(list, 4) is
     * published.
     */
    private fun playOrpause(reqPodList: List<CategoryPodcast>, position: Int) {
        if (position in reqPodList.indices) {
            currentPlayingId = reqPodList[position].id
            // Converts the whole list, each item with isPlaying false, podIndex 0 and from set to
            // catName, so the play event carries every podcast along with the tapped index.
            val sectionPodList = reqPodList.map { podcast ->
                PodcastinSectionVS(
                    audioUrl = podcast.audioUrl.orEmpty(),
                    title = podcast.title.orEmpty(),
                    displayType = 1,
                    id = podcast.id.orEmpty(),
                    thumbnailUrl = podcast.thumbnailUrl.orEmpty(),
                    lastUpdatedDatetime = podcast.lastUpdatedDatetime.orEmpty(),
                    duration = podcast.duration.toString(),
                    shareUrl = podcast.shareUrl.orEmpty(),
                    shortDesc = podcast.shortDesc.orEmpty(),
                    isPlaying = false,
                    podIndex = 0,
                    Sid = "",
                    from = catName
                )
            }

            if (position < sectionPodList.size) {
                // Only a different, valid previous row has its flag cleared; tapping the same row
                // is left to the toggle below.
                previousPosition?.let { prevPos ->
                    if (prevPos != RecyclerView.NO_POSITION && prevPos != position) {
                        reqPodList[prevPos].isPlaying = false
                    }
                }
                // Pausing leaves previousPosition on this row, so a later tap on another row
                // clears a flag that is already false.
                if (reqPodList[position].isPlaying) {
                    reqPodList[position].isPlaying = false
                    RxEvent.RxBus.publish(RxEvent.EventPausePodcast(sectionPodList[position].id))
                } else {
                    reqPodList[position].isPlaying = true
                    previousPosition = position
                    RxEvent.RxBus.publish(RxEvent.EventPlayPodcast(sectionPodList, position))
                }
            } else {
                Log.e("playOrPause", "Invalid position in reqPodList: $position")
            }
        } else {
            // A position outside the list only logs, and no flags or events change.
            Log.e("playOrPause", "Invalid position: $position")
        }
    }
}
