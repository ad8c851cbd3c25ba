/*
 * Declares one callback with no arguments, clickedOnImage, for an image click.
 */
package com.android.kotlinbase.photodetail.data

interface OnClickedOnImageListener {
    fun clickedOnImage()
}
