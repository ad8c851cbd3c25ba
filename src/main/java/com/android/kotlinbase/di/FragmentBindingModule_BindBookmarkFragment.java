/*
 * Declares a FragmentScoped Dagger subcomponent whose target is BookMarkActivity; its Factory
 * creates the injector from that activity, and inject fills the activity's members.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.bookmark.BookMarkActivity;

import dagger.android.AndroidInjector;

public abstract class FragmentBindingModule_BindBookmarkFragment {
  private FragmentBindingModule_BindBookmarkFragment() {}

  /**
   * Bodiless mapping of the BookMarkActivitySubcomponent Factory to a wildcard
   * AndroidInjector.Factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookMarkActivitySubcomponent.Factory builder);

  @FragmentScoped
  public interface BookMarkActivitySubcomponent extends AndroidInjector<BookMarkActivity> {
    @Override
    void inject(BookMarkActivity instance);

    interface Factory extends AndroidInjector.Factory<BookMarkActivity> {
      @Override
      AndroidInjector<BookMarkActivity> create(BookMarkActivity instance);
    }
  }
}
