package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.visual_story.VisualStoryFragment;

import dagger.android.AndroidInjector;

/**
 * A class Dagger generates for a FragmentBindingModule binding.
 */
public abstract class FragmentBindingModule_BindVisualStory {
    /**
     * Dagger 2 generates this subcomponet for the android injector.
     */
    @FragmentScoped
    public interface VisualStoryFragmentSubcomponent extends AndroidInjector<VisualStoryFragment> {
        @Override
        void inject(VisualStoryFragment instance);

        /**
         * Creates the subcomponent per instance; the abstract binding below is declared against
         * this Factory.
         */
        interface Factory extends AndroidInjector.Factory<VisualStoryFragment> {
            @Override
            AndroidInjector<VisualStoryFragment> create(VisualStoryFragment instance);
        }
    }

    /**
     * Private constructor: this abstract holder is never instantiated or subclassed from outside.
     */
    private FragmentBindingModule_BindVisualStory() {
    }

    /**
     * Bind dagger.android.AndroidInjector.Factory with VisualStoryFragmentSubcomponent.Factory
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VisualStoryFragmentSubcomponent.Factory builder);
}
