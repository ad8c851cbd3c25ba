/*
 * Gives typed access to a layout made of a ConstraintLayout root and one image view named
 * roundedImageView. Both inflate overloads load the layout and finish through bind, which checks
 * for the image view and builds the holder. bind can also wrap an already inflated root. A holder
 * is never returned with a missing view; bind throws a NullPointerException naming the absent id
 * instead.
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

public final class ImageviewCornerCurvedItemWithDurationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView roundedImageView;

    /**
     * Private, so construction goes through bind and its existence check.
     */
    private ImageviewCornerCurvedItemWithDurationBinding(@NonNull ConstraintLayout rootView,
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
    public static ImageviewCornerCurvedItemWithDurationBinding bind(@NonNull View rootView) {
        // Reports the resource name of the child view if it is missing.
        int id;
        missingId: {
            // id is recorded before the lookup so that, if roundedImageView is not found, the code
            // after the block can report which view was missing.
            id = R.id.roundedImageView;
            ImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
            if (roundedImageView == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw a ClassCastException.
            return new ImageviewCornerCurvedItemWithDurationBinding((ConstraintLayout) rootView,
                    roundedImageView);
        }
        // Only reached when the image view was not found; getResourceName turns the id into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImageviewCornerCurvedItemWithDurationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageviewCornerCurvedItemWithDurationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached during inflation; the parent, if given, only provides layout
        // params. The manual add below requires a non-null parent.
        View root = inflater.inflate(com.android.kotlinbase.R.layout.imageview_corner_curved_item_with_duration,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
