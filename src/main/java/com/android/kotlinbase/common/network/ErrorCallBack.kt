package com.android.kotlinbase.common.network

import com.android.kotlinbase.common.ErrorType

/**
 * Told by a paging source why a page could not be loaded.
 */
interface ErrorCallBack {
    fun onErrorType(type: ErrorType)
}
