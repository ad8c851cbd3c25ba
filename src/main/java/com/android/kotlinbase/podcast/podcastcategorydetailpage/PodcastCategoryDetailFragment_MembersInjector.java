/*
 * Fills the dependency fields of a PodcastCategoryDetailFragment from five providers fixed at
 * construction, so one injector can serve any number of fragments. injectMembers reads one value
 * from each provider and hands it on. The Android injector and the view-model factory go through
 * the injectors for the fragment's parent types. The analytics manager, list adapter and ads
 * configuration are written straight into the fragment's own fields by the static helpers below.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage;

import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.analytics.AnalyticsManager;
import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.data.PodcastCategoryDetailAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class PodcastCategoryDetailFragment_MembersInjector
    implements MembersInjector<PodcastCategoryDetailFragment> {
  /**
   * Each provider is read once per injectMembers call, so the fragment gets whatever its binding
   * yields at that moment; no value is cached in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PodcastCategoryDetailAdapter> recyclerviewAdapterProvider;

  private final Provider<AdsConfiguration> adsConfigurationProvider;

  public PodcastCategoryDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PodcastCategoryDetailAdapter> recyclerviewAdapterProvider,
      Provider<AdsConfiguration> adsConfigurationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.recyclerviewAdapterProvider = recyclerviewAdapterProvider;
    this.adsConfigurationProvider = adsConfigurationProvider;
  }

  /**
   * Wraps the constructor with the same five providers in the same order; all five have distinct
   * types, so a swapped argument fails to compile.
   */
  public static MembersInjector<PodcastCategoryDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PodcastCategoryDetailAdapter> recyclerviewAdapterProvider,
      Provider<AdsConfiguration> adsConfigurationProvider) {
    return new PodcastCategoryDetailFragment_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        analyticsManagerProvider,
        recyclerviewAdapterProvider,
        adsConfigurationProvider);
  }

  /**
   * Assigns the field directly, so adsConfiguration must be visible from this package; a null
   * argument is stored as is, with no check.
   */
  public static void injectAdsConfiguration(
      PodcastCategoryDetailFragment instance, AdsConfiguration adsConfiguration) {
    instance.adsConfiguration = adsConfiguration;
  }

  /**
   * Usable alone to set only the analytics manager, for example when a fragment needs just one
   * field replaced.
   */
  public static void injectAnalyticsManager(
      PodcastCategoryDetailFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectRecyclerviewAdapter(
      PodcastCategoryDetailFragment instance, PodcastCategoryDetailAdapter recyclerviewAdapter) {
    instance.recyclerviewAdapter = recyclerviewAdapter;
  }

  /**
   * Parent-type fields are set first, then the fragment's own fields. None of these steps checks
   * for null, so a provider that yields null leaves the matching field null.
   */
  @Override
  public void injectMembers(PodcastCategoryDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRecyclerviewAdapter(instance, recyclerviewAdapterProvider.get());
    injectAdsConfiguration(instance, adsConfigurationProvider.get());
  }
}
