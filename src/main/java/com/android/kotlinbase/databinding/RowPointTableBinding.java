/*
 * Binds the row_point_table layout, giving typed access to nine views under a ConstraintLayout
 * root: an ImageView, seven CustomFontTextView fields and a plain View. Both inflate overloads
 * inflate the layout and hand the root to bind. bind looks up each id in order and either returns
 * a fully populated holder or throws a NullPointerException naming the first id absent from the
 * hierarchy. Unlike the other bindings here, every id and the layout come from
 * com.android.kotlinbase.R.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontTextView;

import androidx.viewbinding.ViewBindings;

public final class RowPointTableBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final CustomFontTextView tvL;

  @NonNull
  public final CustomFontTextView tvP;

  @NonNull
  public final CustomFontTextView tvPts;

  @NonNull
  public final CustomFontTextView tvPtsDecimal;

  @NonNull
  public final CustomFontTextView tvT;

  @NonNull
  public final CustomFontTextView tvTeamName;

  @NonNull
  public final CustomFontTextView tvW;

  @NonNull
  public final View viewFlagTeam;

  /**
   * Private constructor; bind is the only caller and passes views it has already checked for null.
   */
  private RowPointTableBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFlag,
      @NonNull CustomFontTextView tvL, @NonNull CustomFontTextView tvP,
      @NonNull CustomFontTextView tvPts, @NonNull CustomFontTextView tvPtsDecimal,
      @NonNull CustomFontTextView tvT, @NonNull CustomFontTextView tvTeamName,
      @NonNull CustomFontTextView tvW, @NonNull View viewFlagTeam) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.tvL = tvL;
    this.tvP = tvP;
    this.tvPts = tvPts;
    this.tvPtsDecimal = tvPtsDecimal;
    this.tvT = tvT;
    this.tvTeamName = tvTeamName;
    this.tvW = tvW;
    this.viewFlagTeam = viewFlagTeam;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPointTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPointTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here keeps inflate's return value the row's own root; attachment is then done
    // explicitly below.
    View root = inflater.inflate(R.layout.row_point_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPointTableBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is updated before every lookup, so a break leaves the failing id behind. If tv_p and
    // view_flag_team were both absent, tv_p is checked first and is the only one reported.
    missingId: {
      id = R.id.iv_flag;
      ImageView ivFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_l;
      // The cast requires the view found under this id to be a CustomFontTextView; another type
      // throws ClassCastException instead.
      CustomFontTextView tvL = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvL == null) {
        break missingId;
      }

      id = R.id.tv_p;
      CustomFontTextView tvP = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_pts;
      CustomFontTextView tvPts = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPts == null) {
        break missingId;
      }

      id = R.id.tv_pts_decimal;
      CustomFontTextView tvPtsDecimal = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPtsDecimal == null) {
        break missingId;
      }

      id = R.id.tv_t;
      CustomFontTextView tvT = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvT == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      CustomFontTextView tvTeamName = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_w;
      CustomFontTextView tvW = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvW == null) {
        break missingId;
      }

      id = R.id.view_flag_team;
      // Kept as a plain View, so a view of any type with this id satisfies the lookup.
      View viewFlagTeam = ViewBindings.findChildViewById(rootView, id);
      if (viewFlagTeam == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded, so every field of the returned holder is
      // non-null.
      return new RowPointTableBinding((ConstraintLayout) rootView, ivFlag, tvL, tvP, tvPts,
          tvPtsDecimal, tvT, tvTeamName, tvW, viewFlagTeam);
    }
    // Converts the failing numeric id to its package:type/entry name so the exception message
    // points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
