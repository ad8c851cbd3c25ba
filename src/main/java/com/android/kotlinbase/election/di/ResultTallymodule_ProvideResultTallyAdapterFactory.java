/*
 * Builds a ResultTallyAdapter from a list of PartyDetail entries and a total seat count. Both are
 * pulled from providers on every get() and forwarded to
 * ResultTallymodule.provideResultTallyAdapter. The seat count arrives as a boxed Integer, but the
 * module receives a plain int.
 */
package com.android.kotlinbase.election.di;

import javax.inject.Provider;

import com.android.kotlinbase.election.adapter.ResultTallyAdapter;
import com.android.kotlinbase.election.api.model.PartyDetail;

import java.util.List;

import dagger.internal.Preconditions;

public final class ResultTallymodule_ProvideResultTallyAdapterFactory implements Provider<ResultTallyAdapter> {
  private final ResultTallymodule module;

  private final Provider<List<PartyDetail>> partyListProvider;

  private final Provider<Integer> totalSeatProvider;

  public ResultTallymodule_ProvideResultTallyAdapterFactory(ResultTallymodule module,
      Provider<List<PartyDetail>> partyListProvider, Provider<Integer> totalSeatProvider) {
    this.module = module;
    this.partyListProvider = partyListProvider;
    this.totalSeatProvider = totalSeatProvider;
  }

  @Override
  public ResultTallyAdapter get() {
    // totalSeatProvider.get() is auto-unboxed into the int parameter. A null Integer from that
    // provider therefore throws NullPointerException before the module is ever called.
    return provideResultTallyAdapter(module, partyListProvider.get(), totalSeatProvider.get());
  }

  public static ResultTallymodule_ProvideResultTallyAdapterFactory create(
      ResultTallymodule module, Provider<List<PartyDetail>> partyListProvider,
      Provider<Integer> totalSeatProvider) {
    return new ResultTallymodule_ProvideResultTallyAdapterFactory(module, partyListProvider, totalSeatProvider);
  }

  /**
   * Rejects a null adapter from the module with NullPointerException.
   */
  public static ResultTallyAdapter provideResultTallyAdapter(ResultTallymodule instance,
      List<PartyDetail> partyList, int totalSeat) {
    return Preconditions.checkNotNullFromProvides(instance.provideResultTallyAdapter(partyList, totalSeat));
  }
}
