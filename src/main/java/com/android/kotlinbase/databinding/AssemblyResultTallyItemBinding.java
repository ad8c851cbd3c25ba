/*
 * Binds the assembly_result_tally_item layout, whose root is a ConstraintLayout, to five child
 * views: two custom-font text views, a circular image, a progress indicator that reports progress
 * to a listener, and an image view. inflate creates the tree and passes its root to bind. bind
 * resolves the children in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. Every field is final and non-null once an instance exists.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.customLibrary.LinearProgressIndicatorWithProgressListener;
import com.android.kotlinbase.customize.CustomFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class AssemblyResultTallyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView leadingCount1;

  @NonNull
  public final CircleImageView partyLogo1;

  @NonNull
  public final CustomFontTextView partyName1;

  /**
   * Typed as the custom LinearProgressIndicatorWithProgressListener, so the layout must declare
   * that class, or a subclass, under this id for the cast in bind to succeed.
   */
  @NonNull
  public final LinearProgressIndicatorWithProgressListener progressBar;

  @NonNull
  public final AppCompatImageView seekbarLogo;

  private AssemblyResultTallyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView leadingCount1, @NonNull CircleImageView partyLogo1,
      @NonNull CustomFontTextView partyName1,
      @NonNull LinearProgressIndicatorWithProgressListener progressBar,
      @NonNull AppCompatImageView seekbarLogo) {
    this.rootView = rootView;
    this.leadingCount1 = leadingCount1;
    this.partyLogo1 = partyLogo1;
    this.partyName1 = partyName1;
    this.progressBar = progressBar;
    this.seekbarLogo = seekbarLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssemblyResultTallyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no XML layout_ attributes until a container gives
    // it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssemblyResultTallyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The addView below attaches the view when asked and needs
    // a non-null parent to do so.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.assembly_result_tally_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssemblyResultTallyItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so a break leaves id on the failing view. For
    // example, if party_logo_1 is absent, leading_count_1 has already been found, partyName_1 is
    // never searched, and the message names party_logo_1.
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
      // The cast fails with ClassCastException, not the missing-view message, if the view under
      // progressBar is a plain indicator of another class.
      LinearProgressIndicatorWithProgressListener progressBar =
          (LinearProgressIndicatorWithProgressListener) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seekbar_logo;
      AppCompatImageView seekbarLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (seekbarLogo == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root, so rootView must be the inflated root
      // itself, not one of its children.
      return new AssemblyResultTallyItemBinding((ConstraintLayout) rootView, leadingCount1,
          partyLogo1, partyName1, progressBar, seekbarLogo);
    }
    // getResourceName converts the int id into its full resource name for the message. It would
    // throw its own exception if id were not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
