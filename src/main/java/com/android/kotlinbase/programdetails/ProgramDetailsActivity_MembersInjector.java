/*
 * Fills the dependency fields of a ProgramDetailsActivity from five providers that it stores at
 * construction time. injectMembers takes one value from each provider and hands it to a static
 * setter. The Android injector and the view-model factory go through the setters of
 * DaggerAppCompatActivity_MembersInjector and BaseActivity_MembersInjector. This class's own
 * setters write the database, adapter and ads configuration. Neither the constructor nor create
 * resolves anything, so no dependency is created until injectMembers runs.
 */
package com.android.kotlinbase.programdetails;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.base.BaseActivity_MembersInjector;
import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.programdetails.data.VideoDetailAdapter;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

public final class ProgramDetailsActivity_MembersInjector implements MembersInjector<ProgramDetailsActivity> {
  /**
   * Each provider is asked once per injectMembers call. Whether the activity gets a shared or a
   * new object is up to the provider.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MireVanDataBase> mireVanDataBaseProvider;

  private final Provider<VideoDetailAdapter> recyclerviewAdapterProvider;

  private final Provider<AdsConfiguration> adsConfigurationProvider;

  public ProgramDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider,
      Provider<VideoDetailAdapter> recyclerviewAdapterProvider,
      Provider<AdsConfiguration> adsConfigurationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
    this.recyclerviewAdapterProvider = recyclerviewAdapterProvider;
    this.adsConfigurationProvider = adsConfigurationProvider;
  }

  /**
   * Static equivalent of the constructor. It does no null checks, so a null provider only fails,
   * with a NullPointerException, when injectMembers calls get on it.
   */
  public static MembersInjector<ProgramDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider,
      Provider<VideoDetailAdapter> recyclerviewAdapterProvider,
      Provider<AdsConfiguration> adsConfigurationProvider) {
    return new ProgramDetailsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, mireVanDataBaseProvider, recyclerviewAdapterProvider, adsConfigurationProvider);
  }

  /**
   * Writes the field directly, so mireVanDataBase, recyclerviewAdapter and adsConfiguration in
   * ProgramDetailsActivity must stay visible to this package. Renaming or hiding any of them
   * breaks these setters.
   */
  public static void injectMireVanDataBase(ProgramDetailsActivity instance,
      MireVanDataBase mireVanDataBase) {
    instance.mireVanDataBase = mireVanDataBase;
  }

  /**
   * A repeated call replaces the adapter already in the field; nothing is kept from the earlier
   * one.
   */
  public static void injectRecyclerviewAdapter(ProgramDetailsActivity instance,
      VideoDetailAdapter recyclerviewAdapter) {
    instance.recyclerviewAdapter = recyclerviewAdapter;
  }

  public static void injectAdsConfiguration(ProgramDetailsActivity instance,
      AdsConfiguration adsConfiguration) {
    instance.adsConfiguration = adsConfiguration;
  }

  @Override
  public void injectMembers(ProgramDetailsActivity instance) {
    // The two fields set through other classes' setters are filled first. The activity's own three
    // fields follow, in the order the providers were given.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each get runs here rather than in the constructor, so every injected activity can receive
    // its own instance if the provider creates new ones.
    injectMireVanDataBase(instance, mireVanDataBaseProvider.get());
    injectRecyclerviewAdapter(instance, recyclerviewAdapterProvider.get());
    injectAdsConfiguration(instance, adsConfigurationProvider.get());
  }
}
