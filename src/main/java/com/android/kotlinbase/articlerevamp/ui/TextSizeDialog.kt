/*
 * Builds a plain dialog with a radio group for three text sizes, checks the stored size, and saves
 * whatever is checked when OK is pressed. The checked-change listener is attached before the
 * stored size is checked. Checking that button therefore runs the listener, so size starts as the
 * stored value. For example, a stored 2 checks the medium button and sets size to 2, so OK without
 * a change saves 2 again. Cancel closes the dialog without saving or notifying.
 */
package com.android.kotlinbase.articlerevamp.ui

import android.app.Activity
import android.app.Dialog
import android.view.Window
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.adapter.viewholder.TextSizeChangeListener
import com.android.kotlinbase.preference.Preferences

class TextSizeDialog(
    private val activity: Activity,
    private val textSizeChangeListener: TextSizeChangeListener
) {
    object FontSize {
        const val SMALL = 1
        const val MEDIUM = 2
        const val LARGE = 3
    }

    /**
     * Holds the checked size until OK; if the stored value is none of 1 to 3, no button is checked
     * and size keeps its earlier value, which is 0 on first show.
     */
    private var size: Int = 0
    private var settings: Preferences?=null

    private var textSizeGroup: RadioGroup? = null
    var radioButtonSmallText: RadioButton? = null
    var radioButtonMediumText: RadioButton? = null
    var radioButtonLargeText: RadioButton? = null
    private var textOk: TextView? = null
    private var textCancel: TextView? = null

    private fun saveFontSize(size: Int) {
        settings?.saveTextSize(size)
    }

    private fun updateFontSize(size: Int) {
        saveFontSize(size)
        textSizeChangeListener.textChanged()
    }

    fun show() {
        settings = Preferences()
        // Prepares the preference store with the activity before it is read below or written by
        // saveFontSize.
        settings!!.getPreference(activity)

        val dialog = Dialog(activity)
        // Back presses and outside touches do not close the dialog, so only OK or Cancel dismiss
        // it.
        dialog.setCancelable(false)
        // The title feature must be requested before setContentView, or Android throws once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_text_size)
        textSizeGroup = dialog.findViewById(R.id.text_size_group1)
        radioButtonSmallText = dialog.findViewById(R.id.small_text_size)
        radioButtonMediumText = dialog.findViewById(R.id.medium_text_size)
        radioButtonLargeText = dialog.findViewById(R.id.large_text_size)
        textOk = dialog.findViewById(R.id.text_ok)
        textCancel = dialog.findViewById(R.id.text_cancel)

        // Changes only the pending size; nothing is saved until OK is pressed.
        textSizeGroup?.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.small_text_size -> {
                    size = FontSize.SMALL
                }

                R.id.medium_text_size -> {
                    size = FontSize.MEDIUM
                }

                R.id.large_text_size -> {
                    size = FontSize.LARGE
                }
            }
        }

        textOk?.setOnClickListener {
            updateFontSize(size)
            dialog.dismiss()
        }

        textCancel?.setOnClickListener {
            dialog.dismiss()
        }

        // Runs after the listener is attached, so this check also sets size through that listener.
        when (settings?.getTextSize()) {
            FontSize.SMALL -> {
                radioButtonSmallText?.isChecked = true
            }

            FontSize.MEDIUM -> {
                radioButtonMediumText?.isChecked = true
            }

            FontSize.LARGE -> {
                radioButtonLargeText?.isChecked = true
            }
        }
        dialog.show()
    }
}
