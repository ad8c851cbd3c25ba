/*
 * Binds the item_layout_home_videofull layout, whose ConstraintLayout root holds an included
 * layout, two TextViews, an ImageView and a plain View. Both inflate overloads end in bind. bind
 * finds each child in a fixed order and fails on the first missing id. The included view is
 * wrapped in its own ImageviewCornerCurvedItemBinding, so its inner views are checked by that
 * class's bind. The root is cast only once every lookup has passed.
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

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLayoutHomeVideofullBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is a binding for the included layout, not a view. It is built from the view found
   * under the include2 id.
   */
  @NonNull
  public final ImageviewCornerCurvedItemBinding include2;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final ImageView overFlowIcon;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view1;

  private ItemLayoutHomeVideofullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageviewCornerCurvedItemBinding include2, @NonNull TextView listTitle,
      @NonNull ImageView overFlowIcon, @NonNull TextView textView2, @NonNull View view1) {
    this.rootView = rootView;
    this.include2 = include2;
    this.listTitle = listTitle;
    this.overFlowIcon = overFlowIcon;
    this.textView2 = textView2;
    this.view1 = view1;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutHomeVideofullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutHomeVideofullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout parameter type. attachToParent true requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_layout_home_videofull, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutHomeVideofullBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // Runs before listTitle is checked. A failure inside ImageviewCornerCurvedItemBinding.bind
      // propagates out before any later id is examined.
      ImageviewCornerCurvedItemBinding binding_include2 = ImageviewCornerCurvedItemBinding.bind(include2);

      id = R.id.listTitle;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      // Read from a different R class than the neighbouring lookups. The value must match the id
      // given to the view in the inflated layout, or the lookup returns null.
      id = in.MireVan.headlines.R.id.overFlowIcon;
      ImageView overFlowIcon = ViewBindings.findChildViewById(rootView, id);
      if (overFlowIcon == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // listTitle and textView2 are both TextViews. Swapping them here would still compile but
      // would bind the fields to the wrong views.
      return new ItemLayoutHomeVideofullBinding((ConstraintLayout) rootView, binding_include2,
          listTitle, overFlowIcon, textView2, view1);
    }
    // getResourceName returns package:type/entry. A missing view1, for example, gives a message
    // ending in id/view1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
