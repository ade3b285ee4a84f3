/*
 * Holds references to the views of a service availability layout: a header, a seat selection block
 * and several title and message texts, all found by id through sViewsWithIds. No values are bound
 * to them. executeBindings only clears the dirty bits, so hasPendingBindings reports true from
 * invalidateAll until the next pass and false after it.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.CustomTextView;

public class FlightSummaryBinding9 extends ServiceAvailabilityBinding
{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps seven view ids to slots 1 to 7; slot 0 is the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    private FlightSummaryBinding9(DataBindingComponent bindingComponent, View view, Object bindings[])
    {
        // The argument order, not the slot numbers, decides which named view each slot fills; for
        // example slot 5, the seat selection layout, is the second view argument.
        super(bindingComponent, view, 0, (View)bindings[1], (LinearLayout)bindings[5], (CustomTextView)bindings[7], (CustomTextView)bindings[6], (CustomTextView)bindings[3], (CustomTextView)bindings[4], (CustomTextView)bindings[2]);
        mDirtyFlags = -1L;
        mboundView0 = (LinearLayout)bindings[0];
        mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public FlightSummaryBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
    {
        // The array is sized to 8 so that slot 0 plus the seven mapped ids fit.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings()
    {
        synchronized(this)
        {
            // Clearing the flags is the only effect, since no view takes a bound value.
            mDirtyFlags = 0L;
        }
        return;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.tvServiceAvailabilityTitle, 2);
        sViewsWithIds.put(R.id.tvServiceAvailabilityMsg, 3);
        sViewsWithIds.put(R.id.tvServiceAvailabilitySeatSelectionTitle, 4);
        sViewsWithIds.put(R.id.ly_seat_selection_content, 5);
        sViewsWithIds.put(R.id.tvServiceAvailabilityMealSelectionTitle, 6);
        sViewsWithIds.put(R.id.tvServiceAvailabilityMealSelectionMsg, 7);
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Any non-zero value would work here; it only makes hasPendingBindings report work
            // until executeBindings runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        return true;
    }
}
