/*
 * Describes injection of LiveBlogFragment: its nested Factory turns one fragment into a
 * subcomponent, and that subcomponent's inject method fills the fragment. The abstract method
 * below receives the factory.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.FragmentScoped;
import com.android.kotlinbase.liveBlog.LiveBlogFragment;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only its declarations matter.
 */
public abstract class FragmentBindingModule_BindLiveBlogFragment {
  private FragmentBindingModule_BindLiveBlogFragment() {}

  /**
   * Abstract; the parameter's type is a subtype of the return type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LiveBlogFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface LiveBlogFragmentSubcomponent extends AndroidInjector<LiveBlogFragment> {
    @Override
    void inject(LiveBlogFragment instance);

    interface Factory extends AndroidInjector.Factory<LiveBlogFragment> {
      @Override
      AndroidInjector<LiveBlogFragment> create(LiveBlogFragment instance);
    }
  }
}
