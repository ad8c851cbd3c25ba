/*
 * Supplies a DownloadVideoAdapter by calling provideVideoAdapter on a DownloadModule held since
 * construction.
 */
package com.android.kotlinbase.downloadui.di;

import javax.inject.Provider;

import com.android.kotlinbase.downloadui.data.DownloadVideoAdapter;

import dagger.internal.Preconditions;

public final class DownloadModule_ProvideVideoAdapterFactory implements Provider {
  private final DownloadModule module;

  public DownloadModule_ProvideVideoAdapterFactory(DownloadModule module) {
    this.module = module;
  }

  /**
   * Delegates to the static method on every call, so each request runs the module's method again
   * and gets whatever it returns.
   */
  @Override
  public DownloadVideoAdapter get() {
    return provideVideoAdapter(module);
  }

  /**
   * Only wraps the module; the module's method is not called until get runs.
   */
  public static DownloadModule_ProvideVideoAdapterFactory create(DownloadModule module) {
    return new DownloadModule_ProvideVideoAdapterFactory(module);
  }

  /**
   * Passes the module's result through Preconditions.checkNotNullFromProvides before returning it. No result is stored.
   */
  public static DownloadVideoAdapter provideVideoAdapter(DownloadModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoAdapter());
  }
}
