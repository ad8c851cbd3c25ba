package com.android.kotlinbase.di;

import com.android.kotlinbase.election.ResultTallyViewModel;
import com.android.kotlinbase.election.api.ResultTallyBackend;
import com.android.kotlinbase.election.api.converter.ResultTallyConverter;
import com.android.kotlinbase.election.api.converter.ResultTallyStatesConverter;
import com.android.kotlinbase.election.api.repostory.ResultTallyApiFetcherI;
import com.android.kotlinbase.election.api.repostory.ResultTallyRepository;
import com.android.kotlinbase.home.api.convertor.ElectionBFViewStateConverter;
import com.android.kotlinbase.home.api.convertor.ElectionEPLoksabhaViewStateConverter;
import com.android.kotlinbase.home.api.convertor.ElectionEPViewStateConverter;
import com.android.kotlinbase.home.api.convertor.ElectionKCViewStateConverter;
import com.android.kotlinbase.home.api.convertor.ElectionLokSabhaEPViewStateConverter;
import com.android.kotlinbase.home.api.convertor.ElectionRTViewStateConverter;
import com.android.kotlinbase.home.api.convertor.ElectionVidhaanEPViewStateConverter;
import com.android.kotlinbase.home.api.convertor.HomeLiveTVViewStateConverter;
import com.android.kotlinbase.home.api.convertor.HomeViewStateConverter;
import com.android.kotlinbase.home.api.convertor.InteractiveViewStateConverter;
import com.android.kotlinbase.home.api.convertor.InterstitialConfigApiConverter;
import com.android.kotlinbase.home.api.convertor.LiveUpdateStateConverter;
import com.android.kotlinbase.home.api.convertor.LocartionDataConverter;
import com.android.kotlinbase.home.api.convertor.PointsTableViewStateConverter;
import com.android.kotlinbase.home.api.convertor.RecommendedStoriesViewStateConverter;
import com.android.kotlinbase.home.api.convertor.ScoreCardViewStateConverter;
import com.android.kotlinbase.home.api.convertor.StateWiseViewStateConverter;
import com.android.kotlinbase.home.api.convertor.VideoDetailViewStateConverter;
import com.android.kotlinbase.home.api.convertor.VisualStoriesViewStateConverter;
import com.android.kotlinbase.home.api.repository.HomeApiFetcherI;
import com.android.kotlinbase.livetv.api.converter.LiveProgramsStateConverter;
import com.android.kotlinbase.livetv.api.converter.LiveTvViewStateConverter;
import com.android.kotlinbase.livetv.api.converter.RelatedVideosStateConvereter;
import com.android.kotlinbase.livetv.api.repository.LiveTvApiFetcherI;
import com.android.kotlinbase.livetv.api.repository.LiveTvRepository;
import com.android.kotlinbase.multinewslist.converter.MultiNewsListConverter;
import com.android.kotlinbase.multinewslist.repository.MultiNewsListApiFetcher;
import com.android.kotlinbase.multinewslist.repository.MultiNewsListRepository;
import com.android.kotlinbase.newspresso.api.NewspressoApiFetcher;
import com.android.kotlinbase.newspresso.api.NewspressoBackend;
import com.android.kotlinbase.newspresso.api.NewspressoConverter;
import com.android.kotlinbase.newspresso.repository.NewspressoRepository;
import com.android.kotlinbase.notificationhub.api.NotificationApiFetcherInterface;
import com.android.kotlinbase.notificationhub.api.NotificationRepository;
import com.android.kotlinbase.notificationhub.api.NotificationViewStateConverter;
import com.android.kotlinbase.photodetail.api.converter.PhotoDetailsViewStatesConverter;
import com.android.kotlinbase.photodetail.api.repository.PhotoDetailRepository;
import com.android.kotlinbase.photodetail.api.repository.PhotoDetailsApiFetcherI;
import com.android.kotlinbase.photolanding.api.converter.PhotoLandingViewStatesConverter;
import com.android.kotlinbase.photolanding.api.repository.PhotoApiFetcherI;
import com.android.kotlinbase.photolanding.api.repository.PhotoRepository;
import com.android.kotlinbase.photolisting.api.converter.PhotoListViewStatesConverter;
import com.android.kotlinbase.photolisting.api.repository.PhotoListApiFetcherI;
import com.android.kotlinbase.photolisting.api.repository.PhotoListRepository;
import com.android.kotlinbase.podcast.podcastcategories.api.convertor.PodcastCategoriesViewStateConverter;
import com.android.kotlinbase.podcast.podcastcategories.api.repository.PodcastCategoryAPIFetcherI;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.convertor.PodcastCategoryDetailViewStateConverter;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.repository.PodcastCategoryDetailApiFetcherI;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.repository.PodcastCategoryDetailRepository;
import com.android.kotlinbase.podcast.podcastdetail.api.convertor.PodcastDetailViewStateConverter;
import com.android.kotlinbase.podcast.podcastdetail.api.repository.PodcastDetailApiFetcherI;
import com.android.kotlinbase.podcast.podcastdetail.api.repository.PodcastDetailRepository;
import com.android.kotlinbase.podcast.podcasterpage.api.convertor.PodcasterViewStateConverter;
import com.android.kotlinbase.podcast.podcasterpage.api.repository.PodcasterApiFetcherI;
import com.android.kotlinbase.podcast.podcasterpage.api.repository.PodcasterRepository;
import com.android.kotlinbase.podcast.podcastlanding.api.convertor.PodcastLandingViewStateConverter;
import com.android.kotlinbase.podcast.podcastlanding.api.repository.PodcastLandingApiFetcherI;
import com.android.kotlinbase.podcast.podcastlanding.api.repository.PodcastLandingRepository;
import com.android.kotlinbase.programdetails.api.converter.ProgramDetailsConverter;
import com.android.kotlinbase.programdetails.api.repository.ProgDetailRepo;
import com.android.kotlinbase.programdetails.api.repository.ProgramDetailsFetcherI;
import com.android.kotlinbase.programlist.api.converter.VideoListingViewStateConverter;
import com.android.kotlinbase.programlist.api.repository.ProgramListFetcherI;
import com.android.kotlinbase.programlist.api.repository.ProgramRepository;
import com.android.kotlinbase.quiz.api.QuizBackend;
import com.android.kotlinbase.quiz.api.convertor.QuizDetailConverter;
import com.android.kotlinbase.quiz.api.convertor.QuizListConverter;
import com.android.kotlinbase.quiz.api.convertor.QuizResultConvertor;
import com.android.kotlinbase.quiz.api.repository.QuizApiFetcherI;
import com.android.kotlinbase.quiz.api.repository.QuizRepository;
import com.android.kotlinbase.quiz.leaderboard.QuizLeaderBoardViewModel;
import com.android.kotlinbase.quiz.quizdetail.QuizDetailViewModel;
import com.android.kotlinbase.quiz.quizlist.QuizListingViewModel;
import com.android.kotlinbase.scorecard.ScoreCardListViewModel;
import com.android.kotlinbase.scorecard.api.repository.ScorecardApiFetcherI;
import com.android.kotlinbase.scorecard.api.repository.ScorecardRepository;
import com.android.kotlinbase.scorecard.converter.ScorecardViewStatesConverter;
import com.android.kotlinbase.search.api.convertor.SearchViewStatesConverter;
import com.android.kotlinbase.search.api.convertor.TrendTopicsConverter;
import com.android.kotlinbase.search.api.repository.SearchListApiFetcherI;
import com.android.kotlinbase.search.api.repository.SearchListRepository;
import com.android.kotlinbase.sessionDetails.api.NewsDetailsRepository;
import com.android.kotlinbase.sessionDetails.api.converter.SessionDetailConverter;
import com.android.kotlinbase.sessionlanding.api.converter.SessionLandingConverter;
import com.android.kotlinbase.sessionlanding.api.repository.SessionApiFetcherI;
import com.android.kotlinbase.sessionlanding.api.repository.SessionRepository;
import com.android.kotlinbase.settings.customNotification.api.repository.CustomNotiApiFetcherI;
import com.android.kotlinbase.settings.customNotification.api.repository.CustomNotiListRepository;
import com.android.kotlinbase.settings.customNotification.convertor.CustomNotiViewStatesConverter;
import com.android.kotlinbase.shortVideo.api.ShorVideoBackend;
import com.android.kotlinbase.shortVideo.api.repository.ShortVideoRepository;
import com.android.kotlinbase.shortVideo.api.repository.VideoApiFetcherI;
import com.android.kotlinbase.video.api.convertor.VideoLandingViewStateConverter;
import com.android.kotlinbase.video.api.convertor.WidgetViewStateConverter;
import com.android.kotlinbase.video.api.repository.VideoRepository;
import com.android.kotlinbase.videolist.api.convertor.VideolistingSmallViewStateConverter;
import com.android.kotlinbase.videolist.api.convertor.VideolistingViewStateConverter;
import com.android.kotlinbase.visual_story.converter.VisualStoryLandingConverter;
import com.android.kotlinbase.visual_story.repository.VisualStoryApiFetcherI;
import com.android.kotlinbase.visual_story.repository.VisualStoryRepository;
import javax.inject.Provider;
import retrofit2.Retrofit;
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
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.home.api.ArticleBackend;
import com.android.kotlinbase.home.api.HomeBackend;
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
import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.adconfig.di.AdsModule_ProvideAdConfigFactory;
import com.android.kotlinbase.articlerevamp.converter.ArticleViewStateConverter;
import com.android.kotlinbase.articlerevamp.converter.ArticleViewStateDBConverter;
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
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;
import com.android.kotlinbase.downloadui.DownloadsViewModel;
import com.android.kotlinbase.downloadui.DownloadsViewModel_Factory;
import com.android.kotlinbase.home.HomeViewModel;
import com.android.kotlinbase.home.HomeViewModel_Factory;
import com.android.kotlinbase.home.api.repository.HomeRepository;
import com.android.kotlinbase.livetv.LiveTvViewModel;
import com.android.kotlinbase.livetv.LiveTvViewModel_Factory;
import com.android.kotlinbase.livetv.api.LiveTvBackend;
import com.android.kotlinbase.livetv.api.LiveTvbackendBase;
import com.android.kotlinbase.livetv.di.LiveTvModule_LiveTvBackend12Factory;
import com.android.kotlinbase.livetv.di.LiveTvModule_LiveTvBackendFactory;
import com.android.kotlinbase.livetv.di.LiveTvModule_ProvideLiveTvRepositoryFactory;
import com.android.kotlinbase.livetv.di.LiveTvModule_ProvideWidgetFactory;
import com.android.kotlinbase.livetv.di.LiveTvModule_ProvidesLiveRelatedVideosLsitFactory;
import com.android.kotlinbase.livetv.di.LiveTvModule_ProvidesLiveTvFetcherFactory;
import com.android.kotlinbase.livetv.di.LiveTvModule_ProvidesLiveTvProgramsViewStateFactory;
import com.android.kotlinbase.livetv.di.LiveTvModule_ProvidesLiveTvViewStateConverterFactory;
import com.android.kotlinbase.notificationhub.NotificationViewModel;
import com.android.kotlinbase.notificationhub.NotificationViewModel_Factory;
import com.android.kotlinbase.notificationhub.api.HubBackend;
import com.android.kotlinbase.notificationhub.di.NotificationModule_NotificationBackEndFactory;
import com.android.kotlinbase.notificationhub.di.NotificationModule_ProvideNotificationRepositoryFactory;
import com.android.kotlinbase.notificationhub.di.NotificationModule_ProvidesNotificationFetcherFactory;
import com.android.kotlinbase.notificationhub.di.NotificationModule_ProvidesNotificationViewStateConverterFactory;
import com.android.kotlinbase.photodetail.PhotoDetailsViewModel;
import com.android.kotlinbase.photodetail.PhotoDetailsViewModel_Factory;
import com.android.kotlinbase.photodetail.api.PhotoDetailBackend;
import com.android.kotlinbase.photodetail.di.PhotoDetailsModule_PhotoDetailBackendFactory;
import com.android.kotlinbase.photodetail.di.PhotoDetailsModule_ProvidePhotoDetailRepositoryFactory;
import com.android.kotlinbase.photodetail.di.PhotoDetailsModule_ProvidesPhotoDetailsFetcherFactory;
import com.android.kotlinbase.photodetail.di.PhotoDetailsModule_ProvidesPhotoDetailsVSConverterFactory;
import com.android.kotlinbase.photolanding.PhotoLandingViewModel;
import com.android.kotlinbase.photolanding.PhotoLandingViewModel_Factory;
import com.android.kotlinbase.photolanding.api.PhotoBackend;
import com.android.kotlinbase.photolanding.di.PhotoLandingModule_PhotoLandingBackendFactory;
import com.android.kotlinbase.photolanding.di.PhotoLandingModule_ProvidePhotoRepositoryFactory;
import com.android.kotlinbase.photolanding.di.PhotoLandingModule_ProvidesPhotoFetcherFactory;
import com.android.kotlinbase.photolanding.di.PhotoLandingModule_ProvidesPhotoLandingVSConverterFactory;
import com.android.kotlinbase.photolistdetails.PhotoDetailListViewModel;
import com.android.kotlinbase.photolistdetails.PhotoDetailListViewModel_Factory;
import com.android.kotlinbase.photolisting.PhotoListingViewModel;
import com.android.kotlinbase.photolisting.PhotoListingViewModel_Factory;
import com.android.kotlinbase.photolisting.api.PhotoListBackend;
import com.android.kotlinbase.photolisting.di.PhotoListingModule_PhotoListBackendFactory;
import com.android.kotlinbase.photolisting.di.PhotoListingModule_ProvidePhotoListRepositoryFactory;
import com.android.kotlinbase.photolisting.di.PhotoListingModule_ProvidesPhotoListFetcherFactory;
import com.android.kotlinbase.photolisting.di.PhotoListingModule_ProvidesPhotoListVSConverterFactory;
import com.android.kotlinbase.podcast.podcastcategories.PodcastCategoriesViewModel;
import com.android.kotlinbase.podcast.podcastcategories.PodcastCategoriesViewModel_Factory;
import com.android.kotlinbase.podcast.podcastcategories.api.PodcastCategoriesBackend;
import com.android.kotlinbase.podcast.podcastcategories.api.repository.PodcastCategoryRepository;
import com.android.kotlinbase.podcast.podcastcategories.di.PodcastCategoriesModule_PodcastCategoriesBackendFactory;
import com.android.kotlinbase.podcast.podcastcategories.di.PodcastCategoriesModule_PodcastCategoryRepositoryFactory;
import com.android.kotlinbase.podcast.podcastcategories.di.PodcastCategoriesModule_ProvidesPodcastCategoriesAPIFetcherFactory;
import com.android.kotlinbase.podcast.podcastcategories.di.PodcastCategoriesModule_ProvidesPodcastCategoriesViewStateConverterFactory;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.PodcastCategoryDetailViewModel;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.PodcastCategoryDetailViewModel_Factory;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.PodcastCategoryDetailBackend;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.di.PodcastCategoryDetailModule_PodcastCategoryDetailBackendFactory;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.di.PodcastCategoryDetailModule_ProvidePodcastCategoryDetailRepositoryFactory;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.di.PodcastCategoryDetailModule_ProvidesPodcastCategoryDetailAPIFetcherFactory;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.di.PodcastCategoryDetailModule_ProvidesPodcastCategoryDetailViewStateConverterFactory;
import com.android.kotlinbase.podcast.podcastdetail.PodcastDetailViewModel;
import com.android.kotlinbase.podcast.podcastdetail.PodcastDetailViewModel_Factory;
import com.android.kotlinbase.podcast.podcastdetail.api.PodcastBackend;
import com.android.kotlinbase.podcast.podcastdetail.di.PodcastDetailModule_PodcastBackendFactory;
import com.android.kotlinbase.podcast.podcastdetail.di.PodcastDetailModule_ProvidePodcastDetailAPIFetcherFactory;
import com.android.kotlinbase.podcast.podcastdetail.di.PodcastDetailModule_ProvidePodcastRepositoryFactory;
import com.android.kotlinbase.podcast.podcastdetail.di.PodcastDetailModule_ProvidesPodcastDetailViewStateConverterFactory;
import com.android.kotlinbase.podcast.podcasterpage.PodcasterViewModel;
import com.android.kotlinbase.podcast.podcasterpage.PodcasterViewModel_Factory;
import com.android.kotlinbase.podcast.podcasterpage.api.PodcasterBackend;
import com.android.kotlinbase.podcast.podcasterpage.di.PodcasterModule_PodcasterBackendFactory;
import com.android.kotlinbase.podcast.podcasterpage.di.PodcasterModule_ProvidePodcastRepositoryFactory;
import com.android.kotlinbase.podcast.podcasterpage.di.PodcasterModule_ProvidesPodcasterAPIFetcherFactory;
import com.android.kotlinbase.podcast.podcasterpage.di.PodcasterModule_ProvidesPodcasterViewStateConverterFactory;
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingViewModel;
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingViewModel_Factory;
import com.android.kotlinbase.podcast.podcastlanding.api.PodcastLandingBackend;
import com.android.kotlinbase.podcast.podcastlanding.di.PodcastLandingModule_PodcastBackendFactory;
import com.android.kotlinbase.podcast.podcastlanding.di.PodcastLandingModule_ProvidePodcastLandingAPIFetcherFactory;
import com.android.kotlinbase.podcast.podcastlanding.di.PodcastLandingModule_ProvidePodcastLandingRepositoryFactory;
import com.android.kotlinbase.podcast.podcastlanding.di.PodcastLandingModule_ProvidesPodcastLandingViewStateConverterFactory;
import com.android.kotlinbase.programdetails.di.ProgramDetailsModule_ProvidesVideoFetcherFactory;
import com.android.kotlinbase.programdetails.di.ProgramDetailsModule_ProvidesVideoLandingViewStateConverterFactory;
import com.android.kotlinbase.programdetails.di.ProgramDetailsModule_VideoBackendFactory;
import com.android.kotlinbase.programlist.ProgramListViewModel;
import com.android.kotlinbase.programlist.ProgramListViewModel_Factory;
import com.android.kotlinbase.programlist.di.ProgramListModule_ProvideVideoRepositoryFactory;
import com.android.kotlinbase.programlist.di.ProgramListModule_ProvidesVideoFetcherFactory;
import com.android.kotlinbase.programlist.di.ProgramListModule_ProvidesVideoLandingViewStateConverterFactory;
import com.android.kotlinbase.programlist.di.ProgramListModule_VideoBackendFactory;
import com.android.kotlinbase.sessionDetails.NewsDetailsViewModel;
import com.android.kotlinbase.sessionDetails.NewsDetailsViewModel_Factory;
import com.android.kotlinbase.sessionlanding.NewsListViewModel;
import com.android.kotlinbase.sessionlanding.NewsListViewModel_Factory;
import com.android.kotlinbase.sessionlanding.api.SessionBackend;
import com.android.kotlinbase.sessionlanding.di.SessionModule_HomeSessionFactory;
import com.android.kotlinbase.sessionlanding.di.SessionModule_ProvideSessionDetailsRepositoryFactory;
import com.android.kotlinbase.sessionlanding.di.SessionModule_ProvideSessionRepositoryFactory;
import com.android.kotlinbase.sessionlanding.di.SessionModule_ProvidesSessionDetailViewStateConverterFactory;
import com.android.kotlinbase.sessionlanding.di.SessionModule_ProvidesSessionFetcherFactory;
import com.android.kotlinbase.sessionlanding.di.SessionModule_ProvidesSessionViewStateConverterFactory;
import com.android.kotlinbase.sessionlanding.di.SessionModule_ProvideswidgetViewStateConverterFactory;
import com.android.kotlinbase.video.VideoLandingViewModel_Factory;
import com.android.kotlinbase.video.di.VideoModule_ProvideVideoRepositoryFactory;
import com.android.kotlinbase.video.di.VideoModule_ProvideWidgetConverterFactory;
import com.android.kotlinbase.video.di.VideoModule_ProvidesVideoFetcherFactory;
import com.android.kotlinbase.video.di.VideoModule_ProvidesVideoLandingViewStateConverterFactory;
import com.android.kotlinbase.video.di.VideoModule_VideoBackendFactory;
import com.android.kotlinbase.videodetail.VideoDetailViewModel_Factory;
import com.android.kotlinbase.videodetail.di.VideoDetailModule_ProvideVideoRepositoryFactory;
import com.android.kotlinbase.videodetail.di.VideoDetailModule_ProvideWidgetFactory;
import com.android.kotlinbase.videodetail.di.VideoDetailModule_ProvidesVideoFetcherFactory;
import com.android.kotlinbase.videodetail.di.VideoDetailModule_ProvidesVideoLandingViewStateConverterFactory;
import com.android.kotlinbase.videodetail.di.VideoDetailModule_VideoBackendFactory;
import com.android.kotlinbase.videolist.VideoListingViewModel_Factory;
import com.android.kotlinbase.videolist.di.VideoListModule_ProvideVideoRepositoryFactory;
import com.android.kotlinbase.videolist.di.VideoListModule_ProvidesRelatedVideoListingViewStateConverterFactory;
import com.android.kotlinbase.videolist.di.VideoListModule_ProvidesVideoFetcherFactory;
import com.android.kotlinbase.videolist.di.VideoListModule_ProvidesVideoLandingViewStateConverterFactory;
import com.android.kotlinbase.videolist.di.VideoListModule_VideoBackendFactory;
import androidx.lifecycle.ViewModel;
import com.android.kotlinbase.articlerevamp.viewmodel.ArticleRevampViewModel;
import com.android.kotlinbase.articlerevamp.viewmodel.ArticleRevampViewModel_Factory;
import com.android.kotlinbase.di.vm.BaseAppViewModelFactory_Factory;
import com.android.kotlinbase.election.ResultTallyViewModel_Factory;
import com.android.kotlinbase.election.api.converter.BigFightConverter;
import com.android.kotlinbase.election.api.converter.KeyCandidateConverter;
import com.android.kotlinbase.election.di.ResultTallymodule_ProvideBigFightConverterFactory;
import com.android.kotlinbase.election.di.ResultTallymodule_ProvideKeyCandidateConverterFactory;
import com.android.kotlinbase.election.di.ResultTallymodule_ProvideResultTallyConverterFactory;
import com.android.kotlinbase.election.di.ResultTallymodule_ProvideResultTallyFetcherFactory;
import com.android.kotlinbase.election.di.ResultTallymodule_ProvideResultTallyRepositoryFactory;
import com.android.kotlinbase.election.di.ResultTallymodule_ProvideResultTallyStatesConverterFactory;
import com.android.kotlinbase.election.di.ResultTallymodule_ResultTallyBackendFactory;
import com.android.kotlinbase.election.viewmodel.AssemblyLiveResultViewModel;
import com.android.kotlinbase.election.viewmodel.AssemblyLiveResultViewModel_Factory;
import com.android.kotlinbase.liveBlog.LiveBlogViewModel;
import com.android.kotlinbase.liveBlog.LiveBlogViewModel_Factory;
import com.android.kotlinbase.liveBlog.api.LiveBlogBackend;
import com.android.kotlinbase.liveBlog.api.converter.LiveBlogStateConverter;
import com.android.kotlinbase.liveBlog.api.repository.LiveBlogApiFetcherI;
import com.android.kotlinbase.liveBlog.api.repository.LiveBlogRepository;
import com.android.kotlinbase.liveBlog.di.LiveBlogModule_LiveBlogBackendFactory;
import com.android.kotlinbase.liveBlog.di.LiveBlogModule_ProvideLiveBlogFetcherImplFactory;
import com.android.kotlinbase.liveBlog.di.LiveBlogModule_ProvideLiveBlogRepositoryFactory;
import com.android.kotlinbase.liveBlog.di.LiveBlogModule_ProvideLiveBlogViewStateConverterFactory;
import com.android.kotlinbase.multinewslist.MultiNewsListBackend;
import com.android.kotlinbase.multinewslist.MultiNewsListViewModel;
import com.android.kotlinbase.multinewslist.MultiNewsListViewModel_Factory;
import com.android.kotlinbase.multinewslist.di.MultiNewsListModule_HomeSessionFactory;
import com.android.kotlinbase.multinewslist.di.MultiNewsListModule_ProvideMultiNewsListFetcherFactory;
import com.android.kotlinbase.multinewslist.di.MultiNewsListModule_ProvideMultiNewsListLandingConverterFactory;
import com.android.kotlinbase.multinewslist.di.MultiNewsListModule_ProvideMultiNewsListRepoFactory;
import com.android.kotlinbase.newspresso.di.NewspressoModule_ProvideNewspressoBackendFactory;
import com.android.kotlinbase.newspresso.di.NewspressoModule_ProvideNewspressoRepositoryFactory;
import com.android.kotlinbase.newspresso.di.NewspressoModule_ProvidesNewspressoFetcherFactory;
import com.android.kotlinbase.newspresso.di.NewspressoModule_ProvidesNewspressoVSConverterFactory;
import com.android.kotlinbase.newspresso.viewmodel.NewspressoViewModel;
import com.android.kotlinbase.newspresso.viewmodel.NewspressoViewModel_Factory;
import com.android.kotlinbase.notificationhub.mynotifications.MyNotificationViewModel;
import com.android.kotlinbase.notificationhub.mynotifications.MyNotificationViewModel_Factory;
import com.android.kotlinbase.notificationhub.notificationmain.NotificationHubMainViewModel;
import com.android.kotlinbase.notificationhub.notificationmain.NotificationHubMainViewModel_Factory;
import com.android.kotlinbase.programdetails.ProgramDetailsViewModel;
import com.android.kotlinbase.programdetails.ProgramDetailsViewModel_Factory;
import com.android.kotlinbase.programdetails.di.ProgramDetailsModule_ProvideVideoRepositoryFactory;
import com.android.kotlinbase.programdetails.di.ProgramDetailsModule_ProvidesVideolistViewStateConverterFactory;
import com.android.kotlinbase.quiz.api.convertor.LeaderBoardConverter;
import com.android.kotlinbase.quiz.api.di.QuizModule_ProvideLeaderBoardConverterFactory;
import com.android.kotlinbase.quiz.api.di.QuizModule_ProvideQuizRepositoryFactory;
import com.android.kotlinbase.quiz.api.di.QuizModule_ProvidesApiFetcherFactory;
import com.android.kotlinbase.quiz.api.di.QuizModule_ProvidesQuizDetailConverterFactory;
import com.android.kotlinbase.quiz.api.di.QuizModule_ProvidesQuizListConverterFactory;
import com.android.kotlinbase.quiz.api.di.QuizModule_ProvidesQuizResultRespConverterFactory;
import com.android.kotlinbase.quiz.api.di.QuizModule_QuizListBackendFactory;
import com.android.kotlinbase.quiz.leaderboard.QuizLeaderBoardViewModel_Factory;
import com.android.kotlinbase.quiz.playedquiz.PlayedQuizDetailViewModel;
import com.android.kotlinbase.quiz.playedquiz.PlayedQuizDetailViewModel_Factory;
import com.android.kotlinbase.quiz.quizdetail.QuizDetailViewModel_Factory;
import com.android.kotlinbase.quiz.quizlist.QuizListingViewModel_Factory;
import com.android.kotlinbase.scorecard.ScoreCardListViewModel_Factory;
import com.android.kotlinbase.scorecard.di.ScorecardListModule_ProvideScorecardListFetcherFactory;
import com.android.kotlinbase.scorecard.di.ScorecardListModule_ProvideScorecardListRepositoryFactory;
import com.android.kotlinbase.scorecard.di.ScorecardListModule_ProvideScorecardListVSConverterFactory;
import com.android.kotlinbase.scorecard.di.ScorecardListModule_ScorecardListBackendFactory;
import com.android.kotlinbase.search.SearchLandingViewModel_Factory;
import com.android.kotlinbase.search.api.di.SearchModule_ProvideSearchRepositoryFactory;
import com.android.kotlinbase.search.api.di.SearchModule_ProvidesSearchConverterFactory;
import com.android.kotlinbase.search.api.di.SearchModule_ProvidesSearchFetcherFactory;
import com.android.kotlinbase.search.api.di.SearchModule_ProvidesTrendConverterFactory;
import com.android.kotlinbase.search.api.di.SearchModule_SearchListBackendFactory;
import com.android.kotlinbase.settings.customNotification.CustomNotificationViewModel;
import com.android.kotlinbase.settings.customNotification.CustomNotificationViewModel_Factory;
import com.android.kotlinbase.settings.customNotification.api.CustomNotiBackend;
import com.android.kotlinbase.settings.customNotification.api.di.CustomNotiModule_CustomListBackendFactory;
import com.android.kotlinbase.settings.customNotification.api.di.CustomNotiModule_ProvideSearchRepositoryFactory;
import com.android.kotlinbase.settings.customNotification.api.di.CustomNotiModule_ProvidesSearchFetcherFactory;
import com.android.kotlinbase.settings.customNotification.api.di.CustomNotiModule_ProvidesTrendConverterFactory;
import com.android.kotlinbase.shortVideo.di.ShortVideoModule_ProvideShortVideoBackendFactory;
import com.android.kotlinbase.shortVideo.di.ShortVideoModule_ProvideShortVideoRepositoryFactory;
import com.android.kotlinbase.shortVideo.di.ShortVideoModule_ProvidesShortVideoDetailViewStateConverterFactory;
import com.android.kotlinbase.shortVideo.di.ShortVideoModule_ProvidesShortVideoFetcherFactory;
import com.android.kotlinbase.shortVideo.di.ShortVideoModule_ProvidesShortVideoViewStateConverterFactory;
import com.android.kotlinbase.shortVideo.ui.viewModel.ShortVideoViewModel_Factory;
import com.android.kotlinbase.visual_story.VisualStoryBackend;
import com.android.kotlinbase.visual_story.VisualStoryViewModel_Factory;
import com.android.kotlinbase.visual_story.di.VisualStoryModule_HomeSessionFactory;
import com.android.kotlinbase.visual_story.di.VisualStoryModule_ProvideVisualStoryFetcherFactory;
import com.android.kotlinbase.visual_story.di.VisualStoryModule_ProvideVisualStoryLandingConverterFactory;
import com.android.kotlinbase.visual_story.di.VisualStoryModule_ProvideVisualStoryRepoFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import java.util.Map;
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
import com.android.kotlinbase.home.homebase.HomeBaseFragment;
import com.android.kotlinbase.liveBlog.LiveBlogFragment;
import com.android.kotlinbase.liveBlog.adapter.LiveBlogAdapter;
import com.android.kotlinbase.liveBlog.di.LiveBlogModule_ProvideLiveBlogDetailsAdapterFactory;
import com.android.kotlinbase.livetally.loksabha.ResultTallyLokFragment;
import com.android.kotlinbase.livetally.rajyasabha.ResultTallyStatesFragment;
import com.android.kotlinbase.livetv.LiveTvFragment;
import com.android.kotlinbase.multinewslist.MultiNewsListFragment;
import com.android.kotlinbase.newspresso.NewspressoFragment;
import com.android.kotlinbase.notificationhub.NotificationHubFragment;
import com.android.kotlinbase.notificationhub.allNotification.HubNotificationFragment;
import com.android.kotlinbase.notificationhub.mynotifications.MyNotificationFragment;
import com.android.kotlinbase.notificationhub.notificationmain.NotificationHubMainFragment;
import com.android.kotlinbase.onboarding.OnboardingActivity;
import com.android.kotlinbase.photodetail.PhotoDetailsActivity;
import com.android.kotlinbase.photodetail.data.NextPhotoListInfoFragment;
import com.android.kotlinbase.photolanding.PhotoLandingFragment;
import com.android.kotlinbase.photolistdetails.PhotoDetailsListActivity;
import com.android.kotlinbase.photolisting.PhotoListingActivity;
import com.android.kotlinbase.podcast.podcastcategories.PodcastCategoriesFragment;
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
import androidx.lifecycle.ViewModelProvider;
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment_MembersInjector;
import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.bookmark.BookMarkActivity_MembersInjector;
import com.android.kotlinbase.bookmark.di.BookMarkModule_ProvidePhotoAdapterFactory;
import com.android.kotlinbase.bookmark.di.BookMarkModule_ProvideStoryAdapterFactory;
import com.android.kotlinbase.bookmark.di.BookMarkModule_ProvideVideoAdapterFactory;
import com.android.kotlinbase.election.ui.AssemblyLiveResultWidgetFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import com.android.kotlinbase.downloadui.DownloadActivity_MembersInjector;
import com.android.kotlinbase.downloadui.di.DownloadModule_ProvidePhotoAdapterFactory;
import com.android.kotlinbase.downloadui.di.DownloadModule_ProvideStoryAdapterFactory;
import com.android.kotlinbase.downloadui.di.DownloadModule_ProvideVideoAdapterFactory;
import com.android.kotlinbase.navigation.di.NavigationModule_ProvideNavigationControllerFactory;
import com.android.kotlinbase.newspresso.NewspressoFragment_MembersInjector;
import com.android.kotlinbase.newspresso.di.NewspressoModule_ProvideNewspressoAdapterFactory;
import com.android.kotlinbase.quiz.api.di.QuizModule_ProvideLeaderAdapterFactory;
import com.android.kotlinbase.quiz.leaderboard.QuizLeaderBoardFragment_MembersInjector;
import com.android.kotlinbase.videolist.VideoListingFragment_MembersInjector;
import com.android.kotlinbase.videolist.di.VideoListModule_ProvideVideListingAdapterFactory;
import com.android.kotlinbase.visual_story.VisualStoryFragment_MembersInjector;
import com.android.kotlinbase.visual_story.di.VisualStoryModule_ProvideAdapterFactory;
import com.android.kotlinbase.election.KeyCandidatesFragment_MembersInjector;
import com.android.kotlinbase.liveBlog.LiveBlogFragment_MembersInjector;
import com.android.kotlinbase.livetv.LiveTvFragment_MembersInjector;
import com.android.kotlinbase.livetv.di.LiveTvModule_ProvideLiveTvAdapterFactory;
import com.android.kotlinbase.podcast.podcastsettings.PodcastHistoryFragment_MembersInjector;
import com.android.kotlinbase.podcast.podcastsettings.PodcastSubscriptionsFragment_MembersInjector;
import com.android.kotlinbase.programlist.ProgramListFragment_MembersInjector;
import com.android.kotlinbase.programlist.di.ProgramListModule_ProvideVideListingAdapterFactory;
import com.android.kotlinbase.sessionDetails.SessionDetailFragment_MembersInjector;
import com.android.kotlinbase.sessionlanding.NewsListFragment_MembersInjector;
import com.android.kotlinbase.sessionlanding.di.SessionModule_ProvideSessionAdapterFactory;
import com.android.kotlinbase.sessionlanding.di.SessionModule_ProvideSessionDetailAdapterFactory;
import com.android.kotlinbase.shortVideo.di.ShortVideoModule_ProvideShortVideoFragmentAdapterFactory;
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoFragment_MembersInjector;
import com.android.kotlinbase.base.BaseActivity_MembersInjector;
import com.android.kotlinbase.home.HomeFragment_MembersInjector;
import com.android.kotlinbase.home.di.HomeModule_ProvideHomeAdapterFactory;
import com.android.kotlinbase.notificationhub.NotificationHubFragment_MembersInjector;
import com.android.kotlinbase.notificationhub.di.NotificationModule_ProvideVideoDatailAdapterFactory;
import com.android.kotlinbase.photolanding.PhotoLandingFragment_MembersInjector;
import com.android.kotlinbase.photolanding.di.PhotoLandingModule_ProvidePhotoLandingAdapterFactory;
import com.android.kotlinbase.podcast.podcastcategories.PodcastCategoriesFragment_MembersInjector;
import com.android.kotlinbase.podcast.podcastcategories.di.PodcastCategoriesModule_ProvidePodcastCategoriesMainAdapterFactory;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.PodcastCategoryDetailFragment_MembersInjector;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.di.PodcastCategoryDetailModule_ProvidePodcastCategoryDetailAdapterFactory;
import com.android.kotlinbase.podcast.podcastdetail.PodcastDetailFragment_MembersInjector;
import com.android.kotlinbase.podcast.podcastdetail.di.PodcastDetailModule_ProvidePodcastDetailAdapterFactory;
import com.android.kotlinbase.podcast.podcasterpage.PodcasterFragment_MembersInjector;
import com.android.kotlinbase.podcast.podcasterpage.di.PodcasterModule_ProvideVideoLandingAdapterFactory;
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment_MembersInjector;
import com.android.kotlinbase.podcast.podcastlanding.di.PodcastLandingModule_ProvidePodcastLandingAdapterFactory;
import com.android.kotlinbase.video.VideoLandingFragment_MembersInjector;
import com.android.kotlinbase.video.di.VideoModule_ProvideVideoLandingAdapterFactory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import com.android.kotlinbase.home.HomeActivity_MembersInjector;
import com.android.kotlinbase.photodetail.PhotoDetailsActivity_MembersInjector;
import com.android.kotlinbase.photolistdetails.PhotoDetailsListActivity_MembersInjector;
import com.android.kotlinbase.photolisting.PhotoListingActivity_MembersInjector;
import com.android.kotlinbase.photolisting.di.PhotoListingModule_ProvidePhotoListAdapterFactory;
import com.android.kotlinbase.programdetails.ProgramDetailsActivity_MembersInjector;
import com.android.kotlinbase.programdetails.di.ProgramDetailsModule_ProvideVideListingAdapterFactory;
import com.android.kotlinbase.shortVideo.di.ShortVideoModule_ProvideShortVideoAdapterFactory;
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoActivity_MembersInjector;
import com.android.kotlinbase.videodetail.VideoDetailFragment_MembersInjector;
import com.android.kotlinbase.videodetail.di.VideoDetailModule_ProvideVideoDatailAdapterFactory;
import dagger.internal.Preconditions;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Holds the builder and the nested component implementation. The class is final and has no state
 * of its own, so all bindings are reached through AppComponentImpl.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AppComponent.Builder {
    private AajTakApplication application;

    @Override
    public Builder application(AajTakApplication app) {
      this.application = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, AajTakApplication.class);
      return new AppComponentImpl(new HomeModule(),
          new AnalyticsModule(),
          new VideoModule(),
          new VideoListModule(),
          new LiveTvModule(),
          new NavigationModule(),
          new VideoDetailModule(),
          new PhotoLandingModule(),
          new PhotoListingModule(),
          new PhotoDetailsModule(),
          new AdsModule(),
          new PodcastDetailModule(),
          new PodcasterModule(),
          new PodcastCategoryDetailModule(),
          new PodcastCategoriesModule(),
          new PodcastLandingModule(),
          new NotificationModule(),
          new BookMarkModule(),
          new SessionModule(),
          new ProgramListModule(),
          new ProgramDetailsModule(),
          new LiveBlogModule(),
          new DownloadModule(),
          new ResultTallymodule(),
          new SearchModule(),
          new NewspressoModule(),
          new VisualStoryModule(),
          new MultiNewsListModule(),
          new CustomNotiModule(),
          new QuizModule(),
          new ArticleRevampModule(),
          new ScorecardListModule(),
          application);
    }
  }


    /**
     * Static, so it needs no enclosing DaggerAppComponent instance; private, so only code inside
     * DaggerAppComponent can name or build it. Fields are listed alphabetically by field name, not
     * grouped by feature, so related bindings end up far apart.
     */
    private static final class AppComponentImpl implements AppComponent {

        /**
         * None of these fields is final or initialized at its declaration. Each stays null until
         * it is assigned, and calling get() on a null field throws NullPointerException. Any field
         * a binding depends on must therefore be assigned before that binding's get() runs.
         */
        private Provider<LiveTvRepository> provideLiveTvRepositoryProvider;

        private Provider<MultiNewsListApiFetcher> provideMultiNewsListFetcherProvider;

        private Provider<MultiNewsListConverter> provideMultiNewsListLandingConverterProvider;

        private Provider<MultiNewsListRepository> provideMultiNewsListRepoProvider;

        private Provider<NewspressoBackend> provideNewspressoBackendProvider;

        private Provider<NewspressoRepository> provideNewspressoRepositoryProvider;

        private Provider<NotificationRepository> provideNotificationRepositoryProvider;

        private Provider<PhotoDetailRepository> providePhotoDetailRepositoryProvider;

        private Provider<PhotoListRepository> providePhotoListRepositoryProvider;

        private Provider<PhotoRepository> providePhotoRepositoryProvider;

        private Provider<PodcastCategoryDetailRepository> providePodcastCategoryDetailRepositoryProvider;

        private Provider<PodcastDetailApiFetcherI> providePodcastDetailAPIFetcherProvider;

        private Provider<PodcastLandingApiFetcherI> providePodcastLandingAPIFetcherProvider;

        private Provider<PodcastLandingRepository> providePodcastLandingRepositoryProvider;

        private Provider<PodcastDetailRepository> providePodcastRepositoryProvider;

        /**
         * The suffix 2 only keeps this name distinct from providePodcastRepositoryProvider. This
         * field holds PodcasterRepository, while the unsuffixed one holds PodcastDetailRepository.
         */
        private Provider<PodcasterRepository> providePodcastRepositoryProvider2;

        private Provider<QuizRepository> provideQuizRepositoryProvider;

        private Provider<ResultTallyConverter> provideResultTallyConverterProvider;

        private Provider<ResultTallyApiFetcherI> provideResultTallyFetcherProvider;

        private Provider<ResultTallyRepository> provideResultTallyRepositoryProvider;

        private Provider<ResultTallyStatesConverter> provideResultTallyStatesConverterProvider;

        /**
         * Retrofit.Builder is mutable. If get() returns a shared instance, settings one caller
         * applies to it stay in place for the next caller.
         */
        private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

        private Provider<ScorecardApiFetcherI> provideScorecardListFetcherProvider;

        private Provider<ScorecardRepository> provideScorecardListRepositoryProvider;

        private Provider<ScorecardViewStatesConverter> provideScorecardListVSConverterProvider;

        private Provider<SearchListRepository> provideSearchRepositoryProvider;

        /**
         * Despite the name, this holds CustomNotiListRepository, not SearchListRepository. Go by
         * the type when wiring or renaming.
         */
        private Provider<CustomNotiListRepository> provideSearchRepositoryProvider2;

        private Provider<NewsDetailsRepository> provideSessionDetailsRepositoryProvider;

        private Provider<SessionRepository> provideSessionRepositoryProvider;

        private Provider<ShorVideoBackend> provideShortVideoBackendProvider;

        private Provider<ShortVideoRepository> provideShortVideoRepositoryProvider;

        /**
         * The unqualified VideoRepository is the imported
         * com.android.kotlinbase.video.api.repository type. The same simple name from other
         * packages is spelled out in full on the next fields, so changing the import silently
         * changes which type this field holds.
         */
        private Provider<VideoRepository> provideVideoRepositoryProvider;

        private Provider<com.android.kotlinbase.videolist.api.repository.VideoRepository> provideVideoRepositoryProvider2;

        private Provider<com.android.kotlinbase.videodetail.api.repository.VideoRepository> provideVideoRepositoryProvider3;

        /**
         * Suffixes 4 and 5 on provideVideoRepositoryProvider hold ProgramRepository and
         * ProgDetailRepo, not any VideoRepository.
         */
        private Provider<ProgramRepository> provideVideoRepositoryProvider4;

        private Provider<ProgDetailRepo> provideVideoRepositoryProvider5;

        private Provider<VisualStoryApiFetcherI> provideVisualStoryFetcherProvider;

        private Provider<VisualStoryLandingConverter> provideVisualStoryLandingConverterProvider;

        private Provider<VisualStoryRepository> provideVisualStoryRepoProvider;

        /**
         * The unqualified WidgetViewStateConverter is the imported video.api.convertor type. The
         * articlerevamp, livetv, videodetail, home and sessionDetails types of the same simple
         * name are each written fully qualified where used.
         */
        private Provider<WidgetViewStateConverter> provideWidgetConverterProvider;

        private Provider<com.android.kotlinbase.articlerevamp.converter.WidgetViewStateConverter> provideWidgetConverterProvider2;

        /**
         * The name lacks the Converter ending used on its neighbours, but the type is the livetv
         * WidgetViewStateConverter, and the field below holds the videodetail one.
         */
        private Provider<com.android.kotlinbase.livetv.api.converter.WidgetViewStateConverter> provideWidgetProvider;

        private Provider<com.android.kotlinbase.videodetail.api.converter.WidgetViewStateConverter> provideWidgetProvider2;

        private Provider<com.android.kotlinbase.home.api.convertor.WidgetViewStateConverter> providesAWidgetViewStateConverterProvider;

        private Provider<InterstitialConfigApiConverter> providesAdsConfigConverterProvider;

        private Provider<QuizApiFetcherI> providesApiFetcherProvider;

        private Provider<ElectionBFViewStateConverter> providesBFViewStateConverterProvider;

        private Provider<ElectionEPLoksabhaViewStateConverter> providesElectionEPLoksabhaViewStateConverterProvider;

        private Provider<ElectionEPViewStateConverter> providesElectionEPViewStateConverterProvider;

        private Provider<ElectionLokSabhaEPViewStateConverter> providesElectionLokSabhaEPViewStateConverterProvider;

        private Provider<ElectionVidhaanEPViewStateConverter> providesElectionVidhaanEPViewStateConverterProvider;

        private Provider<HomeApiFetcherI> providesHomeFetcherProvider;

        private Provider<HomeLiveTVViewStateConverter> providesHomeLiveTVViewStateConverterProvider;

        private Provider<HomeViewStateConverter> providesHomeViewStateConverterProvider;

        private Provider<InteractiveViewStateConverter> providesInteractiveConverterProvider;

        private Provider<ElectionKCViewStateConverter> providesKCViewStateConverterProvider;

        private Provider<RelatedVideosStateConvereter> providesLiveRelatedVideosLsitProvider;

        private Provider<LiveTvApiFetcherI> providesLiveTvFetcherProvider;

        private Provider<LiveProgramsStateConverter> providesLiveTvProgramsViewStateProvider;

        private Provider<LiveTvViewStateConverter> providesLiveTvViewStateConverterProvider;

        private Provider<LiveUpdateStateConverter> providesLiveUpdateStateConverterProvider;

        private Provider<LocartionDataConverter> providesLocatoinsConverterProvider;

        private Provider<NewspressoApiFetcher> providesNewspressoFetcherProvider;

        private Provider<NewspressoConverter> providesNewspressoVSConverterProvider;

        private Provider<NotificationApiFetcherInterface> providesNotificationFetcherProvider;

        private Provider<NotificationViewStateConverter> providesNotificationViewStateConverterProvider;

        private Provider<PhotoDetailsApiFetcherI> providesPhotoDetailsFetcherProvider;

        private Provider<PhotoDetailsViewStatesConverter> providesPhotoDetailsVSConverterProvider;

        private Provider<PhotoApiFetcherI> providesPhotoFetcherProvider;

        private Provider<PhotoLandingViewStatesConverter> providesPhotoLandingVSConverterProvider;

        private Provider<PhotoListApiFetcherI> providesPhotoListFetcherProvider;

        private Provider<PhotoListViewStatesConverter> providesPhotoListVSConverterProvider;

        private Provider<PodcastCategoryAPIFetcherI> providesPodcastCategoriesAPIFetcherProvider;

        private Provider<PodcastCategoriesViewStateConverter> providesPodcastCategoriesViewStateConverterProvider;

        private Provider<PodcastCategoryDetailApiFetcherI> providesPodcastCategoryDetailAPIFetcherProvider;

        private Provider<PodcastCategoryDetailViewStateConverter> providesPodcastCategoryDetailViewStateConverterProvider;

        private Provider<PodcastDetailViewStateConverter> providesPodcastDetailViewStateConverterProvider;

        private Provider<PodcastLandingViewStateConverter> providesPodcastLandingViewStateConverterProvider;

        private Provider<PodcasterApiFetcherI> providesPodcasterAPIFetcherProvider;

        private Provider<PodcasterViewStateConverter> providesPodcasterViewStateConverterProvider;

        private Provider<PointsTableViewStateConverter> providesPointsTableViewStateConverterProvider;

        private Provider<QuizDetailConverter> providesQuizDetailConverterProvider;

        private Provider<QuizListConverter> providesQuizListConverterProvider;

        private Provider<QuizResultConvertor> providesQuizResultRespConverterProvider;

        private Provider<RecommendedStoriesViewStateConverter> providesRecommendedStoriesConverterProvider;

        private Provider<VideolistingSmallViewStateConverter> providesRelatedVideoListingViewStateConverterProvider;

        private Provider<ElectionRTViewStateConverter> providesResultTallyViewStateConverterProvider;

        private Provider<ScoreCardViewStateConverter> providesScoreCardViewStateConverterProvider;

        private Provider<SearchViewStatesConverter> providesSearchConverterProvider;

        private Provider<SearchListApiFetcherI> providesSearchFetcherProvider;

        /**
         * Holds CustomNotiApiFetcherI, not SearchListApiFetcherI. The suffix only separates it
         * from providesSearchFetcherProvider.
         */
        private Provider<CustomNotiApiFetcherI> providesSearchFetcherProvider2;

        private Provider<SessionDetailConverter> providesSessionDetailViewStateConverterProvider;

        private Provider<SessionApiFetcherI> providesSessionFetcherProvider;

        private Provider<SessionLandingConverter> providesSessionViewStateConverterProvider;

        /**
         * The unqualified VideoApiFetcherI here is the imported shortVideo type. The video,
         * videolist and videodetail fetchers of the same simple name follow below in fully
         * qualified form.
         */
        private Provider<VideoApiFetcherI> providesShortVideoFetcherProvider;

        private Provider<StateWiseViewStateConverter> providesStateWiseConverterProvider;

        private Provider<TrendTopicsConverter> providesTrendConverterProvider;

        /**
         * Holds CustomNotiViewStatesConverter, not TrendTopicsConverter.
         */
        private Provider<CustomNotiViewStatesConverter> providesTrendConverterProvider2;

        /**
         * The unqualified VideoDetailViewStateConverter is the imported home.api.convertor type.
         * The videodetail converter of the same name is the fully qualified field further down.
         */
        private Provider<VideoDetailViewStateConverter> providesVideoDetailsConverterProvider;

        /**
         * These five fetchers share one base name and differ by package or type. Suffixes 4 and 5
         * hold ProgramListFetcherI and ProgramDetailsFetcherI.
         */
        private Provider<com.android.kotlinbase.video.api.repository.VideoApiFetcherI> providesVideoFetcherProvider;

        private Provider<com.android.kotlinbase.videolist.api.repository.VideoApiFetcherI> providesVideoFetcherProvider2;

        private Provider<com.android.kotlinbase.videodetail.api.repository.VideoApiFetcherI> providesVideoFetcherProvider3;

        private Provider<ProgramListFetcherI> providesVideoFetcherProvider4;

        private Provider<ProgramDetailsFetcherI> providesVideoFetcherProvider5;

        /**
         * The five converters with this base name hold different types:
         * VideoLandingViewStateConverter, VideolistingViewStateConverter, the videodetail
         * VideoDetailViewStateConverter, VideoListingViewStateConverter and
         * ProgramDetailsConverter. VideolistingViewStateConverter and
         * VideoListingViewStateConverter differ only in letter case and come from different
         * packages.
         */
        private Provider<VideoLandingViewStateConverter> providesVideoLandingViewStateConverterProvider;

        private Provider<VideolistingViewStateConverter> providesVideoLandingViewStateConverterProvider2;

        private Provider<com.android.kotlinbase.videodetail.api.converter.VideoDetailViewStateConverter> providesVideoLandingViewStateConverterProvider3;

        private Provider<VideoListingViewStateConverter> providesVideoLandingViewStateConverterProvider4;

        private Provider<ProgramDetailsConverter> providesVideoLandingViewStateConverterProvider5;

        /**
         * This is the programlist VideolistingSmallViewStateConverter. The imported one, from
         * videolist, is held by providesRelatedVideoListingViewStateConverterProvider.
         */
        private Provider<com.android.kotlinbase.programlist.api.converter.VideolistingSmallViewStateConverter> providesVideolistViewStateConverterProvider;

        private Provider<VisualStoriesViewStateConverter> providesVisualStoriesConverterProvider;

        private Provider<com.android.kotlinbase.sessionDetails.api.converter.WidgetViewStateConverter> provideswidgetViewStateConverterProvider;

        /**
         * Holds a factory rather than a fragment. The factory type is nested in
         * FragmentBindingModule_BindQuizDetailFragment, so renaming that class changes this
         * field's type.
         */
        private Provider<FragmentBindingModule_BindQuizDetailFragment.QuizDetailFragmentSubcomponent.Factory> quizDetailFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_BindQuizDetailItemFragment.QuizDetailItemFragmentSubcomponent.Factory> quizDetailItemFragmentSubcomponentFactoryProvider;

        /**
         * The view-model providers are fields on the component alongside the repositories and
         * converters they are built from.
         */
        private Provider<QuizDetailViewModel> quizDetailViewModelProvider;

        private Provider<FragmentBindingModule_BindLeaderBoardFragment.QuizLeaderBoardFragmentSubcomponent.Factory> quizLeaderBoardFragmentSubcomponentFactoryProvider;

        private Provider<QuizLeaderBoardViewModel> quizLeaderBoardViewModelProvider;

        private Provider<QuizBackend> quizListBackendProvider;

        private Provider<FragmentBindingModule_BindQuizListFragment.QuizListFragmentSubcomponent.Factory> quizListFragmentSubcomponentFactoryProvider;

        private Provider<QuizListingViewModel> quizListingViewModelProvider;

        private Provider<FragmentBindingModule_BindQuizMainFragment.QuizMainFragmentSubcomponent.Factory> quizMainFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_BindQuizResultFragment.QuizResultFragmentSubcomponent.Factory> quizResultFragmentSubcomponentFactoryProvider;

        private Provider<ResultTallyBackend> resultTallyBackendProvider;

        private Provider<FragmentBindingModule_BindResultTallyFragment.ResultTallyFragmentSubcomponent.Factory> resultTallyFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_BindResultTallyLokFragment.ResultTallyLokFragmentSubcomponent.Factory> resultTallyLokFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_BindResultTallyStatesFragment.ResultTallyStatesFragmentSubcomponent.Factory> resultTallyStatesFragmentSubcomponentFactoryProvider;

        private Provider<ResultTallyViewModel> resultTallyViewModelProvider;

        /**
         * The only activity-level subcomponent factory here; every other subcomponent factory in
         * this class comes from FragmentBindingModule.
         */
        private Provider<ActivityBindingModule_BindScoreCardActivity.ScoreCardActivitySubcomponent.Factory> scoreCardActivitySubcomponentFactoryProvider;

        private Provider<ScoreCardListViewModel> scoreCardListViewModelProvider;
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
    /**
     * Holder for the HomeActivity subcomponent factory. Like every Provider field in this class, it
     * is filled in by initialize and is null before that.
     */
    private Provider<ActivityBindingModule_BindHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_BindCustomizationAppFeed.CustomizationAppFeedSubcomponent.Factory> customizationAppFeedSubcomponentFactoryProvider;

    /**
     * The fragment-level holders follow the same pattern as the activity-level ones. The declared
     * type argument has to name the same nested Factory type that the matching assignment in
     * initialize uses, or that assignment will not compile.
     */
    private Provider<FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindEditFragment.EditProfileFragmentSubcomponent.Factory> editProfileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindLiveTvActivity.LiveTvFragmentSubcomponent.Factory> liveTvFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindBseHomeFragment.HomeBaseFragmentSubcomponent.Factory> homeBaseFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindNewsListFragment.NewsListFragmentSubcomponent.Factory> newsListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindLiveBlogFragment.LiveBlogFragmentSubcomponent.Factory> liveBlogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindBigFightsFragment.BigFightsFragmentSubcomponent.Factory> bigFightsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindBFDetailFragment.BFDetailFragmentSubcomponent.Factory> bFDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindKeyCandidatesFragment.KeyCandidatesFragmentSubcomponent.Factory> keyCandidatesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindKCFragment.KCDetailFragmentSubcomponent.Factory> kCDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindComments.CommentsFragmentSubcomponent.Factory> commentsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindNewspresso.NewspressoFragmentSubcomponent.Factory> newspressoFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindMultiNewsList.MultiNewsListFragmentSubcomponent.Factory> multiNewsListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindCustomNotiLanding.CustomNotificationFragmentSubcomponent.Factory> customNotificationFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindMyNotificationFragment.MyNotificationFragmentSubcomponent.Factory> myNotificationFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindHubNotificationFragment.HubNotificationFragmentSubcomponent.Factory> hubNotificationFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDownloadFragment.DownloadActivitySubcomponent.Factory> downloadActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindBookmarkFragment.BookMarkActivitySubcomponent.Factory> bookMarkActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindArticleRevampPagerFragment.ArticleRevampPagerFragmentSubcomponent.Factory> articleRevampPagerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindArticleRevampFragment.ArticleRevampDetailFragmentSubcomponent.Factory> articleRevampDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindAssemblyLiveResultWidgetFragment.AssemblyLiveResultWidgetFragmentSubcomponent.Factory> assemblyLiveResultWidgetFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindBlankFragment.BlankFragmentSubcomponent.Factory> blankFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindNextPhotoListInfoFragment.NextPhotoListInfoFragmentSubcomponent.Factory> nextPhotoListInfoFragmentSubcomponentFactoryProvider;

    /**
     * Home backend provider. It is built from the Retrofit builder, a base URL helper and the
     * interceptor, and the fetcher assignment reads it, so it must be set before the fetcher.
     */
    private Provider<HomeBackend> homeBackEndProvider;

    /**
     * Article backend provider. It uses the same Retrofit builder and interceptor as the home
     * backend, but it gets no base URL helper. The fetcher reads it alongside the home backend.
     */
    private Provider<ArticleBackend> articleBackend12Provider;

    /**
     * Database provider. It depends only on the home module, and no other assignment in initialize
     * takes it as an argument.
     */
    private Provider<MireVanDataBase> atDatabaseProvider;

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
      // Each holder is an anonymous Provider whose get() builds a new factory on every call. Nothing
      // is cached, so two calls return two distinct factory objects. No factory is constructed
      // while initialize runs, only when get() is invoked, which keeps this method to one small
      // object per binding. Every factory receives appComponentImpl, the enclosing component, as
      // its only constructor argument.
      this.shortVideoActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindShortVideoActivity.ShortVideoActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BindShortVideoActivity.ShortVideoActivitySubcomponent.Factory get() {
          return new ShortVideoActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.videoDetailFragmentSubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindVideoDetailActivity.VideoDetailFragmentSubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BindVideoDetailActivity.VideoDetailFragmentSubcomponent.Factory get() {
          return new VideoDetailFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Same deferred pattern for the HomeActivity subcomponent. This holder reads no other field,
      // so its position among the holder assignments is free.
      this.homeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindHomeActivity.HomeActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BindHomeActivity.HomeActivitySubcomponent.Factory get() {
          return new HomeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.photoListingActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPhotoListActivity.PhotoListingActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BindPhotoListActivity.PhotoListingActivitySubcomponent.Factory get() {
          return new PhotoListingActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.photoDetailsListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPhotoListDetailActivity.PhotoDetailsListActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BindPhotoListDetailActivity.PhotoDetailsListActivitySubcomponent.Factory get() {
          return new PhotoDetailsListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.photoDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPhotoDetailActivity.PhotoDetailsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BindPhotoDetailActivity.PhotoDetailsActivitySubcomponent.Factory get() {
          return new PhotoDetailsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.userProfileSubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindProfileActivity.UserProfileSubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BindProfileActivity.UserProfileSubcomponent.Factory get() {
          return new UserProfileSubcomponentFactory(appComponentImpl);
        }
      };
      this.programDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindProgram.ProgramDetailsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BindProgram.ProgramDetailsActivitySubcomponent.Factory get() {
          return new ProgramDetailsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.onboardingActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindOnboarding.OnboardingActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BindOnboarding.OnboardingActivitySubcomponent.Factory get() {
          return new OnboardingActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.photoGalleryActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPhotoGalleryActivity.PhotoGalleryActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BindPhotoGalleryActivity.PhotoGalleryActivitySubcomponent.Factory get() {
          return new PhotoGalleryActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.scoreCardActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindScoreCardActivity.ScoreCardActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BindScoreCardActivity.ScoreCardActivitySubcomponent.Factory get() {
          return new ScoreCardActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The last activity-level holder. The next assignment switches from ActivityBindingModule to
      // FragmentBindingModule types, but the construction is identical.
      this.customizationAppFeedSubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindCustomizationAppFeed.CustomizationAppFeedSubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BindCustomizationAppFeed.CustomizationAppFeedSubcomponent.Factory get() {
          return new CustomizationAppFeedSubcomponentFactory(appComponentImpl);
        }
      };
      // From here on the holders take their subcomponent types from FragmentBindingModule. As with
      // the activity holders, no assignment reads another field, so these lines can be reordered
      // among themselves without effect.
      this.homeFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.videoLandingFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindVideoLanding.VideoLandingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindVideoLanding.VideoLandingFragmentSubcomponent.Factory get() {
          return new VideoLandingFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.photoLandingFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPhotoLanding.PhotoLandingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindPhotoLanding.PhotoLandingFragmentSubcomponent.Factory get() {
          return new PhotoLandingFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.podcastDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPodcastDetail.PodcastDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindPodcastDetail.PodcastDetailFragmentSubcomponent.Factory get() {
          return new PodcastDetailFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.podcasterFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPodcaster.PodcasterFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindPodcaster.PodcasterFragmentSubcomponent.Factory get() {
          return new PodcasterFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.podcastCategoryDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPodcastCategoryDetail.PodcastCategoryDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindPodcastCategoryDetail.PodcastCategoryDetailFragmentSubcomponent.Factory get() {
          return new PodcastCategoryDetailFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.podcastCategoriesFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPodcastCategories.PodcastCategoriesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindPodcastCategories.PodcastCategoriesFragmentSubcomponent.Factory get() {
          return new PodcastCategoriesFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.podcastLandingFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPodcastLanding.PodcastLandingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindPodcastLanding.PodcastLandingFragmentSubcomponent.Factory get() {
          return new PodcastLandingFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.notificationHubFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindNotificationHub.NotificationHubFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindNotificationHub.NotificationHubFragmentSubcomponent.Factory get() {
          return new NotificationHubFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.userProfileFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindProfileFragmenr.UserProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindProfileFragmenr.UserProfileFragmentSubcomponent.Factory get() {
          return new UserProfileFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.editProfileFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindEditFragment.EditProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindEditFragment.EditProfileFragmentSubcomponent.Factory get() {
          return new EditProfileFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.podcastSubscriptionsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPodcastSubscriptionsFragment.PodcastSubscriptionsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindPodcastSubscriptionsFragment.PodcastSubscriptionsFragmentSubcomponent.Factory get() {
          return new PodcastSubscriptionsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.podcastHistoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPodcastHistoryFragment.PodcastHistoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindPodcastHistoryFragment.PodcastHistoryFragmentSubcomponent.Factory get() {
          return new PodcastHistoryFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The subcomponent type here is nested under a binding named for an activity, while the
      // field and factory names say fragment. The field type, the anonymous class's type argument
      // and the return type of get() must all name this same nested Factory.
      this.liveTvFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindLiveTvActivity.LiveTvFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindLiveTvActivity.LiveTvFragmentSubcomponent.Factory get() {
          return new LiveTvFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.homeBaseFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindBseHomeFragment.HomeBaseFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindBseHomeFragment.HomeBaseFragmentSubcomponent.Factory get() {
          return new HomeBaseFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.newsListFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindNewsListFragment.NewsListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindNewsListFragment.NewsListFragmentSubcomponent.Factory get() {
          return new NewsListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.sessionDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindSessionDetails.SessionDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindSessionDetails.SessionDetailFragmentSubcomponent.Factory get() {
          return new SessionDetailFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.programListFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindProgramList.ProgramListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindProgramList.ProgramListFragmentSubcomponent.Factory get() {
          return new ProgramListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.liveBlogFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindLiveBlogFragment.LiveBlogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindLiveBlogFragment.LiveBlogFragmentSubcomponent.Factory get() {
          return new LiveBlogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.resultTallyFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindResultTallyFragment.ResultTallyFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindResultTallyFragment.ResultTallyFragmentSubcomponent.Factory get() {
          return new ResultTallyFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.bigFightsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindBigFightsFragment.BigFightsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindBigFightsFragment.BigFightsFragmentSubcomponent.Factory get() {
          return new BigFightsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.bFDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindBFDetailFragment.BFDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindBFDetailFragment.BFDetailFragmentSubcomponent.Factory get() {
          return new BFDetailFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.keyCandidatesFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindKeyCandidatesFragment.KeyCandidatesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindKeyCandidatesFragment.KeyCandidatesFragmentSubcomponent.Factory get() {
          return new KeyCandidatesFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.kCDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindKCFragment.KCDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindKCFragment.KCDetailFragmentSubcomponent.Factory get() {
          return new KCDetailFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.commentsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindComments.CommentsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindComments.CommentsFragmentSubcomponent.Factory get() {
          return new CommentsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.shortVideoFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindShortVideoFragment.ShortVideoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindShortVideoFragment.ShortVideoFragmentSubcomponent.Factory get() {
          return new ShortVideoFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.searchLandingFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindSearchLanding.SearchLandingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindSearchLanding.SearchLandingFragmentSubcomponent.Factory get() {
          return new SearchLandingFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.newspressoFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindNewspresso.NewspressoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindNewspresso.NewspressoFragmentSubcomponent.Factory get() {
          return new NewspressoFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.videoListingFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindVideoListing.VideoListingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindVideoListing.VideoListingFragmentSubcomponent.Factory get() {
          return new VideoListingFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.visualStoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindVisualStory.VisualStoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindVisualStory.VisualStoryFragmentSubcomponent.Factory get() {
          return new VisualStoryFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.multiNewsListFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindMultiNewsList.MultiNewsListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindMultiNewsList.MultiNewsListFragmentSubcomponent.Factory get() {
          return new MultiNewsListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.customNotificationFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindCustomNotiLanding.CustomNotificationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindCustomNotiLanding.CustomNotificationFragmentSubcomponent.Factory get() {
          return new CustomNotificationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.myNotificationFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindMyNotificationFragment.MyNotificationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindMyNotificationFragment.MyNotificationFragmentSubcomponent.Factory get() {
          return new MyNotificationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.notificationHubMainFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindNotificationHubMainFragment.NotificationHubMainFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindNotificationHubMainFragment.NotificationHubMainFragmentSubcomponent.Factory get() {
          return new NotificationHubMainFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.hubNotificationFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindHubNotificationFragment.HubNotificationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindHubNotificationFragment.HubNotificationFragmentSubcomponent.Factory get() {
          return new HubNotificationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.quizListFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindQuizListFragment.QuizListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindQuizListFragment.QuizListFragmentSubcomponent.Factory get() {
          return new QuizListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.quizDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindQuizDetailFragment.QuizDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindQuizDetailFragment.QuizDetailFragmentSubcomponent.Factory get() {
          return new QuizDetailFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.quizDetailItemFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindQuizDetailItemFragment.QuizDetailItemFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindQuizDetailItemFragment.QuizDetailItemFragmentSubcomponent.Factory get() {
          return new QuizDetailItemFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.quizResultFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindQuizResultFragment.QuizResultFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindQuizResultFragment.QuizResultFragmentSubcomponent.Factory get() {
          return new QuizResultFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.quizMainFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindQuizMainFragment.QuizMainFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindQuizMainFragment.QuizMainFragmentSubcomponent.Factory get() {
          return new QuizMainFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.playedQuizFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindQuizPlayedFragment.PlayedQuizFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindQuizPlayedFragment.PlayedQuizFragmentSubcomponent.Factory get() {
          return new PlayedQuizFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.playedQuizDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindQuizPlayedDetailFragment.PlayedQuizDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindQuizPlayedDetailFragment.PlayedQuizDetailFragmentSubcomponent.Factory get() {
          return new PlayedQuizDetailFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.quizLeaderBoardFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindLeaderBoardFragment.QuizLeaderBoardFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindLeaderBoardFragment.QuizLeaderBoardFragmentSubcomponent.Factory get() {
          return new QuizLeaderBoardFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // This holder and the next take Activity-named subcomponents from FragmentBindingModule.
      // Keep the nested type exactly as written in the field declaration, the anonymous class and
      // get(), or the assignment will not compile.
      this.downloadActivitySubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindDownloadFragment.DownloadActivitySubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindDownloadFragment.DownloadActivitySubcomponent.Factory get() {
          return new DownloadActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.bookMarkActivitySubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindBookmarkFragment.BookMarkActivitySubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindBookmarkFragment.BookMarkActivitySubcomponent.Factory get() {
          return new BookMarkActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.articleRevampPagerFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindArticleRevampPagerFragment.ArticleRevampPagerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindArticleRevampPagerFragment.ArticleRevampPagerFragmentSubcomponent.Factory get() {
          return new ArticleRevampPagerFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.articleRevampDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindArticleRevampFragment.ArticleRevampDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindArticleRevampFragment.ArticleRevampDetailFragmentSubcomponent.Factory get() {
          return new ArticleRevampDetailFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.resultTallyStatesFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindResultTallyStatesFragment.ResultTallyStatesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindResultTallyStatesFragment.ResultTallyStatesFragmentSubcomponent.Factory get() {
          return new ResultTallyStatesFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.resultTallyLokFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindResultTallyLokFragment.ResultTallyLokFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindResultTallyLokFragment.ResultTallyLokFragmentSubcomponent.Factory get() {
          return new ResultTallyLokFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.assemblyLiveResultWidgetFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindAssemblyLiveResultWidgetFragment.AssemblyLiveResultWidgetFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindAssemblyLiveResultWidgetFragment.AssemblyLiveResultWidgetFragmentSubcomponent.Factory get() {
          return new AssemblyLiveResultWidgetFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory get() {
          return new WebViewFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.visualStoriesWebViewFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindVisualStoriesWebViewFragment.VisualStoriesWebViewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindVisualStoriesWebViewFragment.VisualStoriesWebViewFragmentSubcomponent.Factory get() {
          return new VisualStoriesWebViewFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.blankFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindBlankFragment.BlankFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindBlankFragment.BlankFragmentSubcomponent.Factory get() {
          return new BlankFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.viewMoreVisualStoriesFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindViewMoreVisualStoriesFragment.ViewMoreVisualStoriesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindViewMoreVisualStoriesFragment.ViewMoreVisualStoriesFragmentSubcomponent.Factory get() {
          return new ViewMoreVisualStoriesFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.podcastMyPlaylistFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPodcastMyPlaylistFragment.PodcastMyPlaylistFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindPodcastMyPlaylistFragment.PodcastMyPlaylistFragmentSubcomponent.Factory get() {
          return new PodcastMyPlaylistFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.podcastMyDownloadsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPodcastMyDownloadsFragment.PodcastMyDownloadsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindPodcastMyDownloadsFragment.PodcastMyDownloadsFragmentSubcomponent.Factory get() {
          return new PodcastMyDownloadsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.podcastSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPodcastSettingsFragment.PodcastSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindPodcastSettingsFragment.PodcastSettingsFragmentSubcomponent.Factory get() {
          return new PodcastSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.offlineSettingsSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindOfflineSettings.OfflineSettingsSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindOfflineSettings.OfflineSettingsSubcomponent.Factory get() {
          return new OfflineSettingsSubcomponentFactory(appComponentImpl);
        }
      };
      this.widgetSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindWidgetSettingsFragment.WidgetSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindWidgetSettingsFragment.WidgetSettingsFragmentSubcomponent.Factory get() {
          return new WidgetSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.nextPhotoListInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindNextPhotoListInfoFragment.NextPhotoListInfoFragmentSubcomponent.Factory>() {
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
    private Provider<AdsConfiguration> provideAdConfigProvider;

    /**
     * Holds the podcast landing backend. podcastBackendProvider, despite the similar name, holds
     * the podcast detail PodcastBackend.
     */
    private Provider<PodcastLandingBackend> podcastBackendProvider2;

    private Provider<PhotoBackend> photoLandingBackendProvider;

    private Provider<PhotoLandingViewModel> photoLandingViewModelProvider;

    private Provider<PhotoDetailListViewModel> photoDetailListViewModelProvider;

    /**
     * This field name starts with a capital letter, unlike its neighbours, and is used that way at
     * 384 and 385.
     */
    private Provider<PodcastCategoriesBackend> PodcastCategoriesBackendProvider;

    private Provider<PhotoListingViewModel> photoListingViewModelProvider;

    /**
     * This field name starts with a capital letter, like PodcastCategoriesBackendProvider, and is
     * read at 388.
     */
    private Provider<PodcastCategoryRepository> PodcastCategoryRepositoryProvider;

    /**
     * The type is fully qualified here, so the field refers to the articlerevamp ArticleBackend
     * specifically.
     */
    private Provider<com.android.kotlinbase.articlerevamp.api.ArticleBackend> articleBackendProvider;

    private Provider<BookMarkVM> bookMarkVMProvider;

    private Provider<DownloadsViewModel> downloadsViewModelProvider;

    private Provider<SessionBackend> homeSessionProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LiveTvbackendBase> liveTvBackend12Provider;

    private Provider<LiveTvBackend> liveTvBackendProvider;

    private Provider<LiveTvViewModel> liveTvViewModelProvider;

    private Provider<NewsDetailsViewModel> newsDetailsViewModelProvider;

    private Provider<NewsListViewModel> newsListViewModelProvider;

    private Provider<HubBackend> notificationBackEndProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<PhotoDetailBackend> photoDetailBackendProvider;

    private Provider<PhotoDetailsViewModel> photoDetailsViewModelProvider;

    private Provider<PhotoListBackend> photoListBackendProvider;

    /**
     * Holds the podcast detail backend. The landing backend is in podcastBackendProvider2.
     */
    private Provider<PodcastBackend> podcastBackendProvider;

    private Provider<PodcastCategoriesViewModel> podcastCategoriesViewModelProvider;

    private Provider<PodcastCategoryDetailBackend> podcastCategoryDetailBackendProvider;

    private Provider<PodcastCategoryDetailViewModel> podcastCategoryDetailViewModelProvider;

    private Provider<PodcastDetailViewModel> podcastDetailViewModelProvider;

    private Provider<PodcastLandingViewModel> podcastLandingViewModelProvider;

    private Provider<PodcasterBackend> podcasterBackendProvider;

    private Provider<PodcasterViewModel> podcasterViewModelProvider;

    private Provider<ProgramListViewModel> programListViewModelProvider;

    private Provider<ArticleApiFetcher> provideArticleFetcherImplProvider;

    private Provider<ArticleRepository> provideArticleRepositoryProvider;

    private Provider<ArticleViewStateConverter> provideArticleViewStateConverterProvider;

    private Provider<ArticleViewStateDBConverter> provideArticleViewStateDBConverterProvider;

    private Provider<HomeRepository> provideHomeRepositoryProvider;

    private Provider<NetworkConnectionInterceptor> provideInterceptorProvider;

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
    private Provider<ArticleRevampViewModel> articleRevampViewModelProvider;

    private Provider<AssemblyLiveResultViewModel> assemblyLiveResultViewModelProvider;

    private Provider<CustomNotiBackend> customListBackendProvider;

    private Provider<CustomNotificationViewModel> customNotificationViewModelProvider;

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

    private Provider<LiveBlogBackend> liveBlogBackendProvider;

    private Provider<LiveBlogViewModel> liveBlogViewModelProvider;

    /**
     * Keyed by view model class. The map is built from the provider objects the fields hold at
     * build time, not from the fields themselves.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<MultiNewsListViewModel> multiNewsListViewModelProvider;

    private Provider<MyNotificationViewModel> myNotificationViewModelProvider;

    private Provider<NewspressoViewModel> newspressoViewModelProvider;

    private Provider<NotificationHubMainViewModel> notificationHubMainViewModelProvider;

    private Provider<PlayedQuizDetailViewModel> playedQuizDetailViewModelProvider;

    private Provider<ProgramDetailsViewModel> programDetailsViewModelProvider;

    private Provider<BigFightConverter> provideBigFightConverterProvider;

    private Provider<KeyCandidateConverter> provideKeyCandidateConverterProvider;

    private Provider<LeaderBoardConverter> provideLeaderBoardConverterProvider;

    private Provider<LiveBlogApiFetcherI> provideLiveBlogFetcherImplProvider;

    private Provider<LiveBlogRepository> provideLiveBlogRepositoryProvider;

    private Provider<LiveBlogStateConverter> provideLiveBlogViewStateConverterProvider;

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

    private Provider<
            FragmentBindingModule_BindNotificationHub.NotificationHubFragmentSubcomponent.Factory>
        notificationHubFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindNotificationHubMainFragment.NotificationHubMainFragmentSubcomponent.Factory> notificationHubMainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindOfflineSettings.OfflineSettingsSubcomponent.Factory> offlineSettingsSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_BindOnboarding.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_BindPhotoDetailActivity.PhotoDetailsActivitySubcomponent.Factory> photoDetailsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_BindPhotoListDetailActivity.PhotoDetailsListActivitySubcomponent.Factory> photoDetailsListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_BindPhotoGalleryActivity.PhotoGalleryActivitySubcomponent.Factory> photoGalleryActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindPhotoLanding.PhotoLandingFragmentSubcomponent.Factory> photoLandingFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_BindPhotoListActivity.PhotoListingActivitySubcomponent.Factory> photoListingActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindQuizPlayedDetailFragment.PlayedQuizDetailFragmentSubcomponent.Factory> playedQuizDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindQuizPlayedFragment.PlayedQuizFragmentSubcomponent.Factory> playedQuizFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindPodcastCategories.PodcastCategoriesFragmentSubcomponent.Factory> podcastCategoriesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindPodcastCategoryDetail.PodcastCategoryDetailFragmentSubcomponent.Factory> podcastCategoryDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindPodcastDetail.PodcastDetailFragmentSubcomponent.Factory> podcastDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindPodcastHistoryFragment.PodcastHistoryFragmentSubcomponent.Factory> podcastHistoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindPodcastLanding.PodcastLandingFragmentSubcomponent.Factory> podcastLandingFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindPodcastMyDownloadsFragment.PodcastMyDownloadsFragmentSubcomponent.Factory> podcastMyDownloadsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindPodcastMyPlaylistFragment.PodcastMyPlaylistFragmentSubcomponent.Factory> podcastMyPlaylistFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindPodcastSettingsFragment.PodcastSettingsFragmentSubcomponent.Factory> podcastSettingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindPodcastSubscriptionsFragment.PodcastSubscriptionsFragmentSubcomponent.Factory> podcastSubscriptionsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindPodcaster.PodcasterFragmentSubcomponent.Factory> podcasterFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_BindProgram.ProgramDetailsActivitySubcomponent.Factory> programDetailsActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindProgramList.ProgramListFragmentSubcomponent.Factory> programListFragmentSubcomponentFactoryProvider;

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
            Provider<dagger.android.AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The provider fields are read when this method runs, not when the class loads. Every field
      // named here must already be assigned by then, or the map would hold a null value for that
      // class. Keep one entry per class: a second entry under the same key makes the mapping
      // ambiguous. Activities and fragments share this single map.
      return ((ImmutableMap.Builder) ImmutableMap.builderWithExpectedSize(73))
          .put(ShortVideoActivity.class, shortVideoActivitySubcomponentFactoryProvider)
          .put(VideoDetailFragment.class, videoDetailFragmentSubcomponentFactoryProvider)
          .put(HomeActivity.class, homeActivitySubcomponentFactoryProvider)
          .put(PhotoListingActivity.class, photoListingActivitySubcomponentFactoryProvider)
          .put(PhotoDetailsListActivity.class, photoDetailsListActivitySubcomponentFactoryProvider)
          .put(PhotoDetailsActivity.class, photoDetailsActivitySubcomponentFactoryProvider)
          .put(UserProfile.class, userProfileSubcomponentFactoryProvider)
          .put(ProgramDetailsActivity.class, programDetailsActivitySubcomponentFactoryProvider)
          .put(OnboardingActivity.class, onboardingActivitySubcomponentFactoryProvider)
          .put(PhotoGalleryActivity.class, photoGalleryActivitySubcomponentFactoryProvider)
          .put(ScoreCardActivity.class, scoreCardActivitySubcomponentFactoryProvider)
          .put(CustomizationAppFeed.class, customizationAppFeedSubcomponentFactoryProvider)
          .put(HomeFragment.class, homeFragmentSubcomponentFactoryProvider)
          .put(VideoLandingFragment.class, videoLandingFragmentSubcomponentFactoryProvider)
          .put(PhotoLandingFragment.class, photoLandingFragmentSubcomponentFactoryProvider)
          .put(PodcastDetailFragment.class, podcastDetailFragmentSubcomponentFactoryProvider)
          .put(PodcasterFragment.class, podcasterFragmentSubcomponentFactoryProvider)
          .put(
              PodcastCategoryDetailFragment.class,
              podcastCategoryDetailFragmentSubcomponentFactoryProvider)
          .put(PodcastCategoriesFragment.class, podcastCategoriesFragmentSubcomponentFactoryProvider)
          .put(PodcastLandingFragment.class, podcastLandingFragmentSubcomponentFactoryProvider)
          .put(NotificationHubFragment.class, notificationHubFragmentSubcomponentFactoryProvider)
          .put(UserProfileFragment.class, userProfileFragmentSubcomponentFactoryProvider)
          .put(EditProfileFragment.class, editProfileFragmentSubcomponentFactoryProvider)
          .put(
              PodcastSubscriptionsFragment.class,
              podcastSubscriptionsFragmentSubcomponentFactoryProvider)
          .put(PodcastHistoryFragment.class, podcastHistoryFragmentSubcomponentFactoryProvider)
          .put(LiveTvFragment.class, liveTvFragmentSubcomponentFactoryProvider)
          .put(HomeBaseFragment.class, homeBaseFragmentSubcomponentFactoryProvider)
          .put(NewsListFragment.class, newsListFragmentSubcomponentFactoryProvider)
          .put(SessionDetailFragment.class, sessionDetailFragmentSubcomponentFactoryProvider)
          .put(ProgramListFragment.class, programListFragmentSubcomponentFactoryProvider)
          .put(LiveBlogFragment.class, liveBlogFragmentSubcomponentFactoryProvider)
          .put(ResultTallyFragment.class, resultTallyFragmentSubcomponentFactoryProvider)
          .put(BigFightsFragment.class, bigFightsFragmentSubcomponentFactoryProvider)
          .put(BFDetailFragment.class, bFDetailFragmentSubcomponentFactoryProvider)
          .put(KeyCandidatesFragment.class, keyCandidatesFragmentSubcomponentFactoryProvider)
          .put(KCDetailFragment.class, kCDetailFragmentSubcomponentFactoryProvider)
          .put(CommentsFragment.class, commentsFragmentSubcomponentFactoryProvider)
          .put(ShortVideoFragment.class, shortVideoFragmentSubcomponentFactoryProvider)
          .put(SearchLandingFragment.class, searchLandingFragmentSubcomponentFactoryProvider)
          .put(NewspressoFragment.class, newspressoFragmentSubcomponentFactoryProvider)
          .put(VideoListingFragment.class, videoListingFragmentSubcomponentFactoryProvider)
          .put(VisualStoryFragment.class, visualStoryFragmentSubcomponentFactoryProvider)
          .put(MultiNewsListFragment.class, multiNewsListFragmentSubcomponentFactoryProvider)
          .put(CustomNotificationFragment.class, customNotificationFragmentSubcomponentFactoryProvider)
          .put(MyNotificationFragment.class, myNotificationFragmentSubcomponentFactoryProvider)
          .put(
              NotificationHubMainFragment.class,
              notificationHubMainFragmentSubcomponentFactoryProvider)
          .put(HubNotificationFragment.class, hubNotificationFragmentSubcomponentFactoryProvider)
          .put(QuizListFragment.class, quizListFragmentSubcomponentFactoryProvider)
          .put(QuizDetailFragment.class, quizDetailFragmentSubcomponentFactoryProvider)
          .put(QuizDetailItemFragment.class, quizDetailItemFragmentSubcomponentFactoryProvider)
          .put(QuizResultFragment.class, quizResultFragmentSubcomponentFactoryProvider)
          .put(QuizMainFragment.class, quizMainFragmentSubcomponentFactoryProvider)
          .put(PlayedQuizFragment.class, playedQuizFragmentSubcomponentFactoryProvider)
          .put(PlayedQuizDetailFragment.class, playedQuizDetailFragmentSubcomponentFactoryProvider)
          .put(QuizLeaderBoardFragment.class, quizLeaderBoardFragmentSubcomponentFactoryProvider)
          .put(DownloadActivity.class, downloadActivitySubcomponentFactoryProvider)
          .put(BookMarkActivity.class, bookMarkActivitySubcomponentFactoryProvider)
          .put(
              ArticleRevampPagerFragment.class,
              articleRevampPagerFragmentSubcomponentFactoryProvider)
          .put(
              ArticleRevampDetailFragment.class,
              articleRevampDetailFragmentSubcomponentFactoryProvider)
          .put(
              ResultTallyStatesFragment.class,
              resultTallyStatesFragmentSubcomponentFactoryProvider)
          .put(ResultTallyLokFragment.class, resultTallyLokFragmentSubcomponentFactoryProvider)
          .put(
              AssemblyLiveResultWidgetFragment.class,
              assemblyLiveResultWidgetFragmentSubcomponentFactoryProvider)
          .put(WebViewFragment.class, webViewFragmentSubcomponentFactoryProvider)
          .put(VisualStoriesWebViewFragment.class,
              visualStoriesWebViewFragmentSubcomponentFactoryProvider)
          .put(BlankFragment.class, blankFragmentSubcomponentFactoryProvider)
          .put(SettingsFragment.class, settingsFragmentSubcomponentFactoryProvider)
          .put(ViewMoreVisualStoriesFragment.class,
              viewMoreVisualStoriesFragmentSubcomponentFactoryProvider)
          .put(PodcastMyPlaylistFragment.class, podcastMyPlaylistFragmentSubcomponentFactoryProvider)
          .put(PodcastMyDownloadsFragment.class, podcastMyDownloadsFragmentSubcomponentFactoryProvider)
          .put(PodcastSettingsFragment.class, podcastSettingsFragmentSubcomponentFactoryProvider)
          .put(OfflineSettings.class, offlineSettingsSubcomponentFactoryProvider)
          .put(WidgetSettingsFragment.class, widgetSettingsFragmentSubcomponentFactoryProvider)
          .put(NextPhotoListInfoFragment.class, nextPhotoListInfoFragmentSubcomponentFactoryProvider)
          .build();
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
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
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

    @Override
    public void inject(Object arg0) {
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

    /**
     * Fills the members of an already constructed fragment in place and returns that same
     * instance. Nothing is created here, and a null instance is not checked before the setters
     * run.
     */
    private NextPhotoListInfoFragment injectNextPhotoListInfoFragment(NextPhotoListInfoFragment instance) {
      // The Android injector goes in first so the fragment's own injection hooks can dispatch to
      // child screens. Keep it ahead of the screen-specific setters in every method below.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The provider is asked again on every injection. Whether two fragments share one factory
      // depends on how the app component scopes that provider, not on this call. The cast narrows
      // the provider's result to the type the setter takes.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The setter belongs to this fragment's injector, but it still draws from the shared
      // app-level factory provider. Changing that provider affects this screen too.
      AssemblyLiveResultWidgetFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      // The ad config is taken straight from the app component's ads module on each injection,
      // with no caching at this level. Two pager fragments get whatever the module method returns
      // on each call. This runs after the base members, so the base setters cannot overwrite it.
      ArticleRevampPagerFragment_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(appComponentImpl.adsModule));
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      // Each adapter comes from a separate call on the shared bookmark module during every
      // injection. Photo, video and story therefore never share one object through this code, and
      // a new injection asks the module again.
      BookMarkActivity_MembersInjector.injectBookMarkPhotoAdapter(instance, BookMarkModule_ProvidePhotoAdapterFactory.providePhotoAdapter(appComponentImpl.bookMarkModule));
      BookMarkActivity_MembersInjector.injectBookMarkVideoAdapter(instance, BookMarkModule_ProvideVideoAdapterFactory.provideVideoAdapter(appComponentImpl.bookMarkModule));
      BookMarkActivity_MembersInjector.injectBookMarkStoryAdapter(instance, BookMarkModule_ProvideStoryAdapterFactory.provideStoryAdapter(appComponentImpl.bookMarkModule));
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

    /**
     * Fills a DownloadActivity in two stages: first the two members shared through BaseFragment,
     * then the three download adapters. Dagger injects supertype members before subtype members,
     * so keep this order if lines are moved.
     */
    private DownloadActivity injectDownloadActivity(DownloadActivity instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The view-model factory is fetched from a Provider on every injection. Whether repeated
      // calls return the same object depends on that binding's scope in AppComponentImpl. The cast
      // must agree with the setter's parameter type, or injection fails with a ClassCastException.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      // Each adapter is built by calling the module method directly, not through a cached
      // provider. Every injection, including a second injection of the same activity, gets
      // whatever the method returns on that call.
      DownloadActivity_MembersInjector.injectDownloadPhotoAdapter(instance, DownloadModule_ProvidePhotoAdapterFactory.providePhotoAdapter(appComponentImpl.downloadModule));
      DownloadActivity_MembersInjector.injectDownloadVideoAdapter(instance, DownloadModule_ProvideVideoAdapterFactory.provideVideoAdapter(appComponentImpl.downloadModule));
      DownloadActivity_MembersInjector.injectDownloadStoryAdapter(instance, DownloadModule_ProvideStoryAdapterFactory.provideStoryAdapter(appComponentImpl.downloadModule));
      // Returns the same instance it was given; inject() ignores the result.
      return instance;
    }

    /**
     * Entry point of the subcomponent interface. All members are written onto the given instance
     * in place, so it must be the object that will be shown.
     */
    @Override
    public void inject(DownloadActivity activity) {
      injectDownloadActivity(activity);
    }
  }


  /**
   * Besides the base members, the leaderboard screen gets its list adapter from the quiz module.
   * Like the download adapters, it is built afresh on each injection.
   */
  private static final class QuizLeaderBoardFragmentSubcomponentImpl implements FragmentBindingModule_BindLeaderBoardFragment.QuizLeaderBoardFragmentSubcomponent {
    private final QuizLeaderBoardFragmentSubcomponentImpl quizLeaderBoardFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    /**
     * Only the component reference is kept; the fragment is handed over again when inject() is
     * called.
     */
    private QuizLeaderBoardFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        QuizLeaderBoardFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Base members first, then the adapter, following the same supertype-first order as the
     * download activity.
     */
    private QuizLeaderBoardFragment injectQuizLeaderBoardFragment(QuizLeaderBoardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      QuizLeaderBoardFragment_MembersInjector.injectRecyclerviewAdapter(instance, QuizModule_ProvideLeaderAdapterFactory.provideLeaderAdapter(appComponentImpl.quizModule));
      return instance;
    }

    @Override
    public void inject(QuizLeaderBoardFragment fragment) {
      injectQuizLeaderBoardFragment(fragment);
    }
  }


  /**
   * This screen receives only the two base members. An injected field added to the fragment needs
   * a matching setter call here before it is filled.
   */
  private static final class PlayedQuizDetailFragmentSubcomponentImpl implements FragmentBindingModule_BindQuizPlayedDetailFragment.PlayedQuizDetailFragmentSubcomponent {
    private final PlayedQuizDetailFragmentSubcomponentImpl playedQuizDetailFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private PlayedQuizDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PlayedQuizDetailFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private PlayedQuizDetailFragment injectPlayedQuizDetailFragment(
        PlayedQuizDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PlayedQuizDetailFragment fragment) {
      injectPlayedQuizDetailFragment(fragment);
    }
  }


  /**
   * Receives only the base members, like the played-quiz detail screen.
   */
  private static final class PlayedQuizFragmentSubcomponentImpl implements FragmentBindingModule_BindQuizPlayedFragment.PlayedQuizFragmentSubcomponent {
    private final PlayedQuizFragmentSubcomponentImpl playedQuizFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private PlayedQuizFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PlayedQuizFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private PlayedQuizFragment injectPlayedQuizFragment(PlayedQuizFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PlayedQuizFragment fragment) {
      injectPlayedQuizFragment(fragment);
    }
  }


  /**
   * The quiz main, result, detail item, detail and list screens below all receive only the two
   * base members.
   */
  private static final class QuizMainFragmentSubcomponentImpl implements FragmentBindingModule_BindQuizMainFragment.QuizMainFragmentSubcomponent {
    private final QuizMainFragmentSubcomponentImpl quizMainFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private QuizMainFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        QuizMainFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private QuizMainFragment injectQuizMainFragment(QuizMainFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(QuizMainFragment fragment) {
      injectQuizMainFragment(fragment);
    }
  }


  private static final class QuizResultFragmentSubcomponentImpl implements FragmentBindingModule_BindQuizResultFragment.QuizResultFragmentSubcomponent {
    private final QuizResultFragmentSubcomponentImpl quizResultFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private QuizResultFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        QuizResultFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private QuizResultFragment injectQuizResultFragment(QuizResultFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(QuizResultFragment fragment) {
      injectQuizResultFragment(fragment);
    }
  }


  private static final class QuizDetailItemFragmentSubcomponentImpl implements FragmentBindingModule_BindQuizDetailItemFragment.QuizDetailItemFragmentSubcomponent {
    private final QuizDetailItemFragmentSubcomponentImpl quizDetailItemFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private QuizDetailItemFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        QuizDetailItemFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private QuizDetailItemFragment injectQuizDetailItemFragment(QuizDetailItemFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(QuizDetailItemFragment fragment) {
      injectQuizDetailItemFragment(fragment);
    }
  }


  private static final class QuizDetailFragmentSubcomponentImpl implements FragmentBindingModule_BindQuizDetailFragment.QuizDetailFragmentSubcomponent {
    private final QuizDetailFragmentSubcomponentImpl quizDetailFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private QuizDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        QuizDetailFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private QuizDetailFragment injectQuizDetailFragment(QuizDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(QuizDetailFragment fragment) {
      injectQuizDetailFragment(fragment);
    }
  }


  private static final class QuizListFragmentSubcomponentImpl implements FragmentBindingModule_BindQuizListFragment.QuizListFragmentSubcomponent {
    private final QuizListFragmentSubcomponentImpl quizListFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private QuizListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        QuizListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private QuizListFragment injectQuizListFragment(QuizListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(QuizListFragment fragment) {
      injectQuizListFragment(fragment);
    }
  }


  /**
   * The notification hub screens and the custom notification screen receive only the two base
   * members.
   */
  private static final class HubNotificationFragmentSubcomponentImpl implements FragmentBindingModule_BindHubNotificationFragment.HubNotificationFragmentSubcomponent {
    private final HubNotificationFragmentSubcomponentImpl hubNotificationFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private HubNotificationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HubNotificationFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private HubNotificationFragment injectHubNotificationFragment(HubNotificationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(HubNotificationFragment fragment) {
      injectHubNotificationFragment(fragment);
    }
  }


  private static final class NotificationHubMainFragmentSubcomponentImpl implements FragmentBindingModule_BindNotificationHubMainFragment.NotificationHubMainFragmentSubcomponent {
    private final NotificationHubMainFragmentSubcomponentImpl notificationHubMainFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private NotificationHubMainFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NotificationHubMainFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private NotificationHubMainFragment injectNotificationHubMainFragment(
        NotificationHubMainFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(NotificationHubMainFragment fragment) {
      injectNotificationHubMainFragment(fragment);
    }
  }


  private static final class MyNotificationFragmentSubcomponentImpl implements FragmentBindingModule_BindMyNotificationFragment.MyNotificationFragmentSubcomponent {
    private final MyNotificationFragmentSubcomponentImpl myNotificationFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private MyNotificationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MyNotificationFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private MyNotificationFragment injectMyNotificationFragment(MyNotificationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MyNotificationFragment fragment) {
      injectMyNotificationFragment(fragment);
    }
  }


  private static final class CustomNotificationFragmentSubcomponentImpl implements FragmentBindingModule_BindCustomNotiLanding.CustomNotificationFragmentSubcomponent {
    private final CustomNotificationFragmentSubcomponentImpl customNotificationFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private CustomNotificationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CustomNotificationFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private CustomNotificationFragment injectCustomNotificationFragment(
        CustomNotificationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CustomNotificationFragment fragment) {
      injectCustomNotificationFragment(fragment);
    }
  }


  /**
   * Receives only the base members; any screen-specific dependency must be added as a setter call
   * in the inject method.
   */
  private static final class MultiNewsListFragmentSubcomponentImpl implements FragmentBindingModule_BindMultiNewsList.MultiNewsListFragmentSubcomponent {
    private final MultiNewsListFragmentSubcomponentImpl multiNewsListFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private MultiNewsListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MultiNewsListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private MultiNewsListFragment injectMultiNewsListFragment(MultiNewsListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MultiNewsListFragment fragment) {
      injectMultiNewsListFragment(fragment);
    }
  }


  /**
   * Besides the base members, the visual story screen adds one adapter from the visual story
   * module.
   */
  private static final class VisualStoryFragmentSubcomponentImpl implements FragmentBindingModule_BindVisualStory.VisualStoryFragmentSubcomponent {
    private final VisualStoryFragmentSubcomponentImpl visualStoryFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private VisualStoryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        VisualStoryFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private VisualStoryFragment injectVisualStoryFragment(VisualStoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      // The adapter is obtained per injection from the module method, so a re-injected fragment
      // may get a different adapter than its first one.
      VisualStoryFragment_MembersInjector.injectRecyclerviewAdapter(instance, VisualStoryModule_ProvideAdapterFactory.provideAdapter(appComponentImpl.visualStoryModule));
      return instance;
    }

    @Override
    public void inject(VisualStoryFragment fragment) {
      injectVisualStoryFragment(fragment);
    }
  }


  /**
   * Of all the screens here, the video listing screen receives the most members.
   */
  private static final class VideoListingFragmentSubcomponentImpl implements FragmentBindingModule_BindVideoListing.VideoListingFragmentSubcomponent {
    private final VideoListingFragmentSubcomponentImpl videoListingFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private VideoListingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        VideoListingFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * After the base members come the ad configuration, analytics manager, list adapter and
     * navigation controller. Each setter writes one independent member, so these four calls can be
     * reordered among themselves. They must all stay after the base members.
     */
    private VideoListingFragment injectVideoListingFragment(VideoListingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      // The ad configuration is read from the ads module on each injection and is not cached in
      // this class.
      VideoListingFragment_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(appComponentImpl.adsModule));
      // Unlike the other members, the analytics manager comes from a direct accessor on
      // AppComponentImpl rather than a module method. Whether it is shared with other screens
      // follows from that accessor.
      VideoListingFragment_MembersInjector.injectAnalyticsManager(instance, appComponentImpl.analyticsManager());
      VideoListingFragment_MembersInjector.injectRecyclerviewAdapter(instance, VideoListModule_ProvideVideListingAdapterFactory.provideVideListingAdapter(appComponentImpl.videoListModule));
      // The navigation controller is taken from the module at injection time. A controller stored
      // earlier in the fragment is overwritten if the fragment is injected again.
      VideoListingFragment_MembersInjector.injectNavigationController(instance, NavigationModule_ProvideNavigationControllerFactory.provideNavigationController(appComponentImpl.navigationModule));
      return instance;
    }

    @Override
    public void inject(VideoListingFragment fragment) {
      injectVideoListingFragment(fragment);
    }
  }


  /**
   * Besides the base members, the Newspresso screen adds one adapter from the Newspresso module.
   */
  private static final class NewspressoFragmentSubcomponentImpl implements FragmentBindingModule_BindNewspresso.NewspressoFragmentSubcomponent {
    private final NewspressoFragmentSubcomponentImpl newspressoFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private NewspressoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NewspressoFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private NewspressoFragment injectNewspressoFragment(NewspressoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      // As with the other adapters, this one is built by the module method on each call, never
      // taken from a provider.
      NewspressoFragment_MembersInjector.injectNewspressoAdapter(instance, NewspressoModule_ProvideNewspressoAdapterFactory.provideNewspressoAdapter(appComponentImpl.newspressoModule));
      return instance;
    }

    @Override
    public void inject(NewspressoFragment fragment) {
      injectNewspressoFragment(fragment);
    }
  }


  /**
   * Injects only the two fields every fragment here receives: the Android injector and the view
   * model factory. The comments, candidate detail, fight detail, big fights, result tally, home
   * base and edit profile subcomponents follow the same two-step pattern.
   */
  private static final class SearchLandingFragmentSubcomponentImpl implements FragmentBindingModule_BindSearchLanding.SearchLandingFragmentSubcomponent {
    private final SearchLandingFragmentSubcomponentImpl searchLandingFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private SearchLandingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SearchLandingFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Writes fields into a fragment that already exists and returns that same instance. The
     * DaggerFragment field is set first, the BaseFragment field next, and fragment-specific fields
     * last. This follows Dagger's rule of injecting supertype members before subtype members, so
     * keep that order if steps are added. If any provider throws, the fragment is left with the
     * earlier fields set and the later ones unset. Every step writes into the instance, so it must
     * not be null.
     */
    private SearchLandingFragment injectSearchLandingFragment(SearchLandingFragment instance) {
      // Sets the field that DaggerFragment hands out as its Android injector. Child fragments
      // attached to this one are injected through it.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The provider is asked again on every injection. Whether fragments share one factory
      // therefore depends on how that provider is scoped, not on this class. The cast throws
      // ClassCastException if the provider ever yields something that is not a
      // ViewModelProvider.Factory.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Entry point for dagger.android. For a DaggerFragment it runs from onAttach, so the fields
     * are set before onCreate and before any view model is requested.
     */
    @Override
    public void inject(SearchLandingFragment fragment) {
      injectSearchLandingFragment(fragment);
    }
  }


  private static final class ShortVideoFragmentSubcomponentImpl
      implements FragmentBindingModule_BindShortVideoFragment.ShortVideoFragmentSubcomponent {
    private final ShortVideoFragmentSubcomponentImpl shortVideoFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ShortVideoFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, ShortVideoFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private ShortVideoFragment injectShortVideoFragment(ShortVideoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      // The adapter factory takes no module and is called on every injection. Nothing in this
      // class keeps the result between fragment instances.
      ShortVideoFragment_MembersInjector.injectStoriesPagerAdapter(instance, ShortVideoModule_ProvideShortVideoFragmentAdapterFactory.provideShortVideoFragmentAdapter());
      ShortVideoFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      return instance;
    }

    @Override
    public void inject(ShortVideoFragment fragment) {
      injectShortVideoFragment(fragment);
    }
  }


  private static final class CommentsFragmentSubcomponentImpl
      implements FragmentBindingModule_BindComments.CommentsFragmentSubcomponent {
    private final CommentsFragmentSubcomponentImpl commentsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CommentsFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, CommentsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private CommentsFragment injectCommentsFragment(CommentsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CommentsFragment fragment) {
      injectCommentsFragment(fragment);
    }
  }


  private static final class KCDetailFragmentSubcomponentImpl
      implements FragmentBindingModule_BindKCFragment.KCDetailFragmentSubcomponent {
    private final KCDetailFragmentSubcomponentImpl kCDetailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private KCDetailFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, KCDetailFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private KCDetailFragment injectKCDetailFragment(KCDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(KCDetailFragment fragment) {
      injectKCDetailFragment(fragment);
    }
  }


  private static final class KeyCandidatesFragmentSubcomponentImpl
      implements FragmentBindingModule_BindKeyCandidatesFragment.KeyCandidatesFragmentSubcomponent {
    private final KeyCandidatesFragmentSubcomponentImpl keyCandidatesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private KeyCandidatesFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, KeyCandidatesFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private KeyCandidatesFragment injectKeyCandidatesFragment(KeyCandidatesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // This fragment receives its factory through its own members injector rather than
      // BaseFragment's. Changes to how BaseFragment's factory field is injected do not reach it.
      KeyCandidatesFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(KeyCandidatesFragment fragment) {
      injectKeyCandidatesFragment(fragment);
    }
  }


  private static final class BFDetailFragmentSubcomponentImpl
      implements FragmentBindingModule_BindBFDetailFragment.BFDetailFragmentSubcomponent {
    private final BFDetailFragmentSubcomponentImpl bFDetailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BFDetailFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, BFDetailFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private BFDetailFragment injectBFDetailFragment(BFDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(BFDetailFragment fragment) {
      injectBFDetailFragment(fragment);
    }
  }


  private static final class BigFightsFragmentSubcomponentImpl
      implements FragmentBindingModule_BindBigFightsFragment.BigFightsFragmentSubcomponent {
    private final BigFightsFragmentSubcomponentImpl bigFightsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BigFightsFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, BigFightsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private BigFightsFragment injectBigFightsFragment(BigFightsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(BigFightsFragment fragment) {
      injectBigFightsFragment(fragment);
    }
  }


  private static final class ResultTallyFragmentSubcomponentImpl
      implements FragmentBindingModule_BindResultTallyFragment.ResultTallyFragmentSubcomponent {
    private final ResultTallyFragmentSubcomponentImpl resultTallyFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ResultTallyFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, ResultTallyFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private ResultTallyFragment injectResultTallyFragment(ResultTallyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ResultTallyFragment fragment) {
      injectResultTallyFragment(fragment);
    }
  }


  private static final class LiveBlogFragmentSubcomponentImpl
      implements FragmentBindingModule_BindLiveBlogFragment.LiveBlogFragmentSubcomponent {
    private final LiveBlogFragmentSubcomponentImpl liveBlogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LiveBlogFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, LiveBlogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private LiveBlogFragment injectLiveBlogFragment(LiveBlogFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      // Ad configuration is taken from the app component's AdsModule at each injection. The
      // program list, session detail, news list and live TV fragments use the same call, so they
      // all depend on that one module instance.
      LiveBlogFragment_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(appComponentImpl.adsModule));
      // The adapter comes from the app component rather than from a module call made here. Whether
      // live blog fragments share one adapter is decided there.
      LiveBlogFragment_MembersInjector.injectLiveBlogAdapter(instance, appComponentImpl.liveBlogAdapter());
      return instance;
    }

    @Override
    public void inject(LiveBlogFragment fragment) {
      injectLiveBlogFragment(fragment);
    }
  }


  private static final class ProgramListFragmentSubcomponentImpl
      implements FragmentBindingModule_BindProgramList.ProgramListFragmentSubcomponent {
    private final ProgramListFragmentSubcomponentImpl programListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ProgramListFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, ProgramListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private ProgramListFragment injectProgramListFragment(ProgramListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      // The recycler adapter is built from the app component's ProgramListModule instance each
      // time a program list fragment is injected.
      ProgramListFragment_MembersInjector.injectRecyclerviewAdapter(instance, ProgramListModule_ProvideVideListingAdapterFactory.provideVideListingAdapter(appComponentImpl.programListModule));
      ProgramListFragment_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(appComponentImpl.adsModule));
      // The navigation controller also comes from an app-level module, so this fragment navigates
      // through whatever controller that module returns, not one tied to the fragment.
      ProgramListFragment_MembersInjector.injectNavigationController(instance, NavigationModule_ProvideNavigationControllerFactory.provideNavigationController(appComponentImpl.navigationModule));
      return instance;
    }

    @Override
    public void inject(ProgramListFragment fragment) {
      injectProgramListFragment(fragment);
    }
  }


  private static final class SessionDetailFragmentSubcomponentImpl
      implements FragmentBindingModule_BindSessionDetails.SessionDetailFragmentSubcomponent {
    private final SessionDetailFragmentSubcomponentImpl sessionDetailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SessionDetailFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, SessionDetailFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private SessionDetailFragment injectSessionDetailFragment(SessionDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      SessionDetailFragment_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(appComponentImpl.adsModule));
      // The session detail adapter and the news list adapter further down both come from the same
      // SessionModule instance, through two different provider methods.
      SessionDetailFragment_MembersInjector.injectRecyclerviewAdapter(instance, SessionModule_ProvideSessionDetailAdapterFactory.provideSessionDetailAdapter(appComponentImpl.sessionModule));
      return instance;
    }

    @Override
    public void inject(SessionDetailFragment fragment) {
      injectSessionDetailFragment(fragment);
    }
  }


  private static final class NewsListFragmentSubcomponentImpl
      implements FragmentBindingModule_BindNewsListFragment.NewsListFragmentSubcomponent {
    private final NewsListFragmentSubcomponentImpl newsListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private NewsListFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, NewsListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      NewsListFragment_MembersInjector.injectRecyclerviewAdapter(instance, SessionModule_ProvideSessionAdapterFactory.provideSessionAdapter(appComponentImpl.sessionModule));
      NewsListFragment_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(appComponentImpl.adsModule));
      return instance;
    }

    @Override
    public void inject(NewsListFragment fragment) {
      injectNewsListFragment(fragment);
    }
  }


  private static final class HomeBaseFragmentSubcomponentImpl
      implements FragmentBindingModule_BindBseHomeFragment.HomeBaseFragmentSubcomponent {
    private final HomeBaseFragmentSubcomponentImpl homeBaseFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private HomeBaseFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, HomeBaseFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private HomeBaseFragment injectHomeBaseFragment(HomeBaseFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(HomeBaseFragment fragment) {
      injectHomeBaseFragment(fragment);
    }
  }


  private static final class LiveTvFragmentSubcomponentImpl
      implements FragmentBindingModule_BindLiveTvActivity.LiveTvFragmentSubcomponent {
    private final LiveTvFragmentSubcomponentImpl liveTvFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LiveTvFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, LiveTvFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private LiveTvFragment injectLiveTvFragment(LiveTvFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      LiveTvFragment_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(appComponentImpl.adsModule));
      // The analytics manager is obtained from the app component, like the live blog adapter. Any
      // sharing or scoping is defined there.
      LiveTvFragment_MembersInjector.injectAnalyticsManager(instance, appComponentImpl.analyticsManager());
      LiveTvFragment_MembersInjector.injectRecyclerviewAdapter(instance, LiveTvModule_ProvideLiveTvAdapterFactory.provideLiveTvAdapter(appComponentImpl.liveTvModule));
      LiveTvFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      return instance;
    }

    @Override
    public void inject(LiveTvFragment fragment) {
      injectLiveTvFragment(fragment);
    }
  }


  private static final class PodcastHistoryFragmentSubcomponentImpl
      implements FragmentBindingModule_BindPodcastHistoryFragment.PodcastHistoryFragmentSubcomponent {
    private final PodcastHistoryFragmentSubcomponentImpl podcastHistoryFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private PodcastHistoryFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, PodcastHistoryFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private PodcastHistoryFragment injectPodcastHistoryFragment(PodcastHistoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      // Both podcast screens take the database through the same HomeModule method. They see the
      // same stored data only as far as that method returns one shared database.
      PodcastHistoryFragment_MembersInjector.injectMireVanDataBase(instance, HomeModule_AtDatabaseFactory.atDatabase(appComponentImpl.homeModule));
      return instance;
    }

    @Override
    public void inject(PodcastHistoryFragment fragment) {
      injectPodcastHistoryFragment(fragment);
    }
  }


  private static final class PodcastSubscriptionsFragmentSubcomponentImpl
      implements FragmentBindingModule_BindPodcastSubscriptionsFragment.PodcastSubscriptionsFragmentSubcomponent {
    private final PodcastSubscriptionsFragmentSubcomponentImpl podcastSubscriptionsFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private PodcastSubscriptionsFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, PodcastSubscriptionsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private PodcastSubscriptionsFragment injectPodcastSubscriptionsFragment(
        PodcastSubscriptionsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      // Same database source as the podcast history fragment. Changing the binding for one changes
      // it for both.
      PodcastSubscriptionsFragment_MembersInjector.injectMireVanDataBase(instance, HomeModule_AtDatabaseFactory.atDatabase(appComponentImpl.homeModule));
      return instance;
    }

    @Override
    public void inject(PodcastSubscriptionsFragment fragment) {
      injectPodcastSubscriptionsFragment(fragment);
    }
  }


  private static final class EditProfileFragmentSubcomponentImpl
      implements FragmentBindingModule_BindEditFragment.EditProfileFragmentSubcomponent {
    private final EditProfileFragmentSubcomponentImpl editProfileFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private EditProfileFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, EditProfileFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(EditProfileFragment fragment) {
      injectEditProfileFragment(fragment);
    }
  }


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
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.appComponentImpl.dispatchingAndroidInjectorOfObject());
    // get() runs on every injection, so whether two fragments share one factory depends on how
    // that provider is scoped. The cast matches the declared parameter type of
    // injectViewModelFactory.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)this.appComponentImpl.baseAppViewModelFactoryProvider.get());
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
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.appComponentImpl.dispatchingAndroidInjectorOfObject());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)this.appComponentImpl.baseAppViewModelFactoryProvider.get());
    // provideAdConfig is called directly on the module object, not through a cached provider. Each
    // injection asks the module again, so sharing depends only on what the module returns.
    VideoLandingFragment_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(this.appComponentImpl.adsModule));
    VideoLandingFragment_MembersInjector.injectAnalyticsManager(instance, this.appComponentImpl.analyticsManager());
    // The adapter comes from the video module on every injection. If the module builds a new
    // adapter per call, each fragment instance gets its own.
    VideoLandingFragment_MembersInjector.injectRecyclerviewAdapter(instance, VideoModule_ProvideVideoLandingAdapterFactory.provideVideoLandingAdapter(this.appComponentImpl.videoModule));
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
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.appComponentImpl.dispatchingAndroidInjectorOfObject());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)this.appComponentImpl.baseAppViewModelFactoryProvider.get());
    PodcasterFragment_MembersInjector.injectAnalyticsManager(instance, this.appComponentImpl.analyticsManager());
    // The adapter is taken from PodcasterModule through its provideVideoLandingAdapter method. The
    // module object decides which adapter this is.
    PodcasterFragment_MembersInjector.injectRecyclerviewAdapter(instance, PodcasterModule_ProvideVideoLandingAdapterFactory.provideVideoLandingAdapter(this.appComponentImpl.podcasterModule));
    PodcasterFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, this.appComponentImpl.firebaseAnalyticsHelper());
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
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.appComponentImpl.dispatchingAndroidInjectorOfObject());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)this.appComponentImpl.baseAppViewModelFactoryProvider.get());
    PhotoLandingFragment_MembersInjector.injectAnalyticsManager(instance, this.appComponentImpl.analyticsManager());
    PhotoLandingFragment_MembersInjector.injectRecyclerviewAdapter(instance, PhotoLandingModule_ProvidePhotoLandingAdapterFactory.providePhotoLandingAdapter(this.appComponentImpl.photoLandingModule));
    // The navigation controller is requested from NavigationModule on each injection, with the
    // same caveat on sharing as the other direct module calls.
    PhotoLandingFragment_MembersInjector.injectNavigationController(instance, NavigationModule_ProvideNavigationControllerFactory.provideNavigationController(this.appComponentImpl.navigationModule));
    // Ad configuration is set last for this fragment. All earlier members are already in place by
    // then.
    PhotoLandingFragment_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(this.appComponentImpl.adsModule));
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
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.appComponentImpl.dispatchingAndroidInjectorOfObject());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)this.appComponentImpl.baseAppViewModelFactoryProvider.get());
    PodcastDetailFragment_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(this.appComponentImpl.adsModule));
    PodcastDetailFragment_MembersInjector.injectAnalyticsManager(instance, this.appComponentImpl.analyticsManager());
    PodcastDetailFragment_MembersInjector.injectRecyclerviewAdapter(instance, PodcastDetailModule_ProvidePodcastDetailAdapterFactory.providePodcastDetailAdapter(this.appComponentImpl.podcastDetailModule));
    PodcastDetailFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, this.appComponentImpl.firebaseAnalyticsHelper());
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
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.appComponentImpl.dispatchingAndroidInjectorOfObject());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)this.appComponentImpl.baseAppViewModelFactoryProvider.get());
    PodcastCategoryDetailFragment_MembersInjector.injectAnalyticsManager(instance, this.appComponentImpl.analyticsManager());
    PodcastCategoryDetailFragment_MembersInjector.injectRecyclerviewAdapter(instance, PodcastCategoryDetailModule_ProvidePodcastCategoryDetailAdapterFactory.providePodcastCategoryDetailAdapter(this.appComponentImpl.podcastCategoryDetailModule));
    PodcastCategoryDetailFragment_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(this.appComponentImpl.adsModule));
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
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.appComponentImpl.dispatchingAndroidInjectorOfObject());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)this.appComponentImpl.baseAppViewModelFactoryProvider.get());
    PodcastCategoriesFragment_MembersInjector.injectAnalyticsManager(instance, this.appComponentImpl.analyticsManager());
    PodcastCategoriesFragment_MembersInjector.injectRecyclerviewAdapter(instance, PodcastCategoriesModule_ProvidePodcastCategoriesMainAdapterFactory.providePodcastCategoriesMainAdapter(this.appComponentImpl.podcastCategoriesModule));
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
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.appComponentImpl.dispatchingAndroidInjectorOfObject());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)this.appComponentImpl.baseAppViewModelFactoryProvider.get());
    PodcastLandingFragment_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(this.appComponentImpl.adsModule));
    // The database comes from HomeModule's atDatabase. This fragment therefore shares whatever
    // HomeModule returns with other users of that module.
    PodcastLandingFragment_MembersInjector.injectMireVanDataBase(instance, HomeModule_AtDatabaseFactory.atDatabase(this.appComponentImpl.homeModule));
    PodcastLandingFragment_MembersInjector.injectAnalyticsManager(instance, this.appComponentImpl.analyticsManager());
    PodcastLandingFragment_MembersInjector.injectRecyclerviewAdapter(instance, PodcastLandingModule_ProvidePodcastLandingAdapterFactory.providePodcastLandingAdapter(this.appComponentImpl.podcastLandingModule));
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
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.appComponentImpl.dispatchingAndroidInjectorOfObject());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)this.appComponentImpl.baseAppViewModelFactoryProvider.get());
    // The adapter is taken from NotificationModule's provideVideoDatailAdapter. The module object
    // decides the concrete adapter.
    NotificationHubFragment_MembersInjector.injectRecyclerviewAdapter(instance, NotificationModule_ProvideVideoDatailAdapterFactory.provideVideoDatailAdapter(this.appComponentImpl.notificationModule));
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
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.appComponentImpl.dispatchingAndroidInjectorOfObject());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)this.appComponentImpl.baseAppViewModelFactoryProvider.get());
    HomeFragment_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(this.appComponentImpl.adsModule));
    HomeFragment_MembersInjector.injectAnalyticsManager(instance, this.appComponentImpl.analyticsManager());
    // The home adapter is provided by the same HomeModule instance that supplies the database to
    // PodcastLandingFragment.
    HomeFragment_MembersInjector.injectRecyclerviewAdapter(instance, HomeModule_ProvideHomeAdapterFactory.provideHomeAdapter(this.appComponentImpl.homeModule));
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
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.appComponentImpl.dispatchingAndroidInjectorOfObject());
    // The activity variant of the factory setter is used. It takes the same provider as the
    // fragments, so activities and fragments draw on one source of factories.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)this.appComponentImpl.baseAppViewModelFactoryProvider.get());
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
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.appComponentImpl.dispatchingAndroidInjectorOfObject());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)this.appComponentImpl.baseAppViewModelFactoryProvider.get());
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
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.appComponentImpl.dispatchingAndroidInjectorOfObject());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)this.appComponentImpl.baseAppViewModelFactoryProvider.get());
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
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.appComponentImpl.dispatchingAndroidInjectorOfObject());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)this.appComponentImpl.baseAppViewModelFactoryProvider.get());
    return instance;
  }
  
  @Override
  public void inject(OnboardingActivity instance) {
    injectOnboardingActivity(instance);
  }
}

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
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The view-model factory provider is untyped, so the value from get() is cast to
      // ViewModelProvider.Factory. get() runs on every injection, so whether activities share one
      // factory depends on that provider, not on this method.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      // Each database, navigation and ad binding calls its module's factory method again on every
      // injection. Whether two screens get the same object is decided inside those modules.
      HomeActivity_MembersInjector.injectMireVanDataBase(instance, HomeModule_AtDatabaseFactory.atDatabase(appComponentImpl.homeModule));
      HomeActivity_MembersInjector.injectNavigationController(instance, NavigationModule_ProvideNavigationControllerFactory.provideNavigationController(appComponentImpl.navigationModule));
      HomeActivity_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(appComponentImpl.adsModule));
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
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      ProgramDetailsActivity_MembersInjector.injectMireVanDataBase(instance, HomeModule_AtDatabaseFactory.atDatabase(appComponentImpl.homeModule));
      // The program details list adapter comes from the program details module, not from the photo
      // listing or video detail modules. Each screen's adapter binding is kept apart.
      ProgramDetailsActivity_MembersInjector.injectRecyclerviewAdapter(instance, ProgramDetailsModule_ProvideVideListingAdapterFactory.provideVideListingAdapter(appComponentImpl.programDetailsModule));
      ProgramDetailsActivity_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(appComponentImpl.adsModule));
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
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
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
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      PhotoDetailsActivity_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(appComponentImpl.adsModule));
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
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      PhotoDetailsListActivity_MembersInjector.injectNavigationController(instance, NavigationModule_ProvideNavigationControllerFactory.provideNavigationController(appComponentImpl.navigationModule));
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
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      // The photo listing activity takes the most bindings of any subcomponent here: analytics,
      // ads, its list adapter and navigation. Each one comes from a separate app-component
      // accessor.
      PhotoListingActivity_MembersInjector.injectAnalyticsManager(instance, appComponentImpl.analyticsManager());
      PhotoListingActivity_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(appComponentImpl.adsModule));
      PhotoListingActivity_MembersInjector.injectRecyclerviewAdapter(instance, PhotoListingModule_ProvidePhotoListAdapterFactory.providePhotoListAdapter(appComponentImpl.photoListingModule));
      PhotoListingActivity_MembersInjector.injectNavigationController(instance, NavigationModule_ProvideNavigationControllerFactory.provideNavigationController(appComponentImpl.navigationModule));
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
      // VideoDetailFragment is a fragment, not an activity, so its base members come from
      // DaggerFragment_MembersInjector
      // and BaseFragment_MembersInjector. The activity injectors used by the other subcomponents
      // do not apply here.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
      VideoDetailFragment_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(appComponentImpl.adsModule));
      VideoDetailFragment_MembersInjector.injectMireVanDataBase(instance, HomeModule_AtDatabaseFactory.atDatabase(appComponentImpl.homeModule));
      VideoDetailFragment_MembersInjector.injectRecyclerviewAdapter(instance, VideoDetailModule_ProvideVideoDatailAdapterFactory.provideVideoDatailAdapter(appComponentImpl.videoDetailModule));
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
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) appComponentImpl.baseAppViewModelFactoryProvider.get());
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
      Preconditions.checkNotNull(fragment);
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
      Preconditions.checkNotNull(fragment);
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
      Preconditions.checkNotNull(settings);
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
      Preconditions.checkNotNull(fragment);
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
      Preconditions.checkNotNull(fragment);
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
      Preconditions.checkNotNull(fragment);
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
      Preconditions.checkNotNull(fragment);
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
      Preconditions.checkNotNull(fragment);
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
      Preconditions.checkNotNull(fragment);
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
      Preconditions.checkNotNull(fragment);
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
      Preconditions.checkNotNull(fragment);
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
      Preconditions.checkNotNull(fragment);
      return new AssemblyLiveResultWidgetFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  /**
   * The factory only keeps the parent graph. The fragment arrives later through create, so one
   * factory can serve any number of ResultTallyLokFragment instances over the app's lifetime.
   */
  private static final class ResultTallyLokFragmentSubcomponentFactory
      implements FragmentBindingModule_BindResultTallyLokFragment.ResultTallyLokFragmentSubcomponent.Factory {
    /**
     * This parent reference is passed unchanged into every subcomponent this factory makes. That
     * is how each one reaches bindings owned by the parent instead of building its own copies.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The constructor is private, so only code inside DaggerAppComponent can make these factories.
     * Each factory is therefore tied to the AppComponentImpl that created it.
     */
    private ResultTallyLokFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindResultTallyLokFragment.ResultTallyLokFragmentSubcomponent create(ResultTallyLokFragment fragment) {
      // This fails fast with a NullPointerException when the fragment is null. Without it, the
      // subcomponent would hold a null seed and the failure would only show up later, during
      // member injection.
      Preconditions.checkNotNull(fragment);
      // Every call returns a new subcomponent, so state scoped to it lives exactly as long as this
      // one fragment instance. Two fragments of the same type never share it.
      return new ResultTallyLokFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  /**
   * This follows the same rules as the factory above, for ResultTallyStatesFragment. The null
   * check runs before anything is built, and each call yields a separate subcomponent.
   */
  private static final class ResultTallyStatesFragmentSubcomponentFactory
      implements FragmentBindingModule_BindResultTallyStatesFragment.ResultTallyStatesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ResultTallyStatesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindResultTallyStatesFragment.ResultTallyStatesFragmentSubcomponent create(ResultTallyStatesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ResultTallyStatesFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  /**
   * The binding module is FragmentBindingModule_BindArticleRevampFragment, but the type accepted
   * here is ArticleRevampDetailFragment. Changing either name means changing both the interface
   * reference and the create parameter type together.
   */
  private static final class ArticleRevampDetailFragmentSubcomponentFactory
      implements FragmentBindingModule_BindArticleRevampFragment.ArticleRevampDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ArticleRevampDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindArticleRevampFragment.ArticleRevampDetailFragmentSubcomponent create(ArticleRevampDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ArticleRevampDetailFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  /**
   * The pager fragment gets its own subcomponent, separate from the detail fragment's. Objects
   * scoped to one are never seen by the other, even when both are on screen.
   */
  private static final class ArticleRevampPagerFragmentSubcomponentFactory
      implements FragmentBindingModule_BindArticleRevampPagerFragment.ArticleRevampPagerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ArticleRevampPagerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindArticleRevampPagerFragment.ArticleRevampPagerFragmentSubcomponent create(ArticleRevampPagerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ArticleRevampPagerFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  /**
   * The seed here is a BookMarkActivity, even though the module's name is ...BindBookmarkFragment.
   * Callers must pass the activity itself. Passing a fragment will not compile against this create
   * signature.
   */
  private static final class BookMarkActivitySubcomponentFactory
      implements FragmentBindingModule_BindBookmarkFragment.BookMarkActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BookMarkActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindBookmarkFragment.BookMarkActivitySubcomponent create(BookMarkActivity activity) {
      // The parameter is named activity rather than fragment. The null rule is the same: a null
      // activity throws before the subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new BookMarkActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Like the bookmark factory, this one is seeded with an activity, DownloadActivity, under a
   * module whose name says Fragment. The subcomponent's lifetime follows that activity instance.
   */
  private static final class DownloadActivitySubcomponentFactory
      implements FragmentBindingModule_BindDownloadFragment.DownloadActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DownloadActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDownloadFragment.DownloadActivitySubcomponent create(DownloadActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DownloadActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * The quiz screens below each get their own factory and subcomponent: leaderboard, played
   * detail, played list, main, result, detail item and detail. None of them share scoped state
   * through these factories. Only the parent graph is common.
   */
  private static final class QuizLeaderBoardFragmentSubcomponentFactory
      implements FragmentBindingModule_BindLeaderBoardFragment.QuizLeaderBoardFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private QuizLeaderBoardFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindLeaderBoardFragment.QuizLeaderBoardFragmentSubcomponent create(QuizLeaderBoardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QuizLeaderBoardFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  private static final class PlayedQuizDetailFragmentSubcomponentFactory
      implements FragmentBindingModule_BindQuizPlayedDetailFragment.PlayedQuizDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PlayedQuizDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindQuizPlayedDetailFragment.PlayedQuizDetailFragmentSubcomponent create(PlayedQuizDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PlayedQuizDetailFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  private static final class PlayedQuizFragmentSubcomponentFactory
      implements FragmentBindingModule_BindQuizPlayedFragment.PlayedQuizFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PlayedQuizFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindQuizPlayedFragment.PlayedQuizFragmentSubcomponent create(PlayedQuizFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PlayedQuizFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  private static final class QuizMainFragmentSubcomponentFactory
      implements FragmentBindingModule_BindQuizMainFragment.QuizMainFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private QuizMainFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindQuizMainFragment.QuizMainFragmentSubcomponent create(QuizMainFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QuizMainFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  private static final class QuizResultFragmentSubcomponentFactory
      implements FragmentBindingModule_BindQuizResultFragment.QuizResultFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private QuizResultFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindQuizResultFragment.QuizResultFragmentSubcomponent create(QuizResultFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QuizResultFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  /**
   * The detail item fragment and the detail fragment are separate seeds. Every item fragment
   * instance passed here gets a fresh subcomponent, not one shared with its host.
   */
  private static final class QuizDetailItemFragmentSubcomponentFactory
      implements FragmentBindingModule_BindQuizDetailItemFragment.QuizDetailItemFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private QuizDetailItemFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindQuizDetailItemFragment.QuizDetailItemFragmentSubcomponent create(QuizDetailItemFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QuizDetailItemFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  private static final class QuizDetailFragmentSubcomponentFactory
      implements FragmentBindingModule_BindQuizDetailFragment.QuizDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private QuizDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindQuizDetailFragment.QuizDetailFragmentSubcomponent create(QuizDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QuizDetailFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  private static final class QuizListFragmentSubcomponentFactory
      implements FragmentBindingModule_BindQuizListFragment.QuizListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private QuizListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindQuizListFragment.QuizListFragmentSubcomponent create(QuizListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QuizListFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  /**
   * The notification hub screens are the all-notifications list, the main hub and the user's own
   * notifications. Each is bound through its own module and factory, so they can be injected
   * independently of one another.
   */
  private static final class HubNotificationFragmentSubcomponentFactory
      implements FragmentBindingModule_BindHubNotificationFragment.HubNotificationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HubNotificationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindHubNotificationFragment.HubNotificationFragmentSubcomponent create(HubNotificationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HubNotificationFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  private static final class NotificationHubMainFragmentSubcomponentFactory
      implements FragmentBindingModule_BindNotificationHubMainFragment.NotificationHubMainFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotificationHubMainFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindNotificationHubMainFragment.NotificationHubMainFragmentSubcomponent create(NotificationHubMainFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NotificationHubMainFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  private static final class MyNotificationFragmentSubcomponentFactory
      implements FragmentBindingModule_BindMyNotificationFragment.MyNotificationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyNotificationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindMyNotificationFragment.MyNotificationFragmentSubcomponent create(MyNotificationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyNotificationFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  /**
   * The module name is ...BindCustomNotiLanding, but the seed type is CustomNotificationFragment.
   * Keep the create parameter type in step with the interface's Factory declaration.
   */
  private static final class CustomNotificationFragmentSubcomponentFactory
      implements FragmentBindingModule_BindCustomNotiLanding.CustomNotificationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CustomNotificationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindCustomNotiLanding.CustomNotificationFragmentSubcomponent create(CustomNotificationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CustomNotificationFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  /**
   * The factories from here through CommentsFragment all follow one pattern. Each checks its seed
   * for null, then constructs a subcomponent with the shared parent graph and that seed.
   */
  private static final class MultiNewsListFragmentSubcomponentFactory
      implements FragmentBindingModule_BindMultiNewsList.MultiNewsListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MultiNewsListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindMultiNewsList.MultiNewsListFragmentSubcomponent create(MultiNewsListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MultiNewsListFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  private static final class VisualStoryFragmentSubcomponentFactory
      implements FragmentBindingModule_BindVisualStory.VisualStoryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VisualStoryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindVisualStory.VisualStoryFragmentSubcomponent create(VisualStoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VisualStoryFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  private static final class VideoListingFragmentSubcomponentFactory
      implements FragmentBindingModule_BindVideoListing.VideoListingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VideoListingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindVideoListing.VideoListingFragmentSubcomponent create(VideoListingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VideoListingFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  private static final class NewspressoFragmentSubcomponentFactory
      implements FragmentBindingModule_BindNewspresso.NewspressoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NewspressoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindNewspresso.NewspressoFragmentSubcomponent create(NewspressoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NewspressoFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  private static final class SearchLandingFragmentSubcomponentFactory
      implements FragmentBindingModule_BindSearchLanding.SearchLandingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SearchLandingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindSearchLanding.SearchLandingFragmentSubcomponent create(SearchLandingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SearchLandingFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  /**
   * The short video screen is seeded per fragment instance. Recreating the fragment, for example
   * after a configuration change, means a new create call and a new subcomponent.
   */
  private static final class ShortVideoFragmentSubcomponentFactory
      implements FragmentBindingModule_BindShortVideoFragment.ShortVideoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ShortVideoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindShortVideoFragment.ShortVideoFragmentSubcomponent create(ShortVideoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ShortVideoFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  private static final class CommentsFragmentSubcomponentFactory
      implements FragmentBindingModule_BindComments.CommentsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CommentsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindComments.CommentsFragmentSubcomponent create(CommentsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CommentsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  /**
   * The election screens are key candidate detail, key candidates, big fight detail, big fights
   * and result tally. Each is bound separately, so detail and list fragments never share a
   * subcomponent.
   */
  private static final class KCDetailFragmentSubcomponentFactory
      implements FragmentBindingModule_BindKCFragment.KCDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private KCDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindKCFragment.KCDetailFragmentSubcomponent create(KCDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new KCDetailFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  private static final class KeyCandidatesFragmentSubcomponentFactory
      implements FragmentBindingModule_BindKeyCandidatesFragment.KeyCandidatesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private KeyCandidatesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindKeyCandidatesFragment.KeyCandidatesFragmentSubcomponent create(KeyCandidatesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new KeyCandidatesFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  /**
   * This factory is seeded with BFDetailFragment, and the one below with BigFightsFragment. A
   * detail instance cannot stand in for the list because the create parameter types differ.
   */
  private static final class BFDetailFragmentSubcomponentFactory
      implements FragmentBindingModule_BindBFDetailFragment.BFDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BFDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindBFDetailFragment.BFDetailFragmentSubcomponent create(BFDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BFDetailFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  private static final class BigFightsFragmentSubcomponentFactory
      implements FragmentBindingModule_BindBigFightsFragment.BigFightsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BigFightsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindBigFightsFragment.BigFightsFragmentSubcomponent create(BigFightsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BigFightsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  /**
   * This one belongs to the election package's ResultTallyFragment, a different type from the
   * livetally ResultTallyLokFragment and ResultTallyStatesFragment handled at the top.
   */
  private static final class ResultTallyFragmentSubcomponentFactory
      implements FragmentBindingModule_BindResultTallyFragment.ResultTallyFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ResultTallyFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindResultTallyFragment.ResultTallyFragmentSubcomponent create(ResultTallyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ResultTallyFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  /**
   * This factory stores the parent graph like the others.
   */
  private static final class LiveBlogFragmentSubcomponentFactory
      implements FragmentBindingModule_BindLiveBlogFragment.LiveBlogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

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
