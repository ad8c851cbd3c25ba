/*
 * Wraps a layout whose only element is a TextView. bind casts the given root and stores it both as
 * the root and as btnOption, so the two refer to the same view.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.kotlinbase.R;

public final class ArticleSnapButtonBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView btnOption;

  private ArticleSnapButtonBinding(@NonNull TextView rootView, @NonNull TextView btnOption) {
    this.rootView = rootView;
    this.btnOption = btnOption;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleSnapButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleSnapButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.article_snap_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleSnapButtonBinding bind(@NonNull View rootView) {
    // Checks explicitly despite the annotation, so a null from a caller fails with the message
    // rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done. The root itself is the button, so btnOption and getRoot() return
    // the same TextView.
    TextView btnOption = (TextView) rootView;

    return new ArticleSnapButtonBinding((TextView) rootView, btnOption);
  }
}
