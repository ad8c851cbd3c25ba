/*
 * Gives typed access to the fragment_played_quiz_detail layout, which holds twelve required child
 * views. These include a toolbar with a back arrow and title, score and time texts, a reward
 * button and a list. The inflate overloads create the view tree and pass its root to bind. bind
 * checks each child in a fixed order and constructs the binding only when all twelve are found. On
 * the first missing one it throws with that view's resource name. getRoot() returns the enclosing
 * ConstraintLayout.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and filled once by the private constructor, which only bind calls
 * after all its null checks pass.
 */
public final class FragmentPlayedQuizDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTimeclaim;

  @NonNull
  public final Button claimReward;

  @NonNull
  public final ConstraintLayout clbackCrown;

  @NonNull
  public final LinearLayout llarrow;

  @NonNull
  public final LinearLayout lltimeTaken;

  @NonNull
  public final RecyclerView rvplayedQuizDetail;

  @NonNull
  public final TextView scoreValue;

  @NonNull
  public final ImageView tbMainBackArrow;

  @NonNull
  public final TextView tbText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOutOff;

  @NonNull
  public final TextView tvtimeValue;

  private FragmentPlayedQuizDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTimeclaim, @NonNull Button claimReward,
      @NonNull ConstraintLayout clbackCrown, @NonNull LinearLayout llarrow,
      @NonNull LinearLayout lltimeTaken, @NonNull RecyclerView rvplayedQuizDetail,
      @NonNull TextView scoreValue, @NonNull ImageView tbMainBackArrow, @NonNull TextView tbText,
      @NonNull Toolbar toolbar, @NonNull TextView tvOutOff, @NonNull TextView tvtimeValue) {
    this.rootView = rootView;
    this.clTimeclaim = clTimeclaim;
    this.claimReward = claimReward;
    this.clbackCrown = clbackCrown;
    this.llarrow = llarrow;
    this.lltimeTaken = lltimeTaken;
    this.rvplayedQuizDetail = rvplayedQuizDetail;
    this.scoreValue = scoreValue;
    this.tbMainBackArrow = tbMainBackArrow;
    this.tbText = tbText;
    this.toolbar = toolbar;
    this.tvOutOff = tvOutOff;
    this.tvtimeValue = tvtimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayedQuizDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayedQuizDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only gives the root matching layout params. The explicit addView
    // afterwards attaches it, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_played_quiz_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayedQuizDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and is reported by its resource name.
    int id;
    // The lookups run in field order, and id is reassigned before each one. After a break, id
    // identifies the first view that could not be found; for example, a missing toolbar leaves id
    // at the toolbar id.
    missingId: {
      id = R.id.clTimeclaim;
      ConstraintLayout clTimeclaim = ViewBindings.findChildViewById(rootView, id);
      if (clTimeclaim == null) {
        break missingId;
      }

      id = R.id.claimReward;
      Button claimReward = ViewBindings.findChildViewById(rootView, id);
      if (claimReward == null) {
        break missingId;
      }

      id = R.id.clbackCrown;
      ConstraintLayout clbackCrown = ViewBindings.findChildViewById(rootView, id);
      if (clbackCrown == null) {
        break missingId;
      }

      // llarrow, tbMainBackArrow, tbText and toolbar take their ids from in.MireVan.headlines.R;
      // the other lookups use the imported com.android.kotlinbase.R.
      id = in.MireVan.headlines.R.id.llarrow;
      LinearLayout llarrow = ViewBindings.findChildViewById(rootView, id);
      if (llarrow == null) {
        break missingId;
      }

      id = R.id.lltimeTaken;
      LinearLayout lltimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (lltimeTaken == null) {
        break missingId;
      }

      id = R.id.rvplayedQuizDetail;
      RecyclerView rvplayedQuizDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvplayedQuizDetail == null) {
        break missingId;
      }

      id = R.id.scoreValue;
      TextView scoreValue = ViewBindings.findChildViewById(rootView, id);
      if (scoreValue == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tbMainBackArrow;
      ImageView tbMainBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (tbMainBackArrow == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tbText;
      TextView tbText = ViewBindings.findChildViewById(rootView, id);
      if (tbText == null) {
        break missingId;
      }

      // The Toolbar here is the androidx.appcompat class, so the view found under this id must be
      // of that type.
      id = in.MireVan.headlines.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvOutOff;
      TextView tvOutOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOff == null) {
        break missingId;
      }

      id = R.id.tvtimeValue;
      TextView tvtimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvtimeValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the child views' types are
      // set by the typed lookups above.
      return new FragmentPlayedQuizDetailBinding((ConstraintLayout) rootView, clTimeclaim,
          claimReward, clbackCrown, llarrow, lltimeTaken, rvplayedQuizDetail, scoreValue,
          tbMainBackArrow, tbText, toolbar, tvOutOff, tvtimeValue);
    }
    // getResourceName yields the package:type/entry form of the failing id, and the message is
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
