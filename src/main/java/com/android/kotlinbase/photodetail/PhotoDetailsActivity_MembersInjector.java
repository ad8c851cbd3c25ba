/*
 * Fills the injectable fields of a PhotoDetailsActivity from three providers. injectMembers asks
 * each provider for a value once per call. It assigns the Android injector through
 * DaggerAppCompatActivity_MembersInjector and the view model factory through
 * BaseActivity_MembersInjector, then sets the ads configuration through this class's own static
 * setter.
 */
package com.android.kotlinbase.photodetail;

import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.base.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoDetailsActivity_MembersInjector implements MembersInjector<PhotoDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AdsConfiguration> adsConfigurationProvider;

  public PhotoDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdsConfiguration> adsConfigurationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adsConfigurationProvider = adsConfigurationProvider;
  }

  public static MembersInjector<PhotoDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdsConfiguration> adsConfigurationProvider) {
    return new PhotoDetailsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, adsConfigurationProvider);
  }

  /**
   * Writes the field directly, so adsConfiguration on PhotoDetailsActivity must stay visible to
   * this package. Because the method is static, it needs no injector instance, and the value is
   * not checked for null.
   */
  public static void injectAdsConfiguration(PhotoDetailsActivity instance,
      AdsConfiguration adsConfiguration) {
    instance.adsConfiguration = adsConfiguration;
  }

  @Override
  public void injectMembers(PhotoDetailsActivity instance) {
    // Inherited fields are assigned first through the base classes' injectors, so the activity's
    // own field is set last. If an earlier provider throws, the later fields stay unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdsConfiguration(instance, adsConfigurationProvider.get());
  }
}
