/*
 * Binds a passenger-details screen: a drawer with an included navigation layout, two included
 * error bars, a proceed button, and a TSA row whose text and visibility come from a TSA model. The
 * four typed setters that raise a bit each store a model, set that bit and request a rebind.
 * onFieldChange sets bits when an observed child binding or the TSA ObservableBoolean reports a
 * change. executeBindings takes the dirty bits, recomputes only the values whose masks match, and
 * pushes them into the views and the three included bindings. It then runs those bindings' own
 * passes. Bit 0x200 stands for a full refresh and appears in every mask.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ifepub.presentation.R;

public class PassengerDetailBinding2 extends NdcPaxDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots. The drawer at slot 1 includes layout_navigation at slot 8, and
        // the relative layout at slot 2 includes the two error-bar layouts at slots 6 and 7; slots
        // 9 to 13 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_navigation"},
            new int[] {8},
            new int[] {R.layout.layout_navigation});
        sIncludes.setIncludes(2, 
            new String[] {"common_error_bar", "common_error_bar_with_links"},
            new int[] {6, 7},
            new int[] {R.layout.common_error_bar,
                R.layout.common_error_bar_with_links});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerNdcPaxDetails, 9);
        sViewsWithIds.put(R.id.vHeaderDivider, 10);
        sViewsWithIds.put(R.id.viewBottom, 11);
        sViewsWithIds.put(R.id.rvPaxes, 12);
        sViewsWithIds.put(R.id.rl_tsa_layout, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public PassengerDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PassengerDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, which matches the four cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (ErrorBarBinding) bindings[6]
            , (com.jallenex.mobile.uicomponent.CXNavigationBar) bindings[9]
            , (ErrorBarBinding5) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (NavTrayBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            );
        this.ctaNdcPaxDetails.setTag(null);
        this.dlNdcPaxDetails.setTag(null);
        this.llTsaLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTsaBt.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x200 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assigned rather than ORed; since 0x200 is part of every mask in
                // executeBindings, dropping earlier bits loses no update.
                mDirtyFlags = 0x200L;
        }
        // Each included binding is invalidated too, so a full refresh reaches every nested layout.
        errorBar.invalidateAll();
        layoutPaxNameTooLongErrorBar.invalidateAll();
        navNdcPaxDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here; the children are checked
        // only after this binding's own bits are found clear.
        if (errorBar.hasPendingBindings()) {
            return true;
        }
        if (layoutPaxNameTooLongErrorBar.hasPendingBindings()) {
            return true;
        }
        if (navNdcPaxDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognized id is routed to its typed setter, and an object of the wrong type fails
        // with a ClassCastException at the cast. Unrecognized ids return false.
        if (97 == variableId) {
            setCtaViewModel((com.jallenex.mobile.viewModel.ActionButtonViewModel) variable);
        }
        else if (182 == variableId) {
            setTsaModel((com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailTsaItemModel) variable);
        }
        else if (120 == variableId) {
            setPaxNameTooLongErrorBarModel((com.jallenex.mobile.viewModel.ErrorBarViewModel) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcActivityNavigationViewModel) variable);
        }
        else if (148 == variableId) {
            setErrorBarModel((com.jallenex.mobile.viewModel.ErrorBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtaViewModel(@Nullable com.jallenex.mobile.viewModel.ActionButtonViewModel CtaViewModel) {
        this.mCtaViewModel = CtaViewModel;
    }
    @Override
    public void setTsaModel(@Nullable com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailTsaItemModel TsaModel) {
        this.mTsaModel = TsaModel;
        synchronized(this) {
            // 0x20 lies in both masks 0x228 and 0x220, so a new TSA model refreshes both the row's
            // visibility and its title.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setPaxNameTooLongErrorBarModel(@Nullable com.jallenex.mobile.viewModel.ErrorBarViewModel PaxNameTooLongErrorBarModel) {
        this.mPaxNameTooLongErrorBarModel = PaxNameTooLongErrorBarModel;
        synchronized(this) {
            // 0x40 lies only in mask 0x240, which re-sends this model to the name-too-long error
            // bar.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcActivityNavigationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 lies only in mask 0x280, which re-reads the navigation view model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setErrorBarModel(@Nullable com.jallenex.mobile.viewModel.ErrorBarViewModel ErrorBarModel) {
        this.mErrorBarModel = ErrorBarModel;
        synchronized(this) {
            // 0x100 lies only in mask 0x300, which re-sends this model to the general error bar.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Propagated so that each included binding observes with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        errorBar.setLifecycleOwner(lifecycleOwner);
        layoutPaxNameTooLongErrorBar.setLifecycleOwner(lifecycleOwner);
        navNdcPaxDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot; slot 3 is registered in executeBindings. Returning
        // true tells the base class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorBarWithLinks((ErrorBarBinding5) object, fieldId);
            case 1 :
                return onChangeErrorBar((ErrorBarBinding) object, fieldId);
            case 2 :
                return onChangeNavigation((NavTrayBinding) object, fieldId);
            case 3 :
                return onChangeTsaShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorBarWithLinks(ErrorBarBinding5 ErrorBarWithLinks, int fieldId) {
        // Only fieldId 0 sets a bit; a change reported for any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1, 0x2 and 0x4 appear in none of the masks in executeBindings, so
                    // they only keep hasPendingBindings true until the next pass clears them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorBar(ErrorBarBinding ErrorBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavigation(NavTrayBinding Navigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTsaShow(androidx.databinding.ObservableBoolean TsaShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 lies only in mask 0x228, so a flip of the boolean updates the row's
                    // visibility without touching its title.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock; a setter that runs during binding then
        // sets fresh bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tsaModelTitle = null;
        com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailTsaItemModel tsaModel = mTsaModel;
        com.jallenex.mobile.viewModel.ErrorBarViewModel paxNameTooLongErrorBarModel = mPaxNameTooLongErrorBarModel;
        com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcActivityNavigationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean tsaModelIsTsaShow = null;
        com.jallenex.mobile.viewModel.ErrorBarViewModel errorBarModel = mErrorBarModel;
        com.jallenex.mobile.viewModel.ModuleNavPanelViewModel viewModelNavigationViewModel = null;
        int tsaModelIsTsaShowInt0ViewVISIBLEViewGONE = 0;

        // Mask 0x228 matches a new TSA model, a change of its isTsaShow flag, or a full refresh.
        if ((dirtyFlags & 0x228L) != 0) {



                if (tsaModel != null) {
                    // read tsaModel.isTsaShow
                    tsaModelIsTsaShow = tsaModel.isTsaShow;
                }
                // Re-registers observer slot 3 on the current ObservableBoolean, so replacing the
                // TSA model moves the listener to the new model's flag.
                updateRegistration(3, tsaModelIsTsaShow);


                // The title is re-read only for a new model or a full refresh. For example,
                // dirtyFlags 0x8 from a boolean flip skips it and leaves tsaModelTitle null; that
                // is harmless, because the setText below is guarded by the same 0x220 mask.
                if ((dirtyFlags & 0x220L) != 0) {
                        if (tsaModel != null) {
                            // read tsaModel.title
                            tsaModelTitle = tsaModel.getTitle();
                        }
                }


                    // read tsaModel.isTsaShow.get()
                    boolean tsaModelIsTsaShowGet = false;
                    // A missing model or flag counts as false. For example, isTsaShow true gives
                    // View.VISIBLE, while false or absent gives View.GONE, which hides the row and
                    // frees its layout space.
                    if (tsaModelIsTsaShow != null) {
                        tsaModelIsTsaShowGet = tsaModelIsTsaShow.get();
                    }
                if((dirtyFlags & 0x228L) != 0) {
                    if(tsaModelIsTsaShowGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read tsaModel.isTsaShow.get() ? View.VISIBLE : View.GONE
                    tsaModelIsTsaShowInt0ViewVISIBLEViewGONE = ((tsaModelIsTsaShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x280 matches a new navigation view model or a full refresh; when viewModel is null
        // the value stays null, and null is passed on to setNavigation.
        if ((dirtyFlags & 0x280L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getNavigationViewModel()
                    viewModelNavigationViewModel = viewModel.getNavigationViewModel();
                }
        }
        // The proceed label is looked up only on a full refresh, since 0x200 is set only by
        // invalidateAll and the initial all-ones value.
        if ((dirtyFlags & 0x200L) != 0) {
            com.jallenex.mobile.uicomponent.CXCtaButton.setText(
                this.ctaNdcPaxDetails,
                com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.proceedToPayment")
            );
        }
        // Each error bar receives only its own model, so a change to one bar's model leaves the
        // other bar alone.
        if ((dirtyFlags & 0x300L) != 0) {
            this.errorBar.setErrorModel(errorBarModel);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.layoutPaxNameTooLongErrorBar.setErrorModel(paxNameTooLongErrorBarModel);
        }
        if ((dirtyFlags & 0x228L) != 0) {
            // Uses the value computed under the same 0x228 mask, so the row's visibility is never
            // written from an unread flag.
            this.llTsaLayout.setVisibility(tsaModelIsTsaShowInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.navNdcPaxDetails.setNavigation(viewModelNavigationViewModel);
        }
        // Shares the 0x220 mask with the title read above, so the text is written only after a
        // fresh read.
        if ((dirtyFlags & 0x220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTsaBt, tsaModelTitle);
        }
        // The three included bindings run their own pending work after their inputs have been set
        // above, whatever this binding's bits were.
        executeBindingsOn(errorBar);
        executeBindingsOn(layoutPaxNameTooLongErrorBar);
        executeBindingsOn(navNdcPaxDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPaxNameTooLongErrorBar
        flag 1 (0x2L): errorBar
        flag 2 (0x4L): navNdcPaxDetails
        flag 3 (0x8L): tsaModel.isTsaShow
        flag 5 (0x20L): tsaModel
        flag 6 (0x40L): paxNameTooLongErrorBarModel
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): errorBarModel
        flag 9 (0x200L): null
        flag 10 (0x400L): tsaModel.isTsaShow.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): tsaModel.isTsaShow.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
