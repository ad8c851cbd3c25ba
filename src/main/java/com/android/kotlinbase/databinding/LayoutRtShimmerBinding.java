/*
 * Binds a layout made of a party logo, a party name, a leading count and a linear progress
 * indicator under a ConstraintLayout root. inflate creates the tree and bind resolves the four
 * views in order. The holder is built only when all are present; otherwise bind throws with the
 * first missing id's resource name.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutRtShimmerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leadingCount1;

  @NonNull
  public final ImageView partyLogo1;

  @NonNull
  public final TextView partyName1;

  /**
   * Material LinearProgressIndicator. The lookup's type parameter makes the returned view be cast
   * to this class.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  private LayoutRtShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leadingCount1, @NonNull ImageView partyLogo1,
      @NonNull TextView partyName1, @NonNull LinearProgressIndicator progressBar) {
    this.rootView = rootView;
    this.leadingCount1 = leadingCount1;
    this.partyLogo1 = partyLogo1;
    this.partyName1 = partyName1;
    this.progressBar = progressBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRtShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRtShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so bind sees its own root. The parent is used only
    // for layout params.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.layout_rt_shimmer, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRtShimmerBinding bind(@NonNull View rootView) {
    // Set before each of the four lookups so a break reports which one failed. Order is count,
    // logo, name, then progress bar.
    int id;
    missingId: {
      id = R.id.leading_count_1;
      TextView leadingCount1 = ViewBindings.findChildViewById(rootView, id);
      if (leadingCount1 == null) {
        break missingId;
      }

      id = R.id.party_logo_1;
      ImageView partyLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (partyLogo1 == null) {
        break missingId;
      }

      id = R.id.partyName_1;
      TextView partyName1 = ViewBindings.findChildViewById(rootView, id);
      if (partyName1 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Every lookup returned a view. The root must be a ConstraintLayout for this cast to
      // succeed.
      return new LayoutRtShimmerBinding((ConstraintLayout) rootView, leadingCount1, partyLogo1,
          partyName1, progressBar);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
