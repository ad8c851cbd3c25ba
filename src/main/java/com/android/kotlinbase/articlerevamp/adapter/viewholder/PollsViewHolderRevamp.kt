/*
 * Renders a poll card inside an article: bind loads the poll image, sets the question, fills the
 * footer with the vote total, and rebuilds one button per option in the button row. Whether the
 * poll counts as answered comes from the local poll table, keyed by article id. The footer and
 * each button both check it, so an answered poll shows totals and percentages while an unanswered
 * one shows only truncated titles. Tapping an option reports the vote through the optional
 * callback and logs an analytics event, and recycle clears the image so a reused holder starts
 * blank.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewholder

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.articlerevamp.adapter.viewStates.PollState
import com.android.kotlinbase.articlerevamp.api.model.Option
import com.android.kotlinbase.articlerevamp.callbacks.BookMarkDownloadCallbacks
import com.android.kotlinbase.articlerevamp.callbacks.PollsCallback
import com.android.kotlinbase.customize.CustomFontTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics

import de.hdodenhof.circleimageview.CircleImageView

import kotlin.math.roundToInt

class PollsViewHolderRevamp(inflater: LayoutInflater, parent: ViewGroup, private val pollsCallback: PollsCallback?) :
    BaseViewHolder(inflater, parent, ArticleDetailsVs.ArticleType.POLLS.value),View.OnClickListener {
    @SuppressLint("SetTextI18n")
    override fun bind(
        articleDetailsVs: ArticleDetailsVs,
        position: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks, isLast:Boolean
    ) {
        // Fit-center keeps the whole image inside the circular view, and the same options also
        // turn on full disk caching below.
        val requestOptions =
            RequestOptions().transform(FitCenter())

        if (articleDetailsVs is PollState) {
            Glide.with(itemView.context).asBitmap().load(articleDetailsVs.pollImage).apply(RequestOptions.placeholderOf(R.drawable.at_placeholder)).apply(requestOptions.diskCacheStrategy(
                DiskCacheStrategy.ALL)).into(itemView.findViewById<CircleImageView>(R.id.iv_small_img))
            itemView.findViewById<CustomFontTextView>(R.id.tv_snap_title).text = articleDetailsVs.question
            showBottomView(itemView.findViewById<ConstraintLayout>(R.id.cl_bottom),itemView.findViewById<TextView>(R.id.tv_total_voted),articleDetailsVs)
            // The holder is reused across polls, so the old option buttons are cleared before new
            // ones are added; without this, buttons from earlier binds would pile up.
            itemView.findViewById<LinearLayout>(R.id.ll_button).removeAllViews()
            for (item in articleDetailsVs.options) {
                val inflate = View.inflate(itemView.context, R.layout.article_snap_button, null)
                val buttonSnap = inflate.findViewById<TextView>(R.id.btn_option)
                if (articleDetailsVs.options.indexOf(item) % 2 == 0);
                else {
                }
                buttonSnap.background = ContextCompat.getDrawable(itemView.context, R.drawable.round_corner_with_stroke_button)
                buttonSnap.setTextColor(
                    Color.WHITE)
                // The width of 250 and the margins of 20 are pixel values, because LayoutParams
                // take pixels, not dp.
                val layoutParams = LinearLayout.LayoutParams(
                    250,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(20, 0, 20, 0)
                buttonSnap.layoutParams = layoutParams
                // This is the fraction of votes for the option: with a total of 120 and a count of
                // 30 it is 0.25. A total of zero gives 0 instead of dividing, a null count gives
                // null, and the total must parse as a number.
                val percentileValue =
                    if (articleDetailsVs.totalCount.toFloat() == 0f) 0f else item.count?.toFloat()
                        ?.div(
                            articleDetailsVs.totalCount.toFloat()
                        )
                // A null fraction leaves the button text as inflated, because setPercentageValue
                // does nothing for null.
                setPercentageValue(
                    percentileValue,
                    buttonSnap,
                    crateQuestion(item.title),
                    articleDetailsVs.articleId
                )
                buttonSnap.gravity = Gravity.CENTER
                buttonSnap.setOnClickListener {
                    // Only options whose title is neither the literal "Yes" nor the localized yes
                    // string report a vote and log the event; tapping such a yes option does
                    // nothing.
                    if (item.title != "Yes" && item.title != itemView.context.resources.getString(
                            R.string.yes)) {
                        // With no callback, the tap still logs the event.
                        pollsCallback?.clickedOnPolls(
                            articleDetailsVs.articleId, item.id, item.title, false
                        )
                        logSnapPostClosed()
                    }
                }
                itemView.findViewById<LinearLayout>(R.id.ll_button).addView(inflate)
            }
        }
    }

    // Shortens the option title to at most five characters
    private fun crateQuestion(title: String?): String {
        // For example, "Maharashtra" becomes "Mahar"; a null title fails at the non-null
        // assertion.
        return if (title!!.length > 5) title.substring(0, 5) else title
    }

    override fun onClick(view: View?) {
    }
    private fun logSnapPostClosed() {
        // A new helper is built on every tap, and with no context nothing is logged.
        val firebaseAnalyticsHelper =
            itemView.context?.let { FirebaseAnalytics.getInstance(it) }?.let { FirebaseAnalyticsHelper(it) }
        firebaseAnalyticsHelper?.logEvent(
            "Snappost_event_closed",
            null
        )
    }

    /**
     * Writes one option's button text from its vote fraction. For an answered poll, 0.256 rounds
     * to 26, so the text is the truncated title, three spaces and "26%", and the button switches
     * to the filled background with black text. An unanswered poll, or a missing database, shows
     * only the truncated title.
     */
    private fun setPercentageValue(
        percentDiv: Float?,
        childBtn: TextView?,
        question: String,
        articleId: String
    ) {
        percentDiv?.let {
            val isAnswered = AajTakApplication.mireVanDataBase?.castPollDao()?.isPollExist(articleId) == true
            if (isAnswered) {
                val percentage = (it * 100).roundToInt()
                val questionString = question + "   " + percentage + "%"
                childBtn?.text = questionString
                childBtn?.background = ContextCompat.getDrawable(itemView.context, R.drawable.round_corner_button)
                childBtn?.setTextColor(Color.BLACK)
            } else {
                childBtn?.text = question
            }
        }


    }
    private fun showBottomView(
        clBottom: ConstraintLayout?,
        tvTotalVoted: TextView?,
        articleDetailsVs:PollState
    ) {
        // A null database or DAO leaves isAnswered null, which hides the footer just as an
        // unanswered poll does.
        val mireVanDataBase = AajTakApplication.mireVanDataBase
        val isAnswered = mireVanDataBase?.castPollDao()?.isPollExist(articleDetailsVs.articleId)
        if (isAnswered == true) {
            clBottom?.visibility = View.VISIBLE
            tvTotalVoted?.text = articleDetailsVs.totalCount
            // The shown total is the sum of the option counts and replaces the text set just
            // above. A null option count adds nothing, and every other count must be numeric.
            var totalCount = 0
            if (articleDetailsVs.options.isNotEmpty()) {
                for (item: Option in articleDetailsVs.options) {
                    totalCount += item.count?.toInt() ?: 0
                }

            }
            tvTotalVoted?.text = totalCount.toString()
        } else {
            clBottom?.visibility = View.GONE
        }
    }

    override fun recycle() {
        super.recycle()
        Log.d("PollsViewHolderRevamp", "recycle")
        // Clears the poll image so a reused holder does not show the previous poll's picture while
        // Glide loads the next one.
        itemView.findViewById<CircleImageView>(R.id.iv_small_img).setImageDrawable(null)
    }
}
