/*
 * Binds the player_full_screen layout. inflate creates the view tree, and bind collects its child
 * views by id into final fields, throwing with the resource name of the first absent one. The root
 * is stored twice, as rootView and as clItem, so both fields refer to the same ConstraintLayout.
 * Ids come from two R classes, the imported one and com.android.kotlinbase.R, and each lookup uses
 * the class written beside it.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import in.MireVan.headlines.R;

public final class PlayerFullScreenBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * This is the same object as rootView; bind assigns it by casting the root rather than by
     * searching for an id.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItem;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVisibilityChanger;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;

    @NonNull
    public final android.widget.TextView duration;

    @NonNull
    public final android.widget.ImageView fullScreen;

    @NonNull
    public final android.widget.ImageView ivPLayPauseControl;

    @NonNull
    public final android.widget.ImageView ivtapMute;

    @NonNull
    public final android.widget.LinearLayout llFullTapMute;

    /**
     * Typed as the ExoPlayer UI PlayerView, so the view at playerView must be that class.
     */
    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final android.widget.TextView tvTapMute;

    @NonNull
    public final android.widget.ImageView volumeMute;

    /**
     * Stores the views without checks, because bind has already verified that each one is
     * non-null.
     */
    private PlayerFullScreenBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout clItem,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout clVisibilityChanger,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout2,
        @NonNull android.widget.TextView duration, @NonNull android.widget.ImageView fullScreen,
        @NonNull android.widget.ImageView ivPLayPauseControl, @NonNull android.widget.ImageView ivtapMute,
        @NonNull android.widget.LinearLayout llFullTapMute, @NonNull PlayerView playerView,
        @NonNull android.widget.TextView tvTapMute, @NonNull android.widget.ImageView volumeMute) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.clVisibilityChanger = clVisibilityChanger;
        this.constraintLayout2 = constraintLayout2;
        this.duration = duration;
        this.fullScreen = fullScreen;
        this.ivPLayPauseControl = ivPLayPauseControl;
        this.ivtapMute = ivtapMute;
        this.llFullTapMute = llFullTapMute;
        this.playerView = playerView;
        this.tvTapMute = tvTapMute;
        this.volumeMute = volumeMute;
    }

    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The layout resource comes from com.android.kotlinbase.R. The view is never attached
        // during inflation; it is added below only on request, which requires a non-null parent.
        View root = inflater.inflate(com.android.kotlinbase.R.layout.player_full_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerFullScreenBinding bind(@NonNull View rootView) {
        // Each lookup records its id first; the first missing view breaks out and is reported by that id.
        int id;
        missingId: {
            // The root is cast directly instead of looked up, since it is the item itself. A root
            // that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout clItem = (ConstraintLayout) rootView;

            // Lookups run in a fixed order, so the first absent id in this sequence is the one
            // reported.
            id = R.id.clVisibilityChanger;
            ConstraintLayout clVisibilityChanger = ViewBindings.findChildViewById(rootView, id);
            if (clVisibilityChanger == null) {
                break missingId;
            }
            id = com.android.kotlinbase.R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }
            id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }
            id = R.id.fullScreen;
            ImageView fullScreen = ViewBindings.findChildViewById(rootView, id);
            if (fullScreen == null) {
                break missingId;
            }
            id = R.id.ivPLayPauseControl;
            ImageView ivPLayPauseControl = ViewBindings.findChildViewById(rootView, id);
            if (ivPLayPauseControl == null) {
                break missingId;
            }
            id = com.android.kotlinbase.R.id.ivtapMute;
            ImageView ivtapMute = ViewBindings.findChildViewById(rootView, id);
            if (ivtapMute == null) {
                break missingId;
            }
            id = com.android.kotlinbase.R.id.llFullTapMute;
            LinearLayout llFullTapMute = ViewBindings.findChildViewById(rootView, id);
            if (llFullTapMute == null) {
                break missingId;
            }
            id = R.id.playerView;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }
            id = com.android.kotlinbase.R.id.tvTapMute;
            TextView tvTapMute = ViewBindings.findChildViewById(rootView, id);
            if (tvTapMute == null) {
                break missingId;
            }
            id = R.id.volumeMute;
            ImageView volumeMute = ViewBindings.findChildViewById(rootView, id);
            if (volumeMute == null) {
                break missingId;
            }

            // The root is passed both as rootView and as clItem.
            return new PlayerFullScreenBinding((ConstraintLayout) rootView, clItem, clVisibilityChanger,
                constraintLayout2, duration, fullScreen, ivPLayPauseControl, ivtapMute, llFullTapMute, playerView,
                tvTapMute, volumeMute);
        }
        // Reached only through a break, so id is the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
