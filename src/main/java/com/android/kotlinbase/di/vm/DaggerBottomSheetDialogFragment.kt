/*
 * Base class for bottom sheets that need Dagger members injection; subclasses inherit onAttach,
 * which fills @Inject fields from the injector found in the fragment's host chain.
 */
package com.android.kotlinbase.di.vm

import android.content.Context

import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

open class DaggerBottomSheetDialogFragment: BottomSheetDialogFragment() {
    @Inject
    lateinit var mChildFragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the fields are set before any superclass attach
        // logic runs.
        AndroidSupportInjection.inject(this) //This is called before onCreate()
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
