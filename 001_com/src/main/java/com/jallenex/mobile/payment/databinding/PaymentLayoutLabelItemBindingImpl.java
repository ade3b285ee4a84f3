/*
 * Keeps a FrameLayout root and its CustomTextView child in step with a PaymentLabelItemViewModel.
 * Four LiveData values drive the views: bottom padding and text colour on the text view,
 * visibility on both views, and background on the root. setViewModel and the four change callbacks
 * only set bits in mDirtyFlags under the instance lock. executeBindings takes and clears those
 * bits, then for each value re-registers and reads it only when its mask matches. The view update
 * that follows is guarded by the same mask, so an untouched value is never overwritten with a
 * default.
 */
package com.jallenex.mobile.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.payment.BR;

public class PaymentLayoutLabelItemBindingImpl extends PaymentLayoutLabelItemBinding  {

    /**
     * Null here means mapBindings looks for no included layouts and no extra views found by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PaymentLayoutLabelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of view slots, root and ctvContent, which is a different count from the
        // 4 passed below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PaymentLayoutLabelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable local fields: slot 0 padding, 1 text colour, 2 visibility, 3 background,
        // matching onFieldChange.
        super(bindingComponent, root, 4
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[1]
            );
        this.ctvContent.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate bit so the first pass sets every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in all four branch masks (0x31, 0x32, 0x34, 0x38), so every
                // value is recomputed.
                mDirtyFlags = 0x20L;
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

    /**
     * Returns false for ids other than BR.viewModel; a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jallenex.mobile.payment.viewModel.PaymentLabelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is also in every branch mask, so all four LiveData objects are fetched from the new
     * model and re-registered. With a null model the registrations are dropped, padding and colour
     * become 0, the views become GONE and the background is cleared.
     */
    public void setViewModel(@Nullable com.jallenex.mobile.payment.viewModel.PaymentLabelItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 are the ids given to updateLiveDataRegistration in executeBindings; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onPaddingChanged((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onTextColorChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onBackgroundChanged((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    public final boolean onPaddingChanged(androidx.lifecycle.MediatorLiveData<java.lang.Integer> LiveData, int fieldId) {
        // Only BR._all marks bit 0x1; returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextColorChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onBackgroundChanged(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so changes that arrive during
            // this pass trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelBackgroundJavaLangObjectNull = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPadding = null;
        java.lang.Boolean viewModelVisibilityJavaLangObjectNull = null;
        int viewModelPaddingJavaLangObjectNull = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTextColor_ = null;
        com.jallenex.mobile.payment.viewModel.PaymentLabelItemViewModel viewModel = mViewModel;
        int viewModelTextColorJavaLangObjectNull = 0;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelBackground_ = null;
        boolean viewModelVisibilityViewModelVisibilityGetViewGONEViewVISIBLEJavaLangBooleanFalse = false;
        int viewModelVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibility = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = padding 0x1 + view model 0x10 + invalidate 0x20. For example, a padding
            // change alone (0x1) passes only this mask: 0x1 & 0x32, 0x1 & 0x34 and 0x1 & 0x38 are
            // all 0.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPaddingBottom()
                        viewModelPadding = viewModel.getPaddingBottom();
                    }
                    updateLiveDataRegistration(0, viewModelPadding);


                    // read viewModel.getPaddingBottom().getValue()
                    viewModelPaddingJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelPadding != null ? viewModelPadding.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTextColor()
                        viewModelTextColor_ = viewModel.getTextColor();
                    }
                    // Slot 1 now tracks the text-colour LiveData; a null argument removes any
                    // earlier observation.
                    updateLiveDataRegistration(1, viewModelTextColor_);


                    // read viewModel.getTextColor().getValue()
                    viewModelTextColorJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelTextColor_ != null ? viewModelTextColor_.getValue() : null);
            }
            // 0x34 = visibility 0x4 + view model 0x10 + invalidate 0x20.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getVisibility()
                        viewModelVisibility = viewModel.getVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        // read viewModel.getVisibility().getValue()
                        viewModelVisibilityJavaLangObjectNull = viewModelVisibility.getValue();
                    }


                    // read ViewModelVisibility().getValue()
                    viewModelVisibilityViewModelVisibilityGetViewGONEViewVISIBLEJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelVisibilityJavaLangObjectNull);
                // Stores the outcome in the local copy only, 0x80 for visible and 0x40 for gone;
                // these bits are outside every mask tested below.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelVisibilityViewModelVisibilityGetViewGONEViewVISIBLEJavaLangBooleanFalse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewModelVisibility().getValue() ? View.VISIBLE : View.GONE
                    viewModelVisibilityViewVISIBLEViewGONE = ((viewModelVisibilityViewModelVisibilityGetViewGONEViewVISIBLEJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x38 = background 0x8 + view model 0x10 + invalidate 0x20; the Drawable stays null
            // when the LiveData or its value is missing.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBackground()
                        viewModelBackground_ = viewModel.getBackground();
                    }
                    updateLiveDataRegistration(3, viewModelBackground_);


                    if (viewModelBackground_ != null) {
                        // read viewModel.getBackground().getValue()
                        viewModelBackgroundJavaLangObjectNull = viewModelBackground_.getValue();
                    }
            }
        }
        // Same mask as the compute step, so a default 0 is never applied when padding was not
        // read.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.ctvContent, viewModelPaddingJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.ctvContent.setTextColor(viewModelTextColorJavaLangObjectNull);
        }
        // The same VISIBLE or GONE value goes to the text view and the root; a null or false value
        // hides both.
        if ((dirtyFlags & 0x34L) != 0) {

            this.ctvContent.setVisibility(viewModelVisibilityViewVISIBLEViewGONE);
            this.mboundView0.setVisibility(viewModelVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null Drawable here clears the root's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelBackgroundJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.padding
        flag 1 (0x2L): viewModel.textColor
        flag 2 (0x4L): viewModel.visibility
        flag 3 (0x8L): viewModel.background
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
