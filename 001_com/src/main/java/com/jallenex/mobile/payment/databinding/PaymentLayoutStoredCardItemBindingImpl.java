/*
 * Binds one stored-card item layout to a PaymentStoredCardItemViewModel, writing its LiveData
 * values into the card's text fields, labels, backgrounds and visibilities. Each of fourteen
 * observed LiveData values owns a slot number n and the dirty bit 1<<n in mDirtyFlags; bit 0x4000
 * marks a new view model and 0x8000 a full invalidation. onFieldChange and setViewModel only set
 * bits and request a rebind. executeBindings later takes and clears the bits, re-reads just the
 * values whose masks match, re-registers their observers and writes the affected views. The
 * expiry-date and security-code fields are two-way, with inverse listeners copying typed text back
 * into the view model, and every access to mDirtyFlags is guarded by synchronized(this).
 */
package com.jallenex.mobile.payment.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.payment.BR;
import com.jallenex.mobile.payment.R;
import com.jallenex.mobile.payment.bindingadapters.PaymentBindingAdapters;
import com.jallenex.mobile.payment.listener.ExpiryDateEventListener;
import com.jallenex.mobile.payment.listener.SecurityCodeEventListener;
import com.jallenex.mobile.payment.service.dataModel.PaymentStoredCard;
import com.jallenex.mobile.payment.viewModel.PaymentStoredCardItemViewModel;
import com.jallenex.mobile.uicomponent.CXTextField;
import com.jallenex.mobile.uicomponent.CustomTextView;

public class PaymentLayoutStoredCardItemBindingImpl extends PaymentLayoutStoredCardItemBinding  {

    /**
     * No included layouts, so mapBindings is given null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id and stored at the given
        // slots of the bindings array; 11 to 13 come after the bound views at 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llStoreCardContainer, 11);
        sViewsWithIds.put(R.id.ivCardType, 12);
        sViewsWithIds.put(R.id.ivSecurityProvider, 13);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * These views are reached only through bindings slots 0, 10 and 3; executeBindings sets the
     * background and visibility of the FrameLayout at slot 0 and the tint behind the
     * RelativeLayout at slot 3.
     */
    @NonNull
    private final CustomTextView mboundView10;
    @NonNull
    private final RelativeLayout mboundView3;
    // variables
    private PaymentLayoutStoredCardItemBindingImpl.OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    // values for: ctfExpiryDate
    private InverseBindingListener ctfExpiryDatetextFieldInputTextChanged =
            new InverseBindingListener() {
                // Runs when ctfExpiryDate reports a text change, once executeBindings has
                // registered it under the full-invalidation bit; it reads the current input and
                // stores it in viewModel.getDisplayExpiryDate().
                @Override
                public void onChange() {
                    String textFieldInputText = CXTextField.CxTextFieldBinder.getTextFieldInputText(ctfExpiryDate);
                    // Inverse of viewModel.getDisplayExpiryDate()
                    final PaymentStoredCardItemViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.getDisplayExpiryDate()
                    MutableLiveData<String> viewModelDisplayExpiryDate = null;
                    // viewModel.getDisplayExpiryDate() != null
                    boolean viewModelDisplayExpiryDateJavaLangObjectNull = false;

                    // With no view model bound, or a null display-expiry LiveData, the typed text
                    // is dropped and nothing is stored.
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelDisplayExpiryDate = viewModel.getDisplayExpiryDate();

                        viewModelDisplayExpiryDateJavaLangObjectNull = (viewModelDisplayExpiryDate) != (null);
                        if (viewModelDisplayExpiryDateJavaLangObjectNull) {

                            // MutableLiveData.setValue must be called on the main thread; if slot
                            // 9 is observing the LiveData returned here, the store sets dirty bit
                            // 0x200 and schedules a rebind that passes the value back to
                            // ctfExpiryDate.
                            viewModelDisplayExpiryDate.setValue(textFieldInputText);
                        }
                    }
                }
            };
    // values for: ctfSecurityCode
    private InverseBindingListener ctfSecurityCodetextFieldInputTextChanged =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Mirror of the expiry-date handler for ctfSecurityCode: the field's current
                    // input is copied into viewModel.getDisplaySecurityCode(), whose getter slot 3
                    // (dirty bit 0x8) also observes.
                    String textFieldInputText = CXTextField.CxTextFieldBinder.getTextFieldInputText(ctfSecurityCode);
                    // Inverse of viewModel.getDisplaySecurityCode()
                    final PaymentStoredCardItemViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.getDisplaySecurityCode()
                    MutableLiveData<String> viewModelDisplaySecurityCode = null;
                    // viewModel.getDisplaySecurityCode() != null
                    boolean viewModelDisplaySecurityCodeJavaLangObjectNull = false;

                    // Nothing is stored when the view model or its security-code LiveData is null.
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelDisplaySecurityCode = viewModel.getDisplaySecurityCode();

                        viewModelDisplaySecurityCodeJavaLangObjectNull = (viewModelDisplaySecurityCode) != (null);
                        if (viewModelDisplaySecurityCodeJavaLangObjectNull) {

                            viewModelDisplaySecurityCode.setValue(textFieldInputText);
                        }
                    }
                }
            };
    /**
     * Starts with every bit set so hasPendingBindings reports true from construction; the
     * constructor's invalidateAll then replaces this with 0x8000. Bits 0x1 to 0x2000 are the
     * fourteen LiveData slots, 0x4000 the view model and 0x8000 a full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns an array of 14 views indexed by binding slot, with slots
     * 11 to 13 found through sViewsWithIds.
     */
    public PaymentLayoutStoredCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PaymentLayoutStoredCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 given to the superclass is the number of observable slots, matching the ids 0 to
        // 13 that onFieldChange and updateLiveDataRegistration use; the casts fix which slot holds
        // which view, so a slot change in the layout must be mirrored here.
        super(bindingComponent, root, 14
            , (RelativeLayout) bindings[1]
            , (CXTextField) bindings[7]
            , (CXTextField) bindings[8]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            );
        // Clears the tags that mapBindings used to locate each bound view, leaving those tags
        // free.
        this.clCardItemSummary.setTag(null);
        this.ctfExpiryDate.setTag(null);
        this.ctfSecurityCode.setTag(null);
        this.ctvCardHolderName.setTag(null);
        this.ctvCardNum.setTag(null);
        this.ctvCardStatus.setTag(null);
        this.ivCardDelete.setTag(null);
        this.llSecurityProvider.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first executeBindings, which is the
        // pass that applies the static texts and registers the two inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings contains 0x8000,
                // so this one bit is enough to recompute everything; e.g. 0x8000 & 0xc010 is
                // non-zero, so the loading flag is re-read.
                mDirtyFlags = 0x8000L;
        }
        // Only requests a rebind; the views are written later by executeBindings, not inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1 and bits raised since the last
            // executeBindings, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable this layout accepts; the cast throws
        // ClassCastException if another type is passed under that id.
        if (BR.viewModel == variableId) {
            setViewModel((PaymentStoredCardItemViewModel) variable);
        }
        else {
            // Any other id is reported as not set, so a caller can tell that the layout does not
            // declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentStoredCardItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4000 is part of the 0xc000 prefix of every value mask, so a new view model
            // re-reads all LiveData values, re-registers every observer and reloads the listeners,
            // but does not rerun the static-text block, which tests 0x8000 alone.
            mDirtyFlags |= 0x4000L;
        }
        // Lets an enclosing binding or any observer of this binding learn that the viewModel
        // variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when an observed LiveData in slot localFieldId emits; each case
        // casts to the type registered for that slot and sets dirty bit 1<<localFieldId, e.g. slot
        // 11, the stored card, sets 0x800.
        switch (localFieldId) {
            case 0 :
                return onErrorChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onErrorStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onExpireDateValidChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onSecurityCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onExpiryDateLayoutStatusChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onExpiryDateNotifyMessageChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onSecurityCodeLayoutStatusChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onRemarkMsgDisplayChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onExpiryDateChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onSecurityMessageChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onStoredCardChanged((androidx.lifecycle.MutableLiveData<com.jallenex.mobile.payment.service.dataModel.PaymentStoredCard>) object, fieldId);
            case 12 :
                return onCardStatusCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onCardSelectableChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot changes nothing and returns false, so no rebind is requested.
        return false;
    }
    /**
     * Slot 0 holds viewModel.isError() as read in the 0xc001 block and drives the card background
     * and the security-provider row. Only BR._all is acted on, the id that LiveData changes arrive
     * with; returning true asks the base class to rebind.
     */
    private boolean onErrorChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is filled from viewModel.isError() in the 0xd102 block; its bit 0x2 drives
     * ctfExpiryDate visibility and the remark on ctvCardStatus.
     */
    private boolean onErrorStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, filled from getStoredCardUnavailable(); bit 0x2000 selects the colour behind
     * mboundView3 through mask 0xe000.
     */
    private boolean onCardSelectableChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStoredCardUnavailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the displayed security code; bit 0x8 passes fresh text to ctfSecurityCode.
     */
    private boolean onSecurityCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDisplaySecurityCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, getExpireDateValid(); bit 0x4 reruns bindCardExpireDateValid on ctfExpiryDate.
     */
    private boolean onExpireDateValidChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExpireDateValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, getRemarkMsgDisplay(); bit 0x100 lies in mask 0xd102, so it reruns the card status
     * remark together with slots 1 and 12.
     */
    private boolean onRemarkMsgDisplayChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRemarkMsgDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, filled from getRemarkType(); bit 0x1000 also falls under mask 0xd102 and recomputes
     * the remark.
     */
    private boolean onCardStatusCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRemarkType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, getSecurityCodeLayoutStatus(); bit 0x80 updates the security field's state.
     */
    private boolean onSecurityCodeLayoutStatusChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSecurityCodeLayoutStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, getSecurityCodeNotifyMessage(); bit 0x400 updates the security field's notify
     * message.
     */
    private boolean onSecurityMessageChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecurityCodeNotifyMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, isLoading(); bit 0x10 toggles the visibility of mboundView0.
     */
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, getExpiryDateLayoutStatus(); bit 0x20 updates the expiry field's state.
     */
    private boolean onExpiryDateLayoutStatusChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelExpiryDateLayoutStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, getExpiryDateNotifyMessage(); bit 0x40 updates the expiry field's notify message.
     */
    private boolean onExpiryDateNotifyMessageChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExpiryDateNotifyMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, getDisplayExpiryDate(); bit 0x200 passes fresh text to ctfExpiryDate.
     */
    private boolean onExpiryDateChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDisplayExpiryDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, getStoredCard(); bit 0x800 refreshes both the holder name and the card number,
     * since both come from the one PaymentStoredCard value.
     */
    private boolean onStoredCardChanged(androidx.lifecycle.MutableLiveData<com.jallenex.mobile.payment.service.dataModel.PaymentStoredCard> ViewModelStoredCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them in one locked step, so a change that arrives
        // while views are being written sets fresh bits and leads to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block below works with the same view model even if setViewModel runs
        // meanwhile.
        PaymentStoredCardItemViewModel viewModel = mViewModel;
        SecurityCodeEventListener viewModelSecurityCodeEventListener = null;
        ExpiryDateEventListener viewModelExpiryDateEventListener = null;
        PaymentLayoutStoredCardItemBindingImpl.OnClickListenerImpl viewModelOnClickListener = null;
        Drawable mboundView0AndroidDrawableBgCardSelectedMboundView0AndroidDrawableBgCardUnselected = null;
        int viewModelIsErrorViewVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelIsErrorState = false;
        boolean viewModelIsRemarkMsgDisplay = false;
        int viewModelRemarkType = 0;
        int viewModelIsErrorStateViewVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelExpireDateValid = false;
        String viewModelDisplaySecurityCode = null;
        int viewModelIsLoadingViewVisibilityViewVISIBLEViewGONE = 0;
        int viewModelExpiryDateLayoutStatus = 0;
        String viewModelExpiryDateNotifyMessage = null;
        int viewModelSecurityCodeLayoutStatus = 0;
        String viewModelDisplayExpiryDate = null;
        String viewModelSecurityCodeNotifyMessage = null;
        String viewModelDisplayHolderName = null;
        String viewModelDisplayCardNum = null;
        int viewModelStoredCardUnavailableColor = 0;

        // 0xffff covers the sixteen request bits; this section only reads values and registers
        // observers, and the view writes after it test the same masks.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Listeners are re-read only on a new view model or full invalidation; with a null
            // view model they stay null and the setters further down pass null to the views.
            if ((dirtyFlags & 0xc000L) != 0 && viewModel != null) {
                // read viewModel.getSecurityCodeInputFieldListener()
                viewModelSecurityCodeEventListener = viewModel.getSecurityCodeInputFieldListener();
                // read viewModel.getExpiryDateInputFieldListener()
                viewModelExpiryDateEventListener = viewModel.getExpiryDateInputFieldListener();
                // One OnClickListenerImpl is created lazily and then reused across rebinds and
                // view models.
                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickAndroidViewViewOnClickListener = new PaymentLayoutStoredCardItemBindingImpl.OnClickListenerImpl();
                }
                // setValue returns the same instance, now pointing at viewModel; this branch only
                // runs for a non-null view model, so it never yields null here.
                viewModelOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }

            // Mask 0xc001: full rebind, new view model or a change in slot 0.
            if ((dirtyFlags & 0xc001L) != 0) {
                LiveData<Boolean> viewModelIsError = null;
                if (viewModel != null) {
                    // read viewModel.isError()
                    viewModelIsError = viewModel.isError();
                }
                // Registers an observer on the LiveData for slot 0, replacing any observer left on
                // an earlier LiveData in that slot; passing null only removes the old one, so a
                // cleared view model stops further updates.
                updateLiveDataRegistration(0, viewModelIsError);

                // safeUnbox turns a missing LiveData or a null value into false, so the unselected
                // background and a GONE security-provider row are the defaults.
                boolean viewModelIsErrorValue = ViewDataBinding.safeUnbox(viewModelIsError != null ? viewModelIsError.getValue() : null);
                if ((dirtyFlags & 0xc001L) != 0) {
                    if (viewModelIsErrorValue) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // True picks the selected card background, false the unselected one; both are
                // loaded as resources through mboundView0.
                if (viewModelIsErrorValue) {
                        mboundView0AndroidDrawableBgCardSelectedMboundView0AndroidDrawableBgCardUnselected = ViewDataBinding.getDrawableFromResource(mboundView0, R.drawable.payment_bg_card_selected);
                }
                else {
                        mboundView0AndroidDrawableBgCardSelectedMboundView0AndroidDrawableBgCardUnselected = ViewDataBinding.getDrawableFromResource(mboundView0, R.drawable.payment_bg_card_unselected);
                }
                viewModelIsErrorViewVisibilityViewVISIBLEViewGONE = (viewModelIsErrorValue) ? (View.VISIBLE) : (View.GONE);
            }

            // Mask 0xd102 joins the prefix 0xc000 with slots 1 (0x2), 8 (0x100) and 12 (0x1000),
            // because bindStoreCardRemark needs all three values at once; e.g. a remark-type
            // change gives 0x1000 & 0xd102 = 0x1000, so all three are re-read.
            if ((dirtyFlags & 0xd102L) != 0) {
                LiveData<Boolean> viewModelIsErrorStateData = null;
                LiveData<Boolean> viewModelRemarkMsgDisplay = null;
                LiveData<Integer> viewModelRemarkTypeData = null;
                if (viewModel != null) {
                    // read viewModel.isError()
                    viewModelIsErrorStateData = viewModel.isError();
                    // read viewModel.getRemarkMsgDisplay()
                    viewModelRemarkMsgDisplay = viewModel.getRemarkMsgDisplay();
                    // read viewModel.getRemarkType()
                    viewModelRemarkTypeData = viewModel.getRemarkType();
                }
                // All three slots are re-registered together even when only one of them changed.
                updateLiveDataRegistration(1, viewModelIsErrorStateData);
                updateLiveDataRegistration(8, viewModelRemarkMsgDisplay);
                updateLiveDataRegistration(12, viewModelRemarkTypeData);

                viewModelIsErrorState = ViewDataBinding.safeUnbox(viewModelIsErrorStateData != null ? viewModelIsErrorStateData.getValue() : null);
                viewModelIsRemarkMsgDisplay = ViewDataBinding.safeUnbox(viewModelRemarkMsgDisplay != null ? viewModelRemarkMsgDisplay.getValue() : null);
                // safeUnbox maps a null remark type to 0 and null booleans to false.
                viewModelRemarkType = ViewDataBinding.safeUnbox(viewModelRemarkTypeData != null ? viewModelRemarkTypeData.getValue() : null);

                if ((dirtyFlags & 0xc002L) != 0) {
                    if (viewModelIsErrorState) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // The visibility is only recomputed under 0xc002, so a change in slot 8 or 12
                // alone leaves it at its default GONE; the view write further down is guarded by
                // the same mask and is not reached in that case.
                if ((dirtyFlags & 0xc002L) != 0) {
                    viewModelIsErrorStateViewVisibilityViewVISIBLEViewGONE = (viewModelIsErrorState) ? (View.VISIBLE) : (View.GONE);
                }
            }

            // Mask 0xc004: the expiry validity flag, a null value unboxed to false.
            if ((dirtyFlags & 0xc004L) != 0) {
                LiveData<Boolean> viewModelExpireDateValidData = null;
                if (viewModel != null) {
                    // read viewModel.getExpireDateValid()
                    viewModelExpireDateValidData = viewModel.getExpireDateValid();
                }
                updateLiveDataRegistration(2, viewModelExpireDateValidData);
                viewModelExpireDateValid = ViewDataBinding.safeUnbox(viewModelExpireDateValidData != null ? viewModelExpireDateValidData.getValue() : null);
            }

            // Mask 0xc008: the security code text, left null when the LiveData is missing and then
            // passed on as null.
            if ((dirtyFlags & 0xc008L) != 0) {
                LiveData<String> viewModelDisplaySecurityCodeData = null;
                if (viewModel != null) {
                    // read viewModel.getDisplaySecurityCode()
                    viewModelDisplaySecurityCodeData = viewModel.getDisplaySecurityCode();
                }
                updateLiveDataRegistration(3, viewModelDisplaySecurityCodeData);
                if (viewModelDisplaySecurityCodeData != null) {
                    viewModelDisplaySecurityCode = viewModelDisplaySecurityCodeData.getValue();
                }
            }

            // Mask 0xc010: the loading flag.
            if ((dirtyFlags & 0xc010L) != 0) {
                LiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(4, viewModelIsLoading);

                boolean viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if ((dirtyFlags & 0xc010L) != 0) {
                    if (viewModelIsLoadingValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // E.g. isLoading() holding true gives View.VISIBLE; false, a null value or no view
                // model gives View.GONE, hiding mboundView0.
                viewModelIsLoadingViewVisibilityViewVISIBLEViewGONE = (viewModelIsLoadingValue) ? (View.VISIBLE) : (View.GONE);
            }

            // Mask 0xc020: the expiry layout status, a null value unboxed to 0 before it reaches
            // setTextFieldState.
            if ((dirtyFlags & 0xc020L) != 0) {
                LiveData<Integer> viewModelExpiryDateLayoutStatusData = null;
                if (viewModel != null) {
                    // read viewModel.getExpiryDateLayoutStatus()
                    viewModelExpiryDateLayoutStatusData = viewModel.getExpiryDateLayoutStatus();
                }
                updateLiveDataRegistration(5, viewModelExpiryDateLayoutStatusData);
                viewModelExpiryDateLayoutStatus = ViewDataBinding.safeUnbox(viewModelExpiryDateLayoutStatusData != null ? viewModelExpiryDateLayoutStatusData.getValue() : null);
            }

            // Mask 0xc040: the expiry notify message, kept null when absent.
            if ((dirtyFlags & 0xc040L) != 0) {
                LiveData<String> viewModelExpiryDateNotifyMessageData = null;
                if (viewModel != null) {
                    // read viewModel.getExpiryDateNotifyMessage()
                    viewModelExpiryDateNotifyMessageData = viewModel.getExpiryDateNotifyMessage();
                }
                updateLiveDataRegistration(6, viewModelExpiryDateNotifyMessageData);
                if (viewModelExpiryDateNotifyMessageData != null) {
                    viewModelExpiryDateNotifyMessage = viewModelExpiryDateNotifyMessageData.getValue();
                }
            }

            // Mask 0xc080: the security layout status, a null value unboxed to 0.
            if ((dirtyFlags & 0xc080L) != 0) {
                LiveData<Integer> viewModelSecurityCodeLayoutStatusData = null;
                if (viewModel != null) {
                    // read viewModel.getSecurityCodeLayoutStatus()
                    viewModelSecurityCodeLayoutStatusData = viewModel.getSecurityCodeLayoutStatus();
                }
                updateLiveDataRegistration(7, viewModelSecurityCodeLayoutStatusData);
                viewModelSecurityCodeLayoutStatus = ViewDataBinding.safeUnbox(viewModelSecurityCodeLayoutStatusData != null ? viewModelSecurityCodeLayoutStatusData.getValue() : null);
            }

            // Mask 0xc200: the expiry text shown in ctfExpiryDate.
            if ((dirtyFlags & 0xc200L) != 0) {
                LiveData<String> viewModelDisplayExpiryDateData = null;
                if (viewModel != null) {
                    // read viewModel.getDisplayExpiryDate()
                    viewModelDisplayExpiryDateData = viewModel.getDisplayExpiryDate();
                }
                updateLiveDataRegistration(9, viewModelDisplayExpiryDateData);
                if (viewModelDisplayExpiryDateData != null) {
                    viewModelDisplayExpiryDate = viewModelDisplayExpiryDateData.getValue();
                }
            }

            // Mask 0xc400: the security notify message.
            if ((dirtyFlags & 0xc400L) != 0) {
                LiveData<String> viewModelSecurityCodeNotifyMessageData = null;
                if (viewModel != null) {
                    // read viewModel.getSecurityCodeNotifyMessage()
                    viewModelSecurityCodeNotifyMessageData = viewModel.getSecurityCodeNotifyMessage();
                }
                updateLiveDataRegistration(10, viewModelSecurityCodeNotifyMessageData);
                if (viewModelSecurityCodeNotifyMessageData != null) {
                    viewModelSecurityCodeNotifyMessage = viewModelSecurityCodeNotifyMessageData.getValue();
                }
            }

            // Mask 0xc800: one PaymentStoredCard supplies both name and number.
            if ((dirtyFlags & 0xc800L) != 0) {
                LiveData<PaymentStoredCard> viewModelStoredCard = null;
                if (viewModel != null) {
                    // read viewModel.getStoredCard()
                    viewModelStoredCard = viewModel.getStoredCard();
                }
                updateLiveDataRegistration(11, viewModelStoredCard);

                PaymentStoredCard viewModelStoredCardValue = null;
                if (viewModelStoredCard != null) {
                    // read viewModel.getStoredCard().getValue()
                    viewModelStoredCardValue = viewModelStoredCard.getValue();
                }

                // A null card leaves both strings null, and both text views are then set to null.
                if (viewModelStoredCardValue != null) {
                    // read viewModel.getStoredCard().getValue().getDisplayHolderName()
                    viewModelDisplayHolderName = viewModelStoredCardValue.getDisplayHolderName();
                    // read viewModel.getStoredCard().getValue().getDisplayCardNum()
                    viewModelDisplayCardNum = viewModelStoredCardValue.getDisplayCardNum();
                }
            }

            // Mask 0xe000: the unavailable flag picks the colour behind mboundView3.
            if ((dirtyFlags & 0xe000L) != 0) {
                LiveData<Boolean> viewModelCardSelectable = null;
                if (viewModel != null) {
                    // read viewModel.getStoredCardUnavailable()
                    viewModelCardSelectable = viewModel.getStoredCardUnavailable();
                }
                updateLiveDataRegistration(13, viewModelCardSelectable);

                boolean viewModelStoredCardUnavailable = ViewDataBinding.safeUnbox(viewModelCardSelectable != null ? viewModelCardSelectable.getValue() : null);
                if ((dirtyFlags & 0xe000L) != 0) {
                    if (viewModelStoredCardUnavailable) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // True gives the cx_un_selectable colour, false transparent; the colour int is
                // wrapped as a drawable when the background is set.
                if (viewModelStoredCardUnavailable) {
                    viewModelStoredCardUnavailableColor = ViewDataBinding.getColorFromResource(mboundView3, R.color.cx_un_selectable);
                }
                else {
                    viewModelStoredCardUnavailableColor = ViewDataBinding.getColorFromResource(mboundView3, R.color.transparent);
                }
            }
        }

        // The same click listener goes on both clCardItemSummary and ivCardDelete, so the view
        // model's onClick receives whichever view was tapped as its argument.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.clCardItemSummary.setOnClickListener(viewModelOnClickListener);
            this.ctfExpiryDate.setTextFieldEventListener(viewModelExpiryDateEventListener);
            this.ctfSecurityCode.setTextFieldEventListener(viewModelSecurityCodeEventListener);
            this.ivCardDelete.setOnClickListener(viewModelOnClickListener);
        }
        // ctfExpiryDate's visibility follows the slot 1 value computed above.
        if ((dirtyFlags & 0xc002L) != 0) {
            this.ctfExpiryDate.setVisibility(viewModelIsErrorStateViewVisibilityViewVISIBLEViewGONE);
        }
        // Tests 0x8000 alone, so this runs on the first pass after construction and after any
        // later invalidateAll, but not for a mere view model change; the labels are looked up
        // through LocalizationLookup at that moment.
        if ((dirtyFlags & 0x8000L) != 0) {
            // static texts and two-way listeners, bound once
            this.ctfExpiryDate.setTextFieldHint(LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.expiryDateDefault"));
            CXTextField.CxTextFieldBinder.setListener(this.ctfExpiryDate, ctfExpiryDatetextFieldInputTextChanged);
            this.ctfExpiryDate.setTextFieldTitle(LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.expiryDateFilled"));
            this.ctfSecurityCode.setTextFieldHint(LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.securityCodeDefault"));
            CXTextField.CxTextFieldBinder.setListener(this.ctfSecurityCode, ctfSecurityCodetextFieldInputTextChanged);
            this.ctfSecurityCode.setTextFieldTitle(LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.securityCodeFilled"));
            TextViewBindingAdapter.setText(this.mboundView10, LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.paymentSecurityTitle"));
        }
        // Text is passed to the field only when slot 9 or the prefix is dirty, so unrelated
        // rebinds do not push the expiry text again.
        if ((dirtyFlags & 0xc200L) != 0) {
            CXTextField.CxTextFieldBinder.setTextFieldInputText(this.ctfExpiryDate, viewModelDisplayExpiryDate);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            this.ctfExpiryDate.setTextFieldNotifyMessage(viewModelExpiryDateNotifyMessage);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            this.ctfExpiryDate.setTextFieldState(viewModelExpiryDateLayoutStatus);
        }
        // The validity flag goes to PaymentBindingAdapters.bindCardExpireDateValid each time slot
        // 2 or the prefix is dirty.
        if ((dirtyFlags & 0xc004L) != 0) {
            PaymentBindingAdapters.bindCardExpireDateValid(this.ctfExpiryDate, viewModelExpireDateValid);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            CXTextField.CxTextFieldBinder.setTextFieldInputText(this.ctfSecurityCode, viewModelDisplaySecurityCode);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.ctfSecurityCode.setTextFieldNotifyMessage(viewModelSecurityCodeNotifyMessage);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            this.ctfSecurityCode.setTextFieldState(viewModelSecurityCodeLayoutStatus);
        }
        // Holder name and card number are always written together.
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(this.ctvCardHolderName, viewModelDisplayHolderName);
            TextViewBindingAdapter.setText(this.ctvCardNum, viewModelDisplayCardNum);
        }
        // The remark adapter gets type, display flag and error state in one call whenever any of
        // slots 1, 8 or 12 or the prefix is dirty.
        if ((dirtyFlags & 0xd102L) != 0) {
            PaymentBindingAdapters.bindStoreCardRemark(this.ctvCardStatus, viewModelRemarkType, viewModelIsRemarkMsgDisplay, viewModelIsErrorState);
        }
        // Slot 0 drives both the security-provider row and the card background in the same pass.
        if ((dirtyFlags & 0xc001L) != 0) {
            this.llSecurityProvider.setVisibility(viewModelIsErrorViewVisibilityViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidDrawableBgCardSelectedMboundView0AndroidDrawableBgCardUnselected);
        }
        // The loading state sets the visibility of mboundView0.
        if ((dirtyFlags & 0xc010L) != 0) {
            this.mboundView0.setVisibility(viewModelIsLoadingViewVisibilityViewVISIBLEViewGONE);
        }
        // Converters.convertColorToDrawable wraps the colour int so it can be set as a background.
        if ((dirtyFlags & 0xe000L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(viewModelStoredCardUnavailableColor));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; replaced on each setValue call.
         */
        private PaymentStoredCardItemViewModel value;
        public OnClickListenerImpl setValue(PaymentStoredCardItemViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear a listener instead of
            // installing one with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards every click to the view model together with the clicked view.
            this.value.onClick(arg0); 
        }
    }
}
