/*
 * Dagger MembersInjector that fills a LiveBlogFragment's injected fields from four providers.
 * injectMembers asks each provider for its value at call time and assigns the values in order: the
 * Android injector, the ViewModel factory from the base fragment, then the ads configuration and
 * the live blog adapter.
 */
package com.android.kotlinbase.liveBlog;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;
import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.liveBlog.adapter.LiveBlogAdapter;
import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class LiveBlogFragment_MembersInjector implements MembersInjector<LiveBlogFragment> {
  /**
   * Each provider is read only inside injectMembers, once per injected fragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AdsConfiguration> adsConfigurationProvider;

  private final Provider<LiveBlogAdapter> liveBlogAdapterProvider;

  public LiveBlogFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdsConfiguration> adsConfigurationProvider,
      Provider<LiveBlogAdapter> liveBlogAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adsConfigurationProvider = adsConfigurationProvider;
    this.liveBlogAdapterProvider = liveBlogAdapterProvider;
  }

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<LiveBlogFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdsConfiguration> adsConfigurationProvider,
      Provider<LiveBlogAdapter> liveBlogAdapterProvider) {
    return new LiveBlogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, adsConfigurationProvider, liveBlogAdapterProvider);
  }

  @Override
  public void injectMembers(LiveBlogFragment instance) {
    // Superclass fields are set first, through the DaggerFragment and BaseFragment injectors,
    // before this class's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdsConfiguration(instance, adsConfigurationProvider.get());
    injectLiveBlogAdapter(instance, liveBlogAdapterProvider.get());
  }

  /**
   * Writes the field directly, so adsConfiguration must be visible to this package and not
   * private.
   */
  public static void injectAdsConfiguration(LiveBlogFragment instance, AdsConfiguration adsConfiguration) {
    instance.adsConfiguration = adsConfiguration;
  }

  /**
   * Public and static, so this one field can be set without the other three providers.
   */
  public static void injectLiveBlogAdapter(LiveBlogFragment instance, LiveBlogAdapter liveBlogAdapter) {
    instance.liveBlogAdapter = liveBlogAdapter;
  }
}
