package com.android.kotlinbase.podcast.podcasterpage;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.analytics.AnalyticsManager;
import com.android.kotlinbase.podcast.podcasterpage.data.PodcastAdapter;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

/**
 * Sets the injectable fields of a PodcasterFragment, covering the Android injector and view-model
 * factory held by its superclasses as well as its own analytics manager and list adapter.
 */
public final class PodcasterFragment_MembersInjector implements MembersInjector<PodcasterFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PodcastAdapter> recyclerviewAdapterProvider;

  public PodcasterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PodcastAdapter> recyclerviewAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.recyclerviewAdapterProvider = recyclerviewAdapterProvider;
  }

  public static MembersInjector<PodcasterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PodcastAdapter> recyclerviewAdapterProvider) {
    return new PodcasterFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsManagerProvider, recyclerviewAdapterProvider);
  }

  /**
   * Writes the field directly, so analyticsManager and recyclerviewAdapter must stay visible to
   * this package.
   */
  public static void injectAnalyticsManager(PodcasterFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectRecyclerviewAdapter(PodcasterFragment instance,
      PodcastAdapter recyclerviewAdapter) {
    instance.recyclerviewAdapter = recyclerviewAdapter;
  }

  @Override
  public void injectMembers(PodcasterFragment instance) {
    // Superclass members are set first, then the fragment's own fields. Each provider's get() is
    // called once per injection, so whether fragments share an instance depends on how each
    // provider is scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    com.android.kotlinbase.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRecyclerviewAdapter(instance, recyclerviewAdapterProvider.get());
  }
}
