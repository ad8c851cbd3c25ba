/*
 * Binds a grid cell layout with a circular flag image, party name and seat count inside a card,
 * plus three plain views, under a ConstraintLayout root. Both inflate overloads end in bind, which
 * resolves seven children by id and constructs the binding only when all are found. On the first
 * missing child it stops and throws a NullPointerException with that child's resource name.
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

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class RtPartyGridItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardParty;

  /**
   * Checked second in bind, right after the card, so a missing flag is reported before any text
   * view.
   */
  @NonNull
  public final CircleImageView ivFlag;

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

  private RtPartyGridItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardParty,
      @NonNull CircleImageView ivFlag, @NonNull CustomFontTextView tvPartyName,
      @NonNull CustomFontTextView tvSeatCount, @NonNull View viewAlpha, @NonNull View viewOther,
      @NonNull View viewParty) {
    this.rootView = rootView;
    this.cardParty = cardParty;
    this.ivFlag = ivFlag;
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
  public static RtPartyGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtPartyGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the inflater returns the cell root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.rt_party_grid_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtPartyGridItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // e.g. a cell with card_party and iv_flag but no tv_party_name breaks with id equal to
    // R.id.tv_party_name.
    missingId: {
      id = R.id.card_party;
      CardView cardParty = ViewBindings.findChildViewById(rootView, id);
      if (cardParty == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      CircleImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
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

      return new RtPartyGridItemBinding((ConstraintLayout) rootView, cardParty, ivFlag,
          tvPartyName, tvSeatCount, viewAlpha, viewOther, viewParty);
    }
    // getResourceName yields the package:type/entry text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
