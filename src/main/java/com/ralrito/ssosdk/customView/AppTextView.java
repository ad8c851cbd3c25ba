/*
 * An AppCompat text view that adds no behaviour; its two-argument constructor lets layouts inflate
 * it from XML.
 */
package com.ralrito.ssosdk.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AppTextView extends AppCompatTextView {
    public AppTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
