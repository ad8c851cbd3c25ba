/*
 * Fills the injected fields of a NewsListFragment. The Android injector and the view-model factory
 * go through the injectors of its base classes, and the list adapter and ads configuration are set
 * by direct assignment. The four providers are stored at construction and read only inside
 * injectMembers, once each per call. The static inject methods set one field each and can be used
 * without an injector instance.
 */
package com.android.kotlinbase.sessionlanding;

import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.sessionlanding.adapter.SessionMainAdapter;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final javax.inject.Provider<SessionMainAdapter> recyclerviewAdapterProvider;

  private final javax.inject.Provider<AdsConfiguration> adsConfigurationProvider;

  public NewsListFragment_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<SessionMainAdapter> recyclerviewAdapterProvider,
      javax.inject.Provider<AdsConfiguration> adsConfigurationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.recyclerviewAdapterProvider = recyclerviewAdapterProvider;
    this.adsConfigurationProvider = adsConfigurationProvider;
  }

  public static MembersInjector<NewsListFragment> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<SessionMainAdapter> recyclerviewAdapterProvider,
      javax.inject.Provider<AdsConfiguration> adsConfigurationProvider) {
    return new NewsListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, recyclerviewAdapterProvider, adsConfigurationProvider);
  }

  public static void injectAdsConfiguration(NewsListFragment instance,
      AdsConfiguration adsConfiguration) {
    // A plain field write with no checks; if it is called twice, only the last value stays.
    instance.adsConfiguration = adsConfiguration;
  }

  public static void injectRecyclerviewAdapter(NewsListFragment instance,
      SessionMainAdapter recyclerviewAdapter) {
    instance.recyclerviewAdapter = recyclerviewAdapter;
  }

  @Override
  public void injectMembers(NewsListFragment instance) {
    // Base-class members come first, then the adapter, then the ads configuration, which is the
    // reverse of the detail fragment injector's order for its last two fields. The two direct
    // assignments do not read each other.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRecyclerviewAdapter(instance, recyclerviewAdapterProvider.get());
    injectAdsConfiguration(instance, adsConfigurationProvider.get());
  }
}
