/*
 * Builds the horizontal menu list. A menu saved in Preferences wins when one exists and the
 * customization flag is set. Otherwise the RemoteConfigUtil list is reordered so pinned entries
 * come first. Nothing is cached between calls.
 */
package com.android.kotlinbase.common

import android.content.Context

import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.remoteconfig.model.HorizontalMenu

object HorizontalDataList {

    fun getList(context: Context): ArrayList<HorizontalMenu> {
        val preferences = Preferences()
        preferences.getPreference(context)
        val customizationChanged = preferences.getCustomizationChanged()
        // Both conditions must hold. With the flag off, a saved menu is ignored.
        if (preferences.getHorizontalMenu() != null && customizationChanged) return preferences.getHorizontalMenu()!!
        val list = RemoteConfigUtil.getHorizontalData() as ArrayList<HorizontalMenu>

        // Pinned items are moved to the front, keeping their order
        val pinnedData = ArrayList<HorizontalMenu>()
        list.forEach {
            if (it.isPinned)
                pinnedData.add(it)
        }
        // removeAll drops the pinned entries, and they are then placed in front. For example, [A,
        // B*, C, D*] becomes [B*, D*, A, C].
        list.removeAll(pinnedData)
        val newList = ArrayList<HorizontalMenu>()
        newList.addAll(pinnedData)
        newList.addAll(list)

        return newList
    }
}
