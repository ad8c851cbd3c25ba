/*
 * Binds an ad item layout: a ConstraintLayout root with an ad container, a main ad LinearLayout, a
 * ShimmerFrameLayout placeholder and a CustomFontTextView. inflate loads the layout and passes its
 * root to bind, which resolves the four children in order and builds the holder only when all of
 * them exist. bind can also be called alone on a view that is already inflated. Fields are final
 * and set once by the private constructor, so a returned holder never has a null field.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.kotlinbase.customize.CustomFontTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import in.MireVan.headlines.R;

public final class ItemAddNewArticleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout adContainer;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llAdMain;

    @NonNull
    public final ShimmerFrameLayout shimmerAd;

    @NonNull
    public final CustomFontTextView tvAdd;

    /**
     * Private, so instances come only from bind, which checks all four views first.
     */
    private ItemAddNewArticleBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout adContainer, @NonNull LinearLayout llAdMain,
            @NonNull ShimmerFrameLayout shimmerAd, @NonNull CustomFontTextView tvAdd) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.llAdMain = llAdMain;
        this.shimmerAd = shimmerAd;
        this.tvAdd = tvAdd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddNewArticleBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            // The lookup order is ad_container, ll_ad_main, shimmer_ad, then tvAdd, and the first
            // missing one is reported. If ad_container is absent, nothing else is searched and the
            // error names ad_container.
            id = R.id.ad_container;
            LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.ll_ad_main;
            LinearLayout llAdMain = ViewBindings.findChildViewById(rootView, id);
            if (llAdMain == null) {
                break missingId;
            }

            id = R.id.shimmer_ad;
            // The result is assigned to a ShimmerFrameLayout. A view of another type under
            // shimmer_ad throws a ClassCastException at this assignment instead of taking the
            // missing-view path.
            ShimmerFrameLayout shimmerAd = ViewBindings.findChildViewById(rootView, id);
            if (shimmerAd == null) {
                break missingId;
            }

            id = com.android.kotlinbase.R.id.tvAdd;
            CustomFontTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type fails this cast after all
            // children were found.
            return new ItemAddNewArticleBinding((ConstraintLayout) rootView, adContainer, llAdMain,
                    shimmerAd, tvAdd);
        }
        // id holds the last id tried, which is the missing one; getResourceName throws
        // Resources.NotFoundException if that id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemAddNewArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddNewArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added below only when asked. That path needs a
        // non-null parent, or addView throws a NullPointerException.
        View root = inflater.inflate(com.android.kotlinbase.R.layout.item_add_new_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
