package com.android.kotlinbase.podcast.podcastcategories;

import androidx.lifecycle.w0_2;

import com.android.kotlinbase.analytics.AnalyticsManager;
import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.podcast.podcastcategories.data.PodcastCategoriesMainAdapter;

import dagger.android.e_2;

import yi.a_2;

/**
 * Fills the fragment's injected members. The fields it assigns directly must stay visible from
 * this package, so they cannot be made private.
 */
public final class PodcastCategoriesFragment_MembersInjector implements a_2<PodcastCategoriesFragment> {
  private final ak.a_2<e_2<Object>> androidInjectorProvider;

  private final ak.a_2<w0_2.b_2> viewModelFactoryProvider;

  private final ak.a_2<AnalyticsManager> analyticsManagerProvider;

  private final ak.a_2<PodcastCategoriesMainAdapter> recyclerviewAdapterProvider;

  public PodcastCategoriesFragment_MembersInjector(
      ak.a_2<e_2<Object>> androidInjectorProvider,
      ak.a_2<w0_2.b_2> viewModelFactoryProvider,
      ak.a_2<AnalyticsManager> analyticsManagerProvider,
      ak.a_2<PodcastCategoriesMainAdapter> recyclerviewAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.recyclerviewAdapterProvider = recyclerviewAdapterProvider;
  }

  public static a_2<PodcastCategoriesFragment> create(
      ak.a_2<e_2<Object>> androidInjectorProvider,
      ak.a_2<w0_2.b_2> viewModelFactoryProvider,
      ak.a_2<AnalyticsManager> analyticsManagerProvider,
      ak.a_2<PodcastCategoriesMainAdapter> recyclerviewAdapterProvider) {
    return new PodcastCategoriesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsManagerProvider, recyclerviewAdapterProvider);
  }

  public static void injectAnalyticsManager(PodcastCategoriesFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectRecyclerviewAdapter(PodcastCategoriesFragment instance,
      PodcastCategoriesMainAdapter recyclerviewAdapter) {
    instance.recyclerviewAdapter = recyclerviewAdapter;
  }

  @Override
  public void injectMembers(PodcastCategoriesFragment instance) {
    // The fragment's injector is set first, then the view model factory through the base
    // fragment's injector, then this fragment's own fields. Keeping this order sets base members
    // before subclass members.
    dagger.android.support.e_2.a(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // Every supplier is asked again on each injection, so injecting the same fragment twice
    // reassigns the adapter.
    injectRecyclerviewAdapter(instance, recyclerviewAdapterProvider.get());
  }
}
