package com.android.kotlinbase.download

/**
 * One file to fetch: where from, and the path it is saved to.
 */
data class DownloadRequest(val downloadUrl: String, val downloadFile: String)
