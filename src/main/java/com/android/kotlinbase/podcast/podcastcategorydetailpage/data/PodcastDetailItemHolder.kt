/*
 * Binds the category detail row: title, expandable description, a cover image loaded by Glide, and
 * a subscribe button. The button's look follows isSubscribed. Tapping it flips that flag on the
 * view state itself, restyles the button and publishes a subscribe event on RxBus for other code
 * to act on. Subscribing happens at once, while unsubscribing first asks for confirmation in a
 * dialog.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage.data

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import com.android.kotlinbase.R
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.customize.ExpandableTextViewExtended
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates.PodcastCategoryVS
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates.PodcastCategoryVSDetailMainViewState
import com.android.kotlinbase.rx.RxEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
class PodcastDetailItemHolder(inflater: LayoutInflater, parent: ViewGroup) :
BaseViewHolder(inflater, parent, PodcastCategoryVS.PodcastCategoryType.DETAIL_VIEW.value) {
    override fun bind(podcastDetailVSVS: PodcastCategoryVS, position: Int) {
        if (podcastDetailVSVS is PodcastCategoryVSDetailMainViewState) {

            val tvPodcastCategoryTitle = itemView.findViewById<TextView>(R.id.tvPodcastCategoryTitle)
            val ivPodcastCategoryImage = itemView.findViewById<ImageView>(R.id.ivPodcastCategoryImage)
            val tvPodcastCategoryDesc = itemView.findViewById<ExpandableTextViewExtended>(R.id.tvPodcastCategoryDesc)
            val btnPodcastCategorySubscribe = itemView.findViewById<View>(R.id.btnPodcastCategorySubscribe)

            tvPodcastCategoryTitle.text = podcastDetailVSVS.categoryTitle
            tvPodcastCategoryDesc.text = podcastDetailVSVS.categoryDesc
            val tvSubscribeText = btnPodcastCategorySubscribe.findViewById<TextView>(`in`.MireVan.headlines.R.id.tvSubscribeText)

            // The style is set on every bind because a recycled holder may still show another
            // state's button.
            if (!podcastDetailVSVS.isSubscribed) {
                btnPodcastCategorySubscribe.setBackgroundResource(R.drawable.bg_redbox_oval_large_curve)
                tvSubscribeText.text = itemView.context.getString(R.string.subscribe)
            }
            else {
                btnPodcastCategorySubscribe.setBackgroundResource(R.drawable.bg_greybox_oval_large_curve)
                tvSubscribeText.text = itemView.context.getString(R.string.subscribed)
            }

            btnPodcastCategorySubscribe.setOnClickListener {
                // The flag is read at tap time rather than bind time, so repeated taps toggle
                // correctly without a rebind.
                if (podcastDetailVSVS.isSubscribed) {
                    val dialog = Dialog(this.itemView.context)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    // The dialog closes only through its No or Yes buttons.
                    dialog.setCancelable(false)
                    dialog.setContentView(R.layout.layout_dialogue_unsubscribe)
                    dialog.window!!.setBackgroundDrawableResource(R.color.colorBlack50Transp)

                    val tvUnsubscribeNo = dialog.findViewById<TextView>(`in`.MireVan.headlines.R.id.tvUnsubscribeNo)
                    tvUnsubscribeNo.setOnClickListener {
                        dialog.dismiss()
                    }

                    val tvUnsubscribeYes = dialog.findViewById<TextView>(`in`.MireVan.headlines.R.id.tvUnsubscribeYes)
                    tvUnsubscribeYes.setOnClickListener {
                        // Changing the view state itself keeps the choice when the row is bound
                        // again, since bind reads the same object.
                        podcastDetailVSVS.isSubscribed = false
                        btnPodcastCategorySubscribe.setBackgroundResource(R.drawable.bg_redbox_oval_large_curve)
                        tvSubscribeText.text = itemView.context.getString(R.string.subscribe)

                        // The event carries the id from getFirstSubIdFromCatId plus the title and
                        // image; false marks an unsubscribe.
                        val id = UtilClass().getFirstSubIdFromCatId(podcastDetailVSVS.categoryId)
                        RxEvent.RxBus.publish(RxEvent.EventSubscribePodcast(RxEvent.SubscribePodcast(
                            id, podcastDetailVSVS.categoryTitle, podcastDetailVSVS.categoryImage), false
                        ))
                        dialog.dismiss()
                    }
                    dialog.show()
                } else {
                    podcastDetailVSVS.isSubscribed = true
                    btnPodcastCategorySubscribe.setBackgroundResource(R.drawable.bg_greybox_oval_large_curve)
                    tvSubscribeText.text = itemView.context.getString(R.string.subscribed)

                    // Here true marks a subscribe, with the same id, title and image as the
                    // unsubscribe path.
                    val id = UtilClass().getFirstSubIdFromCatId(podcastDetailVSVS.categoryId)
                    RxEvent.RxBus.publish(RxEvent.EventSubscribePodcast(RxEvent.SubscribePodcast(
                        id, podcastDetailVSVS.categoryTitle, podcastDetailVSVS.categoryImage), true
                    ))
                }
            }

            // Glide.with(view) ties the load to the view, and the placeholder shows until the
            // image arrives.
            Glide.with(ivPodcastCategoryImage)
                .load(podcastDetailVSVS.categoryImage)
                .apply(RequestOptions.placeholderOf(R.drawable.at_placeholder))
                .into(ivPodcastCategoryImage)
        }
    }
}
