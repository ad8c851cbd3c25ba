/*
 * Holds typed references to the result tally screen's views: the graph table, images, detail list,
 * shimmer and caption. inflate creates the layout and passes it to bind, which resolves each
 * required child by id in a fixed order and throws on the first one missing. The root is used
 * twice, as rootView and as rlRtLayout.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentResultTallyBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TableLayout graphTable;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ConstraintLayout middleLayout;

    @NonNull
    public final ImageView middleLine;

    @NonNull
    public final RecyclerView resultTallyDetails;

    /**
     * Same object as rootView.
     */
    @NonNull
    public final ConstraintLayout rlRtLayout;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final TextView toWinTv;

    private FragmentResultTallyBinding(@NonNull ConstraintLayout rootView,
            @NonNull TableLayout graphTable, @NonNull ImageView image,
            @NonNull ConstraintLayout middleLayout, @NonNull ImageView middleLine,
            @NonNull RecyclerView resultTallyDetails, @NonNull ConstraintLayout rlRtLayout,
            @NonNull ShimmerFrameLayout shimmer, @NonNull TextView toWinTv) {
        this.rootView = rootView;
        this.graphTable = graphTable;
        this.image = image;
        this.middleLayout = middleLayout;
        this.middleLine = middleLine;
        this.resultTallyDetails = resultTallyDetails;
        this.rlRtLayout = rlRtLayout;
        this.shimmer = shimmer;
        this.toWinTv = toWinTv;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach.
     */
    @NonNull
    public static FragmentResultTallyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach; a true flag adds the root by hand, so parent must be
     * non-null then.
     */
    @NonNull
    public static FragmentResultTallyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.android.kotlinbase.R.layout.fragment_result_tally, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the id being looked up, so leaving the labeled block early lets the message
     * name the first view not found.
     */
    @NonNull
    public static FragmentResultTallyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.graph_table;
            TableLayout graphTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (graphTable == null) {
                break missingId;
            }

            id = com.android.kotlinbase.R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.middle_layout;
            ConstraintLayout middleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (middleLayout == null) {
                break missingId;
            }

            id = com.android.kotlinbase.R.id.middle_line;
            ImageView middleLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (middleLine == null) {
                break missingId;
            }

            id = R.id.resultTallyDetails;
            RecyclerView resultTallyDetails = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (resultTallyDetails == null) {
                break missingId;
            }

            // Obtained by casting the root rather than by lookup, which throws ClassCastException
            // if the root is not a ConstraintLayout.
            ConstraintLayout rlRtLayout = (ConstraintLayout) rootView;

            id = R.id.shimmer;
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            id = R.id.to_win_tv;
            TextView toWinTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toWinTv == null) {
                break missingId;
            }

            // The root is passed both as rootView and as rlRtLayout, so both fields refer to one
            // view.
            return new FragmentResultTallyBinding((ConstraintLayout) rootView, graphTable, image,
                    middleLayout, middleLine, resultTallyDetails, rlRtLayout, shimmer, toWinTv);
        }
        // Resolves the failing id to its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
