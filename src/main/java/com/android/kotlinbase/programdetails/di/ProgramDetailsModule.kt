/*
 * Dagger module that wires the program-detail data stack. The Retrofit backend feeds
 * ProgramDetailsFetcher, and ProgDetailRepo combines that fetcher with two view-state converters
 * and an IO scheduling strategy. No binding here has a scope annotation, so Dagger calls the
 * method again for every injection.
 */
package com.android.kotlinbase.programdetails.di

import com.android.kotlinbase.common.BaseUrlHelper
import com.android.kotlinbase.programdetails.api.ProgramDetailBackend
import com.android.kotlinbase.programdetails.api.converter.ProgramDetailsConverter
import com.android.kotlinbase.programdetails.api.repository.ProgDetailRepo
import com.android.kotlinbase.programdetails.api.repository.ProgramDetailsFetcher
import com.android.kotlinbase.programdetails.api.repository.ProgramDetailsFetcherI
import com.android.kotlinbase.programdetails.data.VideoDetailAdapter
import com.android.kotlinbase.programlist.api.converter.VideolistingSmallViewStateConverter
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ProgramDetailsModule {

  /**
   * Sets the base URL from BaseUrlHelper on the injected builder, then builds Retrofit and creates
   * the ProgramDetailBackend implementation from that interface.
   */
  @Provides
  fun videoBackend(retrofit: Retrofit.Builder, baseUrlHelper: BaseUrlHelper):
          ProgramDetailBackend = retrofit.baseUrl(baseUrlHelper.getBaseUrl())
      .build()
      .create(ProgramDetailBackend::class.java)

  @Provides
  fun provideVideListingAdapter() = VideoDetailAdapter()

  @Provides
  fun providesVideoFetcher(programListBackend: ProgramDetailBackend): ProgramDetailsFetcherI =
      ProgramDetailsFetcher(programListBackend)

  @Provides
  fun providesVideoLandingViewStateConverter() = ProgramDetailsConverter()

  @Provides
  fun providesVideolistViewStateConverter() = VideolistingSmallViewStateConverter()

  /**
   * The scheduling strategy comes straight from AndroidSchedulingStrategyFactory.io() and is not
   * injected.
   */
  @Provides
  fun provideVideoRepository(programListFetcherI: ProgramDetailsFetcherI,
                             programConvereter: ProgramDetailsConverter,
                             programrelConvereter: VideolistingSmallViewStateConverter
  ): ProgDetailRepo = ProgDetailRepo(
      programListFetcherI,
      programConvereter,
      programrelConvereter,
      AndroidSchedulingStrategyFactory.io()
  )

}
