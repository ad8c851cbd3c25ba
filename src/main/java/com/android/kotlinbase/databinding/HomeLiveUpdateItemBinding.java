/*
 * Holds typed references to a live-update list row: a ConstraintLayout root with two text views
 * and two plain views. inflate loads the row layout and hands its root to bind, which resolves the
 * four children in a fixed order and returns the holder. bind can also be used alone on an
 * existing row. Every field is final and non-null once construction succeeds, because bind throws
 * instead of returning a partial result.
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
import androidx.viewbinding.ViewBindings;

import com.android.kotlinbase.R;

public final class HomeLiveUpdateItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvLiveUpdateTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vRoundRed;

    @NonNull
    public final View vTimeLine;

    /**
     * Private, so the only way to build one is bind, which guarantees that all four arguments were
     * found.
     */
    private HomeLiveUpdateItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvLiveUpdateTime, @NonNull TextView tvTitle, @NonNull View vRoundRed,
            @NonNull View vTimeLine) {
        this.rootView = rootView;
        this.tvLiveUpdateTime = tvLiveUpdateTime;
        this.tvTitle = tvTitle;
        this.vRoundRed = vRoundRed;
        this.vTimeLine = vTimeLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeLiveUpdateItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            // Lookups run in field order, and id is set just before each one. If tv_title is
            // absent, id still holds tv_title's id when the block breaks, and neither v_round_red
            // nor v_time_line is looked up.
            id = R.id.tv_live_update_time;
            TextView tvLiveUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveUpdateTime == null) {
                break missingId;
            }

            id = in.MireVan.headlines.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_round_red;
            View vRoundRed = ViewBindings.findChildViewById(rootView, id);
            if (vRoundRed == null) {
                break missingId;
            }

            id = in.MireVan.headlines.R.id.v_time_line;
            View vTimeLine = ViewBindings.findChildViewById(rootView, id);
            if (vTimeLine == null) {
                break missingId;
            }

            // The cast requires the row's root to be a ConstraintLayout; any other root type
            // throws a ClassCastException here, even after all four children were found.
            return new HomeLiveUpdateItemBinding((ConstraintLayout) rootView, tvLiveUpdateTime,
                    tvTitle, vRoundRed, vTimeLine);
        }
        // If the id is not a known resource, getResourceName throws Resources.NotFoundException
        // instead of the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HomeLiveUpdateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeLiveUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. With attachToParent true and a null
        // parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.home_live_update_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
