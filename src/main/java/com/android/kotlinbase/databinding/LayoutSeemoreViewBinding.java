/*
 * Binds the "see more" layout: a single text view under a ConstraintLayout root. inflate builds it
 * and bind finds the text by id, throwing with the id's resource name if it is missing.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSeemoreViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSeemoreof;

  private LayoutSeemoreViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSeemoreof) {
    this.rootView = rootView;
    this.tvSeemoreof = tvSeemoreof;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeemoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeemoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets this layout's root. Attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.layout_seemore_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeemoreViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The one required child. Its absence breaks to the error path.
      id = R.id.tvSeemoreof;
      TextView tvSeemoreof = ViewBindings.findChildViewById(rootView, id);
      if (tvSeemoreof == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new LayoutSeemoreViewBinding((ConstraintLayout) rootView, tvSeemoreof);
    }
    // Turns the text view's id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
