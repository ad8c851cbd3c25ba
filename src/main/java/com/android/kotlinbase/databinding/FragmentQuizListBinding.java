/*
 * Holds typed references to the quiz list screen's views. inflate builds the layout and passes it
 * to bind, which looks up each required child by id and throws if any is missing. The root view
 * itself doubles as llMainQuiz.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentQuizListBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShimmerFrameLayout detailShimmer;

    /**
     * Same object as the root, taken by a cast rather than an id lookup.
     */
    @NonNull
    public final ConstraintLayout llMainQuiz;

    @NonNull
    public final TextView noData;

    @NonNull
    public final RecyclerView rvQuizCategory;

    @NonNull
    public final RecyclerView rvQuizList;

    private FragmentQuizListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShimmerFrameLayout detailShimmer, @NonNull ConstraintLayout llMainQuiz,
            @NonNull TextView noData, @NonNull RecyclerView rvQuizCategory,
            @NonNull RecyclerView rvQuizList) {
        this.rootView = rootView;
        this.detailShimmer = detailShimmer;
        this.llMainQuiz = llMainQuiz;
        this.noData = noData;
        this.rvQuizCategory = rvQuizCategory;
        this.rvQuizList = rvQuizList;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container.
     */
    @NonNull
    public static FragmentQuizListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach; when attachToParent is true the root is added by
     * hand, which needs a non-null parent or it throws NullPointerException.
     */
    @NonNull
    public static FragmentQuizListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.android.kotlinbase.R.layout.fragment_quiz_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so when a lookup fails and breaks out of the block, id still
     * names the missing view. Only the first missing view in this order is reported.
     */
    @NonNull
    public static FragmentQuizListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.detailShimmer;
            ShimmerFrameLayout detailShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (detailShimmer == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout llMainQuiz = (ConstraintLayout) rootView;

            id = R.id.noData;
            TextView noData = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }

            id = com.android.kotlinbase.R.id.rvQuizCategory;
            RecyclerView rvQuizCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvQuizCategory == null) {
                break missingId;
            }

            id = com.android.kotlinbase.R.id.rvQuizList;
            RecyclerView rvQuizList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvQuizList == null) {
                break missingId;
            }

            return new FragmentQuizListBinding((ConstraintLayout) rootView, detailShimmer,
                    llMainQuiz, noData, rvQuizCategory, rvQuizList);
        }
        // Turns the failing numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
