/*
 * Holds typed references to the quiz main screen's views: the tab row, play button, content frame
 * and live label. inflate creates the layout and then calls bind, which finds each child by id in
 * a fixed order and throws if any is absent.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentQuizMainBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llQuizTab;

    @NonNull
    public final TextView playQuiz;

    @NonNull
    public final FrameLayout quizMainFrame;

    @NonNull
    public final TextView tvLive;

    private FragmentQuizMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llQuizTab, @NonNull TextView playQuiz,
            @NonNull FrameLayout quizMainFrame, @NonNull TextView tvLive) {
        this.rootView = rootView;
        this.llQuizTab = llQuizTab;
        this.playQuiz = playQuiz;
        this.quizMainFrame = quizMainFrame;
        this.tvLive = tvLive;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuizMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Neither parented nor attached; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done manually after inflating, so passing true with a null parent throws
     * NullPointerException.
     */
    @NonNull
    public static FragmentQuizMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_quiz_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup first stores its id, so on a failed lookup the code after the labeled block
     * reports exactly that view. Lookups stop at the first one missing.
     */
    @NonNull
    public static FragmentQuizMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.llQuizTab;
            LinearLayout llQuizTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llQuizTab == null) {
                break missingId;
            }

            id = R.id.playQuiz;
            TextView playQuiz = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (playQuiz == null) {
                break missingId;
            }

            id = R.id.quizMainFrame;
            FrameLayout quizMainFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (quizMainFrame == null) {
                break missingId;
            }

            id = R.id.tvLive;
            TextView tvLive = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLive == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here; a different root type throws
            // ClassCastException.
            return new FragmentQuizMainBinding((ConstraintLayout) rootView, llQuizTab, playQuiz,
                    quizMainFrame, tvLive);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resource name, for example when playQuiz is
        // absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
