/*
 * Populates PhotoListingActivity's injected fields: the Android injector and view-model factory it
 * inherits, plus its own analytics manager, ads configuration, listing adapter and navigation
 * controller. Six providers are stored by the constructor or by create and are read only when
 * injectMembers runs. Inherited fields are set through the parent classes' injectors. Each of the
 * activity's own fields is set through a small static setter that can also be called on its own.
 */
package com.android.kotlinbase.photolisting;

import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.analytics.AnalyticsManager;
import com.android.kotlinbase.base.BaseActivity_MembersInjector;
import com.android.kotlinbase.navigation.NavigationController;
import com.android.kotlinbase.photolisting.data.PhotoListingAdapter;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoListingActivity_MembersInjector implements MembersInjector<PhotoListingActivity> {
  /**
   * One provider per injected field; none is called until injectMembers runs, so building this
   * injector does not create any dependency.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AdsConfiguration> adsConfigurationProvider;

  /**
   * Provides the object stored in the activity's recyclerviewAdapter field; whether each activity
   * gets its own adapter depends on how this provider is bound.
   */
  private final Provider<PhotoListingAdapter> recyclerviewAdapterProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public PhotoListingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AdsConfiguration> adsConfigurationProvider,
      Provider<PhotoListingAdapter> recyclerviewAdapterProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.adsConfigurationProvider = adsConfigurationProvider;
    this.recyclerviewAdapterProvider = recyclerviewAdapterProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<PhotoListingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AdsConfiguration> adsConfigurationProvider,
      Provider<PhotoListingAdapter> recyclerviewAdapterProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new PhotoListingActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsManagerProvider, adsConfigurationProvider, recyclerviewAdapterProvider, navigationControllerProvider);
  }

  /**
   * The four setters write fields directly, so adsConfiguration, analyticsManager,
   * navigationController and recyclerviewAdapter must remain accessible, non-final fields of
   * PhotoListingActivity.
   */
  public static void injectAdsConfiguration(PhotoListingActivity instance,
      AdsConfiguration adsConfiguration) {
    instance.adsConfiguration = adsConfiguration;
  }

  public static void injectAnalyticsManager(PhotoListingActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectNavigationController(PhotoListingActivity instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectRecyclerviewAdapter(PhotoListingActivity instance,
      PhotoListingAdapter recyclerviewAdapter) {
    instance.recyclerviewAdapter = recyclerviewAdapter;
  }

  @Override
  public void injectMembers(PhotoListingActivity instance) {
    // Inherited fields are set first, the Android injector before the view-model factory.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The activity's own fields follow in the order analytics, ads, adapter, navigation, which is
    // also the order the providers are invoked; if one provider throws, every field after it stays
    // unset.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAdsConfiguration(instance, adsConfigurationProvider.get());
    injectRecyclerviewAdapter(instance, recyclerviewAdapterProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }
}
