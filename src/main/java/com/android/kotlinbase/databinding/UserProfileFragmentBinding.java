/*
 * Binds the user profile fragment layout, whose root is a LinearLayoutCompat with thirteen
 * required child views: a Button, a CircleImageView, an ImageView, a Toolbar, seven
 * CustomFontTextViews and two LinearLayoutCompat containers. inflate creates the tree and passes
 * its root to bind. bind looks up each child by id in a fixed order inside a labeled block. It
 * returns the holder only if all thirteen are found, and otherwise breaks out and throws a
 * NullPointerException naming the first id that was missing.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.customize.CustomFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class UserProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final CircleImageView cvEditProfile;

  @NonNull
  public final ImageView tbBackArrow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView tvBasicInfo;

  @NonNull
  public final CustomFontTextView tvDob;

  @NonNull
  public final CustomFontTextView tvEmail;

  @NonNull
  public final LinearLayoutCompat tvEmailLayout;

  @NonNull
  public final CustomFontTextView tvGender;

  @NonNull
  public final CustomFontTextView tvLocation;

  @NonNull
  public final CustomFontTextView tvName;

  @NonNull
  public final CustomFontTextView tvPhone;

  @NonNull
  public final LinearLayoutCompat tvPhoneLayout;

  private UserProfileFragmentBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnEdit,
      @NonNull CircleImageView cvEditProfile, @NonNull ImageView tbBackArrow,
      @NonNull Toolbar toolbar, @NonNull CustomFontTextView tvBasicInfo,
      @NonNull CustomFontTextView tvDob, @NonNull CustomFontTextView tvEmail,
      @NonNull LinearLayoutCompat tvEmailLayout, @NonNull CustomFontTextView tvGender,
      @NonNull CustomFontTextView tvLocation, @NonNull CustomFontTextView tvName,
      @NonNull CustomFontTextView tvPhone, @NonNull LinearLayoutCompat tvPhoneLayout) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.cvEditProfile = cvEditProfile;
    this.tbBackArrow = tbBackArrow;
    this.toolbar = toolbar;
    this.tvBasicInfo = tvBasicInfo;
    this.tvDob = tvDob;
    this.tvEmail = tvEmail;
    this.tvEmailLayout = tvEmailLayout;
    this.tvGender = tvGender;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoneLayout = tvPhoneLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is taken from com.android.kotlinbase.R, while most view ids below come from
    // the imported R class. false makes inflate return the layout root, which bind then casts.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.user_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileFragmentBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several views are missing. For example,
      // if both tv_dob and tv_phone are absent, the message names tv_dob, because the break
      // happens there first.
      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.cvEditProfile;
      CircleImageView cvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvEditProfile == null) {
        break missingId;
      }

      id = R.id.tbBackArrow;
      ImageView tbBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (tbBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This id is read from com.android.kotlinbase.R rather than the imported R. The lookup
      // matches only if the layout's view carries this same id value.
      id = com.android.kotlinbase.R.id.tvBasicInfo;
      CustomFontTextView tvBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      CustomFontTextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_email;
      CustomFontTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_layout;
      // Both containers are looked up and kept alongside the text views they hold, so they can be
      // addressed as a whole row.
      LinearLayoutCompat tvEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLayout == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      CustomFontTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_location;
      CustomFontTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      CustomFontTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_layout;
      LinearLayoutCompat tvPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLayout == null) {
        break missingId;
      }

      // At this point every local is non-null. A root that is not a LinearLayoutCompat fails this
      // cast with ClassCastException.
      return new UserProfileFragmentBinding((LinearLayoutCompat) rootView, btnEdit, cvEditProfile,
          tbBackArrow, toolbar, tvBasicInfo, tvDob, tvEmail, tvEmailLayout, tvGender, tvLocation,
          tvName, tvPhone, tvPhoneLayout);
    }
    // id still holds the first id whose lookup failed, because each id is assigned just before its
    // own lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
