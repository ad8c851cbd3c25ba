/*
 * Fills a PodcastSubscriptionsFragment's injected members from three stored providers. The android
 * injector and view-model factory go through the base-class helpers DaggerFragment_MembersInjector
 * and BaseFragment_MembersInjector, and the MireVanDataBase is written straight into the
 * fragment's mireVanDataBase field. The providers are only read inside injectMembers, not at
 * construction.
 */
package com.android.kotlinbase.podcast.podcastsettings;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.database.MireVanDataBase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class PodcastSubscriptionsFragment_MembersInjector implements MembersInjector<PodcastSubscriptionsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MireVanDataBase> mireVanDataBaseProvider;

  public PodcastSubscriptionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
  }

  public static MembersInjector<PodcastSubscriptionsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    return new PodcastSubscriptionsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, mireVanDataBaseProvider);
  }

  @Override
  public void injectMembers(PodcastSubscriptionsFragment instance) {
    // The order runs from the base classes to the fragment's own field. Each get() is a fresh
    // lookup, so injecting the same fragment again takes whatever the providers supply at that
    // moment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMireVanDataBase(instance, mireVanDataBaseProvider.get());
  }

  /**
   * The field is set by plain assignment, which needs mireVanDataBase to be visible within this
   * package. The method can be called alone to set only that field.
   */
  public static void injectMireVanDataBase(PodcastSubscriptionsFragment instance,
      MireVanDataBase mireVanDataBase) {
    instance.mireVanDataBase = mireVanDataBase;
  }
}
