/*
 * Binds an anchor entry of the video detail list. It applies text sizes from a stored preference,
 * renders the anchor description from HTML, swaps the last red-square span markup for a
 * placeholder token and then draws a red-square drawable over that token. A see more/see less
 * toggle appears once the rendered text passes three lines. The anchor name, a hi-IN formatted
 * update time with location, and a Glide-loaded profile image fill the rest. The description must
 * be set in the view before the token lookup and the image span, since both read the text back
 * from the view.
 */
package com.android.kotlinbase.videodetail.viewholders

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.android.kotlinbase.R
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.videodetail.BookMarkDownloadCallbacks
import com.android.kotlinbase.videodetail.api.viewstates.VideoAnchorViewState
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AnchorItemViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(inflater, parent, VideoDetailVS.VideoDetailType.ANCHOR_VIEW.value) {
    /**
     * Plain-text token that survives Html.fromHtml, so its position in the rendered text marks
     * where the span markup stood; bind later covers its first occurrence with an ImageSpan.
     */
    private val REPLACE_VALUE = "ITGDOT"
    /**
     * Matched as an exact substring, so any difference in spacing, quoting or attributes leaves
     * the description untouched.
     */
    private val SPAN_TEXT =
        "<span id=\"rectangle\" style=\"width:8px; height:8px; background-color:#C90000; display:inline-block \"></span>"
    /**
     * Expanded state of the description, flipped by the see-more listener; bind does not reset it.
     */
    var isTextViewClicked = false
    private var pref: Preferences? = null
    /**
     * Matches the last occurrence as plain text through lastIndexOf, not as a regular expression,
     * and returns input unchanged when absent. Example: "aXbX" with "X" and "Y" gives idx 3, so
     * "aXb" + "Y" + "" = "aXbY".
     */
    private fun replaceLast(input: String, regex: String, replaceWith: String): String {
        val idx = input.lastIndexOf(regex)
        return if (idx > -1) {
            val unchanged1 = input.substring(0, idx)
            val unchanged2 = input.substring(idx + regex.length)
            unchanged1 + replaceWith + unchanged2
        } else input
    }

    /**
     * Sizes are applied for every state, but content is filled only for a VideoAnchorViewState;
     * progressBar and bookMarkDownloadCallbacks are not read here.
     */
    override fun bind(
        videoDetailVS: VideoDetailVS, progressBar: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    ) {
        // A fresh Preferences is created on each bind and loaded with the view's context before
        // getTextVideoSize is read.
        pref = Preferences()
        pref!!.getPreference(itemView.context)
        // Levels 1, 2 and 3 map to growing dimension resources; any other value matches no branch
        // and the views keep their current sizes.
        when (pref?.getTextVideoSize()!!) {
            1 -> {
                // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from
                // being scaled by density a second time.
                itemView.findViewById<TextView>(R.id.tvVideoDesc)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        itemView.context.resources.getDimension(R.dimen.font_16)
                    )
                itemView.findViewById<TextView>(R.id.seeMoreText)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        itemView.context.resources.getDimension(R.dimen.font_16)
                    )
                itemView.findViewById<CustomFontTextView>(R.id.impact_feature)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        itemView.context.resources.getDimension(R.dimen.font_16)
                    )
                itemView.findViewById<TextView>(R.id.tvAnchorName)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        itemView.context.resources.getDimension(R.dimen.article_detail_font_14_4)
                    )
                itemView.findViewById<TextView>(R.id.tvLastUpdate)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        itemView.context.resources.getDimension(R.dimen.article_detail_font_8_4)
                    )
            }
            2 -> {
                itemView.findViewById<TextView>(R.id.tvVideoDesc)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        itemView.context.resources.getDimension(R.dimen.font_20)
                    )
                itemView.findViewById<TextView>(R.id.seeMoreText)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        itemView.context.resources.getDimension(R.dimen.font_20)
                    )
                itemView.findViewById<CustomFontTextView>(R.id.impact_feature)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        itemView.context.resources.getDimension(R.dimen.font_20)
                    )
                itemView.findViewById<TextView>(R.id.tvAnchorName)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        itemView.context.resources.getDimension(R.dimen.article_detail_font_18)
                    )
                itemView.findViewById<TextView>(R.id.tvLastUpdate)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        itemView.context.resources.getDimension(R.dimen.article_detail_font_11)
                    )
            }
            3 -> {
                itemView.findViewById<TextView>(R.id.tvVideoDesc)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        itemView.context.resources.getDimension(R.dimen.font_24)
                    )
                itemView.findViewById<TextView>(R.id.seeMoreText)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        itemView.context.resources.getDimension(R.dimen.font_24)
                    )
                itemView.findViewById<CustomFontTextView>(R.id.impact_feature)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        itemView.context.resources.getDimension(R.dimen.font_24)
                    )
                itemView.findViewById<TextView>(R.id.tvAnchorName)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        itemView.context.resources.getDimension(R.dimen.article_detail_font_20_4)
                    )
                itemView.findViewById<TextView>(R.id.tvLastUpdate)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        itemView.context.resources.getDimension(R.dimen.article_detail_font_13_4)
                    )
            }
        }
        if (videoDetailVS is VideoAnchorViewState) {
            // Only the exact value "1" shows the impact_feature label; any other value hides it.
            if (videoDetailVS.isSponsored == "1") {
                itemView.findViewById<CustomFontTextView>(R.id.impact_feature).isVisible = true
            } else {
                itemView.findViewById<CustomFontTextView>(R.id.impact_feature).isVisible = false
            }

            // The rewrite is stored back into the state object, so later binds of it start from
            // the rewritten description.
            if (videoDetailVS.anchorDesc.contains(SPAN_TEXT)) {
                videoDetailVS.anchorDesc = replaceLast(videoDetailVS.anchorDesc, SPAN_TEXT, REPLACE_VALUE)
            }
            // trim removes whitespace at both ends, so blank edges left by block tags don't add
            // lines to the count below.
            itemView.findViewById<TextView>(R.id.tvVideoDesc).text =
                Html.fromHtml(videoDetailVS.anchorDesc).trim()
            // Posted so it runs after layout, since lineCount is only meaningful once the TextView
            // has been measured.
            itemView.findViewById<TextView>(R.id.tvVideoDesc).post {
                if (itemView.findViewById<TextView>(R.id.tvVideoDesc).text.isEmpty()){
                    itemView.findViewById<LinearLayout>(R.id.videodesclayout).visibility =View.GONE
                } else {
                    itemView.findViewById<LinearLayout>(R.id.videodesclayout).visibility =View.VISIBLE
                }
                    val lineCount = itemView.findViewById<TextView>(R.id.tvVideoDesc).lineCount
                    // Three lines or fewer hide the toggle; four or more show it.
                    if (lineCount>3){
                        itemView.findViewById<TextView>(R.id.seeMoreText).visibility = View.VISIBLE
                    }else{
                        itemView.findViewById<TextView>(R.id.seeMoreText).visibility = View.GONE
                    }

            }
            /*Add Image into text view*/
            try {
                // get the placeholder's start index and end index
                val lastIndex: Int =
                    itemView.findViewById<TextView>(R.id.tvVideoDesc).text.toString()
                        .indexOf(REPLACE_VALUE)
                // endIndex is exclusive: with the token found at index 10 and six characters long,
                // the span covers 10 to 16.
                val endIndex: Int = lastIndex + REPLACE_VALUE.length

                // only add the image when the placeholder was found
                if (lastIndex >= 0 && endIndex >= 0) {
                    // image size
                    // creating span from the drawable
                    val d = ContextCompat.getDrawable(itemView.context, R.drawable.red_square_24)!!
                    // The square side is lineHeight minus 25 pixels; a 60 px line gives a 35 px
                    // square.
                    d.setBounds(
                        0,
                        0,
                        itemView.findViewById<TextView>(R.id.tvVideoDesc).lineHeight - 25,
                        itemView.findViewById<TextView>(R.id.tvVideoDesc).lineHeight - 25
                    )
                    // ALIGN_BASELINE rests the square on the text baseline rather than on the
                    // bottom of the line.
                    val imageSpan: ImageSpan = ImageSpan(d, ImageSpan.ALIGN_BASELINE)

                    // creating a new spannable copy of the text
                    val spannableString: SpannableString = SpannableString(itemView.findViewById<TextView>(R.id.tvVideoDesc).getText())

                    // set the span over the placeholder
                    spannableString.setSpan(imageSpan, lastIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                    // setting the text with span
                    itemView.findViewById<TextView>(R.id.tvVideoDesc).setText(
                        spannableString,
                        TextView.BufferType.SPANNABLE
                    )
                }
            } catch (e: Exception) {
                // Any exception here is only logged, and the description stays as set above, with
                // the token still shown as text.
                e.printStackTrace()
            }

            // Each tap alternates between no line limit and three lines and flips the label; every
            // bind installs a new listener.
            itemView.findViewById<TextView>(R.id.seeMoreText).setOnClickListener{
                isTextViewClicked = if (!isTextViewClicked) {
                    itemView.findViewById<TextView>(R.id.tvVideoDesc).maxLines = Integer.MAX_VALUE
                    itemView.findViewById<TextView>(R.id.seeMoreText).setText(R.string.see_less)
                    true
                } else {
                    itemView.findViewById<TextView>(R.id.tvVideoDesc).maxLines = 3
                    itemView.findViewById<TextView>(R.id.seeMoreText).setText(R.string.see_more)
                    false
                }
            }

            itemView.findViewById<TextView>(R.id.tvAnchorName).text = videoDetailVS.anchorTitle
            // An unparsable time comes back as an empty string, leaving nothing between "Last
            // Updated " and the comma.
            val timeFormatted: String = formatDateTime(videoDetailVS.updatedDateTime)
            itemView.findViewById<TextView>(R.id.tvLastUpdate).text =
                "Last Updated " + timeFormatted + ", " + videoDetailVS.location
            // Glide ties the request to the image view and loads anchorImage into it.
            Glide.with(itemView.findViewById<CircleImageView>(R.id.cvUserProfile))
                .load(videoDetailVS.anchorImage)
                .into(itemView.findViewById<CircleImageView>(R.id.cvUserProfile))
        }
    }
    /**
     * Parses yyyy-MM-dd HH:mm:ss in English and reprints it as h:mm a, d MMMM yyyy under hi-IN
     * symbols. An hour of 13 with minute 05 becomes "1:05 PM". Any exception yields an empty
     * string.
     */
    fun formatDateTime(dateString: String): String {
        try {
            val mySimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

            // parse reads from the start of the string and ignores trailing text; a start it
            // cannot match throws ParseException, which the catch below handles.
            val date: Date? = mySimpleDateFormat.parse(dateString)
            val symbols = DateFormatSymbols(Locale("hi", "IN"))
            // Only the AM/PM markers are overridden, so month names still come from the hi-IN
            // symbols.
            symbols.amPmStrings = arrayOf("AM", "PM")

            // time in hindi
            var formatted: String
            val formatter = SimpleDateFormat("h:mm a, d MMMM yyyy", Locale("hi", "IN"))
            formatter.dateFormatSymbols = symbols
            // A null parse result gives an empty string instead of a formatted date.
            formatted = if (date == null) "" else formatter.format(date)
            return formatted!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only after an exception inside the try.
        return ""
    }
}
