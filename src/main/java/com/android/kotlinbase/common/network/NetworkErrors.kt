package com.android.kotlinbase.common.network

import java.io.IOException

/**
 * Thrown by NetworkConnectionInterceptor when the device has no connection.
 */
class NoInternetException(message: String = "No internet connection") : IOException(message)

/**
 * The connection broke while the request was on its way.
 */
class ConnectionError(message: String? = null) : IOException(message)

/**
 * The server answered with a 5xx status.
 */
class ServerError(message: String? = null) : IOException(message)

/**
 * The server answered, but with a status the app cannot use.
 */
class ApiException(message: String? = null) : Exception(message)

/**
 * The response arrived but its own status says it holds no data.
 */
class OtherError(message: String? = null) : Exception(message)
