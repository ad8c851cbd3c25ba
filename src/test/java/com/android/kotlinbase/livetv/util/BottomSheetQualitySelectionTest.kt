package com.android.kotlinbase.livetv.util

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.android.kotlinbase.R
import com.android.kotlinbase.preference.Preferences
import com.google.android.exoplayer2.Format
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The quality sheet of the live TV and video players: the stored choice is shown, a new one is sent and kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BottomSheetQualitySelectionTest {

    private val picked = mutableListOf<Int>()

    /** Stores quality "2", shows the live TV sheet for formats with the given ids (360p, 720p), and returns the preferences and the sheet. */
    private fun showSheet(ids: List<String> = listOf("1", "2")): Pair<Preferences, View> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val pref = Preferences().apply { getPreference(activity); setBitrates("2") }
        val formats = ids.zip(listOf(360, 720)).map { Format.Builder().setId(it.first).setHeight(it.second).setAverageBitrate(2097152).build() }
        BottomSheetQualitySelection("liveTv", formats, object : OnSelectionQuality {
            override fun onQualitySelectio(id: Int) { picked += id }
        }).show(activity.supportFragmentManager, "quality")
        shadowOf(Looper.getMainLooper()).idle()
        return pref to activity.supportFragmentManager.findFragmentByTag("quality")!!.requireView()
    }

    @Test
    fun theStoredQualityIsCheckedAndTheTappedOneIsSentAndStored() {
        val (pref, sheet) = showSheet()
        val rows = sheet.findViewById<RecyclerView>(R.id.rcBitrateList)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        assertEquals(listOf(false, false, true), (0 until 3).map { rows.getChildAt(it).findViewById<AppCompatCheckBox>(R.id.itemCheck).isChecked })

        rows.getChildAt(1).performClick()
        sheet.findViewById<TextView>(R.id.tvUnsubscribeYes).performClick()

        assertEquals(listOf(1), picked)
        assertEquals("1", pref.getBitrates())
    }

    @Test
    fun confirmingWithoutATapKeepsTheStoredQuality() {
        val (pref, sheet) = showSheet()
        sheet.findViewById<TextView>(R.id.tvUnsubscribeYes).performClick()

        assertEquals(listOf(2), picked)
        assertEquals("2", pref.getBitrates())
    }

    /** Track ids that are not numbers name no track index: the pick falls back to AUTO and "-1" is stored, so the next open reads it. */
    @Test
    fun aTappedTrackWithATextIdIsSentAndStoredAsAuto() {
        val (pref, sheet) = showSheet(listOf("video-360p", "video-720p"))
        val rows = sheet.findViewById<RecyclerView>(R.id.rcBitrateList)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        rows.getChildAt(2).performClick()
        sheet.findViewById<TextView>(R.id.tvUnsubscribeYes).performClick()

        assertEquals(listOf(-1), picked)
        assertEquals("-1", pref.getBitrates())
    }

    /** The sheet is re-created with its screen (a rotation, or a process brought back); it then lists only AUTO. */
    @Test
    fun theSheetIsRecreatedWithItsScreen() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup()
        BottomSheetQualitySelection("liveTv", emptyList(), object : OnSelectionQuality {
            override fun onQualitySelectio(id: Int) { picked += id }
        }).show(screen.get().supportFragmentManager, "quality")
        shadowOf(Looper.getMainLooper()).idle()
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.get().supportFragmentManager.findFragmentByTag("quality")!!.requireView()
        assertEquals(1, sheet.findViewById<RecyclerView>(R.id.rcBitrateList).adapter!!.itemCount)
    }
}
