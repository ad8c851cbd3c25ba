/*
 * Shows a bottom sheet with three text-size rows, where a tap saves the chosen size, highlights
 * that row, notifies the listener and closes the sheet. onViewCreated first wires the click
 * handlers and then calls setData, which loads the stored size and highlights its row.
 * updateBackground calls textChanged itself, so the listener already fires when the sheet opens. A
 * tap fires it three times: once in the updateBackground inside updateFontSize, once in
 * updateFontSize, and once in the click handler's own updateBackground.
 */
package com.android.kotlinbase.articlerevamp.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.adapter.viewholder.TextSizeChangeListener
import com.android.kotlinbase.preference.Preferences
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TextBottomSheetFragment(
    private val textSizeChangeListener: TextSizeChangeListener

) : BottomSheetDialogFragment() {

    /**
     * Last size picked in this sheet; it starts at 0, which matches none of the three rows.
     */
    private var size: Int = 0

    /**
     * Size codes 1 to 3, the same values updateBackground compares against as plain numbers.
     */
    object FontSize {
        const val SMALL = 1
        const val MEDIUM = 2
        const val LARGE = 3
    }

    /**
     * Null until setData runs, and saveFontSize skips the save while it is still null.
     */
    private var settings: Preferences?=null
    private fun setupClickListner() {
        requireView(). findViewById<AppCompatImageButton>(R.id.btnClose).setOnClickListener {
            dismiss()
        }

        // Each row handler records its code, saves it, rehighlights the rows and then dismisses
        // the sheet.
        requireView().findViewById<RelativeLayout>(R.id.text_small).setOnClickListener {
            size = FontSize.SMALL
            updateFontSize(size)
            updateBackground(size)
            dismiss()
        }
        requireView().findViewById<RelativeLayout>(R.id.text_medium).setOnClickListener {
            size = FontSize.MEDIUM
            updateFontSize(size)
            updateBackground(size)
            dismiss()
        }
        requireView().findViewById<RelativeLayout>(R.id.text_large).setOnClickListener {
            size = FontSize.LARGE
            updateFontSize(size)
            updateBackground(size)
            dismiss()
        }
    }
    private fun setData(){
        settings = Preferences()
        // Loads the preference store with the context before the stored size is read in the next
        // lines.
        settings!!.getPreference(requireContext())
        settings!!.getTextSize()
        updateBackground(settings!!.getTextSize())
    }
    private fun saveFontSize(size: Int) {
        settings?.saveTextSize(size)
    }


    @SuppressLint("ResourceType")
    private fun updateBackground(size: Int) {
        // Only the row whose code equals size gets the highlight colour, so any other value, such
        // as 0, leaves all three rows transparent.
        requireView().findViewById<RelativeLayout>(R.id.text_small).setBackgroundResource(if (size == 1) R.color.text_bottom_sheet_bg else android.R.color.transparent)
        requireView().findViewById<RelativeLayout>(R.id.text_medium).setBackgroundResource(if (size == 2) R.color.text_bottom_sheet_bg else android.R.color.transparent)
        requireView().findViewById<RelativeLayout>(R.id.text_large).setBackgroundResource(if (size == 3) R.color.text_bottom_sheet_bg else android.R.color.transparent)
        textSizeChangeListener.textChanged()
    }

    private fun updateFontSize(size: Int) {
        saveFontSize(size)
        updateBackground(size)
        textSizeChangeListener.textChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       // The sheet's theme is set in onCreate, because the style must be in place before the
       // dialog is built.
       setStyle(STYLE_NORMAL,R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment adds the view to its own window.
        return inflater.inflate(R.layout.fragment_text_bottom_sheet, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listeners are set before setData, and both calls use requireView, which only works
        // once the view exists.
        setupClickListner()
        setData()
    }


}
