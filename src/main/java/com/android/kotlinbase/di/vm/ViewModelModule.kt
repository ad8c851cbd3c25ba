/*
 * Builds the map that BaseAppViewModelFactory reads. Each @Binds @IntoMap method adds one entry
 * keyed by the class given in @ViewModelKey. Its value is a Provider for the parameter's ViewModel
 * type, so only the ViewModel actually requested is constructed. Dagger never calls these methods
 * and uses only their keys and types, and two methods with the same key fail the build.
 */
package com.android.kotlinbase.di.vm

import androidx.lifecycle.ViewModel

import com.android.kotlinbase.articlerevamp.viewmodel.ArticleRevampViewModel
import com.android.kotlinbase.bookmark.BookMarkVM
import com.android.kotlinbase.di.vm.scope.ViewModelKey
import com.android.kotlinbase.downloadui.DownloadsViewModel
import com.android.kotlinbase.election.ResultTallyViewModel
import com.android.kotlinbase.election.viewmodel.AssemblyLiveResultViewModel
import com.android.kotlinbase.home.HomeViewModel
import com.android.kotlinbase.liveBlog.LiveBlogViewModel
import com.android.kotlinbase.livetv.LiveTvViewModel
import com.android.kotlinbase.multinewslist.MultiNewsListViewModel
import com.android.kotlinbase.newspresso.viewmodel.NewspressoViewModel
import com.android.kotlinbase.notificationhub.NotificationViewModel
import com.android.kotlinbase.notificationhub.mynotifications.MyNotificationViewModel
import com.android.kotlinbase.notificationhub.notificationmain.NotificationHubMainViewModel
import com.android.kotlinbase.photodetail.PhotoDetailsViewModel
import com.android.kotlinbase.photolanding.PhotoLandingViewModel
import com.android.kotlinbase.photolistdetails.PhotoDetailListViewModel
import com.android.kotlinbase.photolisting.PhotoListingViewModel
import com.android.kotlinbase.podcast.podcastcategories.PodcastCategoriesViewModel
import com.android.kotlinbase.podcast.podcastcategorydetailpage.PodcastCategoryDetailViewModel
import com.android.kotlinbase.podcast.podcastdetail.PodcastDetailViewModel
import com.android.kotlinbase.podcast.podcasterpage.PodcasterViewModel
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingViewModel
import com.android.kotlinbase.programdetails.ProgramDetailsViewModel
import com.android.kotlinbase.programlist.ProgramListViewModel
import com.android.kotlinbase.quiz.leaderboard.QuizLeaderBoardViewModel
import com.android.kotlinbase.quiz.playedquiz.PlayedQuizDetailViewModel
import com.android.kotlinbase.quiz.quizdetail.QuizDetailViewModel
import com.android.kotlinbase.quiz.quizlist.QuizListingViewModel
import com.android.kotlinbase.scorecard.ScoreCardListViewModel
import com.android.kotlinbase.search.SearchLandingViewModel
import com.android.kotlinbase.sessionDetails.NewsDetailsViewModel
import com.android.kotlinbase.sessionlanding.NewsListViewModel
import com.android.kotlinbase.settings.customNotification.CustomNotificationViewModel
import com.android.kotlinbase.shortVideo.ui.viewModel.ShortVideoViewModel
import com.android.kotlinbase.video.VideoLandingViewModel
import com.android.kotlinbase.videodetail.VideoDetailViewModel
import com.android.kotlinbase.videolist.VideoListingViewModel
import com.android.kotlinbase.visual_story.VisualStoryViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule:ViewModelFactoryModule() {

    /**
     * A request for HomeViewModel::class matches this key directly, so the factory's subclass scan
     * never runs.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindHomeViewModel(homeViewModel: HomeViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(VideoListingViewModel::class)
    abstract fun bindVideoListingViewModel(viewModel: VideoListingViewModel): ViewModel




    /**
     * The key and the parameter name the same class; if they differed, the factory's unchecked
     * cast would hand back an object of the wrong type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VideoDetailViewModel::class)
    abstract fun bindVideoDetailViewModel(viewModel: VideoDetailViewModel): ViewModel


    /**
     * ViewModelProvider calls the factory, and so this provider, only when its store has no
     * LiveTvViewModel yet; later lookups in the same owner reuse that instance.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LiveTvViewModel::class)
    abstract fun bindLiveTvViewModel(viewModel: LiveTvViewModel): ViewModel

    /**
     * Deleting an entry like this one still compiles; the screen then fails at runtime with
     * IllegalArgumentException from the factory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LiveBlogViewModel::class)
    abstract fun bindLiveBlogViewModel(viewModel: LiveBlogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PhotoLandingViewModel::class)
    abstract fun bindPhotoLandingViewModel(viewModel: PhotoLandingViewModel): ViewModel


    /**
     * Any exception thrown while constructing PodcastLandingViewModel reaches callers wrapped in
     * RuntimeException by the factory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PodcastLandingViewModel::class)
    abstract fun bindPodcastLandingViewModel(viewModel: PodcastLandingViewModel):ViewModel
    /**
     * The method is named bindSearchViewModel but registers SearchLandingViewModel; only the key
     * matters for lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchLandingViewModel::class)
    abstract fun bindSearchViewModel(viewModel: SearchLandingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PodcastDetailViewModel::class)
    abstract fun bindPodcastDetailViewModel(viewModel: PodcastDetailViewModel):ViewModel

    /**
     * bindProgramViewModel registers ProgramListViewModel; ProgramDetailsViewModel has its own
     * entry below under a separate key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProgramListViewModel::class)
    abstract fun bindProgramViewModel(viewModel: ProgramListViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(ProgramDetailsViewModel::class)
    abstract fun bindProgDetModel(viewModel: ProgramDetailsViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(ScoreCardListViewModel::class)
    abstract fun bindScoreCardListViewModel(viewModel: ScoreCardListViewModel): ViewModel

    /**
     * The four quiz ViewModels are registered under separate keys, so each request gets its own
     * instance.
     */
    @Binds
    @IntoMap
    @ViewModelKey(QuizListingViewModel::class)
    abstract fun bindQuizListingViewModel(viewModel: QuizListingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(QuizDetailViewModel::class)
    abstract fun bindQuizDetailViewModel(viewModel: QuizDetailViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(PlayedQuizDetailViewModel::class)
    abstract fun bindPlayedQuizDetailViewModel(viewModel: PlayedQuizDetailViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(QuizLeaderBoardViewModel::class)
    abstract fun bindQuizLeaderBoardViewModel(viewModel: QuizLeaderBoardViewModel): ViewModel


    /**
     * bindSessionViewModel registers NewsListViewModel, and the next method registers
     * NewsDetailsViewModel; renaming these methods changes nothing at runtime.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewsListViewModel::class)
    abstract fun bindSessionViewModel(viewModel: NewsListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewsDetailsViewModel::class)
    abstract fun bindSessionDetailsViewModel(viewModel: NewsDetailsViewModel): ViewModel

    /**
     * PhotoListingViewModel, PhotoDetailsViewModel and PhotoDetailListViewModel are separate keys;
     * a request for one matches only its own entry unless another is its subclass.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PhotoListingViewModel::class)
    abstract fun bindPhotoListingViewModel(viewModel: PhotoListingViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(PhotoDetailsViewModel::class)
    abstract fun bindPhotoDetailViewModel(viewModel: PhotoDetailsViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(PhotoDetailListViewModel::class)
    abstract fun bindPhotoDetailListingViewModel(viewModel: PhotoDetailListViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(MultiNewsListViewModel::class)
    abstract fun bindMultiNewsListViewModel(viewModel: MultiNewsListViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(ResultTallyViewModel::class)
    abstract fun bindSessionResultTallyViewModel(viewModel: ResultTallyViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(AssemblyLiveResultViewModel::class)
    abstract fun bindAssemblyLiveResultViewModel(viewModel: AssemblyLiveResultViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(NewspressoViewModel::class)
    abstract fun bindNewspressoViewModel(viewModel: NewspressoViewModel): ViewModel




    /**
     * The key is BookMarkVM itself, so callers must request exactly that class to hit the direct
     * lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BookMarkVM::class)
    abstract fun bindBookmarkVm(viewModel: BookMarkVM): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(CustomNotificationViewModel::class)
    abstract fun bindCustomNotificationViewModel(viewModel: CustomNotificationViewModel): ViewModel


    /**
     * Each podcast ViewModel (categories, category detail, podcaster, detail, landing) has its own
     * key; none shares a provider.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PodcastCategoriesViewModel::class)
    abstract fun bindPodcastCategoriesViewModel(viewModel: PodcastCategoriesViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(PodcastCategoryDetailViewModel::class)
    abstract fun bindPodcastCategoryDetailViewModel(viewModel: PodcastCategoryDetailViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(PodcasterViewModel::class)
    abstract fun bindPodcasterViewModel(viewModel: PodcasterViewModel): ViewModel

    /**
     * MyNotificationViewModel, NotificationViewModel and NotificationHubMainViewModel are three
     * separate keys, so requesting one never yields another unless it subclasses the requested
     * class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MyNotificationViewModel::class)
    abstract fun bindMyNotificationViewModel(viewModel: MyNotificationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationViewModel::class)
    abstract fun bindNotificationHubViewModel(viewModel: NotificationViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(NotificationHubMainViewModel::class)
    abstract fun bindNotificationHubMainViewModel(viewModel: NotificationHubMainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoLandingViewModel::class)
    abstract fun bindVideoLandingViewModel(viewModel: VideoLandingViewModel): ViewModel


    /**
     * DownloadsViewModel is created like the others: the factory calls get() on this entry's
     * Provider and casts the result.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DownloadsViewModel::class)
    abstract fun bindDownloadViewModel(viewModel: DownloadsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VisualStoryViewModel::class)
    abstract fun bindVisualStoryViewModel(viewModel: VisualStoryViewModel): ViewModel

    /**
     * The lower-case "short" in bindshortVideoViewModel has no effect, because Dagger ignores
     * binding method names.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ShortVideoViewModel::class)
    abstract fun bindshortVideoViewModel(viewModel: ShortVideoViewModel): ViewModel

    /**
     * A new ViewModel is registered by adding a method of this same form; the factory needs no
     * change.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ArticleRevampViewModel::class)
    abstract fun bindArticleRevampViewModel(viewModel: ArticleRevampViewModel): ViewModel


}
