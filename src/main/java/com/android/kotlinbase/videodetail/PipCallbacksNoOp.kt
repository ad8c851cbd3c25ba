/*
 * Implements PIPCallbacks with empty bodies, so pause and play notifications are ignored.
 */
package com.android.kotlinbase.videodetail

import com.android.kotlinbase.livetv.callbacks.PIPCallbacks

internal class PipCallbacksNoOp : PIPCallbacks {
    override fun isPIPPause() {

    }

    override fun isPIPPlaying() {

    }
}
