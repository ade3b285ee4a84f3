/*
 * Shows a SectionViewModel's two observable strings in a section header's title and description
 * text views. Observable changes, setViewModel and invalidateAll each set a bit in mDirtyFlags: 1
 * for title, 2 for description, 4 for a new view model, 8 for a full refresh. executeBindings
 * copies and clears those bits under the lock. It then rereads and rewrites only the views whose
 * bits are set.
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

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.payment.SectionViewModel;

public class SectionHeaderBinding extends TermsHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout sectionContainer;
    @NonNull
    private final CustomTextView titleView;
    @NonNull
    private final CustomTextView descriptionView;
    /**
     * The value -1 marks every bit dirty until the constructor's invalidateAll sets it to 8.
     */
    private long mDirtyFlags = -1;

    public SectionHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings gathers the 3 views into the array that the private constructor reads at
        // indexes 0 to 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private SectionHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 is the number of observable slots, matching the local ids 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, view, 2);
        this.sectionContainer = (LinearLayout) bindings[0];
        this.sectionContainer.setTag(null);
        this.titleView = (CustomTextView) bindings[1];
        this.titleView.setTag(null);
        this.descriptionView = (CustomTextView) bindings[2];
        this.descriptionView.setTag(null);
        this.setRootTag(view);
        // Queues a first pass so the views are filled from the view model once one is set.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the title, 1 is the description, and any
        // other id reports no change.
        switch (localFieldId) {
            case 0:
                return this.onChangeSectionTitle((ObservableField) object, fieldId);
            case 1:
                return this.onChangeSectionDescription((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSectionTitle(ObservableField<String> sectionTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty; other ids are ignored.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeSectionDescription(ObservableField<String> sectionDescription, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String sectionTitle = null;
        String sectionDescription = null;
        synchronized (this) {
            // The bits are copied and cleared together under the lock, so a change that arrives
            // during this pass sets fresh bits for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SectionViewModel viewModel = this.mViewModel;

        // 15 covers all four bits.
        if ((dirtyFlags & 15) != 0) {


            // 13 is 8, 4 and 1, so the title is reread on a full refresh, a new view model or a
            // title change. A description-only change (2) gives 2 & 13 = 0, so the title is
            // skipped.
            if ((dirtyFlags & 13) != 0) {

                    ObservableField<String> sectionTitle1 = viewModel != null ? viewModel.sectionTitle : null;
                    // Moves the listener in slot 0 to the current observable, or drops it when
                    // there is none.
                    this.updateRegistration(0, sectionTitle1);

                    if (sectionTitle1 != null) {
                        sectionTitle = sectionTitle1.get();
                    }
            }
            // 14 is 8, 4 and 2, which mirrors the title mask with the description bit.
            if ((dirtyFlags & 14) != 0) {


                    ObservableField<String> sectionDescription1 = viewModel != null ? viewModel.sectionDescription : null;
                    this.updateRegistration(1, sectionDescription1);

                    if (sectionDescription1 != null) {
                        sectionDescription = sectionDescription1.get();
                    }
            }
        }
        if ((dirtyFlags & 13) != 0) {
            // With no view model, sectionTitle stays null and the view's text is set to null.
            TextViewBindingAdapter.setText(this.titleView, sectionTitle);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, sectionDescription);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 (the view model) is accepted; any other id returns false.
        switch (variableId) {
            case 2:
                this.setViewModel((SectionViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SectionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes both fields reread and re-register against the new model.
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, since bit 8 alone already selects both views.
            this.mDirtyFlags = 8;
        }
        this.requestRebind();
    }

}
