/*
 * Wires the notification-settings layout's views into fields and tracks when a rebind is pending.
 * The constructor asks mapBindings to walk the root view into a 26-slot array, using sViewsWithIds
 * to place each view that has an id. It then hands the slots to the superclass constructor in the
 * order that constructor expects. One variable, the custom notification view model, can be
 * attached through setVariable or its setter. Dirty flags guarded by the instance lock record
 * pending work, and executeBindings only clears them, so attaching the model updates no views
 * here.
 */
package com.android.kotlinbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.settings.customNotification.CustomNotificationViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

import in.MireVan.headlines.R;

public class FragmentCustomNotificationBindingImpl extends FragmentCustomNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared here, so the view that mapBindings places in slot 2 is
        // wrapped by hand in the constructor.
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array. Slots 0, 1 and 2
        // are absent, so the root and the views stored there are placed by other means. Indexes
        // run up to 25, which is why the array size passed to mapBindings is 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tbBackArrow, 4);
        sViewsWithIds.put(R.id.tbText, 5);
        sViewsWithIds.put(com.android.kotlinbase.R.id.view_divider1, 6);
        sViewsWithIds.put(com.android.kotlinbase.R.id.clSubNotification, 7);
        sViewsWithIds.put(R.id.tvSettingsItem, 8);
        sViewsWithIds.put(R.id.subNotiSwitchItem, 9);
        sViewsWithIds.put(R.id.tvNoResult, 10);
        sViewsWithIds.put(com.android.kotlinbase.R.id.rlCategory, 11);
        sViewsWithIds.put(com.android.kotlinbase.R.id.llCategory, 12);
        sViewsWithIds.put(R.id.newsCategoryTxt, 13);
        sViewsWithIds.put(R.id.rvNotificationCategory, 14);
        sViewsWithIds.put(R.id.seeMore, 15);
        sViewsWithIds.put(com.android.kotlinbase.R.id.llnext, 16);
        sViewsWithIds.put(R.id.tvTimeItem, 17);
        sViewsWithIds.put(com.android.kotlinbase.R.id.tvSubTimeItem, 18);
        sViewsWithIds.put(R.id.timeNotiSwitchItem, 19);
        sViewsWithIds.put(R.id.breakinglayout, 20);
        sViewsWithIds.put(com.android.kotlinbase.R.id.tvBreakingItem, 21);
        sViewsWithIds.put(R.id.breakingSwitchItem, 22);
        sViewsWithIds.put(R.id.lineView, 23);
        sViewsWithIds.put(R.id.tvSoundNoti, 24);
        sViewsWithIds.put(R.id.soundNotiSwitchItem, 25);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final ShimmerCustomCategoryBinding mboundView1;

    public FragmentCustomNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 passed here must exceed the largest slot index in sViewsWithIds, or a larger
        // index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentCustomNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwitchCompat) bindings[22]
            , (LinearLayout) bindings[20]
            , (ShimmerFrameLayout) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (View) bindings[23]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[13]
            , (RelativeLayout) bindings[11]
            , (RecyclerView) bindings[14]
            , (Button) bindings[15]
            , (SwitchCompat) bindings[25]
            , (SwitchCompat) bindings[9]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (SwitchCompat) bindings[19]
            , (Toolbar) bindings[3]
            , (TextView) bindings[21]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[24]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (View) bindings[6]
            );
        // Clears the tag that mapBindings used to locate this view, so it keeps no lookup marker
        // after binding.
        this.categoryShimmer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 may be null when that view is not in the inflated tree; the included-layout
        // binding is then left null rather than throwing.
        Object temp_mboundView1 = bindings[2];
        this.mboundView1 = (temp_mboundView1 != null) ? ShimmerCustomCategoryBinding.bind((View) temp_mboundView1) : null;
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind; this replaces the all-ones
        // initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this class sets. Overwriting rather than OR-ing loses
                // nothing, because executeBindings clears all bits anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a rebind was requested but executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable this binding accepts; any other id returns false so the caller
        // knows the variable does not belong to this layout.
        if (4 == variableId) {
            setCustomNotiViewModel((CustomNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomNotiViewModel(@Nullable CustomNotificationViewModel CustomNotiViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mCustomNotiViewModel = CustomNotiViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change notifications never mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the same lock used by invalidateAll and hasPendingBindings,
            // so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
