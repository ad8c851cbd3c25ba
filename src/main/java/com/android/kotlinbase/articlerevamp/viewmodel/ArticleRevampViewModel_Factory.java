/*
 * Builds ArticleRevampViewModel objects from a repository provider and a database provider. get()
 * asks each provider for a value and hands both to newInstance, which calls the constructor.
 * create() and the constructor only keep the providers, so no dependency is fetched until get()
 * runs.
 */
package com.android.kotlinbase.articlerevamp.viewmodel;

import javax.inject.Provider;

import com.android.kotlinbase.articlerevamp.repository.ArticleRepository;
import com.android.kotlinbase.database.MireVanDataBase;

public final class ArticleRevampViewModel_Factory implements Provider {
  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<MireVanDataBase> mireVanDataBaseProvider;

  public ArticleRevampViewModel_Factory(
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
  }

  @Override
  public ArticleRevampViewModel get() {
    // The repository is fetched before the database, and every call asks both providers again, so
    // each call builds a new view model.
    return newInstance(articleRepositoryProvider.get(), mireVanDataBaseProvider.get());
  }

  public static ArticleRevampViewModel_Factory create(
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    return new ArticleRevampViewModel_Factory(articleRepositoryProvider, mireVanDataBaseProvider);
  }

  public static ArticleRevampViewModel newInstance(ArticleRepository articleRepository,
      MireVanDataBase mireVanDataBase) {
    return new ArticleRevampViewModel(articleRepository, mireVanDataBase);
  }
}
