package com.ralrito.ssosdk.app;

import android.content.Context;

/** What the SDK keeps from its start (SSOAuth.Builder): the app context and the site it signs in to. */
public class ItgInstance {
    private static ItgInstance itgInstance;
    private final Context context;
    private final String siteType;

    private ItgInstance(Context context, String siteType) {
        this.context = context;
        this.siteType = siteType;
    }

    public static void init(Context context) {
        itgInstance = new ItgInstance(context.getApplicationContext(), context.getPackageName());
    }

    public static ItgInstance getItgInstance() {
        return itgInstance;
    }

    public Context getContext() {
        return context;
    }

    public String getSiteType() {
        return siteType;
    }
}
