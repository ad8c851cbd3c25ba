/*
 * Fills a video listing fragment's injected fields from six Dagger providers, which create or the
 * constructor store. injectMembers pulls one value from each provider and hands it to the
 * fragment. The Android injector and view model factory go through the injectors of the fragment's
 * parent classes. The ad configuration, analytics, adapter and navigation fields go through this
 * class's own static setters.
 */
package com.android.kotlinbase.videolist;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.analytics.AnalyticsManager;
import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.navigation.NavigationController;
import com.android.kotlinbase.videolist.data.VideoListAdapter;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

public final class VideoListingFragment_MembersInjector implements MembersInjector<VideoListingFragment> {
  /**
   * Each provider is read once per injectMembers call, so whether a fragment gets a shared or a
   * new object depends on that provider's scope.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AdsConfiguration> adsConfigurationProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<VideoListAdapter> recyclerviewAdapterProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  /**
   * The arguments must come in this order, since create passes them straight through.
   */
  public VideoListingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdsConfiguration> adsConfigurationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VideoListAdapter> recyclerviewAdapterProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adsConfigurationProvider = adsConfigurationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.recyclerviewAdapterProvider = recyclerviewAdapterProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  /**
   * A static alias for the constructor that builds a new injector on every call.
   */
  public static MembersInjector<VideoListingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdsConfiguration> adsConfigurationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VideoListAdapter> recyclerviewAdapterProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new VideoListingFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, adsConfigurationProvider, analyticsManagerProvider, recyclerviewAdapterProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(VideoListingFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdsConfiguration(instance, adsConfigurationProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRecyclerviewAdapter(instance, recyclerviewAdapterProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * Each static setter writes the field directly, so these fields cannot be private. They can also
   * be called on their own to set a single field.
   */
  public static void injectAdsConfiguration(VideoListingFragment instance,
      AdsConfiguration adsConfiguration) {
    instance.adsConfiguration = adsConfiguration;
  }

  public static void injectAnalyticsManager(VideoListingFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectRecyclerviewAdapter(VideoListingFragment instance,
      VideoListAdapter recyclerviewAdapter) {
    instance.recyclerviewAdapter = recyclerviewAdapter;
  }

  public static void injectNavigationController(VideoListingFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
