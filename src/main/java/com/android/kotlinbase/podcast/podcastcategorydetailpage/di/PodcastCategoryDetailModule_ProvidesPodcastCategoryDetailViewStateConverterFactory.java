/*
 * Supplies the view-state converter that the repository factory consumes, by calling the module's
 * providesPodcastCategoryDetailViewStateConverter with a MireVanDataBase and an AdsConfiguration.
 * Both inputs come from providers read once per get call; the module is held as a plain instance.
 * AdsConfiguration is also injected into the fragment, so the converter and the fragment each
 * receive a value from that same binding.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage.di;

import javax.inject.Provider;

import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.convertor.PodcastCategoryDetailViewStateConverter;

import dagger.internal.Preconditions;

public final class PodcastCategoryDetailModule_ProvidesPodcastCategoryDetailViewStateConverterFactory
    implements Provider<PodcastCategoryDetailViewStateConverter> {
  private final PodcastCategoryDetailModule module;

  private final Provider<MireVanDataBase> mireVanDataBaseProvider;

  private final Provider<AdsConfiguration> adsConfigurationProvider;

  public PodcastCategoryDetailModule_ProvidesPodcastCategoryDetailViewStateConverterFactory(
      PodcastCategoryDetailModule module,
      Provider<MireVanDataBase> mireVanDataBaseProvider,
      Provider<AdsConfiguration> adsConfigurationProvider) {
    this.module = module;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
    this.adsConfigurationProvider = adsConfigurationProvider;
  }

  public static
      PodcastCategoryDetailModule_ProvidesPodcastCategoryDetailViewStateConverterFactory
      create(
          PodcastCategoryDetailModule module,
          Provider<MireVanDataBase> mireVanDataBaseProvider,
          Provider<AdsConfiguration> adsConfigurationProvider) {
    return new PodcastCategoryDetailModule_ProvidesPodcastCategoryDetailViewStateConverterFactory(
        module, mireVanDataBaseProvider, adsConfigurationProvider);
  }

  /**
   * Passes the database first and the ads configuration second; a null converter from the module
   * causes a NullPointerException instead of being returned.
   */
  public static PodcastCategoryDetailViewStateConverter
      providesPodcastCategoryDetailViewStateConverter(
          PodcastCategoryDetailModule instance,
          MireVanDataBase mireVanDataBase,
          AdsConfiguration adsConfiguration) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesPodcastCategoryDetailViewStateConverter(
            mireVanDataBase, adsConfiguration));
  }

  /**
   * Nothing is cached here: every call reads both providers again and rebuilds the converter
   * through the module.
   */
  @Override
  public PodcastCategoryDetailViewStateConverter get() {
    return providesPodcastCategoryDetailViewStateConverter(
        module, mireVanDataBaseProvider.get(), adsConfigurationProvider.get());
  }
}
