/*
 * Binds the slider_adapter layout, a ConstraintLayout root holding one
 * PhotoLandingSliderComponent. inflate creates the tree and passes it to bind. bind finds that
 * single child and builds the binding, or throws, naming its ID.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.uicomponents.PhotoLandingSliderComponent;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class SliderAdapterBinding implements ViewBinding {
  /**
   * getRoot returns this reference typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only child view the binding exposes, and it is non-null for any instance built by
   * bind.
   */
  @NonNull
  public final PhotoLandingSliderComponent cmpSlider;

  private SliderAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoLandingSliderComponent cmpSlider) {
    this.rootView = rootView;
    this.cmpSlider = cmpSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind casts.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.slider_adapter, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderAdapterBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cmpSlider;
      PhotoLandingSliderComponent cmpSlider = (PhotoLandingSliderComponent) ViewBindings.findChildViewById(rootView, id);
      if (cmpSlider == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown.
      return new SliderAdapterBinding((ConstraintLayout) rootView, cmpSlider);
    }
    // With only one lookup, reaching this line always means cmpSlider's ID was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
