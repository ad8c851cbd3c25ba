/*
 * Binds an item layout whose ConstraintLayout root holds two TextViews, a bullet and the highlight
 * text beside it. Both inflate overloads create the tree and finish in bind. bind finds the bullet
 * first and then the text, and throws a NullPointerException naming the first id that is not
 * found. Because the constructor is private, every instance comes from bind with both fields
 * non-null.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class ItemHighlightBulletsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtBullet;

  @NonNull
  public final TextView txtHighlightText;

  private ItemHighlightBulletsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtBullet, @NonNull TextView txtHighlightText) {
    this.rootView = rootView;
    this.txtBullet = txtBullet;
    this.txtHighlightText = txtHighlightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightBulletsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightBulletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the item root, and the parent only provides
    // layout params. The root is attached manually afterwards when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_highlight_bullets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightBulletsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If txt_bullet is missing, the block breaks at once and txt_highlight_text is never searched.
    // The error then names txt_bullet.
    missingId: {
      id = R.id.txt_bullet;
      TextView txtBullet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBullet == null) {
        break missingId;
      }

      id = R.id.txt_highlight_text;
      TextView txtHighlightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHighlightText == null) {
        break missingId;
      }

      // Both texts are non-null here. The root cast expects a ConstraintLayout.
      return new ItemHighlightBulletsBinding((ConstraintLayout) rootView, txtBullet,
          txtHighlightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
