package com.android.kotlinbase.di;

import com.android.kotlinbase.AajTakApplication;
import com.android.kotlinbase.adconfig.di.AdsModule;
import com.android.kotlinbase.analytics.AnalyticsManager;
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper;
import com.android.kotlinbase.analytics.di.AnalyticsModule;
import com.android.kotlinbase.analytics.di.AnalyticsModule_ProvideAnalyticsManagerFactory;
import com.android.kotlinbase.analytics.di.AnalyticsModule_ProvideFirebaseAnalyticsFactory;
import com.android.kotlinbase.analytics.di.AnalyticsModule_ProvideFirebaseAnalyticsHelperFactory;
import com.android.kotlinbase.articlerevamp.di.ArticleRevampModule;
import com.android.kotlinbase.bookmark.di.BookMarkModule;
import com.android.kotlinbase.di.vm.BaseAppViewModelFactory;
import com.android.kotlinbase.downloadui.di.DownloadModule;
import com.android.kotlinbase.election.di.ResultTallymodule;
import com.android.kotlinbase.home.di.HomeModule;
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
import com.android.kotlinbase.programdetails.api.ProgramDetailBackend;
import com.android.kotlinbase.programdetails.di.ProgramDetailsModule;
import com.android.kotlinbase.programlist.api.ProgramListBackend;
import com.android.kotlinbase.programlist.di.ProgramListModule;
import com.android.kotlinbase.quiz.api.di.QuizModule;
import com.android.kotlinbase.scorecard.api.ScoreCardBackend;
import com.android.kotlinbase.scorecard.di.ScorecardListModule;
import com.android.kotlinbase.search.SearchLandingViewModel;
import com.android.kotlinbase.search.api.SearchListBackend;
import com.android.kotlinbase.search.api.di.SearchModule;
import com.android.kotlinbase.sessionlanding.di.SessionModule;
import com.android.kotlinbase.settings.customNotification.api.di.CustomNotiModule;
import com.android.kotlinbase.shortVideo.ui.viewModel.ShortVideoViewModel;
import com.android.kotlinbase.video.VideoLandingViewModel;
import com.android.kotlinbase.video.api.VideoBackend;
import com.android.kotlinbase.video.di.VideoModule;
import com.android.kotlinbase.videodetail.VideoDetailViewModel;
import com.android.kotlinbase.videodetail.api.VideoDetailBackend;
import com.android.kotlinbase.videodetail.di.VideoDetailModule;
import com.android.kotlinbase.videolist.VideoListingViewModel;
import com.android.kotlinbase.videolist.di.VideoListModule;
import com.android.kotlinbase.visual_story.VisualStoryViewModel;
import com.android.kotlinbase.visual_story.di.VisualStoryModule;
import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;

/**
 * Entry type for the app-wide graph. All wiring lives in the nested implementation, which can only
 * be built from inside this class because its constructor is private.
 */
public final class DaggerAppComponent {

    /**
     * Holds the module instances and the providers for backends, view models and screen
     * subcomponent factories. The helper methods below build their objects on each call, and
     * nothing is cached in this class.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Points at this same instance. Field initializers run before the constructor body, so
         * this is already set when the initialize steps run.
         */
        private final AppComponentImpl appComponentImpl = this;

        /**
         * The provider fields are not final, unlike the module fields. The constructor's own
         * assignments leave them null, so they can only be read after the initialize steps have
         * run.
         */
        private Provider<ScoreCardBackend> scorecardListBackendProvider;

        private Provider<SearchListBackend> searchListBackendProvider;

        private Provider<SearchLandingViewModel> searchLandingViewModelProvider;

        private Provider<VideoBackend> videoBackendProvider;

        /**
         * This type shares the simple name VideoBackend with the import above but comes from the
         * videolist package, so it must stay fully qualified.
         */
        private Provider<com.android.kotlinbase.videolist.api.VideoBackend> videoBackendProvider2;

        private Provider<VideoDetailBackend> videoBackendProvider3;

        /**
         * The numbered suffixes in these names only keep the fields apart. The declared type,
         * ProgramListBackend here and ProgramDetailBackend below, is what each one supplies.
         */
        private Provider<ProgramListBackend> videoBackendProvider4;

        private Provider<ProgramDetailBackend> videoBackendProvider5;

        private Provider<VideoLandingViewModel> videoLandingViewModelProvider;

        private Provider<VideoListingViewModel> videoListingViewModelProvider;

        private Provider<VideoDetailViewModel> videoDetailViewModelProvider;

        private Provider<VisualStoryViewModel> visualStoryViewModelProvider;

        private Provider<ShortVideoViewModel> shortVideoViewModelProvider;

        private Provider<FragmentBindingModule_BindVideoLanding.VideoLandingFragmentSubcomponent.Factory>
                videoLandingFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_BindVideoListing.VideoListingFragmentSubcomponent.Factory>
                videoListingFragmentSubcomponentFactoryProvider;

        private Provider<ActivityBindingModule_BindVideoDetailActivity.VideoDetailFragmentSubcomponent.Factory>
                videoDetailFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_BindVisualStory.VisualStoryFragmentSubcomponent.Factory>
                visualStoryFragmentSubcomponentFactoryProvider;

        private Provider<ActivityBindingModule_BindProfileActivity.UserProfileSubcomponent.Factory>
                userProfileSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_BindSearchLanding.SearchLandingFragmentSubcomponent.Factory>
                searchLandingFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_BindShortVideoFragment.ShortVideoFragmentSubcomponent.Factory>
                shortVideoFragmentSubcomponentFactoryProvider;

        private Provider<ActivityBindingModule_BindShortVideoActivity.ShortVideoActivitySubcomponent.Factory>
                shortVideoActivitySubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_BindViewMoreVisualStoriesFragment.ViewMoreVisualStoriesFragmentSubcomponent.Factory>
                viewMoreVisualStoriesFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_BindProfileFragmenr.UserProfileFragmentSubcomponent.Factory>
                userProfileFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_BindSessionDetails.SessionDetailFragmentSubcomponent.Factory>
                sessionDetailFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_BindWidgetSettingsFragment.WidgetSettingsFragmentSubcomponent.Factory>
                widgetSettingsFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory>
                settingsFragmentSubcomponentFactoryProvider;

        /**
         * A single factory for view models, next to the per-model providers above.
         */
        private Provider<BaseAppViewModelFactory> baseAppViewModelFactoryProvider;

        private Provider<FragmentBindingModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory>
                webViewFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_BindVisualStoriesWebViewFragment.VisualStoriesWebViewFragmentSubcomponent.Factory>
                visualStoriesWebViewFragmentSubcomponentFactoryProvider;

        /**
         * Only 25 of the 33 constructor parameters are kept as fields. PhotoDetailsModule,
         * ResultTallymodule, SearchModule, MultiNewsListModule, CustomNotiModule,
         * ArticleRevampModule, ScorecardListModule and the application object reach only the
         * initialize steps.
         */
        private final AdsModule adsModule;

        private final HomeModule homeModule;

        private final VideoDetailModule videoDetailModule;

        private final NavigationModule navigationModule;

        private final AnalyticsModule analyticsModule;

        private final PhotoListingModule photoListingModule;

        private final ProgramDetailsModule programDetailsModule;

        private final VideoModule videoModule;

        private final PhotoLandingModule photoLandingModule;

        private final PodcastDetailModule podcastDetailModule;

        private final PodcasterModule podcasterModule;

        private final PodcastCategoryDetailModule podcastCategoryDetailModule;

        private final PodcastCategoriesModule podcastCategoriesModule;

        private final PodcastLandingModule podcastLandingModule;

        private final NotificationModule notificationModule;

        private final LiveTvModule liveTvModule;

        private final SessionModule sessionModule;

        private final ProgramListModule programListModule;

        private final LiveBlogModule liveBlogModule;

        private final NewspressoModule newspressoModule;

        private final VideoListModule videoListModule;

        private final VisualStoryModule visualStoryModule;

        private final QuizModule quizModule;

        private final DownloadModule downloadModule;

        private final BookMarkModule bookMarkModule;

        /**
         * The same 33 arguments are passed by position, in this exact order, to all three
         * initialize steps. Reordering a parameter means changing every call to match.
         */
        private AppComponentImpl(HomeModule homeModuleParam, AnalyticsModule analyticsModuleParam, VideoModule videoModuleParam,
                                 VideoListModule videoListModuleParam, LiveTvModule liveTvModuleParam, NavigationModule navigationModuleParam,
                                 VideoDetailModule videoDetailModuleParam, PhotoLandingModule photoLandingModuleParam,
                                 PhotoListingModule photoListingModuleParam, PhotoDetailsModule photoDetailsModuleParam,
                                 AdsModule adsModuleParam, PodcastDetailModule podcastDetailModuleParam, PodcasterModule podcasterModuleParam,
                                 PodcastCategoryDetailModule podcastCategoryDetailModuleParam,
                                 PodcastCategoriesModule podcastCategoriesModuleParam, PodcastLandingModule podcastLandingModuleParam,
                                 NotificationModule notificationModuleParam, BookMarkModule bookMarkModuleParam,
                                 SessionModule sessionModuleParam, ProgramListModule programListModuleParam,
                                 ProgramDetailsModule programDetailsModuleParam, LiveBlogModule liveBlogModuleParam,
                                 DownloadModule downloadModuleParam, ResultTallymodule resultTallymoduleParam,
                                 SearchModule searchModuleParam, NewspressoModule newspressoModuleParam,
                                 VisualStoryModule visualStoryModuleParam, MultiNewsListModule multiNewsListModuleParam,
                                 CustomNotiModule customNotiModuleParam, QuizModule quizModuleParam,
                                 ArticleRevampModule articleRevampModuleParam, ScorecardListModule scorecardListModuleParam,
                                 AajTakApplication mireVanApplicationParam) {

            // Module fields are assigned before any initialize step. A helper such as
            // analyticsManager() reads this.analyticsModule, so calling it earlier would see null.
            this.adsModule = adsModuleParam;
            this.homeModule = homeModuleParam;
            this.videoDetailModule = videoDetailModuleParam;
            this.navigationModule = navigationModuleParam;
            this.analyticsModule = analyticsModuleParam;
            this.photoListingModule = photoListingModuleParam;
            this.programDetailsModule = programDetailsModuleParam;
            this.videoModule = videoModuleParam;
            this.photoLandingModule = photoLandingModuleParam;
            this.podcastDetailModule = podcastDetailModuleParam;
            this.podcasterModule = podcasterModuleParam;
            this.podcastCategoryDetailModule = podcastCategoryDetailModuleParam;
            this.podcastCategoriesModule = podcastCategoriesModuleParam;
            this.podcastLandingModule = podcastLandingModuleParam;
            this.notificationModule = notificationModuleParam;
            this.liveTvModule = liveTvModuleParam;
            this.sessionModule = sessionModuleParam;
            this.programListModule = programListModuleParam;
            this.liveBlogModule = liveBlogModuleParam;
            this.newspressoModule = newspressoModuleParam;
            this.videoListModule = videoListModuleParam;
            this.visualStoryModule = visualStoryModuleParam;
            this.quizModule = quizModuleParam;
            this.downloadModule = downloadModuleParam;
            this.bookMarkModule = bookMarkModuleParam;
            // First of three setup steps, run in this order. A step may only use providers
            // assigned by itself or by an earlier step.
            initialize(homeModuleParam, analyticsModuleParam, videoModuleParam, videoListModuleParam, liveTvModuleParam,
                    navigationModuleParam, videoDetailModuleParam, photoLandingModuleParam, photoListingModuleParam,
                    photoDetailsModuleParam, adsModuleParam, podcastDetailModuleParam, podcasterModuleParam,
                    podcastCategoryDetailModuleParam, podcastCategoriesModuleParam, podcastLandingModuleParam,
                    notificationModuleParam, bookMarkModuleParam, sessionModuleParam, programListModuleParam,
                    programDetailsModuleParam, liveBlogModuleParam, downloadModuleParam, resultTallymoduleParam,
                    searchModuleParam, newspressoModuleParam, visualStoryModuleParam, multiNewsListModuleParam,
                    customNotiModuleParam, quizModuleParam, articleRevampModuleParam, scorecardListModuleParam,
                    mireVanApplicationParam);
            // Second step. It runs after the first and receives the same arguments in the same
            // order.
            initialize2(homeModuleParam, analyticsModuleParam, videoModuleParam, videoListModuleParam, liveTvModuleParam,
                    navigationModuleParam, videoDetailModuleParam, photoLandingModuleParam, photoListingModuleParam,
                    photoDetailsModuleParam, adsModuleParam, podcastDetailModuleParam, podcasterModuleParam,
                    podcastCategoryDetailModuleParam, podcastCategoriesModuleParam, podcastLandingModuleParam,
                    notificationModuleParam, bookMarkModuleParam, sessionModuleParam, programListModuleParam,
                    programDetailsModuleParam, liveBlogModuleParam, downloadModuleParam, resultTallymoduleParam,
                    searchModuleParam, newspressoModuleParam, visualStoryModuleParam, multiNewsListModuleParam,
                    customNotiModuleParam, quizModuleParam, articleRevampModuleParam, scorecardListModuleParam,
                    mireVanApplicationParam);
            // Last step. Every provider field is expected to be assigned once it returns.
            initialize3(homeModuleParam, analyticsModuleParam, videoModuleParam, videoListModuleParam, liveTvModuleParam,
                    navigationModuleParam, videoDetailModuleParam, photoLandingModuleParam, photoListingModuleParam,
                    photoDetailsModuleParam, adsModuleParam, podcastDetailModuleParam, podcasterModuleParam,
                    podcastCategoryDetailModuleParam, podcastCategoriesModuleParam, podcastLandingModuleParam,
                    notificationModuleParam, bookMarkModuleParam, sessionModuleParam, programListModuleParam,
                    programDetailsModuleParam, liveBlogModuleParam, downloadModuleParam, resultTallymoduleParam,
                    searchModuleParam, newspressoModuleParam, visualStoryModuleParam, multiNewsListModuleParam,
                    customNotiModuleParam, quizModuleParam, articleRevampModuleParam, scorecardListModuleParam,
                    mireVanApplicationParam);
        }

        /**
         * Builds a fresh FirebaseAnalyticsHelper on each call and passes it to the module. Whether
         * the result is shared depends only on the module's provide method.
         */
        private AnalyticsManager analyticsManager() {
            return AnalyticsModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(analyticsModule,
                    firebaseAnalyticsHelper());
        }

        // Only class-keyed injector factories are bound; the string-keyed map stays empty.
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // ImmutableMap.of() with no arguments is an empty, unmodifiable map.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    ImmutableMap.of());
        }

        /**
         * Both the analytics instance and the helper come from the same module object.
         */
        private FirebaseAnalyticsHelper firebaseAnalyticsHelper() {
            // The field is read once into a local, so both provide calls below get the same module
            // instance.
            AnalyticsModule analyticsModule = this.analyticsModule;
            return AnalyticsModule_ProvideFirebaseAnalyticsHelperFactory.provideFirebaseAnalyticsHelper(analyticsModule,
                    AnalyticsModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(analyticsModule));
        }
    }
}
