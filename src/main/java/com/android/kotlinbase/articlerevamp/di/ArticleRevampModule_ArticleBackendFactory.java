/*
 * Produces the ArticleBackend by handing a Retrofit builder, a base URL helper and a network
 * connection interceptor to the module's articleBackend method. The three dependencies are kept as
 * providers and resolved only when get is called. The static method makes the module call and the
 * null check, while get only gathers its inputs.
 */
package com.android.kotlinbase.articlerevamp.di;

import javax.inject.Provider;

import com.android.kotlinbase.articlerevamp.api.ArticleBackend;
import com.android.kotlinbase.common.BaseUrlHelper;
import com.android.kotlinbase.common.network.NetworkConnectionInterceptor;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class ArticleRevampModule_ArticleBackendFactory implements Provider {
    private final ArticleRevampModule module;
    /**
     * Despite the field name, this provider yields a Retrofit.Builder, not a built Retrofit, and
     * the module receives the builder.
     */
    private final Provider<Retrofit.Builder> retrofitProvider;
    private final Provider<BaseUrlHelper> baseUrlHelperProvider;
    private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

    public ArticleRevampModule_ArticleBackendFactory(ArticleRevampModule articleRevampModule, Provider<Retrofit.Builder> provider, Provider<BaseUrlHelper> provider2, Provider<NetworkConnectionInterceptor> provider3) {
        this.module = articleRevampModule;
        this.retrofitProvider = provider;
        this.baseUrlHelperProvider = provider2;
        this.networkConnectionInterceptorProvider = provider3;
    }

    /**
     * A null from the module throws NullPointerException, so consumers never receive a null
     * backend from this path.
     */
    public static ArticleBackend articleBackend(ArticleRevampModule articleRevampModule, Retrofit.Builder builder, BaseUrlHelper baseUrlHelper, NetworkConnectionInterceptor networkConnectionInterceptor) {
        return Preconditions.checkNotNull(articleRevampModule.articleBackend(builder, baseUrlHelper, networkConnectionInterceptor));
    }

    public static ArticleRevampModule_ArticleBackendFactory create(ArticleRevampModule articleRevampModule, Provider<Retrofit.Builder> provider, Provider<BaseUrlHelper> provider2, Provider<NetworkConnectionInterceptor> provider3) {
        return new ArticleRevampModule_ArticleBackendFactory(articleRevampModule, provider, provider2, provider3);
    }

    @Override // inject.Provider
    public ArticleBackend get() {
        // Java evaluates arguments left to right, so the builder, then the URL helper, then the
        // interceptor are resolved, each on every call.
        return articleBackend(this.module, this.retrofitProvider.get(), this.baseUrlHelperProvider.get(), this.networkConnectionInterceptorProvider.get());
    }
}
