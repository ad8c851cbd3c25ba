/*
 * Each get() asks the module for the database again, and the module reference is the only thing
 * this object keeps.
 */
package com.android.kotlinbase.home.di;

import javax.inject.Provider;

import com.android.kotlinbase.database.MireVanDataBase;

import dagger.internal.Preconditions;

/**
 * Supplies MireVanDataBase from HomeModule.atDatabase. The module is its only input.
 */
public final class HomeModule_AtDatabaseFactory implements Provider<MireVanDataBase> {
  private final HomeModule module;

  public HomeModule_AtDatabaseFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public MireVanDataBase get() {
    return atDatabase(module);
  }

  public static MireVanDataBase atDatabase(HomeModule instance) {
    // A null result from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.atDatabase());
  }

  public static HomeModule_AtDatabaseFactory create(HomeModule module) {
    return new HomeModule_AtDatabaseFactory(module);
  }
}
