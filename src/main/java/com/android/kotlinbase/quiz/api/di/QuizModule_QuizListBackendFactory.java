/*
 * Supplies a QuizBackend by passing a Retrofit.Builder, a BaseUrlHelper and a
 * NetworkConnectionInterceptor to QuizModule.quizListBackend. The three providers are only stored
 * at construction. get() resolves all three and calls the module each time it runs, and the static
 * quizListBackend helper serves callers that already hold those objects.
 */
package com.android.kotlinbase.quiz.api.di;

import javax.inject.Provider;

import com.android.kotlinbase.common.BaseUrlHelper;
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;
import com.android.kotlinbase.quiz.api.QuizBackend;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class QuizModule_QuizListBackendFactory implements Provider<QuizBackend> {
    private final QuizModule module;

    /**
     * Supplies a Retrofit.Builder rather than a finished Retrofit, so the module completes the
     * configuration. Whether the same builder object comes back on each call depends on this
     * provider.
     */
    private final Provider<Retrofit.Builder> retrofitProvider;

    private final Provider<BaseUrlHelper> baseUrlHelperProvider;

    private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

    public QuizModule_QuizListBackendFactory(QuizModule module,
                                             Provider<Retrofit.Builder> retrofitProvider,
                                             Provider<BaseUrlHelper> baseUrlHelperProvider,
                                             Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.baseUrlHelperProvider = baseUrlHelperProvider;
        this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
    }

    /**
     * Creates a {@link QuizModule_QuizListBackendFactory} for a {@link QuizModule}.
     */
    public static QuizModule_QuizListBackendFactory create(QuizModule module, Provider<Retrofit.Builder> retrofitProvider, Provider<BaseUrlHelper> baseUrlHelperProvider, Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
        return new QuizModule_QuizListBackendFactory(module, retrofitProvider, baseUrlHelperProvider, networkConnectionInterceptorProvider);
    }

    /**
     * Invokes the {@link QuizModule#quizListBackend(Retrofit.Builder, BaseUrlHelper, NetworkConnectionInterceptor)} method.
     */
    public static QuizBackend quizListBackend(QuizModule instance, Retrofit.Builder retrofitBuilder, BaseUrlHelper baseUrlHelper, NetworkConnectionInterceptor networkConnectionInterceptor) {
        // checkNotNullFromProvides turns a null backend from the module into a
        // NullPointerException, so a null never reaches the fetcher that consumes it.
        return Preconditions.checkNotNullFromProvides(instance.quizListBackend(retrofitBuilder, baseUrlHelper, networkConnectionInterceptor));
    }

    @Override
    public QuizBackend get() {
        // The arguments are resolved in order: builder, base URL helper, interceptor. An exception
        // from an earlier provider means the later ones are never asked.
        return quizListBackend(module, retrofitProvider.get(), baseUrlHelperProvider.get(), networkConnectionInterceptorProvider.get());
    }
}
