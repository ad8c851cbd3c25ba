/*
 * Shows a rate-the-app card that offers a happy and an angry choice. bind wires every clickable
 * view to this holder, and onClick routes each tap by view id. Either choice hides the question
 * layout and reveals the second layout, labelling its button either to rate in the store or to
 * send feedback. That button then acts on its own label, so the label is the only state carried
 * between the two taps, and dismissing removes the card from the adapter's list.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewholder

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.adapter.ArticleRevampDetailAdapter
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.articlerevamp.callbacks.BookMarkDownloadCallbacks
import com.android.kotlinbase.customize.CustomFontButton
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.settings.WebViewFragment

open class RatingViewHolder(inflater: LayoutInflater, parent: ViewGroup, private val articleDetailAdapter: ArticleRevampDetailAdapter) :
    BaseViewHolder(inflater, parent, ArticleDetailsVs.ArticleType.RATING.value), View.OnClickListener {

    override fun onClick(view: View?) {
        when (view?.id) {
            `in`.MireVan.headlines.R.id.txt_angry -> {
                // INVISIBLE, not GONE, keeps the space of the question layout reserved.
                itemView.findViewById<RelativeLayout>(R.id.query_layout).visibility = View.INVISIBLE
                itemView.findViewById<CustomFontButton>(R.id.rate_us_on_play_store_or_feedback).text = view.context.getString(R.string.send_feedback)
                itemView.findViewById<RelativeLayout>(R.id.rate_us_layout).visibility = View.VISIBLE
            }
            `in`.MireVan.headlines.R.id.txt_happy -> {
                itemView.findViewById<RelativeLayout>(R.id.query_layout).visibility = View.INVISIBLE
                itemView.findViewById<CustomFontButton>(R.id.rate_us_on_play_store_or_feedback).text = view.context.getString(R.string.rate_us)
                itemView.findViewById<RelativeLayout>(R.id.rate_us_layout).visibility = View.VISIBLE
            }
            `in`.MireVan.headlines.R.id.rate_us_on_play_store_or_feedback -> {
                // The label set by the earlier choice picks the action: the rate-us label opens
                // the store link, and any other label opens the feedback form.
                if (itemView.findViewById<CustomFontButton>(R.id.rate_us_on_play_store_or_feedback).text == view.context.getString(R.string.rate_us)) {

                    try {
                        view.context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    view.context.getString(R.string.play_store_link)
                                )
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        view.context.startActivity(
                            Intent.createChooser(
                                Intent(
                                    Intent.ACTION_VIEW, Uri.parse(
                                        view.context.getString(R.string.play_store_link)
                                    )
                                ), null
                            )
                        )
                    }

                } else {
                    // The fragment is shown through HomeActivity, so this branch needs the view's
                    // context to be a HomeActivity; any other context fails the cast.
                    val fragment = WebViewFragment.newInstance(
                        "https://feedback.example/form",
                        "फीडबैक",
                        "https://feedback.example/form", false, false
                    )
                    (view.context as HomeActivity).changeFragment(
                        fragment,
                        "app_feedback_settings",
                        null
                    )
                }
            }
            `in`.MireVan.headlines.R.id.may_be_later, `in`.MireVan.headlines.R.id.experience_close -> {
                close()
            }
        }
    }

    /**
     * Removes the item second from the end of the adapter's list, for example index 8 when it
     * holds 10 items, and notifies only that removal. It does not look up this holder's own
     * position, so the card must sit at that spot, and subclasses can override the rule.
     */
    protected open fun close() {
        val position = articleDetailAdapter.articleData.size - 2
        articleDetailAdapter.articleData.removeAt(position)
        articleDetailAdapter.notifyItemRemoved(position)
    }

    override fun bind(
        articleDetailsVs: ArticleDetailsVs,
        position: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks, isLast:Boolean
    ) {
        // Listeners are set again on every bind, and the holder itself is the shared handler for
        // all five views.
        itemView.findViewById<TextView>(R.id.txt_angry).setOnClickListener(this)
        itemView.findViewById<TextView>(R.id.txt_happy).setOnClickListener(this)
        itemView.findViewById<CustomFontButton>(R.id.rate_us_on_play_store_or_feedback).setOnClickListener(this)
        itemView.findViewById<TextView>(R.id.may_be_later).setOnClickListener(this)
        itemView.findViewById<ImageView>(R.id.experience_close).setOnClickListener(this)
    }
}
