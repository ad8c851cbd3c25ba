/*
 * Lists the screens that can receive members injection through dagger-android. Each abstract
 * method carries @ContributesAndroidInjector, so Dagger generates a subcomponent and an injector
 * factory for the return type. It registers that factory in the map that
 * AndroidSupportInjectionModule feeds to DispatchingAndroidInjector, and @ActivityScoped is
 * applied to the generated subcomponent. App code never calls these methods.
 */
package com.android.kotlinbase.di

import com.android.kotlinbase.articlerevamp.photogallery.PhotoGalleryActivity
import com.android.kotlinbase.di.vm.scope.ActivityScoped
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.onboarding.OnboardingActivity
import com.android.kotlinbase.photodetail.PhotoDetailsActivity
import com.android.kotlinbase.photolistdetails.PhotoDetailsListActivity
import com.android.kotlinbase.photolisting.PhotoListingActivity
import com.android.kotlinbase.programdetails.ProgramDetailsActivity
import com.android.kotlinbase.scorecard.ScoreCardActivity
import com.android.kotlinbase.settings.CustomizationAppFeed
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoActivity
import com.android.kotlinbase.userprofile.UserProfile
import com.android.kotlinbase.videodetail.VideoDetailFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Suppress("DEPRECATION")
@Module

abstract class ActivityBindingModule {

    /**
     * A type with no method here has no injector factory, so calling inject on it fails at runtime
     * with IllegalArgumentException, not at compile time.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun bindHomeActivity(): HomeActivity


    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun bindCustomizationAppFeed(): CustomizationAppFeed

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun bindShortVideoActivity(): ShortVideoActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun bindOnboarding(): OnboardingActivity

    /**
     * The generated injector targets VideoDetailFragment, so this fragment, not an activity, is
     * injected through this subcomponent.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun bindVideoDetailActivity(): VideoDetailFragment

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun bindProfileActivity(): UserProfile

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun bindPhotoListDetailActivity(): PhotoDetailsListActivity


    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun bindPhotoDetailActivity(): PhotoDetailsActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun bindPhotoListActivity(): PhotoListingActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun bindProgram(): ProgramDetailsActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun bindScoreCardActivity(): ScoreCardActivity

    /**
     * Adding a screen needs one more method of this form; Dagger ignores the method name and uses
     * only the return type.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun bindPhotoGalleryActivity(): PhotoGalleryActivity

}
