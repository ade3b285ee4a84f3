/*
 * Copies values from a CXPaymentCTAViewModel onto the CTA layout and keeps them current. Changes
 * are recorded as bits in mDirtyFlags: setViewModel, invalidateAll and the five LiveData observers
 * each set a bit and then request a rebind. executeBindings later takes and clears the bits under
 * the lock, re-reads only the LiveData whose bits are set, re-registers observers on them and
 * pushes the values to the button, labels and visibilities. Bits: 0x1 showAnimation, 0x2 CTA text,
 * 0x4 Google Pay visibility, 0x8 total fare, 0x10 remark, 0x20 view model replaced, 0x40 full
 * refresh.
 */
package com.jallenex.mobile.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.payment.BR;
import com.jallenex.mobile.payment.R;
import com.jallenex.mobile.payment.viewModel.CXPaymentCTAViewModel;

public class PaymentLayoutCtaBindingImpl extends PaymentLayoutCtaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids of views that carry no expressions, mapped to their bindings-array slots 4 to 6; the
        // bound views in slots 0 to 3 are located by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.googlePayCtaButton, 4);
        sViewsWithIds.put(R.id.llFare, 5);
        sViewsWithIds.put(R.id.ctvLabelAmount, 6);
    }

    public PaymentLayoutCtaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a seven-slot array, one per view: 0
        // rlBottom (the root), 1 total fare, 2 CTA button, 3 remark, 4 Google Pay button, 5
        // llFare, 6 amount label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PaymentLayoutCtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves one observer slot per LiveData read in executeBindings; slots 0 to 4 must
        // match both the cases in onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 5
            , (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[2]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[6]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[3]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The tags used to find the bound views are no longer needed once the references are held,
        // so they are cleared.
        this.ctaButton.setTag(null);
        this.ctvLabelRemarkMsg.setTag(null);
        this.ctvLabelTotalFare.setTag(null);
        this.rlBottom.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // Schedules the first pass, so the views show view model values, or the defaults from
        // executeBindings when no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every section mask in executeBindings, so the next pass re-reads
                // and re-applies every value.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it here; several changes made before the
        // next pass are merged into a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from a new view model or from a
            // LiveData change not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel, so the caller can tell that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CXPaymentCTAViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CXPaymentCTAViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in all five section masks, so replacing the view model re-reads every
            // LiveData from the new one and moves the observers over to it.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners on this binding that its viewModel property changed; this is separate
        // from updating the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; any id outside 0 to 4
        // leaves the flags untouched and returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onShowAnimationChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onTotalFareChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onRemarkChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onShowAnimationChanged(MutableLiveData<Boolean> showAnimation, int fieldId) {
        // A LiveData reports its changes with BR._all; returning true makes the caller request a
        // rebind. Each handler below works the same way and sets only its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChanged(MutableLiveData<String> text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibilityChanged(MutableLiveData<Boolean> visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTotalFareChanged(MutableLiveData<String> totalFare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemarkChanged(MutableLiveData<String> remark, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step, so a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRemarkGetValue = null;
        int viewModelVisibilityGetValueGoogleplayCtaButtonAndroidVisibilityVISIBLEViewVISIBLEGone = 0;
        int viewModelVisibilityGetValueCtaButtonAndroidVisibilityVISIBLEGoneViewVISIBLE = 0;
        java.lang.String viewModelTotalFareGetValue = null;
        java.lang.Boolean viewModelShowAnimationGetValue = null;
        com.jallenex.mobile.payment.viewModel.CXPaymentCTAViewModel viewModel = mViewModel;
        java.lang.String viewModelFGetValue = null;
        int viewModelRemarkVisibilityToView = 0;
        java.lang.Boolean viewModelVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowAnimation = null;
        boolean viewModelShowAnimationBoolean = false;
        boolean viewModelRemarkBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelT = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotalFare = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRemark = null;

        // 0x7f covers the five LiveData bits plus 0x20 and 0x40; when none is set, nothing is read
        // here.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each section runs when its own bit, 0x20 or 0x40 is set; here 0x61 = 0x40 | 0x20 |
            // 0x1.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowAnimation()
                        viewModelShowAnimation = viewModel.getShowAnimation();
                    }
                    // Runs even when the view model is null: passing null drops the observer left
                    // on a previous view model's LiveData, and passing a LiveData routes its
                    // changes to onFieldChange as slot 0.
                    updateLiveDataRegistration(0, viewModelShowAnimation);


                    if (viewModelShowAnimation != null) {
                        viewModelShowAnimationGetValue = viewModelShowAnimation.getValue();
                    }

                // safeUnbox turns a null value, a null LiveData or a null view model into false,
                // so the animation is off by default.
                viewModelShowAnimationBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAnimationGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCtaText()
                        viewModelT = viewModel.getCtaText();
                    }
                    updateLiveDataRegistration(1, viewModelT);


                    if (viewModelT != null) {
                        viewModelFGetValue = viewModelT.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowGooglePay()
                        viewModelVisibility = viewModel.getShowGooglePay();
                    }
                    updateLiveDataRegistration(2, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        viewModelVisibilityGetValue = viewModelVisibility.getValue();
                    }

                // Example: a null or false value gives false, so the CTA button is VISIBLE and the
                // Google Pay button is GONE; a true value swaps the two.
                boolean viewModelVisibilityGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityGetValue);
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelVisibilityGetValueBoolean) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // the Google Pay button replaces the CTA button when shown
                viewModelVisibilityGetValueCtaButtonAndroidVisibilityVISIBLEGoneViewVISIBLE = ((viewModelVisibilityGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelVisibilityGetValueGoogleplayCtaButtonAndroidVisibilityVISIBLEViewVISIBLEGone = ((viewModelVisibilityGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTotalFare()
                        viewModelTotalFare = viewModel.getTotalFare();
                    }
                    updateLiveDataRegistration(3, viewModelTotalFare);


                    if (viewModelTotalFare != null) {
                        viewModelTotalFareGetValue = viewModelTotalFare.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRemarkMessage()
                        viewModelRemark = viewModel.getRemarkMessage();
                    }
                    updateLiveDataRegistration(4, viewModelRemark);


                    if (viewModelRemark != null) {
                        viewModelRemarkGetValue = viewModelRemark.getValue();
                    }


                    // The view model decides from the current remark text whether the remark
                    // shows; with no view model the flag stays false and the label is GONE.
                    if (viewModel != null) {
                        viewModelRemarkBoolean = viewModel.shouldShowRemark(viewModelRemarkGetValue);
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelRemarkBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    viewModelRemarkVisibilityToView = ((viewModelRemarkBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only after all reads, and each write is guarded by the same mask as
        // its read, so a change to one LiveData touches only the properties fed by it.
        if ((dirtyFlags & 0x62L) != 0) {

            // Uses the CXCtaButton static setter, so how a null text is shown is decided by that
            // class.
            com.jallenex.mobile.uicomponent.CXCtaButton.setText(this.ctaButton, viewModelFGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.ctaButton.setVisibility(viewModelVisibilityGetValueCtaButtonAndroidVisibilityVISIBLEGoneViewVISIBLE);
            this.googlePayCtaButton.setVisibility(viewModelVisibilityGetValueGoogleplayCtaButtonAndroidVisibilityVISIBLEViewVISIBLEGone);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.jallenex.mobile.uicomponent.CXCtaButton.setShowAnimation(this.ctaButton, viewModelShowAnimationBoolean);
        }
        // The remark text is set even when the label is hidden, so the text is already in place
        // when the label becomes visible.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvLabelRemarkMsg, viewModelRemarkGetValue);
            this.ctvLabelRemarkMsg.setVisibility(viewModelRemarkVisibilityToView);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvLabelTotalFare, viewModelTotalFareGetValue);
        }
    }
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x40
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
