package com.android.kotlinbase.shortVideo.ui.home.adapter

/**
 * The reels tab's pager adapter: the same pages as the shared-link screen's adapter.
 */
class ShortVideoPagerFragmentAdapter : ShortVideoPagerAdapter()
