/*
 * Binds the article_web_desc layout, whose only view is a WebView root, and exposes that same
 * WebView as both the root and wvDesc.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;

public final class ArticleWebDescBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView wvDesc;

  private ArticleWebDescBinding(@NonNull WebView rootView, @NonNull WebView wvDesc) {
    this.rootView = rootView;
    this.wvDesc = wvDesc;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleWebDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleWebDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.article_web_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleWebDescBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the one place bind rejects a null view,
    // and it uses "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // wvDesc is rootView cast, not a child lookup, so both fields are the same WebView. Any other
    // root type throws ClassCastException.
    WebView wvDesc = (WebView) rootView;

    return new ArticleWebDescBinding((WebView) rootView, wvDesc);
  }
}
