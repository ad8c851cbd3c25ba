package com.android.kotlinbase.base;

import androidx.lifecycle.w0_2;

import dagger.android.e_2;
import dagger.android.support.c_2;

import yi.a_2;

/**
 * Sets the injector and view model factory on a BaseActivity, reading each provider once per
 * injectMembers call.
 */
public final class BaseActivity_MembersInjector implements a_2<BaseActivity> {
  private final ak.a_2<e_2<Object>> androidInjectorProvider;

  private final ak.a_2<w0_2.b_2> viewModelFactoryProvider;

  public BaseActivity_MembersInjector(
      ak.a_2<e_2<Object>> androidInjectorProvider,
      ak.a_2<w0_2.b_2> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a_2<BaseActivity> create(
      ak.a_2<e_2<Object>> androidInjectorProvider,
      ak.a_2<w0_2.b_2> viewModelFactoryProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    c_2.a(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so other code can set the field without holding this injector; the field
   * must stay visible from this package.
   */
  public static void injectViewModelFactory(BaseActivity instance, w0_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
