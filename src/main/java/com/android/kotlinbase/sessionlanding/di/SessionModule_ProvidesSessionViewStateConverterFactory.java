/*
 * Supplies the session landing converter by delegating to
 * SessionModule.providesSessionViewStateConverter, which takes no inputs. The only state is the
 * module held from construction, and nothing is cached here.
 */
package com.android.kotlinbase.sessionlanding.di;

import javax.inject.Provider;

import com.android.kotlinbase.sessionlanding.api.converter.SessionLandingConverter;

import dagger.internal.Preconditions;

public final class SessionModule_ProvidesSessionViewStateConverterFactory implements Provider {
  private final SessionModule module;

  public SessionModule_ProvidesSessionViewStateConverterFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public SessionLandingConverter get() {
    // If the module returns null, it shows up here as the NullPointerException that the
    // precondition check throws.
    return providesSessionViewStateConverter(module);
  }

  public static SessionModule_ProvidesSessionViewStateConverterFactory create(
      SessionModule module) {
    return new SessionModule_ProvidesSessionViewStateConverterFactory(module);
  }

  /**
   * The module's converter passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static SessionLandingConverter providesSessionViewStateConverter(SessionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSessionViewStateConverter());
  }
}
