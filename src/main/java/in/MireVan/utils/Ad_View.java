/*
 * Layout that fills itself from R.layout.ad_view, so the same child views appear whether it is
 * built in code or inflated from XML.
 */
package in.MireVan.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import in.MireVan.headlines.R;

public class Ad_View extends LinearLayout {

	private LayoutInflater inflater;
	public Ad_View(Context context, AttributeSet attrs) {
		super(context, attrs);
		showAdView(context);

	}

	public Ad_View(Context context) {
		super(context);
		showAdView(context);

	}
	public Ad_View(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		showAdView(context);
	}

	/**
	 * Inflating with this as the root attaches the layout's views as children of this
	 * LinearLayout, and all three constructors route through here.
	 */
	private void showAdView(Context context) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.ad_view, this);
	}

}
