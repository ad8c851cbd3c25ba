/*
 * Supplies LiveBlogStateConverter to Dagger. get() reads the ads configuration from its provider
 * and passes it, with the stored module, to provideLiveBlogViewStateConverter, which calls the
 * module's method of that name.
 */
package com.android.kotlinbase.liveBlog.di;

import javax.inject.Provider;

import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.liveBlog.api.converter.LiveBlogStateConverter;

import dagger.internal.Preconditions;

public final class LiveBlogModule_ProvideLiveBlogViewStateConverterFactory implements Provider<LiveBlogStateConverter> {
  private final LiveBlogModule module;

  private final Provider<AdsConfiguration> adsConfigurationProvider;

  public LiveBlogModule_ProvideLiveBlogViewStateConverterFactory(LiveBlogModule module,
      Provider<AdsConfiguration> adsConfigurationProvider) {
    this.module = module;
    this.adsConfigurationProvider = adsConfigurationProvider;
  }

  @Override
  public LiveBlogStateConverter get() {
    return provideLiveBlogViewStateConverter(module, adsConfigurationProvider.get());
  }

  public static LiveBlogModule_ProvideLiveBlogViewStateConverterFactory create(LiveBlogModule module,
      Provider<AdsConfiguration> adsConfigurationProvider) {
    return new LiveBlogModule_ProvideLiveBlogViewStateConverterFactory(module, adsConfigurationProvider);
  }

  /**
   * This throws when the module returns null, so get() never hands back a null converter.
   */
  public static LiveBlogStateConverter provideLiveBlogViewStateConverter(LiveBlogModule instance, AdsConfiguration adsConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideLiveBlogViewStateConverter(adsConfiguration));
  }
}
