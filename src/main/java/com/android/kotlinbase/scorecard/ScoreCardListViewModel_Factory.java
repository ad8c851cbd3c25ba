/*
 * Builds ScoreCardListViewModel objects from a ScorecardRepository provider and a MireVanDataBase
 * provider. Each get() asks both providers for a value and passes them to newInstance, so every
 * call builds a new view model, and the providers decide whether the repository and database are
 * shared.
 */
package com.android.kotlinbase.scorecard;

import javax.inject.Provider;

import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.scorecard.api.repository.ScorecardRepository;

public final class ScoreCardListViewModel_Factory implements Provider<ScoreCardListViewModel> {
  private final Provider<ScorecardRepository> repositoryProvider;

  private final Provider<MireVanDataBase> mireVanDataBaseProvider;

  public ScoreCardListViewModel_Factory(Provider<ScorecardRepository> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
  }

  @Override
  public ScoreCardListViewModel get() {
    // The repository provider is called before the database provider because Java evaluates
    // arguments left to right, matching the constructor's parameter order.
    return newInstance(repositoryProvider.get(), mireVanDataBaseProvider.get());
  }

  public static ScoreCardListViewModel_Factory create(
      Provider<ScorecardRepository> repositoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    return new ScoreCardListViewModel_Factory(repositoryProvider, mireVanDataBaseProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies; it does
   * no null check on them.
   */
  public static ScoreCardListViewModel newInstance(ScorecardRepository repository,
      MireVanDataBase mireVanDataBase) {
    return new ScoreCardListViewModel(repository, mireVanDataBase);
  }
}
