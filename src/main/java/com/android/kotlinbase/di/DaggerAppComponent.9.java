package com.android.kotlinbase.di;
import androidx.lifecycle.ViewModelProvider;
import com.android.kotlinbase.adconfig.di.AdsModule_ProvideAdConfigFactory;
import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.comments.CommentsFragment;
import com.android.kotlinbase.election.BFDetailFragment;
import com.android.kotlinbase.election.BigFightsFragment;
import com.android.kotlinbase.election.KCDetailFragment;
import com.android.kotlinbase.election.KeyCandidatesFragment;
import com.android.kotlinbase.election.KeyCandidatesFragment_MembersInjector;
import com.android.kotlinbase.election.ResultTallyFragment;
import com.android.kotlinbase.home.di.HomeModule_AtDatabaseFactory;
import com.android.kotlinbase.home.homebase.HomeBaseFragment;
import com.android.kotlinbase.liveBlog.LiveBlogFragment;
import com.android.kotlinbase.liveBlog.LiveBlogFragment_MembersInjector;
import com.android.kotlinbase.livetv.LiveTvFragment;
import com.android.kotlinbase.livetv.LiveTvFragment_MembersInjector;
import com.android.kotlinbase.livetv.di.LiveTvModule_ProvideLiveTvAdapterFactory;
import com.android.kotlinbase.navigation.di.NavigationModule_ProvideNavigationControllerFactory;
import com.android.kotlinbase.podcast.podcastsettings.PodcastHistoryFragment;
import com.android.kotlinbase.podcast.podcastsettings.PodcastHistoryFragment_MembersInjector;
import com.android.kotlinbase.podcast.podcastsettings.PodcastSubscriptionsFragment;
import com.android.kotlinbase.podcast.podcastsettings.PodcastSubscriptionsFragment_MembersInjector;
import com.android.kotlinbase.programlist.ProgramListFragment;
import com.android.kotlinbase.programlist.ProgramListFragment_MembersInjector;
import com.android.kotlinbase.programlist.di.ProgramListModule_ProvideVideListingAdapterFactory;
import com.android.kotlinbase.search.SearchLandingFragment;
import com.android.kotlinbase.sessionDetails.SessionDetailFragment;
import com.android.kotlinbase.sessionDetails.SessionDetailFragment_MembersInjector;
import com.android.kotlinbase.sessionlanding.NewsListFragment;
import com.android.kotlinbase.sessionlanding.NewsListFragment_MembersInjector;
import com.android.kotlinbase.sessionlanding.di.SessionModule_ProvideSessionAdapterFactory;
import com.android.kotlinbase.sessionlanding.di.SessionModule_ProvideSessionDetailAdapterFactory;
import com.android.kotlinbase.shortVideo.di.ShortVideoModule_ProvideShortVideoFragmentAdapterFactory;
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoFragment;
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoFragment_MembersInjector;
import com.android.kotlinbase.userprofile.fragment.EditProfileFragment;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Holds one subcomponent per fragment type handled through dagger.android. Each subcomponent keeps
 * only a reference to the app-level component and takes every binding from it, so none of these
 * fragments gets an object scoped to the fragment itself.
 */
public final class DaggerAppComponent {

  /**
   * Injects only the two fields every fragment here receives: the Android injector and the view
   * model factory. The comments, candidate detail, fight detail, big fights, result tally, home
   * base and edit profile subcomponents follow the same two-step pattern.
   */
  private static final class SearchLandingFragmentSubcomponentImpl
      implements FragmentBindingModule_BindSearchLanding.SearchLandingFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is not stored. The subcomponent is built for one fragment, but
     * everything it injects comes from appComponentImpl.
     */
    private SearchLandingFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, SearchLandingFragment fragment) {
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      // The provider is asked again on every injection. Whether fragments share one factory
      // therefore depends on how that provider is scoped, not on this class. The cast throws
      // ClassCastException if the provider ever yields something that is not a
      // ViewModelProvider.Factory.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      // The adapter factory takes no module and is called on every injection. Nothing in this
      // class keeps the result between fragment instances.
      ShortVideoFragment_MembersInjector.injectStoriesPagerAdapter(instance, ShortVideoModule_ProvideShortVideoFragmentAdapterFactory.provideShortVideoFragmentAdapter());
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      // This fragment receives its factory through its own members injector rather than
      // BaseFragment's. Changes to how BaseFragment's factory field is injected do not reach it.
      KeyCandidatesFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      // Ad configuration is taken from the app component's AdsModule at each injection. The
      // program list, session detail, news list and live TV fragments use the same call, so they
      // all depend on that one module instance.
      LiveBlogFragment_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(AppComponentImpl.getAdsModule(appComponentImpl)));
      // The adapter comes from the app component rather than from a module call made here. Whether
      // live blog fragments share one adapter is decided there.
      LiveBlogFragment_MembersInjector.injectLiveBlogAdapter(instance, AppComponentImpl.getLiveBlogAdapter(appComponentImpl));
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      // The recycler adapter is built from the app component's ProgramListModule instance each
      // time a program list fragment is injected.
      ProgramListFragment_MembersInjector.injectRecyclerviewAdapter(instance, ProgramListModule_ProvideVideListingAdapterFactory.provideVideListingAdapter(AppComponentImpl.getProgramListModule(appComponentImpl)));
      ProgramListFragment_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(AppComponentImpl.getAdsModule(appComponentImpl)));
      // The navigation controller also comes from an app-level module, so this fragment navigates
      // through whatever controller that module returns, not one tied to the fragment.
      ProgramListFragment_MembersInjector.injectNavigationController(instance, NavigationModule_ProvideNavigationControllerFactory.provideNavigationController(AppComponentImpl.getNavigationModule(appComponentImpl)));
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      SessionDetailFragment_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(AppComponentImpl.getAdsModule(appComponentImpl)));
      // The session detail adapter and the news list adapter further down both come from the same
      // SessionModule instance, through two different provider methods.
      SessionDetailFragment_MembersInjector.injectRecyclerviewAdapter(instance, SessionModule_ProvideSessionDetailAdapterFactory.provideSessionDetailAdapter(AppComponentImpl.getSessionModule(appComponentImpl)));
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      NewsListFragment_MembersInjector.injectRecyclerviewAdapter(instance, SessionModule_ProvideSessionAdapterFactory.provideSessionAdapter(AppComponentImpl.getSessionModule(appComponentImpl)));
      NewsListFragment_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(AppComponentImpl.getAdsModule(appComponentImpl)));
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      LiveTvFragment_MembersInjector.injectAdsConfiguration(instance, AdsModule_ProvideAdConfigFactory.provideAdConfig(AppComponentImpl.getAdsModule(appComponentImpl)));
      // The analytics manager is obtained from the app component, like the live blog adapter. Any
      // sharing or scoping is defined there.
      LiveTvFragment_MembersInjector.injectAnalyticsManager(instance, AppComponentImpl.getAnalyticsManager(appComponentImpl));
      LiveTvFragment_MembersInjector.injectRecyclerviewAdapter(instance, LiveTvModule_ProvideLiveTvAdapterFactory.provideLiveTvAdapter(AppComponentImpl.getLiveTvModule(appComponentImpl)));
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      // Both podcast screens take the database through the same HomeModule method. They see the
      // same stored data only as far as that method returns one shared database.
      PodcastHistoryFragment_MembersInjector.injectMireVanDataBase(instance, HomeModule_AtDatabaseFactory.atDatabase(AppComponentImpl.getHomeModule(appComponentImpl)));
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      // Same database source as the podcast history fragment. Changing the binding for one changes
      // it for both.
      PodcastSubscriptionsFragment_MembersInjector.injectMireVanDataBase(instance, HomeModule_AtDatabaseFactory.atDatabase(AppComponentImpl.getHomeModule(appComponentImpl)));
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingInjector(appComponentImpl));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getBaseAppViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    @Override
    public void inject(EditProfileFragment fragment) {
      injectEditProfileFragment(fragment);
    }
  }
}
