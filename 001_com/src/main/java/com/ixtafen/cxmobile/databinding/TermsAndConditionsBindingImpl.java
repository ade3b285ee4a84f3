/*
 * Keeps a save-card option layout in step with a SaveCardOptionViewModel, covering a checkbox, a
 * title, a description and a details panel with its own text. Setting the view model, or a change
 * in any of six observables on it, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the values whose
 * bits are set and writes them to the views. Each observable read there is registered under a
 * local id from 0 to 5, and that id routes later changes back through onFieldChange to the
 * matching bit.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TermsAndConditionsBindingImpl extends TermsAndConditionsBinding  {

    /**
     * Both are null, so mapBindings collects only the views marked for binding, none by plain id,
     * and there are no included layouts to wire.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView1;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView5;

    public TermsAndConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array with the bound views. Slot 2 is the checkbox handed
        // to the parent; slots 0, 1, 3, 4 and 5 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TermsAndConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable ids, matching the six cases in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            );
        this.cbTermsAndConditions.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.jallenex.mobile.ui.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.jallenex.mobile.ui.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, the catch-all bit, and every mask tested in executeBindings
                // includes it, so this one bit makes every value be read and every view be
                // written. Plain assignment is enough because this bit already covers whatever
                // bits were pending.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. This layout has no nested bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the view model, the same id sent by notifyPropertyChanged below. Any
        // other id returns false so the caller knows it was not handled here.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.viewModel.payment.SaveCardOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.payment.SaveCardOptionViewModel ViewModel) {
        // The field is stored before the flag is set, so a rebind triggered by the flag already
        // sees the new model. Bit 0x40 is in every mask, so swapping the model re-reads all values
        // and moves every registration onto the new model's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 details, 1
        // isCheckboxShown, 2 title, 3 description, 4 isChecked, 5 isDetailsShown. Returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetails((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCheckboxShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsDetailsShown((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetails(androidx.databinding.ObservableField<java.lang.String> ViewModelDetails, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField and ObservableBoolean report on
        // set. Only that change marks bit 0x1; any other id is ignored with false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheckboxShown(androidx.databinding.ObservableBoolean ViewModelIsCheckboxShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(androidx.databinding.ObservableBoolean ViewModelIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDetailsShown(androidx.databinding.ObservableBoolean ViewModelIsDetailsShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits in one locked step means a change that lands during this
        // pass sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelDetailsGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDetails = null;
        boolean ViewModelIsCheckboxShownGet = false;
        int ViewModelIsCheckboxShownViewVISIBLEViewGONE = 0;
        java.lang.String ViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        android.widget.CompoundButton.OnCheckedChangeListener ViewModelCheckboxOnChangeListener = null;
        boolean viewModelIsNotNull = false;
        java.lang.String ViewModelDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDescription = null;
        boolean ViewModelIsCheckedGet = false;
        androidx.databinding.ObservableBoolean ViewModelIsCheckboxShown = null;
        androidx.databinding.ObservableBoolean ViewModelIsChecked = null;
        boolean ViewModelIsDetailsShownGet = false;
        androidx.databinding.ObservableBoolean ViewModelIsDetailsShown = null;
        int ViewModelIsDetailsShownViewVISIBLEViewGONE = 0;
        float viewModelSetLayoutMarginRightMboundView3ViewModelIsDetailsShownDimenCommon12pxMboundView3ViewModelIsDetailsShownDimenCommon16px = 0;
        com.jallenex.mobile.viewModel.payment.SaveCardOptionViewModel viewModel = mViewModel;

        // 0xff covers flags 0 to 7, every input bit. Without one of them nothing needs re-reading.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is details (0x1) plus model (0x40) plus catch-all (0x80). Example:
            // details.set("Terms") on the current model sets only 0x1, so this block and the write
            // to mboundView5 run and every other block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.details
                        ViewModelDetails = viewModel != null ? viewModel.details : null;
                    // read viewModel.details.get()
                        ViewModelDetailsGet = ViewModelDetails != null ? ViewModelDetails.get() : null;
                    // Re-subscribes local id 0 to the details observable now in use. With a null
                    // model the observable is null and the old subscription is dropped, so a
                    // discarded model can no longer dirty this binding.
                    updateRegistration(0, ViewModelDetails);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.isCheckboxShown
                        ViewModelIsCheckboxShown = viewModel != null ? viewModel.isCheckboxShown : null;
                    // read viewModel.isCheckboxShown.get()
                        ViewModelIsCheckboxShownGet = ViewModelIsCheckboxShown != null ? ViewModelIsCheckboxShown.get() : false;
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(ViewModelIsCheckboxShownGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // A missing model or observable reads as false, which hides the checkbox with
                    // View.GONE.
                    updateRegistration(1, ViewModelIsCheckboxShown);


                    // read ViewModelIsCheckboxShown ? View.VISIBLE : View.GONE
                        ViewModelIsCheckboxShownViewVISIBLEViewGONE = ViewModelIsCheckboxShownGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.title
                        ViewModelTitle = viewModel != null ? viewModel.title : null;
                    // read viewModel.title.get()
                        ViewModelTitleGet = ViewModelTitle != null ? ViewModelTitle.get() : null;
                    updateRegistration(2, ViewModelTitle);
            }
            // The listener is a plain field, not an observable, so it is re-read only when the
            // model changes or everything is invalidated. A null model leaves it null, and the
            // later write then detaches any earlier listener.
            if ((dirtyFlags & 0xc0L) != 0) {
                    // read viewModel != null
                        viewModelIsNotNull = viewModel != null;
                    if (viewModelIsNotNull) {
                            // read viewModel.checkboxOnChangeListener
                                ViewModelCheckboxOnChangeListener = viewModel.checkboxOnChangeListener;
                    }


            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel.description
                        ViewModelDescription = viewModel != null ? viewModel.description : null;
                    // read viewModel.description.get()
                        ViewModelDescriptionGet = ViewModelDescription != null ? ViewModelDescription.get() : null;
                    updateRegistration(3, ViewModelDescription);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.isChecked
                        ViewModelIsChecked = viewModel != null ? viewModel.isChecked : null;
                    // read viewModel.isChecked.get()
                        ViewModelIsCheckedGet = ViewModelIsChecked != null ? ViewModelIsChecked.get() : false;
                    updateRegistration(4, ViewModelIsChecked);
            }
            // isDetailsShown drives two outputs. One is the visibility of mboundView4. The other
            // is a margin for mboundView3: the common_12px dimension when shown and common_16px
            // when hidden. getDimension returns the size already in pixels as a float.
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel.isDetailsShown
                        ViewModelIsDetailsShown = viewModel != null ? viewModel.isDetailsShown : null;
                    // read viewModel.isDetailsShown.get()
                        ViewModelIsDetailsShownGet = ViewModelIsDetailsShown != null ? ViewModelIsDetailsShown.get() : false;
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(ViewModelIsDetailsShownGet) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    updateRegistration(5, ViewModelIsDetailsShown);


                        // read viewModel.isDetailsShown.get() ? View.VISIBLE : View.GONE
                        ViewModelIsDetailsShownViewVISIBLEViewGONE = ViewModelIsDetailsShownGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.isDetailsShown.get() ? @dimen/common_12px : @dimen/common_16px
                    viewModelSetLayoutMarginRightMboundView3ViewModelIsDetailsShownDimenCommon12pxMboundView3ViewModelIsDetailsShownDimenCommon16px = ViewModelIsDetailsShownGet ? mboundView3.getResources().getDimension(com.jallenex.mobile.ifecatalog.presentation.R.dimen.common_12px) : mboundView3.getResources().getDimension(com.jallenex.mobile.ifecatalog.presentation.R.dimen.common_16px);
            }
        }

        // setChecked runs before the listener is set, so on the first pass the initial state is
        // applied with no model listener attached. On later passes with only 0x10 set, the
        // listener attached earlier stays on the checkbox and sees the change.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTermsAndConditions, ViewModelIsCheckedGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.cbTermsAndConditions.setOnCheckedChangeListener(ViewModelCheckboxOnChangeListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.cbTermsAndConditions.setVisibility(ViewModelIsCheckboxShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ViewModelTitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Hands the margin chosen above, together with the description view, to the static
            // SaveCardOptionViewModel.setLayoutMarginRight.
            com.jallenex.mobile.viewModel.payment.SaveCardOptionViewModel.setLayoutMarginRight(this.mboundView3, viewModelSetLayoutMarginRightMboundView3ViewModelIsDetailsShownDimenCommon12pxMboundView3ViewModelIsDetailsShownDimenCommon16px);
            this.mboundView4.setVisibility(ViewModelIsDetailsShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelDescriptionGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ViewModelDetailsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.details
        flag 1 (0x2L): viewModel.isCheckboxShown
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.description
        flag 4 (0x10L): viewModel.isChecked
        flag 5 (0x20L): viewModel.isDetailsShown
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isDetailsShown.get() ? @dimen/common_12px : @dimen/common_16px
        flag 9 (0x200L): viewModel.isDetailsShown.get() ? @dimen/common_12px : @dimen/common_16px
        flag 10 (0x400L): viewModel.isCheckboxShown.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isCheckboxShown.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isDetailsShown.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.isDetailsShown.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
