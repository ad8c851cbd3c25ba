/*
 * Renders one podcast detail row: title, publish time, HTML description, podcaster link and
 * thumbnail, plus play/pause and subscribe controls. The play icon is chosen by asking the
 * PodcastLandingFragment in the activity's fragment manager which podcast id is playing. Tapping
 * it either builds a playback list and publishes a play event, or publishes a pause event. The
 * subscribe button flips the view state's isSubscribed flag, restyles itself and publishes a
 * subscribe event, with a confirmation dialog before unsubscribing. bind must run before the
 * private helpers, since it stores the activity they read.
 */
package com.android.kotlinbase.podcast.podcastdetail.data

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.android.kotlinbase.R
import com.android.kotlinbase.common.DateUtil
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.customize.ExpandableTextViewExtended
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.PodcastDetailItemViewState
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.PodcastDetailVS
import com.android.kotlinbase.podcast.podcasterpage.PodcasterFragment
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment
import com.android.kotlinbase.podcast.podcastlanding.api.model.PodcastinSectionVS
import com.android.kotlinbase.rx.RxEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
/**
 * Created with the DETAIL_VIEW type value; bind fills views only for PodcastDetailItemViewState
 * items and leaves any other PodcastDetailVS untouched.
 */
class PodcastDetailItemHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(
        inflater,
        parent,
        PodcastDetailVS.PodcastDetailType.DETAIL_VIEW.value
    ) {
    /**
     * Set on every bind; if checkIsPodcastIsPlayingOrNot ran before the first bind, the
     * UninitializedPropertyAccessException would be caught there and turned into a null result.
     */
    lateinit var activityFrag: FragmentActivity
    override fun bind(
        podcastDetailVS: PodcastDetailVS,
        pos: Int,
        activityContext: Context,
        activity: FragmentActivity
    ) {
        activityFrag = activity
        if (podcastDetailVS is PodcastDetailItemViewState) {
            val textVideoTitle = itemView.findViewById<TextView>(R.id.tvPodcastDetailTitle)
            val imageVideo =
                itemView.findViewById<ImageView>(R.id.ivPodcastDetailImage)
            val textVideoDur = itemView.findViewById<TextView>(R.id.tvPodcastDateTime)
            val ivPodcastPlaystatusListing = itemView.findViewById<ImageView>(
                R.id.ivPodcastPlaystatusListing
            )
            val tvPodcastDesc =
                itemView.findViewById<ExpandableTextViewExtended>(R.id.tvPodcastDesc)
            val textVideoCategory =
                itemView.findViewById<TextView>(R.id.tvPodcastDetailPodcaster)
            val llSubscribed =
                itemView.findViewById<View>(R.id.btnPodcastDetailSubscribe)
            val tvText = llSubscribed.findViewById<TextView>(`in`.MireVan.headlines.R.id.tvSubscribeText)

            // The initial look follows the stored flag: false gives the red background with
            // "subscribe", true the grey one with "subscribed". The click handlers below keep the
            // same pairing.
            when (podcastDetailVS.isSubscribed) {
                false -> {
                    llSubscribed.setBackgroundResource(R.drawable.bg_redbox_oval_large_curve)
                    tvText.text = activityContext.getString(R.string.subscribe)
                }
                true -> {
                    llSubscribed.setBackgroundResource(R.drawable.bg_greybox_oval_large_curve)
                    tvText.text = activityContext.getString(R.string.subscribed)
                }
            }
            // The pause icon shows only when this item's id equals the id reported as playing; in
            // every other case the play icon shows.
            val playPodcastIcon = if (setPlayPauseIcon(podcastDetailVS)) {
                R.drawable.ic_pause_icon_light_opactity
            } else {
                R.drawable.ic_play_icon_light_opactity
            }

            ivPodcastPlaystatusListing.setImageResource(playPodcastIcon)
            // The tap handler decides play versus pause from this tag, not from the drawable. The
            // tag is set only here, so after a tap it stays unchanged until the next bind.
            ivPodcastPlaystatusListing.tag = playPodcastIcon
            ivPodcastPlaystatusListing.setOnClickListener {
                val constantState1 = ivPodcastPlaystatusListing.drawable.constantState
                val constantStatePlay: Drawable? =
                    ContextCompat.getDrawable(activityContext, R.drawable.ic_play_icon_light_opactity)
                val constantState2 = constantStatePlay?.constantState
                // A play-icon tag starts playback of this item; any other tag publishes a pause
                // event with the id as a string, and a null id becomes "null".
                if(ivPodcastPlaystatusListing.tag == R.drawable.ic_play_icon_light_opactity){
                    playPause(podcastDetailVS)
                }else{
                   RxEvent.RxBus.publish(RxEvent.EventPausePodcast(podcastDetailVS.id.toString()))
                }
            }

            llSubscribed.setOnClickListener {
                // Unsubscribing needs confirmation through a dialog, while subscribing takes
                // effect at once.
                if (podcastDetailVS.isSubscribed) {
                    val dialog = Dialog(itemView.context)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    // Because the dialog is not cancelable, back press and outside taps leave it
                    // open; only the two buttons close it.
                    dialog.setCancelable(false)

                    dialog.setContentView(R.layout.layout_dialogue_unsubscribe)

                    val d: Window = dialog.getWindow()!!
                    d.setBackgroundDrawableResource(R.color.colorBlack50Transp)

                    val tvUnsubscribeNo: TextView = dialog.findViewById(`in`.MireVan.headlines.R.id.tvUnsubscribeNo)
                    val tvUnsubscribeYes: TextView = dialog.findViewById(`in`.MireVan.headlines.R.id.tvUnsubscribeYes)

                    tvUnsubscribeNo.setOnClickListener(View.OnClickListener {
                        dialog.dismiss()
                    })

                    tvUnsubscribeYes.setOnClickListener(View.OnClickListener {
                        // The view state is changed in place, so a later bind of the same object
                        // shows the unsubscribed look without reloading.
                        podcastDetailVS.isSubscribed = false
                        llSubscribed.setBackgroundResource(R.drawable.bg_redbox_oval_large_curve)
                        tvText.text = activityContext.getString(R.string.subscribe)

                        val catId = podcastDetailVS.categoryId
                        // The event carries the first sub id derived from the category id rather
                        // than the category id itself, plus the category title and thumbnail. The
                        // trailing false marks an unsubscribe.
                        val firstSubIdFromCatId = UtilClass().getFirstSubIdFromCatId(catId)
                        RxEvent.RxBus.publish(
                            RxEvent.EventSubscribePodcast(
                                RxEvent.SubscribePodcast(
                                    firstSubIdFromCatId,
                                    podcastDetailVS.categoryTitle, podcastDetailVS.thumbnailUrl
                                ), false
                            )
                        )
                        dialog.dismiss()
                    })
                    dialog.show()
                } else {
                    // This mirrors the confirmed unsubscribe path, with true and without a dialog.
                    podcastDetailVS.isSubscribed = true
                    llSubscribed.setBackgroundResource(R.drawable.bg_greybox_oval_large_curve)
                    tvText.text = activityContext.getString(R.string.subscribed)
                    val catId = podcastDetailVS.categoryId
                    val firstSubIdFromCatId = UtilClass().getFirstSubIdFromCatId(catId)
                    RxEvent.RxBus.publish(
                        RxEvent.EventSubscribePodcast(
                            RxEvent.SubscribePodcast(
                                firstSubIdFromCatId,
                                podcastDetailVS.categoryTitle, podcastDetailVS.thumbnailUrl
                            ), true
                        )
                    )
                }
            }

            // LinkMovementMethod makes link spans inside the description respond to taps.
            tvPodcastDesc.setMovementMethod(LinkMovementMethod.getInstance())
            tvPodcastDesc.text = podcastDetailVS.descWithHtml

            tvPodcastDesc.isClickable = true
            textVideoTitle.text = podcastDetailVS.title
            textVideoDur.text = DateUtil.getDateInHours(podcastDetailVS.publishedDatetime)


            // authors[0] throws when the author list is empty. The catch then only logs, leaving
            // the podcaster text and listener unset, while the thumbnail below still loads.
            try {
                textVideoCategory.text = podcastDetailVS.authors[0].aTitle
                textVideoCategory.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                textVideoCategory.setOnClickListener {
                    // This lambda runs later, on tap, so the surrounding try/catch does not cover
                    // the casts or the aId!! conversion inside it.
                    val view = it
                    val mAct = it.context as AppCompatActivity
                    val fragmentManager: FragmentManager = mAct.supportFragmentManager
                    val fragmentTransaction: FragmentTransaction =
                        fragmentManager.beginTransaction()
                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)

                    val ctx = itemView.context as HomeActivity

                    // Coming from search: add on top, otherwise replace the current podcast screen
                    if (ctx.isFromSearchFrag) {
                        val ctx2: AppCompatActivity? = view.context as? AppCompatActivity
                        // If the podcast content frame is absent, nothing is added, but the
                        // transaction below is still put on the back stack and committed.
                        if (ctx2?.findViewById<View>(R.id.main_content_frame_podcast) != null) {
                            // aId must be non-null here, because !! throws otherwise.
                            fragmentTransaction.add(
                                R.id.main_content_frame_podcast,
                                PodcasterFragment.newInstance(podcastDetailVS.authors[0].aId!!.toInt()),
                                "PODCASTER_FRAGMENT"
                            )
                        }
                    } else {
                        val ctx2: AppCompatActivity? = view.context as? AppCompatActivity
                        if (ctx2?.findViewById<View>(R.id.main_content_frame_podcast) != null) {
                            fragmentTransaction.replace(
                                R.id.main_content_frame_podcast,
                                PodcasterFragment.newInstance(podcastDetailVS.authors[0].aId!!.toInt()),
                                "PODCASTER_FRAGMENT"
                            )
                        }
                    }

                    // The back stack entry lets back navigation return from the podcaster screen
                    // to this detail screen.
                    fragmentTransaction.addToBackStack(null)
                    fragmentTransaction.commit()
                }
            } catch (e: Exception) {
                Log.e("ERROR", "PODCASTER NULL")
            }
            // The placeholder drawable is shown until the thumbnail finishes loading.
            Glide.with(imageVideo)
                .load(podcastDetailVS.thumbnailUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.at_placeholder)).into(imageVideo)

        }
    }
    /**
     * Returns currentlyPlayingPodcastId from the first PodcastLandingFragment found among the
     * activity manager's top-level fragments. It returns null when none is found or when any
     * exception occurs.
     */
    private fun checkIsPodcastIsPlayingOrNot(): String? {
        try {
            val fm: FragmentManager = activityFrag.supportFragmentManager
            for (fragment in fm.fragments) {
                if (fragment is PodcastLandingFragment) {
                    return fragment.currentlyPlayingPodcastId
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Builds one PodcastinSectionVS per videoList entry, nulls becoming empty strings. Each entry
     * repeats this item's id, title, audio URL, thumbnail, duration and category, and only the
     * last-updated time and share URL come from the entry itself. For example, three entries give
     * three items with the same audio URL. Playback starts at index 0.
     */
    private fun playPause(podcastDetailVS: PodcastDetailItemViewState) {
        val playbackList: ArrayList<PodcastinSectionVS> = ArrayList()

        if (podcastDetailVS.videoList.isNotEmpty()) {
            for (i in podcastDetailVS.videoList) {
                playbackList.add(
                    PodcastinSectionVS(
                        podcastDetailVS.id ?: "",  podcastDetailVS.title
                            ?: "",
                        1, podcastDetailVS.audioUrl ?: "",
                        podcastDetailVS.thumbnailUrl ?: "",
                        i.lastUpdatedDatetime ?: "",
                        podcastDetailVS.duration.toString(),
                        i.shareUrl ?: "", "",
                        podcastDetailVS.isSubscribed, 0,
                        "",
                        podcastDetailVS.categoryTitle
                    )
                )
            }
        }
        // With an empty video list, nothing is published and the tap has no effect.
        if (playbackList.isEmpty()) return
        Log.d("DebugTag", "playPause: ${playbackList.get(0).audioUrl}")

        RxEvent.RxBus.publish(RxEvent.EventPlayPodcast(playbackList, 0))
    }
    /**
     * A null or empty playing id, including when no landing fragment exists, yields false and so
     * the play icon.
     */
    private fun setPlayPauseIcon(podcastDetailVS: PodcastDetailItemViewState): Boolean {
        val currentMediaId: CharSequence? = checkIsPodcastIsPlayingOrNot()
        if (!currentMediaId.isNullOrEmpty())
            // Ids match only when they are equal, so detail id "12" does not match playing id
            // "123".
            if (podcastDetailVS.id == currentMediaId.toString())
                return true
        return false
    }

}
