package com.android.kotlinbase.di;

public final class NetworkModule_MoshiFactory implements ak.a_2<zh.s_2> {
  /**
   * Nothing is cached here; every get() asks NetworkModule.INSTANCE again.
   */
  @Override
  public zh.s_2 get() {
    return moshi();
  }

  public static NetworkModule_MoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static zh.s_2 moshi() {
    return zi.e_2.e(NetworkModule.INSTANCE.moshi());
  }

  /**
   * Loaded on first create(), so the single instance is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_MoshiFactory INSTANCE = new NetworkModule_MoshiFactory();
  }
}
