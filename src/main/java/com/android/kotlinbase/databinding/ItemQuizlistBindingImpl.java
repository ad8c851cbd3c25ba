/*
 * Implements the quiz row binding: it maps the layout's views into an 11-slot array, wires three
 * click listeners and keeps the title text in step with the bound Content. Setters record what
 * changed as bits in mDirtyFlags (0x1 content, 0x2 listener, 0x4 full refresh) and request a
 * rebind. executeBindings then snapshots and clears the bits and updates only the affected views.
 * Clicks go through _internalCallbackOnClick, which reads the current content and listener at
 * click time, so changing the listener needs no view update. All reads and writes of mDirtyFlags
 * happen under synchronized(this) because setters and rebinding may run on different threads.
 */
package com.android.kotlinbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.kotlinbase.R;

public class ItemQuizlistBindingImpl extends ItemQuizlistBinding implements com.android.kotlinbase.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with plain IDs go into slots 4 to 10 of the bindings array. Slots 0 to 3 are the
        // views that carry bound expressions: the root, tbText, the share container and clInfo.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quizImage, 4);
        sViewsWithIds.put(R.id.lltbText, 5);
        sViewsWithIds.put(R.id.linetbView, 6);
        sViewsWithIds.put(R.id.tbTime, 7);
        sViewsWithIds.put(R.id.tbQuesCount, 8);
        sViewsWithIds.put(R.id.cl_text, 9);
        sViewsWithIds.put(R.id.tvReward, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;

    public ItemQuizlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 array slots cover the four bound views plus the seven ID-only views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemQuizlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order is fixed by the slot numbers above, so for example clInfo comes from
        // slot 3 and tbText from slot 1. A change to the slot mapping must be matched here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag that was used to find this view while filling the bindings array, so the
        // tag is free for other uses.
        this.clInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tbText.setTag(null);
        // Marks the root as owned by this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.android.kotlinbase.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.android.kotlinbase.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.android.kotlinbase.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings attaches the click listeners and
        // sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 alone. Because both masks tested in
                // executeBindings include 0x4, every view update runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still queued, including the initial all-ones value
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable IDs 3 and 5 are the same ones passed to notifyPropertyChanged by setContent and
        // setListener. Any other ID returns false and changes nothing.
        if (3 == variableId) {
            setContent((com.android.kotlinbase.quiz.api.model.Content) variable);
        }
        else if (5 == variableId) {
            setListener((com.android.kotlinbase.quiz.data.QuizListListner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.android.kotlinbase.quiz.api.model.Content Content) {
        this.mContent = Content;
        synchronized(this) {
            // Sets only the content bit, so the next pass updates tbText (mask 0x5) but does not
            // reattach the click listeners (mask 0x4).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // The rebind is scheduled rather than run here, so several setter calls in a row collapse
        // into one executeBindings.
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.android.kotlinbase.quiz.data.QuizListListner Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so setting a listener changes no
            // view. The click handlers pick up mListener when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because this binding observes no observable fields (local field
        // count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter called during this pass
            // sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.kotlinbase.quiz.api.model.Content content = mContent;
        java.lang.String contentTitle = null;

        // Mask 0x5 is content or full refresh. Example: after setContent, flags are 0x1, 0x1 & 0x5
        // is nonzero, so the title is read. A null content leaves contentTitle null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (content != null) {
                    // read content.getTitle()
                    contentTitle = content.getTitle();
                }
        }
        // Listeners are attached only on a full refresh, because the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clInfo.setOnClickListener(mCallback4);
            this.mboundView0.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
        }
        // Writes the title, or null when content is null, under the same condition that computed
        // it.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tbText, contentTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.android.kotlinbase.quiz.api.model.Content content = mContent;
        com.android.kotlinbase.quiz.data.QuizListListner listener = mListener;
        // These booleans are true when the listener is non-null. Each case checks its own flag so
        // a null listener turns the click into a no-op.
        boolean listenerJavaLangObjectNull = false;
        boolean listenerOnShareClickJavaLangObjectNull = false;
        boolean listenerOnInfoClickJavaLangObjectNull = false;


        // sourceId 1 is the root click, 2 the share container (mboundView2) and 3 clInfo, as
        // assigned when the callbacks were created.
        switch(sourceId) {
            case 1: {
                // listener.onQuizClicked(content)

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onQuizClicked(content);
                }
                break;
            }
            case 2: {
                // listener.onShareClick(content)

                listenerOnShareClickJavaLangObjectNull = (listener) != (null);
                if (listenerOnShareClickJavaLangObjectNull) {

                    listener.onShareClick(content);
                }
                break;
            }
            case 3: {
                // listener.onInfoClick(v, content)
                listenerOnInfoClickJavaLangObjectNull = (listener) != (null);
                // Only the info action also receives the clicked view, callbackArg_0. The content
                // passed may be null if none was bound.
                if (listenerOnInfoClickJavaLangObjectNull) {
                    listener.onInfoClick(callbackArg_0, content);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
