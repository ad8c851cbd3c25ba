/*
 * Supplies the ArticleViewStateDBConverter from the module's provideArticleViewStateDBConverter,
 * with no dependencies. Its type is one of the four inputs the repository factory in this package
 * takes. The static method can be used without a factory instance, and get delegates to it with
 * the stored module.
 */
package com.android.kotlinbase.articlerevamp.di;

import javax.inject.Provider;

import com.android.kotlinbase.articlerevamp.converter.ArticleViewStateDBConverter;

import dagger.internal.Preconditions;

public final class ArticleRevampModule_ProvideArticleViewStateDBConverterFactory implements Provider {
    private final ArticleRevampModule module;

    public ArticleRevampModule_ProvideArticleViewStateDBConverterFactory(ArticleRevampModule articleRevampModule) {
        this.module = articleRevampModule;
    }

    public static ArticleRevampModule_ProvideArticleViewStateDBConverterFactory create(ArticleRevampModule articleRevampModule) {
        return new ArticleRevampModule_ProvideArticleViewStateDBConverterFactory(articleRevampModule);
    }

    public static ArticleViewStateDBConverter provideArticleViewStateDBConverter(ArticleRevampModule articleRevampModule) {
        // A null module result throws NullPointerException.
        return Preconditions.checkNotNull(articleRevampModule.provideArticleViewStateDBConverter());
    }

    @Override // inject.Provider
    public ArticleViewStateDBConverter get() {
        return provideArticleViewStateDBConverter(this.module);
    }
}
