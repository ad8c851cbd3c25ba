/*
 * Holds typed references to the views of the fragment_leader_board layout so that callers reach
 * each child through a field instead of searching for it again. Control enters through either
 * inflate overload, which inflates the layout and passes its root to bind, or through bind
 * directly when the root was inflated elsewhere. bind finds each required child in a fixed order.
 * It then either builds the instance through the private constructor or throws, naming the first
 * id it could not find. Each field is final and set once, and instances share no state.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so every instance comes out of bind, and every public field of a
 * returned object has already passed bind's null check.
 */
public final class FragmentLeaderBoardBinding {
  /**
   * Root of the inflated layout, reached through getRoot. bind casts the supplied root to
   * ConstraintLayout only after all children are found, so a layout with another root class fails
   * with a ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clShareLayout;

  @NonNull
  public final ShimmerFrameLayout detailShimmer;

  @NonNull
  public final ConstraintLayout dialog;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView leaderboardShare;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llarrow;

  @NonNull
  public final SwipeRefreshLayout quizSwiperefresh;

  @NonNull
  public final RecyclerView rvLeaderboard;

  @NonNull
  public final ImageView tbMainBackArrow;

  @NonNull
  public final TextView tbText;

  @NonNull
  public final TextView thankYou;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLeaderboard;

  @NonNull
  public final TextView tvPositionLabel;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPosition;

  @NonNull
  public final TextView userToast;

  /**
   * Only stores the views that bind has already found and checked, in field order; it does no
   * lookups or checks of its own.
   */
  private FragmentLeaderBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clShareLayout, @NonNull ShimmerFrameLayout detailShimmer,
      @NonNull ConstraintLayout dialog, @NonNull EditText edtEmail, @NonNull TextView emailLabel,
      @NonNull ConstraintLayout headerView, @NonNull TextView info, @NonNull TextView label,
      @NonNull ImageView leaderboardShare, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llarrow, @NonNull SwipeRefreshLayout quizSwiperefresh,
      @NonNull RecyclerView rvLeaderboard, @NonNull ImageView tbMainBackArrow,
      @NonNull TextView tbText, @NonNull TextView thankYou, @NonNull Toolbar toolbar,
      @NonNull TextView tvLeaderboard, @NonNull TextView tvPositionLabel,
      @NonNull TextView userName, @NonNull TextView userPosition, @NonNull TextView userToast) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.clShareLayout = clShareLayout;
    this.detailShimmer = detailShimmer;
    this.dialog = dialog;
    this.edtEmail = edtEmail;
    this.emailLabel = emailLabel;
    this.headerView = headerView;
    this.info = info;
    this.label = label;
    this.leaderboardShare = leaderboardShare;
    this.llEdit = llEdit;
    this.llarrow = llarrow;
    this.quizSwiperefresh = quizSwiperefresh;
    this.rvLeaderboard = rvLeaderboard;
    this.tbMainBackArrow = tbMainBackArrow;
    this.tbText = tbText;
    this.thankYou = thankYou;
    this.toolbar = toolbar;
    this.tvLeaderboard = tvLeaderboard;
    this.tvPositionLabel = tvPositionLabel;
    this.userName = userName;
    this.userPosition = userPosition;
    this.userToast = userToast;
  }

  /**
   * Returns the same root object that was given to bind, so changes made through it affect the
   * live layout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached;
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only to build layout params, always with attach set to false,
   * and then calls addView itself when attachToParent is true. Because of this, parent must be
   * non-null whenever attachToParent is true, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout constant comes from com.android.kotlinbase.R, while most child ids in bind come
    // from the imported in.MireVan.headlines.R; all of them are searched in the same inflated
    // hierarchy.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.fragment_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the child checks, so an inflated layout that lacks any required id throws here
    // rather than returning a partial binding.
    return bind(root);
  }

  /**
   * Looks up all twenty-four required children of rootView and returns a binding only when every
   * one is found. Each cast assumes the view has its declared widget type; a view of another class
   * under the same id throws a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static FragmentLeaderBoardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Every failed lookup breaks out of this labeled block straight to the error path below; the
    // only normal exit is the return at its end.
    missingId: {
      // id is set before each lookup so that a break leaves it holding the view that was not
      // found. For example, if btn_submit is absent, btn_close is found, id becomes
      // R.id.btn_submit, the null check breaks out, and the remaining twenty-two ids are never
      // searched.
      id = R.id.btn_close;
      ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clShareLayout;
      ConstraintLayout clShareLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clShareLayout == null) {
        break missingId;
      }

      id = R.id.detailShimmer;
      ShimmerFrameLayout detailShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailShimmer == null) {
        break missingId;
      }

      id = R.id.dialog;
      ConstraintLayout dialog = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      // This id, like a few others below, comes from com.android.kotlinbase.R rather than the
      // imported R; the lookup and the error path treat it the same way.
      id = com.android.kotlinbase.R.id.email_label;
      TextView emailLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.header_view;
      ConstraintLayout headerView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.info;
      TextView info = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.leaderboard_share;
      ImageView leaderboardShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leaderboardShare == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llarrow;
      LinearLayout llarrow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llarrow == null) {
        break missingId;
      }

      id = R.id.quizSwiperefresh;
      SwipeRefreshLayout quizSwiperefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (quizSwiperefresh == null) {
        break missingId;
      }

      id = R.id.rv_leaderboard;
      RecyclerView rvLeaderboard = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboard == null) {
        break missingId;
      }

      id = R.id.tbMainBackArrow;
      ImageView tbMainBackArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tbMainBackArrow == null) {
        break missingId;
      }

      id = R.id.tbText;
      TextView tbText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tbText == null) {
        break missingId;
      }

      id = R.id.thank_you;
      TextView thankYou = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thankYou == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv_leaderboard;
      TextView tvLeaderboard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboard == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv_position_label;
      TextView tvPositionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPositionLabel == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_position;
      TextView userPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userPosition == null) {
        break missingId;
      }

      id = R.id.userToast;
      TextView userToast = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userToast == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The root is cast here, after the
      // children, so a root of the wrong class that also lacks a child reports the missing child
      // first.
      return new FragmentLeaderBoardBinding((ConstraintLayout) rootView, btnClose, btnSubmit,
          clShareLayout, detailShimmer, dialog, edtEmail, emailLabel, headerView, info, label,
          leaderboardShare, llEdit, llarrow, quizSwiperefresh, rvLeaderboard, tbMainBackArrow,
          tbText, thankYou, toolbar, tvLeaderboard, tvPositionLabel, userName, userPosition,
          userToast);
    }
    // Runs only after a break and turns the captured numeric id into its package:type/entry
    // resource name, using the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message is "Missing required view
    // with ID: " followed by the resource name of the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
