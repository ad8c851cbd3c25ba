package com.android.kotlinbase.programdetails;

import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.base.BaseActivity_MembersInjector;
import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.programdetails.data.VideoDetailAdapter;

import dagger.android.e_2;
import dagger.android.support.c_2;

import yi.a_2;

/**
 * Fills the injected fields of a ProgramDetailsActivity from five providers. It keeps only the
 * providers and no per-activity state, so one injector can serve any number of activities.
 */
public final class ProgramDetailsActivity_MembersInjector implements a_2<ProgramDetailsActivity> {
  private final ak.a_2<e_2<Object>> androidInjectorProvider;

  private final ak.a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final ak.a_2<MireVanDataBase> mireVanDataBaseProvider;

  private final ak.a_2<VideoDetailAdapter> recyclerviewAdapterProvider;

  private final ak.a_2<AdsConfiguration> adsConfigurationProvider;

  public ProgramDetailsActivity_MembersInjector(
      ak.a_2<e_2<Object>> androidInjectorProvider,
      ak.a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      ak.a_2<MireVanDataBase> mireVanDataBaseProvider,
      ak.a_2<VideoDetailAdapter> recyclerviewAdapterProvider,
      ak.a_2<AdsConfiguration> adsConfigurationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
    this.recyclerviewAdapterProvider = recyclerviewAdapterProvider;
    this.adsConfigurationProvider = adsConfigurationProvider;
  }

  public static a_2<ProgramDetailsActivity> create(
      ak.a_2<e_2<Object>> androidInjectorProvider,
      ak.a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      ak.a_2<MireVanDataBase> mireVanDataBaseProvider,
      ak.a_2<VideoDetailAdapter> recyclerviewAdapterProvider,
      ak.a_2<AdsConfiguration> adsConfigurationProvider) {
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
    // Base-class members are set first, then this activity's own three fields. Every call asks
    // each provider again, so whether two activities share an instance depends on how each
    // provider is scoped.
    c_2.a(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMireVanDataBase(instance, mireVanDataBaseProvider.get());
    injectRecyclerviewAdapter(instance, recyclerviewAdapterProvider.get());
    injectAdsConfiguration(instance, adsConfigurationProvider.get());
  }
}
