/*
 * Supplies a NewsDetailsRepository by passing a SessionApiFetcherI and nine converters to the
 * SessionModule. The constructor and create only store the module and the ten providers. get
 * resolves every provider once, in declaration order, and hands the values to the static
 * provideSessionDetailsRepository, which calls the module and rejects a null result. The
 * WidgetViewStateConverter used here comes from the sessionDetails converter package, not the home
 * convertor type of the same simple name that the session repository factory uses.
 */
package com.android.kotlinbase.sessionlanding.di;

import javax.inject.Provider;

import com.android.kotlinbase.home.api.convertor.ElectionBFViewStateConverter;
import com.android.kotlinbase.home.api.convertor.ElectionEPViewStateConverter;
import com.android.kotlinbase.home.api.convertor.ElectionKCViewStateConverter;
import com.android.kotlinbase.home.api.convertor.ElectionRTViewStateConverter;
import com.android.kotlinbase.home.api.convertor.LiveUpdateStateConverter;
import com.android.kotlinbase.home.api.convertor.PointsTableViewStateConverter;
import com.android.kotlinbase.home.api.convertor.ScoreCardViewStateConverter;
import com.android.kotlinbase.sessionDetails.api.NewsDetailsRepository;
import com.android.kotlinbase.sessionDetails.api.converter.SessionDetailConverter;
import com.android.kotlinbase.sessionDetails.api.converter.WidgetViewStateConverter;
import com.android.kotlinbase.sessionlanding.api.repository.SessionApiFetcherI;

import dagger.internal.Preconditions;

public final class SessionModule_ProvideSessionDetailsRepositoryFactory implements Provider<NewsDetailsRepository> {
  /**
   * Held directly rather than through a provider, so every get calls the same module object.
   */
  private final SessionModule module;

  /**
   * The fetcher the module passes into the repository; like every other provider here, it is
   * resolved again on each get.
   */
  private final Provider<SessionApiFetcherI> sessionApiFetcherIProvider;

  private final Provider<SessionDetailConverter> sessionDetailConverterProvider;

  /**
   * Typed with the sessionDetails converter WidgetViewStateConverter, so a binding for the home
   * package type of that name does not satisfy it.
   */
  private final Provider<WidgetViewStateConverter> widgetViewStateConverterProvider;

  /**
   * Holds the ElectionRTViewStateConverter despite the shorter field name; it feeds the fourth
   * argument of the module call.
   */
  private final Provider<ElectionRTViewStateConverter> electionViewStateConverterProvider;

  private final Provider<ElectionBFViewStateConverter> electionBFViewStateConverterProvider;

  private final Provider<ElectionKCViewStateConverter> electionKCViewStateConverterProvider;

  private final Provider<LiveUpdateStateConverter> liveUpdateStateConverterProvider;

  private final Provider<ScoreCardViewStateConverter> scoreCardViewStateConverterProvider;

  private final Provider<PointsTableViewStateConverter> pointsTableViewStateConverterProvider;

  /**
   * The ElectionEPViewStateConverter comes last in every parameter list in this class, after the
   * points table converter.
   */
  private final Provider<ElectionEPViewStateConverter> electionEPViewStateConverterProvider;

  /**
   * All ten provider types differ, so passing them in the wrong order fails to compile rather than
   * wiring the wrong converter.
   */
  public SessionModule_ProvideSessionDetailsRepositoryFactory(SessionModule module,
      Provider<SessionApiFetcherI> sessionApiFetcherIProvider,
      Provider<SessionDetailConverter> sessionDetailConverterProvider,
      Provider<WidgetViewStateConverter> widgetViewStateConverterProvider,
      Provider<ElectionRTViewStateConverter> electionViewStateConverterProvider,
      Provider<ElectionBFViewStateConverter> electionBFViewStateConverterProvider,
      Provider<ElectionKCViewStateConverter> electionKCViewStateConverterProvider,
      Provider<LiveUpdateStateConverter> liveUpdateStateConverterProvider,
      Provider<ScoreCardViewStateConverter> scoreCardViewStateConverterProvider,
      Provider<PointsTableViewStateConverter> pointsTableViewStateConverterProvider,
      Provider<ElectionEPViewStateConverter> electionEPViewStateConverterProvider) {
    this.module = module;
    this.sessionApiFetcherIProvider = sessionApiFetcherIProvider;
    this.sessionDetailConverterProvider = sessionDetailConverterProvider;
    this.widgetViewStateConverterProvider = widgetViewStateConverterProvider;
    this.electionViewStateConverterProvider = electionViewStateConverterProvider;
    this.electionBFViewStateConverterProvider = electionBFViewStateConverterProvider;
    this.electionKCViewStateConverterProvider = electionKCViewStateConverterProvider;
    this.liveUpdateStateConverterProvider = liveUpdateStateConverterProvider;
    this.scoreCardViewStateConverterProvider = scoreCardViewStateConverterProvider;
    this.pointsTableViewStateConverterProvider = pointsTableViewStateConverterProvider;
    this.electionEPViewStateConverterProvider = electionEPViewStateConverterProvider;
  }

  /**
   * Only delegates to the constructor, with no checks and no caching, so two calls give two
   * independent factories that share the same providers.
   */
  public static SessionModule_ProvideSessionDetailsRepositoryFactory create(SessionModule module,
      Provider<SessionApiFetcherI> sessionApiFetcherIProvider,
      Provider<SessionDetailConverter> sessionDetailConverterProvider,
      Provider<WidgetViewStateConverter> widgetViewStateConverterProvider,
      Provider<ElectionRTViewStateConverter> electionViewStateConverterProvider,
      Provider<ElectionBFViewStateConverter> electionBFViewStateConverterProvider,
      Provider<ElectionKCViewStateConverter> electionKCViewStateConverterProvider,
      Provider<LiveUpdateStateConverter> liveUpdateStateConverterProvider,
      Provider<ScoreCardViewStateConverter> scoreCardViewStateConverterProvider,
      Provider<PointsTableViewStateConverter> pointsTableViewStateConverterProvider,
      Provider<ElectionEPViewStateConverter> electionEPViewStateConverterProvider) {
    return new SessionModule_ProvideSessionDetailsRepositoryFactory(module, sessionApiFetcherIProvider, sessionDetailConverterProvider, widgetViewStateConverterProvider, electionViewStateConverterProvider, electionBFViewStateConverterProvider, electionKCViewStateConverterProvider, liveUpdateStateConverterProvider, scoreCardViewStateConverterProvider, pointsTableViewStateConverterProvider, electionEPViewStateConverterProvider);
  }

  /**
   * Forwards all ten resolved values to the module unchanged and in the same order. The result
   * then passes through Preconditions.checkNotNullFromProvides.
   */
  public static NewsDetailsRepository provideSessionDetailsRepository(SessionModule instance,
      SessionApiFetcherI sessionApiFetcher, SessionDetailConverter sessionDetailConverter,
      WidgetViewStateConverter widgetViewStateConverter,
      ElectionRTViewStateConverter electionViewStateConverter,
      ElectionBFViewStateConverter electionBFViewStateConverter,
      ElectionKCViewStateConverter electionKCViewStateConverter,
      LiveUpdateStateConverter liveUpdateStateConverter,
      ScoreCardViewStateConverter scoreCardViewStateConverter,
      PointsTableViewStateConverter pointsTableViewStateConverter,
      ElectionEPViewStateConverter electionEPViewStateConverter) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionDetailsRepository(sessionApiFetcher, sessionDetailConverter, widgetViewStateConverter, electionViewStateConverter, electionBFViewStateConverter, electionKCViewStateConverter, liveUpdateStateConverter, scoreCardViewStateConverter, pointsTableViewStateConverter, electionEPViewStateConverter));
  }

  @Override
  public NewsDetailsRepository get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order and
    // the module runs only after all ten have returned. An exception from any provider stops the
    // call before the module is reached, and each successful call requests a new repository from
    // the module.
    return provideSessionDetailsRepository(module, sessionApiFetcherIProvider.get(), sessionDetailConverterProvider.get(), widgetViewStateConverterProvider.get(), electionViewStateConverterProvider.get(), electionBFViewStateConverterProvider.get(), electionKCViewStateConverterProvider.get(), liveUpdateStateConverterProvider.get(), scoreCardViewStateConverterProvider.get(), pointsTableViewStateConverterProvider.get(), electionEPViewStateConverterProvider.get());
  }
}
