package com.android.kotlinbase.fetch2;

/**
 * Where a download stands.
 */
public enum Status {
    QUEUED, DOWNLOADING, COMPLETED, FAILED
}
