/*
 * Binds the reels section layout: a ConstraintLayout root holding a border image, a
 * CircleIndicator2 dots view, a CarouselRecyclerview and a CustomFontTextView title. Callers get
 * an instance from inflate, which loads the layout and then calls bind, or from bind on a root
 * that is already inflated. bind resolves the four children in order and builds the holder only
 * when all are present, so its public fields can be used without null checks. getRoot returns the
 * root view for attaching to a container.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customLibrary.carouselrecyclerview.CarouselRecyclerview;
import com.android.kotlinbase.customLibrary.reelsDots.CircleIndicator2;
import com.android.kotlinbase.customize.CustomFontTextView;

public final class HomeReelsParentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView border;

    @NonNull
    public final CircleIndicator2 dotsViewCustom;

    @NonNull
    public final CarouselRecyclerview reelsRecycler;

    @NonNull
    public final CustomFontTextView title;

    /**
     * Only bind calls this, after checking each argument.
     */
    private HomeReelsParentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView border, @NonNull CircleIndicator2 dotsViewCustom,
            @NonNull CarouselRecyclerview reelsRecycler, @NonNull CustomFontTextView title) {
        this.rootView = rootView;
        this.border = border;
        this.dotsViewCustom = dotsViewCustom;
        this.reelsRecycler = reelsRecycler;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeReelsParentBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            // Each lookup records its id first, and a missing view breaks out with that id, so
            // only the first absent child is reported. For example, with border and dotsViewCustom
            // present and reels_recycler absent, the error names reels_recycler and title is never
            // searched.
            id = R.id.border;
            AppCompatImageView border = ViewBindings.findChildViewById(rootView, id);
            if (border == null) {
                break missingId;
            }

            id = in.MireVan.headlines.R.id.dotsViewCustom;
            CircleIndicator2 dotsViewCustom = ViewBindings.findChildViewById(rootView, id);
            if (dotsViewCustom == null) {
                break missingId;
            }

            id = in.MireVan.headlines.R.id.reels_recycler;
            CarouselRecyclerview reelsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (reelsRecycler == null) {
                break missingId;
            }

            id = com.facebook.stetho.R.id.title;
            // The result is assigned to a CustomFontTextView. A view of another type under this id
            // throws a ClassCastException at this assignment rather than taking the missing-view
            // path.
            CustomFontTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws after all children were
            // found.
            return new HomeReelsParentBinding((ConstraintLayout) rootView, border, dotsViewCustom,
                    reelsRecycler, title);
        }
        // Reached only when a lookup returned null; the message carries the resource name, not the
        // raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HomeReelsParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeReelsParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added below only when attachToParent is true. That
        // case needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.home_reels_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
