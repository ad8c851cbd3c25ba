/*
 * Fills the injected fields of a PodcastCategoriesFragment: the Android injector, the view-model
 * factory, the analytics manager and the category adapter. The constructor or create stores four
 * suppliers without calling them. injectMembers later draws one value from each and writes it into
 * the fragment. It reuses the DaggerFragment and BaseFragment injectors for the first two fields
 * and the static helpers here for the last two.
 */
package com.android.kotlinbase.podcast.podcastcategories;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.analytics.AnalyticsManager;
import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.podcast.podcastcategories.data.PodcastCategoriesMainAdapter;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

public final class PodcastCategoriesFragment_MembersInjector implements MembersInjector<PodcastCategoriesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PodcastCategoriesMainAdapter> recyclerviewAdapterProvider;

  public PodcastCategoriesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PodcastCategoriesMainAdapter> recyclerviewAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.recyclerviewAdapterProvider = recyclerviewAdapterProvider;
  }

  public static MembersInjector<PodcastCategoriesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PodcastCategoriesMainAdapter> recyclerviewAdapterProvider) {
    return new PodcastCategoriesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsManagerProvider, recyclerviewAdapterProvider);
  }

  /**
   * Writes the field directly, so analyticsManager must stay visible to this package rather than
   * private. No null check is made on the value.
   */
  public static void injectAnalyticsManager(PodcastCategoriesFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Same direct write as above for recyclerviewAdapter, with the same visibility need and no null
   * check.
   */
  public static void injectRecyclerviewAdapter(PodcastCategoriesFragment instance,
      PodcastCategoriesMainAdapter recyclerviewAdapter) {
    instance.recyclerviewAdapter = recyclerviewAdapter;
  }

  /**
   * The order is fixed: the Android injector first, then the view-model factory, then the
   * analytics manager and the adapter. Each supplier is asked once per call, so injecting the same
   * fragment twice replaces all four values.
   */
  @Override
  public void injectMembers(PodcastCategoriesFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRecyclerviewAdapter(instance, recyclerviewAdapterProvider.get());
  }
}
