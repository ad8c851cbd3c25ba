/*
 * Declares a FragmentScoped Dagger subcomponent for ArticleRevampDetailFragment; its Factory
 * builds an injector from the fragment instance, and inject then fills that fragment's members.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampDetailFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBindingModule_BindArticleRevampFragment {
  private FragmentBindingModule_BindArticleRevampFragment() {}

  /**
   * Declared with no body, this relates the ArticleRevampDetailFragmentSubcomponent Factory to the
   * wildcard AndroidInjector.Factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArticleRevampDetailFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface ArticleRevampDetailFragmentSubcomponent extends AndroidInjector<ArticleRevampDetailFragment> {
    @Override
    void inject(ArticleRevampDetailFragment instance);

    interface Factory extends AndroidInjector.Factory<ArticleRevampDetailFragment> {
      @Override
      AndroidInjector<ArticleRevampDetailFragment> create(ArticleRevampDetailFragment instance);
    }
  }
}
