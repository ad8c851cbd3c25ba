/*
 * A TextView that shows either a trimmed prefix of its text with an expand label or the full text
 * with a collapse label, switching between them on each click. The overridden setText stores the
 * incoming text and its trimmed copy. Every setter re-renders through the private setText, which
 * turns the chosen string into HTML so the label can be coloured. Length, labels and colour are
 * read from attributes once in init, and the listener is told the state before each toggle.
 */
package com.android.kotlinbase.customize

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.android.kotlinbase.R

class ExpandableTextViewExtended : CustomFontTextView {

    /**
     * Last text passed to setText; it can only be read from outside.
     */
    var originalText: CharSequence? = null
        private set
    private var trimmedText: CharSequence? = null
    private var bufferType: TextView.BufferType? = null
    private var mOnExpandedListener: ExpandableTextViewOnExpandedListener? = null
    /**
     * True shows the trimmed form; inverting it and calling setText switches forms.
     */
    var isTrim = true
    private var trimLength: Int = 0
    private var expandText: String? = null
    private var collapseText: String? = null
    private var expandCollapseTextColor: String? = null


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }


    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    /**
     * Text no longer than trimLength is returned as is, with no label. Otherwise the trimmed or
     * full text is joined to a font tag that wraps the matching label.
     */
    private fun getDisplayableText(): CharSequence {

        if (originalText != null && originalText!!.length <= trimLength)
            return originalText!!
        return if (isTrim) {
            trimmedText.toString() + "<font color='" + expandCollapseTextColor + "'>" + expandText + "</font>"
        } else {
            originalText.toString() + "<font color='" + expandCollapseTextColor + "'>" + collapseText + "</font>"
        }
    }

    /**
     * Works from originalText rather than its argument, so originalText must be set first. With
     * trimLength 250 and a 300-character text, the result is the first 251 characters plus "...".
     */
    private fun getTrimmedText(text: CharSequence?): CharSequence? {
        if (originalText != null && originalText!!.length > trimLength) {
            return SpannableStringBuilder(originalText, 0, trimLength + 1).append(ELLIPSIS)
        } else {
            return originalText
        }
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val attributesArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ExpandableTextViewExtended
        )
        trimLength = attributesArray.getInt(R.styleable.ExpandableTextViewExtended_trimLength, DEFAULT_TRIM_LENGTH)
        expandText = attributesArray.getString(R.styleable.ExpandableTextViewExtended_expandText)
        collapseText = attributesArray.getString(R.styleable.ExpandableTextViewExtended_collapseText)
        expandCollapseTextColor = attributesArray.getString(R.styleable.ExpandableTextViewExtended_expandCollapseTextColor)
        // recycle hands the TypedArray back once all values have been read.
        attributesArray.recycle()
        setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                if (mOnExpandedListener != null) {
                    // Receives isTrim before it is inverted, so true means the view is about to
                    // expand.
                    mOnExpandedListener!!.onExpandToggled(isTrim)
                }
                isTrim = !isTrim
                setText()
            }
        })
    }

    private fun setText() {
        // The whole string, the caller's text included, is parsed as HTML, so any markup in the
        // text is interpreted as well.
        super.setText(Html.fromHtml(getDisplayableText().toString() + ""), bufferType)
    }

    fun getTrimLength(): Int = trimLength

    fun setTrimLength(trimLength: Int) {
        this.trimLength = trimLength
        // The trimmed copy depends on trimLength, so it must be rebuilt here.
        trimmedText = getTrimmedText(originalText)
        setText()
    }

    fun setCollapseText(collapseText: String?) {
        this.collapseText = collapseText
        setText()
    }

    fun setExpandCollapseTextColor(expandCollapseTextColor: String?) {
        this.expandCollapseTextColor = expandCollapseTextColor
        setText()
    }

    fun setExpandText(expandText: String?) {
        this.expandText = expandText
        setText()
    }

    fun setOnExpandedListener(onExpandedListener: ExpandableTextViewOnExpandedListener?) {
        mOnExpandedListener = onExpandedListener
    }

    /**
     * All text entering the view passes through here, which keeps originalText, trimmedText and
     * bufferType in step before rendering.
     */
    override fun setText(text: CharSequence, type: TextView.BufferType) {
        originalText = text
        trimmedText = getTrimmedText(text)
        this.bufferType = type
        setText()
    }

    companion object {
        private const val ELLIPSIS = "..."

        const val DEFAULT_TRIM_LENGTH = 250
    }

}
