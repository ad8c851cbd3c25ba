/*
 * Implements the notification item binding. It collects the layout's views into an indexed array,
 * keeps pending work as dirty bits, and applies that work in executeBindings. Setting the campaign
 * or listener records a bit, notifies observers of the variable id and requests a rebind. The
 * rebind reads and clears the bits under a lock, writes the campaign name into the title, and on a
 * full rebind attaches the click adapter to the story container; a click then reads the current
 * listener and campaign.
 */
package com.android.kotlinbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.kotlinbase.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemMyNotificationBindingImpl extends ItemMyNotificationBinding implements com.android.kotlinbase.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 are absent because those
        // views are located by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvtime, 3);
        sViewsWithIds.put(R.id.tvBreakingNews, 4);
        sViewsWithIds.put(R.id.rl_image, 5);
        sViewsWithIds.put(in.MireVan.headlines.R.id.ivNewsImage, 6);
        sViewsWithIds.put(R.id.ivNewsPodcastImage, 7);
        sViewsWithIds.put(in.MireVan.headlines.R.id.ivNewsThreeDot, 8);
        sViewsWithIds.put(R.id.view_divider1, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemMyNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 through 9, matching the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMyNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since neither variable is observed for field changes, and hands
        // each view to the base constructor by its slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        // Clearing the tags on the tag-located views leaves those tags free for other use once
        // mapping is done.
        this.clNewsStory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNewsTitle.setTag(null);
        // Tags the root so the runtime can find this binding from the view later.
        setRootTag(root);
        // The adapter wraps this object as its listener, and source id 1 identifies it when a
        // click comes back to _internalCallbackOnClick.
        mCallback1 = new com.android.kotlinbase.generated.callback.OnClickListener(this, 1);
        // Called last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-rebind bit.
                // 0x4 still falls inside the 0x6 mask, so the title is refreshed as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 selects the listener and 1 the campaign, the same ids the setters pass to
        // notifyPropertyChanged. Other ids return false, telling the caller the variable is not
        // part of this layout.
        if (5 == variableId) {
            setListener((com.android.kotlinbase.notificationhub.mynotifications.data.MyNotificationItemListener) variable);
        }
        else if (1 == variableId) {
            setCampaigns((com.android.kotlinbase.notificationhub.api.Campaigns) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.android.kotlinbase.notificationhub.mynotifications.data.MyNotificationItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit triggers no view update in executeBindings; the listener is read
            // only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCampaigns(@Nullable com.android.kotlinbase.notificationhub.api.Campaigns Campaigns) {
        this.mCampaigns = Campaigns;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a bit set by a setter during this pass
            // stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.kotlinbase.notificationhub.api.Campaigns campaigns = mCampaigns;
        java.lang.String campaignsName = null;

        // Example: after setCampaigns alone, dirtyFlags is 0x2. 0x2 & 0x6 is nonzero, so the title
        // updates, while 0x2 & 0x4 is zero, so the click adapter is not reattached.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null campaign leaves campaignsName null, and that null is passed on as the
                // title text.
                if (campaigns != null) {
                    campaignsName = campaigns.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.clNewsStory.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvNewsTitle, campaignsName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.android.kotlinbase.notificationhub.mynotifications.data.MyNotificationItemListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;
        com.android.kotlinbase.notificationhub.api.Campaigns campaigns = mCampaigns;

        // A null listener makes the click do nothing; the campaign is passed on even if it is
        // null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onMyNotificationItemClick(campaigns);
        }
    }

    // Dirty bits: 0x1 listener, 0x2 campaigns, 0x4 full rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
