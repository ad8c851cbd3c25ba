/*
 * Binds a placeholder candidate row: a party image, a status image, a circular candidate image and
 * a party name text. The inflate overloads inflate the layout, add it to a parent on request, and
 * pass the root to bind. bind resolves the four ids in order and throws a NullPointerException
 * naming the first one that is absent.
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

import com.android.kotlinbase.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class LayoutKcShimmerBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout only after all four lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCandiParty;

  @NonNull
  public final ImageView ivCandiStatus;

  /**
   * A CircleImageView from the de.hdodenhof library, found under id iv_candidate.
   */
  @NonNull
  public final CircleImageView ivCandidate;

  @NonNull
  public final TextView partyName1;

  private LayoutKcShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCandiParty, @NonNull ImageView ivCandiStatus,
      @NonNull CircleImageView ivCandidate, @NonNull TextView partyName1) {
    this.rootView = rootView;
    this.ivCandiParty = ivCandiParty;
    this.ivCandiStatus = ivCandiStatus;
    this.ivCandidate = ivCandidate;
    this.partyName1 = partyName1;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKcShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKcShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's own root. Adding it to parent
    // happens below only on request.
    View root = inflater.inflate(R.layout.layout_kc_shimmer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKcShimmerBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out of this labeled block. id then holds the view that was missing,
    // because it is assigned before each lookup.
    missingId: {
      id = R.id.iv_candi_party;
      ImageView ivCandiParty = ViewBindings.findChildViewById(rootView, id);
      if (ivCandiParty == null) {
        break missingId;
      }

      id = R.id.iv_candi_status;
      ImageView ivCandiStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCandiStatus == null) {
        break missingId;
      }

      id = R.id.iv_candidate;
      CircleImageView ivCandidate = ViewBindings.findChildViewById(rootView, id);
      if (ivCandidate == null) {
        break missingId;
      }

      // The party name id comes from a different R class than the three ids before it.
      id = in.MireVan.headlines.R.id.partyName_1;
      TextView partyName1 = ViewBindings.findChildViewById(rootView, id);
      if (partyName1 == null) {
        break missingId;
      }

      // Reached only when all four views have been found.
      return new LayoutKcShimmerBinding((ConstraintLayout) rootView, ivCandiParty, ivCandiStatus,
          ivCandidate, partyName1);
    }
    // Runs only after a break and reports the first missing id in lookup order, for example
    // iv_candi_status when both status and candidate images are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
