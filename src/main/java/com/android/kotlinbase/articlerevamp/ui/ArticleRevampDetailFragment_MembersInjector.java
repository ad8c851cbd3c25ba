/*
 * Sets the dependencies of an ArticleRevampDetailFragment from four providers. create or the
 * constructor stores the providers. Each injectMembers call then takes one value from each
 * provider and stores it in the fragment. The Android injector and the view-model factory go in
 * first, through the base injectors' static helpers, then the database and the adapter through
 * this class's own static helpers. Those static helpers also let other code set a single member
 * directly, without a provider.
 */
package com.android.kotlinbase.articlerevamp.ui;

import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.articlerevamp.adapter.ArticleRevampDetailAdapter;
import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.database.MireVanDataBase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleRevampDetailFragment_MembersInjector implements MembersInjector<ArticleRevampDetailFragment> {
  // Each provider is asked for a value once per injectMembers call, and the four providers stay
  // unchanged for this injector's life.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MireVanDataBase> mireVanDataBaseProvider;

  private final Provider<ArticleRevampDetailAdapter> articleDetailAdapterProvider;

  public ArticleRevampDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider,
      Provider<ArticleRevampDetailAdapter> articleDetailAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
    this.articleDetailAdapterProvider = articleDetailAdapterProvider;
  }

  public static MembersInjector<ArticleRevampDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider,
      Provider<ArticleRevampDetailAdapter> articleDetailAdapterProvider) {
    return new ArticleRevampDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, mireVanDataBaseProvider, articleDetailAdapterProvider);
  }

  @Override
  public void injectMembers(ArticleRevampDetailFragment instance) {
    // Inherited members are set first, through the helpers of the injectors for those base
    // classes, so the fragment's own fields are set last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMireVanDataBase(instance, mireVanDataBaseProvider.get());
    injectArticleDetailAdapter(instance, articleDetailAdapterProvider.get());
  }

  // Assigns the field directly from this package, so mireVanDataBase in the fragment must stay
  // non-private and in this package.
  public static void injectMireVanDataBase(ArticleRevampDetailFragment instance,
      MireVanDataBase mireVanDataBase) {
    instance.mireVanDataBase = mireVanDataBase;
  }

  public static void injectArticleDetailAdapter(ArticleRevampDetailFragment instance,
      ArticleRevampDetailAdapter articleDetailAdapter) {
    // The setter is called by its suffixed name, the form Kotlin gives an internal member seen
    // from Java. Changing the property's visibility or module changes that name, and this call
    // with it.
    instance.setArticleDetailAdapter$app_productionRelease(articleDetailAdapter);
  }
}
