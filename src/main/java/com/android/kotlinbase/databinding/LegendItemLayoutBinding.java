/*
 * Holds typed references to the color card and name text of a small row layout whose root is a
 * LinearLayout. inflate hands the inflated root to bind, which finds both children by id in order
 * and throws naming the first one missing.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontTextView;

import androidx.viewbinding.ViewBindings;

public final class LegendItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardColor;

  @NonNull
  public final CustomFontTextView tvName;

  private LegendItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView cardColor,
      @NonNull CustomFontTextView tvName) {
    this.rootView = rootView;
    this.cardColor = cardColor;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegendItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row's own LinearLayout, which bind casts; when
    // attachToParent is true the row is added to parent afterwards, so parent must not be null
    // then.
    View root = inflater.inflate(R.layout.legend_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegendItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.card_color;
      CardView cardColor = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardColor == null) {
        break missingId;
      }

      // This id comes from in.MireVan.headlines.R while card_color comes from the imported R. Both
      // must name ids present in the inflated layout.
      id = in.MireVan.headlines.R.id.tv_name;
      CustomFontTextView tvName = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups found views; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-id exception.
      return new LegendItemLayoutBinding((LinearLayout) rootView, cardColor, tvName);
    }
    // id still holds the last id tried, so if card_color is found but tv_name is not, the message
    // ends with the resource name for tv_name, in package:id/tv_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
