/*
 * Supplies the NetworkConnectionInterceptor that HomeModule.provideInterceptor builds, and takes
 * no input besides the module. Every get() goes back to the module, so whether callers share a
 * single interceptor is decided by the module, not by this factory.
 */
package com.android.kotlinbase.home.di;

import javax.inject.Provider;

import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;

import dagger.internal.Preconditions;

public final class HomeModule_ProvideInterceptorFactory implements Provider<NetworkConnectionInterceptor> {
  private final HomeModule module;

  public HomeModule_ProvideInterceptorFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public NetworkConnectionInterceptor get() {
    return provideInterceptor(module);
  }

  public static HomeModule_ProvideInterceptorFactory create(HomeModule module) {
    return new HomeModule_ProvideInterceptorFactory(module);
  }

  public static NetworkConnectionInterceptor provideInterceptor(HomeModule instance) {
    // A null from the module becomes a NullPointerException here instead of reaching the code that
    // asked for the interceptor.
    return Preconditions.checkNotNull(instance.provideInterceptor());
  }
}
