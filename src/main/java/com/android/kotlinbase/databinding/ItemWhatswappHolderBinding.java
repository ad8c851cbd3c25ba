/*
 * Binds item_whatswapp_holder: a card, an icon image view and a custom-font text view under a
 * ConstraintLayout root. inflate builds the tree and calls bind, which resolves the card, icon and
 * text in that order. It returns the binding only when all three exist; otherwise it throws naming
 * the first missing id. The layout id and the icon id are read from com.android.kotlinbase.R, the
 * card and text ids from the imported R class.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.customize.CustomFontTextView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ItemWhatswappHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardWhatsappFollow;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final CustomFontTextView tvWhatsappTextView;

  private ItemWhatswappHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardWhatsappFollow, @NonNull AppCompatImageView iconImageView,
      @NonNull CustomFontTextView tvWhatsappTextView) {
    this.rootView = rootView;
    this.cardWhatsappFollow = cardWhatsappFollow;
    this.iconImageView = iconImageView;
    this.tvWhatsappTextView = tvWhatsappTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhatswappHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhatswappHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params. The root is attached afterwards by addView,
    // which throws a NullPointerException for a null parent.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_whatswapp_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhatswappHolderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named.
    int id;
    missingId: {
      id = R.id.card_whatsapp_follow;
      // The lookup assigns through an unchecked generic return. A view with this id that is not a
      // CardView therefore throws ClassCastException rather than the missing-view error.
      CardView cardWhatsappFollow = ViewBindings.findChildViewById(rootView, id);
      if (cardWhatsappFollow == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.tv_whatsapp_textView;
      CustomFontTextView tvWhatsappTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsappTextView == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException when bind is given a tree whose root is not
      // a ConstraintLayout.
      return new ItemWhatswappHolderBinding((ConstraintLayout) rootView, cardWhatsappFollow,
          iconImageView, tvWhatsappTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
