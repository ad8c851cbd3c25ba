/*
 * Holds a reference to the single image view, roundedImageView, inside a ConstraintLayout root for
 * this layout. inflate loads the layout, optionally adds it to a parent, and then calls bind. bind
 * can also run alone on a root that already exists. bind returns a holder only when the image view
 * is present; otherwise it throws with the view's resource name.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.MireVan.headlines.R;

public final class ImageviewCornerCurvedItemWithPhotoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView roundedImageView;

    /**
     * Private; the only caller is bind, after it has found the image view.
     */
    private ImageviewCornerCurvedItemWithPhotoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView roundedImageView) {
        this.rootView = rootView;
        this.roundedImageView = roundedImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageviewCornerCurvedItemWithPhotoBinding bind(@NonNull View rootView) {
        // Reports the resource name of the child view if it is missing.
        int id;
        missingId: {
            // The only lookup; setting id first lets the failure path name the view it could not
            // find.
            id = R.id.roundedImageView;
            ImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
            if (roundedImageView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast fails with a ClassCastException.
            return new ImageviewCornerCurvedItemWithPhotoBinding((ConstraintLayout) rootView,
                    roundedImageView);
        }
        // On a missing image view, the exception message carries roundedImageView's resource name
        // rather than its numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImageviewCornerCurvedItemWithPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageviewCornerCurvedItemWithPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflation from attaching the view; the add below runs only when
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(com.android.kotlinbase.R.layout.imageview_corner_curved_item_with_photo,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
