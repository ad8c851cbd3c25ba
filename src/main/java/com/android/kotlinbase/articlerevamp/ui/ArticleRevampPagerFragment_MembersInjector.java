package com.android.kotlinbase.articlerevamp.ui;

import androidx.lifecycle.w0_2;

import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.base.BaseFragment_MembersInjector;

import dagger.android.e_2;

import yi.a_2;

/**
 * Fills an ArticleRevampPagerFragment from three providers, reading each provider once per
 * injectMembers call.
 */
public final class ArticleRevampPagerFragment_MembersInjector implements a_2<ArticleRevampPagerFragment> {
  private final ak.a_2<e_2<Object>> androidInjectorProvider;

  private final ak.a_2<w0_2.b_2> viewModelFactoryProvider;

  private final ak.a_2<AdsConfiguration> adsConfigurationProvider;

  public ArticleRevampPagerFragment_MembersInjector(
      ak.a_2<e_2<Object>> androidInjectorProvider,
      ak.a_2<w0_2.b_2> viewModelFactoryProvider,
      ak.a_2<AdsConfiguration> adsConfigurationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adsConfigurationProvider = adsConfigurationProvider;
  }

  public static a_2<ArticleRevampPagerFragment> create(
      ak.a_2<e_2<Object>> androidInjectorProvider,
      ak.a_2<w0_2.b_2> viewModelFactoryProvider,
      ak.a_2<AdsConfiguration> adsConfigurationProvider) {
    return new ArticleRevampPagerFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, adsConfigurationProvider);
  }

  /**
   * The view model factory goes through the BaseFragment injector, so ArticleRevampPagerFragment
   * must stay a BaseFragment subtype for this to compile.
   */
  @Override
  public void injectMembers(ArticleRevampPagerFragment instance) {
    dagger.android.support.e_2.a(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdsConfiguration(instance, adsConfigurationProvider.get());
  }

  /**
   * Writes the field directly, so adsConfiguration must stay visible from this package.
   */
  public static void injectAdsConfiguration(ArticleRevampPagerFragment instance,
      AdsConfiguration adsConfiguration) {
    instance.adsConfiguration = adsConfiguration;
  }
}
