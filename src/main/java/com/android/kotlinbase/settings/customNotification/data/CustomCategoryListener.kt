/*
 * Reports a tap on a notification category, with its selection state and position in the list.
 */
package com.android.kotlinbase.settings.customNotification.data

import com.android.kotlinbase.settings.customNotification.api.model.Category

interface CustomCategoryListener {
    fun onCategoryClicked(category: Category, isSelected: Boolean, position: Int)
}
