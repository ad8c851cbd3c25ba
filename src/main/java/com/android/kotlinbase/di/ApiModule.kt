/*
 * Pulls the feature modules, the view-model factory and map modules, and FragmentBindingModule
 * into one Dagger module, so a component that lists ApiModule receives all of their bindings at
 * once. Dagger also follows each included module's own includes. A module reached by more than one
 * path counts only once. Order in the list does not affect how a binding is resolved. If two of
 * these modules bind the same key without a qualifier, Dagger fails at compile time.
 * FragmentBindingModule installs its per-fragment subcomponents as children of whichever component
 * lists ApiModule, so those children can use every binding gathered here.
 */
package com.android.kotlinbase.di

import com.android.kotlinbase.adconfig.di.AdsModule
import com.android.kotlinbase.analytics.di.AnalyticsModule
import com.android.kotlinbase.articlerevamp.di.ArticleRevampModule
import com.android.kotlinbase.bookmark.di.BookMarkModule
import com.android.kotlinbase.di.vm.ViewModelFactoryModule
import com.android.kotlinbase.di.vm.ViewModelModule
import com.android.kotlinbase.downloadui.di.DownloadModule
import com.android.kotlinbase.election.di.ResultTallymodule
import com.android.kotlinbase.home.di.HomeModule
import com.android.kotlinbase.liveBlog.di.LiveBlogModule
import com.android.kotlinbase.livetv.di.LiveTvModule
import com.android.kotlinbase.multinewslist.di.MultiNewsListModule
import com.android.kotlinbase.navigation.di.NavigationModule
import com.android.kotlinbase.newspresso.di.NewspressoModule
import com.android.kotlinbase.notificationhub.di.NotificationModule
import com.android.kotlinbase.photodetail.di.PhotoDetailsModule
import com.android.kotlinbase.photolanding.di.PhotoLandingModule
import com.android.kotlinbase.photolisting.di.PhotoListingModule
import com.android.kotlinbase.podcast.podcastcategories.di.PodcastCategoriesModule
import com.android.kotlinbase.podcast.podcastcategorydetailpage.di.PodcastCategoryDetailModule
import com.android.kotlinbase.podcast.podcastdetail.di.PodcastDetailModule
import com.android.kotlinbase.podcast.podcasterpage.di.PodcasterModule
import com.android.kotlinbase.podcast.podcastlanding.di.PodcastLandingModule
import com.android.kotlinbase.programdetails.di.ProgramDetailsModule
import com.android.kotlinbase.programlist.di.ProgramListModule
import com.android.kotlinbase.quiz.api.di.QuizModule
import com.android.kotlinbase.scorecard.di.ScorecardListModule
import com.android.kotlinbase.search.api.di.SearchModule
import com.android.kotlinbase.sessionlanding.di.SessionModule
import com.android.kotlinbase.settings.customNotification.api.di.CustomNotiModule
import com.android.kotlinbase.shortVideo.di.ShortVideoModule
import com.android.kotlinbase.video.di.VideoModule
import com.android.kotlinbase.videodetail.di.VideoDetailModule
import com.android.kotlinbase.videolist.di.VideoListModule
import com.android.kotlinbase.visual_story.di.VisualStoryModule

import dagger.Module

/**
 * The feature modules whose instances the generated component takes in its constructor, plus the
 * view model map and the fragment injectors.
 */
@Module(
    includes = [
        HomeModule::class,
        AnalyticsModule::class,
        VideoModule::class,
        VideoListModule::class,
        LiveTvModule::class,
        NavigationModule::class,
        VideoDetailModule::class,
        PhotoLandingModule::class,
        PhotoListingModule::class,
        PhotoDetailsModule::class,
        AdsModule::class,
        PodcastDetailModule::class,
        PodcasterModule::class,
        PodcastCategoryDetailModule::class,
        PodcastCategoriesModule::class,
        PodcastLandingModule::class,
        NotificationModule::class,
        BookMarkModule::class,
        SessionModule::class,
        ProgramListModule::class,
        ProgramDetailsModule::class,
        LiveBlogModule::class,
        DownloadModule::class,
        ResultTallymodule::class,
        SearchModule::class,
        NewspressoModule::class,
        VisualStoryModule::class,
        MultiNewsListModule::class,
        CustomNotiModule::class,
        QuizModule::class,
        ArticleRevampModule::class,
        ScorecardListModule::class,
        ShortVideoModule::class,
        ViewModelFactoryModule::class,
        ViewModelModule::class,
        FragmentBindingModule::class
    ]
)
/**
 * Has no body and declares no bindings of its own; its annotation is its whole content. Dropping a
 * module from the list removes that module's bindings from every component using ApiModule, and
 * any injection site that still needs them fails at compile time rather than at runtime.
 */
class ApiModule
