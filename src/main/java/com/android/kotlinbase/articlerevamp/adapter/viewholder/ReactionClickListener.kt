/*
 * Callback reporting a selected reaction together with a position.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewholder

import com.android.kotlinbase.reactbutton.Reaction

interface ReactionClickListener {
  fun onReactionSection(reaction: Reaction, position: Int)
}
