/*
 * Declares the Dagger subcomponent that injects CustomizationAppFeed, scoped by ActivityScoped,
 * together with a method that exposes its Factory as a general AndroidInjector.Factory, so a
 * dispatching injector can find it by class.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.ActivityScoped;
import com.android.kotlinbase.settings.CustomizationAppFeed;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class ActivityBindingModule_BindCustomizationAppFeed {
  private ActivityBindingModule_BindCustomizationAppFeed() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CustomizationAppFeedSubcomponent.Factory builder);

  @ActivityScoped
  public interface CustomizationAppFeedSubcomponent extends AndroidInjector<CustomizationAppFeed> {
    @Override
    void inject(CustomizationAppFeed instance);

    /**
     * create receives the instance to inject and returns the injector built for it.
     */
    interface Factory extends AndroidInjector.Factory<CustomizationAppFeed> {
      @Override
      AndroidInjector<CustomizationAppFeed> create(CustomizationAppFeed instance);
    }
  }
}
