package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binds the shimmer_search_topics layout, whose CardView root holds seven TextView children.
 * inflate creates the tree and delegates to bind. bind checks each child in declaration order and
 * only then calls the private constructor. A layout missing any one of those IDs cannot produce a
 * binding at all; it yields an exception that names the first absent ID instead.
 */
public final class ShimmerSearchTopicsBinding implements ViewBinding {
  /**
   * getRoot returns this reference typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvVTitle1;

  @NonNull
  public final TextView tvVTitle2;

  @NonNull
  public final TextView tvVTitle3;

  @NonNull
  public final TextView tvVTitle4;

  @NonNull
  public final TextView tvVTitle6;

  @NonNull
  public final TextView tvVTitle7;

  @NonNull
  public final TextView tvVTitle8;

  private ShimmerSearchTopicsBinding(@NonNull CardView rootView, @NonNull TextView tvVTitle1,
      @NonNull TextView tvVTitle2, @NonNull TextView tvVTitle3, @NonNull TextView tvVTitle4,
      @NonNull TextView tvVTitle6, @NonNull TextView tvVTitle7, @NonNull TextView tvVTitle8) {
    this.rootView = rootView;
    this.tvVTitle1 = tvVTitle1;
    this.tvVTitle2 = tvVTitle2;
    this.tvVTitle3 = tvVTitle3;
    this.tvVTitle4 = tvVTitle4;
    this.tvVTitle6 = tvVTitle6;
    this.tvVTitle7 = tvVTitle7;
    this.tvVTitle8 = tvVTitle8;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerSearchTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerSearchTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attachToRoot false keeps the returned
    // view equal to the layout root.
    View root = inflater.inflate(R.layout.shimmer_search_topics, parent, false);
    // A true flag requires a non-null parent, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerSearchTopicsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Any null lookup jumps past the constructor call to the code after the block, with id still
    // set to the failing child's ID.
    missingId: {
      id = R.id.tvVTitle1;
      // Each cast to TextView throws a ClassCastException if the view found under that ID is of
      // another type.
      TextView tvVTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVTitle1 == null) {
        break missingId;
      }

      id = R.id.tvVTitle2;
      TextView tvVTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVTitle2 == null) {
        break missingId;
      }

      id = R.id.tvVTitle3;
      TextView tvVTitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVTitle3 == null) {
        break missingId;
      }

      id = R.id.tvVTitle4;
      TextView tvVTitle4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVTitle4 == null) {
        break missingId;
      }

      id = R.id.tvVTitle6;
      TextView tvVTitle6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVTitle6 == null) {
        break missingId;
      }

      id = R.id.tvVTitle7;
      TextView tvVTitle7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVTitle7 == null) {
        break missingId;
      }

      id = R.id.tvVTitle8;
      TextView tvVTitle8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVTitle8 == null) {
        break missingId;
      }

      // The binding is built only after all seven children are found, so no public field is ever
      // null.
      return new ShimmerSearchTopicsBinding((CardView) rootView, tvVTitle1, tvVTitle2, tvVTitle3,
          tvVTitle4, tvVTitle6, tvVTitle7, tvVTitle8);
    }
    // For example, if tvVTitle6 is absent, the four earlier lookups pass, id holds tvVTitle6's ID,
    // and tvVTitle7 and tvVTitle8 are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
