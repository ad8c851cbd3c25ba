/*
 * Binds the article-detail row that invites readers to follow on WhatsApp. bind fills the row's
 * text from a WhatsAppFollow state and makes the card clickable. A click opens a channel link in
 * the WhatsApp app, falls back to a chooser if that launch throws, and then logs an analytics
 * event.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewholder

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.articlerevamp.adapter.viewStates.WhatsAppFollow
import com.android.kotlinbase.articlerevamp.callbacks.BookMarkDownloadCallbacks
import com.android.kotlinbase.customize.CustomFontTextView
import com.google.firebase.analytics.FirebaseAnalytics

class WhatsAppViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(inflater, parent, ArticleDetailsVs.ArticleType.WHATSAPP_ITEM.value){

    /**
     * Builds a new analytics helper on each call and logs follow_us_whatsapp with an empty
     * parameter bundle.
     */
    private fun logWhatsapp(){
        val firebaseAnalytics = FirebaseAnalytics.getInstance(itemView.context)
        val firebaseHelper = FirebaseAnalyticsHelper(firebaseAnalytics)
        val params = Bundle()
        firebaseHelper.logEvent("follow_us_whatsapp", params)
    }

    /**
     * Opens WhatsApp to follow the channel
     */
    private fun whatsappShare() {
        val whatsappUrl = "https://whatsapp.com/channel/YOUR_CHANNEL_ID"

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(whatsappUrl)
        // Pins the view intent to the WhatsApp package. If no activity in that package can handle
        // the link, startActivity throws and the catch branch runs.
        intent.setPackage("com.whatsapp")

        try {
            itemView.context.startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
            // If WhatsApp is not installed, use fallback
            itemView.context.startActivity(Intent.createChooser(intent, "Share via"))
        }
        finally {
            // Runs after both the direct launch and the chooser path, so each click logs one
            // event. An exception from the chooser call still propagates after this logging.
            logWhatsapp()
        }
    }

    override fun bind(
        articleDetailsVs: ArticleDetailsVs,
        position: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks,
        isPremium: Boolean
    ) {
        // Any other state type leaves the row untouched, including text or a click listener set by
        // an earlier bind of this holder.
        if (articleDetailsVs is WhatsAppFollow) {
            // The non-null assertions throw if the inflated layout lacks these view ids.
            itemView.findViewById<CustomFontTextView>(R.id.tv_whatsapp_textView)!!.text = articleDetailsVs.message

            itemView.findViewById<CardView>(R.id.card_whatsapp_follow)!!.setOnClickListener {
                whatsappShare()
            }
        }
    }
}
