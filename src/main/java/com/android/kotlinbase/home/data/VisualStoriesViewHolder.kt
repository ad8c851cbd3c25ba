/*
 * Binds the home page's visual-stories section as a horizontal list. It sets a heading, an
 * underline colored from the data, and a background tint, and keeps a dot indicator in step with
 * scrolling. It also adds a "see more" link that switches the home screen to the visual-stories
 * menu tab. When no stories are held yet but the first news item carries an extended URL, it
 * publishes an RxBus request with this row's position. The row stays hidden until
 * visualStoriesList is non-empty, and input that is not a VisualStoriesViewState is ignored.
 */
package com.android.kotlinbase.home.data

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.common.HorizontalDataList
import com.android.kotlinbase.customLibrary.instadotlib.InstaDotView
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.adapter.VisualStoriesAdapter
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import com.android.kotlinbase.home.api.viewstate.VisualStoriesViewState
import com.android.kotlinbase.home.homebase.HomeBaseFragment
import com.android.kotlinbase.rx.RxEvent

class VisualStoriesViewHolder(inflater: LayoutInflater, parent: ViewGroup)
    : HomeBaseViewHolder(inflater, parent, HomePageVS.HomePageTemplateType.VISUALSTORY.value){

     override fun bind(homePageVS: HomePageVS, position: Int, adapterCallbacks: AdapterCallbacks) {
         if(homePageVS is VisualStoriesViewState){
             // A new layout manager is made on each bind, and the scroll listener below reads this
             // instance.
             val layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
             itemView.findViewById<RecyclerView>(R.id.rvSection).layoutManager = layoutManager
            itemView.findViewById<TextView>(R.id.tvSectionHeading).visibility=View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvSectionHeading).text= homePageVS.data.title
            itemView.findViewById<TextView>(R.id.tvSectionHeading).setTextColor(ContextCompat.getColor(itemView.context, R.color.black_white))
            itemView.findViewById<View>(R.id.viewSectionUnderline).visibility=View.VISIBLE

         // Any parse failure, including a missing or malformed color string, makes the underline
         // fall back to colorRedLight.
         try {
             itemView.findViewById<View>(R.id.viewSectionUnderline).setBackgroundColor(Color.parseColor(homePageVS.data.underlineColor))


         }
         catch(e:Exception){
             itemView.findViewById<View>(R.id.viewSectionUnderline).setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorRedLight))
         }


            try {
                // When parsing fails, only vHalfColor gets the fallback. clDots is tinted only
                // when the color parses.
                itemView.findViewById<View>(R.id.vHalfColor).setBackgroundColor(Color.parseColor(homePageVS.data.backgroundColor))
                itemView.findViewById<ConstraintLayout>(R.id.clDots).setBackgroundColor(Color.parseColor(homePageVS.data.backgroundColor))


            }
            catch(e:Exception){
                itemView.findViewById<View>(R.id.vHalfColor).setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white_black))
            }

            // Old listeners are cleared first so that rebinding a reused holder does not stack one
            // more listener per bind.
            itemView.findViewById<RecyclerView>(R.id.rvSection).clearOnScrollListeners()
            itemView.findViewById<RecyclerView>(R.id.rvSection).addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The dots follow the last fully visible item. When no item is fully visible,
                    // RecyclerView returns NO_POSITION (-1), and that value is passed on.
                    val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    itemView.findViewById<InstaDotView>(R.id.dotsView).onPageChange(lastVisiblePosition)


                }
            })

            itemView.findViewById<TextView>(R.id.tvSeeMore).visibility=View.VISIBLE

            // Switches the home screen to the visual stories tab of the menu
            itemView.findViewById<TextView>(R.id.tvSeeMore).setOnClickListener {
                // The tab position is the index of the first menu entry whose ty is "visualstory".
                // For example, entry types [home, video, visualstory] give a position of 2. If no
                // entry matches, pos stays -1 and the click does nothing. The host must be an
                // AppCompatActivity holding a HomeBaseFragment tagged "fragment_home".
                val list = HorizontalDataList.getList(itemView.context)
                var pos=-1
               for( i in list.indices){
                   if(list[i].ty=="visualstory")
                   {
                       pos=i
                       break
                   }
                }
                if(pos!=-1){
                    (it.context as AppCompatActivity).supportFragmentManager.findFragmentByTag("fragment_home").apply {
                        (this as HomeBaseFragment).setTabFromMenuPos(pos)
                    }
                }
            }

             // Fires only while allVisualStories is null or empty and the first news item has an
             // extended URL. Every bind in that state publishes the request again, carrying the
             // URL and this adapter position.
             if(homePageVS.detailViewState.allVisualStories.isNullOrEmpty()&& homePageVS.data.newsList?.firstOrNull()?.nWidget?.extendedUrl!=null){
                 RxEvent.RxBus.publish(
                     RxEvent.CallVisualStories(
                         homePageVS.data.newsList?.get(0)?.nWidget?.extendedUrl!!,
                         position
                     )
                 )
             }



             // Visibility depends on visualStoriesList, but the adapter and the dot count use
             // allVisualStories. For example, 8 stories give 8 dots.
             if(homePageVS.detailViewState.visualStoriesList.isNotEmpty()) {
                itemView.visibility=View.VISIBLE
                itemView.findViewById<RecyclerView>(R.id.rvSection).adapter =
                        VisualStoriesAdapter(homePageVS.detailViewState.allVisualStories)
                 itemView.findViewById<InstaDotView>(R.id.dotsView).visibility = View.VISIBLE
                 itemView.findViewById<InstaDotView>(R.id.dotsView).setNoOfPages(homePageVS.detailViewState.allVisualStories.size)

            }
            else{
                itemView.visibility=View.GONE
            }


         }

     }



 }
