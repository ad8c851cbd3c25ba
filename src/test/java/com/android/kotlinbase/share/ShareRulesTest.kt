/*
 * Calls ShareUtil.shareViaOther on a fresh activity and unwraps the chooser intent that
 * Robolectric records as started. share checks the chooser's action and that its title equals the
 * item's title, or null when the item has none. It then returns the wrapped intent so the tests
 * can inspect its type, text and stream.
 */
package com.android.kotlinbase.share

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The share chooser: an item with a title shares "title : link" under its title, one without shares the link
 * alone, and a local image goes along as the stream.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShareRulesTest {

    private fun share(title: String?, image: String): Intent {
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        ShareUtil.shareViaOther(ShareData("7", "story", title, "", image, null, null), Uri.parse("https://links.example/?link=x"), context)
        // Robolectric records the intents the activity started; this takes the chooser that
        // shareViaOther launched.
        val chooser = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(title, chooser.getCharSequenceExtra(Intent.EXTRA_TITLE)?.toString())
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun theChooserSharesTheTitleAndLinkOrTheLinkAlone() {
        // A remote image URL is not sent as a stream, so the share stays plain text.
        val titled = share("Budget explained", "https://img.example/b.jpg")
        assertEquals("text/plain", titled.type)
        assertEquals("Budget explained : https://links.example/?link=x", titled.getStringExtra(Intent.EXTRA_TEXT))
        // With no title and an empty image, EXTRA_TEXT holds the link alone, with no prefix or
        // separator.
        assertEquals("https://links.example/?link=x", share(null, "").getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aLocalImageGoesAlongAsTheStream() {
        val image = share("Budget explained", "content://media/7")
        // A content URI turns the share into an image share with the image as EXTRA_STREAM.
        assertEquals("image/*", image.type)
        assertEquals(Uri.parse("content://media/7"), image.getParcelableExtra(Intent.EXTRA_STREAM))
    }
}
