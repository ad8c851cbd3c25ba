/*
 * Builds a BaseAppViewModelFactory from a map of ViewModel classes to their providers. It reads
 * that map from a held provider each time a factory is requested.
 */
package com.android.kotlinbase.di.vm;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

import java.util.Map;

public final class BaseAppViewModelFactory_Factory implements Provider {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public BaseAppViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  /**
   * Each call asks creatorsProvider for the map anew and builds a new factory, and nothing is
   * cached here.
   */
  @Override
  public BaseAppViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static BaseAppViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new BaseAppViewModelFactory_Factory(creatorsProvider);
  }

  public static BaseAppViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new BaseAppViewModelFactory(creators);
  }
}
