package com.android.kotlinbase.photolisting.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.photolanding.api.model.Category
import com.android.kotlinbase.photolanding.callbacks.PhotoLandingCallBacks

class CategoryAdapter(
    private val dataSet: List<Category>,
    val photoLandingCallBacks: PhotoLandingCallBacks,
    val id: String
) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {
    /**
     * Id of the selected category. It starts as id and changes only through updateId.
     */
    var catId: String = id

    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder).
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.tvCategory)
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_category, viewGroup, false)

        return ViewHolder(view)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        viewHolder.textView.text = dataSet[position].name

        // Padding is read before the background is replaced and put back afterwards, because
        // setting a drawable background can reset padding to the drawable's own.
        val pad_5dp = viewHolder.textView.paddingStart
        val pad_3dp = viewHolder.textView.paddingTop
        val pad_10dp = viewHolder.textView.paddingEnd
        val pad_5dp_ = viewHolder.textView.paddingBottom
        // Only the category whose id equals catId gets the filled background. All others get the
        // light one.
        if (dataSet[position].id == catId) {
            viewHolder.textView.background =
                ContextCompat.getDrawable(AajTakApplication.appContext, R.drawable.red_curved_bg)
        } else {
            viewHolder.textView.background =
                ContextCompat.getDrawable(AajTakApplication.appContext, R.drawable.light_red_curved_bg)
        }
        viewHolder.textView.setPadding(pad_5dp, pad_3dp, pad_10dp, pad_5dp_)
        // position is captured at bind time, and the click reports that position with its id and
        // name.
        viewHolder.textView.setOnClickListener {
            photoLandingCallBacks.onCategoryClick(
                position,
                dataSet[position].id,
                dataSet[position].name
            )
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = dataSet.size

    fun updateId(dataId: String) {
        catId = dataId
        // Every row is rebound so the old selection loses its highlight and the new one gains it.
        // catId is set first so the rebind reads the new value.
        notifyItemRangeChanged(0, dataSet.size)
    }

}
