package com.android.kotlinbase.fetch2core;

/**
 * One part of a download that is fetched on its own. Fetch here downloads each file in one part.
 */
public interface DownloadBlock {
}
