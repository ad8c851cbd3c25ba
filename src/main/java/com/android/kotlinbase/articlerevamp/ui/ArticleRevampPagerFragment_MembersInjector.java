/*
 * Fills the injectable fields of an ArticleRevampPagerFragment from three Dagger providers. The
 * constructor or create() only stores the providers, and each injectMembers call takes one value
 * from each provider and writes it into the fragment: first the Android injector, then the
 * view-model factory, then the ads configuration. The first two fields are set through the
 * DaggerFragment and BaseFragment injectors, and only the ads field is set by code in this class.
 */
package com.android.kotlinbase.articlerevamp.ui;

import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

public final class ArticleRevampPagerFragment_MembersInjector implements MembersInjector<ArticleRevampPagerFragment> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final javax.inject.Provider<AdsConfiguration> adsConfigurationProvider;

  public ArticleRevampPagerFragment_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<AdsConfiguration> adsConfigurationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adsConfigurationProvider = adsConfigurationProvider;
  }

  public static MembersInjector<ArticleRevampPagerFragment> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<AdsConfiguration> adsConfigurationProvider) {
    return new ArticleRevampPagerFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, adsConfigurationProvider);
  }

  @Override
  public void injectMembers(ArticleRevampPagerFragment instance) {
    // Inherited fields are filled before the subclass field, and each provider's get() runs once
    // per injection.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdsConfiguration(instance, adsConfigurationProvider.get());
  }

  /**
   * Public and static, so the ads field can be set without an injector instance; it assigns the
   * reference as given, with no null check.
   */
  public static void injectAdsConfiguration(ArticleRevampPagerFragment instance,
      AdsConfiguration adsConfiguration) {
    instance.adsConfiguration = adsConfiguration;
  }
}
