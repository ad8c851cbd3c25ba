/*
 * Wraps one inflated item_leaderboard_position layout, holding typed references to twenty-one
 * child views plus its ConstraintLayout root. Either inflate method turns the layout resource into
 * views and hands the root to bind. bind looks up every child by id in a fixed order and calls the
 * private constructor only when all of them were found. A lookup that returns null ends the
 * sequence, and the id being searched for is turned into a resource name for the thrown
 * NullPointerException. The fields are final, so the references are fixed once bind returns.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLeaderboardPositionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as ViewBinding requires; its type is the class bind casts the
   * root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgViewRedProfile;

  /**
   * The only Button among the fields; the binding attaches no click listener to it.
   */
  @NonNull
  public final Button btnClaimReward;

  @NonNull
  public final ConstraintLayout cIProfile;

  /**
   * The center, sec and third fields form three parallel sets, each with a name TextView, a time
   * TextView, a CircleImageView, a brick ImageView and a background View. Their containers differ:
   * cIProfile is a ConstraintLayout, while secProfile and thirdProfile are RelativeLayouts.
   */
  @NonNull
  public final ImageView centerBrick;

  @NonNull
  public final TextView centerName;

  @NonNull
  public final TextView centerTime;

  @NonNull
  public final CircleImageView centerUserImage;

  @NonNull
  public final ConstraintLayout clSecImage;

  @NonNull
  public final ConstraintLayout clThirdImage;

  @NonNull
  public final View secBgViewRedProfile;

  @NonNull
  public final TextView secName;

  @NonNull
  public final RelativeLayout secProfile;

  @NonNull
  public final TextView secTime;

  @NonNull
  public final CircleImageView secUserImage;

  @NonNull
  public final ImageView secondBrick;

  @NonNull
  public final View thirdBgViewRedProfile;

  @NonNull
  public final ImageView thirdBrick;

  @NonNull
  public final TextView thirdName;

  @NonNull
  public final RelativeLayout thirdProfile;

  @NonNull
  public final TextView thirdTime;

  @NonNull
  public final CircleImageView thirdUserImage;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is non-null. The parameter order must match the argument order at the call in bind, because
   * neighbours such as centerName and centerTime share a type and a swap would still compile.
   */
  private ItemLeaderboardPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgViewRedProfile, @NonNull Button btnClaimReward,
      @NonNull ConstraintLayout cIProfile, @NonNull ImageView centerBrick,
      @NonNull TextView centerName, @NonNull TextView centerTime,
      @NonNull CircleImageView centerUserImage, @NonNull ConstraintLayout clSecImage,
      @NonNull ConstraintLayout clThirdImage, @NonNull View secBgViewRedProfile,
      @NonNull TextView secName, @NonNull RelativeLayout secProfile, @NonNull TextView secTime,
      @NonNull CircleImageView secUserImage, @NonNull ImageView secondBrick,
      @NonNull View thirdBgViewRedProfile, @NonNull ImageView thirdBrick,
      @NonNull TextView thirdName, @NonNull RelativeLayout thirdProfile,
      @NonNull TextView thirdTime, @NonNull CircleImageView thirdUserImage) {
    this.rootView = rootView;
    this.bgViewRedProfile = bgViewRedProfile;
    this.btnClaimReward = btnClaimReward;
    this.cIProfile = cIProfile;
    this.centerBrick = centerBrick;
    this.centerName = centerName;
    this.centerTime = centerTime;
    this.centerUserImage = centerUserImage;
    this.clSecImage = clSecImage;
    this.clThirdImage = clThirdImage;
    this.secBgViewRedProfile = secBgViewRedProfile;
    this.secName = secName;
    this.secProfile = secProfile;
    this.secTime = secTime;
    this.secUserImage = secUserImage;
    this.secondBrick = secondBrick;
    this.thirdBgViewRedProfile = thirdBgViewRedProfile;
    this.thirdBrick = thirdBrick;
    this.thirdName = thirdName;
    this.thirdProfile = thirdProfile;
    this.thirdTime = thirdTime;
    this.thirdUserImage = thirdUserImage;
  }

  /**
   * Returns the very view bind received, so changes made through it act on the live tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container; use the three-argument form when the parent is known.
   */
  @NonNull
  public static ItemLeaderboardPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the layout's own root rather than the
    // parent. The parent, if any, still lets the inflater build layout params for that root, and
    // attaching is done separately below.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_leaderboard_position, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardPositionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    // The block otherwise ends in a return, so the throw below is reached only through such a
    // break.
    missingId: {
      id = R.id.bg_view_red_profile;
      View bgViewRedProfile = ViewBindings.findChildViewById(rootView, id);
      if (bgViewRedProfile == null) {
        break missingId;
      }

      // For example, if bg_view_red_profile is present but btn_claim_reward is not, this lookup
      // returns null, id stays at R.id.btn_claim_reward, and no later view is searched.
      id = R.id.btn_claim_reward;
      // The cast is not checked against the layout, so a view found under this id but of another
      // class throws ClassCastException here rather than the missing-view exception.
      Button btnClaimReward = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClaimReward == null) {
        break missingId;
      }

      id = R.id.cI_profile;
      ConstraintLayout cIProfile = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cIProfile == null) {
        break missingId;
      }

      // Ids are taken from both com.android.kotlinbase.R and in.MireVan.headlines.R. Each lookup
      // uses the class it names, so a renamed id must still exist in that same class.
      id = com.android.kotlinbase.R.id.center_brick;
      ImageView centerBrick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (centerBrick == null) {
        break missingId;
      }

      id = R.id.center_name;
      TextView centerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (centerName == null) {
        break missingId;
      }

      id = R.id.center_time;
      TextView centerTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (centerTime == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.center_user_image;
      CircleImageView centerUserImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (centerUserImage == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.cl_sec_image;
      ConstraintLayout clSecImage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSecImage == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.cl_third_image;
      ConstraintLayout clThirdImage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clThirdImage == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.sec_bg_view_red_profile;
      View secBgViewRedProfile = ViewBindings.findChildViewById(rootView, id);
      if (secBgViewRedProfile == null) {
        break missingId;
      }

      id = R.id.sec_name;
      TextView secName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secName == null) {
        break missingId;
      }

      id = R.id.sec_profile;
      RelativeLayout secProfile = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (secProfile == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.sec_time;
      TextView secTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secTime == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.sec_user_image;
      CircleImageView secUserImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (secUserImage == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.second_brick;
      ImageView secondBrick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondBrick == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.third_bg_view_red_profile;
      View thirdBgViewRedProfile = ViewBindings.findChildViewById(rootView, id);
      if (thirdBgViewRedProfile == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.third_brick;
      ImageView thirdBrick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdBrick == null) {
        break missingId;
      }

      id = R.id.third_name;
      TextView thirdName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdName == null) {
        break missingId;
      }

      id = R.id.third_profile;
      RelativeLayout thirdProfile = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdProfile == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.third_time;
      TextView thirdTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTime == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.third_user_image;
      CircleImageView thirdUserImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdUserImage == null) {
        break missingId;
      }

      // Reached only once all twenty-one lookups are non-null. The root is cast to
      // ConstraintLayout only here, so a root of another class fails after every child was found.
      return new ItemLeaderboardPositionBinding((ConstraintLayout) rootView, bgViewRedProfile,
          btnClaimReward, cIProfile, centerBrick, centerName, centerTime, centerUserImage,
          clSecImage, clThirdImage, secBgViewRedProfile, secName, secProfile, secTime,
          secUserImage, secondBrick, thirdBgViewRedProfile, thirdBrick, thirdName, thirdProfile,
          thirdTime, thirdUserImage);
    }
    // getResourceName turns the numeric id into a package:type/entry string, which is what follows
    // the colon in the message; it throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
