/*
 * Empty base view model with no members, so subclasses get only the behavior of the androidx
 * ViewModel.
 */
package com.android.kotlinbase.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
