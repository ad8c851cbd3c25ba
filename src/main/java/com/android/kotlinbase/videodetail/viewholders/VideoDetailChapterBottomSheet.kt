/*
 * Bottom sheet that lists video chapters in a vertical RecyclerView and closes when its cross
 * button is tapped. Chapters come in through the constructor and the click listener through
 * setListener. The listener is handed to BottomSheetAdapter only once, when the view is created,
 * so setListener has to be called before the sheet is shown.
 */
package com.android.kotlinbase.videodetail.viewholders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.videodetail.VideoControls
import com.android.kotlinbase.videodetail.adapter.BottomSheetAdapter
import com.android.kotlinbase.videodetail.api.model.Chapters
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The default lets the framework re-create the sheet; a re-created sheet has no chapters or listener.
 */
class VideoDetailChapterBottomSheet(val chapters: List<Chapters>? = null) : BottomSheetDialogFragment() {
    /**
     * Stays null until setListener runs and is passed as-is to the adapter, so a sheet shown
     * without a listener gives the adapter null.
     */
    private var videoClickListener: VideoControls? = null
    private fun setAdapter() {
        val chapterRecycler = requireView().findViewById<RecyclerView>(R.id.chapter_recycler)

        val layoutManager = LinearLayoutManager(requireContext())

        chapterRecycler.layoutManager = layoutManager
        val bottomSheetAdapter = BottomSheetAdapter(chapters, videoClickListener)
        chapterRecycler.adapter = bottomSheetAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_video_detail_chapter_bottom_sheet, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null or empty chapter list leaves the recycler with no layout manager or adapter, so
        // the sheet shows only its cross button.
        if (chapters != null && chapters.size > 0) {
            setAdapter()
        }
        val ivCrossButton = requireView().findViewById<ImageView>(R.id.cross_chapter)
        ivCrossButton.setOnClickListener {
            dismiss()
        }
    }

    fun setListener(clickListener: VideoControls) {
        this.videoClickListener = clickListener
    }
}
