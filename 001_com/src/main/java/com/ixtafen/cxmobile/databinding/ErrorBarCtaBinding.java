/*
 * Binds a payment-summary layout that includes both an error bar and a call-to-action layout,
 * routing an ErrorBarViewModel to the first and an ActionButtonViewModel to the second. Each
 * setter sets its own dirty bit and requests a rebind. executeBindings then hands each model only
 * to the included binding whose bit, or the full-rebind bit, is set. Invalidation, pending-work
 * checks and the lifecycle owner are passed on to both included bindings.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;

public class ErrorBarCtaBinding extends PaymentSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 is the root: common_error_bar lands in slot 2 and cta_general in slot 3 of the
        // five-slot array, leaving slots 1 and 4 for the id table.
        sIncludes.setIncludes(0, 
            new String[] {"common_error_bar", "cta_general"},
            new int[] {2, 3},
            new int[] {R.layout.common_error_bar, R.layout.cta_general});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.rvPaymentSummary, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final ErrorBarBinding mboundView2;
    @Nullable
    private final CtaMoreBinding mboundView3;

    /**
     * Bit 0x1 marks the CTA model, 0x2 the error-bar model and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;


    public ErrorBarCtaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ErrorBarCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ErrorBarBinding) bindings[2];
        setContainedBinding(this.mboundView2);
;
        this.mboundView3 = (CtaMoreBinding) bindings[3];
        setContainedBinding(this.mboundView3);
;
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has changes not
        // yet applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 119 and 148 select the CTA and error-bar setters; any other id is reported as
            // not handled by returning false.
            if (119 == variableId) {
                setCtaModel((ActionButtonViewModel) variable);
            }
            else if (148 == variableId) {
                setErrorBarModel((ErrorBarViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setCtaModel(@Nullable ActionButtonViewModel CtaModel) {
        this.mCtaModel = CtaModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setErrorBarModel(@Nullable ErrorBarViewModel ErrorBarModel) {
        this.mErrorBarModel = ErrorBarModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner, so any lifecycle-aware bindings inside them
        // follow this one.
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionButtonViewModel ctaModel = mCtaModel;
        ErrorBarViewModel errorBarModel = mErrorBarModel;

        // Mask 0x6 is the error-bar bit plus the full-rebind bit. After only setCtaModel (flags
        // 0x1) the error bar is skipped, while mask 0x5 still passes the CTA model on.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setErrorModel(errorBarModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView3.setViewModel(ctaModel);
        }
        // Both included bindings run on every pass; each applies only its own pending changes.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
}
