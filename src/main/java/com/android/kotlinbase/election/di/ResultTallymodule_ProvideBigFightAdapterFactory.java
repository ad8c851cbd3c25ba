/*
 * Supplies a BFListAdapter by delegating to ResultTallymodule.provideBigFightAdapter with a list
 * of lists drawn from arrayListModProvider. get() reads that provider anew on each call. The
 * static method rejects a null adapter coming back from the module.
 */
package com.android.kotlinbase.election.di;

import javax.inject.Provider;

import com.android.kotlinbase.election.adapter.BFListAdapter;
import com.android.kotlinbase.election.api.model.BFItemModel;

import java.util.ArrayList;
import java.util.List;

import dagger.internal.Preconditions;

public final class ResultTallymodule_ProvideBigFightAdapterFactory implements Provider<BFListAdapter> {
  private final ResultTallymodule module;

  private final Provider<ArrayList<List<BFItemModel>>> arrayListModProvider;

  public ResultTallymodule_ProvideBigFightAdapterFactory(ResultTallymodule module,
      Provider<ArrayList<List<BFItemModel>>> arrayListModProvider) {
    this.module = module;
    this.arrayListModProvider = arrayListModProvider;
  }

  @Override
  public BFListAdapter get() {
    return provideBigFightAdapter(module, arrayListModProvider.get());
  }

  public static ResultTallymodule_ProvideBigFightAdapterFactory create(ResultTallymodule module,
      Provider<ArrayList<List<BFItemModel>>> arrayListModProvider) {
    return new ResultTallymodule_ProvideBigFightAdapterFactory(module, arrayListModProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
   * null adapter fails here rather than later when it is used.
   */
  public static BFListAdapter provideBigFightAdapter(ResultTallymodule instance,
      ArrayList<List<BFItemModel>> arrayListMod) {
    return Preconditions.checkNotNullFromProvides(instance.provideBigFightAdapter(arrayListMod));
  }
}
