/*
 * Bare holder for related-video cards; MoreVideoAdapter finds child views by id.
 */
package com.android.kotlinbase.videodetail.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class MyViewHolder(itemView: View)
    :RecyclerView.ViewHolder(itemView)
