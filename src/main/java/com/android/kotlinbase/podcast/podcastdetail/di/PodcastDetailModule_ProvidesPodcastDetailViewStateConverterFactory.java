/*
 * Dagger provider for PodcastDetailViewStateConverter, which the module builds from the app's
 * MireVanDataBase. get() resolves the database provider each time and rejects a null converter.
 */
package com.android.kotlinbase.podcast.podcastdetail.di;

import javax.inject.Provider;

import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.podcast.podcastdetail.api.convertor.PodcastDetailViewStateConverter;

import dagger.internal.Preconditions;

/**
 * The database provider is the converter's only dependency that comes from outside the module.
 */
public final class PodcastDetailModule_ProvidesPodcastDetailViewStateConverterFactory implements Provider<PodcastDetailViewStateConverter> {
  private final PodcastDetailModule module;

  private final Provider<MireVanDataBase> mireVanDataBaseProvider;

  public PodcastDetailModule_ProvidesPodcastDetailViewStateConverterFactory(PodcastDetailModule module,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    this.module = module;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
  }

  @Override
  public PodcastDetailViewStateConverter get() {
    // The database provider and the module method both run on every call.
    return providesPodcastDetailViewStateConverter(module, mireVanDataBaseProvider.get());
  }

  public static PodcastDetailModule_ProvidesPodcastDetailViewStateConverterFactory create(PodcastDetailModule module,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    return new PodcastDetailModule_ProvidesPodcastDetailViewStateConverterFactory(module, mireVanDataBaseProvider);
  }

  /**
   * Static form for callers that already hold the database; a null converter throws
   * NullPointerException.
   */
  public static PodcastDetailViewStateConverter providesPodcastDetailViewStateConverter(PodcastDetailModule instance, MireVanDataBase mireVanDataBase) {
    return Preconditions.checkNotNullFromProvides(instance.providesPodcastDetailViewStateConverter(mireVanDataBase));
  }
}
