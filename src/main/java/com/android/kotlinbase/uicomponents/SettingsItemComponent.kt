/*
 * Settings row that shows a label, an optional icon, value text, an optional switch and an
 * optional right arrow. setData fills every part and rewires both listeners on each call, so a
 * reused row shows only the latest data. The switch reports only changes the user pressed to
 * switchSettings, and a click anywhere on the row goes to onClickListner.
 */
package com.android.kotlinbase.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.kotlinbase.R
import com.android.kotlinbase.preference.Preferences

class SettingsItemComponent(context : Context, attributeSet: AttributeSet) : ConstraintLayout(context,attributeSet) {
    val pref : Preferences
    init {
        // Loads the stored preferences from the context when the row is created.
        pref= Preferences()
        pref.getPreference(context)
        View.inflate(context, R.layout.settings_item_layout,this)
        findViewById<ConstraintLayout>(R.id.settingItemLayout).isClickable = true
    }

    fun setData(itemName: String, itemImage: Int?, isSwitchAvailable : Boolean, itemText : String, switchOn: Boolean,rightArrowVisibility: Boolean,switchSettings: SwitchSettings){
        findViewById<TextView>(R.id.tvSettingsItem).text = itemName
        // A null image hides the icon, so a reused row does not keep an earlier icon.
        itemImage?.let {
            findViewById<ImageView>(R.id.ivSettingsImg).setImageResource(it)
            findViewById<ImageView>(R.id.ivSettingsImg).visibility = View.VISIBLE
        } ?: run {
            findViewById<ImageView>(R.id.ivSettingsImg).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tvItem).visibility=View.VISIBLE
        findViewById<TextView>(R.id.tvItem).text = itemText
        // The old listener is removed before isChecked is set, so applying switchOn does not fire
        // the callback of an earlier binding.
        findViewById<SwitchCompat>(R.id.switchItem).setOnCheckedChangeListener(null)
        findViewById<SwitchCompat>(R.id.switchItem).isChecked = switchOn
        if(isSwitchAvailable) {
            findViewById<SwitchCompat>(R.id.switchItem).visibility=View.VISIBLE
        }else{
            findViewById<SwitchCompat>(R.id.switchItem).visibility = View.GONE
        }
        if(rightArrowVisibility) {
            findViewById<ImageView>(R.id.ivRightImg).visibility=View.VISIBLE
        }else{
            findViewById<ImageView>(R.id.ivRightImg).visibility=View.GONE
        }

        // When a change that was not pressed is undone, resetting to switchOn fires this listener
        // once more with that value; it sets the same state again and stops there.
        findViewById<SwitchCompat>(R.id.switchItem).setOnCheckedChangeListener { buttonView, isChecked ->
            if (findViewById<SwitchCompat>(R.id.switchItem).isPressed) {
                // only changes made by the user are reported; any other change restores the given state
                switchSettings.onSwitchChanged(isChecked)
            }else {
                findViewById<SwitchCompat>(R.id.switchItem).isChecked = switchOn
            }
        }

        // The row click is separate from the switch, so tapping the row and toggling the switch
        // reach different callbacks.
        findViewById<ConstraintLayout>(R.id.settingItemLayout).setOnClickListener{
            switchSettings.onClickListner()
        }
    }
}
