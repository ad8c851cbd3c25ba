package com.android.kotlinbase.di;

import ak.a_2;
import com.android.kotlinbase.AajTakApplication;
import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.adconfig.di.AdsModule;
import com.android.kotlinbase.adconfig.di.AdsModule_ProvideAdConfigFactory;
import com.android.kotlinbase.analytics.di.AnalyticsModule;
import com.android.kotlinbase.articlerevamp.converter.ArticleViewStateConverter;
import com.android.kotlinbase.articlerevamp.converter.ArticleViewStateDBConverter;
import com.android.kotlinbase.articlerevamp.di.ArticleRevampModule;
import com.android.kotlinbase.articlerevamp.di.ArticleRevampModule_ArticleBackendFactory;
import com.android.kotlinbase.articlerevamp.di.ArticleRevampModule_ProvideArticleFetcherImplFactory;
import com.android.kotlinbase.articlerevamp.di.ArticleRevampModule_ProvideArticleRepositoryFactory;
import com.android.kotlinbase.articlerevamp.di.ArticleRevampModule_ProvideArticleViewStateConverterFactory;
import com.android.kotlinbase.articlerevamp.di.ArticleRevampModule_ProvideArticleViewStateDBConverterFactory;
import com.android.kotlinbase.articlerevamp.di.ArticleRevampModule_ProvideWidgetConverterFactory;
import com.android.kotlinbase.articlerevamp.repository.ArticleApiFetcher;
import com.android.kotlinbase.articlerevamp.repository.ArticleRepository;
import com.android.kotlinbase.bookmark.BookMarkVM;
import com.android.kotlinbase.bookmark.BookMarkVM_Factory;
import com.android.kotlinbase.bookmark.di.BookMarkModule;
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;
import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.downloadui.DownloadsViewModel;
import com.android.kotlinbase.downloadui.DownloadsViewModel_Factory;
import com.android.kotlinbase.downloadui.di.DownloadModule;
import com.android.kotlinbase.election.di.ResultTallymodule;
import com.android.kotlinbase.home.HomeViewModel;
import com.android.kotlinbase.home.HomeViewModel_Factory;
import com.android.kotlinbase.home.api.repository.HomeRepository;
import com.android.kotlinbase.home.di.HomeModule;
import com.android.kotlinbase.liveBlog.di.LiveBlogModule;
import com.android.kotlinbase.livetv.LiveTvViewModel;
import com.android.kotlinbase.livetv.LiveTvViewModel_Factory;
import com.android.kotlinbase.livetv.api.LiveTvBackend;
import com.android.kotlinbase.livetv.api.LiveTvbackendBase;
import com.android.kotlinbase.livetv.api.repository.LiveTvRepository;
import com.android.kotlinbase.livetv.di.LiveTvModule;
import com.android.kotlinbase.livetv.di.LiveTvModule_LiveTvBackend12Factory;
import com.android.kotlinbase.livetv.di.LiveTvModule_LiveTvBackendFactory;
import com.android.kotlinbase.livetv.di.LiveTvModule_ProvideLiveTvRepositoryFactory;
import com.android.kotlinbase.livetv.di.LiveTvModule_ProvideWidgetFactory;
import com.android.kotlinbase.livetv.di.LiveTvModule_ProvidesLiveRelatedVideosLsitFactory;
import com.android.kotlinbase.livetv.di.LiveTvModule_ProvidesLiveTvFetcherFactory;
import com.android.kotlinbase.livetv.di.LiveTvModule_ProvidesLiveTvProgramsViewStateFactory;
import com.android.kotlinbase.livetv.di.LiveTvModule_ProvidesLiveTvViewStateConverterFactory;
import com.android.kotlinbase.multinewslist.di.MultiNewsListModule;
import com.android.kotlinbase.navigation.di.NavigationModule;
import com.android.kotlinbase.newspresso.di.NewspressoModule;
import com.android.kotlinbase.notificationhub.NotificationViewModel;
import com.android.kotlinbase.notificationhub.NotificationViewModel_Factory;
import com.android.kotlinbase.notificationhub.api.HubBackend;
import com.android.kotlinbase.notificationhub.api.NotificationRepository;
import com.android.kotlinbase.notificationhub.di.NotificationModule;
import com.android.kotlinbase.notificationhub.di.NotificationModule_NotificationBackEndFactory;
import com.android.kotlinbase.notificationhub.di.NotificationModule_ProvideNotificationRepositoryFactory;
import com.android.kotlinbase.notificationhub.di.NotificationModule_ProvidesNotificationFetcherFactory;
import com.android.kotlinbase.notificationhub.di.NotificationModule_ProvidesNotificationViewStateConverterFactory;
import com.android.kotlinbase.photodetail.PhotoDetailsViewModel;
import com.android.kotlinbase.photodetail.PhotoDetailsViewModel_Factory;
import com.android.kotlinbase.photodetail.api.PhotoDetailBackend;
import com.android.kotlinbase.photodetail.api.repository.PhotoDetailRepository;
import com.android.kotlinbase.photodetail.di.PhotoDetailsModule;
import com.android.kotlinbase.photodetail.di.PhotoDetailsModule_PhotoDetailBackendFactory;
import com.android.kotlinbase.photodetail.di.PhotoDetailsModule_ProvidePhotoDetailRepositoryFactory;
import com.android.kotlinbase.photodetail.di.PhotoDetailsModule_ProvidesPhotoDetailsFetcherFactory;
import com.android.kotlinbase.photodetail.di.PhotoDetailsModule_ProvidesPhotoDetailsVSConverterFactory;
import com.android.kotlinbase.photolanding.PhotoLandingViewModel;
import com.android.kotlinbase.photolanding.PhotoLandingViewModel_Factory;
import com.android.kotlinbase.photolanding.api.PhotoBackend;
import com.android.kotlinbase.photolanding.api.repository.PhotoRepository;
import com.android.kotlinbase.photolanding.di.PhotoLandingModule;
import com.android.kotlinbase.photolanding.di.PhotoLandingModule_PhotoLandingBackendFactory;
import com.android.kotlinbase.photolanding.di.PhotoLandingModule_ProvidePhotoRepositoryFactory;
import com.android.kotlinbase.photolanding.di.PhotoLandingModule_ProvidesPhotoFetcherFactory;
import com.android.kotlinbase.photolanding.di.PhotoLandingModule_ProvidesPhotoLandingVSConverterFactory;
import com.android.kotlinbase.photolistdetails.PhotoDetailListViewModel;
import com.android.kotlinbase.photolistdetails.PhotoDetailListViewModel_Factory;
import com.android.kotlinbase.photolisting.PhotoListingViewModel;
import com.android.kotlinbase.photolisting.PhotoListingViewModel_Factory;
import com.android.kotlinbase.photolisting.api.PhotoListBackend;
import com.android.kotlinbase.photolisting.api.repository.PhotoListRepository;
import com.android.kotlinbase.photolisting.di.PhotoListingModule;
import com.android.kotlinbase.photolisting.di.PhotoListingModule_PhotoListBackendFactory;
import com.android.kotlinbase.photolisting.di.PhotoListingModule_ProvidePhotoListRepositoryFactory;
import com.android.kotlinbase.photolisting.di.PhotoListingModule_ProvidesPhotoListFetcherFactory;
import com.android.kotlinbase.photolisting.di.PhotoListingModule_ProvidesPhotoListVSConverterFactory;
import com.android.kotlinbase.podcast.podcastcategories.PodcastCategoriesViewModel;
import com.android.kotlinbase.podcast.podcastcategories.PodcastCategoriesViewModel_Factory;
import com.android.kotlinbase.podcast.podcastcategories.api.PodcastCategoriesBackend;
import com.android.kotlinbase.podcast.podcastcategories.api.repository.PodcastCategoryRepository;
import com.android.kotlinbase.podcast.podcastcategories.di.PodcastCategoriesModule;
import com.android.kotlinbase.podcast.podcastcategories.di.PodcastCategoriesModule_PodcastCategoriesBackendFactory;
import com.android.kotlinbase.podcast.podcastcategories.di.PodcastCategoriesModule_PodcastCategoryRepositoryFactory;
import com.android.kotlinbase.podcast.podcastcategories.di.PodcastCategoriesModule_ProvidesPodcastCategoriesAPIFetcherFactory;
import com.android.kotlinbase.podcast.podcastcategories.di.PodcastCategoriesModule_ProvidesPodcastCategoriesViewStateConverterFactory;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.PodcastCategoryDetailViewModel;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.PodcastCategoryDetailViewModel_Factory;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.PodcastCategoryDetailBackend;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.repository.PodcastCategoryDetailRepository;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.di.PodcastCategoryDetailModule;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.di.PodcastCategoryDetailModule_PodcastCategoryDetailBackendFactory;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.di.PodcastCategoryDetailModule_ProvidePodcastCategoryDetailRepositoryFactory;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.di.PodcastCategoryDetailModule_ProvidesPodcastCategoryDetailAPIFetcherFactory;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.di.PodcastCategoryDetailModule_ProvidesPodcastCategoryDetailViewStateConverterFactory;
import com.android.kotlinbase.podcast.podcastdetail.PodcastDetailViewModel;
import com.android.kotlinbase.podcast.podcastdetail.PodcastDetailViewModel_Factory;
import com.android.kotlinbase.podcast.podcastdetail.api.PodcastBackend;
import com.android.kotlinbase.podcast.podcastdetail.api.repository.PodcastDetailApiFetcherI;
import com.android.kotlinbase.podcast.podcastdetail.api.repository.PodcastDetailRepository;
import com.android.kotlinbase.podcast.podcastdetail.di.PodcastDetailModule;
import com.android.kotlinbase.podcast.podcastdetail.di.PodcastDetailModule_PodcastBackendFactory;
import com.android.kotlinbase.podcast.podcastdetail.di.PodcastDetailModule_ProvidePodcastDetailAPIFetcherFactory;
import com.android.kotlinbase.podcast.podcastdetail.di.PodcastDetailModule_ProvidePodcastRepositoryFactory;
import com.android.kotlinbase.podcast.podcastdetail.di.PodcastDetailModule_ProvidesPodcastDetailViewStateConverterFactory;
import com.android.kotlinbase.podcast.podcasterpage.PodcasterViewModel;
import com.android.kotlinbase.podcast.podcasterpage.PodcasterViewModel_Factory;
import com.android.kotlinbase.podcast.podcasterpage.api.PodcasterBackend;
import com.android.kotlinbase.podcast.podcasterpage.api.repository.PodcasterRepository;
import com.android.kotlinbase.podcast.podcasterpage.di.PodcasterModule;
import com.android.kotlinbase.podcast.podcasterpage.di.PodcasterModule_PodcasterBackendFactory;
import com.android.kotlinbase.podcast.podcasterpage.di.PodcasterModule_ProvidePodcastRepositoryFactory;
import com.android.kotlinbase.podcast.podcasterpage.di.PodcasterModule_ProvidesPodcasterAPIFetcherFactory;
import com.android.kotlinbase.podcast.podcasterpage.di.PodcasterModule_ProvidesPodcasterViewStateConverterFactory;
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingViewModel;
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingViewModel_Factory;
import com.android.kotlinbase.podcast.podcastlanding.api.PodcastLandingBackend;
import com.android.kotlinbase.podcast.podcastlanding.api.repository.PodcastLandingApiFetcherI;
import com.android.kotlinbase.podcast.podcastlanding.api.repository.PodcastLandingRepository;
import com.android.kotlinbase.podcast.podcastlanding.di.PodcastLandingModule;
import com.android.kotlinbase.podcast.podcastlanding.di.PodcastLandingModule_PodcastBackendFactory;
import com.android.kotlinbase.podcast.podcastlanding.di.PodcastLandingModule_ProvidePodcastLandingAPIFetcherFactory;
import com.android.kotlinbase.podcast.podcastlanding.di.PodcastLandingModule_ProvidePodcastLandingRepositoryFactory;
import com.android.kotlinbase.podcast.podcastlanding.di.PodcastLandingModule_ProvidesPodcastLandingViewStateConverterFactory;
import com.android.kotlinbase.programdetails.di.ProgramDetailsModule;
import com.android.kotlinbase.programdetails.di.ProgramDetailsModule_ProvidesVideoFetcherFactory;
import com.android.kotlinbase.programdetails.di.ProgramDetailsModule_ProvidesVideoLandingViewStateConverterFactory;
import com.android.kotlinbase.programdetails.di.ProgramDetailsModule_VideoBackendFactory;
import com.android.kotlinbase.programlist.ProgramListViewModel;
import com.android.kotlinbase.programlist.ProgramListViewModel_Factory;
import com.android.kotlinbase.programlist.di.ProgramListModule;
import com.android.kotlinbase.programlist.di.ProgramListModule_ProvideVideoRepositoryFactory;
import com.android.kotlinbase.programlist.di.ProgramListModule_ProvidesVideoFetcherFactory;
import com.android.kotlinbase.programlist.di.ProgramListModule_ProvidesVideoLandingViewStateConverterFactory;
import com.android.kotlinbase.programlist.di.ProgramListModule_VideoBackendFactory;
import com.android.kotlinbase.quiz.api.di.QuizModule;
import com.android.kotlinbase.scorecard.di.ScorecardListModule;
import com.android.kotlinbase.search.api.di.SearchModule;
import com.android.kotlinbase.sessionDetails.NewsDetailsViewModel;
import com.android.kotlinbase.sessionDetails.NewsDetailsViewModel_Factory;
import com.android.kotlinbase.sessionDetails.api.NewsDetailsRepository;
import com.android.kotlinbase.sessionlanding.NewsListViewModel;
import com.android.kotlinbase.sessionlanding.NewsListViewModel_Factory;
import com.android.kotlinbase.sessionlanding.api.SessionBackend;
import com.android.kotlinbase.sessionlanding.api.repository.SessionRepository;
import com.android.kotlinbase.sessionlanding.di.SessionModule;
import com.android.kotlinbase.sessionlanding.di.SessionModule_HomeSessionFactory;
import com.android.kotlinbase.sessionlanding.di.SessionModule_ProvideSessionDetailsRepositoryFactory;
import com.android.kotlinbase.sessionlanding.di.SessionModule_ProvideSessionRepositoryFactory;
import com.android.kotlinbase.sessionlanding.di.SessionModule_ProvidesSessionDetailViewStateConverterFactory;
import com.android.kotlinbase.sessionlanding.di.SessionModule_ProvidesSessionFetcherFactory;
import com.android.kotlinbase.sessionlanding.di.SessionModule_ProvidesSessionViewStateConverterFactory;
import com.android.kotlinbase.sessionlanding.di.SessionModule_ProvideswidgetViewStateConverterFactory;
import com.android.kotlinbase.settings.customNotification.api.di.CustomNotiModule;
import com.android.kotlinbase.video.VideoLandingViewModel_Factory;
import com.android.kotlinbase.video.api.repository.VideoRepository;
import com.android.kotlinbase.video.di.VideoModule;
import com.android.kotlinbase.video.di.VideoModule_ProvideVideoRepositoryFactory;
import com.android.kotlinbase.video.di.VideoModule_ProvideWidgetConverterFactory;
import com.android.kotlinbase.video.di.VideoModule_ProvidesVideoFetcherFactory;
import com.android.kotlinbase.video.di.VideoModule_ProvidesVideoLandingViewStateConverterFactory;
import com.android.kotlinbase.video.di.VideoModule_VideoBackendFactory;
import com.android.kotlinbase.videodetail.VideoDetailViewModel_Factory;
import com.android.kotlinbase.videodetail.di.VideoDetailModule;
import com.android.kotlinbase.videodetail.di.VideoDetailModule_ProvideVideoRepositoryFactory;
import com.android.kotlinbase.videodetail.di.VideoDetailModule_ProvideWidgetFactory;
import com.android.kotlinbase.videodetail.di.VideoDetailModule_ProvidesVideoFetcherFactory;
import com.android.kotlinbase.videodetail.di.VideoDetailModule_ProvidesVideoLandingViewStateConverterFactory;
import com.android.kotlinbase.videodetail.di.VideoDetailModule_VideoBackendFactory;
import com.android.kotlinbase.videolist.VideoListingViewModel_Factory;
import com.android.kotlinbase.videolist.di.VideoListModule;
import com.android.kotlinbase.videolist.di.VideoListModule_ProvideVideoRepositoryFactory;
import com.android.kotlinbase.videolist.di.VideoListModule_ProvidesRelatedVideoListingViewStateConverterFactory;
import com.android.kotlinbase.videolist.di.VideoListModule_ProvidesVideoFetcherFactory;
import com.android.kotlinbase.videolist.di.VideoListModule_ProvidesVideoLandingViewStateConverterFactory;
import com.android.kotlinbase.videolist.di.VideoListModule_VideoBackendFactory;
import com.android.kotlinbase.visual_story.di.VisualStoryModule;

import retrofit2.Retrofit;

/**
 * Builds the application's dependency graph. The nested AppComponentImpl holds one field per
 * binding and assigns them in dependency order.
 */
public final class DaggerAppComponent {
  /**
   * Each field here is assigned once during initialization, then passed as an argument to later
   * factory calls. A field can only be used as an argument after the line that assigns it, because
   * earlier reads see null.
   */
  private static final class AppComponentImpl implements AppComponent {
    private a_2<AdsConfiguration> provideAdConfigProvider;

    private a_2<PodcastDetailApiFetcherI> providePodcastDetailAPIFetcherProvider;

    /**
     * Holds the podcast landing backend. podcastBackendProvider, despite the similar name, holds
     * the podcast detail PodcastBackend.
     */
    private a_2<PodcastLandingBackend> podcastBackendProvider2;

    private a_2<PhotoRepository> providePhotoRepositoryProvider;

    private a_2<MireVanDataBase> atDatabaseProvider;

    private a_2<PhotoBackend> photoLandingBackendProvider;

    private a_2<PhotoLandingViewModel> photoLandingViewModelProvider;

    private a_2<PhotoDetailListViewModel> photoDetailListViewModelProvider;

    /**
     * This field name starts with a capital letter, unlike its neighbours, and is used that way at
     * 384 and 385.
     */
    private a_2<PodcastCategoriesBackend> PodcastCategoriesBackendProvider;

    private a_2<PhotoListingViewModel> photoListingViewModelProvider;

    /**
     * This field name starts with a capital letter, like PodcastCategoriesBackendProvider, and is
     * read at 388.
     */
    private a_2<PodcastCategoryRepository> PodcastCategoryRepositoryProvider;

    /**
     * The type is fully qualified here, so the field refers to the articlerevamp ArticleBackend
     * specifically.
     */
    private a_2<com.android.kotlinbase.articlerevamp.api.ArticleBackend> articleBackendProvider;

    private a_2<BookMarkVM> bookMarkVMProvider;

    private a_2<DownloadsViewModel> downloadsViewModelProvider;

    private a_2<SessionBackend> homeSessionProvider;

    private a_2<HomeViewModel> homeViewModelProvider;

    private a_2<LiveTvbackendBase> liveTvBackend12Provider;

    private a_2<LiveTvBackend> liveTvBackendProvider;

    private a_2<LiveTvViewModel> liveTvViewModelProvider;

    private a_2<NewsDetailsViewModel> newsDetailsViewModelProvider;

    private a_2<NewsListViewModel> newsListViewModelProvider;

    private a_2<HubBackend> notificationBackEndProvider;

    private a_2<NotificationViewModel> notificationViewModelProvider;

    private a_2<PhotoDetailBackend> photoDetailBackendProvider;

    private a_2<PhotoDetailsViewModel> photoDetailsViewModelProvider;

    private a_2<PhotoListBackend> photoListBackendProvider;

    /**
     * Holds the podcast detail backend. The landing backend is in podcastBackendProvider2.
     */
    private a_2<PodcastBackend> podcastBackendProvider;

    private a_2<PodcastCategoriesViewModel> podcastCategoriesViewModelProvider;

    private a_2<PodcastCategoryDetailBackend> podcastCategoryDetailBackendProvider;

    private a_2<PodcastCategoryDetailViewModel> podcastCategoryDetailViewModelProvider;

    private a_2<PodcastDetailViewModel> podcastDetailViewModelProvider;

    private a_2<PodcastLandingViewModel> podcastLandingViewModelProvider;

    private a_2<PodcasterBackend> podcasterBackendProvider;

    private a_2<PodcasterViewModel> podcasterViewModelProvider;

    private a_2<ProgramListViewModel> programListViewModelProvider;

    private a_2<ArticleApiFetcher> provideArticleFetcherImplProvider;

    private a_2<ArticleRepository> provideArticleRepositoryProvider;

    private a_2<ArticleViewStateConverter> provideArticleViewStateConverterProvider;

    private a_2<ArticleViewStateDBConverter> provideArticleViewStateDBConverterProvider;

    private a_2<HomeRepository> provideHomeRepositoryProvider;

    private a_2<NetworkConnectionInterceptor> provideInterceptorProvider;

    private a_2<LiveTvRepository> provideLiveTvRepositoryProvider;

    private a_2<NotificationRepository> provideNotificationRepositoryProvider;

    private a_2<PhotoDetailRepository> providePhotoDetailRepositoryProvider;

    private a_2<PhotoListRepository> providePhotoListRepositoryProvider;

    private a_2<PodcastCategoryDetailRepository> providePodcastCategoryDetailRepositoryProvider;

    private a_2<PodcastLandingApiFetcherI> providePodcastLandingAPIFetcherProvider;

    private a_2<PodcastLandingRepository> providePodcastLandingRepositoryProvider;

    private a_2<PodcastDetailRepository> providePodcastRepositoryProvider;

    /**
     * This field holds a PodcasterRepository, while providePodcastRepositoryProvider above holds a
     * PodcastDetailRepository. Both names come from factories called ProvidePodcastRepository in
     * different modules.
     */
    private a_2<PodcasterRepository> providePodcastRepositoryProvider2;

    private a_2<Retrofit.Builder> provideRetrofitBuilderProvider;

    private a_2<NewsDetailsRepository> provideSessionDetailsRepositoryProvider;

    private a_2<SessionRepository> provideSessionRepositoryProvider;

    /**
     * This field and the two below hold three different VideoRepository types, from the video,
     * videolist and videodetail packages. Only the numeric suffix tells them apart.
     */
    private a_2<VideoRepository> provideVideoRepositoryProvider;

    /**
     * Holds the videolist VideoRepository, which only the video listing view model reads.
     */
    private a_2<com.android.kotlinbase.videolist.api.repository.VideoRepository> provideVideoRepositoryProvider2;

    /**
     * Holds the videodetail VideoRepository, which only the video detail view model reads.
     */
    private a_2<com.android.kotlinbase.videodetail.api.repository.VideoRepository> provideVideoRepositoryProvider3;

    // Wires backends, fetchers, converters and repositories into the view model providers.
    private void initialize2(HomeModule homeModule, AnalyticsModule analyticsModule,
        VideoModule videoModule, VideoListModule videoListModule, LiveTvModule liveTvModule,
        NavigationModule navigationModule, VideoDetailModule videoDetailModule,
        PhotoLandingModule photoLandingModule, PhotoListingModule photoListingModule,
        PhotoDetailsModule photoDetailsModule, AdsModule adsModule,
        PodcastDetailModule podcastDetailModule, PodcasterModule podcasterModule,
        PodcastCategoryDetailModule podcastCategoryDetailModule,
        PodcastCategoriesModule podcastCategoriesModule, PodcastLandingModule podcastLandingModule,
        NotificationModule notificationModule, BookMarkModule bookMarkModule,
        SessionModule sessionModule, ProgramListModule programListModule,
        ProgramDetailsModule programDetailsModule, LiveBlogModule liveBlogModule,
        DownloadModule downloadModule, ResultTallymodule resultTallymodule, SearchModule searchModule,
        NewspressoModule newspressoModule, VisualStoryModule visualStoryModule,
        MultiNewsListModule multiNewsListModule, CustomNotiModule customNotiModule,
        QuizModule quizModule, ArticleRevampModule articleRevampModule,
        ScorecardListModule scorecardListModule, AajTakApplication mireVanApplicationParam) {
      // This statement reads provideHomeRepositoryProvider and atDatabaseProvider, and the lines
      // below read provideRetrofitBuilderProvider and provideInterceptorProvider. This method
      // never assigns any of these four fields, so they must be set before it runs. A field that
      // is still null here is passed to the factory as null.
      this.homeViewModelProvider = com.android.kotlinbase.home.HomeViewModel_Factory.create(provideHomeRepositoryProvider, atDatabaseProvider);
      // This backend gets the Retrofit builder and interceptor but no base URL helper. The
      // backends from the list and detail modules do receive one.
      this.videoBackendProvider = VideoModule_VideoBackendFactory.create(videoModule, provideRetrofitBuilderProvider, provideInterceptorProvider);
      this.providesVideoFetcherProvider = com.android.kotlinbase.video.di.VideoModule_ProvidesVideoFetcherFactory.create(videoModule, videoBackendProvider);
      // The ad config field is assigned before its first reader. The video landing converter, the
      // video landing view model, and the photo landing, photo listing and podcast category detail
      // converters all read it. Moving this line below any of them would hand those factories a
      // null field.
      this.provideAdConfigProvider = AdsModule_ProvideAdConfigFactory.create(adsModule);
      this.providesVideoLandingViewStateConverterProvider = com.android.kotlinbase.video.di.VideoModule_ProvidesVideoLandingViewStateConverterFactory.create(videoModule, provideAdConfigProvider);
      this.provideWidgetConverterProvider = VideoModule_ProvideWidgetConverterFactory.create(videoModule);
      // The repository is built from the fetcher, converter and widget converter assigned in the
      // three lines above. Its arguments are positional, in that order.
      this.provideVideoRepositoryProvider = VideoModule_ProvideVideoRepositoryFactory.create(videoModule, providesVideoFetcherProvider, providesVideoLandingViewStateConverterProvider, provideWidgetConverterProvider);
      // The same ad config field goes to both the video landing converter at 328 and this view
      // model.
      this.videoLandingViewModelProvider = com.android.kotlinbase.video.VideoLandingViewModel_Factory.create(provideVideoRepositoryProvider, atDatabaseProvider, provideAdConfigProvider);
      // The base URL helper factory is created inline for each backend rather than kept in a
      // field. The same pattern repeats for every backend below that takes one.
      this.videoBackendProvider2 = VideoListModule_VideoBackendFactory.create(videoListModule, provideRetrofitBuilderProvider, NetworkModule_ProvideBaseUrlHelperFactory.create(), provideInterceptorProvider);
      this.providesVideoFetcherProvider2 = VideoListModule_ProvidesVideoFetcherFactory.create(videoListModule, videoBackendProvider2);
      this.providesVideoLandingViewStateConverterProvider2 = VideoListModule_ProvidesVideoLandingViewStateConverterFactory.create(videoListModule);
      this.providesRelatedVideoListingViewStateConverterProvider = VideoListModule_ProvidesRelatedVideoListingViewStateConverterFactory.create(videoListModule);
      // The video list repository uses the second set of suffixed fields and a related video
      // listing converter instead of a widget converter.
      this.provideVideoRepositoryProvider2 = VideoListModule_ProvideVideoRepositoryFactory.create(videoListModule, providesVideoFetcherProvider2, providesVideoLandingViewStateConverterProvider2, providesRelatedVideoListingViewStateConverterProvider);
      this.videoListingViewModelProvider = com.android.kotlinbase.videolist.VideoListingViewModel_Factory.create(provideVideoRepositoryProvider2, atDatabaseProvider);
      this.liveTvBackendProvider = LiveTvModule_LiveTvBackendFactory.create(liveTvModule, provideRetrofitBuilderProvider, NetworkModule_ProvideBaseUrlHelperFactory.create(), provideInterceptorProvider);
      // Both live TV backends come from the same module with the same builder, base URL helper and
      // interceptor. The fetcher below takes both, with the LiveTvBackend first and the
      // LiveTvbackendBase second.
      this.liveTvBackend12Provider = LiveTvModule_LiveTvBackend12Factory.create(liveTvModule, provideRetrofitBuilderProvider, NetworkModule_ProvideBaseUrlHelperFactory.create(), provideInterceptorProvider);
      // The fetcher needs both backend fields assigned, so it must follow 338 and 339.
      this.providesLiveTvFetcherProvider = LiveTvModule_ProvidesLiveTvFetcherFactory.create(liveTvModule, liveTvBackendProvider, liveTvBackend12Provider);
      this.providesLiveTvViewStateConverterProvider = LiveTvModule_ProvidesLiveTvViewStateConverterFactory.create(liveTvModule);
      this.providesLiveTvProgramsViewStateProvider = LiveTvModule_ProvidesLiveTvProgramsViewStateFactory.create(liveTvModule);
      this.providesLiveRelatedVideosLsitProvider = LiveTvModule_ProvidesLiveRelatedVideosLsitFactory.create(liveTvModule);
      this.provideWidgetProvider = LiveTvModule_ProvideWidgetFactory.create(liveTvModule);
      // The live TV repository takes the fetcher followed by four converters, all assigned just
      // above. Their positions must follow the factory's parameter order.
      this.provideLiveTvRepositoryProvider = LiveTvModule_ProvideLiveTvRepositoryFactory.create(liveTvModule, providesLiveTvFetcherProvider, providesLiveTvViewStateConverterProvider, providesLiveTvProgramsViewStateProvider, providesLiveRelatedVideosLsitProvider, provideWidgetProvider);
      this.liveTvViewModelProvider = com.android.kotlinbase.livetv.LiveTvViewModel_Factory.create(provideLiveTvRepositoryProvider, atDatabaseProvider);
      this.videoBackendProvider3 = VideoDetailModule_VideoBackendFactory.create(videoDetailModule, provideRetrofitBuilderProvider, NetworkModule_ProvideBaseUrlHelperFactory.create(), provideInterceptorProvider);
      this.providesVideoFetcherProvider3 = com.android.kotlinbase.videodetail.di.VideoDetailModule_ProvidesVideoFetcherFactory.create(videoDetailModule, videoBackendProvider3);
      this.providesVideoLandingViewStateConverterProvider3 = com.android.kotlinbase.videodetail.di.VideoDetailModule_ProvidesVideoLandingViewStateConverterFactory.create(videoDetailModule);
      this.provideWidgetProvider2 = VideoDetailModule_ProvideWidgetFactory.create(videoDetailModule);
      // The video detail repository uses the third set of suffixed fields, not the ones from the
      // video or video list modules.
      this.provideVideoRepositoryProvider3 = VideoDetailModule_ProvideVideoRepositoryFactory.create(videoDetailModule, providesVideoFetcherProvider3, providesVideoLandingViewStateConverterProvider3, provideWidgetProvider2);
      this.videoDetailViewModelProvider = com.android.kotlinbase.videodetail.VideoDetailViewModel_Factory.create(provideVideoRepositoryProvider3, atDatabaseProvider);
      this.photoLandingBackendProvider = PhotoLandingModule_PhotoLandingBackendFactory.create(photoLandingModule, provideRetrofitBuilderProvider, NetworkModule_ProvideBaseUrlHelperFactory.create(), provideInterceptorProvider);
      this.providesPhotoFetcherProvider = com.android.kotlinbase.photolanding.di.PhotoLandingModule_ProvidesPhotoFetcherFactory.create(photoLandingModule, photoLandingBackendProvider);
      // The photo landing converter reads the ad config assigned at 327.
      this.providesPhotoLandingVSConverterProvider = com.android.kotlinbase.photolanding.di.PhotoLandingModule_ProvidesPhotoLandingVSConverterFactory.create(photoLandingModule, provideAdConfigProvider);
      this.providePhotoRepositoryProvider = com.android.kotlinbase.photolanding.di.PhotoLandingModule_ProvidePhotoRepositoryFactory.create(photoLandingModule, providesPhotoFetcherProvider, providesPhotoLandingVSConverterProvider);
      this.photoLandingViewModelProvider = com.android.kotlinbase.photolanding.PhotoLandingViewModel_Factory.create(providePhotoRepositoryProvider, atDatabaseProvider);
      this.photoListBackendProvider = PhotoListingModule_PhotoListBackendFactory.create(photoListingModule, provideRetrofitBuilderProvider, NetworkModule_ProvideBaseUrlHelperFactory.create(), provideInterceptorProvider);
      this.providesPhotoListFetcherProvider = PhotoListingModule_ProvidesPhotoListFetcherFactory.create(photoListingModule, photoListBackendProvider);
      // The photo listing converter reads the same ad config field as photo landing.
      this.providesPhotoListVSConverterProvider = PhotoListingModule_ProvidesPhotoListVSConverterFactory.create(photoListingModule, provideAdConfigProvider);
      this.providePhotoListRepositoryProvider = PhotoListingModule_ProvidePhotoListRepositoryFactory.create(photoListingModule, providesPhotoListFetcherProvider, providesPhotoListVSConverterProvider);
      this.photoListingViewModelProvider = com.android.kotlinbase.photolisting.PhotoListingViewModel_Factory.create(providePhotoListRepositoryProvider, atDatabaseProvider);
      // The photo detail list view model is built from the same repository field as photo listing.
      // It must stay below 361, and any change to that repository's wiring reaches both view
      // models.
      this.photoDetailListViewModelProvider = com.android.kotlinbase.photolistdetails.PhotoDetailListViewModel_Factory.create(providePhotoListRepositoryProvider, atDatabaseProvider);
      this.photoDetailBackendProvider = PhotoDetailsModule_PhotoDetailBackendFactory.create(photoDetailsModule, provideRetrofitBuilderProvider, NetworkModule_ProvideBaseUrlHelperFactory.create(), provideInterceptorProvider);
      this.providesPhotoDetailsFetcherProvider = PhotoDetailsModule_ProvidesPhotoDetailsFetcherFactory.create(photoDetailsModule, photoDetailBackendProvider);
      this.providesPhotoDetailsVSConverterProvider = PhotoDetailsModule_ProvidesPhotoDetailsVSConverterFactory.create(photoDetailsModule);
      this.providePhotoDetailRepositoryProvider = PhotoDetailsModule_ProvidePhotoDetailRepositoryFactory.create(photoDetailsModule, providesPhotoDetailsFetcherProvider, providesPhotoDetailsVSConverterProvider);
      this.photoDetailsViewModelProvider = com.android.kotlinbase.photodetail.PhotoDetailsViewModel_Factory.create(providePhotoDetailRepositoryProvider, atDatabaseProvider);
      this.podcastBackendProvider = PodcastDetailModule_PodcastBackendFactory.create(podcastDetailModule, provideRetrofitBuilderProvider, NetworkModule_ProvideBaseUrlHelperFactory.create(), provideInterceptorProvider);
      this.providePodcastDetailAPIFetcherProvider = PodcastDetailModule_ProvidePodcastDetailAPIFetcherFactory.create(podcastDetailModule, podcastBackendProvider);
      // The podcast detail converter takes the database field. The view model at 373 takes only
      // the repository, so this converter is the only path by which this chain reaches
      // atDatabaseProvider.
      this.providesPodcastDetailViewStateConverterProvider = PodcastDetailModule_ProvidesPodcastDetailViewStateConverterFactory.create(podcastDetailModule, atDatabaseProvider);
      this.providePodcastRepositoryProvider = PodcastDetailModule_ProvidePodcastRepositoryFactory.create(podcastDetailModule, providePodcastDetailAPIFetcherProvider, providesPodcastDetailViewStateConverterProvider);
      // Unlike the video and photo view models, this one is created without atDatabaseProvider.
      this.podcastDetailViewModelProvider = com.android.kotlinbase.podcast.podcastdetail.PodcastDetailViewModel_Factory.create(providePodcastRepositoryProvider);
      this.podcasterBackendProvider = PodcasterModule_PodcasterBackendFactory.create(podcasterModule, provideRetrofitBuilderProvider, NetworkModule_ProvideBaseUrlHelperFactory.create(), provideInterceptorProvider);
      this.providesPodcasterAPIFetcherProvider = PodcasterModule_ProvidesPodcasterAPIFetcherFactory.create(podcasterModule, podcasterBackendProvider);
      this.providesPodcasterViewStateConverterProvider = PodcasterModule_ProvidesPodcasterViewStateConverterFactory.create(podcasterModule);
      this.providePodcastRepositoryProvider2 = PodcasterModule_ProvidePodcastRepositoryFactory.create(podcasterModule, providesPodcasterAPIFetcherProvider, providesPodcasterViewStateConverterProvider);
      this.podcasterViewModelProvider = com.android.kotlinbase.podcast.podcasterpage.PodcasterViewModel_Factory.create(providePodcastRepositoryProvider2);
      this.podcastCategoryDetailBackendProvider = PodcastCategoryDetailModule_PodcastCategoryDetailBackendFactory.create(podcastCategoryDetailModule, provideRetrofitBuilderProvider, NetworkModule_ProvideBaseUrlHelperFactory.create(), provideInterceptorProvider);
      this.providesPodcastCategoryDetailAPIFetcherProvider = PodcastCategoryDetailModule_ProvidesPodcastCategoryDetailAPIFetcherFactory.create(podcastCategoryDetailModule, podcastCategoryDetailBackendProvider);
      // The podcast category detail converter needs both the database field and the ad config
      // field. It must stay below 327.
      this.providesPodcastCategoryDetailViewStateConverterProvider = PodcastCategoryDetailModule_ProvidesPodcastCategoryDetailViewStateConverterFactory.create(podcastCategoryDetailModule, atDatabaseProvider, provideAdConfigProvider);
      this.providePodcastCategoryDetailRepositoryProvider = PodcastCategoryDetailModule_ProvidePodcastCategoryDetailRepositoryFactory.create(podcastCategoryDetailModule, providesPodcastCategoryDetailAPIFetcherProvider, providesPodcastCategoryDetailViewStateConverterProvider);
      this.podcastCategoryDetailViewModelProvider = com.android.kotlinbase.podcast.podcastcategorydetailpage.PodcastCategoryDetailViewModel_Factory.create(providePodcastCategoryDetailRepositoryProvider);
      this.PodcastCategoriesBackendProvider = PodcastCategoriesModule_PodcastCategoriesBackendFactory.create(podcastCategoriesModule, provideRetrofitBuilderProvider, NetworkModule_ProvideBaseUrlHelperFactory.create(), provideInterceptorProvider);
      this.providesPodcastCategoriesAPIFetcherProvider = PodcastCategoriesModule_ProvidesPodcastCategoriesAPIFetcherFactory.create(podcastCategoriesModule, PodcastCategoriesBackendProvider);
      this.providesPodcastCategoriesViewStateConverterProvider = PodcastCategoriesModule_ProvidesPodcastCategoriesViewStateConverterFactory.create(podcastCategoriesModule);
      // This field name starts with a capital letter, as does PodcastCategoriesBackendProvider at
      // 384. References must use that exact spelling.
      this.PodcastCategoryRepositoryProvider = PodcastCategoriesModule_PodcastCategoryRepositoryFactory.create(podcastCategoriesModule, providesPodcastCategoriesAPIFetcherProvider, providesPodcastCategoriesViewStateConverterProvider);
      this.podcastCategoriesViewModelProvider = com.android.kotlinbase.podcast.podcastcategories.PodcastCategoriesViewModel_Factory.create(PodcastCategoryRepositoryProvider);
      this.podcastBackendProvider2 = PodcastLandingModule_PodcastBackendFactory.create(podcastLandingModule, provideRetrofitBuilderProvider, NetworkModule_ProvideBaseUrlHelperFactory.create(), provideInterceptorProvider);
      this.providePodcastLandingAPIFetcherProvider = PodcastLandingModule_ProvidePodcastLandingAPIFetcherFactory.create(podcastLandingModule, podcastBackendProvider2);
      // The podcast landing converter also takes the database field, and the view model at 393
      // again takes only the repository.
      this.providesPodcastLandingViewStateConverterProvider = PodcastLandingModule_ProvidesPodcastLandingViewStateConverterFactory.create(podcastLandingModule, atDatabaseProvider);
      this.providePodcastLandingRepositoryProvider = PodcastLandingModule_ProvidePodcastLandingRepositoryFactory.create(podcastLandingModule, providePodcastLandingAPIFetcherProvider, providesPodcastLandingViewStateConverterProvider);
      this.podcastLandingViewModelProvider = com.android.kotlinbase.podcast.podcastlanding.PodcastLandingViewModel_Factory.create(providePodcastLandingRepositoryProvider);
      this.notificationBackEndProvider = NotificationModule_NotificationBackEndFactory.create(notificationModule, provideRetrofitBuilderProvider, NetworkModule_ProvideBaseUrlHelperFactory.create(), provideInterceptorProvider);
      this.providesNotificationFetcherProvider = NotificationModule_ProvidesNotificationFetcherFactory.create(notificationModule, notificationBackEndProvider);
      this.providesNotificationViewStateConverterProvider = NotificationModule_ProvidesNotificationViewStateConverterFactory.create(notificationModule);
      this.provideNotificationRepositoryProvider = NotificationModule_ProvideNotificationRepositoryFactory.create(notificationModule, providesNotificationFetcherProvider, providesNotificationViewStateConverterProvider);
      this.notificationViewModelProvider = com.android.kotlinbase.notificationhub.NotificationViewModel_Factory.create(provideNotificationRepositoryProvider);
      // Like the video backend at 325, the session backend takes only the builder and interceptor,
      // with no base URL helper.
      this.homeSessionProvider = SessionModule_HomeSessionFactory.create(sessionModule, provideRetrofitBuilderProvider, provideInterceptorProvider);
      this.providesSessionFetcherProvider = SessionModule_ProvidesSessionFetcherFactory.create(sessionModule, homeSessionProvider);
      this.providesSessionViewStateConverterProvider = SessionModule_ProvidesSessionViewStateConverterFactory.create(sessionModule);
      // The session repository factory takes eleven arguments by position, so their order must
      // match that factory's parameter list. The eight converter fields after
      // providesSessionViewStateConverterProvider, from result tally through election EP, are read
      // but never assigned in this method, so they must already be set when it runs.
      this.provideSessionRepositoryProvider = SessionModule_ProvideSessionRepositoryFactory.create(sessionModule, providesSessionFetcherProvider, providesSessionViewStateConverterProvider, providesResultTallyViewStateConverterProvider, providesBFViewStateConverterProvider, providesKCViewStateConverterProvider, providesAWidgetViewStateConverterProvider, providesLiveUpdateStateConverterProvider, providesScoreCardViewStateConverterProvider, providesPointsTableViewStateConverterProvider, providesElectionEPViewStateConverterProvider);
      // Both this view model and NewsListViewModel at 411 read provideSessionRepositoryProvider.
      // Both must therefore stay below 402.
      this.bookMarkVMProvider = BookMarkVM_Factory.create(provideSessionRepositoryProvider, atDatabaseProvider);
      this.articleBackendProvider = ArticleRevampModule_ArticleBackendFactory.create(articleRevampModule, provideRetrofitBuilderProvider, NetworkModule_ProvideBaseUrlHelperFactory.create(), provideInterceptorProvider);
      this.provideArticleFetcherImplProvider = ArticleRevampModule_ProvideArticleFetcherImplFactory.create(articleRevampModule, articleBackendProvider);
      this.provideArticleViewStateConverterProvider = ArticleRevampModule_ProvideArticleViewStateConverterFactory.create(articleRevampModule);
      this.provideArticleViewStateDBConverterProvider = ArticleRevampModule_ProvideArticleViewStateDBConverterFactory.create(articleRevampModule);
      this.provideWidgetConverterProvider2 = ArticleRevampModule_ProvideWidgetConverterFactory.create(articleRevampModule);
      // The article repository takes the fetcher, the view state converter, the DB converter and
      // the widget converter, in that order. All four are assigned just above.
      this.provideArticleRepositoryProvider = ArticleRevampModule_ProvideArticleRepositoryFactory.create(articleRevampModule, provideArticleFetcherImplProvider, provideArticleViewStateConverterProvider, provideArticleViewStateDBConverterProvider, provideWidgetConverterProvider2);
      // The downloads view model reads provideArticleRepositoryProvider, so it must stay below the
      // article block that assigns it at 409.
      this.downloadsViewModelProvider = DownloadsViewModel_Factory.create(atDatabaseProvider, provideArticleRepositoryProvider);
      this.newsListViewModelProvider = com.android.kotlinbase.sessionlanding.NewsListViewModel_Factory.create(provideSessionRepositoryProvider, atDatabaseProvider);
      this.providesSessionDetailViewStateConverterProvider = SessionModule_ProvidesSessionDetailViewStateConverterFactory.create(sessionModule);
      this.provideswidgetViewStateConverterProvider = SessionModule_ProvideswidgetViewStateConverterFactory.create(sessionModule);
      // This reuses providesSessionFetcherProvider from the session block above, so it has to stay
      // below that assignment. Its argument list differs from the list repository at 402. It takes
      // the session detail and widget converters, and it does not take
      // providesAWidgetViewStateConverterProvider. Copying arguments from one call to the other
      // would wire the wrong converters.
      this.provideSessionDetailsRepositoryProvider = SessionModule_ProvideSessionDetailsRepositoryFactory.create(sessionModule, providesSessionFetcherProvider, providesSessionDetailViewStateConverterProvider, provideswidgetViewStateConverterProvider, providesResultTallyViewStateConverterProvider, providesBFViewStateConverterProvider, providesKCViewStateConverterProvider, providesLiveUpdateStateConverterProvider, providesScoreCardViewStateConverterProvider, providesPointsTableViewStateConverterProvider, providesElectionEPViewStateConverterProvider);
      this.newsDetailsViewModelProvider = NewsDetailsViewModel_Factory.create(provideSessionDetailsRepositoryProvider, atDatabaseProvider);
      // Fields with suffix 4 belong to ProgramListModule and fields with suffix 5 to
      // ProgramDetailsModule. The unsuffixed, 2 and 3 fields belong to the video, video list and
      // video detail modules.
      this.videoBackendProvider4 = ProgramListModule_VideoBackendFactory.create(programListModule, provideRetrofitBuilderProvider, NetworkModule_ProvideBaseUrlHelperFactory.create(), provideInterceptorProvider);
      this.providesVideoFetcherProvider4 = ProgramListModule_ProvidesVideoFetcherFactory.create(programListModule, videoBackendProvider4);
      this.providesVideoLandingViewStateConverterProvider4 = ProgramListModule_ProvidesVideoLandingViewStateConverterFactory.create(programListModule);
      // The program list repository takes only a fetcher and a converter, with no widget
      // converter.
      this.provideVideoRepositoryProvider4 = ProgramListModule_ProvideVideoRepositoryFactory.create(programListModule, providesVideoFetcherProvider4, providesVideoLandingViewStateConverterProvider4);
      this.programListViewModelProvider = ProgramListViewModel_Factory.create(provideVideoRepositoryProvider4, atDatabaseProvider);
      // This backend factory receives the builder and base URL helper only, with no interceptor
      // argument.
      this.videoBackendProvider5 = ProgramDetailsModule_VideoBackendFactory.create(programDetailsModule, provideRetrofitBuilderProvider, NetworkModule_ProvideBaseUrlHelperFactory.create());
      this.providesVideoFetcherProvider5 = ProgramDetailsModule_ProvidesVideoFetcherFactory.create(programDetailsModule, videoBackendProvider5);
      this.providesVideoLandingViewStateConverterProvider5 = ProgramDetailsModule_ProvidesVideoLandingViewStateConverterFactory.create(programDetailsModule);
    }
  }
}
