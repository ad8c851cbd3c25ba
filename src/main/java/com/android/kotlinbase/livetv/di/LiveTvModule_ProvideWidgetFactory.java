/*
 * Supplies a WidgetViewStateConverter from LiveTvModule.provideWidget, which takes no arguments.
 * Every get() calls the module method again, and a null return is rejected through Dagger's
 * Preconditions.
 */
package com.android.kotlinbase.livetv.di;

import javax.inject.Provider;

import com.android.kotlinbase.livetv.api.converter.WidgetViewStateConverter;

import dagger.internal.Preconditions;

public final class LiveTvModule_ProvideWidgetFactory implements Provider<WidgetViewStateConverter> {
  private final LiveTvModule module;

  public LiveTvModule_ProvideWidgetFactory(LiveTvModule module) {
    this.module = module;
  }

  public static LiveTvModule_ProvideWidgetFactory create(LiveTvModule module) {
    return new LiveTvModule_ProvideWidgetFactory(module);
  }

  public static WidgetViewStateConverter provideWidget(LiveTvModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWidget());
  }

  @Override
  public WidgetViewStateConverter get() {
    return provideWidget(module);
  }
}
