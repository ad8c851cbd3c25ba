/*
 * Fills a PodcasterFragment's injected fields from five Dagger providers. The constructor or
 * create keeps the providers. Each injectMembers call then takes one value from every provider and
 * writes it straight into the fragment. The superclass fields are set first (the Android injector,
 * then the view-model factory), followed by the fragment's own analytics manager, adapter and
 * analytics helper. The static inject methods each assign one field and need no injector instance.
 */
package com.android.kotlinbase.podcast.podcasterpage;

import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper;
import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.analytics.AnalyticsManager;
import com.android.kotlinbase.podcast.podcasterpage.data.PodcastAdapter;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

/**
 * Sets the injectable fields of a PodcasterFragment, covering the Android injector and view-model
 * factory held by its superclasses as well as its own analytics manager, list adapter and
 * analytics helper.
 */
public final class PodcasterFragment_MembersInjector implements MembersInjector<PodcasterFragment> {
  /**
   * Its value goes into the field that DaggerFragment's own member injector assigns.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Assigned through BaseFragment's member injector so the fragment can build its view models.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PodcastAdapter> recyclerviewAdapterProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public PodcasterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PodcastAdapter> recyclerviewAdapterProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.recyclerviewAdapterProvider = recyclerviewAdapterProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<PodcasterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PodcastAdapter> recyclerviewAdapterProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new PodcasterFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsManagerProvider, recyclerviewAdapterProvider, firebaseAnalyticsHelperProvider);
  }

  public static void injectAnalyticsManager(PodcasterFragment instance, AnalyticsManager analyticsManager) {
    // Writes the field directly, so the field cannot be private; a null argument is stored as
    // given.
    instance.analyticsManager = analyticsManager;
  }

  public static void injectRecyclerviewAdapter(PodcasterFragment instance,
      PodcastAdapter recyclerviewAdapter) {
    instance.recyclerviewAdapter = recyclerviewAdapter;
  }

  /**
   * Each provider's get runs once per injection, so whether fragments share an instance depends on
   * how each provider is scoped, not on this method.
   */
  @Override
  public void injectMembers(PodcasterFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    com.android.kotlinbase.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRecyclerviewAdapter(instance, recyclerviewAdapterProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  public static void injectFirebaseAnalyticsHelper(PodcasterFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
