/*
 * Radio button that reads a custom font-style number from its XML attributes when built and swaps
 * in one of two bundled asset fonts. The constructor passes the attribute set to applyCustomFont,
 * which reads the number and has getTypefaceForStyle load the matching typeface.
 */
package com.ralrito.rating.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.ui.res.StyleableRes;

public class AppRadioButton extends AppCompatRadioButton {
    public static String regularFontFile = "NotoSans-Regular.ttf";
    public static String boldFontFile = "NotoSans-Bold.ttf";

    public AppRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    private void applyCustomFont(Context context, AttributeSet attrs) {
        try {
            TypedArray attributeArray = context.getTheme().obtainStyledAttributes(
                    attrs,
                    StyleableRes.AppTextView,
                    0, 0);

            int fontStyle;
            try {
                fontStyle = attributeArray.getInteger(StyleableRes.AppTextView_appCustomFontStyle, 0);
            } finally {
                // Recycling in finally releases the styled array even if reading the integer
                // throws.
                attributeArray.recycle();
            }
            Typeface customFont = getTypefaceForStyle(fontStyle);
            setTypeface(customFont);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Typeface getTypefaceForStyle(int fontStyle) {
        String fontFileName;
        switch (fontStyle) {
            // Styles 3, 4 and 5 load the bold file; 0, the value when the attribute is unset, and
            // all other values load regular.
            case 3:
            case 4:
            case 5:
                fontFileName = boldFontFile;
                break;
            default:
                fontFileName = regularFontFile;
                break;
        }
        return Typeface.createFromAsset(getContext().getAssets(), fontFileName);
    }

}
