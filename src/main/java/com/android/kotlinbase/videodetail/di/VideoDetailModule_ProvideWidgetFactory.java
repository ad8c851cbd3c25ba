/*
 * Supplies the WidgetViewStateConverter by calling provideWidget on the stored VideoDetailModule
 * on each get(), with no other inputs. A caller that already holds the module can use the static
 * provideWidget and skip the factory object.
 */
package com.android.kotlinbase.videodetail.di;

import javax.inject.Provider;

import com.android.kotlinbase.videodetail.api.converter.WidgetViewStateConverter;

import dagger.internal.Preconditions;

public final class VideoDetailModule_ProvideWidgetFactory implements Provider<WidgetViewStateConverter> {
  private final VideoDetailModule module;

  public VideoDetailModule_ProvideWidgetFactory(VideoDetailModule module) {
    this.module = module;
  }

  @Override
  public WidgetViewStateConverter get() {
    return provideWidget(module);
  }

  public static VideoDetailModule_ProvideWidgetFactory create(VideoDetailModule module) {
    return new VideoDetailModule_ProvideWidgetFactory(module);
  }

  public static WidgetViewStateConverter provideWidget(VideoDetailModule instance) {
    // A null converter from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWidget());
  }
}
