/*
 * Binds the rt_win_loss_shimmer layout to typed fields. It looks up the same eight ids, with the
 * same view types, as RtPartyWinLossRowBinding, so code can handle either row field by field,
 * although the two classes share no common type. Both inflate overloads defer to bind. bind checks
 * each child in declaration order and builds the object only when all are present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontTextView;

import androidx.viewbinding.ViewBindings;

public final class RtWinLossShimmerBinding {
  /**
   * Returned by getRoot; bind casts the view it was given to ConstraintLayout before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and non-null; the private constructor is reachable only through
   * bind, after every lookup has succeeded.
   */
  @NonNull
  public final CustomFontTextView tvLeadCount;

  @NonNull
  public final CustomFontTextView tvPartyName;

  @NonNull
  public final CustomFontTextView tvTotalCount;

  @NonNull
  public final CustomFontTextView tvWinCount;

  @NonNull
  public final View viewHeader;

  @NonNull
  public final View viewLineLead;

  @NonNull
  public final View viewLineParty;

  @NonNull
  public final View viewLineWin;

  private RtWinLossShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView tvLeadCount, @NonNull CustomFontTextView tvPartyName,
      @NonNull CustomFontTextView tvTotalCount, @NonNull CustomFontTextView tvWinCount,
      @NonNull View viewHeader, @NonNull View viewLineLead, @NonNull View viewLineParty,
      @NonNull View viewLineWin) {
    this.rootView = rootView;
    this.tvLeadCount = tvLeadCount;
    this.tvPartyName = tvPartyName;
    this.tvTotalCount = tvTotalCount;
    this.tvWinCount = tvWinCount;
    this.viewHeader = viewHeader;
    this.viewLineLead = viewLineLead;
    this.viewLineParty = viewLineParty;
    this.viewLineWin = viewLineWin;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtWinLossShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtWinLossShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is always the inflated root
    // that bind expects, even when parent is given.
    View root = inflater.inflate(R.layout.rt_win_loss_shimmer, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtWinLossShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_lead_count;
      CustomFontTextView tvLeadCount = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeadCount == null) {
        break missingId;
      }

      id = R.id.tv_party_name;
      CustomFontTextView tvPartyName = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPartyName == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      CustomFontTextView tvTotalCount = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_win_count;
      CustomFontTextView tvWinCount = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWinCount == null) {
        break missingId;
      }

      // Unlike the neighbouring ids, this one is resolved through a different R class.
      id = in.MireVan.headlines.R.id.view_header;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.view_line_lead;
      View viewLineLead = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLead == null) {
        break missingId;
      }

      id = R.id.view_line_party;
      View viewLineParty = ViewBindings.findChildViewById(rootView, id);
      if (viewLineParty == null) {
        break missingId;
      }

      id = R.id.view_line_win;
      View viewLineWin = ViewBindings.findChildViewById(rootView, id);
      if (viewLineWin == null) {
        break missingId;
      }

      // rootView is cast here only after all lookups pass, so a missing child is reported before a
      // wrong root type would be.
      return new RtWinLossShimmerBinding((ConstraintLayout) rootView, tvLeadCount, tvPartyName,
          tvTotalCount, tvWinCount, viewHeader, viewLineLead, viewLineParty, viewLineWin);
    }
    // Turns the failing int id into its full resource name for the message. An id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
