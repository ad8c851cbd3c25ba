/*
 * Logs a debug message each time a ReactButton reaction dialog opens or is dismissed, and does
 * nothing else.
 */
package com.android.kotlinbase.videodetail.viewholders

import android.util.Log
import com.android.kotlinbase.reactbutton.ReactButton

class ReactionDialogStateListener : ReactButton.OnReactionDialogStateListener {
    override fun onDialogDismiss() {
        Log.d("TAG","onDialogDismiss")
    }

    override fun onDialogOpened() {
        Log.d("TAG","onDialogOpened")
    }
}
