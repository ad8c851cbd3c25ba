/*
 * Binds the key_candidates_itm_list layout: three image views (two plain ImageViews and one
 * CircleImageView), three CustomFontTextView labels, and the root container. bind looks up the six
 * children in field order and throws a NullPointerException naming the first one it cannot find.
 * listLayout is the root itself, cast without a lookup, so it and getRoot() return the same
 * object. Both inflate overloads end in bind, so every binding created here has passed the same
 * checks.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class KeyCandidatesItmListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCandiParty;

  @NonNull
  public final ImageView ivCandiStatus;

  /**
   * bind casts the view found under iv_candidate to CircleImageView. If the layout declares that
   * id on a plain ImageView, the cast throws a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivCandidate;

  /**
   * This is the same object as rootView; it is assigned from the root cast, not looked up by id.
   */
  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final CustomFontTextView tvCandiName;

  @NonNull
  public final CustomFontTextView tvConstituency;

  @NonNull
  public final CustomFontTextView tvPartyName;

  private KeyCandidatesItmListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCandiParty, @NonNull ImageView ivCandiStatus,
      @NonNull CircleImageView ivCandidate, @NonNull ConstraintLayout listLayout,
      @NonNull CustomFontTextView tvCandiName, @NonNull CustomFontTextView tvConstituency,
      @NonNull CustomFontTextView tvPartyName) {
    this.rootView = rootView;
    this.ivCandiParty = ivCandiParty;
    this.ivCandiStatus = ivCandiStatus;
    this.ivCandidate = ivCandidate;
    this.listLayout = listLayout;
    this.tvCandiName = tvCandiName;
    this.tvConstituency = tvConstituency;
    this.tvPartyName = tvPartyName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyCandidatesItmListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_candi_party;
      ImageView ivCandiParty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCandiParty == null) {
        break missingId;
      }

      id = R.id.iv_candi_status;
      ImageView ivCandiStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCandiStatus == null) {
        break missingId;
      }

      id = R.id.iv_candidate;
      CircleImageView ivCandidate = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCandidate == null) {
        break missingId;
      }

      // This step sets no id. If a later lookup fails, id names that later view, so the root cast
      // never affects the error message.
      ConstraintLayout listLayout = (ConstraintLayout) rootView;

      id = R.id.tv_candi_name;
      // Each label is cast to CustomFontTextView. A plain TextView under this id fails the cast
      // instead of producing the missing-view error.
      CustomFontTextView tvCandiName = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCandiName == null) {
        break missingId;
      }

      id = R.id.tv_constituency;
      CustomFontTextView tvConstituency = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConstituency == null) {
        break missingId;
      }

      id = R.id.tv_party_name;
      CustomFontTextView tvPartyName = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPartyName == null) {
        break missingId;
      }

      return new KeyCandidatesItmListBinding((ConstraintLayout) rootView, ivCandiParty,
          ivCandiStatus, ivCandidate, listLayout, tvCandiName, tvConstituency, tvPartyName);
    }
    // Example: if all three image views and tv_candi_name are found but tv_constituency is
    // missing, id holds R.id.tv_constituency. The message names that view, and tv_party_name is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static KeyCandidatesItmListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout params are not generated, so the caller must
    // provide them when it adds the view to a list container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyCandidatesItmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the ConstraintLayout root that bind casts. Adding
    // to parent below is optional and happens only after inflation.
    View root = inflater.inflate(R.layout.key_candidates_itm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
