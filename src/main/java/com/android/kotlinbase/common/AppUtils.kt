/*
 * Top-level helpers for app-specific external storage folders and activity liveness.
 * createMediaFolder makes a named folder under getExternalFilesDir, deleteDir removes a file or
 * directory tree, and deleteMediaFolder runs deleteDir on the videos and photos folders named by
 * string resources.
 */
package com.android.kotlinbase.common

import android.app.Activity
import android.content.Context

import com.android.kotlinbase.R

import java.io.File

fun createMediaFolder(mContext: Context?, folderName: String): String {
    val mediaStorageDir: File? = null
    if (mContext != null) {
        mContext.getExternalFilesDir(null)?.let {
            val  mediaStorageDir_post = File(it.path + File.separator + folderName)
            if (!mediaStorageDir_post.exists())
                mediaStorageDir_post.mkdirs()
            // The path is returned even if mkdirs failed. A null context or external files dir
            // gives "".
            return mediaStorageDir_post?.absolutePath ?: ""
        }
    }
    return mediaStorageDir?.absolutePath ?: ""
}

@Suppress("DEPRECATED_IDENTITY_EQUALS")
fun deleteDir(dir: File?): Boolean {
    if (dir != null && dir.isDirectory) {
        // Children are deleted depth-first so each directory is empty before its own delete. The
        // first failing child aborts with false.
        val children = dir.list()
        if (children != null) {
            for (child in children) {
                val success = deleteDir(File(dir, child))
                if (!success) {
                    return false
                }
            }
        }
    } else if (dir == null || !dir.isFile) {
        return false
    }
    return dir.delete()
}

fun deleteMediaFolder(mContext: Context) {
    mContext.getExternalFilesDir(null)?.let {
        val videosPath = it.path + File.separator + mContext.getString(R.string.videos)
        deleteDir(File(videosPath))
        val photosPath = it.path + File.separator + mContext.getString(R.string.photos)
        deleteDir(File(photosPath))
    }
}

/**
 * True for a null or destroyed activity, or when isDestroyed throws IllegalStateException.
 */
fun isActivityNull(activity: Activity?): Boolean {
    if (activity != null) {
        try {
            if (!activity.isDestroyed) {
                return false
            }
        } catch (e: IllegalStateException) { }
    }
    return true
}
