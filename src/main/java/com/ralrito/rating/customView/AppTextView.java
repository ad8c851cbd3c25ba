/*
 * Text view that reads a custom font-style number from its XML attributes when inflated and
 * applies one of two bundled asset fonts. The constructor hands the attributes to applyCustomFont,
 * which reads the number and gets the typeface from getTypefaceForStyle.
 */
package com.ralrito.rating.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.res.StyleableRes;

public class AppTextView extends AppCompatTextView {
    public static String regularFontFile = "NotoSans-Regular.ttf";
    public static String boldFontFile = "NotoSans-Bold.ttf";
    public AppTextView(Context context, AttributeSet attrs) {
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
                // Released in finally so the styled array is freed even when reading the value
                // fails.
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
            // Values 3 to 5 map to bold; an unset attribute reads as 0 and, like any other value,
            // maps to regular.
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
