/*
 * Injects a ShortVideoFragment in one pass. injectMembers resolves four stored providers and
 * writes their values. It hands the Android injector and the view-model factory to the
 * DaggerFragment and BaseFragment injectors, and sets the remaining two fields directly. create()
 * builds the injector from the providers and returns it typed as a MembersInjector.
 */
package com.android.kotlinbase.shortVideo.ui.home.fragment;

import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper;
import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.shortVideo.ui.home.adapter.ShortVideoPagerFragmentAdapter;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ShortVideoFragment's injected fields: the Android injector, the view-model factory, the
 * fragment pager adapter and the analytics helper.
 */
public final class ShortVideoFragment_MembersInjector implements MembersInjector<ShortVideoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ShortVideoPagerFragmentAdapter> storiesPagerAdapterProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public ShortVideoFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShortVideoPagerFragmentAdapter> storiesPagerAdapterProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.storiesPagerAdapterProvider = storiesPagerAdapterProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public void injectMembers(ShortVideoFragment instance) {
    // The order follows the class hierarchy: parent-class fields first, then the fragment's own.
    // Providers are resolved one at a time, so if one throws, the fields after it stay unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStoriesPagerAdapter(instance, storiesPagerAdapterProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  public static MembersInjector<ShortVideoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShortVideoPagerFragmentAdapter> storiesPagerAdapterProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new ShortVideoFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, storiesPagerAdapterProvider, firebaseAnalyticsHelperProvider);
  }

  /**
   * This field has the same name, storiesPagerAdapter, as the activity's field, but it holds a
   * ShortVideoPagerFragmentAdapter, not a ShortVideoPagerAdapter. The direct assignment needs the
   * field to be visible from this package.
   */
  public static void injectStoriesPagerAdapter(ShortVideoFragment instance,
      ShortVideoPagerFragmentAdapter storiesPagerAdapter) {
    instance.storiesPagerAdapter = storiesPagerAdapter;
  }

  /**
   * Like the adapter setter, this overwrites any helper already set. Because it is public and
   * static, it can set the field without building an injector or any provider.
   */
  public static void injectFirebaseAnalyticsHelper(ShortVideoFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
