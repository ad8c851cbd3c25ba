/*
 * Turns an ArticleBackend into an ArticleApiFetcher by passing it to the module's
 * provideArticleFetcherImpl method. get resolves the backend from its provider first, then
 * delegates to the static method, which null-checks the result. The backend type is the one the
 * ArticleBackend factory in this package returns.
 */
package com.android.kotlinbase.articlerevamp.di;

import javax.inject.Provider;

import com.android.kotlinbase.articlerevamp.api.ArticleBackend;
import com.android.kotlinbase.articlerevamp.repository.ArticleApiFetcher;

import dagger.internal.Preconditions;

public final class ArticleRevampModule_ProvideArticleFetcherImplFactory implements Provider {
    private final ArticleRevampModule module;
    /**
     * Resolved on each get call, so the fetcher receives whichever backend instance the provider
     * supplies at that moment.
     */
    private final Provider<ArticleBackend> articleBackendProvider;

    public ArticleRevampModule_ProvideArticleFetcherImplFactory(ArticleRevampModule articleRevampModule, Provider<ArticleBackend> provider) {
        this.module = articleRevampModule;
        this.articleBackendProvider = provider;
    }

    public static ArticleRevampModule_ProvideArticleFetcherImplFactory create(ArticleRevampModule articleRevampModule, Provider<ArticleBackend> provider) {
        return new ArticleRevampModule_ProvideArticleFetcherImplFactory(articleRevampModule, provider);
    }

    public static ArticleApiFetcher provideArticleFetcherImpl(ArticleRevampModule articleRevampModule, ArticleBackend articleBackend) {
        // NullPointerException is thrown if the module returns null.
        return Preconditions.checkNotNull(articleRevampModule.provideArticleFetcherImpl(articleBackend));
    }

    @Override // inject.Provider
    public ArticleApiFetcher get() {
        return provideArticleFetcherImpl(this.module, this.articleBackendProvider.get());
    }
}
