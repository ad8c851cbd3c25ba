/*
 * Turns the edit-profile layout into an object holding typed references to its seventeen required
 * child views plus the root. Both inflate methods inflate the layout and pass the result to bind,
 * which can also be called directly on a hierarchy inflated elsewhere. bind looks the views up one
 * by one in a fixed order and stops at the first one that is absent, throwing with its resource
 * name. Otherwise it builds an instance whose fields never change afterwards.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.android.kotlinbase.customize.CustomFontTextView;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class EditProfileFragmentBinding {
  /**
   * Root of the hierarchy, private and reached through getRoot; bind casts the view it receives to
   * LinearLayoutCompat, so a layout whose root is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CircleImageView cvEditProfile;

  @NonNull
  public final TextInputEditText etDob;

  /**
   * Held as CustomFontTextView, unlike the TextInputEditText fields etName, etDob and etLocation;
   * etPhone below has the same type.
   */
  @NonNull
  public final CustomFontTextView etEmail;

  @NonNull
  public final LinearLayoutCompat etEmailLayout;

  @NonNull
  public final TextInputEditText etLocation;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final CustomFontTextView etPhone;

  @NonNull
  public final LinearLayoutCompat etPhoneLayout;

  /**
   * The three radio buttons are found and stored on their own; bind does not check that they are
   * children of this group.
   */
  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final LinearLayoutCompat llParent;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final ImageView tbBackArrow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView tvBasicInfo;

  /**
   * Private, so instances come only from bind once every view has been found; each argument is
   * stored in a final field and none is null-checked here.
   */
  private EditProfileFragmentBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnSave,
      @NonNull CircleImageView cvEditProfile, @NonNull TextInputEditText etDob,
      @NonNull CustomFontTextView etEmail, @NonNull LinearLayoutCompat etEmailLayout,
      @NonNull TextInputEditText etLocation, @NonNull TextInputEditText etName,
      @NonNull CustomFontTextView etPhone, @NonNull LinearLayoutCompat etPhoneLayout,
      @NonNull RadioGroup genderGroup, @NonNull LinearLayoutCompat llParent,
      @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale, @NonNull RadioButton rbOther,
      @NonNull ImageView tbBackArrow, @NonNull Toolbar toolbar,
      @NonNull CustomFontTextView tvBasicInfo) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cvEditProfile = cvEditProfile;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etEmailLayout = etEmailLayout;
    this.etLocation = etLocation;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPhoneLayout = etPhoneLayout;
    this.genderGroup = genderGroup;
    this.llParent = llParent;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbOther = rbOther;
    this.tbBackArrow = tbBackArrow;
    this.toolbar = toolbar;
    this.tvBasicInfo = tvBasicInfo;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root from its layout_
    // attributes, and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout's own root rather
    // than parent; parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.edit_profile_fragment, parent, false);
    // Attaching happens here instead of in the inflater; parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the block itself
    // always ends in a return.
    missingId: {
      id = R.id.btn_save;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id; the cast throws ClassCastException if the view with that id
      // has another type.
      Button btnSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cvEditProfile;
      CircleImageView cvEditProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (cvEditProfile == null) {
        break missingId;
      }

      id = R.id.et_dob;
      TextInputEditText etDob = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.et_email;
      CustomFontTextView etEmail = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_email_layout;
      LinearLayoutCompat etEmailLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (etEmailLayout == null) {
        break missingId;
      }

      id = R.id.et_location;
      TextInputEditText etLocation = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      CustomFontTextView etPhone = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_phone_layout;
      LinearLayoutCompat etPhoneLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (etPhoneLayout == null) {
        break missingId;
      }

      id = R.id.gender_group;
      RadioGroup genderGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayoutCompat llParent = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.rb_female;
      RadioButton rbFemale = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RadioButton rbMale = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rb_other;
      RadioButton rbOther = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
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

      id = com.android.kotlinbase.R.id.tvBasicInfo;
      CustomFontTextView tvBasicInfo = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInfo == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the first missing view in the order
      // above is the one reported, and later ones are never looked up.
      return new EditProfileFragmentBinding((LinearLayoutCompat) rootView, btnSave, cvEditProfile,
          etDob, etEmail, etEmailLayout, etLocation, etName, etPhone, etPhoneLayout, genderGroup,
          llParent, rbFemale, rbMale, rbOther, tbBackArrow, toolbar, tvBasicInfo);
    }
    // getResourceName gives the full package:type/entry name; for example, if btn_save and
    // cvEditProfile are found but et_dob is not, id still holds R.id.et_dob and the message ends
    // with id/et_dob.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
