/*
 * Binds an election live-result session item into a list row. It splits the item's title across
 * two text views and hosts one AssemblyLiveResultWidgetFragment inside a ViewPager2. The pager's
 * adapter is rebuilt on each bind and creates the fragment only when the pager asks for a page.
 * The fragment is built from the item's widget URL, position, refresh time, first tab and display
 * flags, and the holder keeps it in a public field.
 */
package com.android.kotlinbase.sessionlanding.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.android.kotlinbase.R
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.election.ui.AssemblyLiveResultWidgetFragment
import com.android.kotlinbase.home.api.model.TabsData
import com.android.kotlinbase.sessionlanding.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionlanding.api.viewstates.ElectionLiveResultViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.SessionVS

class ElectionWidgetLiveResultViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    SessionMainViewHolder(inflater, parent, SessionVS.SessionType.ELECTIONLIVERESULTWIDGET.value) {

    lateinit var shareUrl: String
    var tabPosition = 0
    var assemblyLiveResultWidgetFragment: AssemblyLiveResultWidgetFragment? = null
    /**
     * Position passed to the latest bind; stays -1 until bind first runs.
     */
    private var itemPosition = -1

    override fun bind(
        sessionVS: SessionVS,
        itemPosition: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    ) {
        this.itemPosition = itemPosition
        // For any other view state, only itemPosition is updated and the row's views are left as
        // they were.
        if (sessionVS is ElectionLiveResultViewState) {
            itemView.visibility = View.VISIBLE
            itemView.findViewById<ConstraintLayout>(R.id.top_layout).visibility = View.VISIBLE
            // A null title is treated as an empty title.
            val tittle: String = sessionVS.data.title ?: ""
            // Example: "Bihar Election Results" splits into "Bihar" for the first view and
            // "Election Results" for the second. An empty title gives [""], so both views show
            // empty text.
            val list = tittle.split("\\s+".toRegex())
            itemView.findViewById<CustomFontTextView>(R.id.tv_widget_tile)
                .setText(list[0])
            itemView.findViewById<CustomFontTextView>(R.id.tv_widget_tile_end)
                .setText(
                    (list.subList(
                        1,
                        list.size
                    )).joinToString(" ")
                )
            try {
                itemView.findViewById<ViewPager2>(R.id.viewPager).apply {
                    // The item view's context must be a FragmentActivity. Otherwise the !! throws,
                    // the catch below prints the stack trace, and no new adapter is set.
                    adapter = object : FragmentStateAdapter((itemView.context as? FragmentActivity)!!) {
                        override fun getItemCount(): Int {
                            return 1
                        }

                        override fun createFragment(position: Int): Fragment {
                            var tabsData = TabsData.EMPTY
                            // With null or empty tabs, TabsData.EMPTY is passed to the fragment.
                            if (!sessionVS.data.tabs.isNullOrEmpty()) {
                                tabsData = sessionVS.data.tabs!![0]

                            }
                            assemblyLiveResultWidgetFragment = AssemblyLiveResultWidgetFragment.newInstance(
                                sessionVS.data.widgetUrl.toString(), sessionVS.data.widgetPosition ?: 0,
                                sessionVS.data.refreshTime,
                                sessionVS.data.isDropDown,
                                tabsData,
                                sessionVS.data.isPieChart,
                                sessionVS.data.showBullet,
                            )
                            // Since getItemCount returns 1, ViewPager2 requests only position 0,
                            // so the plain Fragment branch is never reached here.
                            return if (position == 0) {
                                assemblyLiveResultWidgetFragment!!
                            } else {
                                Fragment()
                            }
                        }


                    }
                    // Swiping is turned off, so the single page cannot be dragged.
                    isUserInputEnabled = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
