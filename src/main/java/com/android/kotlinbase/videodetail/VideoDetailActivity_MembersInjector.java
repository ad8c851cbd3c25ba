package com.android.kotlinbase.videodetail;

import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.base.BaseActivity_MembersInjector;
import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.videodetail.adapter.VideoDetailAdapter;

import dagger.android.e;
import dagger.android.support.c;

import te.a_2;

/**
 * Sets the injectable fields of an already-built VideoDetailActivity; it does not create the
 * activity.
 */
public final class VideoDetailActivity_MembersInjector implements a_2<VideoDetailActivity> {
  private final wf.a_2<e<Object>> androidInjectorProvider;

  private final wf.a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final wf.a_2<AdsConfiguration> adsConfigurationProvider;

  private final wf.a_2<MireVanDataBase> mireVanDataBaseProvider;

  private final wf.a_2<VideoDetailAdapter> recyclerviewAdapterProvider;

  public VideoDetailActivity_MembersInjector(wf.a_2<e<Object>> androidInjectorProvider, wf.a_2<ViewModelProvider.Factory> viewModelFactoryProvider, wf.a_2<AdsConfiguration> adsConfigurationProvider, wf.a_2<MireVanDataBase> mireVanDataBaseProvider, wf.a_2<VideoDetailAdapter> recyclerviewAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adsConfigurationProvider = adsConfigurationProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
    this.recyclerviewAdapterProvider = recyclerviewAdapterProvider;
  }

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs.
   */
  public static a_2<VideoDetailActivity> create(wf.a_2<e<Object>> androidInjectorProvider, wf.a_2<ViewModelProvider.Factory> viewModelFactoryProvider, wf.a_2<AdsConfiguration> adsConfigurationProvider, wf.a_2<MireVanDataBase> mireVanDataBaseProvider, wf.a_2<VideoDetailAdapter> recyclerviewAdapterProvider) {
    return new VideoDetailActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, adsConfigurationProvider, mireVanDataBaseProvider, recyclerviewAdapterProvider);
  }


  /**
   * Assigns the field directly, so it must stay visible to this class; renaming it breaks this
   * method.
   */
  public static void injectAdsConfiguration(VideoDetailActivity instance,
      AdsConfiguration adsConfiguration) {
    instance.adsConfiguration = adsConfiguration;
  }

  /**
   * Like the other static setters, this can set one field without running the whole injection.
   */
  public static void injectMireVanDataBase(VideoDetailActivity instance,
      MireVanDataBase mireVanDataBase) {
    instance.mireVanDataBase = mireVanDataBase;
  }

  public static void injectRecyclerviewAdapter(VideoDetailActivity instance,
      VideoDetailAdapter recyclerviewAdapter) {
    instance.recyclerviewAdapter = recyclerviewAdapter;
  }

  /**
   * Queries each provider once per call, in field order. The first two calls set members outside
   * this class.
   */
  @Override
  public void injectMembers(VideoDetailActivity instance) {
    c.a(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdsConfiguration(instance, adsConfigurationProvider.get());
    injectMireVanDataBase(instance, mireVanDataBaseProvider.get());
    injectRecyclerviewAdapter(instance, recyclerviewAdapterProvider.get());
  }
}
