/*
 * Declares an empty final class that holds no state and does nothing.
 */
package com.android.kotlinbase.articlerevamp.ui;

public final class ArticleRevampUiPlaceholder {
}
