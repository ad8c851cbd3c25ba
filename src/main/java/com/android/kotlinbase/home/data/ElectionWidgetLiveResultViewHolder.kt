/*
 * Binds a home-feed row that shows a live election result widget. bind makes the row visible and
 * splits the view state's title across two text views. It then attaches a ViewPager2 with a single
 * page, an AssemblyLiveResultWidgetFragment built from the view state's data. Each bind installs a
 * new FragmentStateAdapter, and the fragment it creates is also kept in a public field.
 */
package com.android.kotlinbase.home.data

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
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.api.model.TabsData
import com.android.kotlinbase.home.api.viewstate.ElectionLiveResultViewState
import com.android.kotlinbase.home.api.viewstate.HomePageVS

class ElectionWidgetLiveResultViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    HomeBaseViewHolder(inflater, parent, HomePageVS.HomePageTemplateType.ELECTIONLIVERESULTWIDGET.value) {

    /**
     * This is lateinit and bind never assigns it, so reading it before other code sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shareUrl: String
    var tabPosition : Int = 0
    private var itemPosition: Int = -1
    /**
     * Holds the fragment from the latest createFragment call and stays null until the pager first
     * asks for its page.
     */
    var assemblyLiveResultWidgetFragment: AssemblyLiveResultWidgetFragment?=null


    override fun bind(
        homePageVS: HomePageVS,
        itemPosition: Int,
        adapterCallbacks: AdapterCallbacks
    ) {
        this.itemPosition = itemPosition
        if (homePageVS is ElectionLiveResultViewState) {
            itemView.visibility = View.VISIBLE
            itemView.findViewById<ConstraintLayout>(R.id.top_layout).visibility = View.VISIBLE
            with(homePageVS) {
                // First word goes to the title view, the rest to the end view
                val name = (this.data.title ?: "").split("\\s+".toRegex())
                itemView.findViewById<CustomFontTextView>(R.id.tv_widget_tile).text = name[0]
                itemView.findViewById<CustomFontTextView>(R.id.tv_widget_tile_end).text = name.subList(1,name.size).joinToString(" ")
            }
            try {
                    val viewPager2 = itemView.findViewById<ViewPager2>(R.id.viewPager)


                    // The context must be a FragmentActivity. Otherwise the non-null assertion
                    // throws and the catch below skips the pager setup, while the title set above
                    // stays shown.
                    val adapter = object : FragmentStateAdapter((itemView.context as? FragmentActivity)!!) {
                        // With a count of 1, the pager only requests position 0, so the else
                        // branch below is not reached through this adapter.
                        override fun getItemCount() = 1

                        override fun createFragment(position: Int): Fragment {
                            // Only the first tab is passed on; with a null or empty tab list the
                            // fragment gets TabsData.EMPTY, and a null widgetPosition becomes 0.
                            val item = if(homePageVS.data.tabs.orEmpty().isNotEmpty()) homePageVS.data.tabs.orEmpty()[0] else TabsData.EMPTY

                            assemblyLiveResultWidgetFragment = AssemblyLiveResultWidgetFragment.newInstance(
                                homePageVS.data.widgetUrl.toString(),
                                homePageVS.data.widgetPosition?.toInt()?:0,
                                homePageVS.data.refreshTime.orEmpty(),
                                homePageVS.data.isDropDown,
                                item,
                                homePageVS.data.isPieChart,
                                homePageVS.data.showBullet
                            )

                            return when (position) {
                                0 -> assemblyLiveResultWidgetFragment!!
                                else -> Fragment()
                            }
                        }
                    }
                    viewPager2.adapter = adapter
                    // Swiping is turned off, so the single page stays fixed.
                    viewPager2.isUserInputEnabled = false


            }catch (e:Exception){
                // Any failure during pager setup is only logged, and the row keeps its title
                // views.
                e.printStackTrace()
            }
        }
    }
}
