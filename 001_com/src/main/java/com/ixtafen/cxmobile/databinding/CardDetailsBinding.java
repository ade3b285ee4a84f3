/*
 * Binds a PaymentSecurityTipsViewModel to a security-code tips layout. Seven text views get the
 * model's title, description, close label and card front/back strings, the close text view
 * forwards clicks to the model, and two LinearLayouts are shown or hidden from the model's
 * ObservableBoolean card flags. setData and the observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later copies and clears those bits under the lock and
 * updates only the views whose masks match. The front panel follows isAEShown, the back panel
 * follows isVisaShown or isMCShown, and the four observables sit in local slots 0 to 3, which
 * onFieldChange dispatches on.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardDetailsBinding extends SecurityCodeCardBinding {

    /**
     * No layouts are included, so mapBindings locates views only through their binding tags and
     * the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the two content layouts that have ids but no expressions into slots 10 and 11 of the
     * 12-entry bindings array; the private constructor passes them on as the last two
     * LinearLayouts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.ll_content_second, 10);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.ll_content_third, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private NotEasel5ReleaseGeneratedListener mDataOnCloseAndroidViewViewOnClickListener;

    public CardDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-slot array, which the private constructor unpacks
        // by index.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void setData(
            @Nullable com.jallenex.mobile.viewModel.payment.PaymentSecurityTipsViewModel Data) {
        // Registers the model itself in local slot 1 so its change notifications reach
        // onDataChange; a new model replaces the previous one in that slot.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
                // Bit 0x2 falls inside all three masks 0x12, 0x17 and 0x1a, so a new model
                // refreshes the texts, the listener and both panel visibilities.
                mDirtyFlags |= 0x2L;
        }
        // 98 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a change signalled during
            // the pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.viewModel.payment.PaymentSecurityTipsViewModel data = mData;
        java.lang.String dataCardFrontDescription = null;
        androidx.databinding.ObservableBoolean dataIsVisaShown = null;
        android.view.View.OnClickListener dataOnCloseAndroidViewViewOnClickListener = null;
        java.lang.String dataCardBackDescriptionAndroidStringStringCopy = null;
        java.lang.String dataDescription = null;
        int llCardFrontAndroidVisibilityVISIBLEViewGONE = 0;
        boolean isMCShown = false;
        java.lang.String dataClose = null;
        int llCardBackAndroidVisibilityVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean dataIsAEShown = null;
        boolean isAEShown = false;
        androidx.databinding.ObservableBoolean dataIsMCShown = null;
        java.lang.String dataTitle = null;
        java.lang.String dataCardBackTitle = null;
        boolean dataIsVisaShownJavaLangBooleanFalseBooleanBoxBoolean = false;
        java.lang.String dataCardFrontTitle = null;

        // 0x1f covers the five input bits (Visa, model, MC, AE, full invalidate); the higher bits
        // are set only on the local copy, to steer branches within this pass.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Texts and the listener depend only on the model or a full invalidate; when data is
            // null these locals stay null, so the writes below clear every text view and remove
            // the click listener.
            if ((dirtyFlags & 0x12L) != 0 && data != null) {
                    // read data.cardFrontDescription
                    dataCardFrontDescription = data.mCardFrontDescription;
                    // read data.close
                    dataClose = data.mClose;
                    // read data.cardBackTitle
                    dataCardBackTitle = data.mCardBackTitle;
                    // read data.cardFrontTitle
                    dataCardFrontTitle = data.mCardFrontTitle;
                    // read data.description
                    dataDescription = data.mDescription;
                    // read data.cardBackDescription
                    dataCardBackDescriptionAndroidStringStringCopy = data.mCardBackDescription;
                    // read data.title
                    dataTitle = data.mTitle;

                    // The listener object is created once and reused, so rebinding does not
                    // allocate a new one each time.
                    if(mDataOnCloseAndroidViewViewOnClickListener== null){
                        mDataOnCloseAndroidViewViewOnClickListener= new NotEasel5ReleaseGeneratedListener();
                        }
                    // setValue returns null for a null model, but data is non-null here, so the
                    // shared listener itself comes back.
                    dataOnCloseAndroidViewViewOnClickListener = mDataOnCloseAndroidViewViewOnClickListener.setValue(data)
                        ;
            }
            if ((dirtyFlags & 0x17L) != 0) {
                    if (data != null) {
                        // read data.isVisaShown
                        dataIsVisaShown = data.isVisaShown;
                    }
                // Registering even a null ObservableBoolean moves slot 0 to the current model's
                // Visa flag, dropping the listener on any older one.
                updateRegistration(0, dataIsVisaShown);


                    if (dataIsVisaShown != null) {
                        // read data.isVisaShown.get()
                        dataIsVisaShownJavaLangBooleanFalseBooleanBoxBoolean = dataIsVisaShown.get();
                    }
                    // The 0x200 bit for "Visa false" is what enables the MasterCard read below.
                    if(dataIsVisaShownJavaLangBooleanFalseBooleanBoxBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (data != null) {
                        // read data.isAEShown
                        dataIsAEShown = data.isAEShown;
                    }
                // Same registration pattern as the Visa flag, in slot 3, so toggling isAEShown
                // alone sets bit 0x8 and rebinds only the front panel.
                updateRegistration(3, dataIsAEShown);


                    if (dataIsAEShown != null) {
                        // read data.isAEShown.get()
                        isAEShown = dataIsAEShown.get();
                    }
                    if(isAEShown) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }


                    // read isAEShown ? View.VISIBLE : View.GONE
                    llCardFrontAndroidVisibilityVISIBLEViewGONE = ((isAEShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // the MasterCard flag is only read when Visa is not shown
        if ((dirtyFlags & 0x200L) != 0) {

                if (data != null) {
                    // read data.isMCShown
                    dataIsMCShown = data.isMCShown;
                }
            // Slot 2 is re-registered only in passes where Visa is false; a missing model or flag
            // leaves isMCShown false.
            updateRegistration(2, dataIsMCShown);


                if (dataIsMCShown != null) {
                    // read data.isMCShown.get()
                    isMCShown = dataIsMCShown.get();
                }
        }
        // The back panel is visible when Visa or MC is shown. Visa false with MC true gives true
        // through the fallback read, Visa true gives true without reading MC, and both false or a
        // null model gives GONE.
        if ((dirtyFlags & 0x17L) != 0) {

                // read isVisaShown ? true : isMCShown
                isMCShown = ((dataIsVisaShownJavaLangBooleanFalseBooleanBoxBoolean) ? (true) : (isMCShown));
                if(isMCShown) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }


                // read isMCShown ? View.VISIBLE : View.GONE
                llCardBackAndroidVisibilityVISIBLEViewGONE = ((isMCShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same 0x12 mask as the read block above, so views are written exactly when their
        // values were read.
        if ((dirtyFlags & 0x12L) != 0) {
            // Passing a null listener when the model is null removes the previous click handler.
            this.ctvCardNumberOverlayClose.setOnClickListener(dataOnCloseAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.ctvCardNumberOverlayClose, dataClose);
            TextViewBindingAdapter.setText(this.ctvSecurityCodeCardBackTitle, dataCardBackTitle);
            TextViewBindingAdapter.setText(this.ctvSecurityCodeCardFontTitle, dataCardFrontTitle);
            TextViewBindingAdapter.setText(this.ctvSecurityCodeContentFirst, dataDescription);
            TextViewBindingAdapter.setText(this.ctvSecurityCodeContentSecond, dataCardBackDescriptionAndroidStringStringCopy);
            TextViewBindingAdapter.setText(this.ctvSecurityCodeContentThird, dataCardFrontDescription);
            TextViewBindingAdapter.setText(this.ctvSecurityCodeTitle, dataTitle);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Bits 0x1, 0x2, 0x4 or 0x10 re-evaluate the back panel; an MC-only change (0x4) still
            // rereads Visa first.
            this.llCardBack.setVisibility(llCardBackAndroidVisibilityVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Only an AE change (0x8), a new model or a full invalidate touches the front panel.
            this.llCardFront.setVisibility(llCardFrontAndroidVisibilityVISIBLEViewGONE);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit is set, including the all-ones initial
        // value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x10 alone matches every mask in executeBindings,
                // so it forces a full rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots: 0 Visa, 1 model, 2 MC, 3 AE. Unknown ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onVisaShownChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onDataChange((com.jallenex.mobile.viewModel.payment.PaymentSecurityTipsViewModel) object, fieldId);
            case 2 :
                return onMcShownChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onAeShownChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 98 is accepted; any other id returns false and leaves the binding
            // untouched.
            if (98 == variableId) {
                setData((com.jallenex.mobile.viewModel.payment.PaymentSecurityTipsViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    private CardDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many observable slots to keep, matching local ids 0 to 3.
        // Indices 1 to 9 come from tagged views and 10 and 11 from the id table.
        super(bindingComponent, root, 4
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[5]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[8]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[6]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[9]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clears the binding tags once the views are captured; the root instead gets the binding
        // through setRootTag.
        this.ctvCardNumberOverlayClose.setTag(null);
        this.ctvSecurityCodeCardBackTitle.setTag(null);
        this.ctvSecurityCodeCardFontTitle.setTag(null);
        this.ctvSecurityCodeContentFirst.setTag(null);
        this.ctvSecurityCodeContentSecond.setTag(null);
        this.ctvSecurityCodeContentThird.setTag(null);
        this.ctvSecurityCodeTitle.setTag(null);
        this.llCardBack.setTag(null);
        this.llCardFront.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10 and requests the first full bind.
        invalidateAll();
    }

    private boolean onDataChange(com.jallenex.mobile.viewModel.payment.PaymentSecurityTipsViewModel Data, int fieldId) {
        // Only field id 0 marks the model dirty; any other field id is reported as unhandled.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only the front-panel visibility.
     */
    private boolean onAeShownChange(androidx.databinding.ObservableBoolean AeShown, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 re-runs the back-panel computation, which checks Visa before MC.
     */
    private boolean onMcShownChange(androidx.databinding.ObservableBoolean McShown, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1 re-runs the back-panel computation only.
     */
    private boolean onVisaShownChange(androidx.databinding.ObservableBoolean VisaShown, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Holds the current model so the same OnClickListener object can be reused across rebinds.
     */
    public static class NotEasel5ReleaseGeneratedListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.viewModel.payment.PaymentSecurityTipsViewModel value;
        public NotEasel5ReleaseGeneratedListener setValue(com.jallenex.mobile.viewModel.payment.PaymentSecurityTipsViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener to clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            com.jallenex.mobile.viewModel.payment.PaymentSecurityTipsViewModel vm = this.value;
            // Delegates the click, with the clicked view, to the model held at the last rebind.
            vm.onCloseClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isVisaShown
        flag 1 (0x2L): data
        flag 2 (0x4L): data.isMCShown
        flag 3 (0x8L): data.isAEShown
        flag 4 (0x10L): null
        flag 5 (0x20L): card back hidden
        flag 6 (0x40L): card back shown
        flag 7 (0x80L): data.isAEShown false
        flag 8 (0x100L): data.isAEShown true
        flag 9 (0x200L): data.isVisaShown false
        flag 10 (0x400L): data.isVisaShown true
    flag mapping end*/
}
