/*
 * Declares a FragmentScoped Dagger subcomponent that injects ArticleRevampPagerFragment, with
 * inject and create overridden to take that fragment type instead of the generic one.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBindingModule_BindArticleRevampPagerFragment {
  /**
   * The private constructor blocks instantiation.
   */
  private FragmentBindingModule_BindArticleRevampPagerFragment() {}

  /**
   * Bodiless method pairing the ArticleRevampPagerFragmentSubcomponent Factory with a wildcard
   * AndroidInjector.Factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArticleRevampPagerFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface ArticleRevampPagerFragmentSubcomponent extends AndroidInjector<ArticleRevampPagerFragment> {
    @Override
    void inject(ArticleRevampPagerFragment instance);

    interface Factory extends AndroidInjector.Factory<ArticleRevampPagerFragment> {
      @Override
      AndroidInjector<ArticleRevampPagerFragment> create(ArticleRevampPagerFragment instance);
    }
  }
}
