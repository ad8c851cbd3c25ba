/*
 * Dagger provider for the MireVanDataBase. get() and the static providesMirevanDatabase both call
 * the held DataBaseModule's providesMirevanDatabase, and checkNotNullFromProvides throws when that
 * method returns null, so callers never receive a null database.
 */
package com.android.kotlinbase.database;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DataBaseModule_ProvidesMirevanDatabaseFactory implements Provider<MireVanDataBase> {
  private final DataBaseModule module;

  public DataBaseModule_ProvidesMirevanDatabaseFactory(DataBaseModule module) {
    this.module = module;
  }

  @Override
  public MireVanDataBase get() {
    return providesMirevanDatabase(module);
  }

  public static DataBaseModule_ProvidesMirevanDatabaseFactory create(DataBaseModule module) {
    return new DataBaseModule_ProvidesMirevanDatabaseFactory(module);
  }

  public static MireVanDataBase providesMirevanDatabase(DataBaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMirevanDatabase());
  }
}
