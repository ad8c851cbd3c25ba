/*
 * Populates five fields of a DownloadActivity: an Android injector, a ViewModel factory, and
 * photo, video and story adapters, each fetched from its own provider. The constructor and create
 * take the providers in the same order. injectMembers pulls one value from each provider and
 * assigns it. The first two fields are set through static helpers of the DaggerFragment and
 * BaseFragment injectors, and the three adapters through this class's own setters.
 */
package com.android.kotlinbase.downloadui;

import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.downloadui.data.DownloadPhotoAdapter;
import com.android.kotlinbase.downloadui.data.DownloadStoryAdapter;
import com.android.kotlinbase.downloadui.data.DownloadVideoAdapter;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

public final class DownloadActivity_MembersInjector implements MembersInjector<DownloadActivity> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final javax.inject.Provider<DownloadPhotoAdapter> downloadPhotoAdapterProvider;

  private final javax.inject.Provider<DownloadVideoAdapter> downloadVideoAdapterProvider;

  private final javax.inject.Provider<DownloadStoryAdapter> downloadStoryAdapterProvider;

  /**
   * Each provider is only stored here, and none is queried until injectMembers runs.
   */
  public DownloadActivity_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<DownloadPhotoAdapter> downloadPhotoAdapterProvider,
      javax.inject.Provider<DownloadVideoAdapter> downloadVideoAdapterProvider,
      javax.inject.Provider<DownloadStoryAdapter> downloadStoryAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.downloadPhotoAdapterProvider = downloadPhotoAdapterProvider;
    this.downloadVideoAdapterProvider = downloadVideoAdapterProvider;
    this.downloadStoryAdapterProvider = downloadStoryAdapterProvider;
  }

  public static MembersInjector<DownloadActivity> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<DownloadPhotoAdapter> downloadPhotoAdapterProvider,
      javax.inject.Provider<DownloadVideoAdapter> downloadVideoAdapterProvider,
      javax.inject.Provider<DownloadStoryAdapter> downloadStoryAdapterProvider) {
    return new DownloadActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, downloadPhotoAdapterProvider, downloadVideoAdapterProvider, downloadStoryAdapterProvider);
  }

  /**
   * Assigns the Android injector and the ViewModel factory before the adapters. Each provider is
   * queried exactly once per call, so a provider that creates new objects yields fresh adapters
   * every time the activity is injected.
   */
  @Override
  public void injectMembers(DownloadActivity instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The ViewModel factory is set through BaseFragment_MembersInjector's helper rather than
    // through a setter in this class.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDownloadPhotoAdapter(instance, downloadPhotoAdapterProvider.get());
    injectDownloadVideoAdapter(instance, downloadVideoAdapterProvider.get());
    injectDownloadStoryAdapter(instance, downloadStoryAdapterProvider.get());
  }

  /**
   * The three adapter setters only assign their argument, so they can be called directly to put a
   * specific adapter in place, for example in a test.
   */
  public static void injectDownloadPhotoAdapter(DownloadActivity instance,
      DownloadPhotoAdapter downloadPhotoAdapter) {
    instance.downloadPhotoAdapter = downloadPhotoAdapter;
  }

  public static void injectDownloadVideoAdapter(DownloadActivity instance,
      DownloadVideoAdapter downloadVideoAdapter) {
    instance.downloadVideoAdapter = downloadVideoAdapter;
  }

  public static void injectDownloadStoryAdapter(DownloadActivity instance,
      DownloadStoryAdapter downloadStoryAdapter) {
    instance.downloadStoryAdapter = downloadStoryAdapter;
  }
}
