/*
 * Dagger module wiring the Newspresso feature. The backend is built from the injected Retrofit
 * builder and wrapped by NewspressoApiFetcherI. The repository combines that fetcher with a
 * NewspressoConverter and the IO strategy from AndroidSchedulingStrategyFactory. The adapter is
 * created empty, and no provider is scoped, so each injection builds new objects.
 */
package com.android.kotlinbase.newspresso.di

import com.android.kotlinbase.common.network.NetworkConnectionInterceptor
import com.android.kotlinbase.newspresso.adapter.NewspressoAdapter
import com.android.kotlinbase.newspresso.api.NewspressoApiFetcher
import com.android.kotlinbase.newspresso.api.NewspressoApiFetcherI
import com.android.kotlinbase.newspresso.api.NewspressoBackend
import com.android.kotlinbase.newspresso.api.NewspressoConverter
import com.android.kotlinbase.newspresso.repository.NewspressoRepository
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.facebook.stetho.okhttp3.StethoInterceptor
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
class NewspressoModule {

    @Provides
    fun provideNewspressoBackend(
        retrofit: Retrofit.Builder,
        networkConnectionInterceptor: NetworkConnectionInterceptor
    ): NewspressoBackend {
        // Gives this backend its own OkHttpClient, with the connection interceptor as an
        // application interceptor and Stetho as a network interceptor. client() sets it on the
        // injected builder itself before build().
        return retrofit.client(
            OkHttpClient.Builder().addInterceptor(networkConnectionInterceptor)
                .addNetworkInterceptor(StethoInterceptor()).build()
        )
            .build()
            .create(NewspressoBackend::class.java)
    }

    @Provides
    fun providesNewspressoFetcher(newspressoBackend: NewspressoBackend): NewspressoApiFetcher {
        return NewspressoApiFetcherI(newspressoBackend)
    }

    @Provides
    fun providesNewspressoVSConverter(): NewspressoConverter {
        return NewspressoConverter()
    }

    @Provides
    fun provideNewspressoRepository(
        newspressoApiFetcher: NewspressoApiFetcher,
        newspressoConverter: NewspressoConverter
    ): NewspressoRepository {
        // The repository receives the fetcher and converter provided above, plus the io() strategy
        // for scheduling its work.
        return NewspressoRepository(
            newspressoApiFetcher, newspressoConverter, AndroidSchedulingStrategyFactory.io()
        )
    }

    @Provides
    fun provideNewspressoAdapter(): NewspressoAdapter {
        return NewspressoAdapter()
    }
}
