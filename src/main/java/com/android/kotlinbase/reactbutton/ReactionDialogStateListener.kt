/*
 * Callbacks that ReactButton invokes when its reaction picker opens and closes.
 */
package com.android.kotlinbase.reactbutton

interface ReactionDialogStateListener {
    fun onDialogShow()

    fun onDialogDismiss()
}
