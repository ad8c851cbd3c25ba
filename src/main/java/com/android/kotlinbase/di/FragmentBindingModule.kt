/*
 * Registers with Dagger an injector for each screen class in the app, so that each of them can
 * have its fields injected. For each method, Dagger builds a subcomponent for the method's return
 * type and adds its factory to a map keyed by that class. The subcomponent is a child of the
 * component that includes this module through ApiModule. At runtime a dispatching injector looks
 * up the map by the exact class of the instance being injected. It then creates a new subcomponent
 * for that one injection. The methods are never called; only their return types and annotations
 * matter.
 */
package com.android.kotlinbase.di

import com.android.kotlinbase.articlerevamp.ui.ArticleRevampDetailFragment
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment
import com.android.kotlinbase.bookmark.BookMarkActivity
import com.android.kotlinbase.comments.CommentsFragment
import com.android.kotlinbase.demo.BlankFragment
import com.android.kotlinbase.downloadui.DownloadActivity
import com.android.kotlinbase.election.BFDetailFragment
import com.android.kotlinbase.election.BigFightsFragment
import com.android.kotlinbase.election.KCDetailFragment
import com.android.kotlinbase.election.KeyCandidatesFragment
import com.android.kotlinbase.election.ResultTallyFragment
import com.android.kotlinbase.election.ui.AssemblyLiveResultWidgetFragment
import com.android.kotlinbase.home.HomeFragment
import com.android.kotlinbase.home.data.ViewMoreVisualStoriesFragment
import com.android.kotlinbase.home.data.VisualStoriesWebViewFragment
import com.android.kotlinbase.home.homebase.HomeBaseFragment
import com.android.kotlinbase.liveBlog.LiveBlogFragment
import com.android.kotlinbase.livetally.loksabha.ResultTallyLokFragment
import com.android.kotlinbase.livetally.rajyasabha.ResultTallyStatesFragment
import com.android.kotlinbase.livetv.LiveTvFragment
import com.android.kotlinbase.multinewslist.MultiNewsListFragment
import com.android.kotlinbase.newspresso.NewspressoFragment
import com.android.kotlinbase.notificationhub.NotificationHubFragment
import com.android.kotlinbase.notificationhub.allNotification.HubNotificationFragment
import com.android.kotlinbase.notificationhub.mynotifications.MyNotificationFragment
import com.android.kotlinbase.notificationhub.notificationmain.NotificationHubMainFragment
import com.android.kotlinbase.photodetail.data.NextPhotoListInfoFragment
import com.android.kotlinbase.photolanding.PhotoLandingFragment
import com.android.kotlinbase.podcast.podcastcategories.PodcastCategoriesFragment
import com.android.kotlinbase.podcast.podcastcategorydetailpage.PodcastCategoryDetailFragment
import com.android.kotlinbase.podcast.podcastdetail.PodcastDetailFragment
import com.android.kotlinbase.podcast.podcasterpage.PodcasterFragment
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment
import com.android.kotlinbase.podcast.podcastsettings.PodcastHistoryFragment
import com.android.kotlinbase.podcast.podcastsettings.PodcastMyDownloadsFragment
import com.android.kotlinbase.podcast.podcastsettings.PodcastMyPlaylistFragment
import com.android.kotlinbase.podcast.podcastsettings.PodcastSettingsFragment
import com.android.kotlinbase.podcast.podcastsettings.PodcastSubscriptionsFragment
import com.android.kotlinbase.programlist.ProgramListFragment
import com.android.kotlinbase.quiz.leaderboard.QuizLeaderBoardFragment
import com.android.kotlinbase.quiz.playedquiz.PlayedQuizDetailFragment
import com.android.kotlinbase.quiz.playedquiz.PlayedQuizFragment
import com.android.kotlinbase.quiz.quizdetail.QuizDetailFragment
import com.android.kotlinbase.quiz.quizdetail.QuizDetailItemFragment
import com.android.kotlinbase.quiz.quizlist.QuizListFragment
import com.android.kotlinbase.quiz.quizmain.QuizMainFragment
import com.android.kotlinbase.quiz.quizresult.QuizResultFragment
import com.android.kotlinbase.search.SearchLandingFragment
import com.android.kotlinbase.sessionDetails.SessionDetailFragment
import com.android.kotlinbase.sessionlanding.NewsListFragment
import com.android.kotlinbase.settings.OfflineSettings
import com.android.kotlinbase.settings.SettingsFragment
import com.android.kotlinbase.settings.WebViewFragment
import com.android.kotlinbase.settings.WidgetSettingsFragment
import com.android.kotlinbase.settings.customNotification.CustomNotificationFragment
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoFragment
import com.android.kotlinbase.userprofile.fragment.EditProfileFragment
import com.android.kotlinbase.userprofile.fragment.UserProfileFragment
import com.android.kotlinbase.video.VideoLandingFragment
import com.android.kotlinbase.videolist.VideoListingFragment
import com.android.kotlinbase.visual_story.VisualStoryFragment
import com.android.kotlinbase.di.vm.scope.FragmentScoped

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Stops deprecation warnings from the types referenced in this module.
 */
@Suppress("DEPRECATION")
@Module
abstract class FragmentBindingModule {

    /**
     * No modules are listed on ContributesAndroidInjector, so each subcomponent adds no bindings.
     * Everything a fragment injects must already be bound in the parent graph. FragmentScoped
     * bindings live only as long as one subcomponent, which means a single injection of a single
     * instance.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindHomeFragment(): HomeFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindVideoLanding(): VideoLandingFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindPhotoLanding(): PhotoLandingFragment

    /**
     * Each podcast screen gets its own subcomponent, so FragmentScoped objects are never shared
     * between, say, the detail and category screens.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindPodcastDetail(): PodcastDetailFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindPodcaster(): PodcasterFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindPodcastCategoryDetail(): PodcastCategoryDetailFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindPodcastCategories(): PodcastCategoriesFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindPodcastLanding(): PodcastLandingFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindNotificationHub(): NotificationHubFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindProfileFragmenr(): UserProfileFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindEditFragment(): EditProfileFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindPodcastSubscriptionsFragment(): PodcastSubscriptionsFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindPodcastHistoryFragment(): PodcastHistoryFragment

    /**
     * The return type alone picks the injected class. This entry injects LiveTvFragment; the
     * method name plays no part in the map key.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindLiveTvActivity(): LiveTvFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindBseHomeFragment(): HomeBaseFragment

    /**
     * NewsListFragment is taken from the sessionlanding package; a class of the same simple name
     * elsewhere would need a separate entry, because the key is the exact class.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindNewsListFragment(): NewsListFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindSessionDetails(): SessionDetailFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindProgramList(): ProgramListFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindLiveBlogFragment(): LiveBlogFragment

    /**
     * The election result screens are keyed one class each. A subclass of any of them finds no
     * entry, because the lookup does not walk up the class hierarchy.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindResultTallyFragment(): ResultTallyFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindBigFightsFragment(): BigFightsFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindBFDetailFragment(): BFDetailFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindKeyCandidatesFragment(): KeyCandidatesFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindKCFragment(): KCDetailFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindComments(): CommentsFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindShortVideoFragment(): ShortVideoFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindSearchLanding(): SearchLandingFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindNewspresso(): NewspressoFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindVideoListing(): VideoListingFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindVisualStory(): VisualStoryFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindMultiNewsList(): MultiNewsListFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindCustomNotiLanding(): CustomNotificationFragment

    /**
     * The notification hub, its main screen and its two tabs are separate map keys, and each must
     * be listed to be injectable.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindMyNotificationFragment(): MyNotificationFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindNotificationHubMainFragment(): NotificationHubMainFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindHubNotificationFragment(): HubNotificationFragment

    /**
     * Every quiz screen, from the list through the detail items to the result and leaderboard,
     * needs its own line here. A screen left out makes the dispatching injector throw
     * IllegalArgumentException when that screen asks to be injected.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindQuizListFragment(): QuizListFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindQuizDetailFragment(): QuizDetailFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindQuizDetailItemFragment(): QuizDetailItemFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindQuizResultFragment(): QuizResultFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindQuizMainFragment(): QuizMainFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindQuizPlayedFragment(): PlayedQuizFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindQuizPlayedDetailFragment(): PlayedQuizDetailFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindLeaderBoardFragment(): QuizLeaderBoardFragment

    /**
     * The injector here targets DownloadActivity, and the one below targets BookMarkActivity. Both
     * are keyed by those classes and carry FragmentScoped like every other entry, whatever their
     * method names say.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindDownloadFragment(): DownloadActivity

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindBookmarkFragment(): BookMarkActivity

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindArticleRevampPagerFragment(): ArticleRevampPagerFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindArticleRevampFragment(): ArticleRevampDetailFragment

    /**
     * The live tally screens for the states and the Lok Sabha are separate classes, so each has
     * its own entry.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindResultTallyStatesFragment(): ResultTallyStatesFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindResultTallyLokFragment(): ResultTallyLokFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindAssemblyLiveResultWidgetFragment(): AssemblyLiveResultWidgetFragment

    /**
     * The two web-view screens are distinct classes and are keyed separately.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindWebViewFragment(): WebViewFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindVisualStoriesWebViewFragment(): VisualStoriesWebViewFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindBlankFragment(): BlankFragment

    /**
     * Listing a class twice, even under different method names, produces a duplicate map key, and
     * Dagger rejects it at compile time.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindSettingsFragment(): SettingsFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindViewMoreVisualStoriesFragment(): ViewMoreVisualStoriesFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindPodcastMyPlaylistFragment(): PodcastMyPlaylistFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindPodcastMyDownloadsFragment(): PodcastMyDownloadsFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindPodcastSettingsFragment(): PodcastSettingsFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindOfflineSettings(): OfflineSettings

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindWidgetSettingsFragment(): WidgetSettingsFragment

    /**
     * To make a new screen injectable, add one more abstract method of this same form that returns
     * its class. No other registration is needed in this module.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindNextPhotoListInfoFragment(): NextPhotoListInfoFragment
}
