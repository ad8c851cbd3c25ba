/*
 * Binds a played-quiz list row to a Content item and a QuizListListner. Setting either variable
 * marks a dirty bit and requests a rebind. executeBindings then writes the content title into
 * tbText and, on a full invalidation, attaches four click listeners. The views are located once in
 * the constructor through mapBindings, using fixed slots for the tagged views and sViewsWithIds
 * for the rest. mDirtyFlags is the state shared between the setters and executeBindings, and it is
 * read or written only under the object's lock. Each click is routed by source id through
 * _internalCallbackOnClick to one listener method, which reads the current fields at click time.
 */
package com.android.kotlinbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.kotlinbase.R;
import com.android.kotlinbase.generated.callback.OnClickListener;
import com.android.kotlinbase.quiz.api.model.Content;
import com.android.kotlinbase.quiz.data.QuizListListner;

public class PlayedQuizItemBindingImpl extends PlayedQuizItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each remaining view id to its slot in the 16-entry bindings array; slots 0 to 4 hold
     * the root and the views the constructor later untags, so these entries start at 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.quizImage, 5);
        sViewsWithIds.put(R.id.lltbText, 6);
        sViewsWithIds.put(R.id.linetbView, 7);
        sViewsWithIds.put(R.id.tbTime, 8);
        sViewsWithIds.put(R.id.tbQuesCount, 9);
        sViewsWithIds.put(R.id.clLastScore, 10);
        sViewsWithIds.put(R.id.lastScore, 11);
        sViewsWithIds.put(R.id.tvlastScoreVal, 12);
        sViewsWithIds.put(R.id.tvDot, 13);
        sViewsWithIds.put(R.id.tvTimeTaken, 14);
        sViewsWithIds.put(R.id.tvTimeTakenVal, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public PlayedQuizItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total slot count, indices 0 to 15: five tagged slots plus the eleven ids
        // registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PlayedQuizItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the number of observable fields, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            );
        // The tags only served to locate these views during mapBindings, so they are cleared once
        // the views are held.
        this.clInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.quizType.setTag(null);
        this.tbText.setTag(null);
        // Links the root view to this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 4);
        mCallback9 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 1);
        // Runs last so the first executeBindings sees every view and callback field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone satisfies both masks tested in
                // executeBindings (0x5 and 0x4), so any content or listener bits would be
                // redundant.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means work is pending; the flags are read under the same lock the setters
        // use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3 and 5 match the ids that setContent and setListener pass to notifyPropertyChanged;
        // any other id returns false, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setContent((Content) variable);
        }
        else if (5 == variableId) {
            setListener((QuizListListner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable Content Content) {
        // The field is written before the bit is set, so the next executeBindings and any property
        // observers read the new content.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable QuizListListner Listener) {
        // Only bit 0x2 is set, and executeBindings tests no mask containing it; a new listener
        // therefore changes no view and takes effect because clicks read mListener when they
        // happen.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a setter racing with this pass
        // sets bits for the next rebind instead of being lost. Example: after setContent alone the
        // snapshot is 0x1; 0x1 & 0x5 is nonzero, so the title is rewritten, and 0x1 & 0x4 is zero,
        // so the listeners are left untouched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentTitle = null;
        Content content = mContent;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null content leaves contentTitle null, and that null is passed to setText
                // below.
                if (content != null) {
                    // read content.title
                    contentTitle = content.getTitle();
                }
        }
        // Listeners are attached only on full invalidation, since the callback objects are final
        // and never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clInfo.setOnClickListener(mCallback11);
            this.mboundView0.setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback9);
            this.quizType.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tbText, contentTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        QuizListListner listener = mListener;
        // content
        Content listenerContent = mContent;
        // mListener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);

        // The fields are copied once so one click sees a single listener and content even if
        // setters run meanwhile. With no listener the click is dropped, while a null content is
        // still passed on.
        switch (sourceId) {
            case 1: {
                if (listenerJavaLangObjectNull) {
                    listener.onQuizClicked(listenerContent);
                }
                break;
            }
            case 2: {
                if (listenerJavaLangObjectNull) {
                    listener.onShareClick(listenerContent);
                }
                break;
            }
            case 3: {
                if (listenerJavaLangObjectNull) {
                    listener.onBoardClick(listenerContent);
                }
                break;
            }
            // Only the info click also hands over the clicked view.
            case 4: {
                if (listenerJavaLangObjectNull) {
                    listener.onInfoClick(callbackArg_0, listenerContent);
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
