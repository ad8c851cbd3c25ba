package com.android.kotlinbase.common

import android.text.TextUtils
import android.util.Log

/**
 * Both message-only overloads log under the fixed tag "NewsApp". A null message is dropped rather
 * than logged.
 */
class MireVanLog {

    private val TAG = "NewsApp"
    val DOLOG = true
    private val LOG_ENABLED = true
    private val EMPTY_STRING = ""
    var ERROR_TAG = "Error"

    fun d(s: String?) {
        if (s == null) return
        if (DOLOG) {
            Log.d(TAG, s)
        }
    }

    fun d(s: String?, s1: String?) {
        if (s1 == null) return
        if (DOLOG) {
            Log.d(s, s1)
        }
    }


    fun e(s: String?) {
        if (s == null) return
        if (DOLOG) {
            Log.e(TAG, s)
        }
    }

    fun e(s: String?, s1: String?) {
        if (s1 == null) return
        if (DOLOG) {
            Log.e(s, s1)
        }
    }

    fun e(s: String?, s1: String?, e: Throwable?) {
        if (s1 == null) return
        if (DOLOG) {
            Log.e(s, s1, e)
        }
    }

    /**
     * Unlike e(), a null or empty message here is still logged as EMPTY_STRING rather than
     * skipped.
     */
    fun error(s: String?, s1: String?, e: Throwable?) {
        if (LOG_ENABLED) {
            Log.e(s, isNull(s1), e)
        }
    }


    fun i(s: String?, s1: String?) {
        if (s1 == null) return
        if (DOLOG) {
            Log.i(s, s1)
        }
    }

    /**
     * Returns EMPTY_STRING for both null and empty input, and any other string unchanged.
     */
    fun isNull(string: String?): String? {
        return if (TextUtils.isEmpty(string)) EMPTY_STRING else string
    }
}
