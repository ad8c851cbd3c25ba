/*
 * Publishes the device's online state on the shared BUS LiveData while its job runs. onStartJob
 * registers a default-network callback and posts the current state, and onStopJob unregisters that
 * callback. Returning true from onStartJob keeps the job running after the method returns, and
 * returning true from onStopJob asks for the job to be rescheduled.
 */
package com.android.kotlinbase.common.network

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.MutableLiveData

/**
 * Once started by its job, tells BUS whether the device is online each time that changes, until
 * the job is stopped.
 */
class NetworkSchedulerService : JobService() {

    private var callback: ConnectivityManager.NetworkCallback? = null

    override fun onStartJob(params: JobParameters?): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                BUS.postValue(true)
            }

            // Losing one network may leave another one active, so the state is checked again
            // rather than simply posting false.
            override fun onLost(network: Network) {
                BUS.postValue(NetworkUtils.isConnectionOn(this@NetworkSchedulerService))
            }
        }
        manager.registerDefaultNetworkCallback(networkCallback)
        callback = networkCallback
        // Also posts the state once at start. postValue is used rather than setValue because the
        // callbacks may run off the main thread.
        BUS.postValue(NetworkUtils.isConnectionOn(this))
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        // Unregisters only the callback this service registered, then clears it so that a second
        // stop does nothing.
        callback?.let { (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it) }
        callback = null
        return true
    }

    companion object {
        val BUS = MutableLiveData<Boolean>()
    }
}
