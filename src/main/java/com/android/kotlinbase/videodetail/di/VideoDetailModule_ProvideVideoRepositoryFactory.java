/*
 * Supplies a VideoRepository by resolving three dependencies and passing them to
 * provideVideoRepository on the stored VideoDetailModule. On each call, get() takes one value from
 * every Provider in a fixed order: the fetcher, then the detail converter, then the widget
 * converter. It then delegates to the static provideVideoRepository, which rejects a null result
 * from the module.
 */
package com.android.kotlinbase.videodetail.di;

import javax.inject.Provider;

import com.android.kotlinbase.videodetail.api.converter.VideoDetailViewStateConverter;
import com.android.kotlinbase.videodetail.api.converter.WidgetViewStateConverter;
import com.android.kotlinbase.videodetail.api.repository.VideoApiFetcherI;
import com.android.kotlinbase.videodetail.api.repository.VideoRepository;

import dagger.internal.Preconditions;

public final class VideoDetailModule_ProvideVideoRepositoryFactory implements Provider<VideoRepository> {
  private final VideoDetailModule module;

  private final Provider<VideoApiFetcherI> videoApiFetcherIProvider;

  /**
   * Yields the VideoDetailViewStateConverter, which goes in as the second argument of
   * provideVideoRepository.
   */
  private final Provider<VideoDetailViewStateConverter> videoLandingViewStateConverterProvider;

  private final Provider<WidgetViewStateConverter> widgetViewStateConverterProvider;

  public VideoDetailModule_ProvideVideoRepositoryFactory(VideoDetailModule module,
      Provider<VideoApiFetcherI> videoApiFetcherIProvider,
      Provider<VideoDetailViewStateConverter> videoLandingViewStateConverterProvider,
      Provider<WidgetViewStateConverter> widgetViewStateConverterProvider) {
    this.module = module;
    this.videoApiFetcherIProvider = videoApiFetcherIProvider;
    this.videoLandingViewStateConverterProvider = videoLandingViewStateConverterProvider;
    this.widgetViewStateConverterProvider = widgetViewStateConverterProvider;
  }

  @Override
  public VideoRepository get() {
    // If any Provider's get() throws, the Providers after it are not called and no repository is
    // built.
    return provideVideoRepository(module, videoApiFetcherIProvider.get(), videoLandingViewStateConverterProvider.get(), widgetViewStateConverterProvider.get());
  }

  public static VideoDetailModule_ProvideVideoRepositoryFactory create(VideoDetailModule module,
      Provider<VideoApiFetcherI> videoApiFetcherIProvider,
      Provider<VideoDetailViewStateConverter> videoLandingViewStateConverterProvider,
      Provider<WidgetViewStateConverter> widgetViewStateConverterProvider) {
    return new VideoDetailModule_ProvideVideoRepositoryFactory(module, videoApiFetcherIProvider, videoLandingViewStateConverterProvider, widgetViewStateConverterProvider);
  }

  public static VideoRepository provideVideoRepository(VideoDetailModule instance,
      VideoApiFetcherI videoApiFetcherI,
      VideoDetailViewStateConverter videoDetailViewStateConverter,
      WidgetViewStateConverter widgetViewStateConverter) {
    // Arguments are forwarded unchanged in the module method's order, and a null repository from
    // the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoRepository(videoApiFetcherI, videoDetailViewStateConverter, widgetViewStateConverter));
  }
}
