/*
 * Binds a quiz question's text into the question title of a quiz detail item and keeps references
 * to that item's views. The public constructor maps the inflated tree into a 22-slot array: views
 * listed in sViewsWithIds land at fixed indexes 4 to 21, and slots 0 to 3 are read directly. The
 * private constructor hands the slots to the superclass, wraps slot 3 as the nested shimmer
 * binding, and schedules a first bind. setQuizQuestion and invalidateAll set bits in mDirtyFlags
 * under a lock. executeBindings later takes those bits, clears them, and pushes the question text
 * into tvQuestionTitle.
 */
package com.android.kotlinbase.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.kotlinbase.R;
import com.android.kotlinbase.quiz.api.model.QuizQuestion;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentQuizDetailItemBindingImpl extends FragmentQuizDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; an id that does not match a view in
        // the inflated root leaves that slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clbackCrown, 4);
        sViewsWithIds.put(in.MireVan.headlines.R.id.llarrow, 5);
        sViewsWithIds.put(R.id.clTimer, 6);
        sViewsWithIds.put(R.id.barTimer, 7);
        sViewsWithIds.put(R.id.timer_text, 8);
        sViewsWithIds.put(R.id.cardview, 9);
        sViewsWithIds.put(R.id.clListMain, 10);
        sViewsWithIds.put(R.id.rl_image, 11);
        sViewsWithIds.put(R.id.rlInnerImg, 12);
        sViewsWithIds.put(R.id.quizImage, 13);
        sViewsWithIds.put(in.MireVan.headlines.R.id.videoPlayer, 14);
        sViewsWithIds.put(R.id.llAudio, 15);
        sViewsWithIds.put(R.id.ivAudioBg, 16);
        sViewsWithIds.put(R.id.progressBar1, 17);
        sViewsWithIds.put(R.id.audioImg, 18);
        sViewsWithIds.put(R.id.tvQuizCount, 19);
        sViewsWithIds.put(R.id.rvQuestionOptions, 20);
        sViewsWithIds.put(in.MireVan.headlines.R.id.btnNext, 21);
    }
    /**
     * Slot 0, the layout's root container.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Null when slot 3 holds nothing, so any use must check for null first.
     */
    @Nullable
    private final ShimmerQuizLayoutBinding mboundView2;

    // 0x1: quizQuestion changed, 0x2: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    @SuppressLint("RestrictedApi")
    public FragmentQuizDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, covering indexes 0 to 21, so every index used below must stay
        // under it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FragmentQuizDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view type at that slot, otherwise construction throws
        // ClassCastException. The 0 passed to the superclass means no observable local fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[17]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 holds the root view of the included shimmer layout, which is bound separately
        // here rather than through the superclass arguments.
        Object childDataBinding_mboundView2 = bindings[3];
        this.mboundView2 = childDataBinding_mboundView2 != null ? ShimmerQuizLayoutBinding.bind((android.view.View) childDataBinding_mboundView2) : null;
        this.quiListShimmer.setTag(null);
        this.tvQuestionTitle.setTag(null);
        // Attaches this binding to the root so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the title is filled on the first pass even if no question is
        // ever set.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, so a pending 0x1 is replaced. Nothing is lost, because
     * executeBindings tests the mask 0x3 and 0x2 alone passes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 8 is accepted, the same id setQuizQuestion reports through notifyPropertyChanged.
     * Any other id returns false and leaves state unchanged; a null value is passed on as a null
     * question.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setQuizQuestion((QuizQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the question, sets bit 0x1, notifies observers of property 8, then schedules a
     * rebind. The title text changes only when executeBindings runs.
     */
    @Override
    public void setQuizQuestion(@Nullable QuizQuestion QuizQuestion) {
        this.mQuizQuestion = QuizQuestion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Always false, because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change arriving during this pass
        // sets fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuizQuestion quizQuestion = mQuizQuestion;
        String stringVal = null;
        // Either bit triggers the read: 0x1 & 0x3 = 1 and 0x2 & 0x3 = 2, both nonzero. A null
        // question leaves stringVal null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (quizQuestion != null) {
                    // read quizQuestion.question
                    stringVal = quizQuestion.getQuestion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null question the adapter is given null text, so the title is emptied rather
            // than left holding the old question.
            TextViewBindingAdapter.setText(this.tvQuestionTitle, stringVal);
        }
    }
}
