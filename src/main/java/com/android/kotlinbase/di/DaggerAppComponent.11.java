package com.android.kotlinbase.di;
import com.android.kotlinbase.adconfig.di.AdsModule_ProvideAdConfigFactory;
import com.android.kotlinbase.base.BaseActivity_MembersInjector;
import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.demo.BlankFragment;
import com.android.kotlinbase.election.ui.AssemblyLiveResultWidgetFragment;
import com.android.kotlinbase.home.HomeActivity;
import com.android.kotlinbase.home.HomeActivity_MembersInjector;
import com.android.kotlinbase.home.data.ViewMoreVisualStoriesFragment;
import com.android.kotlinbase.home.data.VisualStoriesWebViewFragment;
import com.android.kotlinbase.home.di.HomeModule_AtDatabaseFactory;
import com.android.kotlinbase.navigation.di.NavigationModule_ProvideNavigationControllerFactory;
import com.android.kotlinbase.photodetail.PhotoDetailsActivity;
import com.android.kotlinbase.photodetail.PhotoDetailsActivity_MembersInjector;
import com.android.kotlinbase.photodetail.data.NextPhotoListInfoFragment;
import com.android.kotlinbase.photolistdetails.PhotoDetailsListActivity;
import com.android.kotlinbase.photolistdetails.PhotoDetailsListActivity_MembersInjector;
import com.android.kotlinbase.photolisting.PhotoListingActivity;
import com.android.kotlinbase.photolisting.PhotoListingActivity_MembersInjector;
import com.android.kotlinbase.photolisting.di.PhotoListingModule_ProvidePhotoListAdapterFactory;
import com.android.kotlinbase.podcast.podcastsettings.PodcastMyDownloadsFragment;
import com.android.kotlinbase.podcast.podcastsettings.PodcastMyPlaylistFragment;
import com.android.kotlinbase.podcast.podcastsettings.PodcastSettingsFragment;
import com.android.kotlinbase.programdetails.ProgramDetailsActivity;
import com.android.kotlinbase.programdetails.ProgramDetailsActivity_MembersInjector;
import com.android.kotlinbase.programdetails.di.ProgramDetailsModule_ProvideVideListingAdapterFactory;
import com.android.kotlinbase.settings.OfflineSettings;
import com.android.kotlinbase.settings.SettingsFragment;
import com.android.kotlinbase.settings.WebViewFragment;
import com.android.kotlinbase.settings.WidgetSettingsFragment;
import com.android.kotlinbase.shortVideo.di.ShortVideoModule_ProvideShortVideoAdapterFactory;
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoActivity;
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoActivity_MembersInjector;
import com.android.kotlinbase.userprofile.UserProfile;
import com.android.kotlinbase.videodetail.VideoDetailFragment;
import com.android.kotlinbase.videodetail.VideoDetailFragment_MembersInjector;
import com.android.kotlinbase.videodetail.di.VideoDetailModule_ProvideVideoDatailAdapterFactory;

/**
 * Dagger class which has the code of bindings.
 * {@link AppComponent}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Subcomponent for HomeActivity. It fills in the dispatching injector, view-model factory,
  // database, navigation controller and ad configuration, all resolved through the app component.
  private static final class HomeActivitySubcomponentImpl implements ActivityBindingModule_BindHomeActivity.HomeActivitySubcomponent {
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    /**
     * Only the parent component is kept. The activity passed to the constructor is not stored, so
     * inject works only on the instance handed to it.
     */
    private final AppComponentImpl appComponentImpl;

    private HomeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        HomeActivity activity) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * The public inject method discards the instance returned by the private helper. Callers only
     * see the fields it sets on the object they passed in.
     */
    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * The base-class members (the dispatching injector and the view-model factory) are set before
     * the HomeActivity members. Every field is assigned before inject returns, so none can be read
     * earlier than that.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // The dispatching injector must be set before anything else because it is the injector this
      // activity hands to the fragments it hosts. Without it, fragments such as SettingsFragment
      // or WebViewFragment inside this activity could not find their subcomponent factories.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      // The view-model factory provider is untyped, so the value from get() is cast to
      // ViewModelProvider.Factory. get() runs on every injection, so whether activities share one
      // factory depends on that provider, not on this method.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      // Each database, navigation and ad binding calls its module's factory method again on every
      // injection. Whether two screens get the same object is decided inside those modules.
      HomeActivity_MembersInjector.injectMireVanDataBase(instance, HomeModule_AtDatabaseFactory.atDatabase(AppComponentImpl.getHomeModule(appComponentImpl)));
      HomeActivity_MembersInjector.injectNavigationController(instance, NavigationModule_ProvideNavigationControllerFactory.provideNavigationController(AppComponentImpl.getNavigationModule(appComponentImpl)));
      HomeActivity_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(AppComponentImpl.getAdsModule(appComponentImpl)));
      return instance;
    }
  }

  // Subcomponent for ProgramDetailsActivity. Its members match the home screen's, except that a
  // program details list adapter takes the place of the navigation controller.
  private static final class ProgramDetailsActivitySubcomponentImpl implements ActivityBindingModule_BindProgram.ProgramDetailsActivitySubcomponent {
    private final ProgramDetailsActivitySubcomponentImpl programDetailsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ProgramDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ProgramDetailsActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    private ProgramDetailsActivity injectProgramDetailsActivity(ProgramDetailsActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      ProgramDetailsActivity_MembersInjector.injectMireVanDataBase(instance, HomeModule_AtDatabaseFactory.atDatabase(AppComponentImpl.getHomeModule(appComponentImpl)));
      // The program details list adapter comes from the program details module, not from the photo
      // listing or video detail modules. Each screen's adapter binding is kept apart.
      ProgramDetailsActivity_MembersInjector.injectRecyclerviewAdapter(instance, ProgramDetailsModule_ProvideVideListingAdapterFactory.provideVideListingAdapter(AppComponentImpl.getProgramDetailsModule(appComponentImpl)));
      ProgramDetailsActivity_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(AppComponentImpl.getAdsModule(appComponentImpl)));
      return instance;
    }

    @Override
    public void inject(ProgramDetailsActivity activity) {
      injectProgramDetailsActivity(activity);
    }
  }

  private static final class UserProfileSubcomponentImpl implements ActivityBindingModule_BindProfileActivity.UserProfileSubcomponent {
    private final UserProfileSubcomponentImpl userProfileSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private UserProfileSubcomponentImpl(AppComponentImpl appComponentImpl,
        UserProfile profile) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * UserProfile receives only the two base-class members. A new injected field on UserProfile
     * needs a matching line here, or it stays unset.
     */
    private UserProfile injectUserProfile(UserProfile instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    @Override
    public void inject(UserProfile profile) {
      injectUserProfile(profile);
    }
  }

  private static final class PhotoDetailsActivitySubcomponentImpl implements ActivityBindingModule_BindPhotoDetailActivity.PhotoDetailsActivitySubcomponent {
    private final PhotoDetailsActivitySubcomponentImpl photoDetailsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PhotoDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PhotoDetailsActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    private PhotoDetailsActivity injectPhotoDetailsActivity(PhotoDetailsActivity instance) {
      // Unlike the list and listing activities, the photo details activity gets only the ad
      // configuration beyond its base members. It gets no navigation controller or database.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      PhotoDetailsActivity_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(AppComponentImpl.getAdsModule(appComponentImpl)));
      return instance;
    }

    @Override
    public void inject(PhotoDetailsActivity activity) {
      injectPhotoDetailsActivity(activity);
    }
  }

  private static final class PhotoDetailsListActivitySubcomponentImpl implements ActivityBindingModule_BindPhotoListDetailActivity.PhotoDetailsListActivitySubcomponent {
    private final PhotoDetailsListActivitySubcomponentImpl photoDetailsListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PhotoDetailsListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PhotoDetailsListActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    private PhotoDetailsListActivity injectPhotoDetailsListActivity(PhotoDetailsListActivity instance) {
      // The photo list details activity gets the navigation controller as its only member beyond
      // the base ones. It gets no ad configuration.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      PhotoDetailsListActivity_MembersInjector.injectNavigationController(instance, NavigationModule_ProvideNavigationControllerFactory.provideNavigationController(AppComponentImpl.getNavigationModule(appComponentImpl)));
      return instance;
    }

    @Override
    public void inject(PhotoDetailsListActivity activity) {
      injectPhotoDetailsListActivity(activity);
    }
  }

  private static final class PhotoListingActivitySubcomponentImpl implements ActivityBindingModule_BindPhotoListActivity.PhotoListingActivitySubcomponent {
    private final PhotoListingActivitySubcomponentImpl photoListingActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PhotoListingActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PhotoListingActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    private PhotoListingActivity injectPhotoListingActivity(PhotoListingActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      // The photo listing activity takes the most bindings of any subcomponent here: analytics,
      // ads, its list adapter and navigation. Each one comes from a separate app-component
      // accessor.
      PhotoListingActivity_MembersInjector.injectAnalyticsManager(instance, AppComponentImpl.getAnalyticsManager(appComponentImpl));
      PhotoListingActivity_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(AppComponentImpl.getAdsModule(appComponentImpl)));
      PhotoListingActivity_MembersInjector.injectRecyclerviewAdapter(instance, PhotoListingModule_ProvidePhotoListAdapterFactory.providePhotoListAdapter(AppComponentImpl.getPhotoListingModule(appComponentImpl)));
      PhotoListingActivity_MembersInjector.injectNavigationController(instance, NavigationModule_ProvideNavigationControllerFactory.provideNavigationController(AppComponentImpl.getNavigationModule(appComponentImpl)));
      return instance;
    }

    @Override
    public void inject(PhotoListingActivity activity) {
      injectPhotoListingActivity(activity);
    }
  }

  // Subcomponent for VideoDetailFragment. It is bound through the activity binding module although
  // the injected type is a fragment.
  private static final class VideoDetailFragmentSubcomponentImpl implements ActivityBindingModule_BindVideoDetailActivity.VideoDetailFragmentSubcomponent {
    private final VideoDetailFragmentSubcomponentImpl videoDetailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private VideoDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        VideoDetailFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private VideoDetailFragment injectVideoDetailFragment(VideoDetailFragment instance) {
      // VideoDetailFragment is a fragment, not an activity, so its base members come from e_2.a
      // and BaseFragment_MembersInjector. The activity injectors used by the other subcomponents
      // do not apply here.
      dagger.android.support.e_2.a(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      VideoDetailFragment_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(AppComponentImpl.getAdsModule(appComponentImpl)));
      VideoDetailFragment_MembersInjector.injectMireVanDataBase(instance, HomeModule_AtDatabaseFactory.atDatabase(AppComponentImpl.getHomeModule(appComponentImpl)));
      VideoDetailFragment_MembersInjector.injectRecyclerviewAdapter(instance, VideoDetailModule_ProvideVideoDatailAdapterFactory.provideVideoDatailAdapter(AppComponentImpl.getVideoDetailModule(appComponentImpl)));
      return instance;
    }

    @Override
    public void inject(VideoDetailFragment fragment) {
      injectVideoDetailFragment(fragment);
    }
  }

  // Subcomponent for ShortVideoActivity. It sets the base members and the stories pager adapter.
  private static final class ShortVideoActivitySubcomponentImpl implements ActivityBindingModule_BindShortVideoActivity.ShortVideoActivitySubcomponent {
    private final ShortVideoActivitySubcomponentImpl shortVideoActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ShortVideoActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ShortVideoActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    private ShortVideoActivity injectShortVideoActivity(ShortVideoActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      // The short-video adapter factory takes no module argument. The adapter comes from a direct
      // call made on each injection, unlike the other bindings, which go through a module held by
      // the app component.
      ShortVideoActivity_MembersInjector.injectStoriesPagerAdapter(instance, ShortVideoModule_ProvideShortVideoAdapterFactory.provideShortVideoAdapter());
      return instance;
    }

    @Override
    public void inject(ShortVideoActivity activity) {
      injectShortVideoActivity(activity);
    }
  }

  // Builds one new fragment subcomponent per create call, always tied to the same app component.
  private static final class NextPhotoListInfoFragmentSubcomponentFactory implements FragmentBindingModule_BindNextPhotoListInfoFragment.NextPhotoListInfoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NextPhotoListInfoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * create always returns a fresh subcomponent, so two fragments of the same type never share
     * one.
     */
    @Override
    public FragmentBindingModule_BindNextPhotoListInfoFragment.NextPhotoListInfoFragmentSubcomponent create(NextPhotoListInfoFragment fragment) {
      // The fragment is checked for null before a subcomponent is built around it.
      injection.NullChecks.checkNotNull(fragment);
      return new NextPhotoListInfoFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Factory for the widget settings fragment. Like every factory here, it keeps only the app
  // component reference and builds the subcomponent when create is called.
  private static final class WidgetSettingsFragmentSubcomponentFactory implements FragmentBindingModule_BindWidgetSettingsFragment.WidgetSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WidgetSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindWidgetSettingsFragment.WidgetSettingsFragmentSubcomponent create(WidgetSettingsFragment fragment) {
      injection.NullChecks.checkNotNull(fragment);
      return new WidgetSettingsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class OfflineSettingsSubcomponentFactory implements FragmentBindingModule_BindOfflineSettings.OfflineSettingsSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OfflineSettingsSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindOfflineSettings.OfflineSettingsSubcomponent create(OfflineSettings settings) {
      injection.NullChecks.checkNotNull(settings);
      return new OfflineSettingsSubcomponentImpl(appComponentImpl, settings);
    }
  }

  private static final class PodcastSettingsFragmentSubcomponentFactory implements FragmentBindingModule_BindPodcastSettingsFragment.PodcastSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PodcastSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindPodcastSettingsFragment.PodcastSettingsFragmentSubcomponent create(PodcastSettingsFragment fragment) {
      injection.NullChecks.checkNotNull(fragment);
      return new PodcastSettingsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class PodcastMyDownloadsFragmentSubcomponentFactory implements FragmentBindingModule_BindPodcastMyDownloadsFragment.PodcastMyDownloadsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PodcastMyDownloadsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindPodcastMyDownloadsFragment.PodcastMyDownloadsFragmentSubcomponent create(PodcastMyDownloadsFragment fragment) {
      injection.NullChecks.checkNotNull(fragment);
      return new PodcastMyDownloadsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class PodcastMyPlaylistFragmentSubcomponentFactory implements FragmentBindingModule_BindPodcastMyPlaylistFragment.PodcastMyPlaylistFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PodcastMyPlaylistFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindPodcastMyPlaylistFragment.PodcastMyPlaylistFragmentSubcomponent create(PodcastMyPlaylistFragment fragment) {
      injection.NullChecks.checkNotNull(fragment);
      return new PodcastMyPlaylistFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class ViewMoreVisualStoriesFragmentSubcomponentFactory implements FragmentBindingModule_BindViewMoreVisualStoriesFragment.ViewMoreVisualStoriesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ViewMoreVisualStoriesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindViewMoreVisualStoriesFragment.ViewMoreVisualStoriesFragmentSubcomponent create(ViewMoreVisualStoriesFragment fragment) {
      injection.NullChecks.checkNotNull(fragment);
      return new ViewMoreVisualStoriesFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class SettingsFragmentSubcomponentFactory implements FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment fragment) {
      injection.NullChecks.checkNotNull(fragment);
      return new SettingsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class BlankFragmentSubcomponentFactory implements FragmentBindingModule_BindBlankFragment.BlankFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BlankFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindBlankFragment.BlankFragmentSubcomponent create(BlankFragment fragment) {
      injection.NullChecks.checkNotNull(fragment);
      return new BlankFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class VisualStoriesWebViewFragmentSubcomponentFactory implements FragmentBindingModule_BindVisualStoriesWebViewFragment.VisualStoriesWebViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VisualStoriesWebViewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindVisualStoriesWebViewFragment.VisualStoriesWebViewFragmentSubcomponent create(VisualStoriesWebViewFragment fragment) {
      injection.NullChecks.checkNotNull(fragment);
      return new VisualStoriesWebViewFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class WebViewFragmentSubcomponentFactory implements FragmentBindingModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WebViewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindWebViewFragment.WebViewFragmentSubcomponent create(WebViewFragment fragment) {
      injection.NullChecks.checkNotNull(fragment);
      return new WebViewFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Factory for the assembly live result widget fragment, built the same way as the other fragment
  // factories.
  private static final class AssemblyLiveResultWidgetFragmentSubcomponentFactory implements FragmentBindingModule_BindAssemblyLiveResultWidgetFragment.AssemblyLiveResultWidgetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AssemblyLiveResultWidgetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindAssemblyLiveResultWidgetFragment.AssemblyLiveResultWidgetFragmentSubcomponent create(AssemblyLiveResultWidgetFragment fragment) {
      injection.NullChecks.checkNotNull(fragment);
      return new AssemblyLiveResultWidgetFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }
}
