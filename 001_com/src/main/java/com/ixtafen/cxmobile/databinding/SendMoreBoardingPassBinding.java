/*
 * Binds the boarding pass send confirmation screen, which includes a rating dialog layout and a
 * call-to-action layout. Three setters store the activity, rating dialog and call-to-action
 * models; each one sets its own dirty bit and requests a rebind. Two observable masking flags on
 * the activity model and the rating include report changes through onFieldChange, which sets
 * further bits. executeBindings takes and clears the bits under the lock, recomputes only the
 * values whose bits are set, writes them, then flushes both included bindings.
 */
package com.ixtafen.cxmobile.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.uicomponent.binder.ViewBinder;
import com.jallenex.mobile.viewModel.BoardingPassSendConfirmationViewModel;
import com.jallenex.mobile.viewModel.RatingDialogViewModel;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public class SendMoreBoardingPassBinding extends ActivityRatingDialogBinding {

@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes;

@Nullable
private static final SparseIntArray sViewsWithIds;


static {
// There are 18 binding slots. The root (slot 0) includes cta_general at slot 14, which becomes
// mboundView01, and slot 2 includes rating_dialog at slot 13.
sIncludes = new ViewDataBinding.IncludedLayouts(18);
sIncludes.setIncludes(0, 
new String[] {"cta_general"},
new int[] {14},
new int[] {R.layout.cta_general});
sIncludes.setIncludes(2,
new String[] {"rating_dialog"},
new int[] {13},
new int[] {R.layout.rating_dialog});
    // Views with ids but no expressions are placed by mapBindings in slots 12, 15, 16 and 17,
    // where the constructor casts them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.enterYourOwnOceanBt, 12);
    sViewsWithIds.put(R.id.ivIcon, 15);
    sViewsWithIds.put(R.id.textVie, 16);
    sViewsWithIds.put(R.id.rvFlightList, 17);
    
}

/**
 * Dirty bits: 0x1 passenger masking field, 0x2 rating include, 0x4 phone masking field, 0x8 cta
 * model, 0x10 rating dialog model, 0x20 activity model, 0x40 full invalidation.
 */
private long mDirtyFlags = -1L;

@Nullable
private final CtaMoreBinding mboundView01;

@NonNull
private final LinearLayout mboundView0;

@NonNull
private final CustomTextView mboundView11;

@NonNull
private final RelativeLayout mboundView2;

@NonNull
private final CustomTextView mboundView3;

@NonNull
private final LinearLayout mboundView10;

@NonNull
private final CustomTextView mboundView5;

@NonNull
private final CustomTextView mboundView7;

@NonNull
private final CustomTextView mboundView8;

@NonNull
private final CustomTextView mboundView9;

private SendMoreClickListener mSendMoreClickListener;

    public SendMoreBoardingPassBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SendMoreBoardingPassBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // There are 3 observable slots: 0 for passenger masking, 1 for the rating include and 2
        // for phone masking, matching the onFieldChange cases.
        super(_bindingComponent, _root, 3
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[6]
            , (View) bindings[12]
            , (ImageView) bindings[15]
            , (RatingDialogBinding2) bindings[13]
            , (RecyclerView) bindings[17]
            , (ScrollView) bindings[16]
            , (CustomTextView) bindings[1]
            );
        this.ctxPaxNameList.setTag(null);
        this.ctxPhoneNumberList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (CtaMoreBinding) bindings[14];
        // Registers the included cta binding as contained in this one.
        setContainedBinding(this.mboundView01);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAlertContent.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
    
    /**
     * Field id 0 means the whole observable changed. Only that case sets bit 0x1 and returns true,
     * which tells the base a rebind is needed; other ids return false.
     */
    private boolean onPassengerMaskingChanged(ObservableField<Boolean> isMaskingPassengersString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0b1L;
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, for bit 0x2.
     */
    private boolean onRatingDialogChanged(RatingDialogBinding2 rating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0b10L;
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, for bit 0x4.
     */
    private boolean onPhoneMaskingChanged(ObservableField<Boolean> isMaskingPhoneNumberList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0b100L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning just 0x40 is enough because every mask tested in executeBindings
                // contains it, so every branch runs. The included bindings keep their own flags
                // and are invalidated separately.
                mDirtyFlags = 0b1000000L;
        }
        rating.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending here.
        if (rating.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 119, 170 and 3 are the cta, rating dialog and activity model ids, the same ids the
            // setters pass to notifyPropertyChanged. Unknown ids return false, and a wrong object
            // type throws ClassCastException.
            if (119 == variableId) {
                setCtaModel((ActionButtonViewModel) variable);
            }
            else if (170 == variableId) {
                setRatingDialogViewModel((RatingDialogViewModel) variable);
            }
            else if (3 == variableId) {
                setActivityViewModel((BoardingPassSendConfirmationViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable BoardingPassSendConfirmationViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            // Bit 0x20 reruns every branch that reads the activity model: both masking flags, the
            // texts and the click listener.
            mDirtyFlags |= 0b100000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setCtaModel(@Nullable ActionButtonViewModel CtaModel) {
        this.mCtaModel = CtaModel;
        synchronized(this) {
            mDirtyFlags |= 0b1000L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setRatingDialogViewModel(@Nullable RatingDialogViewModel RatingDialogViewModel) {
        this.mRatingDialogViewModel = RatingDialogViewModel;
        synchronized(this) {
            mDirtyFlags |= 0b10000L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forward the owner so the included bindings use the same lifecycle.
        this.rating.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or the constructor's count,
        // and each case sets that slot's bit.
        switch (localFieldId) {
            case 0 :
                return onPassengerMaskingChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onRatingDialogChanged((RatingDialogBinding2) object, fieldId);
            case 2 :
                return onPhoneMaskingChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionButtonViewModel ctaModel = this.mCtaModel;
        RatingDialogViewModel ratingDialogViewModel = this.mRatingDialogViewModel;
        BoardingPassSendConfirmationViewModel activityViewModel = this.mActivityViewModel;
        boolean activityViewModelIsMaskingPassengersStringGet = false;
        java.lang.String activityViewModelPassengerNames = null;
        Spanned activityViewModelSentContactsHtmlFromHtml = null;
        SendMoreClickListener activityViewModelOpenPassengerSelection = null;
        java.lang.String activityViewModelSentToLabel = null;
        boolean activityViewModelIsMaskingPhoneNumberListGet = false;
        Spanned activityViewModelBoardingTimeMessageFromHtml = null;

        // 0x65 is the union of the three masks below. Example: only phone masking changes, so the
        // flags are 0x4. Masks 0x61 and 0x60 fail and 0x64 passes, so only ctxPhoneNumberList's
        // masking is recomputed and applied.
        if ((dirtyFlags & 0x65L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<java.lang.Boolean> activityViewModelIsMaskingPassengersString = null;
                if (activityViewModel != null) {
                    activityViewModelIsMaskingPassengersString = activityViewModel.isMaskingPassengersString;
                }
                // Points slot 0 at the current field, or drops it when the model or field is null,
                // so a replaced model's old field stops causing rebinds.
                updateRegistration(0, activityViewModelIsMaskingPassengersString);
                // safeUnbox turns a null Boolean into false, so without a model or value
                // maskControl receives false.
                activityViewModelIsMaskingPassengersStringGet = ViewDataBinding.safeUnbox(activityViewModelIsMaskingPassengersString != null
                        ? activityViewModelIsMaskingPassengersString.get() : null);
            }
            if ((dirtyFlags & 0x60L) != 0) {
                java.lang.String activityViewModelSentContactsHtml = null;
                java.lang.String activityViewModelBoardingTimeMessage = null;
                if (activityViewModel != null) {
                    // One listener instance is reused across passes and repointed at the current
                    // model. With a null model this stays null, and setOnClickListener(null) below
                    // removes the handler.
                    activityViewModelOpenPassengerSelection = (((mSendMoreClickListener == null) ? (mSendMoreClickListener = new SendMoreClickListener()) : mSendMoreClickListener).setValue(activityViewModel));
                    activityViewModelSentToLabel = activityViewModel.getSentToLabel();
                    activityViewModelSentContactsHtml = activityViewModel.getSentContactsHtml();
                    activityViewModelPassengerNames = activityViewModel.getPassengerNames();
                    activityViewModelBoardingTimeMessage = activityViewModel.getBoardingTimeMessage();
                }
                activityViewModelSentContactsHtmlFromHtml = Html.fromHtml(activityViewModelSentContactsHtml);
                activityViewModelBoardingTimeMessageFromHtml = Html.fromHtml(activityViewModelBoardingTimeMessage);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<java.lang.Boolean> activityViewModelIsMaskingPhoneNumberList = null;
                if (activityViewModel != null) {
                    activityViewModelIsMaskingPhoneNumberList = activityViewModel.isMaskingPhoneNumberList;
                }
                updateRegistration(2, activityViewModelIsMaskingPhoneNumberList);
                activityViewModelIsMaskingPhoneNumberListGet = ViewDataBinding.safeUnbox(activityViewModelIsMaskingPhoneNumberList != null
                        ? activityViewModelIsMaskingPhoneNumberList.get() : null);
            }
        }
        // Each write block uses the same mask as the block that computed its values, so skipped
        // defaults are never written.
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.ctxPaxNameList, activityViewModelPassengerNames);
            TextViewBindingAdapter.setText(this.ctxPhoneNumberList, activityViewModelSentContactsHtmlFromHtml);
            this.mboundView10.setOnClickListener(activityViewModelOpenPassengerSelection);
            TextViewBindingAdapter.setText(this.mboundView5, activityViewModelSentToLabel);
            TextViewBindingAdapter.setText(this.mboundView8, activityViewModelBoardingTimeMessageFromHtml);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBinder.maskControl(this.ctxPaxNameList, activityViewModelIsMaskingPassengersStringGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ViewBinder.maskControl(this.ctxPhoneNumberList, activityViewModelIsMaskingPhoneNumberListGet);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView01.setViewModel(ctaModel);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // These labels depend on no model, so they are set only on full invalidation (0x40).
            TextViewBindingAdapter.setText(this.mboundView11, LocalizationLookup.getLocalizedLabel("olci.frmOlciSendMBPConfirmation.sendMoreBoardingPasses"));
            TextViewBindingAdapter.setText(this.mboundView3, LocalizationLookup.getLocalizedLabel("olci.frmOlciSendMBPConfirmation.passengers"));
            TextViewBindingAdapter.setText(this.mboundView7, LocalizationLookup.getLocalizedLabel("olci.frmOlciSendMBPConfirmation.useYourBoardingPassTitle"));
            TextViewBindingAdapter.setText(this.mboundView9, Html.fromHtml(LocalizationLookup.getLocalizedLabel("olci.frmOlciSendMBPConfirmation.cancelCheckInBefore60Minutes")));
            TextViewBindingAdapter.setText(this.tvAlertContent, LocalizationLookup.getLocalizedLabel("olci.frmOlciSendMBPConfirmation.mobileBoardingLinksSentMsg"));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.rating.setVm(ratingDialogViewModel);
        }
        // Flushing the included bindings here updates their views in the same pass.
        executeBindingsOn(rating);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
        public static class SendMoreClickListener implements android.view.View.OnClickListener{
            private BoardingPassSendConfirmationViewModel value;
            /**
             * Returns null rather than itself when the model is null, so the view gets no listener
             * instead of one holding a null model.
             */
            public SendMoreClickListener setValue(BoardingPassSendConfirmationViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
        public void onClick(android.view.View arg0) {
        this.value.openPassengerSelection(arg0);
    }
    }
}
