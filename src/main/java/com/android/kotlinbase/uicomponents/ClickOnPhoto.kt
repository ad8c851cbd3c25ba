/*
 * Reports a tap on a photo without saying which photo was tapped.
 */
package com.android.kotlinbase.uicomponents

interface ClickOnPhoto {
    fun click()
}
