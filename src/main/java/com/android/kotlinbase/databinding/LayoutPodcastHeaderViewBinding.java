/*
 * Binds a podcast header layout to typed fields: two title `TextView`s, a view-more `TextView` and
 * an underline view under a `ConstraintLayout` root. `inflate` builds it from
 * `com.android.kotlinbase.R.layout` and passes the root to `bind`. `bind` finds the four children
 * with ids from the imported `in.MireVan.headlines.R` and throws on the first missing one.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPodcastHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mainTitleFixedTxt;

  @NonNull
  public final TextView mainTitleTxt;

  @NonNull
  public final TextView tvViewMore;

  /**
   * This is a plain `View`, so the layout may use any view class for the underline id.
   */
  @NonNull
  public final View viewUnderline;

  private LayoutPodcastHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mainTitleFixedTxt, @NonNull TextView mainTitleTxt,
      @NonNull TextView tvViewMore, @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.mainTitleFixedTxt = mainTitleFixedTxt;
    this.mainTitleTxt = mainTitleTxt;
    this.tvViewMore = tvViewMore;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPodcastHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attach; the caller adds `getRoot()` where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPodcastHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` is passed only for layout params. Attaching is never delegated to the inflater.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.layout_podcast_header_view, parent, false);
    if (attachToParent) {
      // This call requires a non-null `parent` whenever `attachToParent` is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPodcastHeaderViewBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order, so with several views missing only the first, here
      // `mainTitleFixedTxt`, is reported.
      id = R.id.mainTitleFixedTxt;
      TextView mainTitleFixedTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainTitleFixedTxt == null) {
        break missingId;
      }

      id = R.id.mainTitleTxt;
      TextView mainTitleTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainTitleTxt == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      TextView tvViewMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // This lookup has no cast, so the only failure for the underline is a missing id.
      id = R.id.viewUnderline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // The root is cast to `ConstraintLayout` only here, after all four children were found.
      return new LayoutPodcastHeaderViewBinding((ConstraintLayout) rootView, mainTitleFixedTxt,
          mainTitleTxt, tvViewMore, viewUnderline);
    }
    // `id` still holds the value of the lookup that returned null, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
