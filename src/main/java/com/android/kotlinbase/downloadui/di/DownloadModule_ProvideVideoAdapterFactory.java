package com.android.kotlinbase.downloadui.di;

import javax.inject.Provider;

import com.android.kotlinbase.downloadui.data.DownloadVideoAdapter;

import zi.e_2;

/**
 * Supplies the video adapter by calling DownloadModule each time.
 */
public final class DownloadModule_ProvideVideoAdapterFactory implements Provider {
  private final DownloadModule module;

  public DownloadModule_ProvideVideoAdapterFactory(DownloadModule module) {
    this.module = module;
  }

  @Override
  public DownloadVideoAdapter get() {
    return provideVideoAdapter(module);
  }

  public static DownloadModule_ProvideVideoAdapterFactory create(DownloadModule module) {
    return new DownloadModule_ProvideVideoAdapterFactory(module);
  }

  /**
   * Passes the module's result through e_2.e before returning it. No result is stored.
   */
  public static DownloadVideoAdapter provideVideoAdapter(DownloadModule instance) {
    return e_2.e(instance.provideVideoAdapter());
  }
}
