/*
 * Base fragment that stops live TV on its host whenever it attaches, creates its view, pauses, or
 * a tab changes. When the host is not HomeActivity, the safe cast yields null and nothing is
 * stopped. Any exception from stopping is printed rather than passed on.
 */
package com.android.kotlinbase.base

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.android.kotlinbase.home.HomeActivity
import dagger.android.support.DaggerFragment

open class BaseFragment : DaggerFragment() {

    /**
     * Declared lateinit, so it must be assigned before it is read.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        Log.v("BaseFragment: ", javaClass.name)
        // Live TV is stopped before the base attach logic runs.
        stopAllPlayer()
        super.onAttach(context)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        stopAllPlayer()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPause() {
        stopAllPlayer()
        super.onPause()
    }

    private fun stopAllPlayer() {
        try {
            (activity as? HomeActivity)?.stopLiveTv()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * This methods is called when we click
     * on any bottom navigation to stop all video/audio
     * */
    open fun onTabChanged() {
        // Subclasses that override this should call super so live TV still stops.
        stopAllPlayer()


    }

}
