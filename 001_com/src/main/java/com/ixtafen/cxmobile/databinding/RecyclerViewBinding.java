/*
 * Holds the header view and the passenger name tip RecyclerView of its layout, found by id in
 * slots 1 and 2, with the root LinearLayout in slot 0. Nothing is bound to these views.
 * executeBindings only clears the dirty bits that invalidateAll sets, so hasPendingBindings is
 * true only between those two calls.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtafen.cxmobile.R;

public class RecyclerViewBinding extends PassengerNameInputTipBinding
{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    public RecyclerViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
    {
        // Three slots: the root plus the two views listed in sViewsWithIds.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerViewBinding(DataBindingComponent bindingComponent, View view, Object bindings[])
    {
        // The count 0 means no observables are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, view, 0, (View)bindings[1], (RecyclerView)bindings[2]);
        mDirtyFlags = -1L;
        mboundView0 = (LinearLayout)bindings[0];
        mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        synchronized(this)
        {
            // Clearing the flags is the only work, as no view takes a bound value.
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
        sViewsWithIds.put(R.id.passengerNameInputTipHeader, 1);
        sViewsWithIds.put(R.id.rvPassengerNameInputTip, 2);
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
            // One bit is enough, because executeBindings reads no mask.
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
