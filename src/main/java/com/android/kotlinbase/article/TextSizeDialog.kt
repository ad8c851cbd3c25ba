/*
 * Shows a modal dialog for picking small, medium or large article text. The radio group's listener
 * keeps the pending choice in size, and only OK saves it to preferences and notifies the listener;
 * Cancel discards it. Preferences are created inside show, so saving works only after show has
 * run.
 */
package com.android.kotlinbase.article

import android.app.Activity
import android.app.Dialog
import android.view.Window
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.adapter.viewholder.TextSizeChangeListener
import com.android.kotlinbase.preference.Preferences

class TextSizeDialog(private val activity: Activity,
                     private val textSizeChangeListener: TextSizeChangeListener) {
    private var textSizeGroup: RadioGroup? = null
    private var settings: Preferences? = null
    var radioButtonSmallText: RadioButton? = null
    var radioButtonMediumText: RadioButton? = null
    var radioButtonLargeText: RadioButton? = null
    private var textOk: TextView? = null
    private var textCancel: TextView? = null
    /**
     * Pending selection, saved only when OK is tapped; it stays 0 until a radio button is checked.
     */
    private var size = 0

    /**
     * Integer codes written to and read back from preferences by saveTextSize and getTextSize.
     */
    object FontSize {
        const val SMALL = 1
        const val MEDIUM = 2
        const val LARGE = 3
    }

    /**
     * Does nothing while settings is still null, that is before show has run.
     */
    private fun saveFontSize(size: Int) {
        settings?.saveTextSize(size)
    }

    private fun updateFontSize(size: Int) {
        saveFontSize(size)
        textSizeChangeListener.textChanged()
    }

    fun show() {
        settings = Preferences()
        settings?.getPreference(activity)
        val textSizeDialog = Dialog(activity)
        textSizeDialog.setCancelable(false)
        textSizeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        textSizeDialog.setContentView(R.layout.fragment_text_size)
        textSizeGroup = textSizeDialog.findViewById(R.id.text_size_group1)
        radioButtonSmallText = textSizeDialog.findViewById(R.id.small_text_size)
        radioButtonMediumText = textSizeDialog.findViewById(R.id.medium_text_size)
        radioButtonLargeText = textSizeDialog.findViewById(R.id.large_text_size)
        textOk = textSizeDialog.findViewById(R.id.text_ok)
        textCancel = textSizeDialog.findViewById(R.id.text_cancel)
        // Registered before the stored size is preselected below, so checking that button also
        // fires this listener and sets size. For example, a stored 3 checks the large button, size
        // becomes 3, and OK without changes saves 3 again.
        textSizeGroup?.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { radioGroup, i ->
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
                else -> return@OnCheckedChangeListener
            }
        })
        textOk?.setOnClickListener{
            updateFontSize(size)
            textSizeDialog.dismiss()
        }
        textCancel?.setOnClickListener {
            textSizeDialog.dismiss()
        }
        // A stored value outside 1 to 3 checks no button, so size stays 0 and OK would save 0.
        when (settings?.getTextSize()) {
            FontSize.SMALL -> radioButtonSmallText?.isChecked = true
            FontSize.MEDIUM -> radioButtonMediumText?.isChecked = true
            FontSize.LARGE -> radioButtonLargeText?.isChecked = true
        }
        textSizeDialog.show()
    }

}
