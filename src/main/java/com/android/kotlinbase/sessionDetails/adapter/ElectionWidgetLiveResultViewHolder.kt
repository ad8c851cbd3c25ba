/*
 * Binds an election live-result widget row: it shows the view state's title split across two text
 * views and hosts a live-result fragment inside a one-page ViewPager2. bind runs for each row;
 * only an ElectionLiveResultViewState changes the views. The pager's FragmentStateAdapter needs
 * the item view's context to be a FragmentActivity. Any exception raised while the adapter is set
 * up is caught and printed.
 */
package com.android.kotlinbase.sessionDetails.adapter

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
import com.android.kotlinbase.sessionDetails.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionDetails.api.viewstates.ElectionLiveResultViewState
import com.android.kotlinbase.sessionDetails.api.viewstates.SessionDetailVS

class ElectionWidgetLiveResultViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseViewHolder(inflater, parent, SessionDetailVS.SessionDetailType.ELECTIONLIVERESULTWIDGET.value) {


    /**
     * Holds the fragment built by the latest createFragment call, so it is replaced each time the
     * pager asks for a page.
     */
    var assemblyLiveResultWidgetFragment: AssemblyLiveResultWidgetFragment? = null
    var tabPosition = 0
    lateinit var shareUrl: String
    /**
     * Set on every bind before the type check, so it updates even when the state is of another
     * type.
     */
    private var itemPosition: Int = -1
    override fun bind(sessionVS: SessionDetailVS, itemPosition: Int, bookMarkDownloadCallbacks: BookMarkDownloadCallbacks) {
        this.itemPosition = itemPosition
        if (sessionVS is ElectionLiveResultViewState) {
            itemView.visibility = View.VISIBLE
            itemView.findViewById<ConstraintLayout>(R.id.top_layout).visibility = View.VISIBLE
            // A null title is treated as an empty title. For "Assembly Election Results" the first
            // view shows "Assembly" and the second "Election Results"; runs of whitespace collapse
            // to one space.
            val data = (sessionVS.data.title ?: "").split(Regex("\\s+"))

            // An empty title splits into one empty element, so both views show empty text and
            // subList(1, 1) stays valid.
            itemView.findViewById<CustomFontTextView>(R.id.tv_widget_tile).text =
                    data[0]
            itemView.findViewById<CustomFontTextView>(R.id.tv_widget_tile_end).text =
                    data.subList(1, data.size).joinToString(" ")
            try {
                // A new adapter is attached on every bind. The cast yields null when the context
                // is not a FragmentActivity; the !! then throws, and the catch below prints it.
                itemView.findViewById<ViewPager2>(R.id.viewPager).adapter = object : FragmentStateAdapter((itemView.context as? FragmentActivity)!!) {
                    override fun getItemCount() = 1
                    override fun createFragment(position: Int): Fragment {
                        // Uses the first tab, or TabsData.EMPTY when the tab list is null or
                        // empty.
                        val tabData = sessionVS.data.tabs?.let {
                            if (it.isNotEmpty())
                                sessionVS.data.tabs.first()
                            else
                                TabsData.EMPTY
                        } ?: TabsData.EMPTY

                        assemblyLiveResultWidgetFragment = AssemblyLiveResultWidgetFragment.newInstance(sessionVS.data.widgetUrl.toString(), sessionVS.data.widgetPosition ?: 0,
                                sessionVS.data.refreshTime, sessionVS.data.isDropDown, tabData, sessionVS.data.isPieChart, sessionVS.data.showBullet)
                        // With getItemCount fixed at 1, the pager only requests position 0.
                        if (position == 0)
                            return assemblyLiveResultWidgetFragment!!
                        else
                            return Fragment()
                    }
                }
                // Swiping is turned off so the single page cannot be dragged.
                itemView.findViewById<ViewPager2>(R.id.viewPager).isUserInputEnabled = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
