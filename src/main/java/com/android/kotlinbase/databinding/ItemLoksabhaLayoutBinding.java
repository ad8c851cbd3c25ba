/*
 * Binds an item row holding a count text, two border views and a nested RecyclerView. inflate
 * creates the tree from the layout without attaching it, adds it to the parent itself when asked,
 * and passes the root to bind. bind finds all four children by id before building the holder, so
 * every public field is non-null once a binding exists. Any missing child aborts with a
 * NullPointerException carrying that child's resource name.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemLoksabhaLayoutBinding {
  private final ConstraintLayout rootView;

  public final View agencyBorder;

  public final CustomFontTextView agencyCount;

  public final View endBorder;

  public final RecyclerView partyRecyecler;

  private ItemLoksabhaLayoutBinding(ConstraintLayout rootView, View agencyBorder,
      CustomFontTextView agencyCount, View endBorder, RecyclerView partyRecyecler) {
    this.rootView = rootView;
    this.agencyBorder = agencyBorder;
    this.agencyCount = agencyCount;
    this.endBorder = endBorder;
    this.partyRecyecler = partyRecyecler;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemLoksabhaLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLoksabhaLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params; attachment, if
    // asked for, happens on the next line.
    View root = inflater.inflate(R.layout.item_loksabha_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLoksabhaLayoutBinding bind(View rootView) {
    int id;
    // Checks run in field order: agency_border, agency_count, end_border, party_recyecler, and a
    // break leaves id on the one that failed. For example, if only end_border is absent, the first
    // two lookups pass and the message names end_border.
    missingId: {
      id = R.id.agency_border;
      View agencyBorder = ViewBindings.findChildViewById(rootView, R.id.agency_border);
      if (agencyBorder == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.agency_count;
      CustomFontTextView agencyCount = ViewBindings.findChildViewById(rootView, in.MireVan.headlines.R.id.agency_count);
      if (agencyCount == null) {
        break missingId;
      }

      id = R.id.end_border;
      View endBorder = ViewBindings.findChildViewById(rootView, R.id.end_border);
      if (endBorder == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.party_recyecler;
      RecyclerView partyRecyecler = ViewBindings.findChildViewById(rootView, in.MireVan.headlines.R.id.party_recyecler);
      if (partyRecyecler == null) {
        break missingId;
      }

      return new ItemLoksabhaLayoutBinding((ConstraintLayout) rootView, agencyBorder, agencyCount,
          endBorder, partyRecyecler);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
