/*
 * Binds a layout whose LinearLayout root holds several views: a text view for the entered code, a
 * send-SMS text view passed to a masking helper, a code input view, a countdown text view, and an
 * included layout with its own binding. Two observable fields of one view model and a separate
 * button model are tracked with dirty bits. executeBindings re-reads what changed, writes the
 * views, hands the button model to the included binding and then runs that binding's pending work.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to the included binding,
 * so the two stay in step.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixtafen.cxmobile.R;

public class VerificationCodeBinding extends VerificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. The root at index 0 includes the cta_general layout, whose binding
        // lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"cta_general"},
            new int[] {3},
            new int[] {R.layout.cta_general});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-mapped views take slot 4 for verification and slot 5 for tvCountDownMsg.
        sViewsWithIds.put(R.id.verification, 4);
        sViewsWithIds.put(R.id.tvCountDownMsg, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final CtaMoreBinding mboundView3;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView1;

    public VerificationCodeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VerificationCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local field ids: 0 for the send-SMS masking flag and 1 for the entered code. The
        // parent receives slots 5, 2 and 4 in that order.
        super(bindingComponent, root, 2
            , (com.jallenex.mobile.ui.CustomTextView) bindings[5]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.jallenex.mobile.ui.VerificationCodeInput) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (CtaMoreBinding) bindings[3];
        // Makes the included binding a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView3);
        this.mboundView1 = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSendSms.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits in every mask used below (0x19, 0x1a, 0x14), so a full pass reapplies
                // all values. The included binding is invalidated on its own.
                mDirtyFlags = 0x10L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, because executeBindings
        // runs it.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 119 is the id setCtaModel announces and id 2 the one setViewModel announces. Any
        // other id returns false.
        if (119 == variableId) {
            setCtaModel((com.jallenex.mobile.viewModel.ActionButtonViewModel) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.jallenex.mobile.viewModel.notification.OtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtaModel(@Nullable com.jallenex.mobile.viewModel.ActionButtonViewModel CtaModel) {
        this.mCtaModel = CtaModel;
        synchronized(this) {
            // Bit 0x4 feeds only mask 0x14, so a new button model reaches the included binding
            // without re-reading the two observable fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.notification.OtpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19 and 0x1a, so a new model re-reads both fields and moves
            // both listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding then observes with the same lifecycle owner as this one.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMaskingSendSmsChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onEnterCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onMaskingSendSmsChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMaskingSendSms, int fieldId) {
        // Field id 0 is the whole-value notice from ObservableField.set. Other ids are ignored
        // here and in the handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnterCodeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelEnterCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means later changes start a new pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean safeUnboxViewModelIsMaskingSendSmsGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelEnterCode = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMaskingSendSms = null;
        java.lang.Boolean viewModelIsMaskingSendSmsGet = null;
        com.jallenex.mobile.viewModel.ActionButtonViewModel ctaModel = mCtaModel;
        com.jallenex.mobile.viewModel.notification.OtpViewModel viewModel = mViewModel;
        java.lang.String viewModelEnterCodeGet = null;

        // 0x1b is the union of the two read masks. ctaModel needs no read because it is already
        // held in a local.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Mask 0x19: the masking flag unboxes to false when the model, field or value is null,
            // and that false goes to maskControl on tvSendSms.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMaskingSendSms
                        viewModelIsMaskingSendSms = viewModel.isMaskingSendSms;
                    }
                    updateRegistration(0, viewModelIsMaskingSendSms);


                    if (viewModelIsMaskingSendSms != null) {
                        // read viewModel.isMaskingSendSms.get()
                        viewModelIsMaskingSendSmsGet = viewModelIsMaskingSendSms.get();
                    }


                    // read safeUnbox(viewModel.isMaskingSendSms.get())
                    safeUnboxViewModelIsMaskingSendSmsGet = safeUnbox(viewModelIsMaskingSendSmsGet);
            }
            // Mask 0x1a: the entered code text stays null when the model or field is absent.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enterCode
                        viewModelEnterCode = viewModel.enterCode;
                    }
                    updateRegistration(1, viewModelEnterCode);


                    if (viewModelEnterCode != null) {
                        // read viewModel.enterCode.get()
                        viewModelEnterCodeGet = viewModelEnterCode.get();
                    }
            }
        }
        // Mask 0x14 is ctaModel 0x4 plus invalidate 0x10. The included binding receives the model,
        // possibly null.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView3.setViewModel(ctaModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEnterCodeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.jallenex.mobile.uicomponent.binder.ViewBinder.maskControl(this.tvSendSms, safeUnboxViewModelIsMaskingSendSmsGet);
        }
        // Runs the included binding's pending bindings after this one's writes, so the button
        // model just handed over is applied in this same pass.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isMaskingSendSms
        flag 1 (0x2L): viewModel.enterCode
        flag 2 (0x4L): ctaModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag mapping end*/
}
