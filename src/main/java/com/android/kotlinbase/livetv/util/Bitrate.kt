/*
 * One quality-list row: label, size text, format id and checked state.
 */
package com.android.kotlinbase.livetv.util

data class Bitrate(var isSelected: Boolean, var width: String, var id: String?,var formatId:String)
