/*
 * Carries the Context and concurrent download limit for a Fetch instance; the private constructor
 * means Builder.build is the only way to make one.
 */
package com.android.kotlinbase.fetch2;

import android.content.Context;

/**
 * Settings of a Fetch instance: how many downloads run at once.
 */
public class FetchConfiguration {
    final Context context;
    final int downloadConcurrentLimit;

    private FetchConfiguration(Context context, int downloadConcurrentLimit) {
        this.context = context;
        this.downloadConcurrentLimit = downloadConcurrentLimit;
    }

    public static class Builder {
        private final Context context;
        /**
         * Without setDownloadConcurrentLimit, downloads run one at a time.
         */
        private int downloadConcurrentLimit = 1;

        public Builder(Context context) {
            // Keeps the application context, so a passed Activity is not retained.
            this.context = context.getApplicationContext();
        }

        public Builder setDownloadConcurrentLimit(int limit) {
            this.downloadConcurrentLimit = limit;
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(context, downloadConcurrentLimit);
        }
    }
}
