/*
 * Fills a VisualStoryFragment's injected members from three stored providers: the dispatching
 * Android injector, the ViewModel factory and the story adapter. create and the constructor only
 * keep the providers, and nothing is fetched until injectMembers runs. injectMembers reads each
 * provider once per call, in that order. It hands the first two values to the parent fragment
 * classes' injectors and sets the adapter field itself.
 */
package com.android.kotlinbase.visual_story;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;
import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.visual_story.adapter.VisualStoryAdapter;
import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class VisualStoryFragment_MembersInjector implements MembersInjector<VisualStoryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<VisualStoryAdapter> recyclerviewAdapterProvider;

  public VisualStoryFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<VisualStoryAdapter> recyclerviewAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.recyclerviewAdapterProvider = recyclerviewAdapterProvider;
  }

  public static MembersInjector<VisualStoryFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<VisualStoryAdapter> recyclerviewAdapterProvider) {
    return new VisualStoryFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, recyclerviewAdapterProvider);
  }

  @Override
  public void injectMembers(VisualStoryFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each injectMembers call asks the provider again, so whether fragments get a fresh or a
    // shared adapter depends on how that provider is scoped.
    injectRecyclerviewAdapter(instance, recyclerviewAdapterProvider.get());
  }

  /**
   * Writes the field directly from another class, so recyclerviewAdapter must stay non-private in
   * VisualStoryFragment.
   */
  public static void injectRecyclerviewAdapter(VisualStoryFragment instance, VisualStoryAdapter recyclerviewAdapter) {
    instance.recyclerviewAdapter = recyclerviewAdapter;
  }
}
