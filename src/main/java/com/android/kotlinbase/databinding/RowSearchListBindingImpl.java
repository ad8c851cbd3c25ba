/*
 * Fills the search-result row by writing the news title and forwarding row clicks. Each setter
 * stores its value, marks a dirty bit and requests a rebind. executeBindings then updates
 * tvNewsTitle when the item changes and attaches the click relay on a full pass. The relay, source
 * id 1, calls _internalCallbackOnClick, which reads mSearchData and mListener at click time, so
 * later changes to them apply without re-binding. The other nine views are only located and handed
 * to the parent class.
 */
package com.android.kotlinbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class RowSearchListBindingImpl extends RowSearchListBinding implements com.android.kotlinbase.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine views are looked up by id into slots 2 to 10. Slots 0 and 1, the root and the
        // title, have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.kotlinbase.R.id.rl_image, 2);
        sViewsWithIds.put(in.MireVan.headlines.R.id.ivNewsImage, 3);
        sViewsWithIds.put(in.MireVan.headlines.R.id.video_icon_new, 4);
        sViewsWithIds.put(com.android.kotlinbase.R.id.ivNewsPodcastImage, 5);
        sViewsWithIds.put(in.MireVan.headlines.R.id.clPhotoOrVideo, 6);
        sViewsWithIds.put(in.MireVan.headlines.R.id.ivVideoOrPhoto, 7);
        sViewsWithIds.put(in.MireVan.headlines.R.id.tvVideoOrPhoto, 8);
        sViewsWithIds.put(in.MireVan.headlines.R.id.ivNewsThreeDot, 9);
        sViewsWithIds.put(com.android.kotlinbase.R.id.view_divider1, 10);
    }
    /**
     * This relay is created once in the constructor with source id 1 and attached to clNewsStory
     * on a full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public RowSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the size of the bindings array, and it must cover the highest slot, 10, used
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must agree with sViewsWithIds. For example, slot 6 is put for
        // clPhotoOrVideo and is passed second, where the parent expects clPhotoOrVideo.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[10]
            );
        // Only the two views that bindings write to have their tags cleared here.
        this.clNewsStory.setTag(null);
        this.tvNewsTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.android.kotlinbase.generated.callback.OnClickListener(this, 1);
        // mCallback5 is already assigned, so the scheduled first pass attaches a real listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 passes both the 0x5 test and the 0x4 test, so the title and the
                // click relay are both bound.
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
        // Id 9 routes to setSearchData and id 5 routes to setListener. Any other id returns false.
        if (9 == variableId) {
            setSearchData((com.android.kotlinbase.search.api.model.News) variable);
        }
        else if (5 == variableId) {
            setListener((com.android.kotlinbase.search.data.SearchListItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchData(@Nullable com.android.kotlinbase.search.api.model.News SearchData) {
        // The field is written before the bit is set, so the next pass reads the new item.
        this.mSearchData = SearchData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.android.kotlinbase.search.data.SearchListItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 matches no mask used in executeBindings, so this only schedules a pass that
            // changes nothing. Clicks read the new listener directly.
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
        // The flags are read and zeroed under the lock, so bits set by a concurrent setter start
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchDataNTitle = null;
        com.android.kotlinbase.search.api.model.News searchData = mSearchData;

        // For example, setSearchData alone gives 0x1, and 0x1 & 0x5 = 0x1, so the title is read. A
        // listener change alone gives 0x2, and 0x2 & 0x5 = 0, so the title is not read.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the title null, so tvNewsTitle is cleared.
                if (searchData != null) {
                    // read searchData.nTitle
                    searchDataNTitle = searchData.getNTitle();
                }
        }
        // The click relay is attached only on a full pass. It stays valid because it reads the
        // current fields on each click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clNewsStory.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvNewsTitle, searchDataNTitle);
        }
    }
    /**
     * sourceId is not checked because only one callback exists. The news item may be null and is
     * passed on as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // searchData
        com.android.kotlinbase.search.api.model.News searchData = mSearchData;
        // listener
        com.android.kotlinbase.search.data.SearchListItemListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Without a listener, a click does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onSearchListsItemClick(searchData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchData
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
