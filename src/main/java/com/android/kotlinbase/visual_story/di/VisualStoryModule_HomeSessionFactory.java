/*
 * Provides the VisualStoryBackend. get takes a Retrofit.Builder and a NetworkConnectionInterceptor
 * from their providers and passes both, with the stored module, to the module's homeSession
 * method. The static homeSession wrapper throws on a null result, so a module method that returns
 * null fails at injection time instead of later at a call site.
 */
package com.android.kotlinbase.visual_story.di;

import javax.inject.Provider;

import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;
import com.android.kotlinbase.visual_story.VisualStoryBackend;
import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class VisualStoryModule_HomeSessionFactory implements Provider<VisualStoryBackend> {
  private final VisualStoryModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public VisualStoryModule_HomeSessionFactory(VisualStoryModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public VisualStoryBackend get() {
    // Both providers are read on every get, so each call builds its backend from whatever builder
    // and interceptor they return at that moment.
    return homeSession(module, retrofitProvider.get(), networkConnectionInterceptorProvider.get());
  }

  public static VisualStoryModule_HomeSessionFactory create(VisualStoryModule module,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new VisualStoryModule_HomeSessionFactory(module, retrofitProvider, networkConnectionInterceptorProvider);
  }

  public static VisualStoryBackend homeSession(VisualStoryModule instance, Retrofit.Builder retrofit, NetworkConnectionInterceptor networkConnectionInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.homeSession(retrofit, networkConnectionInterceptor));
  }
}
