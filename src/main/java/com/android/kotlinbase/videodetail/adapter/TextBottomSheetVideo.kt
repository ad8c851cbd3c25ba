/*
 * The fragment lifecycle sets the order of work: onCreate applies the sheet theme, onCreateView
 * inflates the layout, and onViewCreated wires the row clicks. onViewCreated then reads the saved
 * size from Preferences to highlight its row, and builds the analytics helper last. Highlighting
 * and notifying are tied together, since updateBackground always calls textChanged. Opening the
 * sheet notifies the listener once. Tapping a size notifies it three times: updateBackground
 * inside updateFontSize, then updateFontSize's own call, then the click handler's second
 * updateBackground.
 */
package com.android.kotlinbase.videodetail.adapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageButton

import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.articlerevamp.adapter.viewholder.TextSizeChangeListener
import com.android.kotlinbase.preference.Preferences
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sheet for choosing the video text size. A choice is saved to Preferences, highlighted and
 * reported to textSizeChangeListener, then the sheet closes.
 * The default lets the framework re-create the sheet; a re-created sheet reports to no listener.
 */
class TextBottomSheetVideo(private var textSizeChangeListener: TextSizeChangeListener = object : TextSizeChangeListener { override fun textChanged() {} }) :
    BottomSheetDialogFragment() {
    // Null until onViewCreated ends; logEvent is called through ?., so a null helper logs nothing.
    private var firebaseAnalyticsHelper: FirebaseAnalyticsHelper? = null


    // These are the values stored in Preferences. A value outside 1 to 3 leaves every row
    // transparent.
    object FontSize {
        const val SMALL = 1
        const val MEDIUM = 2
        const val LARGE = 3
    }

    // Created in setData; saveFontSize does nothing while this is null.
    private var settings: Preferences? = null
    // Holds the last size tapped in this sheet; only the click handlers write it.
    private var size: Int = 0

    private fun saveFontSize(size: Int) {
        settings?.saveTextVideoSize(size)
    }

    private fun setData() {
        settings = Preferences()
        settings?.getPreference(requireContext())
        settings!!.getTextVideoSize()
        updateBackground(settings!!.getTextVideoSize())
    }

    private fun setupClickListner() {

        requireView().findViewById<AppCompatImageButton>(R.id.btnClose).setOnClickListener {
            dismiss()
        }

        // The size is saved and highlighted before dismiss, and the analytics event is logged
        // after it.
        requireView().findViewById<RelativeLayout>(R.id.text_small).setOnClickListener {
            size = FontSize.SMALL
            updateFontSize(size)
            updateBackground(size)
            dismiss()
            firebaseAnalyticsHelper?.logEvent("Video_Text_Size_Small",null)
        }

        requireView().findViewById<RelativeLayout>(R.id.text_medium).setOnClickListener {
            size = FontSize.MEDIUM
            updateFontSize(size)
            updateBackground(size)
            dismiss()
            firebaseAnalyticsHelper?.logEvent("Video_Text_Size_Medium",null)
        }

        requireView().findViewById<RelativeLayout>(R.id.text_large).setOnClickListener {
            size = FontSize.LARGE
            updateFontSize(size)
            updateBackground(size)
            dismiss()
            firebaseAnalyticsHelper?.logEvent("Video_Text_Size_Large",null)
        }
    }

    // The selected row gets text_bottom_sheet_bg and the other two are transparent. For example,
    // size 2 colours only text_medium.
    @SuppressLint("ResourceType")
    private fun updateBackground(size: Int) {
        requireView().findViewById<RelativeLayout>(R.id.text_small).setBackgroundResource(
            if (size == FontSize.SMALL)
                R.color.text_bottom_sheet_bg
            else android.R.color.transparent
        )
        requireView().findViewById<RelativeLayout>(R.id.text_medium).setBackgroundResource(
            if (size == FontSize.MEDIUM)
                R.color.text_bottom_sheet_bg
            else android.R.color.transparent
        )
        requireView().findViewById<RelativeLayout>(R.id.text_large).setBackgroundResource(
            if (size == FontSize.LARGE)
                R.color.text_bottom_sheet_bg
            else android.R.color.transparent
        )
        textSizeChangeListener.textChanged()
    }

    // Saves the size before highlighting it, so the listener's textChanged callbacks run after
    // Preferences holds the new size.
    private fun updateFontSize(size: Int) {
        saveFontSize(size)
        updateBackground(size)
        textSizeChangeListener.textChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies AppBottomSheetDialogTheme to the dialog.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_text_bottom_sheet_video,
            container,
            false
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Runs here because both steps need requireView, which only works once the view exists.
        setupClickListner()
        setData()
        // The analytics helper uses the host activity's FirebaseAnalytics instance.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(firebaseAnalytics)
    }

}
