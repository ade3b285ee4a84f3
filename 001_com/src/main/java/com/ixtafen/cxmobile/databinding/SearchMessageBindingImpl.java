/*
 * Shows a localized search message in a single text view. setCountryAndLanguageViewModel and
 * setSearchMsg store their values and set bits 0x1 and 0x4. executeBindings then asks the
 * LocaleItemViewModel for the label of searchMsg, parses it as HTML and sets the result on the
 * text view. The two views, the RelativeLayout root and a CustomTextView, are found by tag and
 * held in this class, not in the base. mDirtyFlags, read and written under synchronized(this),
 * carries what changed from the setters to the rebind pass.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchMessageBindingImpl extends CountryLanguageSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is looked up by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView1;

    /**
     * The array size 2 covers slot 0, the root, and slot 1, the message text.
     */
    public SearchMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the base. The 0 means no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside the 0xd mask that executeBindings tests, so the text is
                // recomputed.
                mDirtyFlags = 0x8L;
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
     * Ids 127, 52 and 58 go to their setters by cast, so a value of the wrong type throws
     * ClassCastException; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (127 == variableId) {
            setCountryAndLanguageViewModel((com.jallenex.mobile.viewModel.LocaleItemViewModel) variable);
        }
        else if (52 == variableId) {
            setSelectorModel((com.jallenex.mobile.viewModel.LanguageSelectorViewModel) variable);
        }
        else if (58 == variableId) {
            setSearchMsg((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountryAndLanguageViewModel(@Nullable com.jallenex.mobile.viewModel.LocaleItemViewModel CountryAndLanguageViewModel) {
        this.mCountryAndLanguageViewModel = CountryAndLanguageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    /**
     * Stores the model without setting a dirty bit or requesting a rebind, so calling it alone
     * leaves the text as it is.
     */
    @Override
    public void setSelectorModel(@Nullable com.jallenex.mobile.viewModel.LanguageSelectorViewModel SelectorModel) {
        this.mSelectorModel = SelectorModel;
    }
    @Override
    public void setSearchMsg(@Nullable java.lang.String SearchMsg) {
        this.mSearchMsg = SearchMsg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.viewModel.LocaleItemViewModel countryAndLanguageViewModel = mCountryAndLanguageViewModel;
        java.lang.String searchMsg = mSearchMsg;
        java.lang.CharSequence localizedSearchMsgHtml = null;

        // 0xd is 0x1 | 0x4 | 0x8, so a new view model, a new message or invalidateAll each
        // recomputes the text.
        if ((dirtyFlags & 0xdL) != 0) {
            java.lang.String localizedSearchMsg = null;
            // Without a view model the label stays null even when searchMsg is set, and null then
            // reaches the text view.
            if (countryAndLanguageViewModel != null) {
                localizedSearchMsg = countryAndLanguageViewModel.getLocalizedLabel(searchMsg);
            }
            // fromHtml runs only on a non-null label and turns its markup into styled text instead
            // of showing the tags literally.
            localizedSearchMsgHtml = localizedSearchMsg == null ? null : android.text.Html.fromHtml(localizedSearchMsg);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, localizedSearchMsgHtml);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countryAndLanguageViewModel
        flag 2 (0x4L): searchMsg
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
