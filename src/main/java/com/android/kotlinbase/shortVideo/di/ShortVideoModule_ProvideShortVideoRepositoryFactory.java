/*
 * Assembles the ShortVideoRepository from a VideoApiFetcherI, a ShortVideoViewStateConverter and a
 * ShortVideoDetailViewStateConverter. Providers for the three inputs are stored at construction.
 * get() resolves them and passes them to the static method, which calls ShortVideoModule.INSTANCE
 * and rejects null. The input types match what ShortVideoModule_ProvidesShortVideoFetcherFactory
 * and the two converter factories produce, so a repository sits at the end of a backend-to-fetcher
 * chain.
 */
package com.android.kotlinbase.shortVideo.di;

import javax.inject.Provider;

import com.android.kotlinbase.shortVideo.api.converter.ShortVideoDetailViewStateConverter;
import com.android.kotlinbase.shortVideo.api.converter.ShortVideoViewStateConverter;
import com.android.kotlinbase.shortVideo.api.repository.ShortVideoRepository;
import com.android.kotlinbase.shortVideo.api.repository.VideoApiFetcherI;

import dagger.internal.Preconditions;

public final class ShortVideoModule_ProvideShortVideoRepositoryFactory implements Provider<ShortVideoRepository> {
  private final Provider<VideoApiFetcherI> videoApiFetcherIProvider;

  private final Provider<ShortVideoViewStateConverter> shortVideoViewStateConverterProvider;

  private final Provider<ShortVideoDetailViewStateConverter> shortVideoDetailViewStateConverterProvider;

  public ShortVideoModule_ProvideShortVideoRepositoryFactory(
      Provider<VideoApiFetcherI> videoApiFetcherIProvider,
      Provider<ShortVideoViewStateConverter> shortVideoViewStateConverterProvider,
      Provider<ShortVideoDetailViewStateConverter> shortVideoDetailViewStateConverterProvider) {
    this.videoApiFetcherIProvider = videoApiFetcherIProvider;
    this.shortVideoViewStateConverterProvider = shortVideoViewStateConverterProvider;
    this.shortVideoDetailViewStateConverterProvider = shortVideoDetailViewStateConverterProvider;
  }

  @Override
  public ShortVideoRepository get() {
    // Every get() resolves all three providers, so each repository request repeats the lookups.
    // The argument order must match the parameter order of the module method.
    return provideShortVideoRepository(videoApiFetcherIProvider.get(), shortVideoViewStateConverterProvider.get(), shortVideoDetailViewStateConverterProvider.get());
  }

  public static ShortVideoModule_ProvideShortVideoRepositoryFactory create(
      Provider<VideoApiFetcherI> videoApiFetcherIProvider,
      Provider<ShortVideoViewStateConverter> shortVideoViewStateConverterProvider,
      Provider<ShortVideoDetailViewStateConverter> shortVideoDetailViewStateConverterProvider) {
    return new ShortVideoModule_ProvideShortVideoRepositoryFactory(videoApiFetcherIProvider, shortVideoViewStateConverterProvider, shortVideoDetailViewStateConverterProvider);
  }

  public static ShortVideoRepository provideShortVideoRepository(
      VideoApiFetcherI getShortVideoCase, ShortVideoViewStateConverter shortVideoConverter,
      ShortVideoDetailViewStateConverter shortVideoDetailConverter) {
    // The parameter named getShortVideoCase is the fetcher. A null return from the module ends in
    // a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNull(ShortVideoModule.INSTANCE.provideShortVideoRepository(getShortVideoCase, shortVideoConverter, shortVideoDetailConverter));
  }
}
