/*
 * Holds a row that binds no data and only shows its layout.
 */
package app.home.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PlaceholderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind() {
    }
}
