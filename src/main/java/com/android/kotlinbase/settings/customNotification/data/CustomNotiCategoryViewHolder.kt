/*
 * Fills one category row: the title, a switch for selection and an icon loaded with Glide. When
 * the user toggles the switch, it logs an analytics event named after the new state and tells the
 * CustomCategoryListener. The isCategoryClick flag stays false while the switch is set from data,
 * so that this programmatic change is not reported as a user toggle.
 */
package com.android.kotlinbase.settings.customNotification.data

import android.util.Log

import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.databinding.RowCustomNotiCategoryBinding
import com.android.kotlinbase.settings.customNotification.api.model.Category
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics

import com.bumptech.glide.load.engine.DiskCacheStrategy

class CustomNotiCategoryViewHolder(
    val binding: RowCustomNotiCategoryBinding,
    val categoryListener: CustomCategoryListener,
) : RecyclerView.ViewHolder(
    binding.root
) {
    /**
     * A recycled row still has the previous bind's switch listener attached. Keeping this false
     * while isChecked is set stops that old listener from logging an event or calling the listener
     * for the wrong category.
     */
    var isCategoryClick: Boolean = false


    internal fun bindTo(
        category: Category, position: Int,
        categoryList: MutableList<Category>,
    ) {
        // Last state reported by the switch listener
        var isCheckedCatgeory = false

        // Bind Data
        category.catTitle?.let {
            binding.tvSettingsItem.text = it
        }

        isCategoryClick = false
        // The switch starts on only when state is exactly "selected", and the user can toggle it
        // only when type is "auto".
        binding.switchItem.isChecked = category.state == "selected"
        binding.switchItem.isEnabled = category.type == "auto"


        isCategoryClick = true
        // Each bind replaces the listener, so a toggle always reports the category and position
        // from the latest bind.
        binding.switchItem.setOnCheckedChangeListener { _, isChecked ->
            Log.e("CustomNoti", "bindTo 1====== $isCheckedCatgeory")
            isCheckedCatgeory = isChecked
            // Respond to switch being checked/unchecked
            if (isCategoryClick) {
                // The analytics event is logged before the listener is told, on every user toggle.
                logFirebaseCategorySelection(category, isChecked)
                categoryListener.onCategoryClicked(category, isCheckedCatgeory, position)
            }
        }

        // An empty icon is handled the same way as a null one.
        if (!category.icon.isNullOrEmpty()) {
            val mRequestOptions = RequestOptions()
                .transform(FitCenter())

            // Loads the icon as a bitmap scaled with FitCenter, cached on disk for both source and
            // result, with at_placeholder shown while it loads.
            Glide.with(itemView.context)
                .asBitmap()
                .load(category.icon)
                .apply(mRequestOptions.diskCacheStrategy(DiskCacheStrategy.ALL))
                .apply(
                    RequestOptions.placeholderOf(R.drawable.at_placeholder)
                )
                .into(binding.ivSettingsImg)
        } else {
            // Cancels any pending load and clears the image, so a recycled row does not keep the
            // icon of the category it showed before.
            Glide.with(itemView.context).clear(binding.ivSettingsImg)
            binding.ivSettingsImg.setImageDrawable(null)
        }
    }

    /**
     * Builds a new helper on each call. The event name is the state plus the title: "Sports"
     * checked gives "selected_Sports", and a null title gives "unselected_null" when unchecked.
     */
    private fun logFirebaseCategorySelection(data: Category, isChecked: Boolean) {
        val firebaseAnalyticsHelper = FirebaseAnalyticsHelper(
            FirebaseAnalytics.getInstance(
                AajTakApplication.appContext)
        )
        val eventString = if (isChecked) {
            "selected_${data.catTitle}"
        }
        else {
            "unselected_${data.catTitle}"
        }

        firebaseAnalyticsHelper.logEvent(eventString, null)
    }

}
