/*
 * Binds the price page: a root layout and an inner container holding seven included layouts
 * (header, booking total, two dividers, two charge rows, expand button). The layout has no
 * expressions of its own. Its work is wiring the includes to this binding and forwarding
 * invalidation, lifecycle owner, pending checks and execution to each of them. Five includes are
 * held by the superclass, and the two dividers are held here.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixtafen.cxmobile.BR;
import com.ixtafen.cxmobile.R;

public class PagePriceBinding2 extends NdcPagePriceBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; setIncludes(0, …) lists the layouts included directly in the root
        // (slot 0), and setIncludes(1, …) those inside containerLayout (slot 1).
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The divider layout is included twice and gets separate bindings in slots 4 and 7.
        sIncludes.setIncludes(0, 
            new String[] {"layout_ndc_header_title_item", "layout_ndc_payment_breakdown_booking_total_item", "layout_ndc_divider_item", "layout_ndc_divider_item", "layout_ndc_payment_breakdown_expand_button_item"},
            new int[] {2, 3, 4, 7, 8},
            new int[] {R.layout.layout_ndc_header_title_item, R.layout.layout_ndc_payment_breakdown_booking_total_item, R.layout.layout_ndc_divider_item, R.layout.layout_ndc_divider_item, R.layout.layout_ndc_payment_breakdown_expand_button_item});
        // Both charge rows reuse one layout and land in slots 5 and 6.
        sIncludes.setIncludes(1, 
            new String[] {"layout_payment_breakdown_charges_and_fee_item", "layout_payment_breakdown_charges_and_fee_item"},
            new int[] {5, 6},
            new int[] {R.layout.layout_payment_breakdown_charges_and_fee_item, R.layout.layout_payment_breakdown_charges_and_fee_item});
        // There are no id-only views, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.NdcDividerItemBinding ndcDividerItem1;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.NdcDividerItemBinding ndcDividerItem2;
    @NonNull
    private final android.widget.LinearLayout containerLayout;

    public PagePriceBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PagePriceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, matching onFieldChange cases 0 to 4; the
        // bindings in slots 5, 2, 3, 6 and 8 are handed to the superclass.
        super(bindingComponent, root, 5
            , (com.ixtafen.cxmobile.databinding.NdcChargesBinding) bindings[5]
            , (com.ixtafen.cxmobile.databinding.NdcHeaderTitleBinding) bindings[2]
            , (com.ixtafen.cxmobile.databinding.NdcPaymentBreakdownBookingTotalBinding) bindings[3]
            , (com.ixtafen.cxmobile.databinding.NdcChargesBinding) bindings[6]
            , (com.ixtafen.cxmobile.databinding.TaxBreakdownExpandButtonBinding) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ndcDividerItem1 = (com.ixtafen.cxmobile.databinding.NdcDividerItemBinding) bindings[4];
        // setContainedBinding attaches each divider binding to this one, so it is driven from this
        // binding's passes.
        setContainedBinding(this.ndcDividerItem1);
        this.ndcDividerItem2 = (com.ixtafen.cxmobile.databinding.NdcDividerItemBinding) bindings[7];
        setContainedBinding(this.ndcDividerItem2);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit; each include is invalidated too, so one call
                // here marks the whole tree pending.
                mDirtyFlags = 0x40L;
        }
        ndcPaymentSummaryHeader.invalidateAll();
        ndcPaymentTotalItem.invalidateAll();
        ndcDividerItem1.invalidateAll();
        airTransportationCharges.invalidateAll();
        otherChargesAndFee.invalidateAll();
        ndcDividerItem2.invalidateAll();
        taxBreakdownExpandButtonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending here; the checks stop at the first include
        // found pending.
        if (ndcPaymentSummaryHeader.hasPendingBindings()) {
            return true;
        }
        if (ndcPaymentTotalItem.hasPendingBindings()) {
            return true;
        }
        if (ndcDividerItem1.hasPendingBindings()) {
            return true;
        }
        if (airTransportationCharges.hasPendingBindings()) {
            return true;
        }
        if (otherChargesAndFee.hasPendingBindings()) {
            return true;
        }
        if (ndcDividerItem2.hasPendingBindings()) {
            return true;
        }
        if (taxBreakdownExpandButtonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is consumed; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcPagePriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcPagePriceViewModel ViewModel) {
        // Only the reference is stored; no flag is set here and executeBindings reads no value
        // from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so any LiveData they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        ndcPaymentSummaryHeader.setLifecycleOwner(lifecycleOwner);
        ndcPaymentTotalItem.setLifecycleOwner(lifecycleOwner);
        ndcDividerItem1.setLifecycleOwner(lifecycleOwner);
        airTransportationCharges.setLifecycleOwner(lifecycleOwner);
        otherChargesAndFee.setLifecycleOwner(lifecycleOwner);
        ndcDividerItem2.setLifecycleOwner(lifecycleOwner);
        taxBreakdownExpandButtonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field slots map to includes as 0 total item, 1 air charges, 2 header, 3 expand
        // button, 4 other charges; this numbering differs from the binding slots.
        switch (localFieldId) {
            case 0 :
                return onChangeTotalItem((com.ixtafen.cxmobile.databinding.NdcPaymentBreakdownBookingTotalBinding) object, fieldId);
            case 1 :
                return onChangeAirTransportationCharges((com.ixtafen.cxmobile.databinding.NdcChargesBinding) object, fieldId);
            case 2 :
                return onChangeHeaderTitle((com.ixtafen.cxmobile.databinding.NdcHeaderTitleBinding) object, fieldId);
            case 3 :
                return onChangeExpandButton((com.ixtafen.cxmobile.databinding.TaxBreakdownExpandButtonBinding) object, fieldId);
            case 4 :
                return onChangeOtherChargesAndFee((com.ixtafen.cxmobile.databinding.NdcChargesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTotalItem(com.ixtafen.cxmobile.databinding.NdcPaymentBreakdownBookingTotalBinding TotalItem, int fieldId) {
        // A BR._all change in the total item sets 0x1 and returns true so the base class requests
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirTransportationCharges(com.ixtafen.cxmobile.databinding.NdcChargesBinding AirTransportationCharges, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderTitle(com.ixtafen.cxmobile.databinding.NdcHeaderTitleBinding HeaderTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpandButton(com.ixtafen.cxmobile.databinding.TaxBreakdownExpandButtonBinding ExpandButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtherChargesAndFee(com.ixtafen.cxmobile.databinding.NdcChargesBinding OtherChargesAndFee, int fieldId) {
        // Bits 0x1 to 0x10 record which include changed, but executeBindings below runs every
        // include regardless of which bit is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read because no view here depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
            // executeBindingsOn runs each include's pending bindings within this pass, in this
            // fixed order.
            executeBindingsOn(ndcPaymentSummaryHeader);
            executeBindingsOn(ndcPaymentTotalItem);
            executeBindingsOn(ndcDividerItem1);
            executeBindingsOn(airTransportationCharges);
            executeBindingsOn(otherChargesAndFee);
            executeBindingsOn(ndcDividerItem2);
            executeBindingsOn(taxBreakdownExpandButtonTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ndcPaymentTotalItem
        flag 1 (0x2L): airTransportationCharges
        flag 2 (0x4L): ndcPaymentSummaryHeader
        flag 3 (0x8L): taxBreakdownExpandButtonTitle
        flag 4 (0x10L): otherChargesAndFee
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
