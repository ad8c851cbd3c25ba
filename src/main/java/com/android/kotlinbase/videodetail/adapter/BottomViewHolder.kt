/*
 * Bare holder for chapter rows; BottomSheetAdapter finds child views by id.
 */
package com.android.kotlinbase.videodetail.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BottomViewHolder(itemView: View)
    :RecyclerView.ViewHolder(itemView)
