/*
 * Two notifications with no result, which a listener receives when PIP plays or pauses.
 */
package com.android.kotlinbase.livetv.callbacks

interface PIPCallbacks {
    fun isPIPPlaying()

    fun isPIPPause()
}
