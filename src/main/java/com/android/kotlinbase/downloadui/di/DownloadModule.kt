/*
 * Creates a new story, video or photo download adapter on each call; none of the functions holds
 * or shares an instance.
 */
package com.android.kotlinbase.downloadui.di

import com.android.kotlinbase.downloadui.data.DownloadPhotoAdapter
import com.android.kotlinbase.downloadui.data.DownloadStoryAdapter
import com.android.kotlinbase.downloadui.data.DownloadVideoAdapter

class DownloadModule {

    fun provideStoryAdapter() = DownloadStoryAdapter()

    fun provideVideoAdapter() = DownloadVideoAdapter()

    fun providePhotoAdapter() = DownloadPhotoAdapter()
}
