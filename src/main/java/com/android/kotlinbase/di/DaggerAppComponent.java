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

/**
 * Holds only the nested component implementation. The class is final and, as shown, has no members
 * of its own, so all bindings are reached through AppComponentImpl.
 */
public final class DaggerAppComponent {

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
    }
}
