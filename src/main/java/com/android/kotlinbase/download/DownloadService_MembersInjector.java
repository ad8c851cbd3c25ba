/*
 * Sets the mireVanDataBase field of a DownloadService from a MireVanDataBase provider supplied at
 * construction.
 */
package com.android.kotlinbase.download;

import com.android.kotlinbase.database.MireVanDataBase;

import dagger.MembersInjector;

public final class DownloadService_MembersInjector implements MembersInjector<DownloadService> {
  private final javax.inject.Provider<MireVanDataBase> mireVanDataBaseProvider;

  public DownloadService_MembersInjector(javax.inject.Provider<MireVanDataBase> mireVanDataBaseProvider) {
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
  }

  public static MembersInjector<DownloadService> create(
      javax.inject.Provider<MireVanDataBase> mireVanDataBaseProvider) {
    return new DownloadService_MembersInjector(mireVanDataBaseProvider);
  }

  /**
   * Makes one provider lookup per call, and the result goes straight into the field through the
   * static setter below.
   */
  @Override
  public void injectMembers(DownloadService instance) {
    injectMireVanDataBase(instance, mireVanDataBaseProvider.get());
  }

  /**
   * Can be used on its own when a MireVanDataBase is already at hand.
   */
  public static void injectMireVanDataBase(DownloadService instance,
      MireVanDataBase mireVanDataBase) {
    instance.mireVanDataBase = mireVanDataBase;
  }
}
