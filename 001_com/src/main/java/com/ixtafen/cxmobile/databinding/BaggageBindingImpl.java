/*
 * Binds a before-you-fly view model to a baggage layout. The constructor captures the layout's
 * views. setBaggageViewModel and invalidateAll each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings reads and clears those bits, pulls remarks, the counter closing time and two
 * booleans from the model, and turns them into text and visibility on the views. Localized labels
 * are written only on a full invalidation, while model values are rewritten on either call.
 * Nothing inside the model is observed, so the views change only after one of those two calls.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.utils.CxUtils;
import com.ixtafen.cxmobile.R;

public class BaggageBindingImpl extends BaggageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound expression get fixed slots 16 to 24 in the 25-entry
        // bindings array. Slots 0 to 15 hold the views that are either bound in executeBindings or
        // handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baggageBoxBgLayout, 16);
        sViewsWithIds.put(R.id.baggage_divider, 17);
        sViewsWithIds.put(R.id.mpoAdIV, 18);
        sViewsWithIds.put(R.id.mpoBtn, 19);
        sViewsWithIds.put(R.id.promotionBtn, 20);
        sViewsWithIds.put(R.id.promotionLeftActionIv, 21);
        sViewsWithIds.put(R.id.promotionRightActionIv, 22);
        sViewsWithIds.put(R.id.title, 23);
        sViewsWithIds.put(R.id.title2, 24);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final CustomTextView mboundView11;
    @NonNull
    private final CustomTextView mboundView12;
    @NonNull
    private final CustomTextView mboundView13;
    @NonNull
    private final CustomTextView mboundView4;
    @NonNull
    private final CustomTextView mboundView5;
    @NonNull
    private final CustomTextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final CustomTextView mboundView9;

    public BaggageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 25-slot array, placing id-only views by
        // sViewsWithIds. The private constructor then casts each slot, so a layout whose view at a
        // slot has another type fails here with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private BaggageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable slots this binding registers; with none registered,
        // onFieldChange never receives work.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[21]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[20]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[22]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[17]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[23]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[24]
            );
        // Each captured view has its tag cleared once its reference is held. The views passed to
        // the superclass are reached through its fields, such as lyCounterClosingTimeHkg and
        // tvCounterAdds.
        this.lyCounterClosingTimeHkg.setTag(null);
        this.lyCounterClosingTimeNotHkg.setTag(null);
        this.lyPortRemark1.setTag(null);
        this.lyPortRemark2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.jallenex.mobile.ui.CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.jallenex.mobile.ui.CustomTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.jallenex.mobile.ui.CustomTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (com.jallenex.mobile.ui.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.jallenex.mobile.ui.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.jallenex.mobile.ui.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.jallenex.mobile.ui.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCounterAdds.setTag(null);
        // invalidateAll replaces the all-ones initial value of mDirtyFlags with 0x2, so the first
        // executeBindings writes both the localized labels and the model-driven state.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x2 is set. executeBindings still treats it as a full refresh, because its
        // label block tests 0x2 and its model block tests 0x3, which includes 0x2.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including one set by a call that arrived during a
        // binding pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 160 is accepted; any other id leaves the binding unchanged and returns
        // false. A value that is not a BeforeYouFlyViewModel throws ClassCastException at the
        // cast, while null passes and clears the model.
        boolean variableSet = true;
        if (160 == variableId) {
            setBaggageViewModel((com.jallenex.mobile.viewModel.BeforeYouFlyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaggageViewModel(@Nullable com.jallenex.mobile.viewModel.BeforeYouFlyViewModel BaggageViewModel) {
        // Bit 0x1 marks a new model without touching 0x2. The next pass therefore rewrites the
        // model-driven views but leaves the localized labels as they are. Property listeners are
        // notified with the same id 160 before the rebind is requested.
        this.mBaggageViewModel = BaggageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // is writing views sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: strings stay null and both booleans stay
        // false. Through the ternaries below, that gives the non-Hong-Kong layout and hides
        // tvCounterAdds.
        java.lang.String baggageViewModelRemark2 = null;
        boolean baggageViewModelIsHongKongDeparture = false;
        java.lang.String baggageViewModelCounterClosingTime2 = null;
        com.jallenex.mobile.viewModel.BeforeYouFlyViewModel baggageViewModel = mBaggageViewModel;
        java.lang.String baggageViewModelRemark1 = null;
        boolean baggageViewModelHasCheckInCounter = false;
        boolean cxUtilsIsEmptyBaggageViewModelRemark2 = false;
        boolean cxUtilsIsEmptyBaggageViewModelRemark1 = false;
        int baggageViewModelIsHongKongDepartureViewVISIBLEViewGONE = 0;
        int baggageViewModelIsHongKongDepartureViewGONEViewVISIBLE = 0;
        int baggageViewModelHasCheckInCounterViewVISIBLEViewGONE = 0;
        int cxUtilsIsEmptyBaggageViewModelRemark2ViewGONEViewVISIBLE = 0;
        int cxUtilsIsEmptyBaggageViewModelRemark1ViewGONEViewVISIBLE = 0;

        // Mask 0x3 matches either a new model (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model none of these getters run, and the defaults above are used.
            if (baggageViewModel != null) {
                // read baggageViewModel.remark2
                baggageViewModelRemark2 = baggageViewModel.getRemark2();
                // read baggageViewModel.counterClosingTime2
                baggageViewModelCounterClosingTime2 = baggageViewModel.getCounterClosingTime2();
                // read baggageViewModel.isHongKongDeparture
                baggageViewModelIsHongKongDeparture = baggageViewModel.isHongKongDeparture();
                // read baggageViewModel.remark1
                baggageViewModelRemark1 = baggageViewModel.getRemark1();
                // read baggageViewModel.hasCheckInCounter
                baggageViewModelHasCheckInCounter = baggageViewModel.hasCheckInCounter();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(baggageViewModelIsHongKongDeparture) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(baggageViewModelHasCheckInCounter) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read CxUtils.isEmpty(baggageViewModel.getRemark2())
            cxUtilsIsEmptyBaggageViewModelRemark2 = CxUtils.isEmpty((java.lang.CharSequence) baggageViewModelRemark2);
            // read baggageViewModel.isHongKongDeparture ? View.GONE : View.VISIBLE
            baggageViewModelIsHongKongDepartureViewGONEViewVISIBLE = ((baggageViewModelIsHongKongDeparture) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read baggageViewModel.isHongKongDeparture ? View.VISIBLE : View.GONE
            baggageViewModelIsHongKongDepartureViewVISIBLEViewGONE = ((baggageViewModelIsHongKongDeparture) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read CxUtils.isEmpty(baggageViewModel.getRemark1())
            cxUtilsIsEmptyBaggageViewModelRemark1 = CxUtils.isEmpty((java.lang.CharSequence) baggageViewModelRemark1);
            // read baggageViewModel.hasCheckInCounter ? View.VISIBLE : View.GONE
            baggageViewModelHasCheckInCounterViewVISIBLEViewGONE = ((baggageViewModelHasCheckInCounter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(!cxUtilsIsEmptyBaggageViewModelRemark2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(!cxUtilsIsEmptyBaggageViewModelRemark1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read CxUtils.isEmpty(baggageViewModel.getRemark2()) ? View.GONE : View.VISIBLE
            cxUtilsIsEmptyBaggageViewModelRemark2ViewGONEViewVISIBLE = ((cxUtilsIsEmptyBaggageViewModelRemark2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read CxUtils.isEmpty(baggageViewModel.getRemark1()) ? View.GONE : View.VISIBLE
            cxUtilsIsEmptyBaggageViewModelRemark1ViewGONEViewVISIBLE = ((cxUtilsIsEmptyBaggageViewModelRemark1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: isHongKongDeparture true gives VISIBLE for lyCounterClosingTimeHkg,
        // mboundView10 and mboundView8, and GONE for lyCounterClosingTimeNotHkg; false swaps all
        // four. Each port remark row is shown only when CxUtils.isEmpty reports its remark as not
        // empty.
        if ((dirtyFlags & 0x3L) != 0) {

            this.lyCounterClosingTimeHkg.setVisibility(baggageViewModelIsHongKongDepartureViewVISIBLEViewGONE);
            this.lyCounterClosingTimeNotHkg.setVisibility(baggageViewModelIsHongKongDepartureViewGONEViewVISIBLE);
            this.lyPortRemark1.setVisibility(cxUtilsIsEmptyBaggageViewModelRemark1ViewGONEViewVISIBLE);
            this.lyPortRemark2.setVisibility(cxUtilsIsEmptyBaggageViewModelRemark2ViewGONEViewVISIBLE);
            this.mboundView10.setVisibility(baggageViewModelIsHongKongDepartureViewVISIBLEViewGONE);
            // counterClosingTime2 is the only model string written straight to a view, and it is
            // written as null when the model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, baggageViewModelCounterClosingTime2);
            this.mboundView8.setVisibility(baggageViewModelIsHongKongDepartureViewVISIBLEViewGONE);
            this.tvCounterAdds.setVisibility(baggageViewModelHasCheckInCounterViewVISIBLEViewGONE);
        }
        // Labels are looked up only on a full invalidation. Setting a new model alone does not
        // reload them, so showing a changed label needs invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mmb.frmBeforeYouFly.checkInCounterTitle"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mmb.frmBeforeYouFly.baggageAllowanceTitle"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mmb.frmBeforeYouFly.mpoAllowanceMsg"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mmb.frmBeforeYouFly.promotionAllowanceMsg"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mmb.frmBeforeYouFly.arriveGateMsgNonHk"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mmb.frmBeforeYouFly.arriveCounterMsgNonHk"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mmb.frmBeforeYouFly.arriveGateTitle"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baggageViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): baggageViewModel.isHongKongDeparture
        flag 3 (0x8L): baggageViewModel.isHongKongDeparture
        flag 4 (0x10L): baggageViewModel.hasCheckInCounter
        flag 5 (0x20L): baggageViewModel.hasCheckInCounter
        flag 6 (0x40L): CxUtils.isEmpty(baggageViewModel.getRemark1())
        flag 7 (0x80L): CxUtils.isEmpty(baggageViewModel.getRemark1())
        flag 8 (0x100L): baggageViewModel.isHongKongDeparture
        flag 9 (0x200L): baggageViewModel.isHongKongDeparture
        flag 10 (0x400L): CxUtils.isEmpty(baggageViewModel.getRemark2())
        flag 11 (0x800L): CxUtils.isEmpty(baggageViewModel.getRemark2())
    flag mapping end*/
}
