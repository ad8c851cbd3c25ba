/*
 * Toolbar view that inflates the toolbar layout; setData shows a title with the comment, bookmark
 * and share icons hidden and the divider shown.
 */
package com.android.kotlinbase.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.kotlinbase.R

class ToolbarItemComponent(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context,attributeSet) {
    init {
        View.inflate(context,R.layout.layout_toolbar,this)
    }
    /**
     * Each call hides the three action icons, whatever state they were in.
     */
    fun setData(tbName:String){
        findViewById<TextView>(R.id.tbText).text= tbName
        findViewById<ImageView>(R.id.tbCommentIcon).visibility=View.GONE
        findViewById<ImageView>(R.id.tbBookMarkIcon).visibility=View.GONE
        findViewById<ImageView>(R.id.tbShareIcon).visibility=View.GONE
        findViewById<View>(R.id.toolbarDivider).visibility=View.VISIBLE
    }
}
