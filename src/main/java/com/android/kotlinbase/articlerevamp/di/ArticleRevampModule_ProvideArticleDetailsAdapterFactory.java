/*
 * Creates the article detail adapter from the module's provideArticleDetailsAdapter method, which
 * takes no inputs. Nothing is cached here, so each get call returns whatever the module hands
 * back, possibly a new adapter each time.
 */
package com.android.kotlinbase.articlerevamp.di;

import javax.inject.Provider;

import com.android.kotlinbase.articlerevamp.adapter.ArticleRevampDetailAdapter;

import dagger.internal.Preconditions;

public final class ArticleRevampModule_ProvideArticleDetailsAdapterFactory implements Provider {
    private final ArticleRevampModule module;

    public ArticleRevampModule_ProvideArticleDetailsAdapterFactory(ArticleRevampModule articleRevampModule) {
        this.module = articleRevampModule;
    }

    public static ArticleRevampModule_ProvideArticleDetailsAdapterFactory create(ArticleRevampModule articleRevampModule) {
        return new ArticleRevampModule_ProvideArticleDetailsAdapterFactory(articleRevampModule);
    }

    public static ArticleRevampDetailAdapter provideArticleDetailsAdapter(ArticleRevampModule articleRevampModule) {
        // A null adapter fails fast with NullPointerException.
        return Preconditions.checkNotNull(articleRevampModule.provideArticleDetailsAdapter());
    }

    @Override // inject.Provider
    public ArticleRevampDetailAdapter get() {
        return provideArticleDetailsAdapter(this.module);
    }
}
