package com.ralrito.ssosdk.library.otptextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.ralrito.ssosdk.R;

/** Digit field for the one-time code; the code counts only once all its digits are typed. */
public class OtpTextView extends AppCompatEditText {
    private final int length;

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OtpTextView);
        length = a.getInt(R.styleable.OtpTextView_length, 4);
        a.recycle();
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    /** The typed code, or "" while it is shorter than the code length. */
    public String getOtp() {
        String otp = getText() == null ? "" : getText().toString();
        return otp.length() == length ? otp : "";
    }
}
