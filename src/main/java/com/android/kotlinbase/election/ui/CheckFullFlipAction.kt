/*
 * Callable action that toggles the given fragment's animation when invoked.
 */
package com.android.kotlinbase.election.ui

class CheckFullFlipAction(private val fragment: AssemblyLiveResultWidgetFragment) {
    operator fun invoke() {
        fragment.toggleAnimation()
    }
}
