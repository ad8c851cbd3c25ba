/*
 * Creates the ProgramDetailBackend by giving a Retrofit.Builder and a BaseUrlHelper to the
 * module's videoBackend method. get takes one value from each stored provider, the builder first,
 * and passes both with the module to the static helper. The helper rejects a null return. How the
 * builder and base URL are combined is decided inside the module. Each get asks the module again,
 * so whether the backend is shared depends on how users of this provider wrap it.
 */
package com.android.kotlinbase.programdetails.di;

import javax.inject.Provider;

import com.android.kotlinbase.common.BaseUrlHelper;
import com.android.kotlinbase.programdetails.api.ProgramDetailBackend;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class ProgramDetailsModule_VideoBackendFactory implements Provider<ProgramDetailBackend> {
  private final ProgramDetailsModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<BaseUrlHelper> baseUrlHelperProvider;

  public ProgramDetailsModule_VideoBackendFactory(ProgramDetailsModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<BaseUrlHelper> baseUrlHelperProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.baseUrlHelperProvider = baseUrlHelperProvider;
  }

  @Override
  public ProgramDetailBackend get() {
    // The providers are resolved per call, so a provider that returns a shared builder gives every
    // backend built here that same builder object.
    return videoBackend(module, retrofitProvider.get(), baseUrlHelperProvider.get());
  }

  public static ProgramDetailsModule_VideoBackendFactory create(ProgramDetailsModule module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<BaseUrlHelper> baseUrlHelperProvider) {
    return new ProgramDetailsModule_VideoBackendFactory(module, retrofitProvider, baseUrlHelperProvider);
  }

  /**
   * Usable without a factory when a module, builder and URL helper are already at hand. Only the
   * module's result is null-checked.
   */
  public static ProgramDetailBackend videoBackend(ProgramDetailsModule instance,
      Retrofit.Builder retrofit, BaseUrlHelper baseUrlHelper) {
    return Preconditions.checkNotNullFromProvides(instance.videoBackend(retrofit, baseUrlHelper));
  }
}
