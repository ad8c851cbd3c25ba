/*
 * Activity where the user reorders the horizontal feed menu by dragging rows in a RecyclerView.
 * onCreate loads the list from HorizontalDataList, counts pinned entries into fixedItems and
 * attaches an ItemTouchHelper. Its callback locks that many leading rows, swaps entries in the
 * list and sets isChanged. The reset button clears the customization flag and reloads the list.
 * Nothing is saved while editing: onBackPressed stores the list, sends a local broadcast and logs
 * the order, and only when isChanged is true.
 */
package com.android.kotlinbase.settings

import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.core.view.ViewCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.common.HorizontalDataList
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.model.HorizontalMenu
import com.android.kotlinbase.settings.adapter.CustomizationListAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import `in`.MireVan.headlines.R.id as Id
import org.json.JSONObject
import java.util.ArrayList
import java.util.Collections

class CustomizationAppFeed : BaseActivity() {

    val VIEW_TYPE_DRAGGABLE = 0
    val VIEW_TYPE_NON_DRAGGABLE = 1
    private lateinit var adapter: CustomizationListAdapter
    lateinit var recyclerView: RecyclerView
    private lateinit var list: ArrayList<HorizontalMenu>
    /**
     * Number of pinned entries, counted in onCreate. Rows 0 until fixedItems can't be dragged or
     * dropped onto; with three pinned entries, rows 0–2 are locked.
     */
    var fixedItems: Int = 0
    /**
     * Set by a real move or by a reset, and checked by onBackPressed to decide whether to save,
     * broadcast and log.
     */
    private var isChanged = false
    val pref = Preferences()

    /**
     * Reads the menu back from Preferences after onBackPressed has saved it, keyed by 1-based
     * position: [Home, Sports] becomes {"1":"Home","2":"Sports"}. A null stored menu makes !!
     * throw, which the caller's catch absorbs.
     */
    private fun getFeedData(): String {

        val feedDetails = pref.getHorizontalMenu()!!
        val feedJson = JSONObject()
        var count = 1
        feedDetails.forEach {

                feedJson.put((count++).toString(), it.menuTitle)

        }
        return feedJson.toString()
    }

    /**
     * Clears the customization flag before calling HorizontalDataList.getList, then refills the
     * same list object in place, the one handed to the adapter and used by the drag callback.
     * isChanged is set so the reloaded order is saved on back.
     */
    private fun resetNavMenu() {

        list.clear()
        pref.setCustomizationChanged(false)
        val freshList = HorizontalDataList.getList(this)
        list.addAll(freshList)
        adapter.notifyDataSetChanged()
        isChanged = true

    }

    private fun setAdapter(recyclerView: RecyclerView, feedList: List<HorizontalMenu>) {

        recyclerView.layoutManager = LinearLayoutManager(this)
        // A cast, not a copy: the adapter is built with the same ArrayList object the activity
        // swaps and resets.
        val list = feedList as ArrayList<HorizontalMenu>
        adapter = CustomizationListAdapter(list,this@CustomizationAppFeed)
        recyclerView.adapter = adapter

    }

    private val simpleCallback = object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END,
            0
    ) {

        // Worked out per row: locked rows get no drag flags, and swipe flags are always 0, so
        // onSwiped has nothing to handle.
        override fun getMovementFlags(
                recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
        ): Int {

            val dragFlags =
                    if (getViewType(viewHolder.adapterPosition) == VIEW_TYPE_NON_DRAGGABLE) {
                        0
                    } else {
                        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
                    }
            return makeMovementFlags(dragFlags, 0)

        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        // ItemTouchHelper calls this each time the dragged row crosses a neighbour, so a drag from
        // row 5 to row 3 arrives as 5→4 and then 4→3, and the adjacent swaps add up to a move.
        // Returning false for a locked target keeps rows out of the pinned block. Only a move
        // between different positions marks the list as changed.
        override fun onMove(
                recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
        ): Boolean {

            val fromId = viewHolder.adapterPosition
            val toId = target.adapterPosition

            if (getViewType(toId) == VIEW_TYPE_NON_DRAGGABLE) {
                return false
            }

            Collections.swap(list, fromId, toId)
            adapter.notifyItemMoved(fromId, toId)

            if (fromId != toId) {
                isChanged = true
                pref.setCustomizationChanged(true)
            }

            return true

        }

        // Replaces the default drawing without calling super: the row follows the finger by
        // translation and is raised to Z 25 while held.
        override fun onChildDraw(
                canvas: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
        ) {
            val itemView = viewHolder.itemView
            itemView.translationX = dX
            itemView.translationY = dY
            if (isCurrentlyActive) {
                ViewCompat.setTranslationZ(itemView, 25F)
            }
        }

        // Views are recycled, so translation and elevation are reset here; otherwise a reused row
        // would show up offset.
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            val itemView = viewHolder.itemView
            itemView.translationX = 0F
            itemView.translationY = 0F
            ViewCompat.setTranslationZ(itemView, 0F)
        }
    }

    fun getViewType(position: Int): Int {
        return if (position < fixedItems) {
            VIEW_TYPE_NON_DRAGGABLE
        } else {
            VIEW_TYPE_DRAGGABLE
        }
    }

    /**
     * Saves before broadcasting and before getFeedData reads the menu back. Any exception is only
     * printed, and super.onBackPressed runs either way, so leaving the screen never depends on the
     * save.
     */
    override fun onBackPressed() {

        if (isChanged) {

            try {

                pref.saveHorizontalMenu(list)
                val intent = Intent("custom_horizontal_data_update")
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                val feedDetails = getFeedData()

                val firebaseAnalytics : FirebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
                val firebaseAnalyticsHelper = FirebaseAnalyticsHelper(firebaseAnalytics)
                firebaseAnalyticsHelper.logFeedCustomizationData(feedDetails)

            }catch (ex : Exception){
                ex.printStackTrace()
            }

        }

        super.onBackPressed()

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customization_app_feed)
        pref.getPreference(this)

        recyclerView = findViewById(R.id.customize_menu_recycle_view)
        val resetCategory: Button = findViewById(R.id.reset)
        val backBtn: ImageButton = findViewById(Id.tbBackArrow)

        // fixedItems counts pinned entries wherever they sit in the list; getViewType then locks
        // that many leading positions.
        list = HorizontalDataList.getList(this)
        val list1 = ArrayList<HorizontalMenu>()

        for (horizontalMenuItem in list) {
            if(horizontalMenuItem.isPinned)
                list1.add(horizontalMenuItem)
        }
        fixedItems = list1.size

        setAdapter(recyclerView, list)

        val itemTouchHelper = ItemTouchHelper(simpleCallback)
        itemTouchHelper.attachToRecyclerView(recyclerView)

        backBtn.setOnClickListener {
            onBackPressed()
        }

        resetCategory.setOnClickListener {
            resetNavMenu()
        }

    }
}
