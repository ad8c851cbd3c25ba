/*
 * Supplies a WidgetViewStateConverter by calling provideWidgetConverter on the held VideoModule on
 * each get; that module method takes no arguments, so the factory keeps only the module.
 */
package com.android.kotlinbase.video.di;

import javax.inject.Provider;

import com.android.kotlinbase.video.api.convertor.WidgetViewStateConverter;

import dagger.internal.Preconditions;

public final class VideoModule_ProvideWidgetConverterFactory implements Provider<WidgetViewStateConverter> {
  private final VideoModule module;

  public VideoModule_ProvideWidgetConverterFactory(VideoModule module) {
    this.module = module;
  }

  @Override
  public WidgetViewStateConverter get() {
    return provideWidgetConverter(module);
  }

  public static VideoModule_ProvideWidgetConverterFactory create(VideoModule module) {
    return new VideoModule_ProvideWidgetConverterFactory(module);
  }

  public static WidgetViewStateConverter provideWidgetConverter(VideoModule instance) {
    // A null return from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetConverter());
  }
}
