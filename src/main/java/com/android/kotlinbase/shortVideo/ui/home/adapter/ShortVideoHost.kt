package com.android.kotlinbase.shortVideo.ui.home.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.hls.offline.HlsDownloader
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

/**
 * The screen whose pager shows the short videos: ShortVideoActivity for shared links, or
 * ShortVideoFragment for the bottom menu. Its pages share its one player, cache and state.
 */
interface ShortVideoHost : LifecycleOwner {
    val player: ExoPlayer
    val pagerLastItem: MutableLiveData<Int>
    val isPlayPause: MutableLiveData<Boolean>
    val downloader: HlsDownloader
    val cacheDataSourceFactory: CacheDataSource.Factory
}
