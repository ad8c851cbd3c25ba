package com.android.kotlinbase.sessionlanding;

import androidx.lifecycle.w0_2;

import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.sessionlanding.adapter.SessionMainAdapter;

import dagger.android.e_2;

import yi.a_2;

/**
 * Fills the injected members of a NewsListFragment. The fields are the same kinds as in the
 * session detail injector, but the adapter type differs and the order is changed.
 */
public final class NewsListFragment_MembersInjector implements a_2<NewsListFragment> {
  private final ak.a_2<e_2<Object>> androidInjectorProvider;

  private final ak.a_2<w0_2.b_2> viewModelFactoryProvider;

  private final ak.a_2<SessionMainAdapter> recyclerviewAdapterProvider;

  private final ak.a_2<AdsConfiguration> adsConfigurationProvider;

  /**
   * Constructor order puts the adapter provider third and the ads configuration provider fourth,
   * which is the reverse of SessionDetailFragment_MembersInjector.
   */
  public NewsListFragment_MembersInjector(
      ak.a_2<e_2<Object>> androidInjectorProvider,
      ak.a_2<w0_2.b_2> viewModelFactoryProvider,
      ak.a_2<SessionMainAdapter> recyclerviewAdapterProvider,
      ak.a_2<AdsConfiguration> adsConfigurationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.recyclerviewAdapterProvider = recyclerviewAdapterProvider;
    this.adsConfigurationProvider = adsConfigurationProvider;
  }

  public static a_2<NewsListFragment> create(
      ak.a_2<e_2<Object>> androidInjectorProvider,
      ak.a_2<w0_2.b_2> viewModelFactoryProvider,
      ak.a_2<SessionMainAdapter> recyclerviewAdapterProvider,
      ak.a_2<AdsConfiguration> adsConfigurationProvider) {
    return new NewsListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, recyclerviewAdapterProvider, adsConfigurationProvider);
  }

  /**
   * Assigns the field directly, so NewsListFragment.adsConfiguration must stay reachable from this
   * package.
   */
  public static void injectAdsConfiguration(NewsListFragment instance,
      AdsConfiguration adsConfiguration) {
    instance.adsConfiguration = adsConfiguration;
  }

  public static void injectRecyclerviewAdapter(NewsListFragment instance,
      SessionMainAdapter recyclerviewAdapter) {
    instance.recyclerviewAdapter = recyclerviewAdapter;
  }

  /**
   * Runs the base-fragment steps first, then sets the adapter before the ads configuration. Each
   * provider's get() is called exactly once.
   */
  @Override
  public void injectMembers(NewsListFragment instance) {
    dagger.android.support.e_2.a(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRecyclerviewAdapter(instance, recyclerviewAdapterProvider.get());
    injectAdsConfiguration(instance, adsConfigurationProvider.get());
  }
}
