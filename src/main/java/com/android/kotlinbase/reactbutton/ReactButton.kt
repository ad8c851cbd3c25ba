/*
 * Shows one reaction's text and colour on the button. setReactions stores the list and chooses
 * which reaction to show. The long-click listener set in init opens a dialog with one icon per
 * reaction. Tapping an icon shows that reaction, tells the change listener and closes the dialog.
 * The dialog state listener hears when the dialog opens and closes.
 */
package com.android.kotlinbase.reactbutton

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import com.bumptech.glide.Glide

/**
 * A button that shows the current reaction; a long click opens a picker with every reaction,
 * and picking one makes it current and tells the change listener.
 */
class ReactButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    interface OnReactionDialogStateListener {
        fun onDialogOpened()

        fun onDialogDismiss()
    }

    fun interface OnReactionChangeListener {
        fun onReactionChange(reaction: Reaction)
    }

    private var reactions: List<Reaction> = emptyList()
    private var currentReaction: Reaction? = null
    private var reactionTooltip = false
    private var dynamicPosition = false
    private var changeListener: OnReactionChangeListener? = null
    private var stateListener: ReactionDialogStateListener? = null
    /**
     * This is read each time the picker opens, so a change applies to the next dialog; window dim
     * takes values from 0 to 1.
     */
    var dimAmount = 0.5f

    var defaultReaction: Reaction? = null
        set(value) {
            field = value
            // A default set after any reaction has appeared is stored but not shown, because
            // currentReaction never goes back to null.
            if (currentReaction == null && value != null) showReaction(value)
        }

    init {
        setOnLongClickListener {
            showReactionsDialog()
            // Returning true consumes the long press, so the normal click does not also fire.
            true
        }
    }

    fun setReactions(vararg reactions: Reaction) {
        // The reaction shown is the first one marked selected, else the one already shown, else
        // the default; if all three are null the button stays as it was.
        this.reactions = reactions.toList()
        (reactions.firstOrNull { it.isSelected } ?: currentReaction ?: defaultReaction)?.let { showReaction(it) }
    }

    fun setEnableReactionTooltip(enable: Boolean) {
        reactionTooltip = enable
    }

    fun enableReactionDialogDynamicPosition(enable: Boolean) {
        dynamicPosition = enable
    }

    fun setOnReactionChangeListener(listener: OnReactionChangeListener) {
        changeListener = listener
    }

    fun setOnReactionDialogStateListener(listener: ReactionDialogStateListener) {
        stateListener = listener
    }

    private fun showReaction(reaction: Reaction) {
        currentReaction = reaction
        text = reaction.reactText
        // parseColor throws on a malformed colour string; runCatching swallows that, so the text
        // still changes and the old colour stays.
        runCatching { setTextColor(Color.parseColor(reaction.reactTextColor)) }
    }

    private fun showReactionsDialog() {
        if (reactions.isEmpty()) return
        val dialog = Dialog(context)
        val row = LinearLayout(context).apply { gravity = Gravity.CENTER }
        reactions.forEach { reaction ->
            val icon = ImageView(context)
            // Raw resources play as animated GIFs through Glide; other resources are set as static
            // images.
            if (resources.getResourceTypeName(reaction.reactIconId) == "raw") {
                Glide.with(context).asGif().load(reaction.reactIconId).into(icon)
            } else {
                icon.setImageResource(reaction.reactIconId)
            }
            if (reactionTooltip) icon.tooltipText = reaction.reactType
            icon.setOnClickListener {
                showReaction(reaction)
                changeListener?.onReactionChange(reaction)
                dialog.dismiss()
            }
            // Each icon is a square a finger can tap: the dialog's row wraps its icons.
            val size = height.coerceAtLeast((40 * resources.displayMetrics.density).toInt())
            // At density 2.0 the minimum is 80 px, so a 60 px button gives 80 px icons and a 120
            // px button gives 120 px icons.
            row.addView(icon, LinearLayout.LayoutParams(size, size))
        }
        dialog.setContentView(row)
        dialog.window?.setDimAmount(dimAmount)
        if (dynamicPosition) {
            val location = IntArray(2).also { getLocationOnScreen(it) }
            dialog.window?.attributes = dialog.window?.attributes?.apply {
                gravity = Gravity.TOP or Gravity.START
                // Places the window one button-height above the button's top: a button at y 900
                // that is 120 px tall puts it at y 780.
                y = location[1] - this@ReactButton.height
            }
        }
        dialog.setOnDismissListener { stateListener?.onDialogDismiss() }
        dialog.show()
        stateListener?.onDialogShow()
    }
}
