package com.android.kotlinbase.di;

import androidx.lifecycle.ViewModel;

import com.android.kotlinbase.AajTakApplication;
import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.adconfig.di.AdsModule;
import com.android.kotlinbase.analytics.di.AnalyticsModule;
import com.android.kotlinbase.articlerevamp.di.ArticleRevampModule;
import com.android.kotlinbase.articlerevamp.repository.ArticleRepository;
import com.android.kotlinbase.articlerevamp.viewmodel.ArticleRevampViewModel;
import com.android.kotlinbase.articlerevamp.viewmodel.ArticleRevampViewModel_Factory;
import com.android.kotlinbase.bookmark.BookMarkVM;
import com.android.kotlinbase.bookmark.di.BookMarkModule;
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;
import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.di.vm.BaseAppViewModelFactory;
import com.android.kotlinbase.di.vm.BaseAppViewModelFactory_Factory;
import com.android.kotlinbase.downloadui.DownloadsViewModel;
import com.android.kotlinbase.downloadui.di.DownloadModule;
import com.android.kotlinbase.election.ResultTallyViewModel;
import com.android.kotlinbase.election.ResultTallyViewModel_Factory;
import com.android.kotlinbase.election.api.converter.BigFightConverter;
import com.android.kotlinbase.election.api.converter.KeyCandidateConverter;
import com.android.kotlinbase.election.api.converter.ResultTallyConverter;
import com.android.kotlinbase.election.api.converter.ResultTallyStatesConverter;
import com.android.kotlinbase.election.api.repostory.ResultTallyApiFetcherI;
import com.android.kotlinbase.election.api.repostory.ResultTallyRepository;
import com.android.kotlinbase.election.di.ResultTallymodule;
import com.android.kotlinbase.election.di.ResultTallymodule_ProvideBigFightConverterFactory;
import com.android.kotlinbase.election.di.ResultTallymodule_ProvideKeyCandidateConverterFactory;
import com.android.kotlinbase.election.di.ResultTallymodule_ProvideResultTallyConverterFactory;
import com.android.kotlinbase.election.di.ResultTallymodule_ProvideResultTallyFetcherFactory;
import com.android.kotlinbase.election.di.ResultTallymodule_ProvideResultTallyRepositoryFactory;
import com.android.kotlinbase.election.di.ResultTallymodule_ProvideResultTallyStatesConverterFactory;
import com.android.kotlinbase.election.di.ResultTallymodule_ResultTallyBackendFactory;
import com.android.kotlinbase.election.viewmodel.AssemblyLiveResultViewModel;
import com.android.kotlinbase.election.viewmodel.AssemblyLiveResultViewModel_Factory;
import com.android.kotlinbase.home.HomeViewModel;
import com.android.kotlinbase.home.di.HomeModule;
import com.android.kotlinbase.liveBlog.LiveBlogViewModel;
import com.android.kotlinbase.liveBlog.LiveBlogViewModel_Factory;
import com.android.kotlinbase.liveBlog.api.LiveBlogBackend;
import com.android.kotlinbase.liveBlog.api.converter.LiveBlogStateConverter;
import com.android.kotlinbase.liveBlog.api.repository.LiveBlogApiFetcherI;
import com.android.kotlinbase.liveBlog.api.repository.LiveBlogRepository;
import com.android.kotlinbase.liveBlog.di.LiveBlogModule;
import com.android.kotlinbase.liveBlog.di.LiveBlogModule_LiveBlogBackendFactory;
import com.android.kotlinbase.liveBlog.di.LiveBlogModule_ProvideLiveBlogFetcherImplFactory;
import com.android.kotlinbase.liveBlog.di.LiveBlogModule_ProvideLiveBlogRepositoryFactory;
import com.android.kotlinbase.liveBlog.di.LiveBlogModule_ProvideLiveBlogViewStateConverterFactory;
import com.android.kotlinbase.livetv.LiveTvViewModel;
import com.android.kotlinbase.livetv.di.LiveTvModule;
import com.android.kotlinbase.multinewslist.MultiNewsListBackend;
import com.android.kotlinbase.multinewslist.MultiNewsListViewModel;
import com.android.kotlinbase.multinewslist.MultiNewsListViewModel_Factory;
import com.android.kotlinbase.multinewslist.converter.MultiNewsListConverter;
import com.android.kotlinbase.multinewslist.di.MultiNewsListModule;
import com.android.kotlinbase.multinewslist.di.MultiNewsListModule_HomeSessionFactory;
import com.android.kotlinbase.multinewslist.di.MultiNewsListModule_ProvideMultiNewsListFetcherFactory;
import com.android.kotlinbase.multinewslist.di.MultiNewsListModule_ProvideMultiNewsListLandingConverterFactory;
import com.android.kotlinbase.multinewslist.di.MultiNewsListModule_ProvideMultiNewsListRepoFactory;
import com.android.kotlinbase.multinewslist.repository.MultiNewsListApiFetcher;
import com.android.kotlinbase.multinewslist.repository.MultiNewsListRepository;
import com.android.kotlinbase.navigation.di.NavigationModule;
import com.android.kotlinbase.newspresso.api.NewspressoBackend;
import com.android.kotlinbase.newspresso.di.NewspressoModule;
import com.android.kotlinbase.newspresso.di.NewspressoModule_ProvideNewspressoBackendFactory;
import com.android.kotlinbase.newspresso.di.NewspressoModule_ProvideNewspressoRepositoryFactory;
import com.android.kotlinbase.newspresso.di.NewspressoModule_ProvidesNewspressoFetcherFactory;
import com.android.kotlinbase.newspresso.di.NewspressoModule_ProvidesNewspressoVSConverterFactory;
import com.android.kotlinbase.newspresso.repository.NewspressoRepository;
import com.android.kotlinbase.newspresso.viewmodel.NewspressoViewModel;
import com.android.kotlinbase.newspresso.viewmodel.NewspressoViewModel_Factory;
import com.android.kotlinbase.notificationhub.NotificationViewModel;
import com.android.kotlinbase.notificationhub.api.NotificationRepository;
import com.android.kotlinbase.notificationhub.di.NotificationModule;
import com.android.kotlinbase.notificationhub.mynotifications.MyNotificationViewModel;
import com.android.kotlinbase.notificationhub.mynotifications.MyNotificationViewModel_Factory;
import com.android.kotlinbase.notificationhub.notificationmain.NotificationHubMainViewModel;
import com.android.kotlinbase.notificationhub.notificationmain.NotificationHubMainViewModel_Factory;
import com.android.kotlinbase.photodetail.PhotoDetailsViewModel;
import com.android.kotlinbase.photodetail.di.PhotoDetailsModule;
import com.android.kotlinbase.photolanding.PhotoLandingViewModel;
import com.android.kotlinbase.photolanding.di.PhotoLandingModule;
import com.android.kotlinbase.photolistdetails.PhotoDetailListViewModel;
import com.android.kotlinbase.photolisting.PhotoListingViewModel;
import com.android.kotlinbase.photolisting.di.PhotoListingModule;
import com.android.kotlinbase.podcast.podcastcategories.PodcastCategoriesViewModel;
import com.android.kotlinbase.podcast.podcastcategories.di.PodcastCategoriesModule;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.PodcastCategoryDetailViewModel;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.di.PodcastCategoryDetailModule;
import com.android.kotlinbase.podcast.podcastdetail.PodcastDetailViewModel;
import com.android.kotlinbase.podcast.podcastdetail.di.PodcastDetailModule;
import com.android.kotlinbase.podcast.podcasterpage.PodcasterViewModel;
import com.android.kotlinbase.podcast.podcasterpage.di.PodcasterModule;
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingViewModel;
import com.android.kotlinbase.podcast.podcastlanding.di.PodcastLandingModule;
import com.android.kotlinbase.programdetails.ProgramDetailsViewModel;
import com.android.kotlinbase.programdetails.ProgramDetailsViewModel_Factory;
import com.android.kotlinbase.programdetails.di.ProgramDetailsModule;
import com.android.kotlinbase.programdetails.di.ProgramDetailsModule_ProvideVideoRepositoryFactory;
import com.android.kotlinbase.programdetails.di.ProgramDetailsModule_ProvidesVideolistViewStateConverterFactory;
import com.android.kotlinbase.programlist.ProgramListViewModel;
import com.android.kotlinbase.programlist.di.ProgramListModule;
import com.android.kotlinbase.quiz.api.convertor.LeaderBoardConverter;
import com.android.kotlinbase.quiz.api.di.QuizModule;
import com.android.kotlinbase.quiz.api.di.QuizModule_ProvideLeaderBoardConverterFactory;
import com.android.kotlinbase.quiz.api.di.QuizModule_ProvideQuizRepositoryFactory;
import com.android.kotlinbase.quiz.api.di.QuizModule_ProvidesApiFetcherFactory;
import com.android.kotlinbase.quiz.api.di.QuizModule_ProvidesQuizDetailConverterFactory;
import com.android.kotlinbase.quiz.api.di.QuizModule_ProvidesQuizListConverterFactory;
import com.android.kotlinbase.quiz.api.di.QuizModule_ProvidesQuizResultRespConverterFactory;
import com.android.kotlinbase.quiz.api.di.QuizModule_QuizListBackendFactory;
import com.android.kotlinbase.quiz.api.repository.QuizRepository;
import com.android.kotlinbase.quiz.leaderboard.QuizLeaderBoardViewModel;
import com.android.kotlinbase.quiz.leaderboard.QuizLeaderBoardViewModel_Factory;
import com.android.kotlinbase.quiz.playedquiz.PlayedQuizDetailViewModel;
import com.android.kotlinbase.quiz.playedquiz.PlayedQuizDetailViewModel_Factory;
import com.android.kotlinbase.quiz.quizdetail.QuizDetailViewModel;
import com.android.kotlinbase.quiz.quizdetail.QuizDetailViewModel_Factory;
import com.android.kotlinbase.quiz.quizlist.QuizListingViewModel;
import com.android.kotlinbase.quiz.quizlist.QuizListingViewModel_Factory;
import com.android.kotlinbase.scorecard.ScoreCardListViewModel;
import com.android.kotlinbase.scorecard.ScoreCardListViewModel_Factory;
import com.android.kotlinbase.scorecard.di.ScorecardListModule;
import com.android.kotlinbase.scorecard.di.ScorecardListModule_ProvideScorecardListFetcherFactory;
import com.android.kotlinbase.scorecard.di.ScorecardListModule_ProvideScorecardListRepositoryFactory;
import com.android.kotlinbase.scorecard.di.ScorecardListModule_ProvideScorecardListVSConverterFactory;
import com.android.kotlinbase.scorecard.di.ScorecardListModule_ScorecardListBackendFactory;
import com.android.kotlinbase.search.SearchLandingViewModel;
import com.android.kotlinbase.search.SearchLandingViewModel_Factory;
import com.android.kotlinbase.search.api.di.SearchModule;
import com.android.kotlinbase.search.api.di.SearchModule_ProvideSearchRepositoryFactory;
import com.android.kotlinbase.search.api.di.SearchModule_ProvidesSearchConverterFactory;
import com.android.kotlinbase.search.api.di.SearchModule_ProvidesSearchFetcherFactory;
import com.android.kotlinbase.search.api.di.SearchModule_ProvidesTrendConverterFactory;
import com.android.kotlinbase.search.api.di.SearchModule_SearchListBackendFactory;
import com.android.kotlinbase.sessionDetails.NewsDetailsViewModel;
import com.android.kotlinbase.sessionlanding.NewsListViewModel;
import com.android.kotlinbase.sessionlanding.di.SessionModule;
import com.android.kotlinbase.settings.customNotification.CustomNotificationViewModel;
import com.android.kotlinbase.settings.customNotification.CustomNotificationViewModel_Factory;
import com.android.kotlinbase.settings.customNotification.api.CustomNotiBackend;
import com.android.kotlinbase.settings.customNotification.api.di.CustomNotiModule;
import com.android.kotlinbase.settings.customNotification.api.di.CustomNotiModule_CustomListBackendFactory;
import com.android.kotlinbase.settings.customNotification.api.di.CustomNotiModule_ProvideSearchRepositoryFactory;
import com.android.kotlinbase.settings.customNotification.api.di.CustomNotiModule_ProvidesSearchFetcherFactory;
import com.android.kotlinbase.settings.customNotification.api.di.CustomNotiModule_ProvidesTrendConverterFactory;
import com.android.kotlinbase.shortVideo.di.ShortVideoModule_ProvideShortVideoBackendFactory;
import com.android.kotlinbase.shortVideo.di.ShortVideoModule_ProvideShortVideoRepositoryFactory;
import com.android.kotlinbase.shortVideo.di.ShortVideoModule_ProvidesShortVideoDetailViewStateConverterFactory;
import com.android.kotlinbase.shortVideo.di.ShortVideoModule_ProvidesShortVideoFetcherFactory;
import com.android.kotlinbase.shortVideo.di.ShortVideoModule_ProvidesShortVideoViewStateConverterFactory;
import com.android.kotlinbase.shortVideo.ui.viewModel.ShortVideoViewModel;
import com.android.kotlinbase.shortVideo.ui.viewModel.ShortVideoViewModel_Factory;
import com.android.kotlinbase.video.VideoLandingViewModel;
import com.android.kotlinbase.video.di.VideoModule;
import com.android.kotlinbase.videodetail.VideoDetailViewModel;
import com.android.kotlinbase.videodetail.di.VideoDetailModule;
import com.android.kotlinbase.videolist.VideoListingViewModel;
import com.android.kotlinbase.videolist.di.VideoListModule;
import com.android.kotlinbase.visual_story.VisualStoryBackend;
import com.android.kotlinbase.visual_story.VisualStoryViewModel;
import com.android.kotlinbase.visual_story.VisualStoryViewModel_Factory;
import com.android.kotlinbase.visual_story.di.VisualStoryModule;
import com.android.kotlinbase.visual_story.di.VisualStoryModule_HomeSessionFactory;
import com.android.kotlinbase.visual_story.di.VisualStoryModule_ProvideVisualStoryFetcherFactory;
import com.android.kotlinbase.visual_story.di.VisualStoryModule_ProvideVisualStoryLandingConverterFactory;
import com.android.kotlinbase.visual_story.di.VisualStoryModule_ProvideVisualStoryRepoFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Entry type for the application component. The nested implementation keeps one Provider field per
 * binding and links them in its initialize methods.
 */
public final class DaggerAppComponent {
  /**
   * A factory keeps the provider object it is given at create time and never sees a later change
   * to the field. So each field has to be assigned before any create call that takes it.
   * Reordering steps in initialize3 can hand a factory the field's earlier value.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<ArticleRevampViewModel> articleRevampViewModelProvider;

    private Provider<AssemblyLiveResultViewModel> assemblyLiveResultViewModelProvider;

    /**
     * Read but never set in initialize3, so it must already hold the database provider when that
     * method starts. The program details, newspresso, article revamp and scorecard view model
     * factories all receive this same provider.
     */
    private Provider<MireVanDataBase> atDatabaseProvider;

    private Provider<BaseAppViewModelFactory> baseAppViewModelFactoryProvider;

    private Provider<BookMarkVM> bookMarkVMProvider;

    private Provider<CustomNotiBackend> customListBackendProvider;

    private Provider<CustomNotificationViewModel> customNotificationViewModelProvider;

    private Provider<DownloadsViewModel> downloadsViewModelProvider;

    /**
     * Holds the VisualStoryBackend provider as the name stands. It is assigned while the visual
     * story fetcher is being built.
     */
    private Provider<VisualStoryBackend> homeSessionProvider2;

    /**
     * Holds the MultiNewsListBackend provider as the name stands. It is assigned while the multi
     * news list fetcher is being built.
     */
    private Provider<MultiNewsListBackend> homeSessionProvider3;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LiveBlogBackend> liveBlogBackendProvider;

    private Provider<LiveBlogViewModel> liveBlogViewModelProvider;

    private Provider<LiveTvViewModel> liveTvViewModelProvider;

    /**
     * Keyed by view model class. The map is built from the provider objects the fields hold at
     * build time, not from the fields themselves.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<MultiNewsListViewModel> multiNewsListViewModelProvider;

    private Provider<MyNotificationViewModel> myNotificationViewModelProvider;

    private Provider<NewsDetailsViewModel> newsDetailsViewModelProvider;

    private Provider<NewsListViewModel> newsListViewModelProvider;

    private Provider<NewspressoViewModel> newspressoViewModelProvider;

    private Provider<NotificationHubMainViewModel> notificationHubMainViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<PhotoDetailListViewModel> photoDetailListViewModelProvider;

    private Provider<PhotoDetailsViewModel> photoDetailsViewModelProvider;

    private Provider<PhotoLandingViewModel> photoLandingViewModelProvider;

    private Provider<PhotoListingViewModel> photoListingViewModelProvider;

    private Provider<PlayedQuizDetailViewModel> playedQuizDetailViewModelProvider;

    private Provider<PodcastCategoriesViewModel> podcastCategoriesViewModelProvider;

    private Provider<PodcastCategoryDetailViewModel> podcastCategoryDetailViewModelProvider;

    private Provider<PodcastDetailViewModel> podcastDetailViewModelProvider;

    private Provider<PodcastLandingViewModel> podcastLandingViewModelProvider;

    private Provider<PodcasterViewModel> podcasterViewModelProvider;

    private Provider<ProgramDetailsViewModel> programDetailsViewModelProvider;

    private Provider<ProgramListViewModel> programListViewModelProvider;

    private Provider<AdsConfiguration> provideAdConfigProvider;

    private Provider<ArticleRepository> provideArticleRepositoryProvider;

    private Provider<BigFightConverter> provideBigFightConverterProvider;

    private Provider<NetworkConnectionInterceptor> provideInterceptorProvider;

    private Provider<KeyCandidateConverter> provideKeyCandidateConverterProvider;

    private Provider<LeaderBoardConverter> provideLeaderBoardConverterProvider;

    private Provider<LiveBlogApiFetcherI> provideLiveBlogFetcherImplProvider;

    private Provider<LiveBlogRepository> provideLiveBlogRepositoryProvider;

    private Provider<LiveBlogStateConverter> provideLiveBlogViewStateConverterProvider;

    private Provider<MultiNewsListApiFetcher> provideMultiNewsListFetcherProvider;

    private Provider<MultiNewsListConverter> provideMultiNewsListLandingConverterProvider;

    private Provider<MultiNewsListRepository> provideMultiNewsListRepoProvider;

    private Provider<NewspressoBackend> provideNewspressoBackendProvider;

    private Provider<NewspressoRepository> provideNewspressoRepositoryProvider;

    private Provider<NotificationRepository> provideNotificationRepositoryProvider;

    private Provider<QuizRepository> provideQuizRepositoryProvider;

    private Provider<ResultTallyConverter> provideResultTallyConverterProvider;

    private Provider<ResultTallyApiFetcherI> provideResultTallyFetcherProvider;

    private Provider<ResultTallyRepository> provideResultTallyRepositoryProvider;

    private Provider<ResultTallyStatesConverter> provideResultTallyStatesConverterProvider;

    /**
     * Every backend factory in initialize3 takes this one Retrofit.Builder provider, so how it is
     * built applies to all of them.
     */
    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    // Wires the feature providers and the view model map behind the shared view model factory.
    private void initialize3(HomeModule module, AnalyticsModule module1, VideoModule module2,
        VideoListModule module3, LiveTvModule module4, NavigationModule module5, VideoDetailModule module6,
        PhotoLandingModule module7, PhotoListingModule module8, PhotoDetailsModule module9, AdsModule module10,
        PodcastDetailModule module11, PodcasterModule module12, PodcastCategoryDetailModule module13,
        PodcastCategoriesModule module14, PodcastLandingModule module15, NotificationModule module16,
        BookMarkModule module17, SessionModule module18, ProgramListModule module19,
        ProgramDetailsModule module20, LiveBlogModule module21, DownloadModule module22,
        ResultTallymodule tallymodule, SearchModule module23, NewspressoModule module24,
        VisualStoryModule module25, MultiNewsListModule module26, CustomNotiModule module27,
        QuizModule module28, ArticleRevampModule module29, ScorecardListModule module30,
        AajTakApplication application) {
      // This method reads providers it does not assign, so they must already be set when it is
      // called: atDatabaseProvider, provideRetrofitBuilderProvider, provideInterceptorProvider,
      // provideAdConfigProvider, provideArticleRepositoryProvider and
      // provideNotificationRepositoryProvider. The same goes for providesVideoFetcherProvider5,
      // providesVideoLandingViewStateConverterProvider5 and every view model provider put into the
      // map but not created here. In the pattern used throughout, the parenthesised assignment
      // stores the new provider in its field. The cast then hands that same object on as its
      // concrete factory type. The cast cannot fail, because the value was just returned by that
      // factory's create.
      ProgramDetailsModule_ProvidesVideolistViewStateConverterFactory factory = (ProgramDetailsModule_ProvidesVideolistViewStateConverterFactory) (providesVideolistViewStateConverterProvider = ProgramDetailsModule_ProvidesVideolistViewStateConverterFactory.create(module20));
      // The repository provider is stored in its field while it is passed in, so the field and the
      // view model factory hold one shared object. The database provider is the view model's
      // second argument.
      programDetailsViewModelProvider = ProgramDetailsViewModel_Factory.create(provideVideoRepositoryProvider5 = ProgramDetailsModule_ProvideVideoRepositoryFactory.create(module20,
          providesVideoFetcherProvider5, providesVideoLandingViewStateConverterProvider5, factory),
          atDatabaseProvider);
      // The live blog backend gets the builder, a base URL helper and the interceptor, and the
      // fetcher wraps that backend. None of these providers is wrapped in DoubleCheck. Each get on
      // the view model provider therefore builds a new repository, fetcher and backend chain.
      provideLiveBlogFetcherImplProvider = LiveBlogModule_ProvideLiveBlogFetcherImplFactory.create(module21,
          liveBlogBackendProvider = LiveBlogModule_LiveBlogBackendFactory.create(module21,
          provideRetrofitBuilderProvider, NetworkModule_ProvideBaseUrlHelperFactory.create(),
          provideInterceptorProvider));
      // This is the only converter in this method that takes the ad configuration. For that reason
      // provideAdConfigProvider has to be assigned before this point.
      LiveBlogModule_ProvideLiveBlogViewStateConverterFactory factory1 = (LiveBlogModule_ProvideLiveBlogViewStateConverterFactory) (provideLiveBlogViewStateConverterProvider = LiveBlogModule_ProvideLiveBlogViewStateConverterFactory.create(module21,
          provideAdConfigProvider));
      liveBlogViewModelProvider = LiveBlogViewModel_Factory.create(provideLiveBlogRepositoryProvider = LiveBlogModule_ProvideLiveBlogRepositoryFactory.create(module21,
          provideLiveBlogFetcherImplProvider, factory1));
      // Unlike most backends here, the result tally backend receives the builder and the base URL
      // helper but no interceptor.
      provideResultTallyFetcherProvider = ResultTallymodule_ProvideResultTallyFetcherFactory.create(tallymodule,
          resultTallyBackendProvider = ResultTallymodule_ResultTallyBackendFactory.create(tallymodule,
          provideRetrofitBuilderProvider, NetworkModule_ProvideBaseUrlHelperFactory.create()));
      // These four converters have no inputs besides the module. Their order only matters in that
      // all four must exist before the repository factory below reads them.
      provideResultTallyConverterProvider = ResultTallymodule_ProvideResultTallyConverterFactory.create(tallymodule);
      provideBigFightConverterProvider = ResultTallymodule_ProvideBigFightConverterFactory.create(tallymodule);
      provideKeyCandidateConverterProvider = ResultTallymodule_ProvideKeyCandidateConverterFactory.create(tallymodule);
      ResultTallymodule_ProvideResultTallyStatesConverterFactory factory2 = (ResultTallymodule_ProvideResultTallyStatesConverterFactory) (provideResultTallyStatesConverterProvider = ResultTallymodule_ProvideResultTallyStatesConverterFactory.create(tallymodule));
      // The repository takes the fetcher followed by four converters in exactly this order. Its
      // provider is stored in the field here, before the assembly view model factory reads it on
      // the next line. Swapping those two lines would hand the assembly view model the field's
      // earlier value.
      resultTallyViewModelProvider = ResultTallyViewModel_Factory.create(provideResultTallyRepositoryProvider = ResultTallymodule_ProvideResultTallyRepositoryFactory.create(tallymodule,
          provideResultTallyFetcherProvider, provideResultTallyConverterProvider,
          provideBigFightConverterProvider, provideKeyCandidateConverterProvider, factory2));
      // Shares the result tally repository provider. Because that provider is unscoped, each view
      // model built from it still gets its own repository instance.
      assemblyLiveResultViewModelProvider = AssemblyLiveResultViewModel_Factory.create(provideResultTallyRepositoryProvider);
      // The short video module factories take no module instance. The chain nests backend, fetcher
      // and repository in one expression, and each inner provider is stored in its field as it is
      // created.
      shortVideoViewModelProvider = ShortVideoViewModel_Factory.create(provideShortVideoRepositoryProvider = ShortVideoModule_ProvideShortVideoRepositoryFactory.create(providesShortVideoFetcherProvider = ShortVideoModule_ProvidesShortVideoFetcherFactory.create(provideShortVideoBackendProvider = ShortVideoModule_ProvideShortVideoBackendFactory.create(provideRetrofitBuilderProvider,
          NetworkModule_ProvideBaseUrlHelperFactory.create(), provideInterceptorProvider)),
          ShortVideoModule_ProvidesShortVideoViewStateConverterFactory.create(),
          ShortVideoModule_ProvidesShortVideoDetailViewStateConverterFactory.create()));
      // The search backend gets the builder, the base URL helper and the interceptor, and the
      // fetcher wraps it.
      providesSearchFetcherProvider = SearchModule_ProvidesSearchFetcherFactory.create(module23,
          searchListBackendProvider = SearchModule_SearchListBackendFactory.create(module23,
          provideRetrofitBuilderProvider, NetworkModule_ProvideBaseUrlHelperFactory.create(),
          provideInterceptorProvider));
      // The trend converter comes before the search converter, matching the argument order of the
      // repository factory below.
      providesTrendConverterProvider = SearchModule_ProvidesTrendConverterFactory.create(module23);
      SearchModule_ProvidesSearchConverterFactory factory3 = (SearchModule_ProvidesSearchConverterFactory) (providesSearchConverterProvider = SearchModule_ProvidesSearchConverterFactory.create(module23));
      searchLandingViewModelProvider = SearchLandingViewModel_Factory.create(provideSearchRepositoryProvider = SearchModule_ProvideSearchRepositoryFactory.create(module23,
          providesSearchFetcherProvider, providesTrendConverterProvider, factory3));
      // The newspresso backend gets only the builder and the interceptor, with no base URL helper.
      // The visual story and multi news list backends below follow the same two-argument form.
      providesNewspressoFetcherProvider = NewspressoModule_ProvidesNewspressoFetcherFactory.create(module24,
          provideNewspressoBackendProvider = NewspressoModule_ProvideNewspressoBackendFactory.create(module24,
          provideRetrofitBuilderProvider, provideInterceptorProvider));
      NewspressoModule_ProvidesNewspressoVSConverterFactory factory4 = (NewspressoModule_ProvidesNewspressoVSConverterFactory) (providesNewspressoVSConverterProvider = NewspressoModule_ProvidesNewspressoVSConverterFactory.create(module24));
      // The newspresso view model takes both the repository and the shared database provider.
      newspressoViewModelProvider = NewspressoViewModel_Factory.create(provideNewspressoRepositoryProvider = NewspressoModule_ProvideNewspressoRepositoryFactory.create(module24,
          providesNewspressoFetcherProvider, factory4), atDatabaseProvider);
      // The visual story backend provider is kept in homeSessionProvider2 and wrapped by the
      // fetcher.
      provideVisualStoryFetcherProvider = VisualStoryModule_ProvideVisualStoryFetcherFactory.create(module25,
          homeSessionProvider2 = VisualStoryModule_HomeSessionFactory.create(module25,
          provideRetrofitBuilderProvider, provideInterceptorProvider));
      VisualStoryModule_ProvideVisualStoryLandingConverterFactory factory5 = (VisualStoryModule_ProvideVisualStoryLandingConverterFactory) (provideVisualStoryLandingConverterProvider = VisualStoryModule_ProvideVisualStoryLandingConverterFactory.create(module25));
      visualStoryViewModelProvider = VisualStoryViewModel_Factory.create(provideVisualStoryRepoProvider = VisualStoryModule_ProvideVisualStoryRepoFactory.create(module25,
          provideVisualStoryFetcherProvider, factory5));
      // The multi news list backend provider is kept in homeSessionProvider3 and wrapped by the
      // fetcher.
      provideMultiNewsListFetcherProvider = MultiNewsListModule_ProvideMultiNewsListFetcherFactory.create(module26,
          homeSessionProvider3 = MultiNewsListModule_HomeSessionFactory.create(module26,
          provideRetrofitBuilderProvider, provideInterceptorProvider));
      MultiNewsListModule_ProvideMultiNewsListLandingConverterFactory factory6 = (MultiNewsListModule_ProvideMultiNewsListLandingConverterFactory) (provideMultiNewsListLandingConverterProvider = MultiNewsListModule_ProvideMultiNewsListLandingConverterFactory.create(module26));
      multiNewsListViewModelProvider = MultiNewsListViewModel_Factory.create(provideMultiNewsListRepoProvider = MultiNewsListModule_ProvideMultiNewsListRepoFactory.create(module26,
          provideMultiNewsListFetcherProvider, factory6));
      // The custom notification providers use the suffix 2 so they stay separate from the search
      // fields assigned above. Mixing them up would wire the wrong backend.
      providesSearchFetcherProvider2 = CustomNotiModule_ProvidesSearchFetcherFactory.create(module27,
          customListBackendProvider = CustomNotiModule_CustomListBackendFactory.create(module27,
          provideRetrofitBuilderProvider, NetworkModule_ProvideBaseUrlHelperFactory.create(),
          provideInterceptorProvider));
      CustomNotiModule_ProvidesTrendConverterFactory factory7 = (CustomNotiModule_ProvidesTrendConverterFactory) (providesTrendConverterProvider2 = CustomNotiModule_ProvidesTrendConverterFactory.create(module27));
      // provideSearchRepositoryProvider2 is assigned here and read on the next line, so these two
      // steps must keep this order.
      customNotificationViewModelProvider = CustomNotificationViewModel_Factory.create(provideSearchRepositoryProvider2 = CustomNotiModule_ProvideSearchRepositoryFactory.create(module27,
          providesSearchFetcherProvider2, factory7));
      // Receives the same repository provider object as the custom notification view model.
      myNotificationViewModelProvider = MyNotificationViewModel_Factory.create(provideSearchRepositoryProvider2);
      // The notification repository provider is only read here, so it must be set before this
      // method runs.
      notificationHubMainViewModelProvider = NotificationHubMainViewModel_Factory.create(provideNotificationRepositoryProvider);
      // The quiz backend gets the builder, the base URL helper and the interceptor, and the
      // fetcher wraps it.
      providesApiFetcherProvider = QuizModule_ProvidesApiFetcherFactory.create(module28,
          quizListBackendProvider = QuizModule_QuizListBackendFactory.create(module28,
          provideRetrofitBuilderProvider, NetworkModule_ProvideBaseUrlHelperFactory.create(),
          provideInterceptorProvider));
      providesQuizListConverterProvider = QuizModule_ProvidesQuizListConverterFactory.create(module28);
      providesQuizDetailConverterProvider = QuizModule_ProvidesQuizDetailConverterFactory.create(module28);
      providesQuizResultRespConverterProvider = QuizModule_ProvidesQuizResultRespConverterFactory.create(module28);
      QuizModule_ProvideLeaderBoardConverterFactory factory8 = (QuizModule_ProvideLeaderBoardConverterFactory) (provideLeaderBoardConverterProvider = QuizModule_ProvideLeaderBoardConverterFactory.create(module28));
      // The repository takes the fetcher and then the list, detail, result and leader board
      // converters in this order. Its provider is stored here because three more view model
      // factories below read the field.
      quizListingViewModelProvider = QuizListingViewModel_Factory.create(provideQuizRepositoryProvider = QuizModule_ProvideQuizRepositoryFactory.create(module28,
          providesApiFetcherProvider, providesQuizListConverterProvider, providesQuizDetailConverterProvider,
          providesQuizResultRespConverterProvider, factory8));
      // Quiz detail, played quiz detail and leader board all share the quiz repository provider
      // assigned just above. They must stay after that assignment.
      quizDetailViewModelProvider = QuizDetailViewModel_Factory.create(provideQuizRepositoryProvider);
      playedQuizDetailViewModelProvider = PlayedQuizDetailViewModel_Factory.create(provideQuizRepositoryProvider);
      quizLeaderBoardViewModelProvider = QuizLeaderBoardViewModel_Factory.create(provideQuizRepositoryProvider);
      // Both arguments are read, not assigned, in this method, so they must be set before it runs.
      articleRevampViewModelProvider = ArticleRevampViewModel_Factory.create(provideArticleRepositoryProvider,
          atDatabaseProvider);
      // The scorecard backend gets the builder, the base URL helper and the interceptor, and the
      // fetcher wraps it.
      provideScorecardListFetcherProvider = ScorecardListModule_ProvideScorecardListFetcherFactory.create(module30,
          scorecardListBackendProvider = ScorecardListModule_ScorecardListBackendFactory.create(module30,
          provideRetrofitBuilderProvider, NetworkModule_ProvideBaseUrlHelperFactory.create(),
          provideInterceptorProvider));
      ScorecardListModule_ProvideScorecardListVSConverterFactory factory9 = (ScorecardListModule_ProvideScorecardListVSConverterFactory) (provideScorecardListVSConverterProvider = ScorecardListModule_ProvideScorecardListVSConverterFactory.create(module30));
      // The scorecard view model takes its repository and the shared database provider.
      scoreCardListViewModelProvider = ScoreCardListViewModel_Factory.create(provideScorecardListRepositoryProvider = ScorecardListModule_ProvideScorecardListRepositoryFactory.create(module30,
          provideScorecardListFetcherProvider, factory9), atDatabaseProvider);
      // The map is built last because it reads every view model provider, including the ones
      // assigned above in this method. The 38 passed to the builder equals the number of put calls
      // below and sizes the backing map, so keep it in step when adding or removing a view model.
      // DoubleCheck makes one BaseAppViewModelFactory per component, created on the first get and
      // reused after that. The view model providers inside the map stay unscoped, so each of them
      // builds a new instance per get.
      baseAppViewModelFactoryProvider = DoubleCheck.provider(BaseAppViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = ((MapProviderFactory.Builder) MapProviderFactory.builder(38))
          .put(HomeViewModel.class, homeViewModelProvider)
          .put(VideoLandingViewModel.class, videoLandingViewModelProvider)
          .put(VideoListingViewModel.class, videoListingViewModelProvider)
          .put(LiveTvViewModel.class, liveTvViewModelProvider)
          .put(VideoDetailViewModel.class, videoDetailViewModelProvider)
          .put(PhotoLandingViewModel.class, photoLandingViewModelProvider)
          .put(PhotoListingViewModel.class, photoListingViewModelProvider)
          .put(PhotoDetailListViewModel.class, photoDetailListViewModelProvider)
          .put(PhotoDetailsViewModel.class, photoDetailsViewModelProvider)
          .put(PodcastDetailViewModel.class, podcastDetailViewModelProvider)
          .put(PodcasterViewModel.class, podcasterViewModelProvider)
          .put(PodcastCategoryDetailViewModel.class, podcastCategoryDetailViewModelProvider)
          .put(PodcastCategoriesViewModel.class, podcastCategoriesViewModelProvider)
          .put(PodcastLandingViewModel.class, podcastLandingViewModelProvider)
          .put(NotificationViewModel.class, notificationViewModelProvider)
          .put(BookMarkVM.class, bookMarkVMProvider).put(DownloadsViewModel.class, downloadsViewModelProvider)
          .put(NewsListViewModel.class, newsListViewModelProvider)
          .put(NewsDetailsViewModel.class, newsDetailsViewModelProvider)
          .put(ProgramListViewModel.class, programListViewModelProvider)
          .put(ProgramDetailsViewModel.class, programDetailsViewModelProvider)
          .put(LiveBlogViewModel.class, liveBlogViewModelProvider)
          .put(ResultTallyViewModel.class, resultTallyViewModelProvider)
          .put(AssemblyLiveResultViewModel.class, assemblyLiveResultViewModelProvider)
          .put(ShortVideoViewModel.class, shortVideoViewModelProvider)
          .put(SearchLandingViewModel.class, searchLandingViewModelProvider)
          .put(NewspressoViewModel.class, newspressoViewModelProvider)
          .put(VisualStoryViewModel.class, visualStoryViewModelProvider)
          .put(MultiNewsListViewModel.class, multiNewsListViewModelProvider)
          .put(CustomNotificationViewModel.class, customNotificationViewModelProvider)
          .put(MyNotificationViewModel.class, myNotificationViewModelProvider)
          .put(NotificationHubMainViewModel.class, notificationHubMainViewModelProvider)
          .put(QuizListingViewModel.class, quizListingViewModelProvider)
          .put(QuizDetailViewModel.class, quizDetailViewModelProvider)
          .put(PlayedQuizDetailViewModel.class, playedQuizDetailViewModelProvider)
          .put(QuizLeaderBoardViewModel.class, quizLeaderBoardViewModelProvider)
          .put(ArticleRevampViewModel.class, articleRevampViewModelProvider)
          .put(ScoreCardListViewModel.class, scoreCardListViewModelProvider).build()));
    }
  }
}
