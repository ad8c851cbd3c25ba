/*
 * Holds direct references to the views of the played_quiz_item_detail layout so callers avoid
 * repeated lookups. inflate creates the view tree and passes it to bind. bind finds twenty-five
 * views by id in a fixed order and builds the instance through the private constructor only if
 * every one is present. When a lookup fails, bind stops at the first absent view and throws a
 * NullPointerException naming it, so a partly filled binding is never returned. The object keeps
 * no state beyond these final view fields.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.android.kotlinbase.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * The views are public final fields, set once in the constructor; the root stays private and is
 * exposed only through getRoot.
 */
public final class PlayedQuizItemDetailBinding {
    /**
     * This is the view passed to bind, cast to ConstraintLayout there; it is not found by id like
     * the other fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.ImageView audioImg;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardview;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clListMain;

    /**
     * clOption1 to clOption4, llCbbox to llCbbox4 and tvAnswer1 to tvAnswer4 are numbered alike,
     * and bind fills each one from its own id.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOption1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOption2;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOption3;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOption4;

    @NonNull
    public final android.widget.ImageView ivAudioBg;

    @NonNull
    public final android.widget.RelativeLayout llAudio;

    @NonNull
    public final android.widget.LinearLayout llCbbox;

    @NonNull
    public final android.widget.LinearLayout llCbbox2;

    @NonNull
    public final android.widget.LinearLayout llCbbox3;

    @NonNull
    public final android.widget.LinearLayout llCbbox4;

    @NonNull
    public final android.widget.ProgressBar progressBar1;

    /**
     * Declared as the ShimmerFrameLayout type, so the view at this id must be that class or the
     * assignment in bind fails.
     */
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout quiListShimmer;

    @NonNull
    public final android.widget.ImageView quizImage;

    @NonNull
    public final android.widget.RelativeLayout rlImage;

    @NonNull
    public final android.widget.RelativeLayout rlInnerImg;

    @NonNull
    public final android.widget.TextView tvAnswer1;

    @NonNull
    public final android.widget.TextView tvAnswer2;

    @NonNull
    public final android.widget.TextView tvAnswer3;

    @NonNull
    public final android.widget.TextView tvAnswer4;

    @NonNull
    public final android.widget.TextView tvQuestionTitle;

    @NonNull
    public final android.widget.TextView tvQuizCount;

    /**
     * Declared as the ExoPlayer UI PlayerView, so the view at this id must be of that type.
     */
    @NonNull
    public final PlayerView videoPlayer;

    /**
     * Only bind calls this. Its arguments arrive in the same order as the lookups there and are
     * stored without checks, because bind has already rejected nulls.
     */
    private PlayedQuizItemDetailBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
        @NonNull android.widget.ImageView audioImg, @NonNull androidx.constraintlayout.widget.ConstraintLayout cardview,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout clListMain,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout clOption1,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout clOption2,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout clOption3,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout clOption4,
        @NonNull android.widget.ImageView ivAudioBg, @NonNull android.widget.RelativeLayout llAudio,
        @NonNull android.widget.LinearLayout llCbbox, @NonNull android.widget.LinearLayout llCbbox2,
        @NonNull android.widget.LinearLayout llCbbox3, @NonNull android.widget.LinearLayout llCbbox4,
        @NonNull android.widget.ProgressBar progressBar1,
        @NonNull com.facebook.shimmer.ShimmerFrameLayout quiListShimmer, @NonNull android.widget.ImageView quizImage,
        @NonNull android.widget.RelativeLayout rlImage, @NonNull android.widget.RelativeLayout rlInnerImg,
        @NonNull android.widget.TextView tvAnswer1, @NonNull android.widget.TextView tvAnswer2,
        @NonNull android.widget.TextView tvAnswer3, @NonNull android.widget.TextView tvAnswer4,
        @NonNull android.widget.TextView tvQuestionTitle, @NonNull android.widget.TextView tvQuizCount,
        @NonNull PlayerView videoPlayer) {
        this.rootView = rootView;
        this.audioImg = audioImg;
        this.cardview = cardview;
        this.clListMain = clListMain;
        this.clOption1 = clOption1;
        this.clOption2 = clOption2;
        this.clOption3 = clOption3;
        this.clOption4 = clOption4;
        this.ivAudioBg = ivAudioBg;
        this.llAudio = llAudio;
        this.llCbbox = llCbbox;
        this.llCbbox2 = llCbbox2;
        this.llCbbox3 = llCbbox3;
        this.llCbbox4 = llCbbox4;
        this.progressBar1 = progressBar1;
        this.quiListShimmer = quiListShimmer;
        this.quizImage = quizImage;
        this.rlImage = rlImage;
        this.rlInnerImg = rlInnerImg;
        this.tvAnswer1 = tvAnswer1;
        this.tvAnswer2 = tvAnswer2;
        this.tvAnswer3 = tvAnswer3;
        this.tvAnswer4 = tvAnswer4;
        this.tvQuestionTitle = tvQuestionTitle;
        this.tvQuizCount = tvQuizCount;
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // The root is the layout's top view, not a child found by id.
        return rootView;
    }

    @NonNull
    public static PlayedQuizItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent means the root's layout params are not resolved against any
        // container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayedQuizItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflation always passes false and attaches by hand afterwards, so the root is returned
        // rather than the parent. attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.played_quiz_item_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayedQuizItemDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first; the first missing view breaks out and is reported by that id.
        int id;
        missingId: {
            // Reordering these blocks changes which id the error names when more than one view is
            // absent.
            id = R.id.audioImg;
            ImageView audioImg = ViewBindings.findChildViewById(rootView, id);
            if (audioImg == null) {
                break missingId;
            }
            id = R.id.cardview;
            ConstraintLayout cardview = ViewBindings.findChildViewById(rootView, id);
            if (cardview == null) {
                break missingId;
            }
            id = R.id.clListMain;
            ConstraintLayout clListMain = ViewBindings.findChildViewById(rootView, id);
            if (clListMain == null) {
                break missingId;
            }
            id = R.id.clOption1;
            ConstraintLayout clOption1 = ViewBindings.findChildViewById(rootView, id);
            if (clOption1 == null) {
                break missingId;
            }
            id = R.id.clOption2;
            ConstraintLayout clOption2 = ViewBindings.findChildViewById(rootView, id);
            if (clOption2 == null) {
                break missingId;
            }
            id = R.id.clOption3;
            ConstraintLayout clOption3 = ViewBindings.findChildViewById(rootView, id);
            if (clOption3 == null) {
                break missingId;
            }
            id = R.id.clOption4;
            ConstraintLayout clOption4 = ViewBindings.findChildViewById(rootView, id);
            if (clOption4 == null) {
                break missingId;
            }
            id = R.id.ivAudioBg;
            ImageView ivAudioBg = ViewBindings.findChildViewById(rootView, id);
            if (ivAudioBg == null) {
                break missingId;
            }
            id = R.id.llAudio;
            RelativeLayout llAudio = ViewBindings.findChildViewById(rootView, id);
            if (llAudio == null) {
                break missingId;
            }
            // Each llCbbox container is checked on its own; any one that is absent fails the whole
            // bind.
            id = R.id.llCbbox;
            LinearLayout llCbbox = ViewBindings.findChildViewById(rootView, id);
            if (llCbbox == null) {
                break missingId;
            }
            id = R.id.llCbbox2;
            LinearLayout llCbbox2 = ViewBindings.findChildViewById(rootView, id);
            if (llCbbox2 == null) {
                break missingId;
            }
            id = R.id.llCbbox3;
            LinearLayout llCbbox3 = ViewBindings.findChildViewById(rootView, id);
            if (llCbbox3 == null) {
                break missingId;
            }
            id = R.id.llCbbox4;
            LinearLayout llCbbox4 = ViewBindings.findChildViewById(rootView, id);
            if (llCbbox4 == null) {
                break missingId;
            }
            id = R.id.progressBar1;
            ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }
            // The shimmer and progress bar are required like every other view; bind has no
            // optional lookups.
            id = R.id.quiListShimmer;
            ShimmerFrameLayout quiListShimmer = ViewBindings.findChildViewById(rootView, id);
            if (quiListShimmer == null) {
                break missingId;
            }
            id = R.id.quizImage;
            ImageView quizImage = ViewBindings.findChildViewById(rootView, id);
            if (quizImage == null) {
                break missingId;
            }
            id = R.id.rl_image;
            RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
            if (rlImage == null) {
                break missingId;
            }
            id = R.id.rlInnerImg;
            RelativeLayout rlInnerImg = ViewBindings.findChildViewById(rootView, id);
            if (rlInnerImg == null) {
                break missingId;
            }
            // The four answer TextViews are looked up one by one, so the error names the first
            // absent answer, e.g. tvAnswer2 when only tvAnswer2 and tvAnswer4 are missing.
            id = R.id.tvAnswer1;
            TextView tvAnswer1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer1 == null) {
                break missingId;
            }
            id = R.id.tvAnswer2;
            TextView tvAnswer2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer2 == null) {
                break missingId;
            }
            id = R.id.tvAnswer3;
            TextView tvAnswer3 = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer3 == null) {
                break missingId;
            }
            id = R.id.tvAnswer4;
            TextView tvAnswer4 = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer4 == null) {
                break missingId;
            }
            id = R.id.tvQuestionTitle;
            TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionTitle == null) {
                break missingId;
            }
            id = R.id.tvQuizCount;
            TextView tvQuizCount = ViewBindings.findChildViewById(rootView, id);
            if (tvQuizCount == null) {
                break missingId;
            }
            // Unlike the lookups above, this id is taken from a separately qualified R class, so
            // the view must carry that class's videoPlayer id.
            id = in.MireVan.headlines.R.id.videoPlayer;
            PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            // Reached only when all lookups succeed. Here rootView is cast to ConstraintLayout,
            // which throws ClassCastException if the inflated root is another type.
            return new PlayedQuizItemDetailBinding((ConstraintLayout) rootView, audioImg, cardview, clListMain,
                clOption1, clOption2, clOption3, clOption4, ivAudioBg, llAudio, llCbbox, llCbbox2, llCbbox3, llCbbox4,
                progressBar1, quiListShimmer, quizImage, rlImage, rlInnerImg, tvAnswer1, tvAnswer2, tvAnswer3,
                tvAnswer4, tvQuestionTitle, tvQuizCount, videoPlayer);
        }
        // Control reaches this line only through a break, so id holds the id that failed.
        // getResourceName turns it into its full package, type and entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
