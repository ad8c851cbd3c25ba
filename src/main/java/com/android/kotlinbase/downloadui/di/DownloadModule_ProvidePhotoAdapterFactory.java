/*
 * Supplies a DownloadPhotoAdapter by calling providePhotoAdapter on a DownloadModule held since
 * construction.
 */
package com.android.kotlinbase.downloadui.di;

import javax.inject.Provider;

import com.android.kotlinbase.downloadui.data.DownloadPhotoAdapter;

import dagger.internal.Preconditions;

public final class DownloadModule_ProvidePhotoAdapterFactory implements Provider {
  private final DownloadModule module;

  public DownloadModule_ProvidePhotoAdapterFactory(DownloadModule module) {
    this.module = module;
  }

  /**
   * Delegates to the static method on every call, so each request runs the module's method again
   * and gets whatever it returns.
   */
  @Override
  public DownloadPhotoAdapter get() {
    return providePhotoAdapter(module);
  }

  /**
   * Only wraps the module; the module's method is not called until get runs.
   */
  public static DownloadModule_ProvidePhotoAdapterFactory create(DownloadModule module) {
    return new DownloadModule_ProvidePhotoAdapterFactory(module);
  }

  /**
   * Passes the module's result through Preconditions.checkNotNullFromProvides before returning it. No result is stored.
   */
  public static DownloadPhotoAdapter providePhotoAdapter(DownloadModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePhotoAdapter());
  }
}
