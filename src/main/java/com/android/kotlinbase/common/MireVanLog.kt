/*
 * Wraps android.util.Log with a default "NewsApp" tag and null handling. Every d, e and i overload
 * drops a null message. error() instead logs a null or empty message as an empty string through
 * isNull. DOLOG and LOG_ENABLED are both fixed to true.
 */
package com.android.kotlinbase.common

import android.text.TextUtils
import android.util.Log

class MireVanLog {

    private val TAG = "NewsApp"
    val DOLOG = true
    private val LOG_ENABLED = true
    private val EMPTY_STRING = ""
    var ERROR_TAG = "Error"

    fun d(msg: String?) {
        if (msg == null) return
        if (DOLOG) {
            Log.d(TAG, msg)
        }
    }

    fun d(tag: String?, msg: String?) {
        if (msg == null) return
        if (DOLOG) {
            Log.d(tag, msg)
        }
    }


    fun e(msg: String?) {
        if (msg == null) return
        if (DOLOG) {
            Log.e(TAG, msg)
        }
    }

    fun e(tag: String?, msg: String?) {
        if (msg == null) return
        if (DOLOG) {
            Log.e(tag, msg)
        }
    }

    fun e(tag: String?, msg: String?, e: Throwable?) {
        if (msg == null) return
        if (DOLOG) {
            Log.e(tag, msg, e)
        }
    }

    fun error(tag: String?, msg: String?, e: Throwable?) {
        if (LOG_ENABLED) {
            Log.e(tag, isNull(msg), e)
        }
    }


    fun i(tag: String?, msg: String?) {
        if (msg == null) return
        if (DOLOG) {
            Log.i(tag, msg)
        }
    }

    /**
     * Maps null and "" to EMPTY_STRING and returns any other string unchanged.
     */
    fun isNull(string: String?): String? {
        return if (TextUtils.isEmpty(string)) EMPTY_STRING else string
    }
}
