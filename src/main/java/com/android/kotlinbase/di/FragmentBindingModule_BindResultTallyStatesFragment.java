/*
 * Connects ResultTallyStatesFragment to dagger.android injection. The abstract method exposes the
 * subcomponent's Factory as a general AndroidInjector.Factory. Calling create with a fragment
 * returns an injector, and that injector's inject fills the fragment's members, with
 * FragmentScoped bindings shared only within that subcomponent.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.livetally.rajyasabha.ResultTallyStatesFragment;

import dagger.android.AndroidInjector;

/**
 * A class Dagger generates for a FragmentBindingModule binding.
 */
public abstract class FragmentBindingModule_BindResultTallyStatesFragment {
    /**
     * Dagger 2 generates this subcomponet for the android injector.
     */
    @FragmentScoped
    public interface ResultTallyStatesFragmentSubcomponent extends AndroidInjector<ResultTallyStatesFragment> {
        /**
         * Receives the same fragment that was passed to create and sets its injected members.
         */
        @Override
        void inject(ResultTallyStatesFragment instance);

        interface Factory extends AndroidInjector.Factory<ResultTallyStatesFragment> {
            /**
             * Called once for each fragment being injected, so each fragment gets its own scoped
             * subcomponent.
             */
            @Override
            AndroidInjector<ResultTallyStatesFragment> create(ResultTallyStatesFragment instance);
        }
    }

    /**
     * The private constructor stops instantiation, so this class only holds declarations.
     */
    private FragmentBindingModule_BindResultTallyStatesFragment() {
    }

    /**
     * Bind dagger.android.AndroidInjector.Factory with ResultTallyStatesFragmentSubcomponent.Factory
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResultTallyStatesFragmentSubcomponent.Factory builder);
}
