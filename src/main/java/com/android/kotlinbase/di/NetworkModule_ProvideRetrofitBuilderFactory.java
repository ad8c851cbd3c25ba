package com.android.kotlinbase.di;

import com.android.kotlinbase.common.BaseUrlHelper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitBuilderFactory implements ak.a_2<Retrofit.Builder> {
  private final ak.a_2<OkHttpClient> okHttpClientProvider;

  private final ak.a_2<zh.s_2> moshiProvider;

  private final ak.a_2<BaseUrlHelper> baseUrlHelperProvider;

  /**
   * Only stores the three providers; none is read until get(), so nothing is resolved at
   * construction.
   */
  public NetworkModule_ProvideRetrofitBuilderFactory(ak.a_2<OkHttpClient> okHttpClientProvider,
      ak.a_2<zh.s_2> moshiProvider, ak.a_2<BaseUrlHelper> baseUrlHelperProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.baseUrlHelperProvider = baseUrlHelperProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Reads all three providers on every call, in argument order: client, then moshi, then URL
    // helper.
    return provideRetrofitBuilder(okHttpClientProvider.get(), moshiProvider.get(), baseUrlHelperProvider.get());
  }

  public static NetworkModule_ProvideRetrofitBuilderFactory create(
      ak.a_2<OkHttpClient> okHttpClientProvider, ak.a_2<zh.s_2> moshiProvider,
      ak.a_2<BaseUrlHelper> baseUrlHelperProvider) {
    return new NetworkModule_ProvideRetrofitBuilderFactory(okHttpClientProvider, moshiProvider, baseUrlHelperProvider);
  }

  /**
   * Static so callers holding the three values can build without a factory instance.
   */
  public static Retrofit.Builder provideRetrofitBuilder(OkHttpClient okHttpClient, zh.s_2 moshi,
      BaseUrlHelper baseUrlHelper) {
    return zi.e_2.e(NetworkModule.INSTANCE.provideRetrofitBuilder(okHttpClient, moshi, baseUrlHelper));
  }
}
