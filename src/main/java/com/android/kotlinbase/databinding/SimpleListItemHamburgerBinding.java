/*
 * Binds the simple_list_item_hamburger layout: a ConstraintLayout root holding an icon, a
 * CustomFontTextView and a LinearLayout. inflate produces the tree and calls bind. bind looks up
 * the three children in order and constructs the binding only when all are present.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.customize.CustomFontTextView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class SimpleListItemHamburgerBinding implements ViewBinding {
  /**
   * getRoot returns this reference typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hamburgerIcon;

  @NonNull
  public final CustomFontTextView hamburgerText;

  @NonNull
  public final LinearLayout imageHeader;

  private SimpleListItemHamburgerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hamburgerIcon, @NonNull CustomFontTextView hamburgerText,
      @NonNull LinearLayout imageHeader) {
    this.rootView = rootView;
    this.hamburgerIcon = hamburgerIcon;
    this.hamburgerText = hamburgerText;
    this.imageHeader = imageHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItemHamburgerBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is created without a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemHamburgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.simple_list_item_hamburger, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemHamburgerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup skip straight to the exception code, with id
    // naming the failing child.
    missingId: {
      id = R.id.hamburgerIcon;
      ImageView hamburgerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hamburgerIcon == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.hamburgerText;
      // The cast requires the view under this ID to be a CustomFontTextView or a subclass of it; a
      // plain TextView would throw a ClassCastException.
      CustomFontTextView hamburgerText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (hamburgerText == null) {
        break missingId;
      }

      // The resource ID is image_header, while the field is named imageHeader, so the exception
      // message uses the resource spelling.
      id = com.android.kotlinbase.R.id.image_header;
      LinearLayout imageHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      // This is reached only when all three children exist; the root cast fails unless the
      // layout's top element is a ConstraintLayout.
      return new SimpleListItemHamburgerBinding((ConstraintLayout) rootView, hamburgerIcon,
          hamburgerText, imageHeader);
    }
    // For example, if hamburgerText is missing, the icon lookup succeeds, id holds hamburgerText's
    // ID, and image_header is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
