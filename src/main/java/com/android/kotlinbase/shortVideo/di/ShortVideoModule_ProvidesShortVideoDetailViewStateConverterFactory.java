/*
 * Supplies the ShortVideoDetailViewStateConverter from ShortVideoModule.INSTANCE and fails with a
 * NullPointerException if the module returns null. The factory needs no inputs, so one shared
 * object serves all callers.
 */
package com.android.kotlinbase.shortVideo.di;

import javax.inject.Provider;

import com.android.kotlinbase.shortVideo.api.converter.ShortVideoDetailViewStateConverter;

import dagger.internal.Preconditions;

public final class ShortVideoModule_ProvidesShortVideoDetailViewStateConverterFactory implements Provider<ShortVideoDetailViewStateConverter> {
  @Override
  public ShortVideoDetailViewStateConverter get() {
    return providesShortVideoDetailViewStateConverter();
  }

  public static ShortVideoModule_ProvidesShortVideoDetailViewStateConverterFactory create() {
    // InstanceHolder is loaded only on first use, so the single factory is built lazily and
    // exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static ShortVideoDetailViewStateConverter providesShortVideoDetailViewStateConverter() {
    return Preconditions.checkNotNull(ShortVideoModule.INSTANCE.providesShortVideoDetailViewStateConverter());
  }

  private static final class InstanceHolder {
    private static final ShortVideoModule_ProvidesShortVideoDetailViewStateConverterFactory INSTANCE = new ShortVideoModule_ProvidesShortVideoDetailViewStateConverterFactory();
  }
}
