/*
 * Holds typed references to the quiz result screen's views, including a nested
 * QuizResultLayoutBinding for the score block. inflate creates the layout and hands it to bind.
 * bind checks the ten required children one by one in a fixed order and throws on the first
 * missing id. The nested score view is found as a plain View and then bound with its own binding,
 * so a failure inside that binding surfaces from there rather than through this method's message.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentQuizResultBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clScoreResultLayout;

    @NonNull
    public final ShimmerFrameLayout detailShimmer;

    @NonNull
    public final TextView moreQuiz;

    @NonNull
    public final TextView noData;

    @NonNull
    public final NestedScrollView nsScroll;

    @NonNull
    public final RecyclerView rvQuizList;

    /**
     * Typed references for the views inside the included score section, not a view itself.
     */
    @NonNull
    public final QuizResultLayoutBinding scoreResultLayout;

    @NonNull
    public final ImageView tbMainBackArrow;

    @NonNull
    public final TextView tbText;

    @NonNull
    public final Toolbar toolbar;

    private FragmentQuizResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clScoreResultLayout,
            @NonNull ShimmerFrameLayout detailShimmer, @NonNull TextView moreQuiz,
            @NonNull TextView noData, @NonNull NestedScrollView nsScroll,
            @NonNull RecyclerView rvQuizList, @NonNull QuizResultLayoutBinding scoreResultLayout,
            @NonNull ImageView tbMainBackArrow, @NonNull TextView tbText,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.clScoreResultLayout = clScoreResultLayout;
        this.detailShimmer = detailShimmer;
        this.moreQuiz = moreQuiz;
        this.noData = noData;
        this.nsScroll = nsScroll;
        this.rvQuizList = rvQuizList;
        this.scoreResultLayout = scoreResultLayout;
        this.tbMainBackArrow = tbMainBackArrow;
        this.tbText = tbText;
        this.toolbar = toolbar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent; the caller must attach getRoot().
     */
    @NonNull
    public static FragmentQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; a true flag adds the root by hand and requires a non-null
     * parent.
     */
    @NonNull
    public static FragmentQuizResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_quiz_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is stored before its lookup, so a break out of the labeled block leaves id pointing
     * at the view that could not be found, and only that first missing view is named in the error.
     */
    @NonNull
    public static FragmentQuizResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_scoreResultLayout;
            ConstraintLayout clScoreResultLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clScoreResultLayout == null) {
                break missingId;
            }

            id = in.MireVan.headlines.R.id.detailShimmer;
            ShimmerFrameLayout detailShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (detailShimmer == null) {
                break missingId;
            }

            id = R.id.moreQuiz;
            TextView moreQuiz = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (moreQuiz == null) {
                break missingId;
            }

            id = in.MireVan.headlines.R.id.noData;
            TextView noData = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }

            id = R.id.nsScroll;
            NestedScrollView nsScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nsScroll == null) {
                break missingId;
            }

            id = R.id.rvQuizList;
            RecyclerView rvQuizList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvQuizList == null) {
                break missingId;
            }

            id = R.id.scoreResultLayout;
            // Found as a plain View because only its id is checked here; its inner views are
            // resolved by QuizResultLayoutBinding.bind on the next step.
            View scoreResultLayout = ViewBindings.findChildViewById(rootView, id);
            if (scoreResultLayout == null) {
                break missingId;
            }
            // Runs only after the null check, so bind receives a non-null view. Any exception it
            // throws propagates unchanged instead of going through the missing-id path below.
            QuizResultLayoutBinding binding_scoreResultLayout = QuizResultLayoutBinding.bind(scoreResultLayout);

            id = in.MireVan.headlines.R.id.tbMainBackArrow;
            ImageView tbMainBackArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tbMainBackArrow == null) {
                break missingId;
            }

            id = in.MireVan.headlines.R.id.tbText;
            TextView tbText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tbText == null) {
                break missingId;
            }

            id = in.MireVan.headlines.R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a different root type throws
            // ClassCastException.
            return new FragmentQuizResultBinding((ConstraintLayout) rootView, clScoreResultLayout,
                    detailShimmer, moreQuiz, noData, nsScroll, rvQuizList, binding_scoreResultLayout,
                    tbMainBackArrow, tbText, toolbar);
        }
        // Converts the numeric id into its resource name so the exception message says which view
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
