/*
 * Fills the fields of a ShortVideoActivity: the Android injector, the view-model factory and the
 * ShortVideoPagerAdapter. The three providers are stored when the injector is built. injectMembers
 * resolves each one and writes its value into the activity. The parent-class fields go first,
 * through their own injectors, and the activity's own adapter field goes last.
 */
package com.android.kotlinbase.shortVideo.ui.home.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.base.BaseActivity_MembersInjector;
import com.android.kotlinbase.shortVideo.ui.home.adapter.ShortVideoPagerAdapter;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoActivity_MembersInjector implements MembersInjector<ShortVideoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ShortVideoPagerAdapter> storiesPagerAdapterProvider;

  public ShortVideoActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShortVideoPagerAdapter> storiesPagerAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.storiesPagerAdapterProvider = storiesPagerAdapterProvider;
  }

  @Override
  public void injectMembers(ShortVideoActivity instance) {
    // Each provider is resolved once per injectMembers call. If one of them throws, injection
    // stops and the fields after it stay unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStoriesPagerAdapter(instance, storiesPagerAdapterProvider.get());
  }

  public static MembersInjector<ShortVideoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShortVideoPagerAdapter> storiesPagerAdapterProvider) {
    return new ShortVideoActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, storiesPagerAdapterProvider);
  }

  public static void injectStoriesPagerAdapter(ShortVideoActivity instance,
      ShortVideoPagerAdapter storiesPagerAdapter) {
    // This is a plain field write, so storiesPagerAdapter must be visible from this package.
    // Calling it again replaces the adapter already there.
    instance.storiesPagerAdapter = storiesPagerAdapter;
  }
}
