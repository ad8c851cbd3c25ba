/*
 * Fills the fields of a VideoLandingFragment from five providers. injectMembers first sets the
 * Android injector through the DaggerFragment helper and the view model factory through the
 * BaseFragment helper. It then sets the fragment's own ads configuration, analytics manager and
 * adapter fields, so inherited members are set before the fragment's own. Each injectMembers call
 * asks each provider for a value once. The static inject methods let other code set a single field
 * directly.
 */
package com.android.kotlinbase.video;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.analytics.AnalyticsManager;
import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.video.data.VideoLandingAdapter;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

public final class VideoLandingFragment_MembersInjector implements MembersInjector<VideoLandingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AdsConfiguration> adsConfigurationProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<VideoLandingAdapter> recyclerviewAdapterProvider;

  public VideoLandingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdsConfiguration> adsConfigurationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VideoLandingAdapter> recyclerviewAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adsConfigurationProvider = adsConfigurationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.recyclerviewAdapterProvider = recyclerviewAdapterProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<VideoLandingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdsConfiguration> adsConfigurationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VideoLandingAdapter> recyclerviewAdapterProvider) {
    return new VideoLandingFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, adsConfigurationProvider, analyticsManagerProvider, recyclerviewAdapterProvider);
  }

  @Override
  public void injectMembers(VideoLandingFragment instance) {
    // Superclass members are set first, DaggerFragment then BaseFragment, through those classes'
    // own injector helpers rather than by direct field writes.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // These three fields are written directly from this package, so VideoLandingFragment must keep
    // them accessible here, that is, not private.
    injectAdsConfiguration(instance, adsConfigurationProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRecyclerviewAdapter(instance, recyclerviewAdapterProvider.get());
  }

  /**
   * Stores the argument with no null check, so a null value is kept as given.
   */
  public static void injectAdsConfiguration(VideoLandingFragment instance,
      AdsConfiguration adsConfiguration) {
    instance.adsConfiguration = adsConfiguration;
  }

  public static void injectAnalyticsManager(VideoLandingFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectRecyclerviewAdapter(VideoLandingFragment instance,
      VideoLandingAdapter recyclerviewAdapter) {
    instance.recyclerviewAdapter = recyclerviewAdapter;
  }
}
