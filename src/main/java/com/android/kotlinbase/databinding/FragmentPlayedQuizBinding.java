/*
 * Gives typed access to the fragment_played_quiz layout: a shimmer placeholder, a no-data text and
 * two lists. The inflate overloads create the tree and call bind, which looks up each child by id
 * and throws on the first one missing. The root view is stored twice, once as rootView and once as
 * the public llMainQuiz field. A caller can therefore reach the same ConstraintLayout through
 * getRoot() or through that field.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

/**
 * The only way to obtain an instance is bind, which checks every looked-up field before
 * construction.
 */
public final class FragmentPlayedQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout detailShimmer;

  @NonNull
  public final ConstraintLayout llMainQuiz;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView rvQuizCategory;

  @NonNull
  public final RecyclerView rvQuizList;

  private FragmentPlayedQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout detailShimmer, @NonNull ConstraintLayout llMainQuiz,
      @NonNull TextView noData, @NonNull RecyclerView rvQuizCategory,
      @NonNull RecyclerView rvQuizList) {
    this.rootView = rootView;
    this.detailShimmer = detailShimmer;
    this.llMainQuiz = llMainQuiz;
    this.noData = noData;
    this.rvQuizCategory = rvQuizCategory;
    this.rvQuizList = rvQuizList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayedQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayedQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params. If attachToParent is true, parent must not be
    // null, because the root is added with addView afterwards.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.fragment_played_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayedQuizBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and is reported by its resource name.
    int id;
    // Each failed check breaks out with id still set to the view just searched for. The code after
    // the block turns that id into an error message.
    missingId: {
      id = R.id.detailShimmer;
      ShimmerFrameLayout detailShimmer = ViewBindings.findChildViewById(rootView, id);
      if (detailShimmer == null) {
        break missingId;
      }

      // llMainQuiz is the root view itself, so no lookup or null check is needed and id is not
      // changed. A later failure still reports the lookup that actually failed.
      ConstraintLayout llMainQuiz = (ConstraintLayout) rootView;

      id = R.id.noData;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.rvQuizCategory;
      RecyclerView rvQuizCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvQuizCategory == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.rvQuizList;
      RecyclerView rvQuizList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuizList == null) {
        break missingId;
      }

      // llMainQuiz and rootView refer to the same object here; both need the root to be a
      // ConstraintLayout, or the cast throws.
      return new FragmentPlayedQuizBinding((ConstraintLayout) rootView, detailShimmer, llMainQuiz,
          noData, rvQuizCategory, rvQuizList);
    }
    // If, for example, detailShimmer and noData are found but rvQuizCategory is not, the name
    // reported is the resource name of rvQuizCategory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
