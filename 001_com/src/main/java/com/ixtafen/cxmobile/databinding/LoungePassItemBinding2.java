/*
 * Binds a lounge pass list item to a LoungePassViewModel through eight observable fields, giving
 * field i the local id i and the dirty bit 1<<i. setViewModel sets bit 0x100, invalidateAll sets
 * 0x200, and a change notified on an observable sets that observable's own bit. Every read mask in
 * executeBindings includes 0x300, so a new view model or a full invalidate rereads all the
 * observables. A single field change rereads only its own block. executeBindings snapshots the
 * flags, re-registers listeners on the observables it reads, and then writes text, visibility and
 * masking to the views.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtafen.cxmobile.BR;
import com.ixtafen.cxmobile.R;

public class LoungePassItemBinding2 extends com.ixtafen.cxmobile.databinding.LoungePassItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These three ids have no binding expressions and take slots 7 to 9. Slot 0 is the root
        // and slots 1 to 6 are tagged views, so mapBindings is given size 10.
        sViewsWithIds.put(R.id.open_close_dot, 7);
        sViewsWithIds.put(R.id.property_list, 8);
        sViewsWithIds.put(R.id.remarks, 9);
    }
    @NonNull
    private final android.widget.LinearLayout llPairedPax;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView tvRemark;

    public LoungePassItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoungePassItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable fields, local ids 0 to 7, and it matches the eight cases in
        // onFieldChange. The views follow the superclass constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[6]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // llLoungPassItem is the root from slot 0, which was handed to the superclass above.
        this.llLoungPassItem.setTag(null);
        this.tvRemark = (com.jallenex.mobile.ui.CustomTextView) bindings[3];
        this.tvRemark.setTag(null);
        this.llPairedPax = (android.widget.LinearLayout) bindings[4];
        this.llPairedPax.setTag(null);
        this.tvInfantName.setTag(null);
        this.tvLoungeClass.setTag(null);
        this.tvLoungeTier.setTag(null);
        this.tvPassengerName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 (flag 9) is set only here. Combined with mask 0x3ff, it makes every block
                // in executeBindings run, including the remark label lookup, which needs this bit
                // alone.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the view model, and it is the same id setViewModel announces through
        // notifyPropertyChanged. Any other id is reported as not set.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every read mask (0x301 to 0x380). A new view model therefore
            // rebinds every view except the remark text, which depends only on 0x200.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        // requestRebind schedules executeBindings rather than running it here, so several setters
        // in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, and each case
        // sets the dirty bit 1<<localFieldId. An id outside 0 to 7 returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInfantName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePairedPax((androidx.databinding.ObservableField<com.jallenex.mobile.dataModel.benefit.response.Passenger>) object, fieldId);
            case 2 :
                return onChangeIsMaskingInfantName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIsMaskingPaxName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePaxName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfantName(androidx.databinding.ObservableField<java.lang.String> ViewModelInfantName, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit and returns true. Any other fieldId
        // returns false, so that change causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the pairedPax block, which shows or hides llPairedPax.
     */
    private boolean onChangePairedPax(androidx.databinding.ObservableField<com.jallenex.mobile.dataModel.benefit.response.Passenger> ViewModelPairedPax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the maskControl call on tvInfantName.
     */
    private boolean onChangeIsMaskingInfantName(androidx.databinding.ObservableBoolean ViewModelIsMaskingInfantName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only the maskControl call on tvPassengerName.
     */
    private boolean onChangeIsMaskingPaxName(androidx.databinding.ObservableBoolean ViewModelIsMaskingPaxName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds tvLoungeTier, not a view named after the subtitle.
     */
    private boolean onChangeSubTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaxName(androidx.databinding.ObservableField<java.lang.String> ViewModelPaxName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds tvLoungeClass from viewModel.title.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the remark's visibility, and it works in reverse: an enabled model hides the
     * remark.
     */
    private boolean onChangeEnable(androidx.databinding.ObservableBoolean ViewModelEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits and is picked up by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelInfantName = null;
        int viewModelEnableViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsMaskingPaxName = null;
        java.lang.String viewModelInfantNameGet = null;
        com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassViewModel viewModel = mViewModel;
        int viewModelInfantNameViewGONEViewVISIBLE = 0;
        int viewModelPairedPairedPaxViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsMaskingInfantName = null;
        java.lang.String viewModelSubTitleGet = null;
        com.jallenex.mobile.dataModel.benefit.response.Passenger viewModelPairedPaxGet = null;
        java.lang.String viewModelPaxNameGet = null;
        boolean viewModelIsMaskingInfantNameGet = false;
        androidx.databinding.ObservableBoolean viewModelEnable = null;
        boolean viewModelEnableGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubTitle = null;
        androidx.databinding.ObservableField<com.jallenex.mobile.dataModel.benefit.response.Passenger> viewModelPairedPax = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPaxName = null;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelIsMaskingPaxNameGet = false;
        java.lang.String viewModelInfantNameViewModelNoBlacRemark = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0x3ff covers flags 0 to 9, the only bits set from outside this method.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // Mask 0x301 combines infantName, the view model and invalidate. For example,
                // infantName.set("A") sets 0x1: this block runs, while 0x302 & 0x1 is 0, so the
                // pairedPax block is skipped.
                if ((dirtyFlags & 0x301L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.infantName
                            viewModelInfantName = viewModel.infantName;
                        }
                    // Points listener slot 0 at the current observable, or at none when the view
                    // model is null, so that a replaced model's field no longer triggers rebinds.
                    updateRegistration(0, viewModelInfantName);


                        // A null view model, field or value leaves the text null and makes
                        // tvInfantName GONE.
                        if (viewModelInfantName != null) {
                            // read viewModel.infantName.get()
                            viewModelInfantNameGet = viewModelInfantName.get();
                        }


                        // read (viewModel.infantName.get()) != null
                        boolean viewModelInfantNameViewModelInfantNameGetJavaLangObjectNull = (viewModelInfantNameGet) != null;
                    if((dirtyFlags & 0x301L) != 0) {
                        if(viewModelInfantNameViewModelInfantNameGetJavaLangObjectNull) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        // read (viewModel.infantName.get()) != null ? View.VISIBLE : View.GONE
                        viewModelInfantNameViewGONEViewVISIBLE = ((viewModelInfantNameViewModelInfantNameGetJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // Only whether pairedPax holds a Passenger matters here. The Passenger itself is
                // not displayed, and null, whether from the model or the field, hides llPairedPax.
                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pairedPax
                            viewModelPairedPax = viewModel.pairedPax;
                        }
                    updateRegistration(1, viewModelPairedPax);


                        if (viewModelPairedPax != null) {
                            // read viewModel.pairedPax.get()
                            viewModelPairedPaxGet = viewModelPairedPax.get();
                        }


                        // read (viewModel.pairedPax.get()) != null
                        boolean viewModelPairedPairedPaxGetJavaLangObjectNull = (viewModelPairedPaxGet) != null;
                    if((dirtyFlags & 0x302L) != 0) {
                        if(viewModelPairedPairedPaxGetJavaLangObjectNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        // read (viewModel.pairedPax.get()) != null ? View.VISIBLE : View.GONE
                        viewModelPairedPairedPaxViewGONEViewVISIBLE = ((viewModelPairedPairedPaxGetJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // A missing view model or observable leaves the flag false, so maskControl is
                // called with false.
                if ((dirtyFlags & 0x304L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isMaskingInfantName
                            viewModelIsMaskingInfantName = viewModel.isMaskingInfantName;
                        }
                    updateRegistration(2, viewModelIsMaskingInfantName);


                        if (viewModelIsMaskingInfantName != null) {
                            // read viewModel.isMaskingInfantName.get()
                            viewModelIsMaskingInfantNameGet = viewModelIsMaskingInfantName.get();
                        }
                }
                // The same null rule applies here: without the observable, tvPassengerName gets
                // maskControl(false).
                if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isMaskingPaxName
                            viewModelIsMaskingPaxName = viewModel.isMaskingPaxName;
                        }
                    updateRegistration(3, viewModelIsMaskingPaxName);


                        if (viewModelIsMaskingPaxName != null) {
                            // read viewModel.isMaskingPaxName.get()
                            viewModelIsMaskingPaxNameGet = viewModelIsMaskingPaxName.get();
                        }
                }
                // subTitle goes to tvLoungeTier, and a null anywhere clears that text.
                if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.subTitle
                            viewModelSubTitle = viewModel.subTitle;
                        }
                    updateRegistration(4, viewModelSubTitle);


                        if (viewModelSubTitle != null) {
                            // read viewModel.subTitle.get()
                            viewModelSubTitleGet = viewModelSubTitle.get();
                        }
                }
                // paxName goes to tvPassengerName, and its masking is applied separately under bit
                // 0x8.
                if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.paxName
                            viewModelPaxName = viewModel.paxName;
                        }
                    updateRegistration(5, viewModelPaxName);


                        if (viewModelPaxName != null) {
                            // read viewModel.paxName.get()
                            viewModelPaxNameGet = viewModelPaxName.get();
                        }
                }
                // title goes to tvLoungeClass.
                if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                    updateRegistration(6, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                // enable is inverted for tvRemark. true gives GONE, while false or a missing
                // observable gives VISIBLE, so with no view model the remark shows.
                if ((dirtyFlags & 0x380L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.enable
                            viewModelEnable = viewModel.enable;
                        }
                    updateRegistration(7, viewModelEnable);


                        if (viewModelEnable != null) {
                            // read viewModel.enable.get()
                            viewModelEnableGet = viewModelEnable.get();
                        }
                    if((dirtyFlags & 0x380L) != 0) {
                        if(viewModelEnableGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read viewModel.enable.get() ? View.GONE : View.VISIBLE
                        viewModelEnableViewGONEViewVISIBLE = ((viewModelEnableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // The label is looked up only under 0x200, which means on the first bind and after
        // invalidateAll, not when the view model changes. The variable holds only this localized
        // label.
        if ((dirtyFlags & 0x200L) != 0) {

                // read LocalizationLookup.getLocalizedLabel("mpo.frmLoungeSelectPass.noBlacRemark")
                viewModelInfantNameViewModelNoBlacRemark = com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mpo.frmLoungeSelectPass.noBlacRemark");
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The remark text does not depend on the view model. Only its visibility, set under
            // 0x380, does.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, viewModelInfantNameViewModelNoBlacRemark);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.tvRemark.setVisibility(viewModelEnableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.llPairedPax.setVisibility(viewModelPairedPairedPaxViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The text and visibility of tvInfantName are written together, so a null name both
            // clears the text and hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfantName, viewModelInfantNameGet);
            this.tvInfantName.setVisibility(viewModelInfantNameViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Masking has its own mask, so toggling isMaskingInfantName reapplies maskControl
            // without rewriting the text. When both bits are set, setText runs first.
            com.jallenex.mobile.uicomponent.binder.ViewBinder.maskControl(this.tvInfantName, viewModelIsMaskingInfantNameGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoungeClass, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoungeTier, viewModelSubTitleGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassengerName, viewModelPaxNameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Runs after setText on tvPassengerName whenever both run, and alone when only bit 0x8
            // changed.
            com.jallenex.mobile.uicomponent.binder.ViewBinder.maskControl(this.tvPassengerName, viewModelIsMaskingPaxNameGet);
        }
    }
    /**
     * Starts with all bits set, so the binding reports pending work until the first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.infantName
        flag 1 (0x2L): viewModel.pairedPax
        flag 2 (0x4L): viewModel.isMaskingInfantName
        flag 3 (0x8L): viewModel.isMaskingPaxName
        flag 4 (0x10L): viewModel.subTitle
        flag 5 (0x20L): viewModel.paxName
        flag 6 (0x40L): viewModel.title
        flag 7 (0x80L): viewModel.enable
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.pairedPax.get() == null ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.pairedPax.get() == null ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): viewModel.enable.get() ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewModel.enable.get() ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): viewModel.infantName.get() != null ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.infantName.get() != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
