/*
 * Passes a click on any tab's view to every registered listener, along with that tab and its
 * index. Call build only after the tabs exist. Listeners added or removed later still take effect,
 * but tabs added later get no click handler.
 */
package com.android.kotlinbase.customize

import com.google.android.material.tabs.TabLayout

class TabViewCompositeClickListener(private val mTabLayout: TabLayout) {
    val listeners = mutableListOf<(TabLayout.Tab, Int) -> Unit>()

    fun addListener(listener: (TabLayout.Tab, Int) -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: (TabLayout.Tab, Int) -> Unit) {
        listeners.remove(listener)
    }

    fun build() {
        for (i in 0 until mTabLayout.tabCount) {
            val tab = mTabLayout.getTabAt(i)
            tab!!.view.setOnClickListener { _ ->
                listeners.forEach { listener ->
                    listener(mTabLayout.getTabAt(i)!!, i)
                }
            }
        }
    }
}
