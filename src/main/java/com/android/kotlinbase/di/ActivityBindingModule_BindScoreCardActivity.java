/*
 * Declares an ActivityScoped Dagger subcomponent that injects a ScoreCardActivity, created by its
 * nested Factory from the activity instance it will fill.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.ActivityScoped;
import com.android.kotlinbase.scorecard.ScoreCardActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBindingModule_BindScoreCardActivity {
  private ActivityBindingModule_BindScoreCardActivity() {}

  /**
   * Declared without a body; it relates the ScoreCardActivitySubcomponent Factory to the wildcard
   * AndroidInjector.Factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScoreCardActivitySubcomponent.Factory builder);

  @ActivityScoped
  public interface ScoreCardActivitySubcomponent extends AndroidInjector<ScoreCardActivity> {
    @Override
    void inject(ScoreCardActivity instance);

    interface Factory extends AndroidInjector.Factory<ScoreCardActivity> {
      @Override
      AndroidInjector<ScoreCardActivity> create(ScoreCardActivity instance);
    }
  }
}
