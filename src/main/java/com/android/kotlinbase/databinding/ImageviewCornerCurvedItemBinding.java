/*
 * Wraps a layout whose ConstraintLayout root holds one image view, exposed as roundedImageView.
 * inflate loads the layout and calls bind, which finds that single child and builds the holder.
 * bind can also be used directly on an existing root. If the image view is absent, bind throws
 * with its resource name rather than returning an instance.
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

public final class ImageviewCornerCurvedItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView roundedImageView;

    /**
     * Private; bind supplies both views after checking the image view exists.
     */
    private ImageviewCornerCurvedItemBinding(@NonNull ConstraintLayout rootView,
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
    public static ImageviewCornerCurvedItemBinding bind(@NonNull View rootView) {
        // Reports the resource name of the child view if it is missing.
        int id;
        missingId: {
            // With a single child there is only one failure case. id is set before the lookup so
            // the error path can name it.
            id = R.id.roundedImageView;
            ImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
            if (roundedImageView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
            return new ImageviewCornerCurvedItemBinding((ConstraintLayout) rootView,
                    roundedImageView);
        }
        // Builds the message from the resource name of roundedImageView's id, the only id this
        // method tries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImageviewCornerCurvedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageviewCornerCurvedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added below only on request. attachToParent true
        // with a null parent makes addView throw.
        View root = inflater.inflate(com.android.kotlinbase.R.layout.imageview_corner_curved_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
