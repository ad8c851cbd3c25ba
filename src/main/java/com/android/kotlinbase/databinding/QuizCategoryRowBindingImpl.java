/*
 * Implements the quiz category row. A tap on the row container calls the listener's
 * onQuizCategoryClick with the category stored at the moment of the tap. Setting the category or
 * listener stores the value, raises a dirty bit, notifies observers and requests a rebind.
 * executeBindings acts only on the bit set by invalidateAll, which installs the click handler
 * once. The handler reads both fields when the click happens, so later changes take effect without
 * rebinding. Dirty bits are read and written under the object's lock.
 */
package com.android.kotlinbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.kotlinbase.R;
import com.android.kotlinbase.generated.callback.OnClickListener;
import com.android.kotlinbase.quiz.api.model.QuizCategory;
import com.android.kotlinbase.quiz.data.QuizCategoryItemListener;

/**
 * Implements OnClickListener.Listener so the shared click callback can route taps back into
 * _internalCallbackOnClick.
 */
public class QuizCategoryRowBindingImpl extends QuizCategoryRowBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills slot 0 with the root and slot 1 with the view whose id is tvCategory.
        // The constructor's casts depend on this mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCategory, 1);
    }
    /**
     * A single listener instance is created in the constructor and reused on every rebind. The 1
     * passed to it is the source id handed back on click.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback12;

    public QuizCategoryRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 2 matches the two slots read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private QuizCategoryRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The container's tag is cleared, then setRootTag associates this binding with the root
        // view.
        this.clCategory.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // This sets the 0x4 bit and schedules the first pass, which is what installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending category or listener bits.
                // This has no effect because executeBindings ignores those bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work until the first
            // executeBindings pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 routes to setCategory and id 5 routes to setListener. Any other id returns
        // false and stores nothing. A value of the wrong type throws ClassCastException at the
        // cast.
        if (2 == variableId) {
            setCategory((com.android.kotlinbase.quiz.api.model.QuizCategory) variable);
        }
        else if (5 == variableId) {
            setListener((com.android.kotlinbase.quiz.data.QuizCategoryItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable QuizCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x1 records a category change. It is cleared by the next pass without causing
            // any view update.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 2, the same id setVariable accepts for the category.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable QuizCategoryItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 records a listener change, and id 5 is then sent to observers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields in this row are observed, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the bits under the lock means a setter that runs after this
            // point sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after construction the flags are 0x4 and the listener is installed.
        // After only setCategory they are 0x1, and nothing changes in the views.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clCategory.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerNotNullCheck = false;
        // category
        QuizCategory Category = mCategory;
        // listener
        QuizCategoryItemListener Listener = mListener;
        // listener != null
        boolean listenerNotNull = false;
        // listener != null
        listenerNotNull = Listener != null;


        // The fields are copied into locals first, so one click uses a single consistent category
        // and listener even if they are reset concurrently.
        listenerNotNullCheck = listenerNotNull;
        if (listenerNotNullCheck) {


            // The category is passed as it is and may be null. When the listener is null, the
            // click is silently ignored.
            Listener.onQuizCategoryClick(Category);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
