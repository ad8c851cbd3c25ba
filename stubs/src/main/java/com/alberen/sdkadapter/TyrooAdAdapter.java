// Stands in for the ad SDK's Tyroo network adapter (com.alberen.sdkadapter.TyrooAdAdapter): loads nothing.
package com.alberen.sdkadapter;

import android.content.Context;
import android.widget.LinearLayout;

public class TyrooAdAdapter {
    public static int counterAdapterTyroo;
    private static final TyrooAdAdapter instance = new TyrooAdAdapter();

    public static TyrooAdAdapter getInstance() {
        return instance;
    }

    public void failAdapterTyrooAd(Context context, LinearLayout viewStub, String zoneId) {
    }
}
