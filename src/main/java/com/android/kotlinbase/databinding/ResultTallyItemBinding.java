/*
 * Binds one row of a result tally: a party logo and name, a leading-count text and a Material
 * LinearProgressIndicator, all under a ConstraintLayout root. bind looks up the four children in
 * field order, setting id before each lookup so that the exception names the first one missing.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ResultTallyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leadingCount1;

  @NonNull
  public final ImageView partyLogo1;

  @NonNull
  public final TextView partyName1;

  /**
   * Declared as the Material LinearProgressIndicator type, so the view under this id must be that
   * class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  private ResultTallyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leadingCount1, @NonNull ImageView partyLogo1,
      @NonNull TextView partyName1, @NonNull LinearProgressIndicator progressBar) {
    this.rootView = rootView;
    this.leadingCount1 = leadingCount1;
    this.partyLogo1 = partyLogo1;
    this.partyName1 = partyName1;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultTallyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultTallyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from com.android.kotlinbase.R, while the child ids come from the
    // imported R class. Passing attach as false keeps the returned view the row's own root.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.result_tally_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultTallyItemBinding bind(@NonNull View rootView) {
    int id;
    // Each nested check runs only if the one before it found its view, so the lookups stop at the
    // first child that is absent.
    missingId: {
      id = R.id.leading_count_1;
      TextView leadingCount1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.leading_count_1);
      if (leadingCount1 != null) {
        id = R.id.party_logo_1;
        ImageView partyLogo1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.party_logo_1);
        if (partyLogo1 != null) {
          id = R.id.partyName_1;
          TextView partyName1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.partyName_1);
          if (partyName1 != null) {
            id = R.id.progressBar;
            LinearProgressIndicator progressBar = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar != null) {
              // Reached only when all four lookups returned non-null. The root cast throws
              // ClassCastException if the inflated root is not a ConstraintLayout.
              return new ResultTallyItemBinding((ConstraintLayout) rootView, leadingCount1,
                  partyLogo1, partyName1, progressBar);
            }
          }
        }
      }
    }
    // For example, if leading_count_1 is found but party_logo_1 is not, id holds the party_logo_1
    // id and its full resource name ends the message. getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
