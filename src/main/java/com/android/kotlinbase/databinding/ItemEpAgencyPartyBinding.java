/*
 * Binds an item layout that shows one party row: a circular logo, name and count texts, and a
 * progress bar under a ConstraintLayout root. Both inflate overloads produce the tree and end in
 * bind. bind checks the four children in a fixed order (count, logo, name, progress bar) and
 * reports only the first one missing. The constructor is private, so bind is the only way to get
 * an instance, and every public field is non-null once it returns.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.customize.CustomFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ItemEpAgencyPartyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView leadingCount1;

  @NonNull
  public final CircleImageView partyLogo1;

  @NonNull
  public final CustomFontTextView partyName1;

  @NonNull
  public final ProgressBar progressBar;

  private ItemEpAgencyPartyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView leadingCount1, @NonNull CircleImageView partyLogo1,
      @NonNull CustomFontTextView partyName1, @NonNull ProgressBar progressBar) {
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
  public static ItemEpAgencyPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpAgencyPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the item root, not the parent, is returned. The
    // view is attached manually below, which requires a non-null parent in that case.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_ep_agency_party, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpAgencyPartyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out with id left at that view's id. For example, if party_logo_1 is
    // absent, id holds that id, the message below names it, and partyName_1 and progressBar are
    // never looked up.
    missingId: {
      id = R.id.leading_count_1;
      CustomFontTextView leadingCount1 = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (leadingCount1 == null) {
        break missingId;
      }

      id = R.id.party_logo_1;
      CircleImageView partyLogo1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (partyLogo1 == null) {
        break missingId;
      }

      id = R.id.partyName_1;
      CustomFontTextView partyName1 = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (partyName1 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new ItemEpAgencyPartyBinding((ConstraintLayout) rootView, leadingCount1, partyLogo1,
          partyName1, progressBar);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
