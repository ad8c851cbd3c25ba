/*
 * Binds a detail screen with a candidate list under a toolbar that has a back arrow and title,
 * plus a loader container and a divider view, all inside a LinearLayout root. inflate builds the
 * layout unattached, adds it to the parent when asked, and passes the root to bind. bind looks up
 * the six children by id in order. It either builds the binding with all of them or throws, naming
 * the first id not found.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentKcDetailBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcCandidateList;

  @NonNull
  public final LinearLayout rtLoader;

  @NonNull
  public final ImageView tbBackArrow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View topline;

  private FragmentKcDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcCandidateList, @NonNull LinearLayout rtLoader,
      @NonNull ImageView tbBackArrow, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull View topline) {
    this.rootView = rootView;
    this.rcCandidateList = rcCandidateList;
    this.rtLoader = rtLoader;
    this.tbBackArrow = tbBackArrow;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topline = topline;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKcDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(com.android.kotlinbase.R.layout.fragment_kc_detail, parent, false);
    // A true flag requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKcDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out here with id left at the failing id; only a full pass reaches
    // the return.
    missingId: {
      id = R.id.rc_candidate_list;
      RecyclerView rcCandidateList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcCandidateList == null) {
        break missingId;
      }

      id = R.id.rt_loader;
      LinearLayout rtLoader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rtLoader == null) {
        break missingId;
      }

      id = R.id.tbBackArrow;
      ImageView tbBackArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tbBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The last two ids come from a different resource class than the first four.
      id = com.android.kotlinbase.R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.topline;
      // Held as a plain View, so any view type with this id is accepted.
      View topline = ViewBindings.findChildViewById(rootView, id);
      if (topline == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentKcDetailBinding((LinearLayout) rootView, rcCandidateList, rtLoader,
          tbBackArrow, toolbar, toolbarTitle, topline);
    }
    // Example: if toolbar_title is absent, the four earlier lookups succeed, the block exits with
    // id set to toolbar_title, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
