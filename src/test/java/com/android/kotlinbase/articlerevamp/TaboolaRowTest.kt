/*
 * Binds the recommendations view holder twice for the same article and then once for another
 * article. It checks that the row stays visible throughout, and that the shimmer shows after the
 * new bind and goes once the main looper drains. Callbacks are a proxy that does nothing, and
 * StartApp.online(context) runs before any bind.
 */
package com.android.kotlinbase.articlerevamp

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.android.kotlinbase.R
import com.android.kotlinbase.StartApp
import com.android.kotlinbase.articlerevamp.adapter.viewStates.Taboola
import com.android.kotlinbase.articlerevamp.adapter.viewholder.TaboolaViewHolder
import com.android.kotlinbase.articlerevamp.callbacks.BookMarkDownloadCallbacks
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The recommendations row under an article, bound again or recycled for another article. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TaboolaRowTest {

    @Test
    fun aRowBoundAgainStaysShownAndARecycledRowFetchesForItsNewArticle() {
        val context = RuntimeEnvironment.getApplication()
        StartApp.online(context)
        val callbacks = Proxy.newProxyInstance(BookMarkDownloadCallbacks::class.java.classLoader,
            arrayOf(BookMarkDownloadCallbacks::class.java)) { _, _, _ -> null } as BookMarkDownloadCallbacks
        // The shimmer view is looked up once and checked later, after the holder has been bound to
        // a second article.
        val holder = TaboolaViewHolder(LayoutInflater.from(context), FrameLayout(context))
        val shimmer = holder.itemView.findViewById<View>(R.id.shimmer)

        holder.bind(Taboola("901", "https://news.example/story/901"), 4, callbacks, false)
        // Lets the first bind's queued main-thread work finish before the same row is bound again.
        shadowOf(Looper.getMainLooper()).idle()
        // Same id and link at the same position: binding again must not hide a row that is already
        // filled.
        holder.bind(Taboola("901", "https://news.example/story/901"), 4, callbacks, false)
        assertEquals(View.VISIBLE, holder.itemView.visibility)

        // Reuses the holder for article "902", as happens when the list recycles a row.
        holder.bind(Taboola("902", "https://news.example/story/902"), 4, callbacks, false)
        assertEquals(View.VISIBLE, holder.itemView.visibility)
        // Right after binding, before queued work runs, the shimmer shows while content for the
        // new article is pending.
        assertEquals(View.VISIBLE, shimmer.visibility)
        shadowOf(Looper.getMainLooper()).idle()
        // After the main looper is idle the shimmer is gone, so the new article's content finished
        // within main-thread work.
        assertEquals(View.GONE, shimmer.visibility)
    }
}
