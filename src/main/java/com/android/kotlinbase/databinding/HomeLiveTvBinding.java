/*
 * Holds typed references to the home live-TV layout: its root ConstraintLayout and five views
 * inside it, so callers can reach them without repeated lookups. Either inflate overload loads the
 * layout and passes the new root to bind, which looks up each child by id and builds the holder in
 * one step. bind can also be called directly on a view that already exists. All references are
 * final and set once in the constructor, and bind either returns a fully populated instance or
 * throws, so no field is null afterwards.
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

import com.android.kotlinbase.uicomponents.HomeLiveTvComponent;
import com.google.android.material.tabs.TabLayout;

import in.MireVan.headlines.R;

public final class HomeLiveTvBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final HomeLiveTvComponent homeLivetvView;

    @NonNull
    public final TabLayout liveTvTabLayout;

    @NonNull
    public final TextView tvSectionHeadings;

    @NonNull
    public final View viewSectionUnderlines;

    /**
     * Private, so instances come only from bind, which has already checked every view.
     */
    private HomeLiveTvBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer,
            @NonNull ConstraintLayout clHeader, @NonNull HomeLiveTvComponent homeLivetvView,
            @NonNull TabLayout liveTvTabLayout, @NonNull TextView tvSectionHeadings,
            @NonNull View viewSectionUnderlines) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.clHeader = clHeader;
        this.homeLivetvView = homeLivetvView;
        this.liveTvTabLayout = liveTvTabLayout;
        this.tvSectionHeadings = tvSectionHeadings;
        this.viewSectionUnderlines = viewSectionUnderlines;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeLiveTvBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            // The root is cast rather than looked up, so a root of any other type fails here with
            // a ClassCastException before any child lookup runs.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            // id is set before each lookup so that, on a break, it still holds the id that failed.
            // For example, if clHeader is found and homeLivetvView is not, the message names
            // homeLivetvView and the last three lookups never run.
            id = R.id.clHeader;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.homeLivetvView;
            HomeLiveTvComponent homeLivetvView = ViewBindings.findChildViewById(rootView, id);
            if (homeLivetvView == null) {
                break missingId;
            }

            id = R.id.liveTvTabLayout;
            TabLayout liveTvTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (liveTvTabLayout == null) {
                break missingId;
            }

            id = R.id.tvSectionHeadings;
            TextView tvSectionHeadings = ViewBindings.findChildViewById(rootView, id);
            if (tvSectionHeadings == null) {
                break missingId;
            }

            id = com.android.kotlinbase.R.id.viewSectionUnderlines;
            View viewSectionUnderlines = ViewBindings.findChildViewById(rootView, id);
            if (viewSectionUnderlines == null) {
                break missingId;
            }

            return new HomeLiveTvBinding((ConstraintLayout) rootView, clContainer, clHeader,
                    homeLivetvView, liveTvTabLayout, tvSectionHeadings, viewSectionUnderlines);
        }
        // Reached only through a break; turns the failing numeric id into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HomeLiveTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeLiveTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout params without adding
        // the view; the add happens below when asked. With attachToParent true and a null parent,
        // the addView call throws a NullPointerException.
        View root = inflater.inflate(com.android.kotlinbase.R.layout.home_live_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
