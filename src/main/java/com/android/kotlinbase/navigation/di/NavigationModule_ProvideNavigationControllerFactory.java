/*
 * Supplies a NavigationController from the module, with the module stored at construction as the
 * factory's sole state.
 */
package com.android.kotlinbase.navigation.di;

import javax.inject.Provider;

import com.android.kotlinbase.navigation.NavigationController;

import dagger.internal.Preconditions;

/**
 * Has no inputs besides the module, so each get() is a single call to provideNavigationController
 * wrapped by Preconditions.checkNotNullFromProvides.
 */
public final class NavigationModule_ProvideNavigationControllerFactory implements Provider<NavigationController> {
  /**
   * Set once and never replaced, so every get() on one factory consults the same module object.
   */
  private final NavigationModule module;

  public NavigationModule_ProvideNavigationControllerFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigationController get() {
    return provideNavigationController(module);
  }

  public static NavigationModule_ProvideNavigationControllerFactory create(NavigationModule module) {
    return new NavigationModule_ProvideNavigationControllerFactory(module);
  }

  public static NavigationController provideNavigationController(NavigationModule instance) {
    // A null from the module becomes a NullPointerException here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationController());
  }
}
