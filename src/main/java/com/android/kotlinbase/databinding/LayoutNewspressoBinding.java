/*
 * Binds the newspresso layout, an image and a `WebView` under a `ConstraintLayout` root, to typed
 * fields. `inflate` builds the tree from `com.android.kotlinbase.R.layout` and passes the root to
 * `bind`. `bind` finds both children with ids from the imported `in.MireVan.headlines.R` and
 * throws if either is absent.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutNewspressoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView newspressoImage;

  @NonNull
  public final WebView webView;

  private LayoutNewspressoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView newspressoImage, @NonNull WebView webView) {
    this.rootView = rootView;
    this.newspressoImage = newspressoImage;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewspressoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewspressoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` is used only for the root's layout params. Attaching happens below when asked for,
    // and then needs a non-null `parent`.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.layout_newspresso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewspressoBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The image is looked up first, so if both views are absent the message names
      // `newspresso_image`.
      id = R.id.newspresso_image;
      ImageView newspressoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (newspressoImage == null) {
        break missingId;
      }

      id = R.id.webView;
      // A view with this id that is not a `WebView` makes the cast throw `ClassCastException`.
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a `ConstraintLayout` throws
      // `ClassCastException`.
      return new LayoutNewspressoBinding((ConstraintLayout) rootView, newspressoImage, webView);
    }
    // `id` holds whichever of the two ids failed last, and `getResourceName` turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
