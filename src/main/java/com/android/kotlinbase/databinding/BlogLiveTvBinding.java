/*
 * Binds the blog_live_tv layout, whose root ConstraintLayout also serves as clContainer and which
 * holds one required SingleChannelLiveTvComponent found by id. inflate creates the root and hands
 * it to bind, and bind throws if the component is absent.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.kotlinbase.uicomponents.SingleChannelLiveTvComponent;

import in.MireVan.headlines.R;

public final class BlogLiveTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root: bind fills it with a cast, not a lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final SingleChannelLiveTvComponent tvView;

  private BlogLiveTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull SingleChannelLiveTvComponent tvView) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogLiveTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.blog_live_tv, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogLiveTvBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;
    // The cast above runs before the block, so a root that is not a ConstraintLayout throws
    // ClassCastException before tvView is searched.
    int id;
    missingId: {
      id = R.id.tvView;
      SingleChannelLiveTvComponent tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clContainer.
      return new BlogLiveTvBinding((ConstraintLayout) rootView, clContainer, tvView);
    }
    // getResourceName gives the readable name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
