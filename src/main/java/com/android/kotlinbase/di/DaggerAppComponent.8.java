package com.android.kotlinbase.di;

import com.android.kotlinbase.adconfig.di.AdsModule_ProvideAdConfigFactory;
import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.downloadui.DownloadActivity;
import com.android.kotlinbase.downloadui.DownloadActivity_MembersInjector;
import com.android.kotlinbase.downloadui.di.DownloadModule_ProvidePhotoAdapterFactory;
import com.android.kotlinbase.downloadui.di.DownloadModule_ProvideStoryAdapterFactory;
import com.android.kotlinbase.downloadui.di.DownloadModule_ProvideVideoAdapterFactory;
import com.android.kotlinbase.multinewslist.MultiNewsListFragment;
import com.android.kotlinbase.navigation.di.NavigationModule_ProvideNavigationControllerFactory;
import com.android.kotlinbase.newspresso.NewspressoFragment;
import com.android.kotlinbase.newspresso.NewspressoFragment_MembersInjector;
import com.android.kotlinbase.newspresso.di.NewspressoModule_ProvideNewspressoAdapterFactory;
import com.android.kotlinbase.notificationhub.allNotification.HubNotificationFragment;
import com.android.kotlinbase.notificationhub.mynotifications.MyNotificationFragment;
import com.android.kotlinbase.notificationhub.notificationmain.NotificationHubMainFragment;
import com.android.kotlinbase.quiz.api.di.QuizModule_ProvideLeaderAdapterFactory;
import com.android.kotlinbase.quiz.leaderboard.QuizLeaderBoardFragment;
import com.android.kotlinbase.quiz.leaderboard.QuizLeaderBoardFragment_MembersInjector;
import com.android.kotlinbase.quiz.playedquiz.PlayedQuizDetailFragment;
import com.android.kotlinbase.quiz.playedquiz.PlayedQuizFragment;
import com.android.kotlinbase.quiz.quizdetail.QuizDetailFragment;
import com.android.kotlinbase.quiz.quizdetail.QuizDetailItemFragment;
import com.android.kotlinbase.quiz.quizlist.QuizListFragment;
import com.android.kotlinbase.quiz.quizmain.QuizMainFragment;
import com.android.kotlinbase.quiz.quizresult.QuizResultFragment;
import com.android.kotlinbase.search.SearchLandingFragment;
import com.android.kotlinbase.settings.customNotification.CustomNotificationFragment;
import com.android.kotlinbase.videolist.VideoListingFragment;
import com.android.kotlinbase.videolist.VideoListingFragment_MembersInjector;
import com.android.kotlinbase.videolist.di.VideoListModule_ProvideVideListingAdapterFactory;
import com.android.kotlinbase.visual_story.VisualStoryFragment;
import com.android.kotlinbase.visual_story.VisualStoryFragment_MembersInjector;
import com.android.kotlinbase.visual_story.di.VisualStoryModule_ProvideAdapterFactory;

/**
 * Holds one subcomponent implementation per injectable screen. Each one keeps only a reference to
 * the shared AppComponentImpl and reads every binding through that class's static accessors. A
 * screen can therefore only receive what the app component exposes.
 */
public final class DaggerAppComponent {
  private static final class DownloadActivitySubcomponentImpl implements FragmentBindingModule_BindDownloadFragment.DownloadActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Fills a DownloadActivity in two stages: first the two members shared through BaseFragment,
     * then the three download adapters. Dagger injects supertype members before subtype members,
     * so keep this order if lines are moved.
     */
    private DownloadActivity injectDownloadActivity(DownloadActivity instance) {
      dagger.android.support.e_2.a(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      // The view-model factory is fetched from a Provider on every injection. Whether repeated
      // calls return the same object depends on that binding's scope in AppComponentImpl. The cast
      // must agree with the setter's parameter type, or injection fails with a ClassCastException.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.w0_2.b_2) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      // Each adapter is built by calling the module method directly, not through a cached
      // provider. Every injection, including a second injection of the same activity, gets
      // whatever the method returns on that call.
      DownloadActivity_MembersInjector.injectDownloadPhotoAdapter(instance, DownloadModule_ProvidePhotoAdapterFactory.providePhotoAdapter(AppComponentImpl.getDownloadModule(appComponentImpl)));
      DownloadActivity_MembersInjector.injectDownloadVideoAdapter(instance, DownloadModule_ProvideVideoAdapterFactory.provideVideoAdapter(AppComponentImpl.getDownloadModule(appComponentImpl)));
      DownloadActivity_MembersInjector.injectDownloadStoryAdapter(instance, DownloadModule_ProvideStoryAdapterFactory.provideStoryAdapter(AppComponentImpl.getDownloadModule(appComponentImpl)));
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
      dagger.android.support.e_2.a(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.w0_2.b_2) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      QuizLeaderBoardFragment_MembersInjector.injectRecyclerviewAdapter(instance, QuizModule_ProvideLeaderAdapterFactory.provideLeaderAdapter(AppComponentImpl.getQuizModule(appComponentImpl)));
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
      dagger.android.support.e_2.a(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.w0_2.b_2) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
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
      dagger.android.support.e_2.a(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.w0_2.b_2) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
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
      dagger.android.support.e_2.a(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.w0_2.b_2) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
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
      dagger.android.support.e_2.a(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.w0_2.b_2) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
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
      dagger.android.support.e_2.a(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.w0_2.b_2) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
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
      dagger.android.support.e_2.a(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.w0_2.b_2) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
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
      dagger.android.support.e_2.a(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.w0_2.b_2) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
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
      dagger.android.support.e_2.a(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.w0_2.b_2) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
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
      dagger.android.support.e_2.a(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.w0_2.b_2) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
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
      dagger.android.support.e_2.a(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.w0_2.b_2) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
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
      dagger.android.support.e_2.a(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.w0_2.b_2) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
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
      dagger.android.support.e_2.a(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.w0_2.b_2) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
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
      dagger.android.support.e_2.a(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.w0_2.b_2) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      // The adapter is obtained per injection from the module method, so a re-injected fragment
      // may get a different adapter than its first one.
      VisualStoryFragment_MembersInjector.injectRecyclerviewAdapter(instance, VisualStoryModule_ProvideAdapterFactory.provideAdapter(AppComponentImpl.getVisualStoryModule(appComponentImpl)));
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
      dagger.android.support.e_2.a(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.w0_2.b_2) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      // The ad configuration is read from the ads module on each injection and is not cached in
      // this class.
      VideoListingFragment_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(AppComponentImpl.getAdsModule(appComponentImpl)));
      // Unlike the other members, the analytics manager comes from a direct accessor on
      // AppComponentImpl rather than a module method. Whether it is shared with other screens
      // follows from that accessor.
      VideoListingFragment_MembersInjector.injectAnalyticsManager(instance, AppComponentImpl.getAnalyticsManager(appComponentImpl));
      VideoListingFragment_MembersInjector.injectRecyclerviewAdapter(instance, VideoListModule_ProvideVideListingAdapterFactory.provideVideListingAdapter(AppComponentImpl.getVideoListModule(appComponentImpl)));
      // The navigation controller is taken from the module at injection time. A controller stored
      // earlier in the fragment is overwritten if the fragment is injected again.
      VideoListingFragment_MembersInjector.injectNavigationController(instance, NavigationModule_ProvideNavigationControllerFactory.provideNavigationController(AppComponentImpl.getNavigationModule(appComponentImpl)));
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
      dagger.android.support.e_2.a(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.w0_2.b_2) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      // As with the other adapters, this one is built by the module method on each call, never
      // taken from a provider.
      NewspressoFragment_MembersInjector.injectNewspressoAdapter(instance, NewspressoModule_ProvideNewspressoAdapterFactory.provideNewspressoAdapter(AppComponentImpl.getNewspressoModule(appComponentImpl)));
      return instance;
    }

    @Override
    public void inject(NewspressoFragment fragment) {
      injectNewspressoFragment(fragment);
    }
  }

  private static final class SearchLandingFragmentSubcomponentImpl implements FragmentBindingModule_BindSearchLanding.SearchLandingFragmentSubcomponent {
    private final SearchLandingFragmentSubcomponentImpl searchLandingFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private SearchLandingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SearchLandingFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }
  }
}
