/*
 * Fills a LiveTvFragment's injectable fields from six providers that are stored when the injector
 * is built. injectMembers takes one value from each provider and writes it straight into the
 * fragment. The inherited fields go first, through the DaggerFragment and BaseFragment injectors,
 * and the fragment's own fields follow through the static inject methods here. Those static
 * methods can also be called alone to set a single field. They only assign and do no checks, so a
 * null argument is stored as null.
 */
package com.android.kotlinbase.livetv;

import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper;
import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.analytics.AnalyticsManager;
import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.livetv.data.LiveTvAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class LiveTvFragment_MembersInjector implements MembersInjector<LiveTvFragment> {
  /**
   * Supplies the injector written into the inherited DaggerFragment field. Like the other five
   * providers, it is read only inside injectMembers and never during construction.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AdsConfiguration> adsConfigurationProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Feeds the fragment's recyclerviewAdapter field. It is asked once per injectMembers call, so
   * each injection receives whatever instance the provider hands out at that moment.
   */
  private final Provider<LiveTvAdapter> recyclerviewAdapterProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public LiveTvFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AdsConfiguration> adsConfigurationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LiveTvAdapter> recyclerviewAdapterProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adsConfigurationProvider = adsConfigurationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.recyclerviewAdapterProvider = recyclerviewAdapterProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  /**
   * Works like the constructor: providers are stored, not called, so no dependency is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<LiveTvFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AdsConfiguration> adsConfigurationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LiveTvAdapter> recyclerviewAdapterProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new LiveTvFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider,
        adsConfigurationProvider, analyticsManagerProvider, recyclerviewAdapterProvider, firebaseAnalyticsHelperProvider);
  }

  public static void injectAdsConfiguration(LiveTvFragment instance,
      AdsConfiguration adsConfiguration) {
    instance.adsConfiguration = adsConfiguration;
  }

  public static void injectAnalyticsManager(LiveTvFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectRecyclerviewAdapter(LiveTvFragment instance,
      LiveTvAdapter recyclerviewAdapter) {
    instance.recyclerviewAdapter = recyclerviewAdapter;
  }

  /**
   * Order runs from base class to subclass: the Android injector first, then the view model
   * factory through the base fragment's injector, then this fragment's own fields.
   */
  @Override
  public void injectMembers(LiveTvFragment instance) {
    // Each get() runs just before its own assignment. If a provider throws, the fields assigned
    // before it stay set and the later ones are left untouched.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdsConfiguration(instance, adsConfigurationProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRecyclerviewAdapter(instance, recyclerviewAdapterProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Runs last within injectMembers even though it sits below it. It writes the field directly, so
   * the field must be reachable from this package.
   */
  public static void injectFirebaseAnalyticsHelper(LiveTvFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
