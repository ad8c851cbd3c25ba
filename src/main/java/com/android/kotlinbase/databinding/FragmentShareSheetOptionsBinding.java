/*
 * Holds the five TextView options of the share sheet layout as typed fields under a
 * ConstraintLayout root. inflate creates the fragment_share_sheet_options view, optionally adds it
 * to a parent and passes it to bind. bind finds each TextView by id and builds the holder only
 * when all five exist, throwing with the first absent id otherwise.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import in.MireVan.headlines.R;

public final class FragmentShareSheetOptionsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTwitter;

  @NonNull
  public final TextView tvWhatsapp;

  /**
   * Private, so callers go through bind, which guarantees each argument is non-null.
   */
  private FragmentShareSheetOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvFacebook, @NonNull TextView tvOther,
      @NonNull TextView tvTwitter, @NonNull TextView tvWhatsapp) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvFacebook = tvFacebook;
    this.tvOther = tvOther;
    this.tvTwitter = tvTwitter;
    this.tvWhatsapp = tvWhatsapp;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareSheetOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container's layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareSheetOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches. attachToParent leads to addView
    // below, which then needs a non-null parent.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.fragment_share_sheet_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareSheetOptionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: tvCancel is checked first, so if it and
      // tvWhatsapp are both absent only tvCancel is named.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvFacebook;
      TextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvTwitter;
      TextView tvTwitter = ViewBindings.findChildViewById(rootView, id);
      if (tvTwitter == null) {
        break missingId;
      }

      id = R.id.tvWhatsapp;
      TextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      // The root is cast without a type check, so a root of another class throws
      // ClassCastException here.
      return new FragmentShareSheetOptionsBinding((ConstraintLayout) rootView, tvCancel, tvFacebook,
          tvOther, tvTwitter, tvWhatsapp);
    }
    // Reached only through break missingId, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
