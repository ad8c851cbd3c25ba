/*
 * Supplies a LiveTvRepository that LiveTvModule.provideLiveTvRepository builds from one API
 * fetcher and four state converters. get() resolves the five providers in field order on every
 * call. It hands their values, with the stored module, to the static provideLiveTvRepository,
 * which passes them on by position and rejects a null result through Dagger's Preconditions. The
 * static method can also be called directly with parts already in hand, bypassing the providers.
 */
package com.android.kotlinbase.livetv.di;

import javax.inject.Provider;

import com.android.kotlinbase.livetv.api.converter.LiveProgramsStateConverter;
import com.android.kotlinbase.livetv.api.converter.LiveTvViewStateConverter;
import com.android.kotlinbase.livetv.api.converter.RelatedVideosStateConvereter;
import com.android.kotlinbase.livetv.api.converter.WidgetViewStateConverter;
import com.android.kotlinbase.livetv.api.repository.LiveTvApiFetcherI;
import com.android.kotlinbase.livetv.api.repository.LiveTvRepository;

import dagger.internal.Preconditions;

public final class LiveTvModule_ProvideLiveTvRepositoryFactory implements Provider<LiveTvRepository> {
  private final LiveTvModule module;

  /**
   * Gives the fetcher, which is the module method's first argument. The four providers below
   * supply the converters for the following positions in declaration order.
   */
  private final Provider<LiveTvApiFetcherI> liveTvApiFetcherIProvider;

  private final Provider<LiveTvViewStateConverter> liveTvViewStateConverterProvider;

  private final Provider<LiveProgramsStateConverter> liveProgramsStateConverterProvider;

  private final Provider<RelatedVideosStateConvereter> relatedVideosStateConvereterProvider;

  private final Provider<WidgetViewStateConverter> widgetViewStateConverterProvider;

  public LiveTvModule_ProvideLiveTvRepositoryFactory(LiveTvModule module,
      Provider<LiveTvApiFetcherI> liveTvApiFetcherIProvider,
      Provider<LiveTvViewStateConverter> liveTvViewStateConverterProvider,
      Provider<LiveProgramsStateConverter> liveProgramsStateConverterProvider,
      Provider<RelatedVideosStateConvereter> relatedVideosStateConvereterProvider,
      Provider<WidgetViewStateConverter> widgetViewStateConverterProvider) {
    this.module = module;
    this.liveTvApiFetcherIProvider = liveTvApiFetcherIProvider;
    this.liveTvViewStateConverterProvider = liveTvViewStateConverterProvider;
    this.liveProgramsStateConverterProvider = liveProgramsStateConverterProvider;
    this.relatedVideosStateConvereterProvider = relatedVideosStateConvereterProvider;
    this.widgetViewStateConverterProvider = widgetViewStateConverterProvider;
  }

  public static LiveTvModule_ProvideLiveTvRepositoryFactory create(LiveTvModule module,
      Provider<LiveTvApiFetcherI> liveTvApiFetcherIProvider,
      Provider<LiveTvViewStateConverter> liveTvViewStateConverterProvider,
      Provider<LiveProgramsStateConverter> liveProgramsStateConverterProvider,
      Provider<RelatedVideosStateConvereter> relatedVideosStateConvereterProvider,
      Provider<WidgetViewStateConverter> widgetViewStateConverterProvider) {
    return new LiveTvModule_ProvideLiveTvRepositoryFactory(module, liveTvApiFetcherIProvider, liveTvViewStateConverterProvider, liveProgramsStateConverterProvider, relatedVideosStateConvereterProvider, widgetViewStateConverterProvider);
  }

  /**
   * The parameter names differ from the provider field names, but the positions line up: fetcher,
   * live TV view state converter, programs converter, related videos converter, then widget
   * converter.
   */
  public static LiveTvRepository provideLiveTvRepository(LiveTvModule instance,
      LiveTvApiFetcherI liveTFecher, LiveTvViewStateConverter liveTvViewState,
      LiveProgramsStateConverter liveTvProgramsViewStateConverter,
      RelatedVideosStateConvereter liveRelatedvideosList,
      WidgetViewStateConverter widgetViewState) {
    // Throws instead of returning if the module yields null, so get() never hands out a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveTvRepository(liveTFecher, liveTvViewState, liveTvProgramsViewStateConverter, liveRelatedvideosList, widgetViewState));
  }

  @Override
  public LiveTvRepository get() {
    // The providers are called left to right. If one throws, the later ones are never asked and no
    // repository is built.
    return provideLiveTvRepository(module, liveTvApiFetcherIProvider.get(), liveTvViewStateConverterProvider.get(), liveProgramsStateConverterProvider.get(), relatedVideosStateConvereterProvider.get(), widgetViewStateConverterProvider.get());
  }
}
