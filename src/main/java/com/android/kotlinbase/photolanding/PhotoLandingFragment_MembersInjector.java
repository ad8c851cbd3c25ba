/*
 * Populates a PhotoLandingFragment's injectable fields from six providers. injectMembers asks each
 * provider for a value once per call. It assigns the Android injector through
 * DaggerFragment_MembersInjector and the view model factory through BaseFragment_MembersInjector.
 * It then sets the analytics manager, list adapter, navigation controller and ads configuration
 * through this class's static setters. The static setters and create let callers fill single
 * fields, or get an injector, without calling the constructor.
 */
package com.android.kotlinbase.photolanding;

import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.analytics.AnalyticsManager;
import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.navigation.NavigationController;
import com.android.kotlinbase.photolanding.data.PhotoLandingAdapter;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoLandingFragment_MembersInjector implements MembersInjector<PhotoLandingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The adapter comes from its own provider, so whether fragments share an adapter depends on that
   * provider's scope, not on this class.
   */
  private final Provider<PhotoLandingAdapter> recyclerviewAdapterProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<AdsConfiguration> adsConfigurationProvider;

  public PhotoLandingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PhotoLandingAdapter> recyclerviewAdapterProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<AdsConfiguration> adsConfigurationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.recyclerviewAdapterProvider = recyclerviewAdapterProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.adsConfigurationProvider = adsConfigurationProvider;
  }

  public static MembersInjector<PhotoLandingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PhotoLandingAdapter> recyclerviewAdapterProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<AdsConfiguration> adsConfigurationProvider) {
    return new PhotoLandingFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsManagerProvider, recyclerviewAdapterProvider, navigationControllerProvider, adsConfigurationProvider);
  }

  /**
   * Each static setter writes the fragment's field directly, so those fields must stay non-private
   * and reachable from this package. No null check is made on the value being assigned.
   */
  public static void injectAdsConfiguration(PhotoLandingFragment instance,
      AdsConfiguration adsConfiguration) {
    instance.adsConfiguration = adsConfiguration;
  }

  public static void injectAnalyticsManager(PhotoLandingFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectNavigationController(PhotoLandingFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectRecyclerviewAdapter(PhotoLandingFragment instance,
      PhotoLandingAdapter recyclerviewAdapter) {
    instance.recyclerviewAdapter = recyclerviewAdapter;
  }

  @Override
  public void injectMembers(PhotoLandingFragment instance) {
    // Base-class fields are assigned before the fragment's own fields, following the order in
    // which the constructor received the providers.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each provider.get() runs here, at injection time, so a provider that builds new objects
    // yields fresh ones for every fragment injected.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRecyclerviewAdapter(instance, recyclerviewAdapterProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    // The ads configuration is assigned last. If any earlier provider throws, this field and any
    // still unassigned stay unset on the fragment.
    injectAdsConfiguration(instance, adsConfigurationProvider.get());
  }
}
