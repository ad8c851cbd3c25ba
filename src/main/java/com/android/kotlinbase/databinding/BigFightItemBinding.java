/*
 * Binds one list row made of two parallel sets of views, each a circular image, a name text and a
 * party-name text, plus a RelativeLayout. inflate builds the row and delegates to bind, which
 * finds each child by id in a fixed order and throws naming the first missing one. listLayout is
 * not looked up: it is the root itself, so getRoot() and listLayout return the same object.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class BigFightItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout centerRound;

  @NonNull
  public final CircleImageView img1;

  @NonNull
  public final CircleImageView img2;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView partyName1;

  @NonNull
  public final TextView partyName2;

  private BigFightItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout centerRound, @NonNull CircleImageView img1,
      @NonNull CircleImageView img2, @NonNull ConstraintLayout listLayout,
      @NonNull TextView name1, @NonNull TextView name2, @NonNull TextView partyName1,
      @NonNull TextView partyName2) {
    this.rootView = rootView;
    this.centerRound = centerRound;
    this.img1 = img1;
    this.img2 = img2;
    this.listLayout = listLayout;
    this.name1 = name1;
    this.name2 = name2;
    this.partyName1 = partyName1;
    this.partyName2 = partyName2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigFightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigFightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both this layout constant and every id in bind come from the same imported R class.
    View root = inflater.inflate(R.layout.big_fight_item, parent, false);
    // parent must be non-null when attachToParent is true, since the root is added to it by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigFightItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.center_round;
      RelativeLayout centerRound = ViewBindings.findChildViewById(rootView, id);
      if (centerRound == null) {
        break missingId;
      }

      id = R.id.img_1;
      CircleImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      CircleImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      // No lookup here: listLayout is the root, so this step can only fail by ClassCastException,
      // never through the missing-id branch; id still holds R.id.img_2, which is harmless because
      // no break follows before id is reassigned.
      ConstraintLayout listLayout = (ConstraintLayout) rootView;

      id = R.id.name_1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name_2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.party_name1;
      TextView partyName1 = ViewBindings.findChildViewById(rootView, id);
      if (partyName1 == null) {
        break missingId;
      }

      id = R.id.party_name2;
      TextView partyName2 = ViewBindings.findChildViewById(rootView, id);
      if (partyName2 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as listLayout.
      return new BigFightItemBinding((ConstraintLayout) rootView, centerRound, img1, img2,
          listLayout, name1, name2, partyName1, partyName2);
    }
    // id names the first child not found; with img_1 and img_2 present but name_1 absent, the
    // message names name_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
