/*
 * Renders one article text block from HTML into a custom text view, sized by a stored text-size
 * preference. Each bind picks the font size and shows a shimmer while the item's value is empty.
 * It then swaps the last occurrence of the span markup for a plain placeholder word, parses the
 * HTML and trims the trailing whitespace to a single newline. After that it lays an image span
 * over the placeholder. A tap opens the first link in the text, either through the activity's
 * deeplink check or through a custom tab, depending on a remote feature toggle, and recycling
 * clears the text.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewholder

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.articlerevamp.adapter.viewStates.TextItem
import com.android.kotlinbase.articlerevamp.callbacks.BookMarkDownloadCallbacks
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.orFalse
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.facebook.shimmer.ShimmerFrameLayout

class TextViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(inflater, parent, ArticleDetailsVs.ArticleType.TEXT_ITEM.value) {
    /**
     * This exact inline span markup is searched for in the item's HTML, and only a
     * character-for-character match is replaced.
     */
    private val SPAN_TEXT =
        "<span id=\"rectangle\" style=\"width:8px; height:8px; background-color:#C90000; display:inline-block \"></span>"

    /**
     * This plain placeholder word goes where the span markup was, so it survives HTML parsing as
     * text and can be found again by index.
     */
    private val REPLACE_VALUE = "ITGDOT"
    /**
     * The preference is read fresh on every bind, so a text-size change takes effect the next time
     * this row is bound.
     */
    private var pref: Preferences? = null
    /**
     * Trailing newlines and spaces are removed and exactly one newline is appended, keeping the
     * spans. For example, abc followed by a space and two newlines becomes abc plus one newline,
     * and empty or all-whitespace input becomes a lone newline.
     */
    private fun ensureSingleTrailingNewlinePreserveSpans(spanned: Spanned): Spanned {
        val sb = SpannableStringBuilder(spanned)
        // Trim all trailing newlines or whitespace
        while (sb.isNotEmpty() && (sb[sb.length - 1] == '\n' || sb[sb.length - 1].isWhitespace())) {
            sb.delete(sb.length - 1, sb.length)
        }
        // Append exactly one newline at the end
        sb.append("\n")
        return sb
    }
    override fun bind(
        articleDetailsVs: ArticleDetailsVs,
        position: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks,
        isSaved: Boolean
    ) {
        pref = Preferences().apply { getPreference(itemView.context) }
        // Preferences 1, 2 and 3 map to the 16, 20 and 24 dimension resources in pixels. Any other
        // value leaves the view's current size, which on a reused row is whatever the last bind
        // set.
        when (pref?.getTextSize()!!) {
            1 -> itemView.findViewById<CustomFontTextView>(R.id.tv_text).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                itemView.context.resources.getDimension(R.dimen.font_16)
            )
            2 -> itemView.findViewById<CustomFontTextView>(R.id.tv_text).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                itemView.context.resources.getDimension(R.dimen.font_20)
            )
            3 -> itemView.findViewById<CustomFontTextView>(R.id.tv_text).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                itemView.context.resources.getDimension(R.dimen.font_24)
            )
        }
        if (articleDetailsVs is TextItem) {
            val item = articleDetailsVs
            // An empty value is treated as still loading, so the shimmer shows and the text view
            // is hidden.
            if (item.value.isEmpty()) {
                itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_text).visibility = View.VISIBLE
                itemView.findViewById<CustomFontTextView>(R.id.tv_text).visibility = View.GONE
            } else {
                itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_text).visibility = View.GONE
                itemView.findViewById<CustomFontTextView>(R.id.tv_text).visibility = View.VISIBLE
            }

            // Only the last occurrence is replaced, and the result is written back into the item,
            // so later binds of the same item already see the placeholder.
            if (item.value.contains(SPAN_TEXT)) {
                item.value = replaceLast(item.value,SPAN_TEXT,REPLACE_VALUE)
            }

            // From API 33 the compact mode is used, with line-break separators after lists,
            // blockquotes and headings. Older versions use the legacy single-argument parser,
            // which spaces blocks differently.
            val html: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                HtmlCompat.fromHtml(
                    item.value ?: "",
                    HtmlCompat.FROM_HTML_MODE_COMPACT or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                )
            } else {
                Html.fromHtml(item.value ?: "")
            }
            // Padding and line spacing are reset on every bind, so a reused view starts with no
            // padding and a plain 1.0 line-spacing multiplier.
            itemView.findViewById<CustomFontTextView>(R.id.tv_text).setPadding(0, 0, 0, 0)
            itemView.findViewById<CustomFontTextView>(R.id.tv_text).setLineSpacing(0f, 1f)

            itemView.findViewById<CustomFontTextView>(R.id.tv_text).text = ensureSingleTrailingNewlinePreserveSpans(html)
            // Replace the placeholder marker with a red square image
            try {
                // The index comes from the text as displayed, after parsing and trimming, and only
                // the first placeholder is covered.
                val i = itemView.findViewById<CustomFontTextView>(R.id.tv_text).text.toString().indexOf(REPLACE_VALUE)
                val j = i + REPLACE_VALUE.length
                if (i >= 0 && j >= 0) {
                    val drawable: Drawable =
                        ContextCompat.getDrawable(itemView.context, R.drawable.red_square_24)!!
                    // The square is 25 px smaller than the line height, so a line height of 60 px
                    // gives a 35 by 35 px image.
                    drawable.setBounds(
                        0,
                        0,
                        itemView.findViewById<CustomFontTextView>(R.id.tv_text).lineHeight - 25,
                        itemView.findViewById<CustomFontTextView>(R.id.tv_text).lineHeight - 25
                    )
                    val image = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE)
                    // The displayed text is copied into a new spannable so the image span can be
                    // attached, and the result is set back as spannable text.
                    val sb: Spannable = SpannableString(itemView.findViewById<CustomFontTextView>(R.id.tv_text).text)
                    // The span covers exactly the placeholder characters, so the image is drawn in
                    // place of that word.
                    sb.setSpan(image, i, j, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    itemView.findViewById<CustomFontTextView>(R.id.tv_text).setText(sb, TextView.BufferType.SPANNABLE)
                }
            } catch (e: Exception) {
                // If any step here fails, such as the drawable lookup, the text stays as set
                // above, with the placeholder word visible.
                e.printStackTrace()
            }

            // A tap anywhere on the text opens only the first URL span, and does nothing when the
            // text has no links.
            itemView.findViewById<CustomFontTextView>(R.id.tv_text).setOnClickListener {
                if (!itemView.findViewById<CustomFontTextView>(R.id.tv_text).urls.isNullOrEmpty()) {
                    navigateToStory(itemView.findViewById<CustomFontTextView>(R.id.tv_text).urls[0].url.toString())
                }
            }
        }
    }

    /**
     * Only the last match is replaced. For example, replacing A in xAyA with B gives xAyB, and a
     * string with no match comes back unchanged.
     */
    private fun replaceLast(string: String, toReplace: String, replacement: String): String {
        val pos = string.lastIndexOf(toReplace)
        return if (pos > -1) {
            string.substring(0, pos) + replacement + string.substring(pos + toReplace.length)
        } else {
            string
        }
    }

    /**
     * Text-to-speech is stopped before leaving the screen. If the toggle or its flag is absent, it
     * counts as false and the link opens in a custom tab. The view's context must be a
     * HomeActivity, or the cast throws.
     */
    private fun navigateToStory(link: String) {
        (itemView.context as HomeActivity).stopTTS()
        if (RemoteConfigUtil.getFeatureToggle()?.articleLinkOpenInsideApp.orFalse()) {
            (itemView.context as HomeActivity).callDeeplinkCheckApi(
                link
            )
        } else {
            MirevanUtil.openChromeCustomTab(itemView.context, link, true)
        }
    }
    override fun recycle() {
        super.recycle()
        Log.d("TextViewHolder", "recycle")
        // Clearing the text keeps a reused row from briefly showing the previous block's content.
        itemView.findViewById<CustomFontTextView>(R.id.tv_text).text = null
    }
}
