/*
 * Supplies Moshi by calling NetworkModule.INSTANCE.moshi() through a provider that keeps no state.
 * create() returns one shared factory held by InstanceHolder. Both get() and the static moshi()
 * throw if the module returns null.
 */
package com.android.kotlinbase.di;

public final class NetworkModule_MoshiFactory implements javax.inject.Provider<com.squareup.moshi.Moshi> {
  @Override
  public com.squareup.moshi.Moshi get() {
    // Nothing is cached here, so every get() calls the module method again.
    return moshi();
  }

  public static NetworkModule_MoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static com.squareup.moshi.Moshi moshi() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.moshi());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_MoshiFactory INSTANCE = new NetworkModule_MoshiFactory();
  }
}
