package com.android.kotlinbase.di;

import com.android.kotlinbase.common.BaseUrlHelper;

/**
 * Supplies BaseUrlHelper from NetworkModule.INSTANCE.provideBaseUrlHelper() through a provider
 * that keeps no state. get() and the static method both end in the same null-checked module call.
 */
public final class NetworkModule_ProvideBaseUrlHelperFactory implements javax.inject.Provider<BaseUrlHelper> {
  @Override
  public BaseUrlHelper get() {
    return provideBaseUrlHelper();
  }

  public static NetworkModule_ProvideBaseUrlHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseUrlHelper provideBaseUrlHelper() {
    // Throws instead of returning when the module yields null. Nothing is cached, so each call
    // reaches the module again.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBaseUrlHelper());
  }

  /**
   * Java builds INSTANCE once, on the first create() call, and class initialization makes that
   * one-time build thread-safe.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideBaseUrlHelperFactory INSTANCE = new NetworkModule_ProvideBaseUrlHelperFactory();
  }
}
