/*
 * Binds a terms-consent row, a text view and a checkbox, to a TermsConsentViewModel. The
 * observable content text and isChecked flag are registered as local fields 0 and 1, and a change
 * to either calls onFieldChange, which marks bit 0x1 or 0x2. setViewModel marks 0x4, and
 * invalidateAll marks 0x8. executeBindings uses the masks 0xd, 0xc and 0xe so that each view is
 * refreshed only when one of its sources changed, and it reregisters the observables whenever they
 * are reread.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TermsAndConditionsBindingImpl2 extends TermsConditionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView1;

    public TermsAndConditionsBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots hold the root, the text view and the checkbox, at indices 0, 1 and 2. No views
        // are located by id only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TermsAndConditionsBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives the two observable slots that updateRegistration fills,
        // slot 0 for content and slot 1 for isChecked.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            );
        this.cbTermsAndConditions.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask tested in executeBindings, so a full rebind
                // rereads all sources and rewrites all three properties.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of the view model. Any other id returns false without side effects.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.viewModel.payment.TermsConsentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.payment.TermsConsentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is included in 0xd, 0xc and 0xe. A new view model therefore causes both
            // observables to be reread and reregistered and the listener to be reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration. Returning true tells the
        // base class that a rebind is needed, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onContentChanged(androidx.databinding.ObservableField<java.lang.String> viewModelContent, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the content as dirty. Any other field id returns false, and no
            // rebind results from it.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCheckedChanged(androidx.databinding.ObservableBoolean viewModelIsChecked, int fieldId) {
        switch (fieldId) {
            // Same rule as for content: only field id 0 marks bit 0x2, and other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        com.jallenex.mobile.viewModel.payment.TermsConsentViewModel viewModel = mViewModel;
        boolean viewModelIsCheckedGet = false;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelTandcOnCheckedChangeListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableBoolean viewModelIsChecked = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined. Example: a change to content alone sets only 0x1,
            // so this block and the text write run, while the checkbox blocks tested with 0xc and
            // 0xe are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    // Slot 0 is pointed at the current observable. If the view model was swapped,
                    // the old field stops triggering onFieldChange. A null field leaves the slot
                    // with nothing to listen to.
                    updateRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            // The listener is a plain field, not an observable, so its mask 0xc covers only a
            // view-model change or a full rebind.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tandcOnCheckedChangeListener
                        viewModelTandcOnCheckedChangeListener = viewModel.tandcOnCheckedChangeListener;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChecked
                        viewModelIsChecked = viewModel.isChecked;
                    }
                    // Slot 1 tracks the current isChecked observable. With a null view model or a
                    // null field, the checkbox is set to unchecked, the default false.
                    updateRegistration(1, viewModelIsChecked);


                    if (viewModelIsChecked != null) {
                        // read viewModel.isChecked.get()
                        viewModelIsCheckedGet = viewModelIsChecked.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // When this write and the listener write below both run in one pass, the checked state
            // is applied while the previously attached listener is still in place, because the new
            // listener is attached only afterwards.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTermsAndConditions, viewModelIsCheckedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.cbTermsAndConditions.setOnCheckedChangeListener(viewModelTandcOnCheckedChangeListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.isChecked
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
