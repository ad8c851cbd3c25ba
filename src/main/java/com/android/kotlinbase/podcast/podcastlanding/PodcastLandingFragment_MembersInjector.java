/*
 * Fills a PodcastLandingFragment's injected fields from six Dagger providers. The constructor or
 * create keeps the providers. injectMembers then takes one value from each and writes it into the
 * fragment. It sets the superclass fields first (the Android injector through DaggerFragment's
 * injector and the view-model factory through BaseFragment's), then the fragment's ads
 * configuration, database, analytics manager and list adapter. The static inject methods each
 * assign a single field, so a field can be set without building this injector.
 */
package com.android.kotlinbase.podcast.podcastlanding;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.analytics.AnalyticsManager;
import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.podcast.podcastlanding.data.PodcastLandingAdapter;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

public final class PodcastLandingFragment_MembersInjector implements MembersInjector<PodcastLandingFragment> {
  /**
   * Its value ends up in the Android injector field that DaggerFragment's member injector assigns.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Assigned through BaseFragment's member injector so the fragment can build its view models.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AdsConfiguration> adsConfigurationProvider;

  private final Provider<MireVanDataBase> mireVanDataBaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PodcastLandingAdapter> recyclerviewAdapterProvider;

  /**
   * Only stores the providers; none is called until injectMembers.
   */
  public PodcastLandingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdsConfiguration> adsConfigurationProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PodcastLandingAdapter> recyclerviewAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adsConfigurationProvider = adsConfigurationProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.recyclerviewAdapterProvider = recyclerviewAdapterProvider;
  }

  public static MembersInjector<PodcastLandingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdsConfiguration> adsConfigurationProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PodcastLandingAdapter> recyclerviewAdapterProvider) {
    // Each call builds a new injector around the given providers and shares nothing else with
    // other injectors.
    return new PodcastLandingFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, adsConfigurationProvider, mireVanDataBaseProvider, analyticsManagerProvider, recyclerviewAdapterProvider);
  }

  public static void injectMireVanDataBase(PodcastLandingFragment instance, MireVanDataBase mireVanDataBase) {
    // A direct field write, so the field cannot be private; a null argument is stored unchanged.
    instance.mireVanDataBase = mireVanDataBase;
  }

  public static void injectAdsConfiguration(PodcastLandingFragment instance,
      AdsConfiguration adsConfiguration) {
    instance.adsConfiguration = adsConfiguration;
  }

  public static void injectAnalyticsManager(PodcastLandingFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectRecyclerviewAdapter(PodcastLandingFragment instance,
      PodcastLandingAdapter recyclerviewAdapter) {
    instance.recyclerviewAdapter = recyclerviewAdapter;
  }

  /**
   * Providers are called once per injection in this order: Android injector, view-model factory,
   * ads configuration, database, analytics manager, adapter. Whether two fragments share an
   * instance depends on each provider's scoping, not on this method.
   */
  @Override
  public void injectMembers(PodcastLandingFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    com.android.kotlinbase.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdsConfiguration(instance, adsConfigurationProvider.get());
    injectMireVanDataBase(instance, mireVanDataBaseProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRecyclerviewAdapter(instance, recyclerviewAdapterProvider.get());
  }
}
