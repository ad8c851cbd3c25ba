package com.android.kotlinbase.sessionlanding.di;

import javax.inject.Provider;

import com.android.kotlinbase.sessionlanding.api.converter.SessionLandingConverter;

import zi.e_2;

/**
 * Supplies the module's SessionLandingConverter. It holds no providers, so get() depends only on
 * the module.
 */
public final class SessionModule_ProvidesSessionViewStateConverterFactory implements Provider {
  private final SessionModule module;

  public SessionModule_ProvidesSessionViewStateConverterFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public SessionLandingConverter get() {
    return providesSessionViewStateConverter(module);
  }

  public static SessionModule_ProvidesSessionViewStateConverterFactory create(
      SessionModule module) {
    return new SessionModule_ProvidesSessionViewStateConverterFactory(module);
  }

  /**
   * The module's converter passes through e_2.e before it is returned.
   */
  public static SessionLandingConverter providesSessionViewStateConverter(SessionModule instance) {
    return e_2.e(instance.providesSessionViewStateConverter());
  }
}
