/*
 * Fills the search-category row and reports clicks on it. A setter stores its value, sets a dirty
 * bit and requests a rebind, and executeBindings then applies only the changed parts. A single
 * click relay with source id 1 is attached to clCategory on the first full pass. When the row is
 * clicked, the relay calls _internalCallbackOnClick, which reads the current category and listener
 * at that moment. Because of this, changing either one later needs no re-attachment.
 */
package com.android.kotlinbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class RowSearchCategoryBindingImpl extends RowSearchCategoryBinding implements com.android.kotlinbase.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id, so mapBindings fills both slots without an id table.
        sViewsWithIds = null;
    }
    /**
     * This is the only click relay, and it is created in the constructor with source id 1. It is
     * attached to clCategory only when the invalidateAll bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public RowSearchCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of slots, one for the root container and one for the category text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowSearchCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.clCategory.setTag(null);
        this.tvCategory.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.android.kotlinbase.generated.callback.OnClickListener(this, 1);
        // The callback is assigned before this call, so the scheduled first pass attaches a
        // non-null listener to clCategory.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to 0x4 passes both the 0x5 test and the 0x4 test, so the text
                // and the click listener are both bound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 routes to setCategory and id 5 routes to setListener. Any other id is ignored, and
        // the method reports false.
        if (2 == variableId) {
            setCategory((com.android.kotlinbase.search.api.model.SearchCategory) variable);
        }
        else if (5 == variableId) {
            setListener((com.android.kotlinbase.search.data.CategoryItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.android.kotlinbase.search.api.model.SearchCategory Category) {
        // The field is written before the bit is set, so the next pass reads the new category.
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.android.kotlinbase.search.data.CategoryItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit 0x2 matches neither the 0x5 mask nor the 0x4 mask in
            // executeBindings, so a listener change alone updates no view. The click handler reads
            // mListener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared atomically, so a setter racing with this pass schedules
        // another pass instead of losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = null;
        com.android.kotlinbase.search.api.model.SearchCategory category = mCategory;

        // For example, setCategory alone gives the flags 0x1, and 0x1 & 0x5 = 0x1, so the name is
        // read. setListener alone gives 0x2, and 0x2 & 0x5 = 0, so the name is not read.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null category leaves the name null, and then the text view is set to null.
                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                }
        }
        // The listener is attached only on a full pass. It never needs re-attaching, because each
        // click reads the current fields.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clCategory.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvCategory, categoryName);
        }
    }
    /**
     * sourceId is not checked because this row has only one callback. The category is passed on
     * even if it is null, and a null listener makes the click a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // category
        com.android.kotlinbase.search.api.model.SearchCategory category = mCategory;
        // listener
        com.android.kotlinbase.search.data.CategoryItemListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onCategoryClick(category);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
