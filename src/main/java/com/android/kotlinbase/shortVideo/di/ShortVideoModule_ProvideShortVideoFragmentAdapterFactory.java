/*
 * Supplies the ShortVideoPagerFragmentAdapter from ShortVideoModule.INSTANCE with a null check. It
 * is reachable through get() on one shared factory, or through a static call that needs no factory
 * at all.
 */
package com.android.kotlinbase.shortVideo.di;

import javax.inject.Provider;

import com.android.kotlinbase.shortVideo.ui.home.adapter.ShortVideoPagerFragmentAdapter;

import dagger.internal.Preconditions;

public final class ShortVideoModule_ProvideShortVideoFragmentAdapterFactory implements Provider<ShortVideoPagerFragmentAdapter> {
  @Override
  public ShortVideoPagerFragmentAdapter get() {
    return provideShortVideoFragmentAdapter();
  }

  public static ShortVideoModule_ProvideShortVideoFragmentAdapterFactory create() {
    // One instance serves every caller because the factory has no fields. InstanceHolder puts off
    // its creation until the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static ShortVideoPagerFragmentAdapter provideShortVideoFragmentAdapter() {
    return Preconditions.checkNotNull(ShortVideoModule.INSTANCE.provideShortVideoFragmentAdapter());
  }

  private static final class InstanceHolder {
    private static final ShortVideoModule_ProvideShortVideoFragmentAdapterFactory INSTANCE = new ShortVideoModule_ProvideShortVideoFragmentAdapterFactory();
  }
}
