/*
 * Supplies the bookmark screen's story, video and photo adapters; each call returns a new adapter,
 * so no instance is shared.
 */
package com.android.kotlinbase.bookmark.di

import com.android.kotlinbase.bookmark.data.BookMarkPhotoAdapter
import com.android.kotlinbase.bookmark.data.BookMarkStoryAdapter
import com.android.kotlinbase.bookmark.data.BookMarkVideoAdapter

class BookMarkModule {

    fun provideStoryAdapter() = BookMarkStoryAdapter()

    fun provideVideoAdapter() = BookMarkVideoAdapter()

    fun providePhotoAdapter() = BookMarkPhotoAdapter()
}
