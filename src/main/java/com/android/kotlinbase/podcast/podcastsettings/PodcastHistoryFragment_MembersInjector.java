/*
 * Injects an already created PodcastHistoryFragment as a MembersInjector. The three providers are
 * stored when this object is built and are read only when injectMembers runs.
 */
package com.android.kotlinbase.podcast.podcastsettings;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.database.MireVanDataBase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Fills the injectable members of PodcastHistoryFragment. The android injector and the view-model
 * factory belong to its base classes, and mireVanDataBase is its own field.
 */
public final class PodcastHistoryFragment_MembersInjector implements MembersInjector<PodcastHistoryFragment> {
  /**
   * Each provider is read once per injectMembers call, so a fragment injected twice receives
   * whatever the providers return the second time.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MireVanDataBase> mireVanDataBaseProvider;

  public PodcastHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
  }

  public static MembersInjector<PodcastHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    return new PodcastHistoryFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, mireVanDataBaseProvider);
  }

  @Override
  public void injectMembers(PodcastHistoryFragment instance) {
    // Base-class members go in first, DaggerFragment's injector and then BaseFragment's factory,
    // and the fragment's own field goes last. None of these fields is set until this method runs.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMireVanDataBase(instance, mireVanDataBaseProvider.get());
  }

  /**
   * Assigns the field directly, so mireVanDataBase must stay reachable from this package. It can
   * also be called on its own to set only the database without touching the base-class members.
   */
  public static void injectMireVanDataBase(PodcastHistoryFragment instance,
      MireVanDataBase mireVanDataBase) {
    instance.mireVanDataBase = mireVanDataBase;
  }
}
