/*
 * Binds a lounge pass card layout to a LionRockLoungePassCardViewModel. It copies the view model's
 * LiveData and ObservableField values into the text, visibility, background and click listener of
 * the card's views. Each observable the view model exposes is registered under a local field id
 * from 0 to 8. A change reported through onFieldChange sets one dirty bit in mDirtyFlags,
 * setViewModel sets bit 0x200 and invalidateAll sets 0x400. executeBindings takes and clears those
 * bits under the object lock, then recomputes and pushes only the values whose masks overlap them.
 * Bit 0x400 reaches every view update, and 0x200 reaches all of them except the fixed localized
 * labels.
 */
package com.ixtafen.cxmobile.databinding;

import aero.panasonic.inflight.services.streaming.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.core.localization.LocalizationLookup;

public class LionRockLoungePassCardBinding extends LoungePassCardBinding  {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression; they land at slots 10 and 11 of the
        // bindings array and reach the superclass as its first two view arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnTabLeft, 10);
        sViewsWithIds.put(R.id.btnTabRight, 11);
    }
    /**
     * Root RelativeLayout of the card, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Cached retry click listener, created on first use in executeBindings and then reused, with
     * only its view model swapped on each rebind.
     */
    private LionRockLoungePassCardBinding.RetryClickListener mViewModelOnRetryBtnClickAndroidViewViewOnClickListener;
    // Dirty Flag  represents the status of internal fields of the binder.
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated view tree and fills a 12-slot array, slots 0 to 9 from layout
     * binding tags and 10 and 11 from sViewsWithIds, which the private constructor then unpacks.
     */
    public LionRockLoungePassCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
             root,
             mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LionRockLoungePassCardBinding(DataBindingComponent bindingComponent,
                                          View root,
                                          Object[] bindings) {
        // The 9 passed to the superclass is the number of observable local fields, matching the
        // ids 0 to 8 handled in onFieldChange.
        super(bindingComponent,
                root,
                9,
                (android.widget.LinearLayout) bindings[10],
                (android.widget.ImageView) bindings[11],
                (com.jallenex.mobile.uicomponent.CustomTextView) bindings[1],
                (android.widget.RelativeLayout) bindings[4],
                (android.widget.ProgressBar) bindings[5],
                (com.jallenex.mobile.uicomponent.CustomTextView) bindings[8],
                (com.jallenex.mobile.uicomponent.CustomTextView) bindings[7],
                (com.jallenex.mobile.uicomponent.CustomTextView) bindings[9],
                (com.jallenex.mobile.uicomponent.CustomTextView) bindings[2],
                (com.jallenex.mobile.uicomponent.CustomTextView) bindings[6],
                (com.jallenex.mobile.uicomponent.CustomTextView) bindings[3]
                );
        // Clearing each bound view's tag removes the binding marker left by layout inflation;
        // setRootTag then ties the root view to this binding.
        this.linoRockCabinClass.setTag(null);
        this.llQR.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passExp.setTag(null);
        this.passId.setTag(null);
        this.passIndex.setTag(null);
        this.passName.setTag(null);
        this.retryButton.setTag(null);
        this.travelCompanion.setTag(null);
        setRootTag(root);
        // Schedules the first bind so every view gets its values before display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value: bit 0x400 alone
                // is enough because every view-update mask in executeBindings includes it, and it
                // is the only bit that triggers the localized labels.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, whether from a field change, a new
            // view model or an invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted and routed to setViewModel; any other id returns false so
        // the caller knows this binding ignores it.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.lionRock.viewModel.LionRockLoungePassCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.lionRock.viewModel.LionRockLoungePassCardViewModel ViewModel) {
        // The field is replaced before the dirty bit is set, so the next executeBindings reads the
        // new view model; a null view model makes every LiveData read null, leaving null texts, a
        // transparent background and hidden states.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that property 2 changed, then requests a rebind instead
        // of binding immediately.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id used at registration in executeBindings; each handler
        // maps id n to dirty bit 1 << n, e.g. id 5 (pass index) sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onPassIdChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onPassNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onFieldTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onShowRetryChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onPassIndexChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onHighlightChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onPassExpChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onTravelCompanionVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the LiveData value itself, marks bit 0x1 and returns true; other field ids
     * return false and request no rebind.
     */
    private boolean onLoadingChanged(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPassIdChanged(MutableLiveData<String> ViewModelPassId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPassNameChanged(MutableLiveData<String> ViewModelPassName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * fieldText is an ObservableField rather than LiveData, registered with updateRegistration;
     * its change sets 0x8, which is part of the retry visibility mask 0x618.
     */
    private boolean onFieldTextChanged(ObservableField<String> fieldText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 belongs to the 0x618 mask, so a change here recomputes the retry button visibility.
     */
    private boolean onShowRetryChanged(MutableLiveData<Boolean> ViewModelShowRetry, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPassIndexChanged(MutableLiveData<String> ViewModelPassIndex, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHighlightChanged(MutableLiveData<Boolean> ViewModelHighlight, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPassExpChanged(MutableLiveData<String> ViewModelPassExp, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTravelCompanionVisibleChanged(MutableLiveData<Boolean> ViewModelTravelCompanionVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so changes that arrive while binding set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.module.lionRock.viewModel.LionRockLoungePassCardViewModel ViewModel = mViewModel;
        // Each local starts at null, false or 0; a value is only computed when its mask matches,
        // and the view update that reads it is guarded by the same mask.
        LiveData<java.lang.Boolean> ViewModelLoading = null;
        java.lang.Boolean ViewModelLoadingGetValue = null;
        int ViewModelLoadingViewVISIBLEViewGONE = 0;
        LionRockLoungePassCardBinding.RetryClickListener ViewModelOnRetryBtnClickAndroidViewViewOnClickListener = null;
        LiveData<java.lang.String> ViewModelPassId = null;
        java.lang.String ViewModelPassIdGetValue = null;
        LiveData<java.lang.String> ViewModelPassName = null;
        java.lang.String ViewModelPassNameGetValue = null;
        ObservableField<java.lang.String> ViewModelFieldText = null;
        java.lang.String ViewModelFieldTextGet = null;
        boolean ViewModelFieldTextGetIsEmpty = false;
        LiveData<java.lang.String> ViewModelPassIndex = null;
        java.lang.String ViewModelPassIndexGetValue = null;
        LiveData<java.lang.Boolean> ViewModelHighlight = null;
        java.lang.Boolean ViewModelHighlightGetValue = null;
        int llQRViewTransparentViewColorCardLoungeBg = 0;
        LiveData<java.lang.String> ViewModelPassExp = null;
        java.lang.String ViewModelPassExpGetValue = null;
        LiveData<java.lang.Boolean> ViewModelTravelCompanionVisible = null;
        java.lang.Boolean ViewModelTravelCompanionVisibleGetValue = null;
        int travelCompanionViewINVISIBLEViewVISIBLE = 0;
        LiveData<java.lang.Boolean> ViewModelShowRetry = null;
        java.lang.Boolean ViewModelShowRetryGetValue = null;
        boolean ViewModelShowRetryGetValueNot = false;
        boolean retryButtonVisible = false;
        int retryButtonVisibility = 0;

        // 0x7ff covers the nine field bits plus 0x200 and 0x400; with none of them set, no
        // view-model value is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.loading
                        ViewModelLoading = ViewModel.getLoading();
                    }
                    // Registering under id 0 makes later changes to this LiveData return through
                    // onFieldChange with localFieldId 0; passing null drops any earlier
                    // registration for that id.
                    updateLiveDataRegistration(0, ViewModelLoading);


                    if (ViewModelLoading != null) {
                        // read ViewModel.loading.getValue()
                        ViewModelLoadingGetValue = ViewModelLoading.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // unset value hides the progress bar.
                    boolean ViewModelLoadingGetValueUnboxed = safeUnbox(ViewModelLoadingGetValue);

                if((dirtyFlags & 0x601L) != 0) {
                    if(ViewModelLoadingGetValueUnboxed) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewModel.loading.getValue() ? View.VISIBLE : View.GONE
                    ViewModelLoadingViewVISIBLEViewGONE = (ViewModelLoadingGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // With a null view model this local stays null, so the retry button's click listener
            // is cleared further down.
            if ((dirtyFlags & 0x600L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel::onRetryBtnClick
                        ViewModelOnRetryBtnClickAndroidViewViewOnClickListener = (((mViewModelOnRetryBtnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnRetryBtnClickAndroidViewViewOnClickListener = new LionRockLoungePassCardBinding.RetryClickListener()) : mViewModelOnRetryBtnClickAndroidViewViewOnClickListener).setValue(ViewModel));
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.passId
                        ViewModelPassId = ViewModel.getPassId();
                    }
                    updateLiveDataRegistration(1, ViewModelPassId);


                    if (ViewModelPassId != null) {
                        // read ViewModel.passId.getValue()
                        ViewModelPassIdGetValue = ViewModelPassId.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.passName
                        ViewModelPassName = ViewModel.getPassName();
                    }
                    updateLiveDataRegistration(2, ViewModelPassName);


                    if (ViewModelPassName != null) {
                        // read ViewModel.passName.getValue()
                        ViewModelPassNameGetValue = ViewModelPassName.getValue();
                    }
            }
            // Mask 0x618 joins the field text bit 0x8 and the show-retry bit 0x10 with the view
            // model and invalidate bits, because both inputs feed the retry button visibility.
            if ((dirtyFlags & 0x618L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.fieldText
                        ViewModelFieldText = ViewModel.getFieldText();
                    }
                    updateRegistration(3, ViewModelFieldText);


                    if (ViewModelFieldText != null) {
                        // read ViewModel.fieldText.get()
                        ViewModelFieldTextGet = ViewModelFieldText.get();
                    }


                    // read ViewModel.fieldText.get().isEmpty()
                    ViewModelFieldTextGetIsEmpty = ViewModelFieldTextGet != null ? ViewModelFieldTextGet.isEmpty() : false;

                // A null text counts as not empty and keeps the retry button hidden; only an empty
                // string sets bit 0x10000, which gates the loading read below.
                if((dirtyFlags & 0x618L) != 0) {
                    if(ViewModelFieldTextGetIsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.passIndex
                        ViewModelPassIndex = ViewModel.getPassIndex();
                    }
                    updateLiveDataRegistration(5, ViewModelPassIndex);


                    if (ViewModelPassIndex != null) {
                        // read ViewModel.passIndex.getValue()
                        ViewModelPassIndexGetValue = ViewModelPassIndex.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.highlight
                        ViewModelHighlight = ViewModel.getHighlight();
                    }
                    updateLiveDataRegistration(6, ViewModelHighlight);


                    if (ViewModelHighlight != null) {
                        // read ViewModel.highlight.getValue()
                        ViewModelHighlightGetValue = ViewModelHighlight.getValue();
                    }


                    // True picks the golden_ribbon_text colour resource for the QR container
                    // background; false or null picks the transparent one.
                    boolean ViewModelHighlightGetValueUnboxed = safeUnbox(ViewModelHighlightGetValue);

                if((dirtyFlags & 0x640L) != 0) {
                    if(ViewModelHighlightGetValueUnboxed) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read ViewModel.highlight.getValue() ? card background colour : transparent
                    llQRViewTransparentViewColorCardLoungeBg = (ViewModelHighlightGetValueUnboxed) ? (getColorFromResource(llQR, R.color.golden_ribbon_text)) : (getColorFromResource(llQR, R.color.transparent));
            }
            if ((dirtyFlags & 0x680L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.passExp
                        ViewModelPassExp = ViewModel.getPassExp();
                    }
                    updateLiveDataRegistration(7, ViewModelPassExp);


                    if (ViewModelPassExp != null) {
                        // read ViewModel.passExp.getValue()
                        ViewModelPassExpGetValue = ViewModelPassExp.getValue();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.travelCompanionVisible
                        ViewModelTravelCompanionVisible = ViewModel.getTravelCompanionVisible();
                    }
                    updateLiveDataRegistration(8, ViewModelTravelCompanionVisible);


                    if (ViewModelTravelCompanionVisible != null) {
                        // read ViewModel.travelCompanionVisible.getValue()
                        ViewModelTravelCompanionVisibleGetValue = ViewModelTravelCompanionVisible.getValue();
                    }


                    // A false or null value makes the travel companion label INVISIBLE, which
                    // keeps its layout space, unlike the GONE used for loading and retry.
                    boolean ViewModelTravelCompanionVisibleGetValueUnboxed = safeUnbox(ViewModelTravelCompanionVisibleGetValue);

                if((dirtyFlags & 0x700L) != 0) {
                    if(ViewModelTravelCompanionVisibleGetValueUnboxed) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read ViewModel.travelCompanionVisible.getValue() ? View.VISIBLE : View.INVISIBLE
                    travelCompanionViewINVISIBLEViewVISIBLE = (ViewModelTravelCompanionVisibleGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
        }


        // Runs only when the field text was empty; it reads the view model's loading LiveData
        // again under local field id 4, and otherwise no read or registration happens and the
        // negated value keeps its default false.
        if ((dirtyFlags & 0x10000L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.loading
                    ViewModelShowRetry = ViewModel.getLoading();
                }
                updateLiveDataRegistration(4, ViewModelShowRetry);


                if (ViewModelShowRetry != null) {
                    // read ViewModel.loading.getValue()
                    ViewModelShowRetryGetValue = ViewModelShowRetry.getValue();
                }


                // read !ViewModel.loading.getValue()
                ViewModelShowRetryGetValueNot = !safeUnbox(ViewModelShowRetryGetValue);
        }
        // Worked case: text "" with loading false gives isEmpty true and negation true, so
        // VISIBLE; text "" with loading true, or any non-empty or null text, gives GONE.
        if ((dirtyFlags & 0x618L) != 0) {


                // retry is shown only when the field text is empty and nothing is loading
                retryButtonVisible = (ViewModelFieldTextGetIsEmpty) ? (ViewModelShowRetryGetValueNot) : (false);

            if((dirtyFlags & 0x618L) != 0) {
                if(retryButtonVisible) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                retryButtonVisibility = (retryButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Fixed localized labels are written only on a full invalidation (0x400), so a new view
        // model alone does not reload them.
        if ((dirtyFlags & 0x400L) != 0) {

            TextViewBindingAdapter.setText(this.linoRockCabinClass, LocalizationLookup.getLocalizedLabel("newLoungePass.passSummary.sharedPass.tier.business"));
            TextViewBindingAdapter.setText(this.retryButton, LocalizationLookup.getLocalizedLabel("newLoungePass.loungePassPage.retry"));
            TextViewBindingAdapter.setText(this.travelCompanion, LocalizationLookup.getLocalizedLabel("newLoungePass.loungePassPage.travelCompanion"));
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // convertColorToDrawable wraps the resolved colour int in a ColorDrawable for use as
            // the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llQR, androidx.databinding.adapters.Converters.convertColorToDrawable(llQRViewTransparentViewColorCardLoungeBg));
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.loading.setVisibility(ViewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.passExp, ViewModelPassExpGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.passId, ViewModelPassIdGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.passIndex, ViewModelPassIndexGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.passName, ViewModelPassNameGetValue);
        }
        // A null listener is set here when the view model is null, since the listener local is
        // only filled for a non-null view model.
        if ((dirtyFlags & 0x600L) != 0) {

            this.retryButton.setOnClickListener(ViewModelOnRetryBtnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x618L) != 0) {

            this.retryButton.setVisibility(retryButtonVisibility);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.travelCompanion.setVisibility(travelCompanionViewINVISIBLEViewVISIBLE);
        }
    }
    /**
     * Click adapter holding the current view model so one listener object can serve successive
     * view models; each click forwards to onRetryBtnClick with the clicked view.
     */
    public static class RetryClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.module.lionRock.viewModel.LionRockLoungePassCardViewModel value;
        /**
         * Returns itself for a non-null value and null otherwise, so the caller can install the
         * result directly as the button's listener.
         */
        public RetryClickListener setValue(com.jallenex.mobile.module.lionRock.viewModel.LionRockLoungePassCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRetryBtnClick(arg0);
        }
    }

}
