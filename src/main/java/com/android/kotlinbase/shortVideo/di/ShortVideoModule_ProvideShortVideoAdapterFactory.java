/*
 * Supplies the ShortVideoPagerAdapter from ShortVideoModule.INSTANCE. Both get() and the static
 * method route to the same call, and a null result is rejected.
 */
package com.android.kotlinbase.shortVideo.di;

import javax.inject.Provider;

import com.android.kotlinbase.shortVideo.ui.home.adapter.ShortVideoPagerAdapter;

import dagger.internal.Preconditions;

public final class ShortVideoModule_ProvideShortVideoAdapterFactory implements Provider<ShortVideoPagerAdapter> {
  @Override
  public ShortVideoPagerAdapter get() {
    return provideShortVideoAdapter();
  }

  public static ShortVideoModule_ProvideShortVideoAdapterFactory create() {
    // The factory holds no state, so every caller of create() gets the same instance. The JVM
    // builds it once, when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static ShortVideoPagerAdapter provideShortVideoAdapter() {
    return Preconditions.checkNotNull(ShortVideoModule.INSTANCE.provideShortVideoAdapter());
  }

  private static final class InstanceHolder {
    private static final ShortVideoModule_ProvideShortVideoAdapterFactory INSTANCE = new ShortVideoModule_ProvideShortVideoAdapterFactory();
  }
}
