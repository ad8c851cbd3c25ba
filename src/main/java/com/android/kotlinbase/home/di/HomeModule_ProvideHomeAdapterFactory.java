/*
 * Returns the HomeFragmentMainAdapter from HomeModule.provideHomeAdapter, using only the module. A
 * new module call happens on every get(), because nothing is cached here.
 */
package com.android.kotlinbase.home.di;

import javax.inject.Provider;

import com.android.kotlinbase.home.adapter.HomeFragmentMainAdapter;

import dagger.internal.Preconditions;

public final class HomeModule_ProvideHomeAdapterFactory implements Provider<HomeFragmentMainAdapter> {
  private final HomeModule module;

  public HomeModule_ProvideHomeAdapterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeFragmentMainAdapter get() {
    return provideHomeAdapter(module);
  }

  public static HomeModule_ProvideHomeAdapterFactory create(HomeModule module) {
    return new HomeModule_ProvideHomeAdapterFactory(module);
  }

  public static HomeFragmentMainAdapter provideHomeAdapter(HomeModule instance) {
    // The null check turns a null adapter from the module into an immediate NullPointerException.
    return Preconditions.checkNotNull(instance.provideHomeAdapter());
  }
}
