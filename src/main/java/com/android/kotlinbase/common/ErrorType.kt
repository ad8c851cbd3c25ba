package com.android.kotlinbase.common

/**
 * Why a request gave no data; screens pick their error view by it.
 */
enum class ErrorType {
    API_ERROR,
    INTERNET_ERROR,
    NO_DATA_ERROR,
    PAGE_CAP_ERROR,
    PAGING_ERROR,
    REQUEST_TIME_OUT,
    SERVER_ERROR,
    UNKNOWN_ERROR
}
