/*
 * Fills the injectable fields of a KeyCandidatesFragment after it is created. injectMembers first
 * gives the fragment its Android injector through the DaggerFragment base-class injector, then
 * sets its view-model factory. Each injectMembers call pulls fresh values from both providers, so
 * whether instances are shared depends on how those providers are scoped.
 */
package com.android.kotlinbase.election;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

public final class KeyCandidatesFragment_MembersInjector implements MembersInjector<KeyCandidatesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public KeyCandidatesFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<KeyCandidatesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new KeyCandidatesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(KeyCandidatesFragment instance) {
    // The base-class field is injected before the subclass field, so superclass members are filled
    // before the fragment's own.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay visible to this class in the same
   * package.
   */
  public static void injectViewModelFactory(KeyCandidatesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
