/*
 * Gives typed access to a related-list title row: an image, plus category, time and title text,
 * all under a ConstraintLayout root. inflate loads the row layout without attaching it, optionally
 * adds it to the parent, and then calls bind. bind alone can wrap a row that already exists.
 * Fields are final and assigned once, and bind throws rather than return an instance with a
 * missing view, so callers can use every field directly.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.MireVan.headlines.R;

public final class HomeRelatedlistTitleItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is the only caller, and it passes only views it has found.
     */
    private HomeRelatedlistTitleItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView, @NonNull TextView tvCategory,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tvCategory = tvCategory;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeRelatedlistTitleItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            // The lookup order fixes which id is reported: imageView, then tv_category, tv_time
            // and tv_title. If imageView and tv_title are both missing, only imageView is named,
            // since the block breaks at the first miss.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = com.android.kotlinbase.R.id.tv_category;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = com.android.kotlinbase.R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type fails this cast with a
            // ClassCastException.
            return new HomeRelatedlistTitleItemBinding((ConstraintLayout) rootView, imageView,
                    tvCategory, tvTime, tvTitle);
        }
        // id holds the last id tried, which is the missing one; its resource name goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HomeRelatedlistTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeRelatedlistTitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here so the view is not added twice; the optional add is done
        // below and needs a non-null parent.
        View root = inflater.inflate(com.android.kotlinbase.R.layout.home_relatedlist_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
