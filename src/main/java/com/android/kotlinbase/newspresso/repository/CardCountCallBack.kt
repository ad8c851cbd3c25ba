/*
 * Callback receiving a card count, passed as a string.
 */
package com.android.kotlinbase.newspresso.repository

interface CardCountCallBack {
    fun cardCountCallBack(count: String)
}
