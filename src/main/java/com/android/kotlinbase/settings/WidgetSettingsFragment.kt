/*
 * Widget settings screen that adds nothing of its own to BaseFragment.
 */
package com.android.kotlinbase.settings

import com.android.kotlinbase.base.BaseFragment

class WidgetSettingsFragment : BaseFragment()
