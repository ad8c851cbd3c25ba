/*
 * Builds a ShortVideoRepository directly through its constructor from four inputs: a
 * VideoApiFetcherI, a list view-state converter, a detail view-state converter and an
 * AndroidSchedulingStrategyFactory. Unlike the module-backed factories, no null check is applied,
 * since a constructor result cannot be null. get() resolves each provider on every call and hands
 * the values to newInstance, so each call yields a new repository. create and the constructor only
 * store the providers.
 */
package com.android.kotlinbase.shortVideo.api.repository;

import javax.inject.Provider;

import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory;
import com.android.kotlinbase.shortVideo.api.converter.ShortVideoDetailViewStateConverter;
import com.android.kotlinbase.shortVideo.api.converter.ShortVideoViewStateConverter;

public final class ShortVideoRepository_Factory implements Provider {
  private final Provider<VideoApiFetcherI> videoApiFetcherIProvider;

  private final Provider<ShortVideoViewStateConverter> shortVideoViewStateConverterProvider;

  private final Provider<ShortVideoDetailViewStateConverter> shortVideoDetailViewStateConverterProvider;

  /**
   * Supplies the scheduling strategy factory that the repository receives as its last constructor
   * argument.
   */
  private final Provider<AndroidSchedulingStrategyFactory> schedulingStrategyFactoryProvider;

  public ShortVideoRepository_Factory(Provider<VideoApiFetcherI> videoApiFetcherIProvider,
      Provider<ShortVideoViewStateConverter> shortVideoViewStateConverterProvider,
      Provider<ShortVideoDetailViewStateConverter> shortVideoDetailViewStateConverterProvider,
      Provider<AndroidSchedulingStrategyFactory> schedulingStrategyFactoryProvider) {
    this.videoApiFetcherIProvider = videoApiFetcherIProvider;
    this.shortVideoViewStateConverterProvider = shortVideoViewStateConverterProvider;
    this.shortVideoDetailViewStateConverterProvider = shortVideoDetailViewStateConverterProvider;
    this.schedulingStrategyFactoryProvider = schedulingStrategyFactoryProvider;
  }

  @Override
  public ShortVideoRepository get() {
    // Providers are resolved in constructor-argument order. The two converter types differ, so the
    // compiler rejects a call that swaps them.
    return newInstance(videoApiFetcherIProvider.get(), shortVideoViewStateConverterProvider.get(), shortVideoDetailViewStateConverterProvider.get(), schedulingStrategyFactoryProvider.get());
  }

  public static ShortVideoRepository_Factory create(
      Provider<VideoApiFetcherI> videoApiFetcherIProvider,
      Provider<ShortVideoViewStateConverter> shortVideoViewStateConverterProvider,
      Provider<ShortVideoDetailViewStateConverter> shortVideoDetailViewStateConverterProvider,
      Provider<AndroidSchedulingStrategyFactory> schedulingStrategyFactoryProvider) {
    return new ShortVideoRepository_Factory(videoApiFetcherIProvider, shortVideoViewStateConverterProvider, shortVideoDetailViewStateConverterProvider, schedulingStrategyFactoryProvider);
  }

  /**
   * Builds a repository from values the caller already holds, outside the provider graph.
   */
  public static ShortVideoRepository newInstance(VideoApiFetcherI videoApiFetcherI,
      ShortVideoViewStateConverter shortVideoViewStateConverter,
      ShortVideoDetailViewStateConverter shortVideoDetailViewStateConverter,
      AndroidSchedulingStrategyFactory schedulingStrategyFactory) {
    return new ShortVideoRepository(videoApiFetcherI, shortVideoViewStateConverter, shortVideoDetailViewStateConverter, schedulingStrategyFactory);
  }
}
