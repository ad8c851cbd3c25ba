/*
 * Single-method callback for a click that carries no data.
 */
package com.android.kotlinbase.newspresso.adapter

interface OnClickCallback {
    fun onClick()
}
