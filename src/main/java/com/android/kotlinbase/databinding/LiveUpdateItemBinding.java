/*
 * Binds a row layout with a time text, a title text and two plain views. inflate builds the row
 * and bind finds the four children by id below the root, returning the holder only when all exist
 * and otherwise throwing with the first missing id's name.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontTextView;

import androidx.viewbinding.ViewBindings;

public final class LiveUpdateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView tvLiveUpdateTime;

  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final View vRoundRed;

  @NonNull
  public final View vTimeLine;

  private LiveUpdateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView tvLiveUpdateTime, @NonNull CustomFontTextView tvTitle,
      @NonNull View vRoundRed, @NonNull View vTimeLine) {
    this.rootView = rootView;
    this.tvLiveUpdateTime = tvLiveUpdateTime;
    this.tvTitle = tvTitle;
    this.vRoundRed = vRoundRed;
    this.vTimeLine = vTimeLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveUpdateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the row's own ConstraintLayout as the returned view for bind to
    // cast; with attachToParent true the row is added to parent afterwards, so parent must be
    // non-null then.
    View root = inflater.inflate(R.layout.live_update_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveUpdateItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_live_update_time;
      CustomFontTextView tvLiveUpdateTime =
          (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveUpdateTime == null) {
        break missingId;
      }

      // tv_title and v_time_line are read from the R class written out in full, while
      // tv_live_update_time and v_round_red use the imported R; each constant must match the id
      // the layout assigns.
      id = in.MireVan.headlines.R.id.tv_title;
      CustomFontTextView tvTitle = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_round_red;
      View vRoundRed = ViewBindings.findChildViewById(rootView, id);
      if (vRoundRed == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.v_time_line;
      View vTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (vTimeLine == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all four lookups succeed, so a missing
      // child is reported before a wrong root class would be.
      return new LiveUpdateItemBinding((ConstraintLayout) rootView, tvLiveUpdateTime, tvTitle,
          vRoundRed, vTimeLine);
    }
    // If only v_time_line is absent, the three earlier lookups succeed, id holds its constant, and
    // the thrown message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
