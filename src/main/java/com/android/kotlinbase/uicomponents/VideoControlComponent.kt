/*
 * Compound view that inflates the player control layout into itself when created and adds no
 * behaviour.
 */
package com.android.kotlinbase.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.kotlinbase.R

class VideoControlComponent (context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet){

        init {
            View.inflate(context, R.layout.item_player_controls,this)
        }
    }
