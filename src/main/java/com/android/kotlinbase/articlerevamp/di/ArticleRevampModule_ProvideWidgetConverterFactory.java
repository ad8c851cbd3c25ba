/*
 * Supplies the WidgetViewStateConverter through the module's provideWidgetConverter method, which
 * takes no inputs. Its type matches the widget converter input of the repository factory. get
 * delegates to the static method using the module given at construction.
 */
package com.android.kotlinbase.articlerevamp.di;

import javax.inject.Provider;

import com.android.kotlinbase.articlerevamp.converter.WidgetViewStateConverter;

import dagger.internal.Preconditions;

public final class ArticleRevampModule_ProvideWidgetConverterFactory implements Provider {
    private final ArticleRevampModule module;

    public ArticleRevampModule_ProvideWidgetConverterFactory(ArticleRevampModule articleRevampModule) {
        this.module = articleRevampModule;
    }

    public static ArticleRevampModule_ProvideWidgetConverterFactory create(ArticleRevampModule articleRevampModule) {
        return new ArticleRevampModule_ProvideWidgetConverterFactory(articleRevampModule);
    }

    public static WidgetViewStateConverter provideWidgetConverter(ArticleRevampModule articleRevampModule) {
        // A null result from the module throws NullPointerException.
        return Preconditions.checkNotNull(articleRevampModule.provideWidgetConverter());
    }

    @Override // inject.Provider
    public WidgetViewStateConverter get() {
        return provideWidgetConverter(this.module);
    }
}
