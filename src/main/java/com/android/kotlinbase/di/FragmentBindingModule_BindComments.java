/*
 * Declares a FragmentScoped Dagger subcomponent for CommentsFragment, with inject and create
 * narrowed from the generic AndroidInjector signatures to that fragment.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.comments.CommentsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBindingModule_BindComments {
  private FragmentBindingModule_BindComments() {}

  /**
   * Bodiless method typing the CommentsFragmentSubcomponent Factory as a wildcard
   * AndroidInjector.Factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommentsFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface CommentsFragmentSubcomponent extends AndroidInjector<CommentsFragment> {
    @Override
    void inject(CommentsFragment instance);

    interface Factory extends AndroidInjector.Factory<CommentsFragment> {
      @Override
      AndroidInjector<CommentsFragment> create(CommentsFragment instance);
    }
  }
}
