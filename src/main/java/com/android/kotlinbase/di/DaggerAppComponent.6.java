package com.android.kotlinbase.di;

import com.android.kotlinbase.AajTakApplication;
import com.android.kotlinbase.articlerevamp.photogallery.PhotoGalleryActivity;
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampDetailFragment;
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment;
import com.android.kotlinbase.bookmark.BookMarkActivity;
import com.android.kotlinbase.comments.CommentsFragment;
import com.android.kotlinbase.demo.BlankFragment;
import com.android.kotlinbase.downloadui.DownloadActivity;
import com.android.kotlinbase.election.BFDetailFragment;
import com.android.kotlinbase.election.BigFightsFragment;
import com.android.kotlinbase.election.KCDetailFragment;
import com.android.kotlinbase.election.KeyCandidatesFragment;
import com.android.kotlinbase.election.ResultTallyFragment;
import com.android.kotlinbase.election.ui.AssemblyLiveResultWidgetFragment;
import com.android.kotlinbase.home.HomeActivity;
import com.android.kotlinbase.home.HomeFragment;
import com.android.kotlinbase.home.data.ViewMoreVisualStoriesFragment;
import com.android.kotlinbase.home.data.VisualStoriesWebViewFragment;
import com.android.kotlinbase.home.di.HomeModule;
import com.android.kotlinbase.home.di.HomeModule_AtDatabaseFactory;
import com.android.kotlinbase.home.homebase.HomeBaseFragment;
import com.android.kotlinbase.liveBlog.LiveBlogFragment;
import com.android.kotlinbase.liveBlog.adapter.LiveBlogAdapter;
import com.android.kotlinbase.liveBlog.di.LiveBlogModule;
import com.android.kotlinbase.liveBlog.di.LiveBlogModule_ProvideLiveBlogDetailsAdapterFactory;
import com.android.kotlinbase.livetally.loksabha.ResultTallyLokFragment;
import com.android.kotlinbase.livetally.rajyasabha.ResultTallyStatesFragment;
import com.android.kotlinbase.livetv.LiveTvFragment;
import com.android.kotlinbase.multinewslist.MultiNewsListFragment;
import com.android.kotlinbase.newspresso.NewspressoFragment;
import com.android.kotlinbase.notificationhub.NotificationHubFragment;
import com.android.kotlinbase.notificationhub.allNotification.HubNotificationFragment;
import com.android.kotlinbase.notificationhub.di.NotificationModule;
import com.android.kotlinbase.notificationhub.mynotifications.MyNotificationFragment;
import com.android.kotlinbase.notificationhub.notificationmain.NotificationHubMainFragment;
import com.android.kotlinbase.onboarding.OnboardingActivity;
import com.android.kotlinbase.photodetail.PhotoDetailsActivity;
import com.android.kotlinbase.photodetail.data.NextPhotoListInfoFragment;
import com.android.kotlinbase.photolanding.PhotoLandingFragment;
import com.android.kotlinbase.photolanding.di.PhotoLandingModule;
import com.android.kotlinbase.photolistdetails.PhotoDetailsListActivity;
import com.android.kotlinbase.photolisting.PhotoListingActivity;
import com.android.kotlinbase.photolisting.di.PhotoListingModule;
import com.android.kotlinbase.podcast.podcastcategories.PodcastCategoriesFragment;
import com.android.kotlinbase.podcast.podcastcategories.di.PodcastCategoriesModule;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.PodcastCategoryDetailFragment;
import com.android.kotlinbase.podcast.podcastdetail.PodcastDetailFragment;
import com.android.kotlinbase.podcast.podcasterpage.PodcasterFragment;
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment;
import com.android.kotlinbase.podcast.podcastsettings.PodcastHistoryFragment;
import com.android.kotlinbase.podcast.podcastsettings.PodcastMyDownloadsFragment;
import com.android.kotlinbase.podcast.podcastsettings.PodcastMyPlaylistFragment;
import com.android.kotlinbase.podcast.podcastsettings.PodcastSettingsFragment;
import com.android.kotlinbase.podcast.podcastsettings.PodcastSubscriptionsFragment;
import com.android.kotlinbase.programdetails.ProgramDetailsActivity;
import com.android.kotlinbase.programlist.ProgramListFragment;
import com.android.kotlinbase.quiz.leaderboard.QuizLeaderBoardFragment;
import com.android.kotlinbase.quiz.playedquiz.PlayedQuizDetailFragment;
import com.android.kotlinbase.quiz.playedquiz.PlayedQuizFragment;
import com.android.kotlinbase.quiz.quizdetail.QuizDetailFragment;
import com.android.kotlinbase.quiz.quizdetail.QuizDetailItemFragment;
import com.android.kotlinbase.quiz.quizlist.QuizListFragment;
import com.android.kotlinbase.quiz.quizmain.QuizMainFragment;
import com.android.kotlinbase.quiz.quizresult.QuizResultFragment;
import com.android.kotlinbase.scorecard.ScoreCardActivity;
import com.android.kotlinbase.search.SearchLandingFragment;
import com.android.kotlinbase.sessionDetails.SessionDetailFragment;
import com.android.kotlinbase.sessionlanding.NewsListFragment;
import com.android.kotlinbase.settings.CustomizationAppFeed;
import com.android.kotlinbase.settings.OfflineSettings;
import com.android.kotlinbase.settings.SettingsFragment;
import com.android.kotlinbase.settings.WebViewFragment;
import com.android.kotlinbase.settings.WidgetSettingsFragment;
import com.android.kotlinbase.settings.customNotification.CustomNotificationFragment;
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoActivity;
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoFragment;
import com.android.kotlinbase.userprofile.UserProfile;
import com.android.kotlinbase.userprofile.fragment.EditProfileFragment;
import com.android.kotlinbase.userprofile.fragment.UserProfileFragment;
import com.android.kotlinbase.video.VideoLandingFragment;
import com.android.kotlinbase.videodetail.VideoDetailFragment;
import com.android.kotlinbase.videolist.VideoListingFragment;
import com.android.kotlinbase.visual_story.VisualStoryFragment;

import java.util.Map;

/**
 * Holds the implementation of AppComponent and the subcomponent for NextPhotoListInfoFragment.
 * Module instances live once in AppComponentImpl, and subcomponents reach them through a reference
 * to it.
 */
public final class DaggerAppComponent {
  /**
   * Application-wide component. Its module fields are final and set once, so every binding built
   * here shares the same module instances for the life of this component.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Used directly by liveBlogAdapter(), which takes its database from this module. Replacing
     * this instance changes the database handed to the live blog adapter.
     */
    private final HomeModule homeModule;

    private final PhotoListingModule photoListingModule;

    private final PhotoLandingModule photoLandingModule;

    private final PodcastCategoriesModule podcastCategoriesModule;

    private final NotificationModule notificationModule;

    /**
     * Combined with the database from homeModule to produce LiveBlogAdapter. Both modules must be
     * present for that binding to be built.
     */
    private final LiveBlogModule liveBlogModule;

    /**
     * Each provider field below yields the Factory for one screen's subcomponent. The field alone
     * does nothing until it is registered under its screen class in
     * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(). A new screen needs both the field and a
     * map entry.
     */
    private ak.a_2<
            FragmentBindingModule_BindBookmarkFragment.BookMarkActivitySubcomponent.Factory>
        bookMarkActivitySubcomponentFactoryProvider;

    private ak.a_2<
            FragmentBindingModule_BindArticleRevampPagerFragment
                .ArticleRevampPagerFragmentSubcomponent
                .Factory>
        articleRevampPagerFragmentSubcomponentFactoryProvider;

    private ak.a_2<
            FragmentBindingModule_BindArticleRevampFragment.ArticleRevampDetailFragmentSubcomponent
                .Factory>
        articleRevampDetailFragmentSubcomponentFactoryProvider;

    private ak.a_2<FragmentBindingModule_BindBlankFragment.BlankFragmentSubcomponent.Factory>
        blankFragmentSubcomponentFactoryProvider;

    private ak.a_2<FragmentBindingModule_BindEditFragment.EditProfileFragmentSubcomponent.Factory>
        editProfileFragmentSubcomponentFactoryProvider;

    private ak.a_2<
            FragmentBindingModule_BindAssemblyLiveResultWidgetFragment
                .AssemblyLiveResultWidgetFragmentSubcomponent
                .Factory>
        assemblyLiveResultWidgetFragmentSubcomponentFactoryProvider;

    private ak.a_2<FragmentBindingModule_BindBFDetailFragment.BFDetailFragmentSubcomponent.Factory>
        bFDetailFragmentSubcomponentFactoryProvider;

    private ak.a_2<
            FragmentBindingModule_BindBigFightsFragment.BigFightsFragmentSubcomponent.Factory>
        bigFightsFragmentSubcomponentFactoryProvider;

    private ak.a_2<FragmentBindingModule_BindComments.CommentsFragmentSubcomponent.Factory>
        commentsFragmentSubcomponentFactoryProvider;

    private ak.a_2<
            FragmentBindingModule_BindCustomNotiLanding.CustomNotificationFragmentSubcomponent
                .Factory>
        customNotificationFragmentSubcomponentFactoryProvider;

    /**
     * Declared through ActivityBindingModule while its neighbours come from FragmentBindingModule.
     * The map does not care which binding module declares a subcomponent, only which class it is
     * keyed under.
     */
    private ak.a_2<
            ActivityBindingModule_BindCustomizationAppFeed.CustomizationAppFeedSubcomponent
                .Factory>
        customizationAppFeedSubcomponentFactoryProvider;

    /**
     * DownloadActivity is bound through FragmentBindingModule. Lookup still works by class key
     * like every other entry.
     */
    private ak.a_2<
            FragmentBindingModule_BindDownloadFragment.DownloadActivitySubcomponent.Factory>
        downloadActivitySubcomponentFactoryProvider;

    private ak.a_2<ActivityBindingModule_BindHomeActivity.HomeActivitySubcomponent.Factory>
        homeActivitySubcomponentFactoryProvider;

    private ak.a_2<
            FragmentBindingModule_BindBseHomeFragment.HomeBaseFragmentSubcomponent.Factory>
        homeBaseFragmentSubcomponentFactoryProvider;

    private ak.a_2<FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.Factory>
        homeFragmentSubcomponentFactoryProvider;

    private ak.a_2<
            FragmentBindingModule_BindHubNotificationFragment.HubNotificationFragmentSubcomponent
                .Factory>
        hubNotificationFragmentSubcomponentFactoryProvider;

    private ak.a_2<FragmentBindingModule_BindKCFragment.KCDetailFragmentSubcomponent.Factory>
        kCDetailFragmentSubcomponentFactoryProvider;

    private ak.a_2<
            FragmentBindingModule_BindKeyCandidatesFragment.KeyCandidatesFragmentSubcomponent
                .Factory>
        keyCandidatesFragmentSubcomponentFactoryProvider;

    private ak.a_2<
            FragmentBindingModule_BindLiveBlogFragment.LiveBlogFragmentSubcomponent.Factory>
        liveBlogFragmentSubcomponentFactoryProvider;

    private ak.a_2<FragmentBindingModule_BindLiveTvActivity.LiveTvFragmentSubcomponent.Factory>
        liveTvFragmentSubcomponentFactoryProvider;

    private ak.a_2<
            FragmentBindingModule_BindMultiNewsList.MultiNewsListFragmentSubcomponent.Factory>
        multiNewsListFragmentSubcomponentFactoryProvider;

    private ak.a_2<
            FragmentBindingModule_BindMyNotificationFragment.MyNotificationFragmentSubcomponent
                .Factory>
        myNotificationFragmentSubcomponentFactoryProvider;

    private ak.a_2<
            FragmentBindingModule_BindNewsListFragment.NewsListFragmentSubcomponent.Factory>
        newsListFragmentSubcomponentFactoryProvider;

    private ak.a_2<
            FragmentBindingModule_BindNewspresso.NewspressoFragmentSubcomponent.Factory>
        newspressoFragmentSubcomponentFactoryProvider;

    private ak.a_2<
            FragmentBindingModule_BindNotificationHub.NotificationHubFragmentSubcomponent.Factory>
        notificationHubFragmentSubcomponentFactoryProvider;

    /**
     * Injects the application itself. The work is delegated to injectMireVanApplication, which
     * hands the application the injector built from the class-to-factory map.
     */
    @Override
    public void inject(AajTakApplication mireVanApplication) {
      injectMireVanApplication(mireVanApplication);
    }

    /**
     * Maps each activity or fragment class to the provider of its injector factory. Keys are exact
     * classes, so a screen class with no entry here has no factory in this map, even if it extends
     * a class that does.
     */
    private Map<
            Class<?>,
            ak.a_2<dagger.android.AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The provider fields are read when this method runs, not when the class loads. Every field
      // named here must already be assigned by then, or the map would hold a null value for that
      // class. Keep one entry per class: a second entry under the same key makes the mapping
      // ambiguous. Activities and fragments share this single map.
      return ua
          .b0_2
          .c(73)
          .g(ShortVideoActivity.class, shortVideoActivitySubcomponentFactoryProvider)
          .g(VideoDetailFragment.class, videoDetailFragmentSubcomponentFactoryProvider)
          .g(HomeActivity.class, homeActivitySubcomponentFactoryProvider)
          .g(PhotoListingActivity.class, photoListingActivitySubcomponentFactoryProvider)
          .g(PhotoDetailsListActivity.class, photoDetailsListActivitySubcomponentFactoryProvider)
          .g(PhotoDetailsActivity.class, photoDetailsActivitySubcomponentFactoryProvider)
          .g(UserProfile.class, userProfileSubcomponentFactoryProvider)
          .g(ProgramDetailsActivity.class, programDetailsActivitySubcomponentFactoryProvider)
          .g(OnboardingActivity.class, onboardingActivitySubcomponentFactoryProvider)
          .g(PhotoGalleryActivity.class, photoGalleryActivitySubcomponentFactoryProvider)
          .g(ScoreCardActivity.class, scoreCardActivitySubcomponentFactoryProvider)
          .g(CustomizationAppFeed.class, customizationAppFeedSubcomponentFactoryProvider)
          .g(HomeFragment.class, homeFragmentSubcomponentFactoryProvider)
          .g(VideoLandingFragment.class, videoLandingFragmentSubcomponentFactoryProvider)
          .g(PhotoLandingFragment.class, photoLandingFragmentSubcomponentFactoryProvider)
          .g(PodcastDetailFragment.class, podcastDetailFragmentSubcomponentFactoryProvider)
          .g(PodcasterFragment.class, podcasterFragmentSubcomponentFactoryProvider)
          .g(
              PodcastCategoryDetailFragment.class,
              podcastCategoryDetailFragmentSubcomponentFactoryProvider)
          .g(PodcastCategoriesFragment.class, podcastCategoriesFragmentSubcomponentFactoryProvider)
          .g(PodcastLandingFragment.class, podcastLandingFragmentSubcomponentFactoryProvider)
          .g(NotificationHubFragment.class, notificationHubFragmentSubcomponentFactoryProvider)
          .g(UserProfileFragment.class, userProfileFragmentSubcomponentFactoryProvider)
          .g(EditProfileFragment.class, editProfileFragmentSubcomponentFactoryProvider)
          .g(
              PodcastSubscriptionsFragment.class,
              podcastSubscriptionsFragmentSubcomponentFactoryProvider)
          .g(PodcastHistoryFragment.class, podcastHistoryFragmentSubcomponentFactoryProvider)
          .g(LiveTvFragment.class, liveTvFragmentSubcomponentFactoryProvider)
          .g(HomeBaseFragment.class, homeBaseFragmentSubcomponentFactoryProvider)
          .g(NewsListFragment.class, newsListFragmentSubcomponentFactoryProvider)
          .g(SessionDetailFragment.class, sessionDetailFragmentSubcomponentFactoryProvider)
          .g(ProgramListFragment.class, programListFragmentSubcomponentFactoryProvider)
          .g(LiveBlogFragment.class, liveBlogFragmentSubcomponentFactoryProvider)
          .g(ResultTallyFragment.class, resultTallyFragmentSubcomponentFactoryProvider)
          .g(BigFightsFragment.class, bigFightsFragmentSubcomponentFactoryProvider)
          .g(BFDetailFragment.class, bFDetailFragmentSubcomponentFactoryProvider)
          .g(KeyCandidatesFragment.class, keyCandidatesFragmentSubcomponentFactoryProvider)
          .g(KCDetailFragment.class, kCDetailFragmentSubcomponentFactoryProvider)
          .g(CommentsFragment.class, commentsFragmentSubcomponentFactoryProvider)
          .g(ShortVideoFragment.class, shortVideoFragmentSubcomponentFactoryProvider)
          .g(SearchLandingFragment.class, searchLandingFragmentSubcomponentFactoryProvider)
          .g(NewspressoFragment.class, newspressoFragmentSubcomponentFactoryProvider)
          .g(VideoListingFragment.class, videoListingFragmentSubcomponentFactoryProvider)
          .g(VisualStoryFragment.class, visualStoryFragmentSubcomponentFactoryProvider)
          .g(MultiNewsListFragment.class, multiNewsListFragmentSubcomponentFactoryProvider)
          .g(CustomNotificationFragment.class, customNotificationFragmentSubcomponentFactoryProvider)
          .g(MyNotificationFragment.class, myNotificationFragmentSubcomponentFactoryProvider)
          .g(
              NotificationHubMainFragment.class,
              notificationHubMainFragmentSubcomponentFactoryProvider)
          .g(HubNotificationFragment.class, hubNotificationFragmentSubcomponentFactoryProvider)
          .g(QuizListFragment.class, quizListFragmentSubcomponentFactoryProvider)
          .g(QuizDetailFragment.class, quizDetailFragmentSubcomponentFactoryProvider)
          .g(QuizDetailItemFragment.class, quizDetailItemFragmentSubcomponentFactoryProvider)
          .g(QuizResultFragment.class, quizResultFragmentSubcomponentFactoryProvider)
          .g(QuizMainFragment.class, quizMainFragmentSubcomponentFactoryProvider)
          .g(PlayedQuizFragment.class, playedQuizFragmentSubcomponentFactoryProvider)
          .g(PlayedQuizDetailFragment.class, playedQuizDetailFragmentSubcomponentFactoryProvider)
          .g(QuizLeaderBoardFragment.class, quizLeaderBoardFragmentSubcomponentFactoryProvider)
          .g(DownloadActivity.class, downloadActivitySubcomponentFactoryProvider)
          .g(BookMarkActivity.class, bookMarkActivitySubcomponentFactoryProvider)
          .g(
              ArticleRevampPagerFragment.class,
              articleRevampPagerFragmentSubcomponentFactoryProvider)
          .g(
              ArticleRevampDetailFragment.class,
              articleRevampDetailFragmentSubcomponentFactoryProvider)
          .g(
              ResultTallyStatesFragment.class,
              resultTallyStatesFragmentSubcomponentFactoryProvider)
          .g(ResultTallyLokFragment.class, resultTallyLokFragmentSubcomponentFactoryProvider)
          .g(
              AssemblyLiveResultWidgetFragment.class,
              assemblyLiveResultWidgetFragmentSubcomponentFactoryProvider)
          .g(WebViewFragment.class, webViewFragmentSubcomponentFactoryProvider)
          .g(VisualStoriesWebViewFragment.class,
              visualStoriesWebViewFragmentSubcomponentFactoryProvider)
          .g(BlankFragment.class, blankFragmentSubcomponentFactoryProvider)
          .g(SettingsFragment.class, settingsFragmentSubcomponentFactoryProvider)
          .g(ViewMoreVisualStoriesFragment.class,
              viewMoreVisualStoriesFragmentSubcomponentFactoryProvider)
          .g(PodcastMyPlaylistFragment.class, podcastMyPlaylistFragmentSubcomponentFactoryProvider)
          .g(PodcastMyDownloadsFragment.class, podcastMyDownloadsFragmentSubcomponentFactoryProvider)
          .g(PodcastSettingsFragment.class, podcastSettingsFragmentSubcomponentFactoryProvider)
          .g(OfflineSettings.class, offlineSettingsSubcomponentFactoryProvider)
          .g(WidgetSettingsFragment.class, widgetSettingsFragmentSubcomponentFactoryProvider)
          .g(NextPhotoListInfoFragment.class, nextPhotoListInfoFragmentSubcomponentFactoryProvider)
          .a();
    }

    /**
     * The unchecked warning is suppressed because the injector passed on is typed through generics
     * that cannot be checked at runtime. The same instance is returned, so callers can chain on
     * it.
     */
    @SuppressWarnings("unchecked")
    private AajTakApplication injectMireVanApplication(AajTakApplication instance) {
      // The injector is built fresh from dispatchingAndroidInjectorOfObject() on each call.
      // Screens registered in the map after this point would not be reflected in an injector
      // already handed over.
      dagger.android.d_2.a(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Nothing in this class caches the result. Each call goes through the module provider again,
     * with the database taken from homeModule at call time.
     */
    private LiveBlogAdapter liveBlogAdapter() {
      return LiveBlogModule_ProvideLiveBlogDetailsAdapterFactory.provideLiveBlogDetailsAdapter(
          liveBlogModule, HomeModule_AtDatabaseFactory.atDatabase(homeModule));
    }
  }

  /**
   * Subcomponent for NextPhotoListInfoFragment. It does not own shared modules; any
   * application-level binding it needs is reached through the parent component it keeps.
   */
  private static final class NextPhotoListInfoFragmentSubcomponentImpl
      implements FragmentBindingModule_BindNextPhotoListInfoFragment
          .NextPhotoListInfoFragmentSubcomponent {
    private final NextPhotoListInfoFragmentSubcomponentImpl nextPhotoListInfoFragmentSubcomponentImpl =
        this;

    /**
     * Parent component reference. Shared module instances, such as the database from homeModule,
     * are only reachable through this field, so it must be set before any binding in this
     * subcomponent is used.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Private, so instances are created only from within DaggerAppComponent. The parent must be
     * the component that registered this subcomponent's factory, so that its bindings match the
     * ones the map lookup expects.
     */
    private NextPhotoListInfoFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        NextPhotoListInfoFragment nextPhotoListInfoFragmentInstance) {
      this.appComponentImpl = appComponentImpl;
    }
  }

}
