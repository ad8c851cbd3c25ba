package com.android.kotlinbase.uicomponents

/**
 * Told when a settings row is tapped or its switch is flipped.
 */
interface SwitchSettings {
    fun onClickListner()

    fun onSwitchChanged(isChecked: Boolean)
}
