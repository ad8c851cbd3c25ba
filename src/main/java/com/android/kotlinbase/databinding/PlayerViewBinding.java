/*
 * Wraps the player_view layout, whose root is itself the ExoPlayer PlayerView. rootView and
 * playerView therefore hold the same object, and no child lookup is done.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.kotlinbase.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class PlayerViewBinding {
    @NonNull
    private final PlayerView rootView;

    @NonNull
    public final PlayerView playerView;

    private PlayerViewBinding(@NonNull PlayerView rootView, @NonNull PlayerView playerView) {
        this.rootView = rootView;
        this.playerView = playerView;
    }

    @NonNull
    public PlayerView getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The view is inflated unattached and added to the parent only when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.player_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerViewBinding bind(@NonNull View rootView) {
        // The explicit null check gives a named NullPointerException before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a PlayerView.
        PlayerView playerView = (PlayerView) rootView;

        return new PlayerViewBinding(playerView, playerView);
    }
}
