/*
 * Assembles a HomeRepository by passing one HomeApiFetcherI and twenty view-state converters to
 * HomeModule.provideHomeRepository. The constructor and create only store the module and
 * twenty-one providers. The dependencies are resolved only when get() runs, and they are fetched
 * again on every call. get() pulls every provider in a fixed order and forwards the results to the
 * static provideHomeRepository, which null-checks what the module returns. Because no result is
 * stored, one repository is built per get() unless the module method itself reuses one.
 */
package com.android.kotlinbase.home.di;

import javax.inject.Provider;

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
import com.android.kotlinbase.home.api.convertor.WidgetViewStateConverter;
import com.android.kotlinbase.home.api.repository.HomeApiFetcherI;
import com.android.kotlinbase.home.api.repository.HomeRepository;

import dagger.internal.Preconditions;

public final class HomeModule_ProvideHomeRepositoryFactory implements Provider<HomeRepository> {
  /**
   * The module whose provideHomeRepository receives the resolved dependencies and returns the
   * repository.
   */
  private final HomeModule module;

  /**
   * Source of the HomeApiFetcherI, which is the first argument after the module and the only
   * dependency that is not a converter.
   */
  private final Provider<HomeApiFetcherI> homeApiFetcherIProvider;

  /**
   * From here to the last field, each provider yields one converter, and the fields are stored and
   * passed in the same order as the parameters of provideHomeRepository.
   */
  private final Provider<HomeViewStateConverter> homeViewStateConverterProvider;

  private final Provider<VideoDetailViewStateConverter> videoDetailViewStateConverterProvider;

  private final Provider<InterstitialConfigApiConverter> interstitialConfigApiConverterProvider;

  private final Provider<RecommendedStoriesViewStateConverter> recommendedStoriesViewStateConverterProvider;

  private final Provider<StateWiseViewStateConverter> stateWiseViewStateConverterProvider;

  private final Provider<WidgetViewStateConverter> widgetViewStateConverterProvider;

  private final Provider<LiveUpdateStateConverter> liveUpdateStateConverterProvider;

  /**
   * The field keeps the spelling of its type, LocartionDataConverter, and is the ninth dependency
   * passed.
   */
  private final Provider<LocartionDataConverter> locartionDataConverterProvider;

  private final Provider<VisualStoriesViewStateConverter> visualStoriesViewStateConverterProvider;

  private final Provider<InteractiveViewStateConverter> interactiveViewStateConverterProvider;

  /**
   * Despite its name, this field carries an ElectionRTViewStateConverter, and it fills the module
   * parameter named electionViewStateConverter.
   */
  private final Provider<ElectionRTViewStateConverter> electionViewStateConverterProvider;

  private final Provider<ElectionBFViewStateConverter> electionBFViewStateConverterProvider;

  private final Provider<ElectionKCViewStateConverter> electionKCViewStateConverterProvider;

  private final Provider<HomeLiveTVViewStateConverter> homeLiveTVViewStateConverterProvider;

  /**
   * Carries a ScoreCardViewStateConverter even though the field is named after a scorecard widget
   * convertor. It is passed in the position of homeScorecardWidgetConvertor.
   */
  private final Provider<ScoreCardViewStateConverter> homeScorecardWidgetConvertorProvider;

  private final Provider<PointsTableViewStateConverter> pointsTableViewStateConverterProvider;

  /**
   * This field and the three after it hold four distinct election converter types. Their names
   * differ only slightly, so the order they are passed in has to be checked against the types
   * rather than the names.
   */
  private final Provider<ElectionEPViewStateConverter> electionEPViewStateConverterProvider;

  private final Provider<ElectionEPLoksabhaViewStateConverter> electionEPLoksabhaViewStateConverterProvider;

  private final Provider<ElectionVidhaanEPViewStateConverter> electionVidhaanEPViewStateConverterProvider;

  /**
   * This is the last dependency. It must stay last in the constructor, in create, in get() and in
   * provideHomeRepository, or the four lists stop lining up.
   */
  private final Provider<ElectionLokSabhaEPViewStateConverter> electionLokSabhaEPViewStateConverterProvider;

  /**
   * Only references are stored here, and no provider's get() is called. Building the factory
   * therefore never triggers construction of the fetcher or any converter.
   */
  public HomeModule_ProvideHomeRepositoryFactory(HomeModule module,
      Provider<HomeApiFetcherI> homeApiFetcherIProvider,
      Provider<HomeViewStateConverter> homeViewStateConverterProvider,
      Provider<VideoDetailViewStateConverter> videoDetailViewStateConverterProvider,
      Provider<InterstitialConfigApiConverter> interstitialConfigApiConverterProvider,
      Provider<RecommendedStoriesViewStateConverter> recommendedStoriesViewStateConverterProvider,
      Provider<StateWiseViewStateConverter> stateWiseViewStateConverterProvider,
      Provider<WidgetViewStateConverter> widgetViewStateConverterProvider,
      Provider<LiveUpdateStateConverter> liveUpdateStateConverterProvider,
      Provider<LocartionDataConverter> locartionDataConverterProvider,
      Provider<VisualStoriesViewStateConverter> visualStoriesViewStateConverterProvider,
      Provider<InteractiveViewStateConverter> interactiveViewStateConverterProvider,
      Provider<ElectionRTViewStateConverter> electionViewStateConverterProvider,
      Provider<ElectionBFViewStateConverter> electionBFViewStateConverterProvider,
      Provider<ElectionKCViewStateConverter> electionKCViewStateConverterProvider,
      Provider<HomeLiveTVViewStateConverter> homeLiveTVViewStateConverterProvider,
      Provider<ScoreCardViewStateConverter> homeScorecardWidgetConvertorProvider,
      Provider<PointsTableViewStateConverter> pointsTableViewStateConverterProvider,
      Provider<ElectionEPViewStateConverter> electionEPViewStateConverterProvider,
      Provider<ElectionEPLoksabhaViewStateConverter> electionEPLoksabhaViewStateConverterProvider,
      Provider<ElectionVidhaanEPViewStateConverter> electionVidhaanEPViewStateConverterProvider,
      Provider<ElectionLokSabhaEPViewStateConverter> electionLokSabhaEPViewStateConverterProvider) {
    // Each assignment copies one parameter to the field of the same name. There are no null
    // checks, so a null provider only fails later, when get() dereferences it.
    this.module = module;
    this.homeApiFetcherIProvider = homeApiFetcherIProvider;
    this.homeViewStateConverterProvider = homeViewStateConverterProvider;
    this.videoDetailViewStateConverterProvider = videoDetailViewStateConverterProvider;
    this.interstitialConfigApiConverterProvider = interstitialConfigApiConverterProvider;
    this.recommendedStoriesViewStateConverterProvider = recommendedStoriesViewStateConverterProvider;
    this.stateWiseViewStateConverterProvider = stateWiseViewStateConverterProvider;
    this.widgetViewStateConverterProvider = widgetViewStateConverterProvider;
    this.liveUpdateStateConverterProvider = liveUpdateStateConverterProvider;
    this.locartionDataConverterProvider = locartionDataConverterProvider;
    this.visualStoriesViewStateConverterProvider = visualStoriesViewStateConverterProvider;
    this.interactiveViewStateConverterProvider = interactiveViewStateConverterProvider;
    this.electionViewStateConverterProvider = electionViewStateConverterProvider;
    this.electionBFViewStateConverterProvider = electionBFViewStateConverterProvider;
    this.electionKCViewStateConverterProvider = electionKCViewStateConverterProvider;
    this.homeLiveTVViewStateConverterProvider = homeLiveTVViewStateConverterProvider;
    this.homeScorecardWidgetConvertorProvider = homeScorecardWidgetConvertorProvider;
    this.pointsTableViewStateConverterProvider = pointsTableViewStateConverterProvider;
    this.electionEPViewStateConverterProvider = electionEPViewStateConverterProvider;
    this.electionEPLoksabhaViewStateConverterProvider = electionEPLoksabhaViewStateConverterProvider;
    this.electionVidhaanEPViewStateConverterProvider = electionVidhaanEPViewStateConverterProvider;
    this.electionLokSabhaEPViewStateConverterProvider = electionLokSabhaEPViewStateConverterProvider;
  }

  @Override
  public HomeRepository get() {
    // The twenty-one get() calls run left to right before the module is called. If any provider
    // throws, the repository is not built and the providers after it are not touched. Each call to
    // this method asks every provider again, so the converters may be new instances each time,
    // depending on those providers.
    return provideHomeRepository(module, homeApiFetcherIProvider.get(), homeViewStateConverterProvider.get(), videoDetailViewStateConverterProvider.get(), interstitialConfigApiConverterProvider.get(), recommendedStoriesViewStateConverterProvider.get(), stateWiseViewStateConverterProvider.get(), widgetViewStateConverterProvider.get(), liveUpdateStateConverterProvider.get(), locartionDataConverterProvider.get(), visualStoriesViewStateConverterProvider.get(), interactiveViewStateConverterProvider.get(), electionViewStateConverterProvider.get(), electionBFViewStateConverterProvider.get(), electionKCViewStateConverterProvider.get(), homeLiveTVViewStateConverterProvider.get(), homeScorecardWidgetConvertorProvider.get(), pointsTableViewStateConverterProvider.get(), electionEPViewStateConverterProvider.get(), electionEPLoksabhaViewStateConverterProvider.get(), electionVidhaanEPViewStateConverterProvider.get(), electionLokSabhaEPViewStateConverterProvider.get());
  }

  /**
   * This does the same as the constructor. Every Provider parameter has its own type argument, and
   * Java generics are invariant, so passing providers in the wrong order fails to compile instead
   * of miswiring the repository.
   */
  public static HomeModule_ProvideHomeRepositoryFactory create(HomeModule module,
      Provider<HomeApiFetcherI> homeApiFetcherIProvider,
      Provider<HomeViewStateConverter> homeViewStateConverterProvider,
      Provider<VideoDetailViewStateConverter> videoDetailViewStateConverterProvider,
      Provider<InterstitialConfigApiConverter> interstitialConfigApiConverterProvider,
      Provider<RecommendedStoriesViewStateConverter> recommendedStoriesViewStateConverterProvider,
      Provider<StateWiseViewStateConverter> stateWiseViewStateConverterProvider,
      Provider<WidgetViewStateConverter> widgetViewStateConverterProvider,
      Provider<LiveUpdateStateConverter> liveUpdateStateConverterProvider,
      Provider<LocartionDataConverter> locartionDataConverterProvider,
      Provider<VisualStoriesViewStateConverter> visualStoriesViewStateConverterProvider,
      Provider<InteractiveViewStateConverter> interactiveViewStateConverterProvider,
      Provider<ElectionRTViewStateConverter> electionViewStateConverterProvider,
      Provider<ElectionBFViewStateConverter> electionBFViewStateConverterProvider,
      Provider<ElectionKCViewStateConverter> electionKCViewStateConverterProvider,
      Provider<HomeLiveTVViewStateConverter> homeLiveTVViewStateConverterProvider,
      Provider<ScoreCardViewStateConverter> homeScorecardWidgetConvertorProvider,
      Provider<PointsTableViewStateConverter> pointsTableViewStateConverterProvider,
      Provider<ElectionEPViewStateConverter> electionEPViewStateConverterProvider,
      Provider<ElectionEPLoksabhaViewStateConverter> electionEPLoksabhaViewStateConverterProvider,
      Provider<ElectionVidhaanEPViewStateConverter> electionVidhaanEPViewStateConverterProvider,
      Provider<ElectionLokSabhaEPViewStateConverter> electionLokSabhaEPViewStateConverterProvider) {
    // The arguments are forwarded in exactly the order the constructor declares them.
    return new HomeModule_ProvideHomeRepositoryFactory(module, homeApiFetcherIProvider, homeViewStateConverterProvider, videoDetailViewStateConverterProvider, interstitialConfigApiConverterProvider, recommendedStoriesViewStateConverterProvider, stateWiseViewStateConverterProvider, widgetViewStateConverterProvider, liveUpdateStateConverterProvider, locartionDataConverterProvider, visualStoriesViewStateConverterProvider, interactiveViewStateConverterProvider, electionViewStateConverterProvider, electionBFViewStateConverterProvider, electionKCViewStateConverterProvider, homeLiveTVViewStateConverterProvider, homeScorecardWidgetConvertorProvider, pointsTableViewStateConverterProvider, electionEPViewStateConverterProvider, electionEPLoksabhaViewStateConverterProvider, electionVidhaanEPViewStateConverterProvider, electionLokSabhaEPViewStateConverterProvider);
  }

  /**
   * This is the path for callers that already hold every dependency. Some parameter names differ
   * from the field names, such as mHomeApiFetcherI and the Convertor spellings, but each one sits
   * in the position that get() fills with the matching field.
   */
  public static HomeRepository provideHomeRepository(HomeModule instance,
      HomeApiFetcherI mHomeApiFetcherI, HomeViewStateConverter homeViewStateConverter,
      VideoDetailViewStateConverter videoDetailViewStateConverter,
      InterstitialConfigApiConverter interstitialConfigApiConverter,
      RecommendedStoriesViewStateConverter recommendedStoriesViewStateConverter,
      StateWiseViewStateConverter stateWiseViewStateConverter,
      WidgetViewStateConverter widgetViewStateConverter,
      LiveUpdateStateConverter liveUpdateStateConvertor,
      LocartionDataConverter locartionDataConvertor,
      VisualStoriesViewStateConverter visualStoriesViewStateConvertor,
      InteractiveViewStateConverter interactiveViewStateConvertor,
      ElectionRTViewStateConverter electionViewStateConverter,
      ElectionBFViewStateConverter electionBFViewStateConverter,
      ElectionKCViewStateConverter electionKCViewStateConverter,
      HomeLiveTVViewStateConverter homeLiveTVViewStateConverter,
      ScoreCardViewStateConverter homeScorecardWidgetConvertor,
      PointsTableViewStateConverter pointsTableViewStateConverter,
      ElectionEPViewStateConverter electionEPViewStateConverter,
      ElectionEPLoksabhaViewStateConverter electionEPLoksabhaViewStateConverter,
      ElectionVidhaanEPViewStateConverter electionVidhaanEPViewStateConverter,
      ElectionLokSabhaEPViewStateConverter electionLokSabhaEPViewStateConverter) {
    // checkNotNull throws NullPointerException if the module returns null, so a HomeRepository is
    // always returned, never null.
    return Preconditions.checkNotNull(instance.provideHomeRepository(mHomeApiFetcherI, homeViewStateConverter, videoDetailViewStateConverter, interstitialConfigApiConverter, recommendedStoriesViewStateConverter, stateWiseViewStateConverter, widgetViewStateConverter, liveUpdateStateConvertor, locartionDataConvertor, visualStoriesViewStateConvertor, interactiveViewStateConvertor, electionViewStateConverter, electionBFViewStateConverter, electionKCViewStateConverter, homeLiveTVViewStateConverter, homeScorecardWidgetConvertor, pointsTableViewStateConverter, electionEPViewStateConverter, electionEPLoksabhaViewStateConverter, electionVidhaanEPViewStateConverter, electionLokSabhaEPViewStateConverter));
  }
}
