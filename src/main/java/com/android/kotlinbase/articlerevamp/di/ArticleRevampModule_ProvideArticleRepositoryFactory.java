/*
 * Assembles the ArticleRepository from four collaborators: an API fetcher, an article view-state
 * converter, a database view-state converter and a widget view-state converter. Each is held as a
 * provider and resolved only inside get, which passes them in that order to the static
 * provideArticleRepository. That method forwards them to the module and rejects a null result. The
 * four input types match the types produced by the other factories in this package.
 */
package com.android.kotlinbase.articlerevamp.di;

import javax.inject.Provider;

import com.android.kotlinbase.articlerevamp.converter.ArticleViewStateConverter;
import com.android.kotlinbase.articlerevamp.converter.ArticleViewStateDBConverter;
import com.android.kotlinbase.articlerevamp.converter.WidgetViewStateConverter;
import com.android.kotlinbase.articlerevamp.repository.ArticleApiFetcher;
import com.android.kotlinbase.articlerevamp.repository.ArticleRepository;

import dagger.internal.Preconditions;

public final class ArticleRevampModule_ProvideArticleRepositoryFactory implements Provider {
    private final ArticleRevampModule module;
    private final Provider<ArticleApiFetcher> articleApiFetcherProvider;
    /**
     * The constructor arguments provider through provider4 map, in order, to the fetcher, article
     * converter, DB converter and widget converter fields. This is the same order as the module
     * method's parameters.
     */
    private final Provider<ArticleViewStateConverter> articleViewStateConverterProvider;
    private final Provider<ArticleViewStateDBConverter> articleViewStateDBConverterProvider;
    private final Provider<WidgetViewStateConverter> widgetViewStateConverterProvider;

    public ArticleRevampModule_ProvideArticleRepositoryFactory(ArticleRevampModule articleRevampModule, Provider<ArticleApiFetcher> provider, Provider<ArticleViewStateConverter> provider2, Provider<ArticleViewStateDBConverter> provider3, Provider<WidgetViewStateConverter> provider4) {
        this.module = articleRevampModule;
        this.articleApiFetcherProvider = provider;
        this.articleViewStateConverterProvider = provider2;
        this.articleViewStateDBConverterProvider = provider3;
        this.widgetViewStateConverterProvider = provider4;
    }

    public static ArticleRevampModule_ProvideArticleRepositoryFactory create(ArticleRevampModule articleRevampModule, Provider<ArticleApiFetcher> provider, Provider<ArticleViewStateConverter> provider2, Provider<ArticleViewStateDBConverter> provider3, Provider<WidgetViewStateConverter> provider4) {
        return new ArticleRevampModule_ProvideArticleRepositoryFactory(articleRevampModule, provider, provider2, provider3, provider4);
    }

    public static ArticleRepository provideArticleRepository(ArticleRevampModule articleRevampModule, ArticleApiFetcher articleApiFetcher, ArticleViewStateConverter articleViewStateConverter, ArticleViewStateDBConverter articleViewStateDBConverter, WidgetViewStateConverter widgetViewStateConverter) {
        // A null repository from the module throws NullPointerException here.
        return Preconditions.checkNotNull(articleRevampModule.provideArticleRepository(articleApiFetcher, articleViewStateConverter, articleViewStateDBConverter, widgetViewStateConverter));
    }

    @Override // inject.Provider
    public ArticleRepository get() {
        // All four dependencies are fetched fresh on each call, left to right, before the module
        // is invoked.
        return provideArticleRepository(this.module, this.articleApiFetcherProvider.get(), this.articleViewStateConverterProvider.get(), this.articleViewStateDBConverterProvider.get(), this.widgetViewStateConverterProvider.get());
    }
}
