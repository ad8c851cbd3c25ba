/*
 * Injects a MainFragment's dependencies for Dagger from three stored providers. On each
 * injectMembers call it fetches one value from each and assigns it. The first two go through the
 * DaggerAppCompatActivity and BaseActivity helpers, the last through this class's analytics
 * setter.
 */
package com.android.kotlinbase.home;

import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.analytics.AnalyticsManager;
import com.android.kotlinbase.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only keeps the providers. Nothing is fetched until injectMembers is called.
   */
  public MainFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MainFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Inherited fields are filled before the analytics manager, and each of the three providers is
    // queried once per call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Assigns the field directly without checking for null. The field must be accessible from this
   * package.
   */
  public static void injectAnalyticsManager(MainFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
