/*
 * Binds one row layout showing a party name and seat count inside a card, plus three plain views.
 * The inflate methods feed the new root to bind, which resolves six children by id, in field
 * order, below a ConstraintLayout root. Construction happens only once every lookup succeeds; the
 * first failure ends the checks and throws with that view's resource name.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontTextView;

import androidx.viewbinding.ViewBindings;

public final class RtPartLoksabhaRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardParty;

  @NonNull
  public final CustomFontTextView tvPartyName;

  @NonNull
  public final CustomFontTextView tvSeatCount;

  @NonNull
  public final View viewAlpha;

  @NonNull
  public final View viewOther;

  @NonNull
  public final View viewParty;

  /**
   * Private; bind is the single entry point and passes only non-null views.
   */
  private RtPartLoksabhaRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardParty, @NonNull CustomFontTextView tvPartyName,
      @NonNull CustomFontTextView tvSeatCount, @NonNull View viewAlpha, @NonNull View viewOther,
      @NonNull View viewParty) {
    this.rootView = rootView;
    this.cardParty = cardParty;
    this.tvPartyName = tvPartyName;
    this.tvSeatCount = tvSeatCount;
    this.viewAlpha = viewAlpha;
    this.viewOther = viewOther;
    this.viewParty = viewParty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtPartLoksabhaRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtPartLoksabhaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the row root that bind expects; parent, if given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.rt_part_loksabha_row, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtPartLoksabhaRowBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id tracks the current lookup; e.g. a row missing view_alpha breaks with id set to
    // R.id.view_alpha after three successful lookups.
    missingId: {
      id = R.id.card_party;
      CardView cardParty = ViewBindings.findChildViewById(rootView, id);
      if (cardParty == null) {
        break missingId;
      }

      id = R.id.tv_party_name;
      CustomFontTextView tvPartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyName == null) {
        break missingId;
      }

      id = R.id.tv_seat_count;
      CustomFontTextView tvSeatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatCount == null) {
        break missingId;
      }

      id = R.id.view_alpha;
      View viewAlpha = ViewBindings.findChildViewById(rootView, id);
      if (viewAlpha == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.view_other;
      View viewOther = ViewBindings.findChildViewById(rootView, id);
      if (viewOther == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.view_party;
      View viewParty = ViewBindings.findChildViewById(rootView, id);
      if (viewParty == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only here, after all six children were found.
      return new RtPartLoksabhaRowBinding((ConstraintLayout) rootView, cardParty, tvPartyName,
          tvSeatCount, viewAlpha, viewOther, viewParty);
    }
    // Reports the id by resource name; any later children stay unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
