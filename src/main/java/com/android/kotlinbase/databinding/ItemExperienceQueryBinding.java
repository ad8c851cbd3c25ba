/*
 * Binds an item layout whose LinearLayout root contains a close icon, title and subtitle texts,
 * two RelativeLayout sections, two short text choices, a further text and a custom-font button.
 * bind finds the nine children by id in a fixed order and fails on the first one missing with a
 * NullPointerException naming it. Both inflate overloads just create the tree and hand it to bind.
 * The private constructor stores the views without changing them, so the state of each view
 * (visibility, text, listeners) is left to the caller.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.customize.CustomFontButton;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ItemExperienceQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView experienceClose;

  @NonNull
  public final TextView experienceSubTitle;

  @NonNull
  public final TextView experienceTitle;

  @NonNull
  public final TextView mayBeLater;

  /**
   * queryLayout and rateUsLayout are exposed separately. Nothing in the binding decides which of
   * them is visible.
   */
  @NonNull
  public final RelativeLayout queryLayout;

  @NonNull
  public final RelativeLayout rateUsLayout;

  /**
   * Typed as the custom button class, so the view found under this id must be that class or a
   * subclass, or the cast in bind throws.
   */
  @NonNull
  public final CustomFontButton rateUsOnPlayStoreOrFeedback;

  @NonNull
  public final TextView txtAngry;

  @NonNull
  public final TextView txtHappy;

  private ItemExperienceQueryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView experienceClose, @NonNull TextView experienceSubTitle,
      @NonNull TextView experienceTitle, @NonNull TextView mayBeLater,
      @NonNull RelativeLayout queryLayout, @NonNull RelativeLayout rateUsLayout,
      @NonNull CustomFontButton rateUsOnPlayStoreOrFeedback, @NonNull TextView txtAngry,
      @NonNull TextView txtHappy) {
    this.rootView = rootView;
    this.experienceClose = experienceClose;
    this.experienceSubTitle = experienceSubTitle;
    this.experienceTitle = experienceTitle;
    this.mayBeLater = mayBeLater;
    this.queryLayout = queryLayout;
    this.rateUsLayout = rateUsLayout;
    this.rateUsOnPlayStoreOrFeedback = rateUsOnPlayStoreOrFeedback;
    this.txtAngry = txtAngry;
    this.txtHappy = txtHappy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExperienceQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExperienceQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the method gets the item root back. If attachToParent is true,
    // the parent must be non-null because it receives the view through addView.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_experience_query, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExperienceQueryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, from experience_close to txt_happy. For example, if all views
    // are present except rate_us_layout, the block breaks at the sixth lookup with id holding that
    // id, and the last three views are never searched.
    missingId: {
      id = R.id.experience_close;
      ImageView experienceClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (experienceClose == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.experience_sub_title;
      TextView experienceSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (experienceSubTitle == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.experience_title;
      TextView experienceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (experienceTitle == null) {
        break missingId;
      }

      id = R.id.may_be_later;
      TextView mayBeLater = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mayBeLater == null) {
        break missingId;
      }

      id = R.id.query_layout;
      RelativeLayout queryLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (queryLayout == null) {
        break missingId;
      }

      id = R.id.rate_us_layout;
      RelativeLayout rateUsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rateUsLayout == null) {
        break missingId;
      }

      id = R.id.rate_us_on_play_store_or_feedback;
      CustomFontButton rateUsOnPlayStoreOrFeedback =
          (CustomFontButton) ViewBindings.findChildViewById(rootView, id);
      if (rateUsOnPlayStoreOrFeedback == null) {
        break missingId;
      }

      id = R.id.txt_angry;
      TextView txtAngry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAngry == null) {
        break missingId;
      }

      id = R.id.txt_happy;
      TextView txtHappy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHappy == null) {
        break missingId;
      }

      // Every one of the nine views is non-null here. The root cast expects a LinearLayout.
      return new ItemExperienceQueryBinding((LinearLayout) rootView, experienceClose,
          experienceSubTitle, experienceTitle, mayBeLater, queryLayout, rateUsLayout,
          rateUsOnPlayStoreOrFeedback, txtAngry, txtHappy);
    }
    // The resource name of the id that failed goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
