package com.android.kotlinbase.di;

import com.android.kotlinbase.articlerevamp.ui.ArticleRevampDetailFragment;
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment;
import com.android.kotlinbase.bookmark.BookMarkActivity;
import com.android.kotlinbase.comments.CommentsFragment;
import com.android.kotlinbase.downloadui.DownloadActivity;
import com.android.kotlinbase.election.BFDetailFragment;
import com.android.kotlinbase.election.BigFightsFragment;
import com.android.kotlinbase.election.KCDetailFragment;
import com.android.kotlinbase.election.KeyCandidatesFragment;
import com.android.kotlinbase.election.ResultTallyFragment;
import com.android.kotlinbase.livetally.loksabha.ResultTallyLokFragment;
import com.android.kotlinbase.livetally.rajyasabha.ResultTallyStatesFragment;
import com.android.kotlinbase.multinewslist.MultiNewsListFragment;
import com.android.kotlinbase.newspresso.NewspressoFragment;
import com.android.kotlinbase.notificationhub.allNotification.HubNotificationFragment;
import com.android.kotlinbase.notificationhub.mynotifications.MyNotificationFragment;
import com.android.kotlinbase.notificationhub.notificationmain.NotificationHubMainFragment;
import com.android.kotlinbase.quiz.leaderboard.QuizLeaderBoardFragment;
import com.android.kotlinbase.quiz.playedquiz.PlayedQuizDetailFragment;
import com.android.kotlinbase.quiz.playedquiz.PlayedQuizFragment;
import com.android.kotlinbase.quiz.quizdetail.QuizDetailFragment;
import com.android.kotlinbase.quiz.quizdetail.QuizDetailItemFragment;
import com.android.kotlinbase.quiz.quizlist.QuizListFragment;
import com.android.kotlinbase.quiz.quizmain.QuizMainFragment;
import com.android.kotlinbase.quiz.quizresult.QuizResultFragment;
import com.android.kotlinbase.search.SearchLandingFragment;
import com.android.kotlinbase.settings.customNotification.CustomNotificationFragment;
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoFragment;
import com.android.kotlinbase.videolist.VideoListingFragment;
import com.android.kotlinbase.visual_story.VisualStoryFragment;
import dagger.internal.Preconditions;

/**
 * Holds one nested factory per screen type. Each factory builds a child object graph for a single
 * activity or fragment instance, and shares one parent AppComponentImpl across all of them.
 */
public final class DaggerAppComponent {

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
  }
}
