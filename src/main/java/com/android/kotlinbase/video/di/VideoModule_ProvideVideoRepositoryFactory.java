/*
 * Supplies a VideoRepository built by the VideoModule's provideVideoRepository. get takes three
 * dependencies from their providers on every call, in this order: the API fetcher, the landing
 * view-state converter and the widget view-state converter. The factory keeps no cache, so each
 * call returns whatever the module method returns at that time. The static provideVideoRepository
 * accepts dependencies that are already built, and create wraps the module and providers in a new
 * factory.
 */
package com.android.kotlinbase.video.di;

import javax.inject.Provider;

import com.android.kotlinbase.video.api.convertor.VideoLandingViewStateConverter;
import com.android.kotlinbase.video.api.convertor.WidgetViewStateConverter;
import com.android.kotlinbase.video.api.repository.VideoApiFetcherI;
import com.android.kotlinbase.video.api.repository.VideoRepository;

import dagger.internal.Preconditions;

public final class VideoModule_ProvideVideoRepositoryFactory implements Provider<VideoRepository> {
  private final VideoModule module;

  /**
   * Supplies the apiDataFetcher argument of the module method.
   */
  private final Provider<VideoApiFetcherI> videoApiFetcherIProvider;

  private final Provider<VideoLandingViewStateConverter> videoLandingViewStateConverterProvider;

  private final Provider<WidgetViewStateConverter> widgetViewStateConverterProvider;

  public VideoModule_ProvideVideoRepositoryFactory(VideoModule module,
      Provider<VideoApiFetcherI> videoApiFetcherIProvider,
      Provider<VideoLandingViewStateConverter> videoLandingViewStateConverterProvider,
      Provider<WidgetViewStateConverter> widgetViewStateConverterProvider) {
    this.module = module;
    this.videoApiFetcherIProvider = videoApiFetcherIProvider;
    this.videoLandingViewStateConverterProvider = videoLandingViewStateConverterProvider;
    this.widgetViewStateConverterProvider = widgetViewStateConverterProvider;
  }

  @Override
  public VideoRepository get() {
    // All three providers are resolved before the module method runs, so a failure in any of them
    // means no repository is built.
    return provideVideoRepository(module, videoApiFetcherIProvider.get(), videoLandingViewStateConverterProvider.get(), widgetViewStateConverterProvider.get());
  }

  public static VideoModule_ProvideVideoRepositoryFactory create(VideoModule module,
      Provider<VideoApiFetcherI> videoApiFetcherIProvider,
      Provider<VideoLandingViewStateConverter> videoLandingViewStateConverterProvider,
      Provider<WidgetViewStateConverter> widgetViewStateConverterProvider) {
    return new VideoModule_ProvideVideoRepositoryFactory(module, videoApiFetcherIProvider, videoLandingViewStateConverterProvider, widgetViewStateConverterProvider);
  }

  public static VideoRepository provideVideoRepository(VideoModule instance,
      VideoApiFetcherI apiDataFetcher, VideoLandingViewStateConverter videoLandingViewStateConverter,
      WidgetViewStateConverter widgetViewStateConverter) {
    // A null return from the module method becomes a NullPointerException here, so callers never
    // receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoRepository(apiDataFetcher, videoLandingViewStateConverter, widgetViewStateConverter));
  }
}
