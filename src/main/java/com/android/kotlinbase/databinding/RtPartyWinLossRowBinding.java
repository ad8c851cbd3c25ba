/*
 * Wraps an inflated row layout and gives typed, non-null access to its four text views and four
 * plain views. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated view to bind. Both paths end in bind, which looks up each child by id in a
 * fixed order and only then calls the private constructor. If any child is absent, no binding is
 * created and a NullPointerException names the first missing id.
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

public final class RtPartyWinLossRowBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and filled once by the constructor, which bind calls only
   * after each lookup returned non-null.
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

  private RtPartyWinLossRowBinding(@NonNull ConstraintLayout rootView,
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
  public static RtPartyWinLossRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtPartyWinLossRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated row itself rather than
    // the parent. Here parent only supplies layout params, and attaching happens on the next line
    // when requested.
    View root = inflater.inflate(R.layout.rt_party_win_loss_row, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtPartyWinLossRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_lead_count;
      // The cast assumes the view with this id is a CustomFontTextView; any other type throws
      // ClassCastException.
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

      // This id is taken from a different R class than the other ids in this method.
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

      // Reached only when all eight lookups succeeded. The cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new RtPartyWinLossRowBinding((ConstraintLayout) rootView, tvLeadCount, tvPartyName,
          tvTotalCount, tvWinCount, viewHeader, viewLineLead, viewLineParty, viewLineWin);
    }
    // At this point id holds the first id that failed. For example, if tv_lead_count is found but
    // tv_party_name is not, the message names tv_party_name. getResourceName returns the full
    // package:type/entry name and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
