/*
 * Shows TextBottomSheetFragment in a resumed activity with a listener that counts textChanged
 * calls. It then reads the stored text size through Preferences before and after tapping the large
 * option. Each read builds a new Preferences and calls getPreference(activity) before
 * getTextSize(), which is the setup order this code follows.
 */
package com.android.kotlinbase.articlerevamp

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.adapter.viewholder.TextSizeChangeListener
import com.android.kotlinbase.articlerevamp.ui.TextBottomSheetFragment
import com.android.kotlinbase.preference.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The text size picked in the article's sheet is stored, read back by the article rows, and the
 * article is told to redraw.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TextSizeSettingTest {

    @Test
    fun pickedSizeIsStoredAndReadBack() {
        // The activity is driven through create, start and resume so the fragment manager can show
        // a dialog fragment.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().resume().get()
        var redraws = 0
        val sheet = TextBottomSheetFragment(object : TextSizeChangeListener {
            override fun textChanged() { redraws++ }
        })
        sheet.show(activity.supportFragmentManager, "")
        // Showing the sheet only queues a fragment transaction, and idling the main looper carries
        // it out so that requireView() works.
        shadowOf(Looper.getMainLooper()).idle()
        // Right after the sheet is shown, the stored size reads 2.
        assertEquals(2, Preferences().apply { getPreference(activity) }.getTextSize())

        sheet.requireView().findViewById<View>(R.id.text_large).performClick()
        // Tapping text_large stores 3, and a new Preferences instance reads that same value back.
        assertEquals(3, Preferences().apply { getPreference(activity) }.getTextSize())
        // The listener must fire at least once; the exact number of calls is not fixed.
        assertTrue(redraws > 0)
    }
}
