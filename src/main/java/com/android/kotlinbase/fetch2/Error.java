package com.android.kotlinbase.fetch2;

/**
 * Why a download failed; NONE while it has not.
 */
public enum Error {
    NONE, REQUEST_NOT_SUCCESSFUL, CONNECTION_FAILED
}
