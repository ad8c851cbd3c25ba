// Stand-in for the old Pushwoosh SDK's PushData (4.x API): the fields of a push bundle.
package com.pushwoosh.notification;

import android.graphics.Bitmap;
import android.os.Bundle;

public class PushData {
    private final Bundle extras;

    public PushData(Bundle extras) {
        this.extras = extras;
    }

    public Bundle getExtras() {
        return extras;
    }

    public String getHeader() {
        return extras.getString("header");
    }

    public String getMessage() {
        return extras.getString("title");
    }

    public String getTicker() {
        return getMessage();
    }

    public String getSound() {
        return extras.getString("s");
    }

    public boolean getVibration() {
        return "1".equals(extras.getString("vib"));
    }

    public int getSmallIcon() {
        return android.R.drawable.stat_notify_chat;
    }

    /**
     * Always null here, unlike the SDK, which loads the push's picture.
     */
    public Bitmap getBigPicture() {
        return null;
    }
}
