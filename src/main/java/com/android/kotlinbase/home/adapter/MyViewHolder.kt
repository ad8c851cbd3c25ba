/*
 * Holds one short-video row's thumbnail, title and play button, looked up once when the holder is
 * built so binding code can reuse them without searching again.
 */
package com.android.kotlinbase.home.adapter

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R

class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val short_video_image: ImageView = itemView.findViewById(R.id.short_video_image)
    val short_video_title: TextView = itemView.findViewById(R.id.short_video_title)
    val short_video_btn: ImageButton = itemView.findViewById(R.id.play_btn)

}
