/*
 * Declares an ActivityScoped Dagger subcomponent for ProgramDetailsActivity; its Factory accepts
 * the activity and returns an injector narrowed to that type, whose inject fills the activity's
 * members.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.ActivityScoped;
import com.android.kotlinbase.programdetails.ProgramDetailsActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBindingModule_BindProgram {
  private ActivityBindingModule_BindProgram() {}

  /**
   * Abstract mapping, with no body, of the ProgramDetailsActivitySubcomponent Factory onto the
   * wildcard AndroidInjector.Factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProgramDetailsActivitySubcomponent.Factory builder);

  @ActivityScoped
  public interface ProgramDetailsActivitySubcomponent extends AndroidInjector<ProgramDetailsActivity> {
    @Override
    void inject(ProgramDetailsActivity instance);

    interface Factory extends AndroidInjector.Factory<ProgramDetailsActivity> {
      @Override
      AndroidInjector<ProgramDetailsActivity> create(ProgramDetailsActivity instance);
    }
  }
}
