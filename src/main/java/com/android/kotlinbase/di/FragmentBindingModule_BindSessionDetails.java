/*
 * Connects SessionDetailFragment to dagger.android injection. The abstract method exposes the
 * subcomponent's Factory as a general AndroidInjector.Factory. Calling create with a fragment
 * returns an injector, and that injector's inject fills the fragment's members within fragment
 * scope.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.sessionDetails.SessionDetailFragment;

import dagger.android.AndroidInjector;

/**
 * A class Dagger generates for a FragmentBindingModule binding.
 */
public abstract class FragmentBindingModule_BindSessionDetails {
    /**
     * Dagger 2 generates this subcomponet for the android injector.
     */
    @FragmentScoped
    public interface SessionDetailFragmentSubcomponent extends AndroidInjector<SessionDetailFragment> {
        /**
         * Receives the same fragment that was passed to create and sets its injected members.
         */
        @Override
        void inject(SessionDetailFragment instance);

        interface Factory extends AndroidInjector.Factory<SessionDetailFragment> {
            /**
             * Called once for each fragment being injected, so each fragment gets its own scoped
             * subcomponent.
             */
            @Override
            AndroidInjector<SessionDetailFragment> create(SessionDetailFragment instance);
        }
    }

    /**
     * The private constructor stops instantiation, so this class only holds declarations.
     */
    private FragmentBindingModule_BindSessionDetails() {
    }

    /**
     * Bind dagger.android.AndroidInjector.Factory with SessionDetailFragmentSubcomponent.Factory
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SessionDetailFragmentSubcomponent.Factory builder);
}
