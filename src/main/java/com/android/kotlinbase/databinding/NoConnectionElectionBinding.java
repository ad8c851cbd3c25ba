/*
 * Binds the no_connection_election layout, a LinearLayout root whose only looked-up child is the
 * image under offline_img; the noConnectionLayoutElection field is the root itself.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class NoConnectionElectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noConnectionLayoutElection;

  @NonNull
  public final ImageView offlineImg;

  private NoConnectionElectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noConnectionLayoutElection, @NonNull ImageView offlineImg) {
    this.rootView = rootView;
    this.noConnectionLayoutElection = noConnectionLayoutElection;
    this.offlineImg = offlineImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoConnectionElectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoConnectionElectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added to it only
    // after inflating.
    View root = inflater.inflate(R.layout.no_connection_election, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoConnectionElectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root rather than looked up, so id is not yet set here; that is fine because
      // the only break follows the assignment of offline_img.
      LinearLayout noConnectionLayoutElection = (LinearLayout) rootView;

      // The only lookup, so a missing offline_img is the sole case that reaches the exception
      // below.
      id = R.id.offline_img;
      ImageView offlineImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (offlineImg == null) {
        break missingId;
      }

      // rootView and noConnectionLayoutElection end up referring to the same LinearLayout.
      return new NoConnectionElectionBinding((LinearLayout) rootView, noConnectionLayoutElection,
          offlineImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
