/*
 * Binds the search landing layout to a SearchLandingViewModel and keeps the search field's text
 * and the view model's search keyword in step in both directions. The constructor maps the
 * inflated views into a slot array, hands them to the parent binding and schedules a first bind.
 * setSearchViewModel or setVariable records a dirty bit and asks for a rebind, and executeBindings
 * later consumes the pending bits. Text typed into the field flows back through an inverse
 * listener into setSearchKeyWord. mDirtyFlags is the shared state and is read and written under
 * the object's lock.
 */
package com.android.kotlinbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.kotlinbase.R;

public class FragmentSearchLandingBindingImpl extends FragmentSearchLandingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each listed id lands in slots 5 to 16 of the bindings array. Slots 0 to 4 have no entry
        // because they hold the root and the views mapBindings finds by their binding tags, which
        // is why the constructor later clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_details_layout, 5);
        sViewsWithIds.put(R.id.ll_search, 6);
        sViewsWithIds.put(R.id.btn_search, 7);
        sViewsWithIds.put(R.id.tvResultsFound, 8);
        sViewsWithIds.put(R.id.sc_lists, 9);
        sViewsWithIds.put(R.id.cl_main_topicsList, 10);
        sViewsWithIds.put(R.id.cl_trendingTopics, 11);
        sViewsWithIds.put(R.id.tv_tredingTopics, 12);
        sViewsWithIds.put(R.id.rv_trendingTopics, 13);
        sViewsWithIds.put(R.id.cl_recommendedTopics, 14);
        sViewsWithIds.put(R.id.tv_RecommendedTopics, 15);
        sViewsWithIds.put(R.id.rv_reecommendedTopics, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.android.kotlinbase.databinding.ShimmerSearchTopicsBinding mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener atvSearchTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of searchViewModel.searchKeyWord
            //         is searchViewModel.setSearchKeyWord((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(atvSearchText);
            // searchViewModel.setSearchKeyWord((java.lang.String) callbackArg_0)
            com.android.kotlinbase.search.SearchLandingViewModel searchViewModelSetSearchKeyWordCallbackArg_0 = mSearchViewModel;
            // searchViewModel != null
            boolean searchViewModelJavaLangObjectNull = false;



            // With no view model set, the edit is kept only in the field. When a model is set
            // later, executeBindings overwrites the field with that model's keyword.
            searchViewModelJavaLangObjectNull = (searchViewModelSetSearchKeyWordCallbackArg_0) != (null);
            if (searchViewModelJavaLangObjectNull) {




                searchViewModelSetSearchKeyWordCallbackArg_0.setSearchKeyWord(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentSearchLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, one more than the highest slot index 16 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSearchLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // reporting a change. Slot 5 is wrapped as a SearchDetailLayoutBinding only when that view
        // exists, and is null otherwise.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ScrollView) bindings[9]
            , bindings[5] != null ? com.android.kotlinbase.databinding.SearchDetailLayoutBinding.bind((android.view.View) bindings[5]) : null
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Resets the tags of the tag-mapped views now that they are held in fields.
        this.atvSearchText.setTag(null);
        this.clSearchDetails.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 is wrapped in its own ShimmerSearchTopicsBinding when present, and the field
        // stays null otherwise.
        this.mboundView2 = bindings[4] != null ? com.android.kotlinbase.databinding.ShimmerSearchTopicsBinding.bind((android.view.View) bindings[4]) : null;
        this.trendingShimmer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // This must come after every field is assigned, because the pending bind reads
        // atvSearchText. It sets flag 1, so the first executeBindings also installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so pending bits are replaced by flag 1
                // alone; the 0x3 mask in executeBindings still makes the text update run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from any rebind request, including construction, until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id for searchViewModel, the same id passed to notifyPropertyChanged.
        // Any other id leaves state untouched and returns false, so callers can tell it was
        // ignored.
        if (10 == variableId) {
            setSearchViewModel((com.android.kotlinbase.search.SearchLandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable com.android.kotlinbase.search.SearchLandingViewModel SearchViewModel) {
        // A null model is accepted; the next bind then sets the field's text to null, because the
        // keyword is only read from a non-null model.
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the view model never trigger a
        // rebind by themselves. Only setting the variable again or calling invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so requests arriving during
            // this bind set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.kotlinbase.search.SearchLandingViewModel currentViewModel = mSearchViewModel;
        // currentViewModel.searchKeyWord
        java.lang.String currentViewModelSearchKeyWord = null;
        // Example: after setSearchViewModel alone, dirtyFlags is 0x1, so this branch and the
        // setText branch run but the watcher branch does not. After invalidateAll it is 0x2, and
        // all three run.
        if ((dirtyFlags & 0x3L) != 0) {



                if (currentViewModel != null) {
                    // read currentViewModel.searchKeyWord
                    currentViewModelSearchKeyWord = currentViewModel.getSearchKeyWord();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.atvSearchText, currentViewModelSearchKeyWord);
        }
        // Only flag 1 installs the listener, so it is attached on the first bind and after each
        // invalidateAll, not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.atvSearchText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, atvSearchTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
