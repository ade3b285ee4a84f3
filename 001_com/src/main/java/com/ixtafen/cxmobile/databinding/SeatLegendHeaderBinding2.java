/*
 * Gives the seat legend header's two icons, two labels and title to SeatLegendHeaderBinding by id,
 * and binds no data. setVariable rejects every id, no field is observed, and executeBindings only
 * clears the dirty flags. Construction maps the views, clears the root's tag, registers this
 * binding on the root and requests the first bind.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.BR;
import com.ixtafen.cxmobile.R;

import android.widget.ImageView;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * The binding the app mapper builds for seat_legend_header, read through SeatLegendHeaderBinding: its views by id.
 */
public class SeatLegendHeaderBinding2 extends SeatLegendHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.seatLegendHeaderIcon1Iv, 1);
        sViewsWithIds.put(R.id.seatLegendHeaderIcon2Iv, 2);
        sViewsWithIds.put(R.id.seatLegendHeaderLabel1Tv, 3);
        sViewsWithIds.put(R.id.seatLegendHeaderLabel2Tv, 4);
        sViewsWithIds.put(R.id.seatLegendHeaderTitleTv, 5);
    }

    /**
     * All bits are set at creation, so a pending bind is reported until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public SeatLegendHeaderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SeatLegendHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Setting the flag and requesting a rebind here makes the first bind run even though
        // nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
