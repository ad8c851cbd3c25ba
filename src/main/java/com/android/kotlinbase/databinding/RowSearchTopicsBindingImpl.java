/*
 * Fills the search-topic row by writing the topic into textView and reporting clicks. The setters
 * mark dirty bits and request a rebind, and executeBindings rewrites the text only when the topic
 * or a full pass calls for it. The click relay, source id 1, is attached on a full pass, and it
 * calls _internalCallbackOnClick. That method reads the current listener and topic when the click
 * happens. The bit numbering here is reversed from the other rows: the listener is 0x1 and the
 * topic is 0x2.
 */
package com.android.kotlinbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class RowSearchTopicsBindingImpl extends RowSearchTopicsBinding implements com.android.kotlinbase.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups are needed because the only view is the root itself.
        sViewsWithIds = null;
    }
    /**
     * This relay is created in the constructor with source id 1 and attached to textView on a full
     * pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public RowSearchTopicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot, because the root text view is the whole layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowSearchTopicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.android.kotlinbase.generated.callback.OnClickListener(this, 1);
        // mCallback7 is assigned just above, so the first pass attaches a real listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 passes both the 0x6 test and the 0x4 test, so the text and the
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
        // Id 11 routes to setTopic and id 12 routes to setTopicListener. Any other id returns
        // false.
        if (11 == variableId) {
            setTopic((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setTopicListener((com.android.kotlinbase.search.data.TopicsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(@Nullable java.lang.String Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            // The topic uses bit 0x2 here, and it is picked up by the 0x6 mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setTopicListener(@Nullable com.android.kotlinbase.search.data.TopicsListener TopicListener) {
        this.mTopicListener = TopicListener;
        synchronized(this) {
            // Bit 0x1 matches no mask in executeBindings, so a listener change alone updates no
            // view. Clicks read mTopicListener when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter racing with this pass
        // triggers another pass instead of losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topic = mTopic;

        // The mask 0x6 is the topic bit plus the full-pass bit. For example, setTopic alone gives
        // 0x2, and 0x2 & 0x6 = 0x2, so the text is set. setTopicListener alone gives 0x1, and 0x1
        // & 0x6 = 0, so the text is not set.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.textView, topic);
        }
        // This is true only on a full pass. A topic change alone, with flags 0x2, gives 0x2 & 0x4
        // = 0, so the listener is not set again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.textView.setOnClickListener(mCallback7);
        }
    }
    /**
     * sourceId is not checked because there is only one callback. The topic may be null and is
     * passed as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // topicListener
        com.android.kotlinbase.search.data.TopicsListener topicListener = mTopicListener;
        // topic
        java.lang.String topic = mTopic;
        // topicListener != null
        boolean topicListenerJavaLangObjectNull = false;



        // Without a listener, a click does nothing.
        topicListenerJavaLangObjectNull = (topicListener) != (null);
        if (topicListenerJavaLangObjectNull) {




            topicListener.onTopicClicked(topic);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicListener
        flag 1 (0x2L): topic
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
