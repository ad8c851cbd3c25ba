/*
 * Fills the injectable fields of a VideoDetailFragment through Dagger. The constructor or create
 * stores one Provider per dependency, and injectMembers takes a value from each Provider and
 * writes it into the fragment. The three static inject methods assign single fields directly, so
 * those fields must be visible within this package. They can also be called on their own to set
 * one field.
 */
package com.android.kotlinbase.videodetail;

import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.videodetail.adapter.VideoDetailAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VideoDetailFragment_MembersInjector implements MembersInjector<VideoDetailFragment> {
  /**
   * Each Provider's get() is called once per injectMembers call, so whether a fragment gets a
   * shared or a new object depends on how that Provider was bound.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AdsConfiguration> adsConfigurationProvider;

  private final Provider<MireVanDataBase> mireVanDataBaseProvider;

  private final Provider<VideoDetailAdapter> recyclerviewAdapterProvider;

  public VideoDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdsConfiguration> adsConfigurationProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider,
      Provider<VideoDetailAdapter> recyclerviewAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adsConfigurationProvider = adsConfigurationProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
    this.recyclerviewAdapterProvider = recyclerviewAdapterProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector and does nothing beyond calling the
   * constructor.
   */
  public static MembersInjector<VideoDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdsConfiguration> adsConfigurationProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider,
      Provider<VideoDetailAdapter> recyclerviewAdapterProvider) {
    return new VideoDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, adsConfigurationProvider, mireVanDataBaseProvider, recyclerviewAdapterProvider);
  }

  public static void injectMireVanDataBase(VideoDetailFragment instance,
      MireVanDataBase mireVanDataBase) {
    instance.mireVanDataBase = mireVanDataBase;
  }

  public static void injectAdsConfiguration(VideoDetailFragment instance,
      AdsConfiguration adsConfiguration) {
    instance.adsConfiguration = adsConfiguration;
  }

  public static void injectRecyclerviewAdapter(VideoDetailFragment instance,
      VideoDetailAdapter recyclerviewAdapter) {
    instance.recyclerviewAdapter = recyclerviewAdapter;
  }

  /**
   * The android injector and view-model factory go first, through the DaggerFragment and
   * BaseFragment helpers that own those fields, and then the three fields of this fragment. Values
   * are fetched in that same order, so if a Provider throws, the earlier fields stay set and the
   * later ones stay untouched.
   */
  @Override
  public void injectMembers(VideoDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdsConfiguration(instance, adsConfigurationProvider.get());
    injectMireVanDataBase(instance, mireVanDataBaseProvider.get());
    injectRecyclerviewAdapter(instance, recyclerviewAdapterProvider.get());
  }
}
