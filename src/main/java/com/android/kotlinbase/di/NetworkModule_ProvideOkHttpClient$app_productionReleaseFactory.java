package com.android.kotlinbase.di;

import okhttp3.OkHttpClient;

/**
 * Supplies OkHttpClient by calling the module's provideOkHttpClient$app_productionRelease method.
 * create() returns one shared factory from InstanceHolder, and get() defers to the static method,
 * which null-checks the module's result.
 */
public final class NetworkModule_ProvideOkHttpClient$app_productionReleaseFactory implements javax.inject.Provider<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient$app_productionRelease();
  }

  public static NetworkModule_ProvideOkHttpClient$app_productionReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Nothing is cached in this class, so every get() calls the module method again. Any reuse of
   * one client must come from the module or from scoping elsewhere.
   */
  public static OkHttpClient provideOkHttpClient$app_productionRelease() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient$app_productionRelease());
  }

  private static final class InstanceHolder {
    /**
     * Built on first access of InstanceHolder, which is when create() is first called.
     */
    private static final NetworkModule_ProvideOkHttpClient$app_productionReleaseFactory INSTANCE = new NetworkModule_ProvideOkHttpClient$app_productionReleaseFactory();
  }
}
