package com.android.kotlinbase.di;

import com.android.kotlinbase.AajTakApplication;
import com.android.kotlinbase.adconfig.di.AdsModule;
import com.android.kotlinbase.analytics.di.AnalyticsModule;
import com.android.kotlinbase.articlerevamp.di.ArticleRevampModule;
import com.android.kotlinbase.bookmark.di.BookMarkModule;
import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.downloadui.di.DownloadModule;
import com.android.kotlinbase.election.di.ResultTallymodule;
import com.android.kotlinbase.home.api.ArticleBackend;
import com.android.kotlinbase.home.api.HomeBackend;
import com.android.kotlinbase.home.di.HomeModule;
import com.android.kotlinbase.home.di.HomeModule_ArticleBackend12Factory;
import com.android.kotlinbase.home.di.HomeModule_AtDatabaseFactory;
import com.android.kotlinbase.home.di.HomeModule_HomeBackEndFactory;
import com.android.kotlinbase.home.di.HomeModule_ProvideHomeRepositoryFactory;
import com.android.kotlinbase.home.di.HomeModule_ProvideInterceptorFactory;
import com.android.kotlinbase.home.di.HomeModule_ProvidesAWidgetViewStateConverterFactory;
import com.android.kotlinbase.home.di.HomeModule_ProvidesAdsConfigConverterFactory;
import com.android.kotlinbase.home.di.HomeModule_ProvidesBFViewStateConverterFactory;
import com.android.kotlinbase.home.di.HomeModule_ProvidesElectionEPLoksabhaViewStateConverterFactory;
import com.android.kotlinbase.home.di.HomeModule_ProvidesElectionEPViewStateConverterFactory;
import com.android.kotlinbase.home.di.HomeModule_ProvidesElectionLokSabhaEPViewStateConverterFactory;
import com.android.kotlinbase.home.di.HomeModule_ProvidesElectionVidhaanEPViewStateConverterFactory;
import com.android.kotlinbase.home.di.HomeModule_ProvidesHomeFetcherFactory;
import com.android.kotlinbase.home.di.HomeModule_ProvidesHomeLiveTVViewStateConverterFactory;
import com.android.kotlinbase.home.di.HomeModule_ProvidesHomeViewStateConverterFactory;
import com.android.kotlinbase.home.di.HomeModule_ProvidesInteractiveConverterFactory;
import com.android.kotlinbase.home.di.HomeModule_ProvidesKCViewStateConverterFactory;
import com.android.kotlinbase.home.di.HomeModule_ProvidesLiveUpdateStateConverterFactory;
import com.android.kotlinbase.home.di.HomeModule_ProvidesLocatoinsConverterFactory;
import com.android.kotlinbase.home.di.HomeModule_ProvidesPointsTableViewStateConverterFactory;
import com.android.kotlinbase.home.di.HomeModule_ProvidesRecommendedStoriesConverterFactory;
import com.android.kotlinbase.home.di.HomeModule_ProvidesResultTallyViewStateConverterFactory;
import com.android.kotlinbase.home.di.HomeModule_ProvidesScoreCardViewStateConverterFactory;
import com.android.kotlinbase.home.di.HomeModule_ProvidesStateWiseConverterFactory;
import com.android.kotlinbase.home.di.HomeModule_ProvidesVideoDetailsConverterFactory;
import com.android.kotlinbase.home.di.HomeModule_ProvidesVisualStoriesConverterFactory;
import com.android.kotlinbase.liveBlog.di.LiveBlogModule;
import com.android.kotlinbase.livetv.di.LiveTvModule;
import com.android.kotlinbase.multinewslist.di.MultiNewsListModule;
import com.android.kotlinbase.navigation.di.NavigationModule;
import com.android.kotlinbase.newspresso.di.NewspressoModule;
import com.android.kotlinbase.notificationhub.di.NotificationModule;
import com.android.kotlinbase.photodetail.di.PhotoDetailsModule;
import com.android.kotlinbase.photolanding.di.PhotoLandingModule;
import com.android.kotlinbase.photolisting.di.PhotoListingModule;
import com.android.kotlinbase.podcast.podcastcategories.di.PodcastCategoriesModule;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.di.PodcastCategoryDetailModule;
import com.android.kotlinbase.podcast.podcastdetail.di.PodcastDetailModule;
import com.android.kotlinbase.podcast.podcasterpage.di.PodcasterModule;
import com.android.kotlinbase.podcast.podcastlanding.di.PodcastLandingModule;
import com.android.kotlinbase.programdetails.di.ProgramDetailsModule;
import com.android.kotlinbase.programlist.di.ProgramListModule;
import com.android.kotlinbase.quiz.api.di.QuizModule;
import com.android.kotlinbase.scorecard.di.ScorecardListModule;
import com.android.kotlinbase.search.api.di.SearchModule;
import com.android.kotlinbase.sessionlanding.di.SessionModule;
import com.android.kotlinbase.settings.customNotification.api.di.CustomNotiModule;
import com.android.kotlinbase.video.di.VideoModule;
import com.android.kotlinbase.videodetail.di.VideoDetailModule;
import com.android.kotlinbase.videolist.di.VideoListModule;
import com.android.kotlinbase.visual_story.di.VisualStoryModule;

/**
 * Outer holder for the application's object graph. The wiring itself lives in the nested
 * AppComponentImpl, and everything below is set up through its initialize method.
 */
public final class DaggerAppComponent {
  /**
   * Implementation of AppComponent. No provider field is final, and none has an initializer. Each
   * one stays null until initialize assigns it, so anything that reads a field before initialize
   * has run gets null rather than a provider.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Holder for the HomeActivity subcomponent factory. Like every ak.a_2 field in this class, it
     * is filled in by initialize and is null before that.
     */
    private ak.a_2<ActivityBindingModule_BindHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

    private ak.a_2<ActivityBindingModule_BindCustomizationAppFeed.CustomizationAppFeedSubcomponent.Factory> customizationAppFeedSubcomponentFactoryProvider;

    /**
     * The fragment-level holders follow the same pattern as the activity-level ones. The declared
     * type argument has to name the same nested Factory type that the matching assignment in
     * initialize uses, or that assignment will not compile.
     */
    private ak.a_2<FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private ak.a_2<FragmentBindingModule_BindEditFragment.EditProfileFragmentSubcomponent.Factory> editProfileFragmentSubcomponentFactoryProvider;

    private ak.a_2<FragmentBindingModule_BindLiveTvActivity.LiveTvFragmentSubcomponent.Factory> liveTvFragmentSubcomponentFactoryProvider;

    private ak.a_2<FragmentBindingModule_BindBseHomeFragment.HomeBaseFragmentSubcomponent.Factory> homeBaseFragmentSubcomponentFactoryProvider;

    private ak.a_2<FragmentBindingModule_BindNewsListFragment.NewsListFragmentSubcomponent.Factory> newsListFragmentSubcomponentFactoryProvider;

    private ak.a_2<FragmentBindingModule_BindLiveBlogFragment.LiveBlogFragmentSubcomponent.Factory> liveBlogFragmentSubcomponentFactoryProvider;

    private ak.a_2<FragmentBindingModule_BindBigFightsFragment.BigFightsFragmentSubcomponent.Factory> bigFightsFragmentSubcomponentFactoryProvider;

    private ak.a_2<FragmentBindingModule_BindBFDetailFragment.BFDetailFragmentSubcomponent.Factory> bFDetailFragmentSubcomponentFactoryProvider;

    private ak.a_2<FragmentBindingModule_BindKeyCandidatesFragment.KeyCandidatesFragmentSubcomponent.Factory> keyCandidatesFragmentSubcomponentFactoryProvider;

    private ak.a_2<FragmentBindingModule_BindKCFragment.KCDetailFragmentSubcomponent.Factory> kCDetailFragmentSubcomponentFactoryProvider;

    private ak.a_2<FragmentBindingModule_BindComments.CommentsFragmentSubcomponent.Factory> commentsFragmentSubcomponentFactoryProvider;

    private ak.a_2<FragmentBindingModule_BindNewspresso.NewspressoFragmentSubcomponent.Factory> newspressoFragmentSubcomponentFactoryProvider;

    private ak.a_2<FragmentBindingModule_BindMultiNewsList.MultiNewsListFragmentSubcomponent.Factory> multiNewsListFragmentSubcomponentFactoryProvider;

    private ak.a_2<FragmentBindingModule_BindCustomNotiLanding.CustomNotificationFragmentSubcomponent.Factory> customNotificationFragmentSubcomponentFactoryProvider;

    private ak.a_2<FragmentBindingModule_BindMyNotificationFragment.MyNotificationFragmentSubcomponent.Factory> myNotificationFragmentSubcomponentFactoryProvider;

    private ak.a_2<FragmentBindingModule_BindHubNotificationFragment.HubNotificationFragmentSubcomponent.Factory> hubNotificationFragmentSubcomponentFactoryProvider;

    private ak.a_2<FragmentBindingModule_BindDownloadFragment.DownloadActivitySubcomponent.Factory> downloadActivitySubcomponentFactoryProvider;

    private ak.a_2<FragmentBindingModule_BindBookmarkFragment.BookMarkActivitySubcomponent.Factory> bookMarkActivitySubcomponentFactoryProvider;

    private ak.a_2<FragmentBindingModule_BindArticleRevampPagerFragment.ArticleRevampPagerFragmentSubcomponent.Factory> articleRevampPagerFragmentSubcomponentFactoryProvider;

    private ak.a_2<FragmentBindingModule_BindArticleRevampFragment.ArticleRevampDetailFragmentSubcomponent.Factory> articleRevampDetailFragmentSubcomponentFactoryProvider;

    private ak.a_2<FragmentBindingModule_BindAssemblyLiveResultWidgetFragment.AssemblyLiveResultWidgetFragmentSubcomponent.Factory> assemblyLiveResultWidgetFragmentSubcomponentFactoryProvider;

    private ak.a_2<FragmentBindingModule_BindBlankFragment.BlankFragmentSubcomponent.Factory> blankFragmentSubcomponentFactoryProvider;

    private ak.a_2<FragmentBindingModule_BindNextPhotoListInfoFragment.NextPhotoListInfoFragmentSubcomponent.Factory> nextPhotoListInfoFragmentSubcomponentFactoryProvider;

    /**
     * Home backend provider. It is built from the Retrofit builder, a base URL helper and the
     * interceptor, and the fetcher assignment reads it, so it must be set before the fetcher.
     */
    private ak.a_2<HomeBackend> homeBackEndProvider;

    /**
     * Article backend provider. It uses the same Retrofit builder and interceptor as the home
     * backend, but it gets no base URL helper. The fetcher reads it alongside the home backend.
     */
    private ak.a_2<ArticleBackend> articleBackend12Provider;

    /**
     * Database provider. It depends only on the home module, and no other assignment in initialize
     * takes it as an argument.
     */
    private ak.a_2<MireVanDataBase> atDatabaseProvider;

    /**
     * Fills in every provider field. The subcomponent factory holders at the top read no other
     * field, so their relative order does not matter. The network and home-repository assignments
     * at the end do read earlier fields, and must stay in dependency order. Each create() receives
     * the field's value at the moment of the call. If an assignment moves above the one that sets
     * its input, that factory is handed null.
     */
    private void initialize(final HomeModule homeModuleParam,
        final AnalyticsModule analyticsModuleParam, final VideoModule videoModuleParam,
        final VideoListModule videoListModuleParam, final LiveTvModule liveTvModuleParam,
        final NavigationModule navigationModuleParam,
        final VideoDetailModule videoDetailModuleParam,
        final PhotoLandingModule photoLandingModuleParam,
        final PhotoListingModule photoListingModuleParam,
        final PhotoDetailsModule photoDetailsModuleParam, final AdsModule adsModuleParam,
        final PodcastDetailModule podcastDetailModuleParam,
        final PodcasterModule podcasterModuleParam,
        final PodcastCategoryDetailModule podcastCategoryDetailModuleParam,
        final PodcastCategoriesModule podcastCategoriesModuleParam,
        final PodcastLandingModule podcastLandingModuleParam,
        final NotificationModule notificationModuleParam,
        final BookMarkModule bookMarkModuleParam, final SessionModule sessionModuleParam,
        final ProgramListModule programListModuleParam,
        final ProgramDetailsModule programDetailsModuleParam,
        final LiveBlogModule liveBlogModuleParam, final DownloadModule downloadModuleParam,
        final ResultTallymodule resultTallymoduleParam, final SearchModule searchModuleParam,
        final NewspressoModule newspressoModuleParam,
        final VisualStoryModule visualStoryModuleParam,
        final MultiNewsListModule multiNewsListModuleParam,
        final CustomNotiModule customNotiModuleParam, final QuizModule quizModuleParam,
        final ArticleRevampModule articleRevampModuleParam,
        final ScorecardListModule scorecardListModuleParam,
        final AajTakApplication applicationParam) {
      // Each holder is an anonymous ak.a_2 whose get() builds a new factory on every call. Nothing
      // is cached, so two calls return two distinct factory objects. No factory is constructed
      // while initialize runs, only when get() is invoked, which keeps this method to one small
      // object per binding. Every factory receives appComponentImpl, the enclosing component, as
      // its only constructor argument.
      this.shortVideoActivitySubcomponentFactoryProvider = new ak.a_2<ActivityBindingModule_BindShortVideoActivity.ShortVideoActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BindShortVideoActivity.ShortVideoActivitySubcomponent.Factory get() {
          return new ShortVideoActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.videoDetailFragmentSubcomponentFactoryProvider = new ak.a_2<ActivityBindingModule_BindVideoDetailActivity.VideoDetailFragmentSubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BindVideoDetailActivity.VideoDetailFragmentSubcomponent.Factory get() {
          return new VideoDetailFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Same deferred pattern for the HomeActivity subcomponent. This holder reads no other field,
      // so its position among the holder assignments is free.
      this.homeActivitySubcomponentFactoryProvider = new ak.a_2<ActivityBindingModule_BindHomeActivity.HomeActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BindHomeActivity.HomeActivitySubcomponent.Factory get() {
          return new HomeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.photoListingActivitySubcomponentFactoryProvider = new ak.a_2<ActivityBindingModule_BindPhotoListActivity.PhotoListingActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BindPhotoListActivity.PhotoListingActivitySubcomponent.Factory get() {
          return new PhotoListingActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.photoDetailsListActivitySubcomponentFactoryProvider = new ak.a_2<ActivityBindingModule_BindPhotoListDetailActivity.PhotoDetailsListActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BindPhotoListDetailActivity.PhotoDetailsListActivitySubcomponent.Factory get() {
          return new PhotoDetailsListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.photoDetailsActivitySubcomponentFactoryProvider = new ak.a_2<ActivityBindingModule_BindPhotoDetailActivity.PhotoDetailsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BindPhotoDetailActivity.PhotoDetailsActivitySubcomponent.Factory get() {
          return new PhotoDetailsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.userProfileSubcomponentFactoryProvider = new ak.a_2<ActivityBindingModule_BindProfileActivity.UserProfileSubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BindProfileActivity.UserProfileSubcomponent.Factory get() {
          return new UserProfileSubcomponentFactory(appComponentImpl);
        }
      };
      this.programDetailsActivitySubcomponentFactoryProvider = new ak.a_2<ActivityBindingModule_BindProgram.ProgramDetailsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BindProgram.ProgramDetailsActivitySubcomponent.Factory get() {
          return new ProgramDetailsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.onboardingActivitySubcomponentFactoryProvider = new ak.a_2<ActivityBindingModule_BindOnboarding.OnboardingActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BindOnboarding.OnboardingActivitySubcomponent.Factory get() {
          return new OnboardingActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.photoGalleryActivitySubcomponentFactoryProvider = new ak.a_2<ActivityBindingModule_BindPhotoGalleryActivity.PhotoGalleryActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BindPhotoGalleryActivity.PhotoGalleryActivitySubcomponent.Factory get() {
          return new PhotoGalleryActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.scoreCardActivitySubcomponentFactoryProvider = new ak.a_2<ActivityBindingModule_BindScoreCardActivity.ScoreCardActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BindScoreCardActivity.ScoreCardActivitySubcomponent.Factory get() {
          return new ScoreCardActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The last activity-level holder. The next assignment switches from ActivityBindingModule to
      // FragmentBindingModule types, but the construction is identical.
      this.customizationAppFeedSubcomponentFactoryProvider = new ak.a_2<ActivityBindingModule_BindCustomizationAppFeed.CustomizationAppFeedSubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BindCustomizationAppFeed.CustomizationAppFeedSubcomponent.Factory get() {
          return new CustomizationAppFeedSubcomponentFactory(appComponentImpl);
        }
      };
      // From here on the holders take their subcomponent types from FragmentBindingModule. As with
      // the activity holders, no assignment reads another field, so these lines can be reordered
      // among themselves without effect.
      this.homeFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.videoLandingFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindVideoLanding.VideoLandingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindVideoLanding.VideoLandingFragmentSubcomponent.Factory get() {
          return new VideoLandingFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.photoLandingFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindPhotoLanding.PhotoLandingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindPhotoLanding.PhotoLandingFragmentSubcomponent.Factory get() {
          return new PhotoLandingFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.podcastDetailFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindPodcastDetail.PodcastDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindPodcastDetail.PodcastDetailFragmentSubcomponent.Factory get() {
          return new PodcastDetailFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.podcasterFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindPodcaster.PodcasterFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindPodcaster.PodcasterFragmentSubcomponent.Factory get() {
          return new PodcasterFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.podcastCategoryDetailFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindPodcastCategoryDetail.PodcastCategoryDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindPodcastCategoryDetail.PodcastCategoryDetailFragmentSubcomponent.Factory get() {
          return new PodcastCategoryDetailFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.podcastCategoriesFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindPodcastCategories.PodcastCategoriesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindPodcastCategories.PodcastCategoriesFragmentSubcomponent.Factory get() {
          return new PodcastCategoriesFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.podcastLandingFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindPodcastLanding.PodcastLandingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindPodcastLanding.PodcastLandingFragmentSubcomponent.Factory get() {
          return new PodcastLandingFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.notificationHubFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindNotificationHub.NotificationHubFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindNotificationHub.NotificationHubFragmentSubcomponent.Factory get() {
          return new NotificationHubFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.userProfileFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindProfileFragmenr.UserProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindProfileFragmenr.UserProfileFragmentSubcomponent.Factory get() {
          return new UserProfileFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.editProfileFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindEditFragment.EditProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindEditFragment.EditProfileFragmentSubcomponent.Factory get() {
          return new EditProfileFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.podcastSubscriptionsFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindPodcastSubscriptionsFragment.PodcastSubscriptionsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindPodcastSubscriptionsFragment.PodcastSubscriptionsFragmentSubcomponent.Factory get() {
          return new PodcastSubscriptionsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.podcastHistoryFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindPodcastHistoryFragment.PodcastHistoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindPodcastHistoryFragment.PodcastHistoryFragmentSubcomponent.Factory get() {
          return new PodcastHistoryFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The subcomponent type here is nested under a binding named for an activity, while the
      // field and factory names say fragment. The field type, the anonymous class's type argument
      // and the return type of get() must all name this same nested Factory.
      this.liveTvFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindLiveTvActivity.LiveTvFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindLiveTvActivity.LiveTvFragmentSubcomponent.Factory get() {
          return new LiveTvFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.homeBaseFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindBseHomeFragment.HomeBaseFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindBseHomeFragment.HomeBaseFragmentSubcomponent.Factory get() {
          return new HomeBaseFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.newsListFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindNewsListFragment.NewsListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindNewsListFragment.NewsListFragmentSubcomponent.Factory get() {
          return new NewsListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.sessionDetailFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindSessionDetails.SessionDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindSessionDetails.SessionDetailFragmentSubcomponent.Factory get() {
          return new SessionDetailFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.programListFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindProgramList.ProgramListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindProgramList.ProgramListFragmentSubcomponent.Factory get() {
          return new ProgramListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.liveBlogFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindLiveBlogFragment.LiveBlogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindLiveBlogFragment.LiveBlogFragmentSubcomponent.Factory get() {
          return new LiveBlogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.resultTallyFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindResultTallyFragment.ResultTallyFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindResultTallyFragment.ResultTallyFragmentSubcomponent.Factory get() {
          return new ResultTallyFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.bigFightsFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindBigFightsFragment.BigFightsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindBigFightsFragment.BigFightsFragmentSubcomponent.Factory get() {
          return new BigFightsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.bFDetailFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindBFDetailFragment.BFDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindBFDetailFragment.BFDetailFragmentSubcomponent.Factory get() {
          return new BFDetailFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.keyCandidatesFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindKeyCandidatesFragment.KeyCandidatesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindKeyCandidatesFragment.KeyCandidatesFragmentSubcomponent.Factory get() {
          return new KeyCandidatesFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.kCDetailFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindKCFragment.KCDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindKCFragment.KCDetailFragmentSubcomponent.Factory get() {
          return new KCDetailFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.commentsFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindComments.CommentsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindComments.CommentsFragmentSubcomponent.Factory get() {
          return new CommentsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.shortVideoFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindShortVideoFragment.ShortVideoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindShortVideoFragment.ShortVideoFragmentSubcomponent.Factory get() {
          return new ShortVideoFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.searchLandingFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindSearchLanding.SearchLandingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindSearchLanding.SearchLandingFragmentSubcomponent.Factory get() {
          return new SearchLandingFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.newspressoFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindNewspresso.NewspressoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindNewspresso.NewspressoFragmentSubcomponent.Factory get() {
          return new NewspressoFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.videoListingFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindVideoListing.VideoListingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindVideoListing.VideoListingFragmentSubcomponent.Factory get() {
          return new VideoListingFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.visualStoryFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindVisualStory.VisualStoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindVisualStory.VisualStoryFragmentSubcomponent.Factory get() {
          return new VisualStoryFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.multiNewsListFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindMultiNewsList.MultiNewsListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindMultiNewsList.MultiNewsListFragmentSubcomponent.Factory get() {
          return new MultiNewsListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.customNotificationFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindCustomNotiLanding.CustomNotificationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindCustomNotiLanding.CustomNotificationFragmentSubcomponent.Factory get() {
          return new CustomNotificationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.myNotificationFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindMyNotificationFragment.MyNotificationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindMyNotificationFragment.MyNotificationFragmentSubcomponent.Factory get() {
          return new MyNotificationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.notificationHubMainFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindNotificationHubMainFragment.NotificationHubMainFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindNotificationHubMainFragment.NotificationHubMainFragmentSubcomponent.Factory get() {
          return new NotificationHubMainFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.hubNotificationFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindHubNotificationFragment.HubNotificationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindHubNotificationFragment.HubNotificationFragmentSubcomponent.Factory get() {
          return new HubNotificationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.quizListFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindQuizListFragment.QuizListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindQuizListFragment.QuizListFragmentSubcomponent.Factory get() {
          return new QuizListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.quizDetailFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindQuizDetailFragment.QuizDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindQuizDetailFragment.QuizDetailFragmentSubcomponent.Factory get() {
          return new QuizDetailFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.quizDetailItemFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindQuizDetailItemFragment.QuizDetailItemFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindQuizDetailItemFragment.QuizDetailItemFragmentSubcomponent.Factory get() {
          return new QuizDetailItemFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.quizResultFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindQuizResultFragment.QuizResultFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindQuizResultFragment.QuizResultFragmentSubcomponent.Factory get() {
          return new QuizResultFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.quizMainFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindQuizMainFragment.QuizMainFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindQuizMainFragment.QuizMainFragmentSubcomponent.Factory get() {
          return new QuizMainFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.playedQuizFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindQuizPlayedFragment.PlayedQuizFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindQuizPlayedFragment.PlayedQuizFragmentSubcomponent.Factory get() {
          return new PlayedQuizFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.playedQuizDetailFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindQuizPlayedDetailFragment.PlayedQuizDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindQuizPlayedDetailFragment.PlayedQuizDetailFragmentSubcomponent.Factory get() {
          return new PlayedQuizDetailFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.quizLeaderBoardFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindLeaderBoardFragment.QuizLeaderBoardFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindLeaderBoardFragment.QuizLeaderBoardFragmentSubcomponent.Factory get() {
          return new QuizLeaderBoardFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // This holder and the next take Activity-named subcomponents from FragmentBindingModule.
      // Keep the nested type exactly as written in the field declaration, the anonymous class and
      // get(), or the assignment will not compile.
      this.downloadActivitySubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindDownloadFragment.DownloadActivitySubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindDownloadFragment.DownloadActivitySubcomponent.Factory get() {
          return new DownloadActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.bookMarkActivitySubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindBookmarkFragment.BookMarkActivitySubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindBookmarkFragment.BookMarkActivitySubcomponent.Factory get() {
          return new BookMarkActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.articleRevampPagerFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindArticleRevampPagerFragment.ArticleRevampPagerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindArticleRevampPagerFragment.ArticleRevampPagerFragmentSubcomponent.Factory get() {
          return new ArticleRevampPagerFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.articleRevampDetailFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindArticleRevampFragment.ArticleRevampDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindArticleRevampFragment.ArticleRevampDetailFragmentSubcomponent.Factory get() {
          return new ArticleRevampDetailFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.resultTallyStatesFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindResultTallyStatesFragment.ResultTallyStatesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindResultTallyStatesFragment.ResultTallyStatesFragmentSubcomponent.Factory get() {
          return new ResultTallyStatesFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.resultTallyLokFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindResultTallyLokFragment.ResultTallyLokFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindResultTallyLokFragment.ResultTallyLokFragmentSubcomponent.Factory get() {
          return new ResultTallyLokFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.assemblyLiveResultWidgetFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindAssemblyLiveResultWidgetFragment.AssemblyLiveResultWidgetFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindAssemblyLiveResultWidgetFragment.AssemblyLiveResultWidgetFragmentSubcomponent.Factory get() {
          return new AssemblyLiveResultWidgetFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory get() {
          return new WebViewFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.visualStoriesWebViewFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindVisualStoriesWebViewFragment.VisualStoriesWebViewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindVisualStoriesWebViewFragment.VisualStoriesWebViewFragmentSubcomponent.Factory get() {
          return new VisualStoriesWebViewFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.blankFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindBlankFragment.BlankFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindBlankFragment.BlankFragmentSubcomponent.Factory get() {
          return new BlankFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.viewMoreVisualStoriesFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindViewMoreVisualStoriesFragment.ViewMoreVisualStoriesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindViewMoreVisualStoriesFragment.ViewMoreVisualStoriesFragmentSubcomponent.Factory get() {
          return new ViewMoreVisualStoriesFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.podcastMyPlaylistFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindPodcastMyPlaylistFragment.PodcastMyPlaylistFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindPodcastMyPlaylistFragment.PodcastMyPlaylistFragmentSubcomponent.Factory get() {
          return new PodcastMyPlaylistFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.podcastMyDownloadsFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindPodcastMyDownloadsFragment.PodcastMyDownloadsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindPodcastMyDownloadsFragment.PodcastMyDownloadsFragmentSubcomponent.Factory get() {
          return new PodcastMyDownloadsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.podcastSettingsFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindPodcastSettingsFragment.PodcastSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindPodcastSettingsFragment.PodcastSettingsFragmentSubcomponent.Factory get() {
          return new PodcastSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.offlineSettingsSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindOfflineSettings.OfflineSettingsSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindOfflineSettings.OfflineSettingsSubcomponent.Factory get() {
          return new OfflineSettingsSubcomponentFactory(appComponentImpl);
        }
      };
      this.widgetSettingsFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindWidgetSettingsFragment.WidgetSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindWidgetSettingsFragment.WidgetSettingsFragmentSubcomponent.Factory get() {
          return new WidgetSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.nextPhotoListInfoFragmentSubcomponentFactoryProvider = new ak.a_2<FragmentBindingModule_BindNextPhotoListInfoFragment.NextPhotoListInfoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindNextPhotoListInfoFragment.NextPhotoListInfoFragmentSubcomponent.Factory get() {
          return new NextPhotoListInfoFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The Retrofit builder provider. Its three inputs are the OkHttp client, Moshi and the base
      // URL helper. All three come straight from static NetworkModule factory calls and need no
      // module instance, so none of them depends on the initialize parameters. This line must stay
      // above both backend assignments, which pass this field along. If it moved below them, they
      // would receive null.
      this.provideRetrofitBuilderProvider = NetworkModule_ProvideRetrofitBuilderFactory.create(NetworkModule_ProvideOkHttpClient$app_productionReleaseFactory.create(),NetworkModule_MoshiFactory.create(),NetworkModule_ProvideBaseUrlHelperFactory.create());
      // The interceptor comes from the home module. Both backend assignments read this field, so
      // the same ordering rule applies: it must be set before either backend.
      this.provideInterceptorProvider = HomeModule_ProvideInterceptorFactory.create(homeModuleParam);
      // The home backend takes the Retrofit builder, a base URL helper and the interceptor. The
      // helper comes from its own NetworkModule_ProvideBaseUrlHelperFactory.create() call, not
      // from the one nested inside the Retrofit builder's arguments above.
      this.homeBackEndProvider = HomeModule_HomeBackEndFactory.create(homeModuleParam,provideRetrofitBuilderProvider,NetworkModule_ProvideBaseUrlHelperFactory.create(),provideInterceptorProvider);
      // The article backend shares the Retrofit builder and interceptor fields with the home
      // backend, but takes no base URL helper. Its argument list is one shorter than the home
      // backend's.
      this.articleBackend12Provider = HomeModule_ArticleBackend12Factory.create(homeModuleParam,provideRetrofitBuilderProvider,provideInterceptorProvider);
      // The fetcher combines both backends. It has to come after both backend assignments, because
      // it reads both fields at this point.
      this.providesHomeFetcherProvider = HomeModule_ProvidesHomeFetcherFactory.create(homeModuleParam,homeBackEndProvider,articleBackend12Provider);
      // Each converter provider from here down is built from the home module alone and reads no
      // other field. They can be reordered among themselves freely, but every one must be assigned
      // before the repository line that passes them on.
      this.providesHomeViewStateConverterProvider = HomeModule_ProvidesHomeViewStateConverterFactory.create(homeModuleParam);
      this.providesVideoDetailsConverterProvider = HomeModule_ProvidesVideoDetailsConverterFactory.create(homeModuleParam);
      this.providesAdsConfigConverterProvider = HomeModule_ProvidesAdsConfigConverterFactory.create(homeModuleParam);
      this.providesRecommendedStoriesConverterProvider = HomeModule_ProvidesRecommendedStoriesConverterFactory.create(homeModuleParam);
      this.providesStateWiseConverterProvider = HomeModule_ProvidesStateWiseConverterFactory.create(homeModuleParam);
      this.providesAWidgetViewStateConverterProvider = HomeModule_ProvidesAWidgetViewStateConverterFactory.create(homeModuleParam);
      this.providesLiveUpdateStateConverterProvider = HomeModule_ProvidesLiveUpdateStateConverterFactory.create(homeModuleParam);
      // The field and factory names are spelled as they stand here. Any rename has to change the
      // field, this create() call and the repository argument list together.
      this.providesLocatoinsConverterProvider = HomeModule_ProvidesLocatoinsConverterFactory.create(homeModuleParam);
      this.providesVisualStoriesConverterProvider = HomeModule_ProvidesVisualStoriesConverterFactory.create(homeModuleParam);
      this.providesInteractiveConverterProvider = HomeModule_ProvidesInteractiveConverterFactory.create(homeModuleParam);
      this.providesResultTallyViewStateConverterProvider = HomeModule_ProvidesResultTallyViewStateConverterFactory.create(homeModuleParam);
      this.providesBFViewStateConverterProvider = HomeModule_ProvidesBFViewStateConverterFactory.create(homeModuleParam);
      this.providesKCViewStateConverterProvider = HomeModule_ProvidesKCViewStateConverterFactory.create(homeModuleParam);
      this.providesHomeLiveTVViewStateConverterProvider = HomeModule_ProvidesHomeLiveTVViewStateConverterFactory.create(homeModuleParam);
      this.providesScoreCardViewStateConverterProvider = HomeModule_ProvidesScoreCardViewStateConverterFactory.create(homeModuleParam);
      this.providesPointsTableViewStateConverterProvider = HomeModule_ProvidesPointsTableViewStateConverterFactory.create(homeModuleParam);
      // The four election converters that follow take the same single argument as the others. Each
      // is passed separately to the repository in this same order.
      this.providesElectionEPViewStateConverterProvider = HomeModule_ProvidesElectionEPViewStateConverterFactory.create(homeModuleParam);
      this.providesElectionEPLoksabhaViewStateConverterProvider = HomeModule_ProvidesElectionEPLoksabhaViewStateConverterFactory.create(homeModuleParam);
      this.providesElectionVidhaanEPViewStateConverterProvider = HomeModule_ProvidesElectionVidhaanEPViewStateConverterFactory.create(homeModuleParam);
      this.providesElectionLokSabhaEPViewStateConverterProvider = HomeModule_ProvidesElectionLokSabhaEPViewStateConverterFactory.create(homeModuleParam);
      // The repository aggregates the fetcher and twenty converter providers, twenty-two arguments
      // counting the module. Java matches them by position, so this argument list has to follow
      // the create() parameter list exactly. Adding a converter means adding its field, its
      // assignment above this line, and its argument here in the matching slot. Every field passed
      // here must already be assigned, or the repository factory receives null for that slot.
      this.provideHomeRepositoryProvider = HomeModule_ProvideHomeRepositoryFactory.create(homeModuleParam,providesHomeFetcherProvider,providesHomeViewStateConverterProvider,providesVideoDetailsConverterProvider,providesAdsConfigConverterProvider,providesRecommendedStoriesConverterProvider,providesStateWiseConverterProvider,providesAWidgetViewStateConverterProvider,providesLiveUpdateStateConverterProvider,providesLocatoinsConverterProvider,providesVisualStoriesConverterProvider,providesInteractiveConverterProvider,providesResultTallyViewStateConverterProvider,providesBFViewStateConverterProvider,providesKCViewStateConverterProvider,providesHomeLiveTVViewStateConverterProvider,providesScoreCardViewStateConverterProvider,providesPointsTableViewStateConverterProvider,providesElectionEPViewStateConverterProvider,providesElectionEPLoksabhaViewStateConverterProvider,providesElectionVidhaanEPViewStateConverterProvider,providesElectionLokSabhaEPViewStateConverterProvider);
      // The database provider depends only on the home module. No other assignment reads it, so
      // its position within initialize is free. It is independent of the network chain above, and
      // no backend, fetcher or repository argument refers to it.
      this.atDatabaseProvider = HomeModule_AtDatabaseFactory.create(homeModuleParam);
    }
  }
}
