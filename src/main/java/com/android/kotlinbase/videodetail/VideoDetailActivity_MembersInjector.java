/*
 * Fills the injectable fields of a VideoDetailActivity from five providers stored at construction.
 * Each injectMembers call takes one value from every provider. It first sets the two fields
 * handled by the DaggerAppCompatActivity and BaseActivity injectors, then the activity's own three
 * fields through the public static setters, which can also be called on their own.
 */
package com.android.kotlinbase.videodetail;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.base.BaseActivity_MembersInjector;
import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.videodetail.adapter.VideoDetailAdapter;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

public final class VideoDetailActivity_MembersInjector implements MembersInjector<VideoDetailActivity> {
  /**
   * Each provider is queried again on every injectMembers call, so whether instances are shared
   * depends on the provider's scope.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AdsConfiguration> adsConfigurationProvider;

  private final Provider<MireVanDataBase> mireVanDataBaseProvider;

  private final Provider<VideoDetailAdapter> recyclerviewAdapterProvider;

  public VideoDetailActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AdsConfiguration> adsConfigurationProvider, Provider<MireVanDataBase> mireVanDataBaseProvider, Provider<VideoDetailAdapter> recyclerviewAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adsConfigurationProvider = adsConfigurationProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
    this.recyclerviewAdapterProvider = recyclerviewAdapterProvider;
  }

  /**
   * Static factory that does the same as the constructor and stores the arguments as given, in the
   * same order.
   */
  public static MembersInjector<VideoDetailActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AdsConfiguration> adsConfigurationProvider, Provider<MireVanDataBase> mireVanDataBaseProvider, Provider<VideoDetailAdapter> recyclerviewAdapterProvider) {
    return new VideoDetailActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, adsConfigurationProvider, mireVanDataBaseProvider, recyclerviewAdapterProvider);
  }


  /**
   * Writes straight to the activity's field with no null check, so that field must be visible to
   * this package.
   */
  public static void injectAdsConfiguration(VideoDetailActivity instance,
      AdsConfiguration adsConfiguration) {
    instance.adsConfiguration = adsConfiguration;
  }

  public static void injectMireVanDataBase(VideoDetailActivity instance,
      MireVanDataBase mireVanDataBase) {
    instance.mireVanDataBase = mireVanDataBase;
  }

  public static void injectRecyclerviewAdapter(VideoDetailActivity instance,
      VideoDetailAdapter recyclerviewAdapter) {
    instance.recyclerviewAdapter = recyclerviewAdapter;
  }

  @Override
  public void injectMembers(VideoDetailActivity instance) {
    // The base-class injectors run first, so the dispatching injector and view model factory are
    // set before this activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdsConfiguration(instance, adsConfigurationProvider.get());
    injectMireVanDataBase(instance, mireVanDataBaseProvider.get());
    // After this returns, all five fields are set; if any provider throws, the fields after it
    // stay unset.
    injectRecyclerviewAdapter(instance, recyclerviewAdapterProvider.get());
  }
}
