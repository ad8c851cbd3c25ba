/*
 * Produces a DownloadsViewModel from a MireVanDataBase and an ArticleRepository, each read from
 * its own provider when a view model is requested.
 */
package com.android.kotlinbase.downloadui;

import javax.inject.Provider;

import com.android.kotlinbase.articlerevamp.repository.ArticleRepository;
import com.android.kotlinbase.database.MireVanDataBase;

public final class DownloadsViewModel_Factory implements Provider {
  private final Provider<MireVanDataBase> mireVanDataBaseProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  public DownloadsViewModel_Factory(Provider<MireVanDataBase> mireVanDataBaseProvider,
      Provider<ArticleRepository> articleRepositoryProvider) {
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  /**
   * Queries both providers on every call, the database first, and returns a new DownloadsViewModel
   * each time, with no instance kept here.
   */
  @Override
  public DownloadsViewModel get() {
    return newInstance(mireVanDataBaseProvider.get(), articleRepositoryProvider.get());
  }

  public static DownloadsViewModel_Factory create(Provider<MireVanDataBase> mireVanDataBaseProvider,
      Provider<ArticleRepository> articleRepositoryProvider) {
    return new DownloadsViewModel_Factory(mireVanDataBaseProvider, articleRepositoryProvider);
  }

  /**
   * Constructs the view model directly from the given values, without using the providers; the
   * argument order is the database, then the repository.
   */
  public static DownloadsViewModel newInstance(MireVanDataBase mireVanDataBase,
      ArticleRepository articleRepository) {
    return new DownloadsViewModel(mireVanDataBase, articleRepository);
  }
}
