/*
 * Fills four fields of a SessionDetailFragment from four providers. The Android injector and the
 * view-model factory go through the injectors of its base fragment classes, while the ads
 * configuration and the detail adapter are assigned by the two static inject methods. The
 * constructor and create only store the providers, and nothing is read from them until
 * injectMembers runs. The static inject methods also let other code set a single field without
 * building an injector.
 */
package com.android.kotlinbase.sessionDetails;

import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.sessionDetails.adapter.SessionDetailAdapter;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

/**
 * Fills the injected members of a SessionDetailFragment. The provider fields are typed javax.inject.Provider,
 * while the class implements dagger.MembersInjector; these are two distinct types and cannot be swapped.
 */
public final class SessionDetailFragment_MembersInjector
    implements MembersInjector<SessionDetailFragment> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final javax.inject.Provider<AdsConfiguration> adsConfigurationProvider;

  private final javax.inject.Provider<SessionDetailAdapter> recyclerviewAdapterProvider;

  public SessionDetailFragment_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<AdsConfiguration> adsConfigurationProvider,
      javax.inject.Provider<SessionDetailAdapter> recyclerviewAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adsConfigurationProvider = adsConfigurationProvider;
    this.recyclerviewAdapterProvider = recyclerviewAdapterProvider;
  }

  public static MembersInjector<SessionDetailFragment> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<AdsConfiguration> adsConfigurationProvider,
      javax.inject.Provider<SessionDetailAdapter> recyclerviewAdapterProvider) {
    return new SessionDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, adsConfigurationProvider, recyclerviewAdapterProvider);
  }

  public static void injectAdsConfiguration(SessionDetailFragment instance,
      AdsConfiguration adsConfiguration) {
    // Writes the field directly, so adsConfiguration cannot be private in the fragment; no null
    // check is made, and a second call overwrites the first value.
    instance.adsConfiguration = adsConfiguration;
  }

  public static void injectRecyclerviewAdapter(SessionDetailFragment instance,
      SessionDetailAdapter recyclerviewAdapter) {
    // Like injectAdsConfiguration, this replaces whatever adapter the fragment held before, with
    // no check on the value.
    instance.recyclerviewAdapter = recyclerviewAdapter;
  }

  @Override
  public void injectMembers(SessionDetailFragment instance) {
    // Members are filled from the base classes outward: first the Android injector, then the
    // view-model factory, then this fragment's own two fields. Each provider is asked exactly once
    // per call, so the fragment gets whatever each provider returns at that moment.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdsConfiguration(instance, adsConfigurationProvider.get());
    injectRecyclerviewAdapter(instance, recyclerviewAdapterProvider.get());
  }
}
