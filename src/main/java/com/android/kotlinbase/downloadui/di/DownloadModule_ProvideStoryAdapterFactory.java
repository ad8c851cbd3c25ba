/*
 * Supplies a DownloadStoryAdapter by calling provideStoryAdapter on a DownloadModule held since
 * construction.
 */
package com.android.kotlinbase.downloadui.di;

import javax.inject.Provider;

import com.android.kotlinbase.downloadui.data.DownloadStoryAdapter;

import dagger.internal.Preconditions;

public final class DownloadModule_ProvideStoryAdapterFactory implements Provider {
  private final DownloadModule module;

  public DownloadModule_ProvideStoryAdapterFactory(DownloadModule module) {
    this.module = module;
  }

  /**
   * Delegates to the static method on every call, so each request runs the module's method again
   * and gets whatever it returns.
   */
  @Override
  public DownloadStoryAdapter get() {
    return provideStoryAdapter(module);
  }

  /**
   * Only wraps the module; the module's method is not called until get runs.
   */
  public static DownloadModule_ProvideStoryAdapterFactory create(DownloadModule module) {
    return new DownloadModule_ProvideStoryAdapterFactory(module);
  }

  /**
   * Passes the module's result through Preconditions.checkNotNullFromProvides before returning it. No result is stored.
   */
  public static DownloadStoryAdapter provideStoryAdapter(DownloadModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoryAdapter());
  }
}
