/*
 * Supplies the ShortVideoViewStateConverter from ShortVideoModule.INSTANCE with a null check. The
 * factory takes no inputs, so create() returns one shared instance held by InstanceHolder.
 */
package com.android.kotlinbase.shortVideo.di;

import javax.inject.Provider;

import com.android.kotlinbase.shortVideo.api.converter.ShortVideoViewStateConverter;

import dagger.internal.Preconditions;

public final class ShortVideoModule_ProvidesShortVideoViewStateConverterFactory implements Provider<ShortVideoViewStateConverter> {
  @Override
  public ShortVideoViewStateConverter get() {
    // get() keeps nothing between calls and asks the module again each time, so whether the
    // converter is shared depends on the module.
    return providesShortVideoViewStateConverter();
  }

  public static ShortVideoModule_ProvidesShortVideoViewStateConverterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShortVideoViewStateConverter providesShortVideoViewStateConverter() {
    return Preconditions.checkNotNull(ShortVideoModule.INSTANCE.providesShortVideoViewStateConverter());
  }

  private static final class InstanceHolder {
    private static final ShortVideoModule_ProvidesShortVideoViewStateConverterFactory INSTANCE = new ShortVideoModule_ProvidesShortVideoViewStateConverterFactory();
  }
}
