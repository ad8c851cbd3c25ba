package com.android.kotlinbase.downloadui;

import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.downloadui.data.DownloadPhotoAdapter;
import com.android.kotlinbase.downloadui.data.DownloadStoryAdapter;
import com.android.kotlinbase.downloadui.data.DownloadVideoAdapter;

import dagger.android.e_2;

import yi.a_2;

/**
 * Fills a DownloadActivity with an Android injector, a view model factory and three download
 * adapters.
 */
public final class DownloadActivity_MembersInjector implements a_2<DownloadActivity> {
  private final ak.a_2<e_2<Object>> androidInjectorProvider;

  private final ak.a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final ak.a_2<DownloadPhotoAdapter> downloadPhotoAdapterProvider;

  private final ak.a_2<DownloadVideoAdapter> downloadVideoAdapterProvider;

  private final ak.a_2<DownloadStoryAdapter> downloadStoryAdapterProvider;

  public DownloadActivity_MembersInjector(
      ak.a_2<e_2<Object>> androidInjectorProvider,
      ak.a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      ak.a_2<DownloadPhotoAdapter> downloadPhotoAdapterProvider,
      ak.a_2<DownloadVideoAdapter> downloadVideoAdapterProvider,
      ak.a_2<DownloadStoryAdapter> downloadStoryAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.downloadPhotoAdapterProvider = downloadPhotoAdapterProvider;
    this.downloadVideoAdapterProvider = downloadVideoAdapterProvider;
    this.downloadStoryAdapterProvider = downloadStoryAdapterProvider;
  }

  public static a_2<DownloadActivity> create(
      ak.a_2<e_2<Object>> androidInjectorProvider,
      ak.a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      ak.a_2<DownloadPhotoAdapter> downloadPhotoAdapterProvider,
      ak.a_2<DownloadVideoAdapter> downloadVideoAdapterProvider,
      ak.a_2<DownloadStoryAdapter> downloadStoryAdapterProvider) {
    return new DownloadActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, downloadPhotoAdapterProvider, downloadVideoAdapterProvider, downloadStoryAdapterProvider);
  }

  /**
   * The first two members are set through static helpers of other classes. The three adapter
   * fields declared for this activity come after them. Every value is fetched from its provider on
   * each call, so two activities get separate adapters unless a provider hands back the same
   * object.
   */
  @Override
  public void injectMembers(DownloadActivity instance) {
    dagger.android.support.e_2.a(instance, androidInjectorProvider.get());
    // DownloadActivity is passed where BaseFragment_MembersInjector expects its own target type.
    // Changing the activity's type hierarchy breaks this call.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDownloadPhotoAdapter(instance, downloadPhotoAdapterProvider.get());
    injectDownloadVideoAdapter(instance, downloadVideoAdapterProvider.get());
    injectDownloadStoryAdapter(instance, downloadStoryAdapterProvider.get());
  }

  /**
   * The adapter setters are static, so they can be used without building the injector. Each one
   * writes a field that must stay non-private.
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
