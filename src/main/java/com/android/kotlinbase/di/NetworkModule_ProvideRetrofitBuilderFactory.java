package com.android.kotlinbase.di;

import com.android.kotlinbase.common.BaseUrlHelper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Produces a Retrofit.Builder from three inputs: an OkHttpClient, a Moshi and a BaseUrlHelper,
 * each taken from its own provider. create() returns a new factory for each call, unlike the
 * single shared instances of the no-argument factories. get() resolves all three providers every
 * time and passes them to NetworkModule.INSTANCE.provideRetrofitBuilder. A null builder from the
 * module raises an exception.
 */
public final class NetworkModule_ProvideRetrofitBuilderFactory implements javax.inject.Provider<Retrofit.Builder> {
  /**
   * Set once in the constructor and then only read. The same holds for the other two provider
   * fields.
   */
  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  private final javax.inject.Provider<com.squareup.moshi.Moshi> moshiProvider;

  private final javax.inject.Provider<BaseUrlHelper> baseUrlHelperProvider;

  public NetworkModule_ProvideRetrofitBuilderFactory(javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<com.squareup.moshi.Moshi> moshiProvider, javax.inject.Provider<BaseUrlHelper> baseUrlHelperProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.baseUrlHelperProvider = baseUrlHelperProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Providers are read in this order: client, then Moshi, then helper. Whether each call gets
    // fresh or shared objects depends on the providers given to create.
    return provideRetrofitBuilder(okHttpClientProvider.get(), moshiProvider.get(), baseUrlHelperProvider.get());
  }

  public static NetworkModule_ProvideRetrofitBuilderFactory create(
      javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<com.squareup.moshi.Moshi> moshiProvider,
      javax.inject.Provider<BaseUrlHelper> baseUrlHelperProvider) {
    // The providers are stored as given and are not called until get() runs.
    return new NetworkModule_ProvideRetrofitBuilderFactory(okHttpClientProvider, moshiProvider, baseUrlHelperProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(OkHttpClient okHttpClient, com.squareup.moshi.Moshi moshi,
      BaseUrlHelper baseUrlHelper) {
    // Only the returned builder is null-checked here. The three arguments go to the module without
    // any checks.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitBuilder(okHttpClient, moshi, baseUrlHelper));
  }
}
