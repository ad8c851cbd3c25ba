/*
 * Shows podcast subscriptions as rows, each with a title, a category image and an unsubscribe
 * control. Tapping unsubscribe opens a modal dialog. Confirming publishes an unsubscribe event on
 * RxBus, removes the row from the backing list and animates the removal. The adapter edits the
 * list it was given in place, so item count and row positions follow that list after each removal.
 */
package com.android.kotlinbase.podcast.podcastsettings

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.database.entity.PodcastSubscription
import com.android.kotlinbase.rx.RxEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import `in`.MireVan.headlines.R.id as Id

/**
 * dataSet is changed in place when a row is unsubscribed, so whoever passes it in sees the
 * removals.
 */
class PodcastSubscriptionAdapter(private val dataSet: MutableList<PodcastSubscription>) :
    RecyclerView.Adapter<PodcastSubscriptionAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view!!.findViewById(R.id.tvPodcastSubscribedTitle)
        val imageView: ImageView = view!!.findViewById(R.id.ivPodcastSubscribed)
        val unSubscribetv: TextView = view!!.findViewById(R.id.tvPodcastUnsubscribe)

    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.subscribed_item, viewGroup, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.textView.text = dataSet[position].sTitle

        // setOnClickListener replaces any earlier listener, so a recycled holder never keeps the
        // previous row's click handler.
        viewHolder.unSubscribetv.setOnClickListener {
            val  dialog = Dialog(viewHolder.itemView!!.context)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

            // Back press and outside taps cannot close the dialog, so only the No or Yes control
            // dismisses it.
            dialog!!.setCancelable(false)
            dialog!!.setContentView(R.layout.layout_dialogue_unsubscribe)


            val windowMy = dialog!!.getWindow()
            windowMy!!.setBackgroundDrawableResource(R.color.colorBlack50Transp)

            val imgClose = dialog!!.findViewById(Id.tvUnsubscribeNo) as TextView
            imgClose!!.setOnClickListener {
                dialog!!.dismiss()
            }

            val imagePlay = dialog!!.findViewById(Id.tvUnsubscribeYes) as TextView
            imagePlay!!.setOnClickListener {
                // The bound position goes stale once earlier rows are removed, so read the current one
                val currentPosition = viewHolder.adapterPosition
                // The holder may no longer map to a row, for example after it has been removed, so
                // the dialog just closes without touching dataSet.
                if (currentPosition == RecyclerView.NO_POSITION) {
                    dialog!!.dismiss()
                    return@setOnClickListener
                }

                /***Unsubscribe podcast on remove click*/
                var subCid = UtilClass().getFirstSubIdFromCatId(dataSet[currentPosition].sPcategoryId)
                // The event is built before removeAt, so it uses the category of the row the user
                // confirmed.
                RxEvent.RxBus.publish(
                    RxEvent.EventSubscribePodcast(
                        RxEvent.SubscribePodcast(
                            subCid,
                            "Category Title",
                            "https://img.example/images/category/podcast-logo.png?size=230:230"
                        ), false
                    )
                )


                // Removing index 1 of 3 moves the old index 2 to 1, and notifyItemRemoved at the
                // same index keeps the list and the views aligned.
                dataSet.removeAt(currentPosition)
                notifyItemRemoved(currentPosition)
                dialog!!.dismiss()
            }
            dialog!!.show()

        }

        // Without an image URL, any pending Glide load is cleared so a recycled row does not show
        // the previous row's picture.
        if(dataSet[position].sPcategoryImg!=null) {

            Glide.with(viewHolder.imageView)
                .load(dataSet[position].sPcategoryImg)
                .apply(RequestOptions.placeholderOf(R.drawable.at_placeholder))
                .into(viewHolder.imageView)
        } else {
            Glide.with(viewHolder.imageView).clear(viewHolder.imageView)
            viewHolder.imageView.setImageDrawable(null)
        }
    }


    override fun getItemCount() = dataSet.size
}
