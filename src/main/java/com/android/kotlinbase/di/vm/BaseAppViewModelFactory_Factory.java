package com.android.kotlinbase.di.vm;

import ak.a_2;

import androidx.lifecycle.ViewModel;

import java.util.Map;

/**
 * Builds a BaseAppViewModelFactory from a map of view model classes to their creators.
 */
public final class BaseAppViewModelFactory_Factory implements a_2 {
  private final a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> creatorsProvider;

  public BaseAppViewModelFactory_Factory(
      a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  /**
   * Asks the provider for the map again and builds a new factory on each call. Nothing is cached
   * here.
   */
  @Override
  public BaseAppViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static BaseAppViewModelFactory_Factory create(
      a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> creatorsProvider) {
    return new BaseAppViewModelFactory_Factory(creatorsProvider);
  }

  public static BaseAppViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, a_2<ViewModel>> creators) {
    return new BaseAppViewModelFactory(creators);
  }
}
