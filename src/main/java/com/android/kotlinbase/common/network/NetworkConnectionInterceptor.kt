package com.android.kotlinbase.common.network

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Fails a call at once with NoInternetException when the device is offline, and turns the
 * failures of a call that went out into ConnectionError or ServerError.
 */
class NetworkConnectionInterceptor(context: Context) : Interceptor {

    private val applicationContext = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!NetworkUtils.isConnectionOn(applicationContext)) throw NoInternetException()
        val response = try {
            chain.proceed(chain.request())
        } catch (e: NoInternetException) {
            throw e
        } catch (e: IOException) {
            throw ConnectionError(e.message)
        }
        if (response.code >= 500) {
            response.close()
            throw ServerError("HTTP ${response.code}")
        }
        return response
    }
}
