/*
 * Declares a single callback, bindAllImages, that receives a nullable urlList string.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewholder

interface ImageClickListener {
    fun bindAllImages(urlList: String?)
}
