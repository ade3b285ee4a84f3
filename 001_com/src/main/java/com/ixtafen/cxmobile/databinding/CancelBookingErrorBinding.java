/*
 * Binds a cancel-booking error layout to two view models by passing them to two included child
 * bindings, one for an error bar and one for a call-to-action. Each setter records a bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under the
 * object's lock, pushes down only the changed models, and then runs the children's own pending
 * bindings. invalidateAll marks everything for the next pass and is called once from the
 * constructor, so the first pass delivers both models, even when they are null.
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

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.R;

@SuppressWarnings("unchecked")
public class CancelBookingErrorBinding extends CancelBookingErrorBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4. Bit 0x1
     * marks the CTA model as changed and bit 0x2 the error bar model.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    @Nullable
    private final ErrorBarBinding errorBarBinding;

    @Nullable
    private final CtaMoreBinding ctaBinding;

    public CancelBookingErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a five-slot array: slot 0 is the root itself, slots
        // 2 and 3 are the included layouts, and slots 1 and 4 are the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CancelBookingErrorBinding(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (CustomTextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root view's tag once it has been mapped; setRootTag below then ties the root
        // to this binding.
        this.rootLayout.setTag(null);
        this.errorBarBinding = (ErrorBarBinding) bindings[2];
        // Registers the included binding as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.errorBarBinding);
        this.ctaBinding = (CtaMoreBinding) bindings[3];
        setContainedBinding(this.ctaBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCtaModel(@Nullable com.jallenex.mobile.viewModel.ActionButtonViewModel CtaModel) {
        this.mCtaModel = CtaModel;
        // The lock keeps this OR from racing with the read-and-clear in executeBindings.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setErrorBarModel(@Nullable com.jallenex.mobile.viewModel.ErrorBarViewModel ErrorBarModel) {
        this.mErrorBarModel = ErrorBarModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under one lock means a setter that runs during this pass sets
        // a fresh bit, which the next pass handles instead of losing.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.viewModel.ActionButtonViewModel ctaModel = this.mCtaModel;
        com.jallenex.mobile.viewModel.ErrorBarViewModel errorBarModel = this.mErrorBarModel;
        // 0x6 is the error bar bit plus the invalidate-all bit 0x4. For example, after
        // setErrorBarModel alone the flags are 0x2, so only this branch runs and the CTA child
        // keeps its old model.
        if ((dirtyFlags & 0x6L) != 0) {
            this.errorBarBinding.setErrorModel(errorBarModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.ctaBinding.setViewModel(ctaModel);
        }
        // The children run their own pending work even when neither model changed here, because
        // their dirty state is tracked separately.
        executeBindingsOn(errorBarBinding);
        executeBindingsOn(ctaBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorBarBinding.hasPendingBindings()) {
            return true;
        }
        if (ctaBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: 0x4 alone matches both masks in executeBindings,
            // so any finer bits already set add nothing.
            mDirtyFlags = 0x4L;
        }
        errorBarBinding.invalidateAll();
        ctaBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so there is no field change to react to.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorBarBinding.setLifecycleOwner(lifecycleOwner);
        this.ctaBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Ids that match neither setter return false. A value of the wrong type throws
            // ClassCastException from the cast.
            if (119 == variableId) {
                setCtaModel((com.jallenex.mobile.viewModel.ActionButtonViewModel) variable);
            }
            else if (148 == variableId) {
                setErrorBarModel((com.jallenex.mobile.viewModel.ErrorBarViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    static {
        // Slot 0, the root, includes common_error_bar into slot 2 and cta_general into slot 3,
        // sized to the same five slots as mapBindings.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"common_error_bar", "cta_general"},
                new int[]{2, 3},
                new int[]{com.jallenex.mobile.uicomponent.R.layout.common_error_bar, com.jallenex.mobile.uicomponent.R.layout.cta_general});
        sViewsWithIds = new SparseIntArray();
        // Views found by these ids fill slots 1 and 4, which the constructor passes to the
        // superclass.
        sViewsWithIds.put(com.jallenex.mobile.uicomponent.R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.tvContent, 4);
    }

}
