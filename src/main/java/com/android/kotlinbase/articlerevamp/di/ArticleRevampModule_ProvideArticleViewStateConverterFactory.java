/*
 * Supplies the ArticleViewStateConverter by calling the module's provideArticleViewStateConverter,
 * which needs no inputs. The static method makes the call and the null check. get just forwards
 * its stored module, so each call yields whatever the module returns.
 */
package com.android.kotlinbase.articlerevamp.di;

import javax.inject.Provider;

import com.android.kotlinbase.articlerevamp.converter.ArticleViewStateConverter;

import dagger.internal.Preconditions;

public final class ArticleRevampModule_ProvideArticleViewStateConverterFactory implements Provider {
    private final ArticleRevampModule module;

    public ArticleRevampModule_ProvideArticleViewStateConverterFactory(ArticleRevampModule articleRevampModule) {
        this.module = articleRevampModule;
    }

    public static ArticleRevampModule_ProvideArticleViewStateConverterFactory create(ArticleRevampModule articleRevampModule) {
        return new ArticleRevampModule_ProvideArticleViewStateConverterFactory(articleRevampModule);
    }

    public static ArticleViewStateConverter provideArticleViewStateConverter(ArticleRevampModule articleRevampModule) {
        // Throws NullPointerException instead of returning a null converter.
        return Preconditions.checkNotNull(articleRevampModule.provideArticleViewStateConverter());
    }

    @Override // inject.Provider
    public ArticleViewStateConverter get() {
        return provideArticleViewStateConverter(this.module);
    }
}
