/*
 * Shows text cut to a character limit and toggles between that and the full text on each tap. A
 * label after the text names the next action, in a color that comes from layout attributes or
 * setters. setText and setTrimLength rebuild the trimmed copy and re-render through updateText,
 * while the click handler flips the shared trim flag and re-renders.
 */
package com.drarotor.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.drarotor.R;
import com.android.kotlinbase.customize.CustomFontTextView;

public class ExpandableTextViewExtended extends CustomFontTextView {

	private int trimLength;
	private CharSequence originalText;
	private CharSequence trimmedText;
	private TextView.BufferType bufferType;
	private boolean trim = true;
	private OnExpandedListener onExpandedListener;
	private String expandText;
	private String collapseText;
	private String expandCollapseTextColor;

	public ExpandableTextViewExtended(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFromAttributes(context, attrs);
	}

	private void initFromAttributes(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextViewExtended);
		// Styleable index 3 holds the limit, which defaults to 250 characters; indices 2, 0 and 1
		// hold the expand label, collapse label and label color.
		trimLength = a.getInt(3, 250);
		expandText =a.getString(2);
		collapseText = a.getString(0);
		expandCollapseTextColor = a.getString(1);
		a.recycle();
		setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (onExpandedListener != null)
					onExpandedListener.onExpanded(trim);
				trim = !trim;
				updateText();
			}
		});
	}

	public void setOnExpandedListener(OnExpandedListener e) {
		onExpandedListener = e;
	}

	private void updateText() {
		// Html.fromHtml parses the whole joined string, so the color value is inserted into a font
		// tag and must be a color that tag accepts.
		super.setText(Html.fromHtml("" + getDisplayableText()), bufferType);
	}

	private CharSequence getDisplayableText() {
		if (originalText != null && originalText.length() <= trimLength) {
			return originalText;
		}
		if (trim)
			return trimmedText + "<font color='"+expandCollapseTextColor+"'>" + expandText + "</font>";
		else
			return originalText + "<font color='"+expandCollapseTextColor+"'>" + collapseText + "</font>";
	}

	private CharSequence trimText(CharSequence text) {
		if (originalText == null || originalText.length() <= trimLength) {
			return originalText;
		}

		// Keeps trimLength + 1 characters because the end index is exclusive: a limit of 250 on a
		// 600-character text keeps characters 0 to 250, then three dots.
		return new SpannableStringBuilder(originalText, 0, trimLength + 1).append("...");
	}

	@Override
	public void setText(CharSequence text, TextView.BufferType type) {
		originalText = text;
		trimmedText = trimText(originalText);
		bufferType = type;
		updateText();
	}

	public CharSequence getOriginalText() {
		return originalText;
	}

	public int getTrimLength() {
		return trimLength;
	}

	public void setTrimLength(int trimLength) {
		this.trimLength = trimLength;
		trimmedText = trimText(originalText);
		updateText();
	}

	/**
	 * Unlike the label setters below, this does not re-render; the text changes at the next update
	 * or tap.
	 */
	public void setTrim(boolean trim) {
		this.trim = trim;
	}

	public void setExpandCollapseTextColor(String expandCollapseTextColor) {
		this.expandCollapseTextColor = expandCollapseTextColor;
		updateText();
	}
	public void setExpandText(String expandText) {
		this.expandText = expandText;
		updateText();
	}

	public void setCollapseText(String collapseText) {
		this.collapseText = collapseText;
		updateText();
		
	}
}
