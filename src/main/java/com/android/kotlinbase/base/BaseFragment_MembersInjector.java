package com.android.kotlinbase.base;

import androidx.lifecycle.w0_2;

import dagger.android.e_2;

import yi.a_2;

/**
 * Sets the injector and view model factory on a BaseFragment, reading each provider once per
 * injectMembers call.
 */
public final class BaseFragment_MembersInjector implements a_2<BaseFragment> {
  private final ak.a_2<e_2<Object>> androidInjectorProvider;

  private final ak.a_2<w0_2.b_2> viewModelFactoryProvider;

  public BaseFragment_MembersInjector(
      ak.a_2<e_2<Object>> androidInjectorProvider,
      ak.a_2<w0_2.b_2> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a_2<BaseFragment> create(
      ak.a_2<e_2<Object>> androidInjectorProvider,
      ak.a_2<w0_2.b_2> viewModelFactoryProvider) {
    return new BaseFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    dagger.android.support.e_2.a(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Also called by the BookMarkActivity and ArticleRevampPagerFragment injectors, which pass their
   * own instances as BaseFragment.
   */
  public static void injectViewModelFactory(BaseFragment instance, w0_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
