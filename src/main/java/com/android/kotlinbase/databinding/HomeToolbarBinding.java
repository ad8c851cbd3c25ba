/*
 * Holds references to the home toolbar layout, whose root is an AppCompat Toolbar containing a
 * menu icon, a LinearLayout of toolbar items and a podcast-setting icon. inflate loads the layout
 * and passes the root to bind, which looks up the three children and returns the holder. bind can
 * also wrap a toolbar already in a view tree. getRoot returns the Toolbar type, so callers can
 * pass it where a Toolbar is needed without a cast.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.MireVan.headlines.R;

public final class HomeToolbarBinding implements ViewBinding {
    @NonNull
    private final androidx.appcompat.widget.Toolbar rootView;

    @NonNull
    public final ImageView hamburgerIcon;

    @NonNull
    public final LinearLayout llToolbarItems;

    @NonNull
    public final ImageView toolbarPodcastSetting;

    /**
     * Private, so every instance comes from bind with all three children already resolved.
     */
    private HomeToolbarBinding(@NonNull androidx.appcompat.widget.Toolbar rootView,
            @NonNull ImageView hamburgerIcon, @NonNull LinearLayout llToolbarItems,
            @NonNull ImageView toolbarPodcastSetting) {
        this.rootView = rootView;
        this.hamburgerIcon = hamburgerIcon;
        this.llToolbarItems = llToolbarItems;
        this.toolbarPodcastSetting = toolbarPodcastSetting;
    }

    @Override
    @NonNull
    public androidx.appcompat.widget.Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeToolbarBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            // The three lookups run in order, and the first missing one is reported. For example,
            // if hamburgerIcon is found and llToolbarItems is not, the error names llToolbarItems
            // and toolbarPodcastSetting is never searched.
            id = R.id.hamburgerIcon;
            ImageView hamburgerIcon = ViewBindings.findChildViewById(rootView, id);
            if (hamburgerIcon == null) {
                break missingId;
            }

            id = R.id.llToolbarItems;
            LinearLayout llToolbarItems = ViewBindings.findChildViewById(rootView, id);
            if (llToolbarItems == null) {
                break missingId;
            }

            id = R.id.toolbarPodcastSetting;
            ImageView toolbarPodcastSetting = ViewBindings.findChildViewById(rootView, id);
            if (toolbarPodcastSetting == null) {
                break missingId;
            }

            // The layout root must be an AppCompat Toolbar; a root of another type fails this
            // cast.
            return new HomeToolbarBinding((androidx.appcompat.widget.Toolbar) rootView, hamburgerIcon,
                    llToolbarItems, toolbarPodcastSetting);
        }
        // Only reached after a break; id then holds the id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent gives layout params only. With attachToParent true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(com.android.kotlinbase.R.layout.home_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
