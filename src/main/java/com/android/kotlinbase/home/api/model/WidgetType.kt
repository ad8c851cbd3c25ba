package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * The widget list is non-null, but being a var it can be reassigned.
 */
data class WidgetType(
    @field:e_2(name ="widget") var widget: List<Widget>
)
