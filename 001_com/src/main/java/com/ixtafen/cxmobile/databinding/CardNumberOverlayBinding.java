/*
 * Binds a card-number overlay from a CreditCardTipsViewModel: five text views take its strings,
 * and eight brand images are shown or hidden from its ObservableBoolean support flags. A call to
 * setData or setVariable, or a change in any watched observable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. The model's five boolean observables are registered under local field ids 0
 * to 3 and 5, and the model itself under 4. onFieldChange maps each id back to its bit, and the
 * close text view gets one reused click listener that forwards to the model.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;

public class CardNumberOverlayBinding extends CardNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the header layout is found by id rather than by binding tag; it goes into slot 14
        // of the 15-slot bindings array so the constructor can pass it to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutCardNumberHeader, 14);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    // onClick Listeners
    private CardNumberOnCloseClickListener mDataOnCloseAndroidViewViewOnClickListener;
    /**
     * Pending work as bits, read and written under synchronized(this): 0x1 Master, 0x2 Visa, 0x4
     * VisaDebit, 0x8 MasterDebit, 0x10 model, 0x20 AX, 0x40 full refresh. Starting at -1 marks
     * every bit until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public CardNumberOverlayBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The root is walked once to fill 15 slots with views, found either by binding tag or
        // through the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CardNumberOverlayBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The count 6 is the number of local field ids this binding can watch, matching cases 0 to
        // 5 in onFieldChange; the slots are cast to the parent's view fields in the parent's
        // parameter order.
        super(bindingComponent, root, 6
                , (com.jallenex.mobile.ui.CustomTextView) bindings[8]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[13]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[12]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[14]
        );
        // Once the views are held in fields, the tags they carried for lookup are cleared.
        this.ctvCardNumberContent.setTag(null);
        this.ctvCardNumberOverlayClose.setTag(null);
        this.ctvCardNumberSubContent.setTag(null);
        this.ctvCardNumberSubTitle.setTag(null);
        this.ctvCardNumberTitle.setTag(null);
        this.ivAXIcon.setTag(null);
        this.ivAXSecurity.setTag(null);
        this.ivMasterDebitIcon.setTag(null);
        this.ivMasterIcon.setTag(null);
        this.ivMasterSecurity.setTag(null);
        this.ivVisaDebitIcon.setTag(null);
        this.ivVisaIcon.setTag(null);
        this.ivVisaSecurity.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root tag is set, invalidateAll schedules the first full bind through bit 0x40.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a registered observable reports a change. The local field id says which
        // observable changed, and each handler marks only its own bit, so the next pass refreshes
        // just the matching views. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0: {
                return onChangeIsSupportMaster((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeIsSupportVisa((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeIsSupportVisaDebit((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onChangeIsSupportMasterDebit((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 4: {
                return onChangeData((com.jallenex.mobile.viewModel.payment.CreditCardTipsViewModel) object, fieldId);
            }
            case 5: {
                return onChangeIsSupportAX((androidx.databinding.ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeIsSupportMaster(ObservableBoolean IsSupportMaster, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, marks the bit; any other property
        // id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsSupportVisa(ObservableBoolean IsSupportVisa, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsSupportVisaDebit(ObservableBoolean IsSupportVisaDebit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsSupportMasterDebit(ObservableBoolean IsSupportMasterDebit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeData(com.jallenex.mobile.viewModel.payment.CreditCardTipsViewModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The model bit 0x10 is part of every group mask below, so a new model re-reads
                // all texts and all five support flags.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsSupportAX(ObservableBoolean IsSupportAX, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int dataIsSupportMasterIvMasterIconAndroidViewVisibleIvMasterIconAndroidViewGone = 0;
        int dataIsSupportVisaIvVisaIconAndroidViewVisibleIvVisaIconAndroidViewGone = 0;
        int dataIsSupportAXIvAXIconAndroidViewVisibleIvAXIconAndroidViewGone = 0;
        java.lang.String dataEnterPassword = null;
        java.lang.String dataTitle = null;
        java.lang.String dataSubTitle = null;
        java.lang.String dataIfPaymentSuccessful = null;
        int dataIsSupportMasterDebitIvMasterDebitIconAndroidViewVisibleIvMasterDebitIconAndroidViewGone = 0;
        int dataIsSupportVisaDebitIvVisaDebitIconAndroidViewVisibleIvVisaDebitIconAndroidViewGone = 0;
        androidx.databinding.ObservableBoolean isSupportVisa = null;
        androidx.databinding.ObservableBoolean isSupportAX = null;
        java.lang.String dataClose = null;
        CardNumberOnCloseClickListener dataOnCloseAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean isSupportVisaDebit = null;
        androidx.databinding.ObservableBoolean isSupportMaster = null;
        androidx.databinding.ObservableBoolean isSupportMasterDebit = null;
        boolean isSupportMasterGet = false;
        boolean isSupportVisaGet = false;
        boolean isSupportVisaDebitGet = false;
        boolean isSupportMasterDebitGet = false;
        boolean isSupportAXGet = false;

        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, and every read below uses this snapshot.
        com.jallenex.mobile.viewModel.payment.CreditCardTipsViewModel data = mData;

        // 0x7f covers all seven bits; when none is set, nothing is read and every view write below
        // is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x50 is model plus full refresh. The texts and the listener are plain fields rather
            // than observables, so they are re-read only when the model object itself changes.
            if ((dirtyFlags & 0x50L) != 0) {

                // With a null model, every string and the listener stay null, so the views below
                // get null text and no click listener.
                if (data != null) {
                    // read data.mSubTitle
                    dataSubTitle = data.mSubTitle;

                    // the click listener is created once and reused
                    if (mDataOnCloseAndroidViewViewOnClickListener == null) {
                        mDataOnCloseAndroidViewViewOnClickListener = new CardNumberOnCloseClickListener();
                    }
                    // A new model only changes the target of the single listener instance; no
                    // second listener is created.
                    dataOnCloseAndroidViewViewOnClickListener = mDataOnCloseAndroidViewViewOnClickListener.setValue(data);
                    // read data.mTitle
                    dataTitle = data.mTitle;
                    // read data.mIfPaymentSuccessful
                    dataIfPaymentSuccessful = data.mIfPaymentSuccessful;
                    // read data.mClose
                    dataClose = data.mClose;
                    // read data.mEnterPassword
                    dataEnterPassword = data.mEnterPassword;
                }
            }
            // 0x51 means a Master change, a model change or a full refresh. Example: a new model
            // sets 0x10, which matches 0x51, 0x52, 0x54, 0x58 and 0x70, so all five flags are
            // re-read. A toggle of the Master observable alone sets 0x1, and only this block runs.
            if ((dirtyFlags & 0x51L) != 0) {

                // read data.isSupportMaster
                isSupportMaster = data != null ? data.isSupportMaster : null;
                // Moves the field-0 registration to the current model's observable, or drops it
                // when that observable is null, so later toggles reach onChangeIsSupportMaster.
                updateRegistration(0, isSupportMaster);

                // A missing model or observable leaves the flag false, which hides the icons.
                if (isSupportMaster != null) {
                    // read data.isSupportMaster.get()
                    isSupportMasterGet = isSupportMaster.get();
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    if (isSupportMasterGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                // read data.isSupportMaster.get() ? View.VISIBLE : View.GONE
                dataIsSupportMasterIvMasterIconAndroidViewVisibleIvMasterIconAndroidViewGone = (isSupportMasterGet) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x52L) != 0) {

                // read data.isSupportVisa
                isSupportVisa = data != null ? data.isSupportVisa : null;
                updateRegistration(1, isSupportVisa);

                if (isSupportVisa != null) {
                    // read data.isSupportVisa.get()
                    isSupportVisaGet = isSupportVisa.get();
                }
                if ((dirtyFlags & 0x52L) != 0) {
                    if (isSupportVisaGet) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                // read data.isSupportVisa.get() ? View.VISIBLE : View.GONE
                dataIsSupportVisaIvVisaIconAndroidViewVisibleIvVisaIconAndroidViewGone = (isSupportVisaGet) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x54L) != 0) {

                // read data.isSupportVisaDebit
                isSupportVisaDebit = data != null ? data.isSupportVisaDebit : null;
                updateRegistration(2, isSupportVisaDebit);

                if (isSupportVisaDebit != null) {
                    // read data.isSupportVisaDebit.get()
                    isSupportVisaDebitGet = isSupportVisaDebit.get();
                }
                if ((dirtyFlags & 0x54L) != 0) {
                    if (isSupportVisaDebitGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // read data.isSupportVisaDebit.get() ? View.VISIBLE : View.GONE
                dataIsSupportVisaDebitIvVisaDebitIconAndroidViewVisibleIvVisaDebitIconAndroidViewGone = (isSupportVisaDebitGet) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x58L) != 0) {

                // read data.isSupportMasterDebit
                isSupportMasterDebit = data != null ? data.isSupportMasterDebit : null;
                updateRegistration(3, isSupportMasterDebit);

                if (isSupportMasterDebit != null) {
                    // read data.isSupportMasterDebit.get()
                    isSupportMasterDebitGet = isSupportMasterDebit.get();
                }
                if ((dirtyFlags & 0x58L) != 0) {
                    if (isSupportMasterDebitGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // read data.isSupportMasterDebit.get() ? View.VISIBLE : View.GONE
                dataIsSupportMasterDebitIvMasterDebitIconAndroidViewVisibleIvMasterDebitIconAndroidViewGone = (isSupportMasterDebitGet) ? (View.VISIBLE) : (View.GONE);
            }
            // AX is watched under field id 5 because id 4 is taken by the model. Its mask 0x70 is
            // 0x20 for AX, 0x10 for the model and 0x40 for a full refresh.
            if ((dirtyFlags & 0x70L) != 0) {

                // read data.isSupportAX
                isSupportAX = data != null ? data.isSupportAX : null;
                updateRegistration(5, isSupportAX);

                if (isSupportAX != null) {
                    // read data.isSupportAX.get()
                    isSupportAXGet = isSupportAX.get();
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (isSupportAXGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read data.isSupportAX.get() ? View.VISIBLE : View.GONE
                dataIsSupportAXIvAXIconAndroidViewVisibleIvAXIconAndroidViewGone = (isSupportAXGet) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // View writes come after all reads, and each uses the same mask as its read. A Visa-only
        // change (0x2) therefore leaves the texts, the click listener and the other brand images
        // untouched.
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvCardNumberContent, dataEnterPassword);
            // A null listener here removes any earlier one from the close view.
            this.ctvCardNumberOverlayClose.setOnClickListener(dataOnCloseAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvCardNumberOverlayClose, dataClose);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvCardNumberSubContent, dataIfPaymentSuccessful);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvCardNumberSubTitle, dataSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvCardNumberTitle, dataTitle);
        }
        // Each of the three credit brands drives its icon and its security image with one
        // visibility value; the two debit brands have only an icon.
        if ((dirtyFlags & 0x70L) != 0) {
            this.ivAXIcon.setVisibility(dataIsSupportAXIvAXIconAndroidViewVisibleIvAXIconAndroidViewGone);
            this.ivAXSecurity.setVisibility(dataIsSupportAXIvAXIconAndroidViewVisibleIvAXIconAndroidViewGone);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.ivMasterDebitIcon.setVisibility(dataIsSupportMasterDebitIvMasterDebitIconAndroidViewVisibleIvMasterDebitIconAndroidViewGone);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.ivMasterIcon.setVisibility(dataIsSupportMasterIvMasterIconAndroidViewVisibleIvMasterIconAndroidViewGone);
            this.ivMasterSecurity.setVisibility(dataIsSupportMasterIvMasterIconAndroidViewVisibleIvMasterIconAndroidViewGone);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.ivVisaDebitIcon.setVisibility(dataIsSupportVisaDebitIvVisaDebitIconAndroidViewVisibleIvVisaDebitIconAndroidViewGone);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.ivVisaIcon.setVisibility(dataIsSupportVisaIvVisaIconAndroidViewVisibleIvVisaIconAndroidViewGone);
            this.ivVisaSecurity.setVisibility(dataIsSupportVisaIvVisaIconAndroidViewVisibleIvVisaIconAndroidViewGone);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while any bit is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x40, which every group mask includes, so the next pass
            // rewrites every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 98 is the data view model
        if (98 == variableId) {
            setData((com.jallenex.mobile.viewModel.payment.CreditCardTipsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.jallenex.mobile.viewModel.payment.CreditCardTipsViewModel Data) {
        // The field-4 registration moves to the new model before the model is stored. Then bit
        // 0x10 is marked, listeners of property 98 are notified and a rebind is requested; the
        // views change only when executeBindings runs.
        updateRegistration(4, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    /**
     * One instance is kept per binding and retargeted through setValue. setValue returns null for
     * a null model, so in that case the view gets no listener; a click is forwarded to the model's
     * onCloseClick along with the clicked view.
     */
    public static class CardNumberOnCloseClickListener implements android.view.View.OnClickListener {
        private com.jallenex.mobile.viewModel.payment.CreditCardTipsViewModel value;

        public CardNumberOnCloseClickListener setValue(com.jallenex.mobile.viewModel.payment.CreditCardTipsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0);
        }
    }
}
