/*
 * Binds one party row: a divider, an icon, name and seat-count text, and a circular progress
 * indicator. bind resolves all five children from the root in a fixed order and constructs the
 * holder only after every lookup succeeds. The first lookup that returns null jumps past the
 * constructor to a NullPointerException naming that id. The single-argument inflate passes no
 * parent, so the root is not attached.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontTextView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBindings;

public final class ItemLoksabhaPartyRecyclerBinding {
  private final ConstraintLayout rootView;

  public final View gapLine;

  public final ImageView partyIcon;

  public final CustomFontTextView partyName;

  public final CustomFontTextView partySeatCount;

  public final CircularProgressIndicator progessBar;

  private ItemLoksabhaPartyRecyclerBinding(ConstraintLayout rootView, View gapLine,
      ImageView partyIcon, CustomFontTextView partyName, CustomFontTextView partySeatCount,
      CircularProgressIndicator progessBar) {
    this.rootView = rootView;
    this.gapLine = gapLine;
    this.partyIcon = partyIcon;
    this.partyName = partyName;
    this.partySeatCount = partySeatCount;
    this.progessBar = progessBar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to generate layout params from, so the root's own
   * layout_ attributes are dropped until the view gets params when it is added to a container.
   */
  public static ItemLoksabhaPartyRecyclerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLoksabhaPartyRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_loksabha_party_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLoksabhaPartyRecyclerBinding bind(View rootView) {
    int id;
    // id is overwritten before each lookup so that, on a break, it identifies the lookup that
    // failed; with five lookups, the message can name any one of five ids.
    missingId: {
      id = R.id.gap_line;
      View gapLine = ViewBindings.findChildViewById(rootView, R.id.gap_line);
      if (gapLine == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.party_icon;
      ImageView partyIcon = ViewBindings.findChildViewById(rootView, in.MireVan.headlines.R.id.party_icon);
      if (partyIcon == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.party_name;
      CustomFontTextView partyName = ViewBindings.findChildViewById(rootView, in.MireVan.headlines.R.id.party_name);
      if (partyName == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.party_seat_count;
      CustomFontTextView partySeatCount = ViewBindings.findChildViewById(rootView, in.MireVan.headlines.R.id.party_seat_count);
      if (partySeatCount == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.progess_bar;
      CircularProgressIndicator progessBar = ViewBindings.findChildViewById(rootView, in.MireVan.headlines.R.id.progess_bar);
      if (progessBar == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast assumes the layout root is
      // a ConstraintLayout.
      return new ItemLoksabhaPartyRecyclerBinding((ConstraintLayout) rootView, gapLine, partyIcon,
          partyName, partySeatCount, progessBar);
    }
    // Skipped on success because the block above returns. For example, a missing progess_bar
    // passes four lookups and throws here with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
