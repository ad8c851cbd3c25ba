package com.android.kotlinbase.notificationhub;

import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.base.BaseFragment_MembersInjector;

import dagger.android.e_2;

import yi.a_2;

/**
 * Fills the fields of a NotificationHubFragment that already exists. The fragment itself is never
 * created here.
 */
public final class NotificationHubFragment_MembersInjector implements a_2<NotificationHubFragment> {
  private final ak.a_2<e_2<Object>> androidInjectorProvider;

  private final ak.a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final ak.a_2<NotificationHubAdapter> recyclerviewAdapterProvider;

  public NotificationHubFragment_MembersInjector(
      ak.a_2<e_2<Object>> androidInjectorProvider,
      ak.a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      ak.a_2<NotificationHubAdapter> recyclerviewAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.recyclerviewAdapterProvider = recyclerviewAdapterProvider;
  }

  public static a_2<NotificationHubFragment> create(
      ak.a_2<e_2<Object>> androidInjectorProvider,
      ak.a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      ak.a_2<NotificationHubAdapter> recyclerviewAdapterProvider) {
    return new NotificationHubFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, recyclerviewAdapterProvider);
  }

  @Override
  public void injectMembers(NotificationHubFragment instance) {
    // Each call takes one value from every provider, in a fixed order: the Android injector, then
    // the view model factory, then the adapter. The two base-class fields are set before the
    // fragment's own adapter field.
    dagger.android.support.e_2.a(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRecyclerviewAdapter(instance, recyclerviewAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so recyclerviewAdapter must stay visible to this package. Making
   * it private would break this method.
   */
  public static void injectRecyclerviewAdapter(NotificationHubFragment instance,
      NotificationHubAdapter recyclerviewAdapter) {
    instance.recyclerviewAdapter = recyclerviewAdapter;
  }
}
