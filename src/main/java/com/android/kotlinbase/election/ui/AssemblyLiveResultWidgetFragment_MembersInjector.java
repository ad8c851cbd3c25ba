/*
 * Fills the injectable fields of an AssemblyLiveResultWidgetFragment for Dagger. It holds two
 * providers, and on each injectMembers call it pulls one value from each and writes it into the
 * fragment. The Android injector is set through the DaggerFragment helper first, then the view
 * model factory through this class's own static setter.
 */
package com.android.kotlinbase.election.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AssemblyLiveResultWidgetFragment_MembersInjector implements MembersInjector<AssemblyLiveResultWidgetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the providers. None is queried until injectMembers runs.
   */
  public AssemblyLiveResultWidgetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AssemblyLiveResultWidgetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AssemblyLiveResultWidgetFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AssemblyLiveResultWidgetFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null factory is stored as is. The
   * fragment's field must be visible from this package.
   */
  public static void injectViewModelFactory(AssemblyLiveResultWidgetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
