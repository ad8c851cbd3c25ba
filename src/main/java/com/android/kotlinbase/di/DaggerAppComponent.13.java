package com.android.kotlinbase.di;
import static dagger.internal.Preconditions.checkNotNull;

import com.android.kotlinbase.articlerevamp.photogallery.PhotoGalleryActivity;
import com.android.kotlinbase.home.HomeActivity;
import com.android.kotlinbase.home.HomeFragment;
import com.android.kotlinbase.home.homebase.HomeBaseFragment;
import com.android.kotlinbase.liveBlog.LiveBlogFragment;
import com.android.kotlinbase.livetv.LiveTvFragment;
import com.android.kotlinbase.notificationhub.NotificationHubFragment;
import com.android.kotlinbase.onboarding.OnboardingActivity;
import com.android.kotlinbase.photodetail.PhotoDetailsActivity;
import com.android.kotlinbase.photolanding.PhotoLandingFragment;
import com.android.kotlinbase.photolistdetails.PhotoDetailsListActivity;
import com.android.kotlinbase.photolisting.PhotoListingActivity;
import com.android.kotlinbase.podcast.podcastcategories.PodcastCategoriesFragment;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.PodcastCategoryDetailFragment;
import com.android.kotlinbase.podcast.podcastdetail.PodcastDetailFragment;
import com.android.kotlinbase.podcast.podcasterpage.PodcasterFragment;
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment;
import com.android.kotlinbase.podcast.podcastsettings.PodcastHistoryFragment;
import com.android.kotlinbase.podcast.podcastsettings.PodcastSubscriptionsFragment;
import com.android.kotlinbase.programdetails.ProgramDetailsActivity;
import com.android.kotlinbase.programlist.ProgramListFragment;
import com.android.kotlinbase.scorecard.ScoreCardActivity;
import com.android.kotlinbase.sessionDetails.SessionDetailFragment;
import com.android.kotlinbase.sessionlanding.NewsListFragment;
import com.android.kotlinbase.settings.CustomizationAppFeed;
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoActivity;
import com.android.kotlinbase.userprofile.UserProfile;
import com.android.kotlinbase.userprofile.fragment.EditProfileFragment;
import com.android.kotlinbase.userprofile.fragment.UserProfileFragment;
import com.android.kotlinbase.video.VideoLandingFragment;
import com.android.kotlinbase.videodetail.VideoDetailFragment;

/**
 * Holds one factory per screen class, each building a per-instance subcomponent on top of a single
 * shared AppComponentImpl. Every nested factory below follows the same pattern: hold the parent,
 * reject a null target, and return a fresh subcomponent. A new screen needs a matching factory
 * here and a matching binding interface in the fragment or activity binding module.
 */
public final class DaggerAppComponent {

  /**
   * The implemented interface type is the nested Factory declared under
   * FragmentBindingModule_BindLiveBlogFragment. Renaming that binding or moving it to another
   * module breaks this declaration until the two match again.
   */
  private static final class LiveBlogFragmentSubcomponentFactory implements
      FragmentBindingModule_BindLiveBlogFragment.LiveBlogFragmentSubcomponent.Factory {
    /**
     * This is the parent graph reference handed to every subcomponent this factory creates.
     * Because it is final and set once, all LiveBlogFragment subcomponents resolve parent-level
     * bindings from the same AppComponentImpl.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The constructor is private, so only DaggerAppComponent can create these factories. That
     * keeps each factory tied to the component instance that created it, rather than to some other
     * AppComponentImpl.
     */
    private LiveBlogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * This builds a new subcomponent on every call and caches nothing. Two calls with the same
     * fragment therefore yield two distinct subcomponents, each holding that fragment.
     */
    @Override
    public FragmentBindingModule_BindLiveBlogFragment.LiveBlogFragmentSubcomponent create(
        LiveBlogFragment instance) {
      // Dagger's checkNotNull throws NullPointerException on a null target. A null fragment thus
      // fails here, at creation time, instead of producing a subcomponent with no instance inside
      // it.
      checkNotNull(instance);
      // The argument order is the parent first and the target second, and every factory in this
      // class keeps that order. Swapping the two is caught only where the parameter types differ,
      // so keep it consistent when adding factories.
      return new LiveBlogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ProgramListFragmentSubcomponentFactory implements
      FragmentBindingModule_BindProgramList.ProgramListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProgramListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindProgramList.ProgramListFragmentSubcomponent create(
        ProgramListFragment instance) {
      checkNotNull(instance);
      return new ProgramListFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SessionDetailFragmentSubcomponentFactory implements
      FragmentBindingModule_BindSessionDetails.SessionDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SessionDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindSessionDetails.SessionDetailFragmentSubcomponent create(
        SessionDetailFragment instance) {
      checkNotNull(instance);
      return new SessionDetailFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class NewsListFragmentSubcomponentFactory implements
      FragmentBindingModule_BindNewsListFragment.NewsListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NewsListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindNewsListFragment.NewsListFragmentSubcomponent create(
        NewsListFragment instance) {
      checkNotNull(instance);
      return new NewsListFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The interface comes from FragmentBindingModule_BindBseHomeFragment, spelled exactly as
   * declared there. The factory class name follows the target type HomeBaseFragment, not the
   * module name. Search by the module spelling when tracing this binding.
   */
  private static final class HomeBaseFragmentSubcomponentFactory implements
      FragmentBindingModule_BindBseHomeFragment.HomeBaseFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HomeBaseFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindBseHomeFragment.HomeBaseFragmentSubcomponent create(
        HomeBaseFragment instance) {
      checkNotNull(instance);
      return new HomeBaseFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This is a fragment factory whose interface sits under
   * FragmentBindingModule_BindLiveTvActivity. The target type is LiveTvFragment, so create()
   * accepts only that class, whatever the binding's name suggests.
   */
  private static final class LiveTvFragmentSubcomponentFactory implements
      FragmentBindingModule_BindLiveTvActivity.LiveTvFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LiveTvFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindLiveTvActivity.LiveTvFragmentSubcomponent create(
        LiveTvFragment instance) {
      checkNotNull(instance);
      return new LiveTvFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * PodcastHistoryFragment and PodcastSubscriptionsFragment share a package but get separate
   * factories and separate subcomponent types. A change to one does not carry over to the other.
   */
  private static final class PodcastHistoryFragmentSubcomponentFactory implements
      FragmentBindingModule_BindPodcastHistoryFragment.PodcastHistoryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PodcastHistoryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindPodcastHistoryFragment.PodcastHistoryFragmentSubcomponent create(
        PodcastHistoryFragment instance) {
      checkNotNull(instance);
      return new PodcastHistoryFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class PodcastSubscriptionsFragmentSubcomponentFactory implements
      FragmentBindingModule_BindPodcastSubscriptionsFragment.PodcastSubscriptionsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PodcastSubscriptionsFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindPodcastSubscriptionsFragment.PodcastSubscriptionsFragmentSubcomponent create(
        PodcastSubscriptionsFragment instance) {
      checkNotNull(instance);
      return new PodcastSubscriptionsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class EditProfileFragmentSubcomponentFactory implements
      FragmentBindingModule_BindEditFragment.EditProfileFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditProfileFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindEditFragment.EditProfileFragmentSubcomponent create(
        EditProfileFragment instance) {
      checkNotNull(instance);
      return new EditProfileFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The interface is declared under FragmentBindingModule_BindProfileFragmenr, spelled as it
   * stands there. This factory serves UserProfileFragment, which is distinct from the UserProfile
   * target handled further down.
   */
  private static final class UserProfileFragmentSubcomponentFactory implements
      FragmentBindingModule_BindProfileFragmenr.UserProfileFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UserProfileFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindProfileFragmenr.UserProfileFragmentSubcomponent create(
        UserProfileFragment instance) {
      checkNotNull(instance);
      return new UserProfileFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class NotificationHubFragmentSubcomponentFactory implements
      FragmentBindingModule_BindNotificationHub.NotificationHubFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotificationHubFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindNotificationHub.NotificationHubFragmentSubcomponent create(
        NotificationHubFragment instance) {
      checkNotNull(instance);
      return new NotificationHubFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class PodcastLandingFragmentSubcomponentFactory implements
      FragmentBindingModule_BindPodcastLanding.PodcastLandingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PodcastLandingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindPodcastLanding.PodcastLandingFragmentSubcomponent create(
        PodcastLandingFragment instance) {
      checkNotNull(instance);
      return new PodcastLandingFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class PodcastCategoriesFragmentSubcomponentFactory implements
      FragmentBindingModule_BindPodcastCategories.PodcastCategoriesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PodcastCategoriesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindPodcastCategories.PodcastCategoriesFragmentSubcomponent create(
        PodcastCategoriesFragment instance) {
      checkNotNull(instance);
      return new PodcastCategoriesFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class PodcastCategoryDetailFragmentSubcomponentFactory implements
      FragmentBindingModule_BindPodcastCategoryDetail.PodcastCategoryDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PodcastCategoryDetailFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindPodcastCategoryDetail.PodcastCategoryDetailFragmentSubcomponent create(
        PodcastCategoryDetailFragment instance) {
      checkNotNull(instance);
      return new PodcastCategoryDetailFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class PodcasterFragmentSubcomponentFactory implements
      FragmentBindingModule_BindPodcaster.PodcasterFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PodcasterFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindPodcaster.PodcasterFragmentSubcomponent create(
        PodcasterFragment instance) {
      checkNotNull(instance);
      return new PodcasterFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class PodcastDetailFragmentSubcomponentFactory implements
      FragmentBindingModule_BindPodcastDetail.PodcastDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PodcastDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindPodcastDetail.PodcastDetailFragmentSubcomponent create(
        PodcastDetailFragment instance) {
      checkNotNull(instance);
      return new PodcastDetailFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class PhotoLandingFragmentSubcomponentFactory implements
      FragmentBindingModule_BindPhotoLanding.PhotoLandingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PhotoLandingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindPhotoLanding.PhotoLandingFragmentSubcomponent create(
        PhotoLandingFragment instance) {
      checkNotNull(instance);
      return new PhotoLandingFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class VideoLandingFragmentSubcomponentFactory implements
      FragmentBindingModule_BindVideoLanding.VideoLandingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VideoLandingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindVideoLanding.VideoLandingFragmentSubcomponent create(
        VideoLandingFragment instance) {
      checkNotNull(instance);
      return new VideoLandingFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * HomeFragment and HomeBaseFragment each have their own factory. One is bound through
   * BindHomeFragment and the other through BindBseHomeFragment, and the two must not be merged,
   * since each create() accepts only its own type.
   */
  private static final class HomeFragmentSubcomponentFactory implements
      FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent create(
        HomeFragment instance) {
      checkNotNull(instance);
      return new HomeFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * From this point on, the factories implement interfaces from ActivityBindingModule_* rather
   * than FragmentBindingModule_*. They are otherwise identical in shape: same parent field, same
   * null check, and a new subcomponent per call.
   */
  private static final class CustomizationAppFeedSubcomponentFactory implements
      ActivityBindingModule_BindCustomizationAppFeed.CustomizationAppFeedSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CustomizationAppFeedSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_BindCustomizationAppFeed.CustomizationAppFeedSubcomponent create(
        CustomizationAppFeed instance) {
      checkNotNull(instance);
      return new CustomizationAppFeedSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ScoreCardActivitySubcomponentFactory implements
      ActivityBindingModule_BindScoreCardActivity.ScoreCardActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ScoreCardActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_BindScoreCardActivity.ScoreCardActivitySubcomponent create(
        ScoreCardActivity instance) {
      checkNotNull(instance);
      return new ScoreCardActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class PhotoGalleryActivitySubcomponentFactory implements
      ActivityBindingModule_BindPhotoGalleryActivity.PhotoGalleryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PhotoGalleryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_BindPhotoGalleryActivity.PhotoGalleryActivitySubcomponent create(
        PhotoGalleryActivity instance) {
      checkNotNull(instance);
      return new PhotoGalleryActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class OnboardingActivitySubcomponentFactory implements
      ActivityBindingModule_BindOnboarding.OnboardingActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnboardingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_BindOnboarding.OnboardingActivitySubcomponent create(
        OnboardingActivity instance) {
      checkNotNull(instance);
      return new OnboardingActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ProgramDetailsActivitySubcomponentFactory implements
      ActivityBindingModule_BindProgram.ProgramDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProgramDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_BindProgram.ProgramDetailsActivitySubcomponent create(
        ProgramDetailsActivity instance) {
      checkNotNull(instance);
      return new ProgramDetailsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This binding is declared under ActivityBindingModule_BindProfileActivity with the target type
   * UserProfile. It is separate from the UserProfileFragment factory, so a profile screen and its
   * fragment each get their own subcomponent.
   */
  private static final class UserProfileSubcomponentFactory implements
      ActivityBindingModule_BindProfileActivity.UserProfileSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UserProfileSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_BindProfileActivity.UserProfileSubcomponent create(
        UserProfile instance) {
      checkNotNull(instance);
      return new UserProfileSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * PhotoDetailsActivity and PhotoDetailsListActivity are bound by BindPhotoDetailActivity and
   * BindPhotoListDetailActivity respectively. Keep each factory paired with its own interface,
   * because the class names differ only by "List".
   */
  private static final class PhotoDetailsActivitySubcomponentFactory implements
      ActivityBindingModule_BindPhotoDetailActivity.PhotoDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PhotoDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_BindPhotoDetailActivity.PhotoDetailsActivitySubcomponent create(
        PhotoDetailsActivity instance) {
      checkNotNull(instance);
      return new PhotoDetailsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class PhotoDetailsListActivitySubcomponentFactory implements
      ActivityBindingModule_BindPhotoListDetailActivity.PhotoDetailsListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PhotoDetailsListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_BindPhotoListDetailActivity.PhotoDetailsListActivitySubcomponent create(
        PhotoDetailsListActivity instance) {
      checkNotNull(instance);
      return new PhotoDetailsListActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class PhotoListingActivitySubcomponentFactory implements
      ActivityBindingModule_BindPhotoListActivity.PhotoListingActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PhotoListingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_BindPhotoListActivity.PhotoListingActivitySubcomponent create(
        PhotoListingActivity instance) {
      checkNotNull(instance);
      return new PhotoListingActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * HomeActivity gets its own subcomponent here, independent of the HomeFragment and
   * HomeBaseFragment factories. Creating the activity's subcomponent does not create the
   * fragments' subcomponents.
   */
  private static final class HomeActivitySubcomponentFactory implements
      ActivityBindingModule_BindHomeActivity.HomeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HomeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_BindHomeActivity.HomeActivitySubcomponent create(
        HomeActivity instance) {
      checkNotNull(instance);
      return new HomeActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The interface is declared in ActivityBindingModule_BindVideoDetailActivity, while the target
   * type is VideoDetailFragment. Any rename or move of that binding has to be matched on both the
   * interface type and the create() parameter.
   */
  private static final class VideoDetailFragmentSubcomponentFactory implements
      ActivityBindingModule_BindVideoDetailActivity.VideoDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VideoDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_BindVideoDetailActivity.VideoDetailFragmentSubcomponent create(
        VideoDetailFragment instance) {
      checkNotNull(instance);
      return new VideoDetailFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * ShortVideoActivity is imported from a package path ending in fragment, but it is bound here as
   * an activity target through ActivityBindingModule_BindShortVideoActivity.
   */
  private static final class ShortVideoActivitySubcomponentFactory implements
      ActivityBindingModule_BindShortVideoActivity.ShortVideoActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ShortVideoActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_BindShortVideoActivity.ShortVideoActivitySubcomponent create(
        ShortVideoActivity instance) {
      checkNotNull(instance);
      return new ShortVideoActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

}
