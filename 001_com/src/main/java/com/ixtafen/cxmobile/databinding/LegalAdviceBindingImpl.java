/*
 * Binds an InitialLocaleViewModel to a legal-advice screen: a title, the content, the confirm
 * text, a country-and-language hint and the current language name, plus click handlers for
 * confirming and for opening the locale selection. The binding observes the view model itself in
 * local slot 1 and its selectLanguage ObservableField in slot 0, and each change sets its own bit
 * in mDirtyFlags before a rebind is requested. executeBindings splits the work by bit, so a
 * language change updates only the language text, while a new or changed view model rebinds
 * everything. Clicks go through two cached listener stubs that forward to the view model.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;

/**
 * Concrete binding for LanguageSelectBinding2, which declares the ctv views, rlSelectLanguage and
 * mViewModel that this class fills.
 */
public class LegalAdviceBindingImpl extends LanguageSelectBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; slots 7 to 9 hold id-only views that are passed to the
        // superclass constructor and never bound.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.country_layout, 7);
        sViewsWithIds.put(R.id.country_next, 8);
        sViewsWithIds.put(R.id.create_account_holder_name_divider, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private LegalAdviceBindingImpl.ConfirmClickListener mViewModelConfirmAndvanceAndroidViewViewOnClickListener;
    /**
     * Both listener fields cache stubs that are created on first use and reused on every later
     * pass; only the view model they target is replaced.
     */
    private LegalAdviceBindingImpl.SelectLanguageClickListener mViewModelOpenLocaleSelectionAndroidViewViewOnClickListener;

    public LegalAdviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LegalAdviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local slots: slot 0 for selectLanguage and slot 1 for
        // the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Space) bindings[9]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[6]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[5]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.ctvAdviceTitle.setTag(null);
        this.ctvConfirm.setTag(null);
        this.ctvLanguage.setTag(null);
        this.ctvLanguageHint.setTag(null);
        this.ctvLegalAdviceContent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSelectLanguage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit 0x4 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.viewModel.InitialLocaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.InitialLocaleViewModel ViewModel) {
        // Registers a change listener on the new view model in slot 1, replacing any listener on
        // the previous one; a null argument only removes the old one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0 is the selectLanguage field
        // and 1 is the view model; returning true makes the framework request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectLanguage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.jallenex.mobile.viewModel.InitialLocaleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectLanguage(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectLanguage, int fieldId) {
        // Field id 0 is the whole-object change that ObservableField sends when its value is set,
        // so each new value sets bit 0x1, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jallenex.mobile.viewModel.InitialLocaleViewModel ViewModel, int fieldId) {
        // Only a whole-object change (id 0) of the view model sets bit 0x2; notifications for
        // single properties return false and cause no rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectLanguageGet = null;
        java.lang.String viewModelCountryAndLanguage = null;
        java.lang.String viewModelLegalAdviceTitle = null;
        java.lang.String viewModelConfirmAndContinue = null;
        com.jallenex.mobile.viewModel.InitialLocaleViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectLanguage = null;
        java.lang.CharSequence viewModelLegalAdviceContent = null;
        com.ixtafen.cxmobile.databinding.LegalAdviceBindingImpl.ConfirmClickListener viewModelConfirmAndvanceAndroidViewViewOnClickListener = null;
        com.ixtafen.cxmobile.databinding.LegalAdviceBindingImpl.SelectLanguageClickListener viewModelOpenLocaleSelectionAndroidViewViewOnClickListener = null;

        // Example: after selectLanguage changes, dirtyFlags is 0x1; 0x1 & 0x7 is nonzero, so the
        // language text is re-read, but 0x1 & 0x6 is zero, so the titles and listeners stay as
        // they are.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectLanguage
                    viewModelSelectLanguage = viewModel.selectLanguage;
                }
                // Re-registering on each such pass moves the slot-0 listener to whatever field
                // object the view model holds now, or drops it when that field is null.
                updateRegistration(0, viewModelSelectLanguage);


                if (viewModelSelectLanguage != null) {
                    // read viewModel.selectLanguage.get()
                    viewModelSelectLanguageGet = viewModelSelectLanguage.get();
                }
        }
        // Bits 0x2 and 0x4 mean a new view model or a full rebind, and only then are the remaining
        // texts and listeners read.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onConfirmClicked
                    viewModelConfirmAndvanceAndroidViewViewOnClickListener = ((mViewModelConfirmAndvanceAndroidViewViewOnClickListener == null) ? (mViewModelConfirmAndvanceAndroidViewViewOnClickListener = new LegalAdviceBindingImpl.ConfirmClickListener()) : mViewModelConfirmAndvanceAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel.confirmAndContinue
                    viewModelConfirmAndContinue = viewModel.confirmAndContinue;
                    // read viewModel.legalAdviceTitle
                    viewModelLegalAdviceTitle = viewModel.legalAdviceTitle;
                    // read viewModel.legalAdviceContent
                    viewModelLegalAdviceContent = viewModel.legalAdviceContent;
                    // read viewModel::openLocaleSelection
                    viewModelOpenLocaleSelectionAndroidViewViewOnClickListener = ((mViewModelOpenLocaleSelectionAndroidViewViewOnClickListener == null) ? (mViewModelOpenLocaleSelectionAndroidViewViewOnClickListener = new LegalAdviceBindingImpl.SelectLanguageClickListener()) : mViewModelOpenLocaleSelectionAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel.countryAndLanguage
                    viewModelCountryAndLanguage = viewModel.countryAndLanguage;
                }
        }
        // With a null view model these locals stay null, so both click targets lose their
        // listeners and the four texts are set to null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvAdviceTitle, viewModelLegalAdviceTitle);
            this.ctvConfirm.setOnClickListener(viewModelConfirmAndvanceAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvConfirm, viewModelConfirmAndContinue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvLanguageHint, viewModelCountryAndLanguage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvLegalAdviceContent, viewModelLegalAdviceContent);
            this.rlSelectLanguage.setOnClickListener(viewModelOpenLocaleSelectionAndroidViewViewOnClickListener);
        }
        // ctvLanguage is the only view that also updates on a selectLanguage change alone.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvLanguage, viewModelSelectLanguageGet);
        }
    }
    // Listener Stub Implementations
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.viewModel.InitialLocaleViewModel value;
        /**
         * Returns null for a null view model, so views receive no listener instead of a stub whose
         * onClick would call through a null value; otherwise it returns this same stub.
         */
        public LegalAdviceBindingImpl.ConfirmClickListener setValue(com.jallenex.mobile.viewModel.InitialLocaleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the view model stored by the last setValue call.
            this.value.onConfirmClicked(view);
        }
    }
    public static class SelectLanguageClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.viewModel.InitialLocaleViewModel value;
        public LegalAdviceBindingImpl.SelectLanguageClickListener setValue(com.jallenex.mobile.viewModel.InitialLocaleViewModel value) {
            // Same null rule as ConfirmClickListener.setValue: a null view model yields no
            // listener.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the view model's openLocaleSelection.
            this.value.openLocaleSelection(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectLanguage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
