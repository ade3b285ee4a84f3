/*
 * Binds the non-member booking form layout to a single login-form view model. setViewModel stores
 * it, sets dirty bit 2 and requests a rebind. executeBindings then hands the model to the included
 * input-fields binding and its vmCTA to the included CTA binding, and flushes both includes.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also cover the two includes.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jallenex.mobile.login.form.BookingLoginFormBase;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.ixtafen.cxmobile.BR;
import com.ixtafen.cxmobile.R;

public class NonMemberBookingBinding extends InputFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final CtaMoreBinding mboundView01;
    /**
     * Bits: 1 for the input-fields include (local field 0), 2 for the view model, 4 for a full
     * invalidate; the constructor's invalidateAll replaces the -1 start with 4.
     */
    private long mDirtyFlags = -1L;

    static {
        // The CTA include sits in the root (slot 0) and binds into slot 4; the input-fields
        // include sits inside the scroll view (slot 1) and binds into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"cta_general"}, new int[]{4}, new int[]{R.layout.cta_general});
        sIncludes.setIncludes(1, new String[]{"include_non_member_booking_input_fields"}, new int[]{3}, new int[]{R.layout.include_non_member_booking_input_fields});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_top_btn, 2);
    }

    public NonMemberBookingBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private NonMemberBookingBinding(DataBindingComponent component, View view, Object[] objects) {
        // One local observable slot, the input-fields include, matching the single case in
        // onFieldChange.
        super(component, view, 1, (View) objects[2], (BookingSearchBinding) objects[3], (ScrollView) objects[1]);
        this.mboundView0 = (LinearLayout) objects[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (CtaMoreBinding) objects[4];
        this.setContainedBinding(this.mboundView01);
        this.svRoot.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable BookingLoginFormBase viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        BookingLoginFormBase viewModel = this.mViewModel;
        ActionButtonViewModel viewModelVmCTA = null;
        // Mask 6 is bits 2 and 4, so a change reported by the input-fields include (bit 1) alone
        // does not rebind these models.
        if ((dirtyFlags & 6) != 0) {
            if (viewModel != null) {
                // A null view model leaves vmCTA null, and both includes are then given null.
                viewModelVmCTA = viewModel.vmCTA;
            }

        }

        if ((dirtyFlags & 6) != 0) {
            this.inputFields.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModelVmCTA);
        }
        // Flushes the includes right after their models are set so their views update in the same
        // pass.
        ViewDataBinding.executeBindingsOn(this.inputFields);
        ViewDataBinding.executeBindingsOn(this.mboundView01);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.inputFields.hasPendingBindings()) {
            return true;
        }

        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, since bit 4 alone already satisfies the only mask used in
            // executeBindings.
            this.mDirtyFlags = 4L;
        }

        this.inputFields.invalidateAll();
        this.mboundView01.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        switch (localFieldId) {
            case 0:
                return this.handleInputFieldsChange((BookingSearchBinding) object, branch);
            default:
                return false;
        }
    }

    private boolean handleInputFieldsChange(BookingSearchBinding inputFieldsBinding, int fieldId) {
        // Only whole-object notifications from the include mark bit 1; other property ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.inputFields.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setViewModel((BookingLoginFormBase) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

}
