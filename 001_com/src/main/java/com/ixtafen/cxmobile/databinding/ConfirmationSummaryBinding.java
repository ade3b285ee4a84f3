/*
 * Concrete binding for a flight summary row that hands eight views to FlightSegmentBinding3:
 * flight number and date, two ports with their times, a transport icon and a separator. The public
 * constructor has mapBindings fill nine slots using the id table, and the private constructor
 * casts each slot and passes it up. No observed fields or variables are handled, so
 * executeBindings only resets mDirtyFlags and the views keep whatever the parent or its callers
 * set.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.CustomTextView;

public class ConfirmationSummaryBinding extends FlightSegmentBinding3{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers here fix which array index each view lands in; changing one requires changing
     * the matching cast in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 so the binding counts as dirty from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {

            this.mDirtyFlags = 0L;
        }

    }

    static {
        sViewsWithIds.put(R.id.ctFlightNo, 1);
        sViewsWithIds.put(R.id.ctFlightDate, 2);
        sViewsWithIds.put(R.id.ctFlightPort1, 3);
        sViewsWithIds.put(R.id.ctFlightPort1Time, 4);
        sViewsWithIds.put(R.id.ctTransportIcon, 5);
        sViewsWithIds.put(R.id.ctFlightPort2, 6);
        sViewsWithIds.put(R.id.ctFlightPort2Time, 7);
        sViewsWithIds.put(R.id.seperator, 8);
    }

    private ConfirmationSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: date 2, number 1,
        // port1 3, port1 time 4, port2 6, port2 time 7, then transport icon 5 and separator 8,
        // both cast to ImageView.
        super(bindingComponent, root, 0, (CustomTextView)bindings[2], (CustomTextView)bindings[1], (CustomTextView)bindings[3], (CustomTextView)bindings[4], (CustomTextView)bindings[6], (CustomTextView)bindings[7], (ImageView)bindings[5], (ImageView)bindings[8]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        // Replaces the -1 with 1 and schedules a rebind, keeping hasPendingBindings true until
        // executeBindings runs.
        this.invalidateAll();
    }

    public ConfirmationSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 for the root LinearLayout plus the eight ids registered in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

}
