package com.android.kotlinbase.di;

import androidx.lifecycle.ViewModelProvider;
import com.android.kotlinbase.adconfig.di.AdsModule_ProvideAdConfigFactory;
import com.android.kotlinbase.articlerevamp.photogallery.PhotoGalleryActivity;
import com.android.kotlinbase.base.BaseActivity_MembersInjector;
import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.home.HomeFragment;
import com.android.kotlinbase.home.HomeFragment_MembersInjector;
import com.android.kotlinbase.home.di.HomeModule_AtDatabaseFactory;
import com.android.kotlinbase.home.di.HomeModule_ProvideHomeAdapterFactory;
import com.android.kotlinbase.navigation.di.NavigationModule_ProvideNavigationControllerFactory;
import com.android.kotlinbase.notificationhub.NotificationHubFragment;
import com.android.kotlinbase.notificationhub.NotificationHubFragment_MembersInjector;
import com.android.kotlinbase.notificationhub.di.NotificationModule_ProvideVideoDatailAdapterFactory;
import com.android.kotlinbase.onboarding.OnboardingActivity;
import com.android.kotlinbase.photolanding.PhotoLandingFragment;
import com.android.kotlinbase.photolanding.PhotoLandingFragment_MembersInjector;
import com.android.kotlinbase.photolanding.di.PhotoLandingModule_ProvidePhotoLandingAdapterFactory;
import com.android.kotlinbase.podcast.podcastcategories.PodcastCategoriesFragment;
import com.android.kotlinbase.podcast.podcastcategories.PodcastCategoriesFragment_MembersInjector;
import com.android.kotlinbase.podcast.podcastcategories.di.PodcastCategoriesModule_ProvidePodcastCategoriesMainAdapterFactory;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.PodcastCategoryDetailFragment;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.PodcastCategoryDetailFragment_MembersInjector;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.di.PodcastCategoryDetailModule_ProvidePodcastCategoryDetailAdapterFactory;
import com.android.kotlinbase.podcast.podcastdetail.PodcastDetailFragment;
import com.android.kotlinbase.podcast.podcastdetail.PodcastDetailFragment_MembersInjector;
import com.android.kotlinbase.podcast.podcastdetail.di.PodcastDetailModule_ProvidePodcastDetailAdapterFactory;
import com.android.kotlinbase.podcast.podcasterpage.PodcasterFragment;
import com.android.kotlinbase.podcast.podcasterpage.PodcasterFragment_MembersInjector;
import com.android.kotlinbase.podcast.podcasterpage.di.PodcasterModule_ProvideVideoLandingAdapterFactory;
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment;
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment_MembersInjector;
import com.android.kotlinbase.podcast.podcastlanding.di.PodcastLandingModule_ProvidePodcastLandingAdapterFactory;
import com.android.kotlinbase.scorecard.ScoreCardActivity;
import com.android.kotlinbase.settings.CustomizationAppFeed;
import com.android.kotlinbase.userprofile.fragment.UserProfileFragment;
import com.android.kotlinbase.video.VideoLandingFragment;
import com.android.kotlinbase.video.VideoLandingFragment_MembersInjector;
import com.android.kotlinbase.video.di.VideoModule_ProvideVideoLandingAdapterFactory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Holds one subcomponent per injectable screen. Each one reads every binding from the
 * AppComponentImpl it was built with, so all screens draw on the same app-level graph.
 */
public final class DaggerAppComponent {

/**
 * Injects UserProfileFragment with only the members every fragment gets: the dispatching injector
 * and the view-model factory.
 */
private static final class UserProfileFragmentSubcomponentImpl implements FragmentBindingModule_BindProfileFragmenr.UserProfileFragmentSubcomponent {
  private final UserProfileFragmentSubcomponentImpl userProfileFragmentSubcomponentImpl;
  
  private final AppComponentImpl appComponentImpl;
  
  private UserProfileFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, UserProfileFragment fragment) {
    // A subcomponent holds a reference to itself in the same way as every other subcomponent in
    // this class.
    this.userProfileFragmentSubcomponentImpl = this;
    this.appComponentImpl = appComponentImpl;
  }
  
  /**
   * Members are set supertype first: DaggerFragment, then BaseFragment, then the fragment's own
   * fields. Keep that order when adding a member so base-class state exists before subclass state.
   */
  private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
    // The dispatching injector lets fragments nested in this one look up their own subcomponents
    // from the same app graph.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(this.appComponentImpl));
    // get() runs on every injection, so whether two fragments share one factory depends on how
    // that provider is scoped. The cast matches the declared parameter type of
    // injectViewModelFactory.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)AppComponentImpl.getBaseAppViewModelFactoryProvider(this.appComponentImpl).get());
    return instance;
  }
  
  @Override
  public void inject(UserProfileFragment instance) {
    injectUserProfileFragment(instance);
  }
}

/**
 * Injects VideoLandingFragment. On top of the base members it gets ad configuration, analytics and
 * its list adapter.
 */
private static final class VideoLandingFragmentSubcomponentImpl implements FragmentBindingModule_BindVideoLanding.VideoLandingFragmentSubcomponent {
  private final AppComponentImpl appComponentImpl;
  
  private final VideoLandingFragmentSubcomponentImpl videoLandingFragmentSubcomponentImpl;
  
  private VideoLandingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, VideoLandingFragment fragment) {
    this.videoLandingFragmentSubcomponentImpl = this;
    this.appComponentImpl = appComponentImpl;
  }
  
  private VideoLandingFragment injectVideoLandingFragment(VideoLandingFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(this.appComponentImpl));
    BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)AppComponentImpl.getBaseAppViewModelFactoryProvider(this.appComponentImpl).get());
    // provideAdConfig is called directly on the module object, not through a cached provider. Each
    // injection asks the module again, so sharing depends only on what the module returns.
    VideoLandingFragment_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(AppComponentImpl.getAdsModule(this.appComponentImpl)));
    VideoLandingFragment_MembersInjector.injectAnalyticsManager(instance, AppComponentImpl.getAnalyticsManager(this.appComponentImpl));
    // The adapter comes from the video module on every injection. If the module builds a new
    // adapter per call, each fragment instance gets its own.
    VideoLandingFragment_MembersInjector.injectRecyclerviewAdapter(instance, VideoModule_ProvideVideoLandingAdapterFactory.provideVideoLandingAdapter(AppComponentImpl.getVideoModule(this.appComponentImpl)));
    return instance;
  }
  
  @Override
  public void inject(VideoLandingFragment instance) {
    injectVideoLandingFragment(instance);
  }
}

/**
 * Injects PodcasterFragment with analytics and an adapter from PodcasterModule, and no ad
 * configuration.
 */
private static final class PodcasterFragmentSubcomponentImpl implements FragmentBindingModule_BindPodcaster.PodcasterFragmentSubcomponent {
  private final AppComponentImpl appComponentImpl;
  
  private final PodcasterFragmentSubcomponentImpl podcasterFragmentSubcomponentImpl;
  
  private PodcasterFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PodcasterFragment fragment) {
    this.podcasterFragmentSubcomponentImpl = this;
    this.appComponentImpl = appComponentImpl;
  }
  
  private PodcasterFragment injectPodcasterFragment(PodcasterFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(this.appComponentImpl));
    BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)AppComponentImpl.getBaseAppViewModelFactoryProvider(this.appComponentImpl).get());
    PodcasterFragment_MembersInjector.injectAnalyticsManager(instance, AppComponentImpl.getAnalyticsManager(this.appComponentImpl));
    // The adapter is taken from PodcasterModule through its provideVideoLandingAdapter method. The
    // module object decides which adapter this is.
    PodcasterFragment_MembersInjector.injectRecyclerviewAdapter(instance, PodcasterModule_ProvideVideoLandingAdapterFactory.provideVideoLandingAdapter(AppComponentImpl.getPodcasterModule(this.appComponentImpl)));
    return instance;
  }
  
  @Override
  public void inject(PodcasterFragment instance) {
    injectPodcasterFragment(instance);
  }
}

/**
 * Injects PhotoLandingFragment. It is the only fragment here that also receives a navigation
 * controller.
 */
private static final class PhotoLandingFragmentSubcomponentImpl implements FragmentBindingModule_BindPhotoLanding.PhotoLandingFragmentSubcomponent {
  private final AppComponentImpl appComponentImpl;
  
  private final PhotoLandingFragmentSubcomponentImpl photoLandingFragmentSubcomponentImpl;
  
  private PhotoLandingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PhotoLandingFragment fragment) {
    this.photoLandingFragmentSubcomponentImpl = this;
    this.appComponentImpl = appComponentImpl;
  }
  
  private PhotoLandingFragment injectPhotoLandingFragment(PhotoLandingFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(this.appComponentImpl));
    BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)AppComponentImpl.getBaseAppViewModelFactoryProvider(this.appComponentImpl).get());
    PhotoLandingFragment_MembersInjector.injectAnalyticsManager(instance, AppComponentImpl.getAnalyticsManager(this.appComponentImpl));
    PhotoLandingFragment_MembersInjector.injectRecyclerviewAdapter(instance, PhotoLandingModule_ProvidePhotoLandingAdapterFactory.providePhotoLandingAdapter(AppComponentImpl.getPhotoLandingModule(this.appComponentImpl)));
    // The navigation controller is requested from NavigationModule on each injection, with the
    // same caveat on sharing as the other direct module calls.
    PhotoLandingFragment_MembersInjector.injectNavigationController(instance, NavigationModule_ProvideNavigationControllerFactory.provideNavigationController(AppComponentImpl.getNavigationModule(this.appComponentImpl)));
    // Ad configuration is set last for this fragment. All earlier members are already in place by
    // then.
    PhotoLandingFragment_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(AppComponentImpl.getAdsModule(this.appComponentImpl)));
    return instance;
  }
  
  @Override
  public void inject(PhotoLandingFragment instance) {
    injectPhotoLandingFragment(instance);
  }
}

/**
 * Injects PodcastDetailFragment with ad configuration, analytics and its detail adapter.
 */
private static final class PodcastDetailFragmentSubcomponentImpl implements FragmentBindingModule_BindPodcastDetail.PodcastDetailFragmentSubcomponent {
  private final AppComponentImpl appComponentImpl;
  
  private final PodcastDetailFragmentSubcomponentImpl podcastDetailFragmentSubcomponentImpl;
  
  private PodcastDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PodcastDetailFragment fragment) {
    this.podcastDetailFragmentSubcomponentImpl = this;
    this.appComponentImpl = appComponentImpl;
  }
  
  private PodcastDetailFragment injectPodcastDetailFragment(PodcastDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(this.appComponentImpl));
    BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)AppComponentImpl.getBaseAppViewModelFactoryProvider(this.appComponentImpl).get());
    PodcastDetailFragment_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(AppComponentImpl.getAdsModule(this.appComponentImpl)));
    PodcastDetailFragment_MembersInjector.injectAnalyticsManager(instance, AppComponentImpl.getAnalyticsManager(this.appComponentImpl));
    PodcastDetailFragment_MembersInjector.injectRecyclerviewAdapter(instance, PodcastDetailModule_ProvidePodcastDetailAdapterFactory.providePodcastDetailAdapter(AppComponentImpl.getPodcastDetailModule(this.appComponentImpl)));
    return instance;
  }
  
  @Override
  public void inject(PodcastDetailFragment instance) {
    injectPodcastDetailFragment(instance);
  }
}

/**
 * Injects PodcastCategoryDetailFragment with analytics, its adapter and ad configuration, in that
 * order after the base members.
 */
private static final class PodcastCategoryDetailFragmentSubcomponentImpl implements FragmentBindingModule_BindPodcastCategoryDetail.PodcastCategoryDetailFragmentSubcomponent {
  private final AppComponentImpl appComponentImpl;
  
  private final PodcastCategoryDetailFragmentSubcomponentImpl podcastCategoryDetailFragmentSubcomponentImpl;
  
  private PodcastCategoryDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PodcastCategoryDetailFragment fragment) {
    this.podcastCategoryDetailFragmentSubcomponentImpl = this;
    this.appComponentImpl = appComponentImpl;
  }
  
  private PodcastCategoryDetailFragment injectPodcastCategoryDetailFragment(PodcastCategoryDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(this.appComponentImpl));
    BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)AppComponentImpl.getBaseAppViewModelFactoryProvider(this.appComponentImpl).get());
    PodcastCategoryDetailFragment_MembersInjector.injectAnalyticsManager(instance, AppComponentImpl.getAnalyticsManager(this.appComponentImpl));
    PodcastCategoryDetailFragment_MembersInjector.injectRecyclerviewAdapter(instance, PodcastCategoryDetailModule_ProvidePodcastCategoryDetailAdapterFactory.providePodcastCategoryDetailAdapter(AppComponentImpl.getPodcastCategoryDetailModule(this.appComponentImpl)));
    PodcastCategoryDetailFragment_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(AppComponentImpl.getAdsModule(this.appComponentImpl)));
    return instance;
  }
  
  @Override
  public void inject(PodcastCategoryDetailFragment instance) {
    injectPodcastCategoryDetailFragment(instance);
  }
}

/**
 * Injects PodcastCategoriesFragment with analytics and the categories adapter, and no ad
 * configuration.
 */
private static final class PodcastCategoriesFragmentSubcomponentImpl implements FragmentBindingModule_BindPodcastCategories.PodcastCategoriesFragmentSubcomponent {
  private final AppComponentImpl appComponentImpl;
  
  private final PodcastCategoriesFragmentSubcomponentImpl podcastCategoriesFragmentSubcomponentImpl;
  
  private PodcastCategoriesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PodcastCategoriesFragment fragment) {
    this.podcastCategoriesFragmentSubcomponentImpl = this;
    this.appComponentImpl = appComponentImpl;
  }
  
  private PodcastCategoriesFragment injectPodcastCategoriesFragment(PodcastCategoriesFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(this.appComponentImpl));
    BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)AppComponentImpl.getBaseAppViewModelFactoryProvider(this.appComponentImpl).get());
    PodcastCategoriesFragment_MembersInjector.injectAnalyticsManager(instance, AppComponentImpl.getAnalyticsManager(this.appComponentImpl));
    PodcastCategoriesFragment_MembersInjector.injectRecyclerviewAdapter(instance, PodcastCategoriesModule_ProvidePodcastCategoriesMainAdapterFactory.providePodcastCategoriesMainAdapter(AppComponentImpl.getPodcastCategoriesModule(this.appComponentImpl)));
    return instance;
  }
  
  @Override
  public void inject(PodcastCategoriesFragment instance) {
    injectPodcastCategoriesFragment(instance);
  }
}

/**
 * Injects PodcastLandingFragment. It is the only fragment here that also receives the database
 * from HomeModule.
 */
private static final class PodcastLandingFragmentSubcomponentImpl implements FragmentBindingModule_BindPodcastLanding.PodcastLandingFragmentSubcomponent {
  private final AppComponentImpl appComponentImpl;
  
  private final PodcastLandingFragmentSubcomponentImpl podcastLandingFragmentSubcomponentImpl;
  
  private PodcastLandingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PodcastLandingFragment fragment) {
    this.podcastLandingFragmentSubcomponentImpl = this;
    this.appComponentImpl = appComponentImpl;
  }
  
  private PodcastLandingFragment injectPodcastLandingFragment(PodcastLandingFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(this.appComponentImpl));
    BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)AppComponentImpl.getBaseAppViewModelFactoryProvider(this.appComponentImpl).get());
    PodcastLandingFragment_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(AppComponentImpl.getAdsModule(this.appComponentImpl)));
    // The database comes from HomeModule's atDatabase. This fragment therefore shares whatever
    // HomeModule returns with other users of that module.
    PodcastLandingFragment_MembersInjector.injectMireVanDataBase(instance, HomeModule_AtDatabaseFactory.atDatabase(AppComponentImpl.getHomeModule(this.appComponentImpl)));
    PodcastLandingFragment_MembersInjector.injectAnalyticsManager(instance, AppComponentImpl.getAnalyticsManager(this.appComponentImpl));
    PodcastLandingFragment_MembersInjector.injectRecyclerviewAdapter(instance, PodcastLandingModule_ProvidePodcastLandingAdapterFactory.providePodcastLandingAdapter(AppComponentImpl.getPodcastLandingModule(this.appComponentImpl)));
    return instance;
  }
  
  @Override
  public void inject(PodcastLandingFragment instance) {
    injectPodcastLandingFragment(instance);
  }
}

/**
 * Injects NotificationHubFragment with the base members and its adapter only. No analytics or ad
 * configuration is set here.
 */
private static final class NotificationHubFragmentSubcomponentImpl implements FragmentBindingModule_BindNotificationHub.NotificationHubFragmentSubcomponent {
  private final AppComponentImpl appComponentImpl;
  
  private final NotificationHubFragmentSubcomponentImpl notificationHubFragmentSubcomponentImpl;
  
  private NotificationHubFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, NotificationHubFragment fragment) {
    this.notificationHubFragmentSubcomponentImpl = this;
    this.appComponentImpl = appComponentImpl;
  }
  
  private NotificationHubFragment injectNotificationHubFragment(NotificationHubFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(this.appComponentImpl));
    BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)AppComponentImpl.getBaseAppViewModelFactoryProvider(this.appComponentImpl).get());
    // The adapter is taken from NotificationModule's provideVideoDatailAdapter. The module object
    // decides the concrete adapter.
    NotificationHubFragment_MembersInjector.injectRecyclerviewAdapter(instance, NotificationModule_ProvideVideoDatailAdapterFactory.provideVideoDatailAdapter(AppComponentImpl.getNotificationModule(this.appComponentImpl)));
    return instance;
  }
  
  @Override
  public void inject(NotificationHubFragment instance) {
    injectNotificationHubFragment(instance);
  }
}

/**
 * Injects HomeFragment with ad configuration, analytics and the home adapter.
 */
private static final class HomeFragmentSubcomponentImpl implements FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent {
  private final AppComponentImpl appComponentImpl;
  
  private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl;
  
  private HomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, HomeFragment fragment) {
    this.homeFragmentSubcomponentImpl = this;
    this.appComponentImpl = appComponentImpl;
  }
  
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(this.appComponentImpl));
    BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)AppComponentImpl.getBaseAppViewModelFactoryProvider(this.appComponentImpl).get());
    HomeFragment_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(AppComponentImpl.getAdsModule(this.appComponentImpl)));
    HomeFragment_MembersInjector.injectAnalyticsManager(instance, AppComponentImpl.getAnalyticsManager(this.appComponentImpl));
    // The home adapter is provided by the same HomeModule instance that supplies the database to
    // PodcastLandingFragment.
    HomeFragment_MembersInjector.injectRecyclerviewAdapter(instance, HomeModule_ProvideHomeAdapterFactory.provideHomeAdapter(AppComponentImpl.getHomeModule(this.appComponentImpl)));
    return instance;
  }
  
  @Override
  public void inject(HomeFragment instance) {
    injectHomeFragment(instance);
  }
}

/**
 * Injects ScoreCardActivity. Activities here receive only the dispatching injector and the
 * view-model factory.
 */
private static final class ScoreCardActivitySubcomponentImpl implements ActivityBindingModule_BindScoreCardActivity.ScoreCardActivitySubcomponent {
  private final ScoreCardActivitySubcomponentImpl scoreCardActivitySubcomponentImpl;
  
  private final AppComponentImpl appComponentImpl;
  
  private ScoreCardActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ScoreCardActivity activity) {
    this.scoreCardActivitySubcomponentImpl = this;
    this.appComponentImpl = appComponentImpl;
  }
  
  private ScoreCardActivity injectScoreCardActivity(ScoreCardActivity instance) {
    // The activity's dispatching injector is what fragments hosted in this activity use to find
    // their own subcomponents.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(this.appComponentImpl));
    // The activity variant of the factory setter is used. It takes the same provider as the
    // fragments, so activities and fragments draw on one source of factories.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)AppComponentImpl.getBaseAppViewModelFactoryProvider(this.appComponentImpl).get());
    return instance;
  }
  
  @Override
  public void inject(ScoreCardActivity instance) {
    injectScoreCardActivity(instance);
  }
}

/**
 * Injects PhotoGalleryActivity with the same two base members as the other activities.
 */
private static final class PhotoGalleryActivitySubcomponentImpl implements ActivityBindingModule_BindPhotoGalleryActivity.PhotoGalleryActivitySubcomponent {
  private final AppComponentImpl appComponentImpl;
  
  private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;
  
  private PhotoGalleryActivitySubcomponentImpl(AppComponentImpl appComponentImpl, PhotoGalleryActivity activity) {
    this.photoGalleryActivitySubcomponentImpl = this;
    this.appComponentImpl = appComponentImpl;
  }
  
  private PhotoGalleryActivity injectPhotoGalleryActivity(PhotoGalleryActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(this.appComponentImpl));
    BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)AppComponentImpl.getBaseAppViewModelFactoryProvider(this.appComponentImpl).get());
    return instance;
  }
  
  @Override
  public void inject(PhotoGalleryActivity instance) {
    injectPhotoGalleryActivity(instance);
  }
}

/**
 * Injects CustomizationAppFeed. It is treated as an activity, through the activity members
 * injectors.
 */
private static final class CustomizationAppFeedSubcomponentImpl implements ActivityBindingModule_BindCustomizationAppFeed.CustomizationAppFeedSubcomponent {
  private final CustomizationAppFeedSubcomponentImpl customizationAppFeedSubcomponentImpl;
  
  private final AppComponentImpl appComponentImpl;
  
  private CustomizationAppFeedSubcomponentImpl(AppComponentImpl appComponentImpl, CustomizationAppFeed feed) {
    this.customizationAppFeedSubcomponentImpl = this;
    this.appComponentImpl = appComponentImpl;
  }
  
  private CustomizationAppFeed injectCustomizationAppFeed(CustomizationAppFeed instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(this.appComponentImpl));
    BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)AppComponentImpl.getBaseAppViewModelFactoryProvider(this.appComponentImpl).get());
    return instance;
  }
  
  @Override
  public void inject(CustomizationAppFeed instance) {
    injectCustomizationAppFeed(instance);
  }
}

/**
 * Injects OnboardingActivity with the two base activity members.
 */
private static final class OnboardingActivitySubcomponentImpl implements ActivityBindingModule_BindOnboarding.OnboardingActivitySubcomponent {
  private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;
  
  private final AppComponentImpl appComponentImpl;
  
  private OnboardingActivitySubcomponentImpl(AppComponentImpl appComponentImpl, OnboardingActivity activity) {
    this.onboardingActivitySubcomponentImpl = this;
    this.appComponentImpl = appComponentImpl;
  }
  
  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(this.appComponentImpl));
    BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)AppComponentImpl.getBaseAppViewModelFactoryProvider(this.appComponentImpl).get());
    return instance;
  }
  
  @Override
  public void inject(OnboardingActivity instance) {
    injectOnboardingActivity(instance);
  }
}
}
