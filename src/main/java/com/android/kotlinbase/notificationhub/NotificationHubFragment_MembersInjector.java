/*
 * Fills the injected fields of a NotificationHubFragment that already exists, rather than building
 * the fragment. injectMembers takes one value from each of three providers and assigns them in
 * turn: the Android injector at the DaggerFragment level, the view model factory at the
 * BaseFragment level, and this fragment's own recyclerview adapter. The first two assignments are
 * delegated to the injectors for those base classes. Only the adapter field is set by this class.
 */
package com.android.kotlinbase.notificationhub;

import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

public final class NotificationHubFragment_MembersInjector implements MembersInjector<NotificationHubFragment> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final javax.inject.Provider<NotificationHubAdapter> recyclerviewAdapterProvider;

  public NotificationHubFragment_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<NotificationHubAdapter> recyclerviewAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.recyclerviewAdapterProvider = recyclerviewAdapterProvider;
  }

  public static MembersInjector<NotificationHubFragment> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<NotificationHubAdapter> recyclerviewAdapterProvider) {
    return new NotificationHubFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, recyclerviewAdapterProvider);
  }

  @Override
  public void injectMembers(NotificationHubFragment instance) {
    // Fields are set from the outermost base class inward: DaggerFragment, then BaseFragment, then
    // this fragment. Each provider's get() runs once per injectMembers call.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRecyclerviewAdapter(instance, recyclerviewAdapterProvider.get());
  }

  public static void injectRecyclerviewAdapter(NotificationHubFragment instance,
      NotificationHubAdapter recyclerviewAdapter) {
    // Assigns the field directly, so recyclerviewAdapter must stay non-private and visible from
    // this package for this line to compile.
    instance.recyclerviewAdapter = recyclerviewAdapter;
  }
}
