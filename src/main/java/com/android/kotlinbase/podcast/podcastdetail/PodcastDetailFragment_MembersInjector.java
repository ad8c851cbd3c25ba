/*
 * Fills the injected fields of a PodcastDetailFragment from six providers. The constructor or
 * create only stores the providers. injectMembers then takes one value from each provider and
 * assigns it: first the inherited fields, through the DaggerFragment and BaseFragment helpers,
 * then the fragment's own four fields, through this class's static setters. Each static setter can
 * also be called alone to set a single field.
 */
package com.android.kotlinbase.podcast.podcastdetail;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;
import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.analytics.AnalyticsManager;
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper;
import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.podcast.podcastdetail.data.PodcastDetailAdapter;
import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class PodcastDetailFragment_MembersInjector implements MembersInjector<PodcastDetailFragment> {
  /**
   * Each provider field is read only in injectMembers, where get is called once per provider per
   * injection.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AdsConfiguration> adsConfigurationProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PodcastDetailAdapter> recyclerviewAdapterProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  /**
   * The constructor resolves nothing, so the dependencies are obtained only when injectMembers
   * runs, not when this injector is built.
   */
  public PodcastDetailFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdsConfiguration> adsConfigurationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PodcastDetailAdapter> recyclerviewAdapterProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adsConfigurationProvider = adsConfigurationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.recyclerviewAdapterProvider = recyclerviewAdapterProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  /**
   * A static entry point that does the same as the constructor and takes its arguments in the same
   * order.
   */
  public static MembersInjector<PodcastDetailFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdsConfiguration> adsConfigurationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PodcastDetailAdapter> recyclerviewAdapterProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new PodcastDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, adsConfigurationProvider, analyticsManagerProvider, recyclerviewAdapterProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(PodcastDetailFragment instance) {
    // Fills the field that DaggerFragment declares, through that class's own injector helper
    // rather than by direct assignment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The BaseFragment viewModelFactory field is also set through its base helper, so this class
    // never touches inherited fields directly.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdsConfiguration(instance, adsConfigurationProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRecyclerviewAdapter(instance, recyclerviewAdapterProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * This is a direct field write, so adsConfiguration on the fragment must be non-private and
   * visible to this package; the same holds for the three setters below.
   */
  public static void injectAdsConfiguration(PodcastDetailFragment instance, AdsConfiguration adsConfiguration) {
    instance.adsConfiguration = adsConfiguration;
  }

  public static void injectAnalyticsManager(PodcastDetailFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * The adapter arrives already built from its provider; the fragment does not construct it.
   */
  public static void injectRecyclerviewAdapter(PodcastDetailFragment instance, PodcastDetailAdapter recyclerviewAdapter) {
    instance.recyclerviewAdapter = recyclerviewAdapter;
  }

  public static void injectFirebaseAnalyticsHelper(PodcastDetailFragment instance, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
