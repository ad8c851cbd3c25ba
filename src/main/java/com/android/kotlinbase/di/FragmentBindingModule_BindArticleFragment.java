/*
 * Declares a fragment-scoped Dagger Android subcomponent for the article detail fragment, whose
 * factory creates an injector for a given instance, and binds that factory as a generic injector
 * factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;

public abstract class FragmentBindingModule_BindArticleFragment {
  private FragmentBindingModule_BindArticleFragment() {}

  @FragmentScoped
  public interface ArticleDetailFragmentSubcomponent extends dagger.android.AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends dagger.android.AndroidInjector.Factory {
      @Override
      dagger.android.AndroidInjector create(Object instance);
    }
  }

  /**
   * Has no body; it declares that a request for a generic injector factory is met by the
   * subcomponent's own factory.
   */
  abstract dagger.android.AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArticleDetailFragmentSubcomponent.Factory factory);
}
