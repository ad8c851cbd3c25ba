/*
 * An activity that adds no behavior of its own to what BaseActivity provides.
 */
package com.android.kotlinbase.onboarding

import com.android.kotlinbase.base.BaseActivity

class OnboardingActivity : BaseActivity()
