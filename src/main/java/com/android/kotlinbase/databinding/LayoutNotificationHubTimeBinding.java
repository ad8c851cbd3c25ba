/*
 * Binds a small layout with two `TextView`s, `tvTimeIn24` and `tvTimeInWords`, under a
 * `ConstraintLayout` root. `inflate` builds the tree from `com.android.kotlinbase.R.layout` and
 * hands it to `bind`. `bind` fetches both children by ids from the imported
 * `in.MireVan.headlines.R` and throws if either is missing.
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

public final class LayoutNotificationHubTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTimeIn24;

  @NonNull
  public final TextView tvTimeInWords;

  private LayoutNotificationHubTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTimeIn24, @NonNull TextView tvTimeInWords) {
    this.rootView = rootView;
    this.tvTimeIn24 = tvTimeIn24;
    this.tvTimeInWords = tvTimeInWords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationHubTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places `getRoot()` itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationHubTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; a true flag then adds the root once, below.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.layout_notification_hub_time, parent, false);
    // A true flag with a null `parent` throws at `addView`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationHubTimeBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups stop at the first null, so if both views are missing only `tvTimeIn24` is
      // reported.
      id = R.id.tvTimeIn24;
      TextView tvTimeIn24 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeIn24 == null) {
        break missingId;
      }

      id = R.id.tvTimeInWords;
      TextView tvTimeInWords = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInWords == null) {
        break missingId;
      }

      // This is reached only when both `TextView`s were found. The root cast here throws
      // `ClassCastException` for a non-`ConstraintLayout` root.
      return new LayoutNotificationHubTimeBinding((ConstraintLayout) rootView, tvTimeIn24,
          tvTimeInWords);
    }
    // The message carries the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
