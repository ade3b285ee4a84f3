/*
 * Binds the result screen of a booking cancellation. It switches between a success and a failure
 * arrangement and fills the screen's texts from plain variables and from seven ObservableField
 * values on an MmbCancelResultViewModel. Setters and field-change callbacks each set one bit in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits, re-reads only
 * the affected values, writes only the affected views, and then runs the alert and CTA child
 * bindings. Bits 0x1 to 0x40 follow the seven observable fields, 0x80 to 0x800 follow the five
 * variables, and 0x1000 is set by invalidateAll, which the constructor calls so the first pass
 * writes everything.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.bindingadapters.TextBindingAdapters;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.module.viewBooking.viewModel.MmbCancelResultViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.R;

@SuppressWarnings("unchecked")
public class CancelBookingResultBinding extends CancelBookingConfirmationBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    @Nullable
    private final AlertBinding2 alertBinding;

    @Nullable
    private final CtaMoreBinding ctaBinding;

    @NonNull
    private final CustomTextView tvTitle;

    @NonNull
    private final CustomTextView tvReference;

    @NonNull
    private final CustomTextView tvFooter;

    public CancelBookingResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a sixteen-slot array: slot 0 is the root, 13 and 14 are the included
        // layouts, 12 and 15 come from sViewsWithIds, and the other slots are the views whose tags
        // are cleared below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CancelBookingResultBinding(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // The 7 passed to the superclass is the number of observable slots this binding registers,
        // matching localFieldId 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
                , (View) bindings[12]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[9]
                , (RecyclerView) bindings[15]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[4]
        );
        // Tags on the mapped views are cleared once mapping is done; setRootTag then ties the root
        // view to this binding.
        this.llSuccessfulMsg.setTag(null);
        this.llSuccessfulRefund.setTag(null);
        this.llUnsuccessfulDetails.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.alertBinding = (AlertBinding2) bindings[13];
        // Registers each included binding as contained in this one, so the child's rebind requests
        // are routed through this binding.
        setContainedBinding(this.alertBinding);
        this.ctaBinding = (CtaMoreBinding) bindings[14];
        setContainedBinding(this.ctaBinding);
        this.tvTitle = (CustomTextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvReference = (CustomTextView) bindings[5];
        this.tvReference.setTag(null);
        this.tvFooter = (CustomTextView) bindings[7];
        this.tvFooter.setTag(null);
        this.tvContactUs.setTag(null);
        this.tvRefundDetails.setTag(null);
        this.tvRetryMsg.setTag(null);
        this.tvSuccessDetailMsg.setTag(null);
        this.tvUnsuccessfulMsg.setTag(null);
        setRootTag(root);
        // The 0x1000 bit set here is part of every mask in executeBindings, so the first pass
        // writes each view.
        invalidateAll();
    }

    @Override
    public void setCtaModel(@Nullable com.jallenex.mobile.viewModel.ActionButtonViewModel CtaModel) {
        this.mCtaModel = CtaModel;
        synchronized (this) {
            // Only the 0x1100 mask reads this bit, and it forwards the model to the CTA child.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setIsSuccessful(@Nullable Boolean IsSuccessful) {
        this.mIsSuccessful = IsSuccessful;
        synchronized (this) {
            // This bit drives the visibility switch and the alert through the 0x1200 masks.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    public void setReference(@Nullable String Reference) {
        this.mReference = Reference;
        synchronized (this) {
            // Read by the 0x1080 mask, which writes tvReference as plain text.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setUnsuccessfulMessage(@Nullable String UnsuccessfulMessage) {
        this.mUnsuccessfulMessage = UnsuccessfulMessage;
        synchronized (this) {
            // Read by the 0x1400 mask, which writes plain text into tvUnsuccessfulMsg.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MmbCancelResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x800 is inside every per-field mask such as 0x1801. A new view model therefore
            // makes all seven observable fields be fetched again, with their listeners moved to
            // the new objects.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under one lock means a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mReference = this.mReference;
        com.jallenex.mobile.viewModel.ActionButtonViewModel ctaModel = this.mCtaModel;
        Boolean mIsSuccessful = this.mIsSuccessful;
        String mUnsuccessfulMessage = this.mUnsuccessfulMessage;
        MmbCancelResultViewModel viewModel = this.mViewModel;
        String alertBindingMessage = null;
        int llSuccessfulMsgVisibility = 0;
        int llUnsuccessfulDetailsVisibility = 0;
        String tvSuccessDetailMsgCancelDescription = null;
        String tvRefundDetailsRefundDetails = null;
        String tvUnsuccessfulMsgTvUnsuccessfulMsg = null;
        String tvTitleCancelTitle = null;
        String tvRetryMsgTvRetryMsg = null;
        String tvContactUsTvContactUs = null;
        String tvFooterFooterText = null;
        if ((dirtyFlags & 0x1200L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset result shows the failure
            // arrangement and the unsuccessful alert text.
            final boolean isSuccessful = ViewDataBinding.safeUnbox(mIsSuccessful);
            if ((dirtyFlags & 0x1200L) != 0) {
                if (isSuccessful) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                }
            }

            // On success, the success message and refund containers are shown and the failure
            // details hidden. Failure is the exact reverse, so the two visibilities are always
            // opposite.
            llSuccessfulMsgVisibility = isSuccessful ? View.VISIBLE : View.GONE;
            llUnsuccessfulDetailsVisibility = !isSuccessful ? View.VISIBLE : View.GONE;
            // The alert text is a localized label chosen by outcome. It is looked up only when the
            // outcome or invalidate-all bit is dirty.
            alertBindingMessage = LocalizationLookup.getLocalizedLabel(isSuccessful
                    ? "mmb.frmMmbCancelBooking.cancelSuccessfulAlert"
                    : "mmb.frmMmbCancelBooking.cancelUnsuccessfulAlert");
        }

        // 0x187f covers any of the seven field bits, the view model bit 0x800 and the
        // invalidate-all bit 0x1000. Each inner mask adds just one field bit, such as 0x1801 for
        // the cancel description, so when only that field changes (flags 0x1) only it is re-read.
        if ((dirtyFlags & 0x187fL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                // A null view model yields a null field, and updateRegistration then drops the old
                // listener for slot 0, leaving the text null.
                ObservableField<String> cancelDescription = viewModel != null ? viewModel.getCancelDescription() : null;
                // Registering again on each matching pass keeps slot 0 listening to the current
                // view model's field; onFieldChange maps slot 0 back to bit 0x1.
                updateRegistration(0, cancelDescription);
                tvSuccessDetailMsgCancelDescription = cancelDescription != null ? cancelDescription.get() : null;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<String> refundDetails = viewModel != null ? viewModel.getRefundDescription() : null;
                updateRegistration(1, refundDetails);
                tvRefundDetailsRefundDetails = refundDetails != null ? refundDetails.get() : null;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<String> unsuccessfulMsg = viewModel != null ? viewModel.getTvUnsuccessfulMsg() : null;
                updateRegistration(2, unsuccessfulMsg);
                tvUnsuccessfulMsgTvUnsuccessfulMsg = unsuccessfulMsg != null ? unsuccessfulMsg.get() : null;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<String> cancelTitle = viewModel != null ? viewModel.getCancelTitle() : null;
                updateRegistration(3, cancelTitle);
                tvTitleCancelTitle = cancelTitle != null ? cancelTitle.get() : null;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<String> retryMsg = viewModel != null ? viewModel.getTvRetryMsg() : null;
                updateRegistration(4, retryMsg);
                tvRetryMsgTvRetryMsg = retryMsg != null ? retryMsg.get() : null;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<String> contactUs = viewModel != null ? viewModel.getTvContactUs() : null;
                updateRegistration(5, contactUs);
                tvContactUsTvContactUs = contactUs != null ? contactUs.get() : null;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                // Slot 6 reads the refund title, and its value is written to tvFooter.
                ObservableField<String> footerText = viewModel != null ? viewModel.getRefundTitle() : null;
                updateRegistration(6, footerText);
                tvFooterFooterText = footerText != null ? footerText.get() : null;
            }
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.llSuccessfulMsg.setVisibility(llSuccessfulMsgVisibility);
            // llSuccessfulRefund shares the success visibility instead of having its own.
            this.llSuccessfulRefund.setVisibility(llSuccessfulMsgVisibility);
            this.llUnsuccessfulDetails.setVisibility(llUnsuccessfulDetailsVisibility);
            // The child receives the raw Boolean, which may be null, while the message above was
            // chosen from the unboxed value.
            this.alertBinding.setIsSuccessful(mIsSuccessful);
            this.alertBinding.setMessage(alertBindingMessage);
            this.tvUnsuccessfulMsg.setVisibility(llUnsuccessfulDetailsVisibility);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            this.ctaBinding.setViewModel(ctaModel);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, tvTitleCancelTitle);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            TextViewBindingAdapter.setText(this.tvReference, mReference);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.tvFooter, tvFooterFooterText);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // The contact, refund, retry and success-detail texts go through setHtmlText, while
            // title, reference and footer use plain setText.
            TextBindingAdapters.setHtmlText(this.tvContactUs, tvContactUsTvContactUs);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextBindingAdapters.setHtmlText(this.tvRefundDetails, tvRefundDetailsRefundDetails);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextBindingAdapters.setHtmlText(this.tvRetryMsg, tvRetryMsgTvRetryMsg);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextBindingAdapters.setHtmlText(this.tvSuccessDetailMsg, tvSuccessDetailMsgCancelDescription);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // tvUnsuccessfulMsg has two sources written in this order: plain text from
            // setUnsuccessfulMessage, then HTML text from the view model field. When both masks
            // match in one pass, such as after invalidateAll (0x1000), the field value is written
            // last and is what the view shows. setUnsuccessfulMessage alone (0x400) writes only
            // the plain text.
            TextViewBindingAdapter.setText(this.tvUnsuccessfulMsg, mUnsuccessfulMessage);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextBindingAdapters.setHtmlText(this.tvUnsuccessfulMsg, tvUnsuccessfulMsgTvUnsuccessfulMsg);
        }
        // Child bindings run after their inputs were set above, so they see this pass's values.
        executeBindingsOn(alertBinding);
        executeBindingsOn(ctaBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (alertBinding.hasPendingBindings()) {
            return true;
        }
        if (ctaBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR: 0x1000 alone is part of every mask in
            // executeBindings.
            mDirtyFlags = 0x1000L;
        }
        alertBinding.invalidateAll();
        ctaBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that a rebind is needed, while false ignores the event.
        switch (localFieldId) {
            case 0:
                return onSuccessDetailChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onRefundDetailsChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onUnsuccessfulMsgChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onRetryMsgChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onContactUsChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onFooterTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * ObservableField reports a value change with fieldId 0, which marks bit 0x1, so only the
     * cancel description is re-read and rewritten. Any other fieldId is ignored.
     */
    private boolean onSuccessDetailChanged(ObservableField<String> SuccessDetailObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onRefundDetailsChanged(ObservableField<String> RefundDetailsObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onUnsuccessfulMsgChanged(ObservableField<String> UnsuccessfulMsgObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> TitleObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onRetryMsgChanged(ObservableField<String> RetryMsgObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onContactUsChanged(ObservableField<String> ContactUsObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A slot 6 change marks 0x40, which the 0x1840 masks use to refresh tvFooter.
     */
    private boolean onFooterTextChanged(ObservableField<String> FooterTextObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.alertBinding.setLifecycleOwner(lifecycleOwner);
        this.ctaBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Each id maps to one setter, and unknown ids return false. A value of the wrong type
            // throws ClassCastException from the cast.
            if (104 == variableId) {
                setReference((String) variable);
            }
            else if (119 == variableId) {
                setCtaModel((com.jallenex.mobile.viewModel.ActionButtonViewModel) variable);
            }
            else if (166 == variableId) {
                setIsSuccessful((Boolean) variable);
            }
            else if (109 == variableId) {
                setUnsuccessfulMessage((String) variable);
            }
            else if (2 == variableId) {
                setViewModel((MmbCancelResultViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    static {
        // The root in slot 0 includes the alert bar layout into slot 13 and cta_general into slot
        // 14, sized to the same sixteen slots as mapBindings.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(0,
                new String[]{"layout_notification_alert_bar", "cta_general"},
                new int[]{13, 14},
                new int[]{R.layout.layout_notification_alert_bar, R.layout.cta_general});
        sViewsWithIds = new SparseIntArray();
        // These two views get slots 12 and 15 from their ids and are passed to the superclass;
        // executeBindings never writes them.
        sViewsWithIds.put(R.id.thank_you_message, 12);
        sViewsWithIds.put(R.id.tvErrorRecover, 15);
    }
}
