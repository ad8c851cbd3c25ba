/*
 * Binds the fragment_text_size layout, whose root is a RelativeLayout, to typed fields: a heading,
 * three RadioButton size options, a RadioGroup and two text items. inflate creates the tree and
 * hands it to bind. bind finds each of the seven children by id in order and throws on the first
 * one that is absent. When it returns, every field is set and non-null.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentTextSizeBinding implements ViewBinding {
  public final TextView heading;

  public final RadioButton largeTextSize;

  public final RadioButton mediumTextSize;

  public final RadioButton smallTextSize;

  public final TextView textCancel;

  public final TextView textOk;

  public final RadioGroup textSizeGroup1;

  private final RelativeLayout rootView;

  /**
   * Private, so instances come only from bind after all seven lookups have succeeded.
   */
  private FragmentTextSizeBinding(@NonNull RelativeLayout rootView, @NonNull TextView heading,
      @NonNull RadioButton largeTextSize, @NonNull RadioButton mediumTextSize,
      @NonNull RadioButton smallTextSize, @NonNull TextView textCancel, @NonNull TextView textOk,
      @NonNull RadioGroup textSizeGroup1) {
    this.rootView = rootView;
    this.heading = heading;
    this.largeTextSize = largeTextSize;
    this.mediumTextSize = mediumTextSize;
    this.smallTextSize = smallTextSize;
    this.textCancel = textCancel;
    this.textOk = textOk;
    this.textSizeGroup1 = textSizeGroup1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the attachToParent flag is honoured in one place below. A true
    // flag needs a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextSizeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run heading first and textSizeGroup1 last. A break from any step carries that step's
    // id to the throw after this block, so only the first missing child is reported.
    missingId: {
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.large_text_size;
      RadioButton largeTextSize = ViewBindings.findChildViewById(rootView, id);
      if (largeTextSize == null) {
        break missingId;
      }

      id = R.id.medium_text_size;
      RadioButton mediumTextSize = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextSize == null) {
        break missingId;
      }

      id = R.id.small_text_size;
      RadioButton smallTextSize = ViewBindings.findChildViewById(rootView, id);
      if (smallTextSize == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_ok;
      TextView textOk = ViewBindings.findChildViewById(rootView, id);
      if (textOk == null) {
        break missingId;
      }

      id = R.id.text_size_group1;
      RadioGroup textSizeGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (textSizeGroup1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. A different root type throws
      // ClassCastException here, after all children were found.
      return new FragmentTextSizeBinding((RelativeLayout) rootView, heading, largeTextSize,
          mediumTextSize, smallTextSize, textCancel, textOk, textSizeGroup1);
    }
    // Converts the id of the failed step into its package:type/entry name. For example, a missing
    // text_ok is reported as package:id/text_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
