/*
 * An AppCompat edit text that adds no behaviour; its two-argument constructor lets layouts inflate
 * it from XML.
 */
package com.ralrito.ssosdk.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class AppEditText extends AppCompatEditText {
    public AppEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
