/*
 * Declares an ActivityScoped Dagger subcomponent whose target type is VideoDetailFragment; its
 * Factory creates the injector from that fragment instance, and inject fills the fragment.
 */
package com.android.kotlinbase.di;

import com.android.kotlinbase.di.vm.scope.ActivityScoped;
import com.android.kotlinbase.videodetail.VideoDetailFragment;

import dagger.android.AndroidInjector;

public abstract class ActivityBindingModule_BindVideoDetailActivity {
  private ActivityBindingModule_BindVideoDetailActivity() {}

  /**
   * Abstract, bodiless method typing the VideoDetailFragmentSubcomponent Factory as a wildcard
   * AndroidInjector.Factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoDetailFragmentSubcomponent.Factory builder);

  @ActivityScoped
  public interface VideoDetailFragmentSubcomponent extends AndroidInjector<VideoDetailFragment> {
    @Override
    void inject(VideoDetailFragment instance);

    interface Factory extends AndroidInjector.Factory<VideoDetailFragment> {
      @Override
      AndroidInjector<VideoDetailFragment> create(VideoDetailFragment instance);
    }
  }
}
