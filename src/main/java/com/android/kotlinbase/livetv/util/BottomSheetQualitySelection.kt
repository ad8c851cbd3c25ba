/*
 * Bottom sheet for choosing a stream quality from the given ExoPlayer formats. onViewCreated loads
 * the stored bitrate id and builds an AUTO row plus one row per format that has an id. It checks
 * the row whose id equals the stored value and hands the list to BitrateRecyclerAdapter.
 * Confirming passes the adapter's pick to onSelectionQuality as an Int and stores it, while
 * cancelling only dismisses.
 */
package com.android.kotlinbase.livetv.util

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.preference.Preferences
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.exoplayer2.Format
/**
 * from == "liveTv" reads and writes the live TV bitrate preference; any other value uses the video
 * one.
 * The defaults let the framework re-create the sheet; a re-created sheet lists only AUTO, uses the
 * video preference and sends its pick to no player.
 */
class BottomSheetQualitySelection(var from:String = "video",formatList: List<Format> = emptyList(),
                                  private val onSelectionQuality: OnSelectionQuality = object : OnSelectionQuality { override fun onQualitySelectio(id: Int) {} }
) : BottomSheetDialogFragment() {

    // Assigned and loaded through getPreference() at the start of onViewCreated, before any read
    // or write.
    private lateinit var pref: Preferences

    private val formatlist = formatList


    // Fills each format row's size text from Format.bitrate; 5,242,880 gives "5.0 Mbps".
    fun bytesToHumanReadableSize(bytes: Double): String {
        return when {
            bytes > 1024 -> {
                val megabits = bytes / (1024 * 1024)
                String.format("%.1f Mbps", megabits)
            }
            else -> "$bytes bytes"
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.bottom_quality_selector, container, false)
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pref = Preferences()
        pref.getPreference(requireContext())


            // A stored -1 means AUTO; when nothing is stored the result is null, which is not -1,
            // so AUTO starts unchecked and the adapter falls back to "-1".
            val bitrateRoot:Int? = if(from=="liveTv"){
                pref.getBitrates()?.toInt()
            }else{
                pref.getVideoBitrates()?.toInt()
            }

            val listData:ArrayList<Bitrate> = ArrayList<Bitrate>()
            if (bitrateRoot!= -1)
            {
                listData.add(Bitrate(false,"AUTO",null,"-1"))
            }else{
                listData.add(Bitrate(true,"AUTO",null,"-1"))
            }



        // Each format with a non-null id becomes a row, with width set to the height as text, id
        // to the size text and formatId to the format id: id "3", height 720 and bitrate 2,097,152
        // give Bitrate(false, "720", "2.0 Mbps", "3"), checked instead when 3 is stored.
        formatlist.forEach {
            if (it.id==bitrateRoot.toString())
            {
                val size = it.bitrate
                val id =it.id
                val quality = it.height
                if (id !=null)
                {
                    listData.add(Bitrate(true,quality.toString(),bytesToHumanReadableSize(size.toDouble()), id))
                }

            }else{
                val size = it.bitrate
                val id =it.id
                val quality = it.height
                if (id !=null)
                {
                    listData.add(Bitrate(false,quality.toString(),bytesToHumanReadableSize(size.toDouble()), id))
                }

            }
        }



        // The adapter keeps this list and flips isSelected on its rows as they are tapped.
        val bitrateAdapter = BitrateRecyclerAdapter(listData)

        view.findViewById<RecyclerView>(R.id.rcBitrateList).apply {
            layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
            adapter = bitrateAdapter
        }

        // Cancel closes the sheet without calling onSelectionQuality or changing the stored value.
        this.view!!.findViewById<TextView>(R.id.tvUnsubscribeNo).setOnClickListener {
            dismiss()
        }


        this.view!!.findViewById<TextView>(R.id.tvUnsubscribeYes).setOnClickListener {
            Log.e("Jordan", "onViewCreated: selected id "+bitrateAdapter.selectedBitrateId)
            // Selecting AUTO, or a format whose id is not a number, sends -1. Storing the same
            // number makes that format pre-checked on the next open.
            val selectedId = bitrateAdapter.selectedBitrateId.toIntOrNull() ?: -1
            // The callback gets the id before it is stored and before the sheet closes.
            onSelectionQuality.onQualitySelectio(selectedId)
           if(from=="liveTv"){
               pref.setBitrates(selectedId.toString())
           }else{
               pref.setVideoBitrates(selectedId.toString())
           }



            dismiss()
        }

    }






}
