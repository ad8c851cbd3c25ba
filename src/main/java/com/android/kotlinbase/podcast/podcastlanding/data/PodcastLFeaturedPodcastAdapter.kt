/*
 * Shows featured podcasts as cards and turns taps on them into app actions: opening a detail
 * fragment, toggling playback, sharing, and subscribing or unsubscribing. Play and subscribe state
 * are flags on the PodcastinSectionVS items themselves, which the adapter changes in place and
 * announces as events on RxEvent.RxBus. previousPosition remembers the last item started so its
 * flag can be cleared when another one starts, and scrollPosition records the row last played,
 * paused or bound while playing. The adapter is empty until updateData supplies a list.
 */
package com.android.kotlinbase.podcast.podcastlanding.data

import android.app.Dialog
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import `in`.MireVan.headlines.R.id as Id
import com.android.kotlinbase.common.DateUtil
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.podcast.podcastdetail.PodcastDetailFragment
import com.android.kotlinbase.podcast.podcastlanding.api.model.PodcastinSectionVS
import com.android.kotlinbase.rx.RxEvent
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
class PodcastLFeaturedPodcastAdapter() :
    RecyclerView.Adapter<PodcastLFeaturedPodcastAdapter.MyViewHolder>() {

    /**
     * This starts empty. updateData assigns the caller's list reference, so the flag changes below
     * write into the caller's item objects.
     */
    private var dataSet: List<PodcastinSectionVS> = ArrayList()
    /**
     * This is the index of the item most recently started, and it is null before any play tap. A
     * value of -1 is also treated as no item.
     */
    private var previousPosition: Int? = null
    private var rvFeaturedPodcast: RecyclerView? = null
    /**
     * It is set whenever an item is played or paused, or bound while playing. For example, binding
     * row 3 while its item is playing sets it to 3.
     */
    var scrollPosition: Int = 0

    /**
     * It holds the share URL of the item whose three-dot menu was tapped last, and it has no value
     * until the first such tap.
     */
    lateinit var shareUrl: String

    private fun scrollToPosition() {
        rvFeaturedPodcast?.scrollToPosition(
            scrollPosition
        )
    }

    /**
     * Each child view is looked up once, when the holder is created, and reused on every bind.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val podcastTitle: TextView = view.findViewById(R.id.tvPodcastLandingTitle)
        val podcastImage: ImageView = view.findViewById(R.id.ivPodcastLandingCover)
        val podcastPlayStatus: ImageView = view.findViewById(R.id.ivPodcastPlaystatusLanding)
        val podcastPubTime: TextView = view.findViewById(R.id.tvPodcastLandingTimesince)
        val podcastThreedot: ImageView = view.findViewById(R.id.ivPodcastLandingItemThreeDot)
        val podcastItem: CardView = view.findViewById(R.id.cvPodcastItemLanding)
        val podcastSubscribe: ImageView = view.findViewById(R.id.ivPodcastSubscribed)

        lateinit var catId: String
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Tapping a card opens the podcast detail screen in a fragment transaction with an open
        // transition.
        holder.podcastItem.setOnClickListener { view ->

            val activityObj = view.context as AppCompatActivity
            val ft = activityObj.supportFragmentManager.beginTransaction()

            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            // The id is expected to have the form a-b, and the part after the '-' is passed to the
            // detail screen. For example, id "12-345" opens detail "345".
            val pid = dataSet[position].id
            val podData = pid.split("-").toTypedArray()
            val podId = podData[1]

            Log.d("Alex1234", "callPodcastDetailAPI5: pid $pid")

            // The detail fragment replaces the podcast content frame only when the hosting
            // activity contains that frame. Otherwise the transaction is never committed, and the
            // tap does nothing.
            if ((view.context as? AppCompatActivity)?.findViewById<View>(R.id.main_content_frame_podcast) != null) {
                ft.replace(
                    R.id.main_content_frame_podcast,
                    PodcastDetailFragment.newInstance(
                        podId,
                        "",
                        false
                    ),
                    "PODCAST_DETAIL_FRAGMENT"
                )
                // The transaction is added to the back stack, so Back returns to the landing list.
                ft.addToBackStack(null)
                ft.commit()
            }
        }

        holder.podcastPlayStatus.setOnClickListener {

            // When a different row is started, the earlier item's flag is cleared. No notify call
            // is made here, so rows redraw only on a later bind or updateData.
            if (previousPosition != null && previousPosition != -1) {
                if (previousPosition != position) {
                    dataSet[previousPosition!!].isPlaying = false
                }
            }

            // Tapping a playing item marks it paused and publishes a pause event with its id.
            // Tapping an idle item marks it playing, remembers it in previousPosition and
            // publishes the whole list with the index. For example, tapping row 2 sends (dataSet,
            // 2).
            if (dataSet[position].isPlaying) {
                dataSet[position].isPlaying = false
                RxEvent.RxBus.publish(RxEvent.EventPausePodcast(dataSet[position].id.toString()))
                scrollPosition = position
            } else {
                dataSet[position].isPlaying = true
                previousPosition = position
                scrollPosition = position
                RxEvent.RxBus.publish(RxEvent.EventPlayPodcast(dataSet, position))
            }
        }
        holder.podcastTitle.text = dataSet[position].title
        // Glide shows the placeholder drawable until the thumbnail loads.
        Glide.with(holder.podcastImage).load(dataSet[position].thumbnailUrl).apply(
            RequestOptions.placeholderOf(R.drawable.at_placeholder)
        ).into(holder.podcastImage)

        // The relative publish time comes from DateUtil.getDateInHours, applied to the item's
        // lastUpdatedDatetime.
        holder.podcastPubTime.text =
            DateUtil.getDateInHours(dataSet[position].lastUpdatedDatetime)

        // This builds share data from the item, logs it, then asks ShareDeeplinkObject for a short
        // link. The bottom sheet opens only inside the link callback.
        holder.podcastThreedot.setOnClickListener { view ->
            shareUrl = dataSet[position].shareUrl

            val shareData = ShareData(
                dataSet[position].id,
                "podcast",
                dataSet[position].title,
                dataSet[position].shareUrl,
                dataSet[position].audioUrl,
                dataSet[position].duration.toString(),
                ""
            )

            ShareUtil.logFirebaseEvents(shareData, view.context)
            ShareDeeplinkObject().setShortLinkData(
                shareData,
                shareUrl,
                object : LinkCreateListener {
                    override fun onLinkCreate(success: Boolean, shortLink: Uri) {
                        val bottomFragment =
                            BottomShareSheet()
                        bottomFragment.setShareData(
                            shareData,
                            shortLink,
                            view.context
                        )
                        // The host must be a HomeActivity. The sheet is shown only if its fragment
                        // manager has not saved state, because committing a DialogFragment after
                        // state is saved throws IllegalStateException.
                        if (!(view.context as HomeActivity).supportFragmentManager.isStateSaved) {
                            bottomFragment.show(
                                (view.context as HomeActivity).supportFragmentManager,
                                "fragment_share_sheet_dialog"
                            )
                        }
                    }
                }
            )
        }

        // The bell icon follows isSubscribed: grey when subscribed, red background when not.
        if (dataSet[position].isSubscribed) {
            holder.podcastSubscribe.setImageResource(R.drawable.ic_bell_icon_grey)
        } else {
            holder.podcastSubscribe.setImageResource(R.drawable.ic_bell_icon_red_bg)
        }

        // The play or pause icon follows isPlaying. Binding a playing row also updates
        // scrollPosition.
        if (dataSet[position].isPlaying)
        {
            holder.podcastPlayStatus.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.ic_pause_icon_light_opactity
                )
            )
            scrollPosition = position

        } else
            holder.podcastPlayStatus.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.ic_play_icon_light_opactity
                )
            )

        // Subscribing uses the part of the id before the '-', unlike the detail click, which uses
        // the part after it. That part is converted through UtilClass.getFirstSubIdFromCatId.
        holder.podcastSubscribe.setOnClickListener {

            val pid = dataSet[position].id
            val podData = pid.split("-").toTypedArray()
            val id = podData[0]

            // The flag and icon change immediately, but the subscribe event (true) is published
            // only when catName is non-null.
            if (!dataSet[position].isSubscribed) {
                dataSet[position].isSubscribed = true
                holder.podcastSubscribe.setImageResource(R.drawable.ic_bell_icon_grey)

                val podcastId = UtilClass().getFirstSubIdFromCatId(id)
                dataSet[position].catName?.let {
                    RxEvent.RxBus.publish(
                        RxEvent.EventSubscribePodcast(
                            RxEvent.SubscribePodcast(
                                podcastId,
                                it,
                                dataSet[position].catImg
                            ),
                            true
                        )
                    )
                }
            } else {
                // Unsubscribing first asks for confirmation in a dialog that cannot be cancelled,
                // so only Yes or No closes it.
                val dialog = Dialog(holder.itemView.context)

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.layout_dialogue_unsubscribe)

                val window: Window? = dialog.window
                window!!.setBackgroundDrawableResource(R.color.colorBlack50Transp)

                val tvUnsubscribeYes: TextView = dialog.findViewById(Id.tvUnsubscribeYes)
                val tvUnsubscribeNo: TextView = dialog.findViewById(Id.tvUnsubscribeNo)

                // Yes clears the flag, resets the bell icon and publishes an unsubscribe event
                // (false), then closes the dialog.
                tvUnsubscribeYes.setOnClickListener {
                    dataSet[position].isSubscribed = false
                    holder.podcastSubscribe.setImageResource(R.drawable.ic_bell_icon_red_bg)

                    val podcastId = UtilClass().getFirstSubIdFromCatId(id)

                    RxEvent.RxBus.publish(
                        RxEvent.EventSubscribePodcast(
                            RxEvent.SubscribePodcast(
                                podcastId,
                                "Category Title",
                                "https://images.example/category/5minutes-with-logo.png?size=230:230"
                            ),
                            false
                        )
                    )
                    dialog.dismiss()
                }
                tvUnsubscribeNo.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.show()
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_podcastlisting_featured, viewGroup, false)

        return MyViewHolder(view)
    }

    /**
     * This replaces the list, then redraws only the given row when position is not -1, or every
     * row when it is -1. For example, position 4 refreshes row 4 alone.
     */
    fun updateData(
        dataSet: List<PodcastinSectionVS>,
        rvFeaturedPod: RecyclerView,
        position: Int
    ) {
        this.dataSet = dataSet
        if (position != -1) notifyItemChanged(position)
        else
            notifyDataSetChanged()
    }

}
