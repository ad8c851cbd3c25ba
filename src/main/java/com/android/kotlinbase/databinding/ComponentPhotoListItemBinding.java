/*
 * Binds a photo list item layout, rooted at a ConstraintLayout, to typed fields for a slider
 * component, a profile component and two text views. Callers either use an inflate overload, both
 * of which end in bind, or pass an already inflated root straight to bind. bind finds every child
 * before it builds the object, so a returned binding has all four fields set. A missing child
 * instead raises a NullPointerException that names its resource.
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

import com.android.kotlinbase.uicomponents.PhotoAutoSliderComponent;
import com.android.kotlinbase.uicomponents.ProfileNodeComponent;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ComponentPhotoListItemBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed as ConstraintLayout because bind casts the inflated
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoAutoSliderComponent cmpPhotoAutoSlide;

  @NonNull
  public final ProfileNodeComponent cmpPhotoProfile;

  @NonNull
  public final TextView tvPhotoDescription;

  @NonNull
  public final TextView tvPhotoTitle;

  private ComponentPhotoListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoAutoSliderComponent cmpPhotoAutoSlide,
      @NonNull ProfileNodeComponent cmpPhotoProfile, @NonNull TextView tvPhotoDescription,
      @NonNull TextView tvPhotoTitle) {
    this.rootView = rootView;
    this.cmpPhotoAutoSlide = cmpPhotoAutoSlide;
    this.cmpPhotoProfile = cmpPhotoProfile;
    this.tvPhotoDescription = tvPhotoDescription;
    this.tvPhotoTitle = tvPhotoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPhotoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPhotoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is written out as com.android.kotlinbase.R because the imported R is
    // in.MireVan.headlines.R, which supplies the child ids in bind. Passing parent with
    // attachToRoot false lets the inflater build layout params from parent without adding the view
    // yet.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.component_photo_list_item, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPhotoListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves this block with id still holding the lookup that failed. The label shares its
    // name with the String declared after the block, which Java allows because labels and
    // variables live in separate namespaces.
    missingId: {
      id = R.id.cmpPhotoAutoSlide;
      PhotoAutoSliderComponent cmpPhotoAutoSlide = ViewBindings.findChildViewById(rootView, id);
      if (cmpPhotoAutoSlide == null) {
        break missingId;
      }

      id = R.id.cmpPhotoProfile;
      ProfileNodeComponent cmpPhotoProfile = ViewBindings.findChildViewById(rootView, id);
      if (cmpPhotoProfile == null) {
        break missingId;
      }

      id = R.id.tvPhotoDescription;
      TextView tvPhotoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoDescription == null) {
        break missingId;
      }

      id = R.id.tvPhotoTitle;
      TextView tvPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ComponentPhotoListItemBinding((ConstraintLayout) rootView, cmpPhotoAutoSlide,
          cmpPhotoProfile, tvPhotoDescription, tvPhotoTitle);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
