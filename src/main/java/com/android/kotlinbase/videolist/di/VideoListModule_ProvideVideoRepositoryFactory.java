/*
 * Supplies a video repository by passing a fetcher and two view state converters to the module's
 * provideVideoRepository: the listing converter and the small listing converter. Each get asks
 * every provider for a value before the module call, so sharing depends on those providers'
 * scopes.
 */
package com.android.kotlinbase.videolist.di;

import com.android.kotlinbase.videolist.api.convertor.VideolistingSmallViewStateConverter;
import com.android.kotlinbase.videolist.api.convertor.VideolistingViewStateConverter;
import com.android.kotlinbase.videolist.api.repository.VideoApiFetcherI;
import com.android.kotlinbase.videolist.api.repository.VideoRepository;
import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class VideoListModule_ProvideVideoRepositoryFactory implements Provider<VideoRepository> {
  private final VideoListModule module;

  /**
   * The three providers are held unresolved, so nothing is built until get runs.
   */
  private final Provider<VideoApiFetcherI> videoApiFetcherIProvider;

  private final Provider<VideolistingViewStateConverter> videoLandingViewStateConverterProvider;

  private final Provider<VideolistingSmallViewStateConverter> videolistingSmallViewStateConverterProvider;

  public VideoListModule_ProvideVideoRepositoryFactory(VideoListModule module, Provider<VideoApiFetcherI> videoApiFetcherIProvider, Provider<VideolistingViewStateConverter> videoLandingViewStateConverterProvider, Provider<VideolistingSmallViewStateConverter> videolistingSmallViewStateConverterProvider) {
    this.module = module;
    this.videoApiFetcherIProvider = videoApiFetcherIProvider;
    this.videoLandingViewStateConverterProvider = videoLandingViewStateConverterProvider;
    this.videolistingSmallViewStateConverterProvider = videolistingSmallViewStateConverterProvider;
  }

  @Override
  public VideoRepository get() {
    // The providers resolve left to right: the fetcher, then the listing converter, then the small
    // converter. A failure in any of them stops the build before the module is called.
    return provideVideoRepository(module, videoApiFetcherIProvider.get(), videoLandingViewStateConverterProvider.get(), videolistingSmallViewStateConverterProvider.get());
  }

  public static VideoListModule_ProvideVideoRepositoryFactory create(VideoListModule module, Provider<VideoApiFetcherI> videoApiFetcherIProvider, Provider<VideolistingViewStateConverter> videoLandingViewStateConverterProvider, Provider<VideolistingSmallViewStateConverter> videolistingSmallViewStateConverterProvider) {
    return new VideoListModule_ProvideVideoRepositoryFactory(module, videoApiFetcherIProvider, videoLandingViewStateConverterProvider, videolistingSmallViewStateConverterProvider);
  }

  public static VideoRepository provideVideoRepository(VideoListModule instance, VideoApiFetcherI videoApiFetcherI, VideolistingViewStateConverter videoLandingViewStateConverter, VideolistingSmallViewStateConverter videolistingSmallViewStateConverter) {
    // A null result from the module makes checkNotNullFromProvides throw a NullPointerException
    // instead of handing null to the injector.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoRepository(videoApiFetcherI, videoLandingViewStateConverter, videolistingSmallViewStateConverter));
  }
}
