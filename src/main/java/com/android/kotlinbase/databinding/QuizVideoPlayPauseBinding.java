/*
 * Wraps the quiz video play/pause layout, whose root is a RelativeLayout, and exposes its single
 * ImageButton. inflate expands the layout and calls bind, which checks that the button is present.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class QuizVideoPlayPauseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton exoPlayPauseButton;

  private QuizVideoPlayPauseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton exoPlayPauseButton) {
    this.rootView = rootView;
    this.exoPlayPauseButton = exoPlayPauseButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizVideoPlayPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizVideoPlayPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.android.kotlinbase.R, while bind looks up the button through the
    // imported R class, so both must describe the same resources.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.quiz_video_play_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizVideoPlayPauseBinding bind(@NonNull View rootView) {
    ImageButton exoPlayPauseButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.exoPlayPauseButton);
    // With only one required child there is no labeled block: a missing button throws here at
    // once, and the message uses the button id's full resource name.
    if (exoPlayPauseButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.exoPlayPauseButton)));
    }

    // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
    return new QuizVideoPlayPauseBinding((RelativeLayout) rootView, exoPlayPauseButton);
  }
}
