/*
 * Supplies a SessionRepository by handing a SessionApiFetcherI, a SessionLandingConverter and
 * eight more converters to the SessionModule. Construction only stores the module and the ten
 * providers. get resolves them all once per call, in field order, and the static
 * provideSessionRepository calls the module and rejects a null result. Its
 * WidgetViewStateConverter is the home convertor type and takes the sixth parameter position,
 * while the detail repository factory takes a different widget type third.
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
import com.android.kotlinbase.home.api.convertor.WidgetViewStateConverter;
import com.android.kotlinbase.sessionlanding.api.converter.SessionLandingConverter;
import com.android.kotlinbase.sessionlanding.api.repository.SessionApiFetcherI;
import com.android.kotlinbase.sessionlanding.api.repository.SessionRepository;

import dagger.internal.Preconditions;

public final class SessionModule_ProvideSessionRepositoryFactory implements Provider<SessionRepository> {
  /**
   * Used directly on each get; the module, not this class, decides which repository object comes
   * back.
   */
  private final SessionModule module;

  /**
   * Resolved on every get, so the module receives whatever fetcher the provider hands out on that
   * call.
   */
  private final Provider<SessionApiFetcherI> sessionApiFetcherIProvider;

  /**
   * This and the home WidgetViewStateConverter are the only converter types here that the detail
   * repository factory does not also take.
   */
  private final Provider<SessionLandingConverter> sessionLandingConverterProvider;

  /**
   * Its name omits the RT in its type. It is the third value passed to the module here but the
   * fourth in the detail repository factory.
   */
  private final Provider<ElectionRTViewStateConverter> electionViewStateConverterProvider;

  private final Provider<ElectionBFViewStateConverter> electionBFViewStateConverterProvider;

  private final Provider<ElectionKCViewStateConverter> electionKCViewStateConverterProvider;

  /**
   * Typed with the home convertor WidgetViewStateConverter, so a binding for the sessionDetails
   * type of the same simple name would not satisfy it.
   */
  private final Provider<WidgetViewStateConverter> widgetViewStateConverterProvider;

  private final Provider<LiveUpdateStateConverter> liveUpdateStateConverterProvider;

  private final Provider<ScoreCardViewStateConverter> scoreCardViewStateConverterProvider;

  private final Provider<PointsTableViewStateConverter> pointsTableViewStateConverterProvider;

  private final Provider<ElectionEPViewStateConverter> electionEPViewStateConverterProvider;

  /**
   * Each provider type is distinct, so a mix-up in this parameter order is caught at compile time.
   */
  public SessionModule_ProvideSessionRepositoryFactory(SessionModule module,
      Provider<SessionApiFetcherI> sessionApiFetcherIProvider,
      Provider<SessionLandingConverter> sessionLandingConverterProvider,
      Provider<ElectionRTViewStateConverter> electionViewStateConverterProvider,
      Provider<ElectionBFViewStateConverter> electionBFViewStateConverterProvider,
      Provider<ElectionKCViewStateConverter> electionKCViewStateConverterProvider,
      Provider<WidgetViewStateConverter> widgetViewStateConverterProvider,
      Provider<LiveUpdateStateConverter> liveUpdateStateConverterProvider,
      Provider<ScoreCardViewStateConverter> scoreCardViewStateConverterProvider,
      Provider<PointsTableViewStateConverter> pointsTableViewStateConverterProvider,
      Provider<ElectionEPViewStateConverter> electionEPViewStateConverterProvider) {
    this.module = module;
    this.sessionApiFetcherIProvider = sessionApiFetcherIProvider;
    this.sessionLandingConverterProvider = sessionLandingConverterProvider;
    this.electionViewStateConverterProvider = electionViewStateConverterProvider;
    this.electionBFViewStateConverterProvider = electionBFViewStateConverterProvider;
    this.electionKCViewStateConverterProvider = electionKCViewStateConverterProvider;
    this.widgetViewStateConverterProvider = widgetViewStateConverterProvider;
    this.liveUpdateStateConverterProvider = liveUpdateStateConverterProvider;
    this.scoreCardViewStateConverterProvider = scoreCardViewStateConverterProvider;
    this.pointsTableViewStateConverterProvider = pointsTableViewStateConverterProvider;
    this.electionEPViewStateConverterProvider = electionEPViewStateConverterProvider;
  }

  /**
   * Delegates to the constructor with nothing added; each call yields a separate factory holding
   * the same providers.
   */
  public static SessionModule_ProvideSessionRepositoryFactory create(SessionModule module,
      Provider<SessionApiFetcherI> sessionApiFetcherIProvider,
      Provider<SessionLandingConverter> sessionLandingConverterProvider,
      Provider<ElectionRTViewStateConverter> electionViewStateConverterProvider,
      Provider<ElectionBFViewStateConverter> electionBFViewStateConverterProvider,
      Provider<ElectionKCViewStateConverter> electionKCViewStateConverterProvider,
      Provider<WidgetViewStateConverter> widgetViewStateConverterProvider,
      Provider<LiveUpdateStateConverter> liveUpdateStateConverterProvider,
      Provider<ScoreCardViewStateConverter> scoreCardViewStateConverterProvider,
      Provider<PointsTableViewStateConverter> pointsTableViewStateConverterProvider,
      Provider<ElectionEPViewStateConverter> electionEPViewStateConverterProvider) {
    return new SessionModule_ProvideSessionRepositoryFactory(module, sessionApiFetcherIProvider, sessionLandingConverterProvider, electionViewStateConverterProvider, electionBFViewStateConverterProvider, electionKCViewStateConverterProvider, widgetViewStateConverterProvider, liveUpdateStateConverterProvider, scoreCardViewStateConverterProvider, pointsTableViewStateConverterProvider, electionEPViewStateConverterProvider);
  }

  /**
   * Forwards the ten values to provideSessionRepository in the same order, with widget after KC,
   * and passes the result through Preconditions.checkNotNullFromProvides.
   */
  public static SessionRepository provideSessionRepository(SessionModule instance,
      SessionApiFetcherI sessionApiFetcher, SessionLandingConverter sessionLandingConverter,
      ElectionRTViewStateConverter electionViewStateConverter,
      ElectionBFViewStateConverter electionBFViewStateConverter,
      ElectionKCViewStateConverter electionKCViewStateConverter,
      WidgetViewStateConverter widgetViewStateConverter,
      LiveUpdateStateConverter liveUpdateStateConverter,
      ScoreCardViewStateConverter scoreCardViewStateConverter,
      PointsTableViewStateConverter pointsTableViewStateConverter,
      ElectionEPViewStateConverter electionEPViewStateConverter) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException, so
    // callers never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionRepository(sessionApiFetcher, sessionLandingConverter, electionViewStateConverter, electionBFViewStateConverter, electionKCViewStateConverter, widgetViewStateConverter, liveUpdateStateConverter, scoreCardViewStateConverter, pointsTableViewStateConverter, electionEPViewStateConverter));
  }

  @Override
  public SessionRepository get() {
    // Arguments are evaluated left to right, so the providers are asked in declaration order and
    // the module is called only after all ten return. An exception from any provider stops the
    // call before the module runs.
    return provideSessionRepository(module, sessionApiFetcherIProvider.get(), sessionLandingConverterProvider.get(), electionViewStateConverterProvider.get(), electionBFViewStateConverterProvider.get(), electionKCViewStateConverterProvider.get(), widgetViewStateConverterProvider.get(), liveUpdateStateConverterProvider.get(), scoreCardViewStateConverterProvider.get(), pointsTableViewStateConverterProvider.get(), electionEPViewStateConverterProvider.get());
  }
}
