package com.android.kotlinbase.di;

import androidx.lifecycle.ViewModelProvider;
import com.android.kotlinbase.adconfig.di.AdsModule_ProvideAdConfigFactory;
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampDetailFragment;
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment;
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment_MembersInjector;
import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.bookmark.BookMarkActivity;
import com.android.kotlinbase.bookmark.BookMarkActivity_MembersInjector;
import com.android.kotlinbase.bookmark.di.BookMarkModule_ProvidePhotoAdapterFactory;
import com.android.kotlinbase.bookmark.di.BookMarkModule_ProvideStoryAdapterFactory;
import com.android.kotlinbase.bookmark.di.BookMarkModule_ProvideVideoAdapterFactory;
import com.android.kotlinbase.demo.BlankFragment;
import com.android.kotlinbase.downloadui.DownloadActivity;
import com.android.kotlinbase.election.ui.AssemblyLiveResultWidgetFragment;
import com.android.kotlinbase.election.ui.AssemblyLiveResultWidgetFragment_MembersInjector;
import com.android.kotlinbase.home.data.ViewMoreVisualStoriesFragment;
import com.android.kotlinbase.home.data.VisualStoriesWebViewFragment;
import com.android.kotlinbase.livetally.loksabha.ResultTallyLokFragment;
import com.android.kotlinbase.livetally.rajyasabha.ResultTallyStatesFragment;
import com.android.kotlinbase.photodetail.data.NextPhotoListInfoFragment;
import com.android.kotlinbase.podcast.podcastsettings.PodcastMyDownloadsFragment;
import com.android.kotlinbase.podcast.podcastsettings.PodcastMyPlaylistFragment;
import com.android.kotlinbase.podcast.podcastsettings.PodcastSettingsFragment;
import com.android.kotlinbase.settings.OfflineSettings;
import com.android.kotlinbase.settings.SettingsFragment;
import com.android.kotlinbase.settings.WebViewFragment;
import com.android.kotlinbase.settings.WidgetSettingsFragment;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Holds one nested subcomponent class per injectable screen. Each one keeps only the shared
 * AppComponentImpl and reads every binding from it, so all screens share that component's
 * providers and modules.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {

  // Subcomponent for NextPhotoListInfoFragment. Unlike the others, its constructor takes no
  // fragment argument, so it can be built before the target instance exists.
  private static final class NextPhotoListInfoFragmentSubcomponentImpl implements FragmentBindingModule_BindNextPhotoListInfoFragment.NextPhotoListInfoFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private NextPhotoListInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Fills the members of an already constructed fragment in place and returns that same
     * instance. Nothing is created here, and a null instance is not checked before the setters
     * run.
     */
    private NextPhotoListInfoFragment injectNextPhotoListInfoFragment(NextPhotoListInfoFragment instance) {
      // The Android injector goes in first so the fragment's own injection hooks can dispatch to
      // child screens. Keep it ahead of the screen-specific setters in every method below.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      // The provider is asked again on every injection. Whether two fragments share one factory
      // depends on how the app component scopes that provider, not on this call. The cast narrows
      // the provider's result to the type the setter takes.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    /**
     * Entry point for the fragment. The returned instance is dropped because the caller already
     * holds it.
     */
    @Override
    public void inject(NextPhotoListInfoFragment fragment) {
      injectNextPhotoListInfoFragment(fragment);
    }
  }

  // Subcomponent for WidgetSettingsFragment. It receives only the base injector and the view-model
  // factory.
  private static final class WidgetSettingsFragmentSubcomponentImpl implements FragmentBindingModule_BindWidgetSettingsFragment.WidgetSettingsFragmentSubcomponent {
    private final WidgetSettingsFragmentSubcomponentImpl widgetSettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is not stored. Injection acts only on the instance later passed to
     * inject.
     */
    private WidgetSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        WidgetSettingsFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }
    /**
     * Same two steps and the same order as the other base-fragment screens.
     */
    private WidgetSettingsFragment injectWidgetSettingsFragment(WidgetSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    @Override
    public void inject(WidgetSettingsFragment fragment) {
      injectWidgetSettingsFragment(fragment);
    }
  }

  // Subcomponent for OfflineSettings. It gets the same two members as a BaseFragment subclass.
  private static final class OfflineSettingsSubcomponentImpl implements FragmentBindingModule_BindOfflineSettings.OfflineSettingsSubcomponent {
    private final OfflineSettingsSubcomponentImpl offlineSettingsSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OfflineSettingsSubcomponentImpl(AppComponentImpl appComponentImpl,
        OfflineSettings settings) {
      this.appComponentImpl = appComponentImpl;

    }
    /**
     * Android injector first, then the view-model factory. The instance passed in is returned.
     */
    private OfflineSettings injectOfflineSettings(OfflineSettings instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    @Override
    public void inject(OfflineSettings settings) {
      injectOfflineSettings(settings);
    }
  }

  // Subcomponent for PodcastSettingsFragment. It gets only the base injector and the view-model
  // factory.
  private static final class PodcastSettingsFragmentSubcomponentImpl implements FragmentBindingModule_BindPodcastSettingsFragment.PodcastSettingsFragmentSubcomponent {
    private final PodcastSettingsFragmentSubcomponentImpl podcastSettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PodcastSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PodcastSettingsFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }
    private PodcastSettingsFragment injectPodcastSettingsFragment(PodcastSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    @Override
    public void inject(PodcastSettingsFragment fragment) {
      injectPodcastSettingsFragment(fragment);
    }
  }

  // Subcomponent for PodcastMyDownloadsFragment. It has the same two-step injection as the other
  // base screens.
  private static final class PodcastMyDownloadsFragmentSubcomponentImpl implements FragmentBindingModule_BindPodcastMyDownloadsFragment.PodcastMyDownloadsFragmentSubcomponent {
    private final PodcastMyDownloadsFragmentSubcomponentImpl podcastMyDownloadsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PodcastMyDownloadsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PodcastMyDownloadsFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }
    private PodcastMyDownloadsFragment injectPodcastMyDownloadsFragment(
        PodcastMyDownloadsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    @Override
    public void inject(PodcastMyDownloadsFragment fragment) {
      injectPodcastMyDownloadsFragment(fragment);
    }
  }

  // Subcomponent for PodcastMyPlaylistFragment. It has the same two-step injection as the other
  // base screens.
  private static final class PodcastMyPlaylistFragmentSubcomponentImpl implements FragmentBindingModule_BindPodcastMyPlaylistFragment.PodcastMyPlaylistFragmentSubcomponent {
    private final PodcastMyPlaylistFragmentSubcomponentImpl podcastMyPlaylistFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PodcastMyPlaylistFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PodcastMyPlaylistFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }
    private PodcastMyPlaylistFragment injectPodcastMyPlaylistFragment(
        PodcastMyPlaylistFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    @Override
    public void inject(PodcastMyPlaylistFragment fragment) {
      injectPodcastMyPlaylistFragment(fragment);
    }
  }

  // Subcomponent for ViewMoreVisualStoriesFragment. It has the same two-step injection as the
  // other base screens.
  private static final class ViewMoreVisualStoriesFragmentSubcomponentImpl implements FragmentBindingModule_BindViewMoreVisualStoriesFragment.ViewMoreVisualStoriesFragmentSubcomponent {
    private final ViewMoreVisualStoriesFragmentSubcomponentImpl viewMoreVisualStoriesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ViewMoreVisualStoriesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ViewMoreVisualStoriesFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }
    private ViewMoreVisualStoriesFragment injectViewMoreVisualStoriesFragment(
        ViewMoreVisualStoriesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    @Override
    public void inject(ViewMoreVisualStoriesFragment fragment) {
      injectViewMoreVisualStoriesFragment(fragment);
    }
  }

  // Subcomponent for SettingsFragment. It has the same two-step injection as the other base
  // screens.
  private static final class SettingsFragmentSubcomponentImpl implements FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent {
    private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }
  }

  // Subcomponent for BlankFragment. It has the same two-step injection as the other base screens.
  private static final class BlankFragmentSubcomponentImpl implements FragmentBindingModule_BindBlankFragment.BlankFragmentSubcomponent {
    private final BlankFragmentSubcomponentImpl blankFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BlankFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, BlankFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }
    private BlankFragment injectBlankFragment(BlankFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    @Override
    public void inject(BlankFragment fragment) {
      injectBlankFragment(fragment);
    }
  }

  // Subcomponent for VisualStoriesWebViewFragment. It has the same two-step injection as the other
  // base screens.
  private static final class VisualStoriesWebViewFragmentSubcomponentImpl implements FragmentBindingModule_BindVisualStoriesWebViewFragment.VisualStoriesWebViewFragmentSubcomponent {
    private final VisualStoriesWebViewFragmentSubcomponentImpl visualStoriesWebViewFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private VisualStoriesWebViewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        VisualStoriesWebViewFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }
    private VisualStoriesWebViewFragment injectVisualStoriesWebViewFragment(
        VisualStoriesWebViewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    @Override
    public void inject(VisualStoriesWebViewFragment fragment) {
      injectVisualStoriesWebViewFragment(fragment);
    }
  }

  // Subcomponent for WebViewFragment. It has the same two-step injection as the other base
  // screens.
  private static final class WebViewFragmentSubcomponentImpl implements FragmentBindingModule_BindWebViewFragment.WebViewFragmentSubcomponent {
    private final WebViewFragmentSubcomponentImpl webViewFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private WebViewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        WebViewFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }
  }

  // Subcomponent for AssemblyLiveResultWidgetFragment. Its view-model factory goes through the
  // fragment's own members injector rather than the BaseFragment one.
  private static final class AssemblyLiveResultWidgetFragmentSubcomponentImpl implements FragmentBindingModule_BindAssemblyLiveResultWidgetFragment.AssemblyLiveResultWidgetFragmentSubcomponent {
    private final AssemblyLiveResultWidgetFragmentSubcomponentImpl assemblyLiveResultWidgetFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AssemblyLiveResultWidgetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AssemblyLiveResultWidgetFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }
    private AssemblyLiveResultWidgetFragment injectAssemblyLiveResultWidgetFragment(
        AssemblyLiveResultWidgetFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      // The setter belongs to this fragment's injector, but it still draws from the shared
      // app-level factory provider. Changing that provider affects this screen too.
      AssemblyLiveResultWidgetFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    @Override
    public void inject(AssemblyLiveResultWidgetFragment fragment) {
      injectAssemblyLiveResultWidgetFragment(fragment);
    }
  }

  // Subcomponent for ResultTallyLokFragment. It has the same two-step injection as the other base
  // screens.
  private static final class ResultTallyLokFragmentSubcomponentImpl implements FragmentBindingModule_BindResultTallyLokFragment.ResultTallyLokFragmentSubcomponent {
    private final ResultTallyLokFragmentSubcomponentImpl resultTallyLokFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ResultTallyLokFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ResultTallyLokFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }
    private ResultTallyLokFragment injectResultTallyLokFragment(ResultTallyLokFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    @Override
    public void inject(ResultTallyLokFragment fragment) {
      injectResultTallyLokFragment(fragment);
    }
  }

  // Subcomponent for ResultTallyStatesFragment. It has the same two-step injection as the other
  // base screens.
  private static final class ResultTallyStatesFragmentSubcomponentImpl implements FragmentBindingModule_BindResultTallyStatesFragment.ResultTallyStatesFragmentSubcomponent {
    private final ResultTallyStatesFragmentSubcomponentImpl resultTallyStatesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ResultTallyStatesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ResultTallyStatesFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }
    private ResultTallyStatesFragment injectResultTallyStatesFragment(
        ResultTallyStatesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    @Override
    public void inject(ResultTallyStatesFragment fragment) {
      injectResultTallyStatesFragment(fragment);
    }
  }

  // Subcomponent for ArticleRevampDetailFragment. It is bound through the
  // BindArticleRevampFragment module entry, whose name differs from the class name.
  private static final class ArticleRevampDetailFragmentSubcomponentImpl implements FragmentBindingModule_BindArticleRevampFragment.ArticleRevampDetailFragmentSubcomponent {
    private final ArticleRevampDetailFragmentSubcomponentImpl articleRevampDetailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ArticleRevampDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ArticleRevampDetailFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }
    private ArticleRevampDetailFragment injectArticleRevampDetailFragment(
        ArticleRevampDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    @Override
    public void inject(ArticleRevampDetailFragment fragment) {
      injectArticleRevampDetailFragment(fragment);
    }
  }

  // Subcomponent for ArticleRevampPagerFragment. It is the only fragment here that also receives
  // an ad configuration.
  private static final class ArticleRevampPagerFragmentSubcomponentImpl implements FragmentBindingModule_BindArticleRevampPagerFragment.ArticleRevampPagerFragmentSubcomponent {
    private final ArticleRevampPagerFragmentSubcomponentImpl articleRevampPagerFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ArticleRevampPagerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ArticleRevampPagerFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }
    private ArticleRevampPagerFragment injectArticleRevampPagerFragment(
        ArticleRevampPagerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      // The ad config is taken straight from the app component's ads module on each injection,
      // with no caching at this level. Two pager fragments get whatever the module method returns
      // on each call. This runs after the base members, so the base setters cannot overwrite it.
      ArticleRevampPagerFragment_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(AppComponentImpl.getAdsModule(appComponentImpl)));
      return instance;
    }

    @Override
    public void inject(ArticleRevampPagerFragment fragment) {
      injectArticleRevampPagerFragment(fragment);
    }
  }

  // Subcomponent for BookMarkActivity. It is reached through the BindBookmarkFragment module
  // entry. It receives the base members plus three adapters.
  private static final class BookMarkActivitySubcomponentImpl implements FragmentBindingModule_BindBookmarkFragment.BookMarkActivitySubcomponent {
    private final BookMarkActivitySubcomponentImpl bookMarkActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BookMarkActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        BookMarkActivity activity) {
      this.appComponentImpl = appComponentImpl;

    }
    private BookMarkActivity injectBookMarkActivity(BookMarkActivity instance) {
      // The base injectors run first and the three adapter setters follow. Keep the adapters last
      // so the base members are already set when they are assigned.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      // Each adapter comes from a separate call on the shared bookmark module during every
      // injection. Photo, video and story therefore never share one object through this code, and
      // a new injection asks the module again.
      BookMarkActivity_MembersInjector.injectBookMarkPhotoAdapter(instance, BookMarkModule_ProvidePhotoAdapterFactory.providePhotoAdapter(AppComponentImpl.getBookMarkModule(appComponentImpl)));
      BookMarkActivity_MembersInjector.injectBookMarkVideoAdapter(instance, BookMarkModule_ProvideVideoAdapterFactory.provideVideoAdapter(AppComponentImpl.getBookMarkModule(appComponentImpl)));
      BookMarkActivity_MembersInjector.injectBookMarkStoryAdapter(instance, BookMarkModule_ProvideStoryAdapterFactory.provideStoryAdapter(AppComponentImpl.getBookMarkModule(appComponentImpl)));
      return instance;
    }

    @Override
    public void inject(BookMarkActivity activity) {
      injectBookMarkActivity(activity);
    }
  }

  // Subcomponent for DownloadActivity. It holds the app component but defines no members-injection
  // method in this class.
  private static final class DownloadActivitySubcomponentImpl implements FragmentBindingModule_BindDownloadFragment.DownloadActivitySubcomponent {
    private final DownloadActivitySubcomponentImpl downloadActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DownloadActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DownloadActivity activity) {
      this.appComponentImpl = appComponentImpl;

    }
  }
}
