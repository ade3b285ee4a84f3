/*
 * Binds an ActionButtonViewModel into a summary layout: the model is handed to an included child
 * binding, and a text view gets a fixed localized title. setCtaModel and invalidateAll mark dirty
 * bits and request a rebind. executeBindings forwards the model when bit 0x1 or 0x2 is set, writes
 * the title only on a full invalidate, and then always runs the child's pending bindings. Pending
 * state, invalidation and the lifecycle owner are passed on to the child so parent and child stay
 * in step.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

public class CtaGeneralBinding extends ChangeSeatSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes one layout, whose binding lands in slot 3 of the 5-entry
        // bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"cta_general"}
            , new int[] {3}
            , new int[] {com.ixtafen.cxmobile.R.layout.cta_general});
        // The top divider and the RecyclerView are located by id, in slots 2 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.divider_horizontal_top, 2);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.rcv_summary, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.CtaMoreBinding mboundView01;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView1;

    public CtaGeneralBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setCtaModel(
            @Nullable com.jallenex.mobile.viewModel.ActionButtonViewModel CtaModel) {
        this.mCtaModel = CtaModel;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // 119 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.viewModel.ActionButtonViewModel ctaModel = mCtaModel;
        // Mask 0x3 covers both a new model and a full invalidate, so either one resets the child
        // to the current model, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setViewModel(ctaModel);
        }
        // The title does not depend on the model, so the lookup by key is repeated only on a full
        // invalidate (bit 0x2).
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("olci.frmOlciChangeSeatReconfirm.confirmSeatChangeTitle"));
        }
        // Runs the child's own pending bindings in the same pass, after the child has received the
        // model.
        ViewDataBinding.executeBindingsOn(this.mboundView01);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the included child still has work, even when its own
        // flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing, then invalidates the child so both rebuild fully.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child uses the same lifecycle owner as the parent.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 observable slots, so there is never a field change to
        // dispatch.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (119 == variableId) {
                setCtaModel((com.jallenex.mobile.viewModel.ActionButtonViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    private CtaGeneralBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ixtafen.cxmobile.databinding.CtaMoreBinding) bindings[3];
        // Links the child to this binding so it rebinds as part of the parent.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind, which sets
        // the title and pushes the current (initially null) model.
        invalidateAll();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctaModel
        flag 1 (0x2L): null
    flag mapping end*/
}
