/*
 * Fills the answer-option row by copying the option's text into tvAnswer1. Each setter stores a
 * value, sets a bit in mDirtyFlags and requests a rebind. Later, executeBindings takes and clears
 * those bits under the object lock and updates only the views whose inputs changed. The listener
 * is stored but no binding here reads it. invalidateAll forces a full pass, and the constructor
 * triggers one so that the first frame shows the current option.
 */
package com.android.kotlinbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class RowQuestionOptionBindingImpl extends RowQuestionOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only llCbbox is looked up by id, and it goes into slot 2 of the bindings array. Slots 0
        // and 1 get no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.kotlinbase.R.id.llCbbox, 2);
    }

    public RowQuestionOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array, with one slot each for the root, the answer
        // text and the checkbox area.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowQuestionOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 means no observable fields are watched, which is why onFieldChange always
        // returns false. The slot order must match sViewsWithIds: 0 is the root, 1 is the answer
        // text and 2 is the checkbox area.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.clOption.setTag(null);
        this.tvAnswer1.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. Without it, tvAnswer1 would keep its layout text until
        // a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing into them. The value 0x4
                // alone still passes the 0x5 test in executeBindings, so the text is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a setter's bit that has not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not use, so a caller that sets variables by id
        // can tell nothing was stored.
        if (7 == variableId) {
            setQuestionOption((com.android.kotlinbase.quiz.api.model.QuizAnswerOption) variable);
        }
        else if (6 == variableId) {
            setOptionListener((com.android.kotlinbase.quiz.data.QuestionOptionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionOption(@Nullable com.android.kotlinbase.quiz.api.model.QuizAnswerOption QuestionOption) {
        // The field is written before the dirty bit is set. executeBindings reads the field after
        // taking the flags, so it sees this value.
        this.mQuestionOption = QuestionOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that the property changed, and then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOptionListener(@Nullable com.android.kotlinbase.quiz.data.QuestionOptionListener OptionListener) {
        // Only stores the listener. It sets no dirty bit and sends no notification or rebind,
        // because no view in this row reads it.
        this.mOptionListener = OptionListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter that runs during this pass
        // therefore sets a fresh bit and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String questionOptionOption = null;
        com.android.kotlinbase.quiz.api.model.QuizAnswerOption questionOption = mQuestionOption;

        // The mask 0x5 covers the option bit and the invalidateAll bit. After the constructor, the
        // flags are 0x4, and 0x4 & 0x5 = 0x4, so the text is still read.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null option leaves the text null, so the view is set to null rather than
                // skipped.
                if (questionOption != null) {
                    // read questionOption.option
                    questionOptionOption = questionOption.getOption();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvAnswer1, questionOptionOption);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionOption
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
