/*
 * Sets the two injectable fields of a BaseFragment from Dagger providers. The providers are kept
 * from construction, and injectMembers reads one value from each. The Android injector is assigned
 * through DaggerFragment's injector, and the view-model factory is assigned through
 * injectViewModelFactory in this class.
 */
package com.android.kotlinbase.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseFragment_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseFragment> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view-model factory is set after the inherited Android injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The ArticleRevampPagerFragment and BookMarkActivity injectors also call this to set the
   * inherited field, so changing its signature affects them too.
   */
  public static void injectViewModelFactory(BaseFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
