/*
 * Shows text cut to a character limit with a grey continue-reading label, and switches to the full
 * text with a collapse label on each tap. setText and setTrimLength store the text and limit,
 * rebuild the trimmed copy, then call updateText to render it. The trim flag is shared state: the
 * click handler flips it, re-renders and logs an analytics event for the new state.
 */
package com.drarotor.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.drarotor.analytics.AnalyticsTracker;
import com.drarotor.application.DraroTorApplication;
import com.android.kotlinbase.customize.CustomFontTextView;

import in.MireVan.headlines.R;

public class ExpandableTextView extends CustomFontTextView {

	private int trimLength; 
	private CharSequence originalText; 
	private CharSequence trimmedText; 
	private TextView.BufferType bufferType; 
	private boolean trim = true;
	private OnExpandedListener onExpandedListener;
	
	
	public ExpandableTextView(Context context, AttributeSet attrs){ 
	    super(context, attrs);
	    initFromAttributes(context, attrs);
	}
	 
	
	private void initFromAttributes(Context context, AttributeSet attrs) { 
	    TypedArray a =  
	         context.obtainStyledAttributes(attrs, com.drarotor.R.styleable.ExpandableTextView);
	    // The limit comes from the first styleable attribute, and is 150 characters when unset.
	    trimLength = a.getInt(0, 150); 
	    a.recycle();
	    setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The listener receives the state before the flip, so true means the text is about
				// to expand.
				if(onExpandedListener!=null)
					onExpandedListener.onExpanded(trim);
				trim = !trim; 			
				updateText();
				if (trim)
					AnalyticsTracker.logEvent(DraroTorApplication.getInstance(), "photogallery_description_collapse", null);
				else
					AnalyticsTracker.logEvent(DraroTorApplication.getInstance(), "photogallery_description_continuereading", null);
			}
		});
	} 
	
	
	public void setOnExpandedListener(OnExpandedListener e)
	{
		onExpandedListener = e;
	}

	private void updateText() {
	    	// Joining with an empty string turns the text into a plain string, and Html.fromHtml
	    	// then parses all of it, so tags in the original text are rendered as markup.
	    	super.setText(Html.fromHtml(""+getDisplayableText()), bufferType);  
	}

	private CharSequence getDisplayableText() { 
	    // Text at or under the limit is shown whole with no label, whatever the trim flag says.
	    if (originalText != null && originalText.length() <= trimLength) {
	        return originalText; 
	    }
	    if(trim)
	    	return trimmedText + "<font color='#999999'>"+DraroTorApplication.getInstance().getString(R.string.continue_reading)+"</font>";
	    else
	    	return originalText + "<font color='#999999'>"+DraroTorApplication.getInstance().getString(R.string.collapse)+"</font>";
	}


	private CharSequence trimText(CharSequence text) {
	    if (originalText==null || originalText.length() <= trimLength) {
	        return originalText; 
	    }

	    // The end index is exclusive, so trimLength + 1 characters are kept: a limit of 150 on a
	    // 400-character text keeps characters 0 to 150, then three dots.
	    return new SpannableStringBuilder(originalText,0,trimLength+1).append("..."); 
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
	 * Only the flag changes; the shown text follows at the next setText, setTrimLength or tap.
	 */
	public void setTrim(boolean trim)
	{
		this.trim = trim;
	}
}
