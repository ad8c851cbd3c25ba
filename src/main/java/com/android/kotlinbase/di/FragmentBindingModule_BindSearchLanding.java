/*
 * Connects SearchLandingFragment to dagger.android injection. The abstract method exposes the
 * subcomponent's Factory as a general AndroidInjector.Factory. Calling create with a fragment
 * returns an injector, and that injector's inject fills the fragment's members within fragment
 * scope.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.search.SearchLandingFragment;

import dagger.android.AndroidInjector;

/**
 * A class Dagger generates for a FragmentBindingModule binding.
 */
public abstract class FragmentBindingModule_BindSearchLanding {
    /**
     * Dagger 2 generates this subcomponet for the android injector.
     */
    @FragmentScoped
    public interface SearchLandingFragmentSubcomponent extends AndroidInjector<SearchLandingFragment> {
        /**
         * Receives the same fragment that was passed to create and sets its injected members.
         */
        @Override
        void inject(SearchLandingFragment instance);

        interface Factory extends AndroidInjector.Factory<SearchLandingFragment> {
            /**
             * Called once for each fragment being injected, so each fragment gets its own scoped
             * subcomponent.
             */
            @Override
            AndroidInjector<SearchLandingFragment> create(SearchLandingFragment instance);
        }
    }

    /**
     * The private constructor stops instantiation, so this class only holds declarations.
     */
    private FragmentBindingModule_BindSearchLanding() {
    }

    /**
     * Bind dagger.android.AndroidInjector.Factory with SearchLandingFragmentSubcomponent.Factory
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchLandingFragmentSubcomponent.Factory builder);
}
