/*
 * Checks that Preferences starts with no notification categories and that it stores the chosen
 * categories and their backup as separate entries. Each list must be read back with its values and
 * order intact.
 */
package com.android.kotlinbase.settings

import com.android.kotlinbase.preference.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationCategoryPreferenceTest {

    /**
     * Each call makes a new Preferences bound to the application, so every read goes through a
     * different instance from the write before it.
     */
    private fun preferences() = Preferences().apply { getPreference(RuntimeEnvironment.getApplication()) }

    @Test
    fun chosenCategoriesAreReadBackApartFromTheBackup() {
        assertNull(preferences().getNotificationCategory())
        preferences().saveNotificationCategory(arrayListOf("news", "sports"))
        preferences().saveBackUpNotificationCategory(arrayListOf("news"))
        // Saving a backup of just news leaves the main list at news and sports, so the backup did
        // not overwrite it.
        assertEquals(listOf("news", "sports"), preferences().getNotificationCategory())
        assertEquals(listOf("news"), preferences().getBackUpNotificationCategory())
    }
}
