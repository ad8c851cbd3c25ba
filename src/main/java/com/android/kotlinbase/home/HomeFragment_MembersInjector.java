/*
 * Injects a HomeFragment's dependencies for Dagger. Five providers are kept from construction, and
 * each injectMembers call draws one value from each and writes it into the fragment. Inherited
 * fields are handled by the DaggerFragment and BaseFragment helpers. Only after that are the
 * fragment's own ads configuration, analytics manager and list adapter set through this class's
 * static setters.
 */
package com.android.kotlinbase.home;

import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.analytics.AnalyticsManager;
import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.home.adapter.HomeFragmentMainAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AdsConfiguration> adsConfigurationProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<HomeFragmentMainAdapter> recyclerviewAdapterProvider;

  /**
   * Holds the providers only. None is called here, so building the injector creates no adapter or
   * analytics object.
   */
  public HomeFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdsConfiguration> adsConfigurationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<HomeFragmentMainAdapter> recyclerviewAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adsConfigurationProvider = adsConfigurationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.recyclerviewAdapterProvider = recyclerviewAdapterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdsConfiguration> adsConfigurationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<HomeFragmentMainAdapter> recyclerviewAdapterProvider) {
    return new HomeFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, adsConfigurationProvider, analyticsManagerProvider, recyclerviewAdapterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Providers are asked in this order, superclass fields first, so any work a provider does when
    // asked happens in the same sequence.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdsConfiguration(instance, adsConfigurationProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // The adapter is whatever the provider returns for this call. Whether it is shared with other
    // fragments depends on the Dagger binding, not on this class.
    injectRecyclerviewAdapter(instance, recyclerviewAdapterProvider.get());
  }

  public static void injectAdsConfiguration(HomeFragment instance,
      AdsConfiguration adsConfiguration) {
    instance.adsConfiguration = adsConfiguration;
  }

  public static void injectAnalyticsManager(HomeFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Plain field assignment, so a null argument is stored as null.
   */
  public static void injectRecyclerviewAdapter(HomeFragment instance,
      HomeFragmentMainAdapter recyclerviewAdapter) {
    instance.recyclerviewAdapter = recyclerviewAdapter;
  }
}
