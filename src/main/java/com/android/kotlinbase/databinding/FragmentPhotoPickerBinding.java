/*
 * Gives typed access to the five required children of the fragment_photo_picker layout. The
 * inflate overloads create the view tree and pass its root to bind. bind finds each child by id in
 * a fixed order and stops at the first one absent. Only a complete set of views reaches the
 * private constructor, which stores them in public final fields. getRoot() returns the
 * ConstraintLayout that holds them.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

/**
 * A caller gets an instance only from bind or inflate, and every field has passed its null check
 * by then.
 */
public final class FragmentPhotoPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consBookmark;

  @NonNull
  public final ConstraintLayout consCamera;

  @NonNull
  public final CircleImageView ivCamera;

  @NonNull
  public final CircleImageView ivGallery;

  @NonNull
  public final TextView tvProfilePhoto;

  private FragmentPhotoPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consBookmark, @NonNull ConstraintLayout consCamera,
      @NonNull CircleImageView ivCamera, @NonNull CircleImageView ivGallery,
      @NonNull TextView tvProfilePhoto) {
    this.rootView = rootView;
    this.consBookmark = consBookmark;
    this.consCamera = consCamera;
    this.ivCamera = ivCamera;
    this.ivGallery = ivGallery;
    this.tvProfilePhoto = tvProfilePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens through addView, and
    // it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_photo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoPickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and is reported by its resource name.
    int id;
    // If, for example, consBookmark and consCamera are found but ivCamera is not, the break leaves
    // id equal to the ivCamera id. The error below then reports that name.
    missingId: {
      id = R.id.consBookmark;
      ConstraintLayout consBookmark = ViewBindings.findChildViewById(rootView, id);
      if (consBookmark == null) {
        break missingId;
      }

      id = R.id.consCamera;
      ConstraintLayout consCamera = ViewBindings.findChildViewById(rootView, id);
      if (consCamera == null) {
        break missingId;
      }

      // The two image ids are read from in.MireVan.headlines.R, while the other ids in this method
      // use the imported com.android.kotlinbase.R.
      id = in.MireVan.headlines.R.id.ivCamera;
      CircleImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.ivGallery;
      CircleImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.tvProfilePhoto;
      TextView tvProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePhoto == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; it is reached only after all
      // five lookups return non-null.
      return new FragmentPhotoPickerBinding((ConstraintLayout) rootView, consBookmark, consCamera,
          ivCamera, ivGallery, tvProfilePhoto);
    }
    // Only the last assigned id can be reported, so the message names a single missing view even
    // if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
