/*
 * Binds a screen's views to a view model. Two observable strings are parsed as HTML into text
 * views. One observable flag shows or hides a container and its disclaimer text, and another shows
 * or hides a RecyclerView. setViewModel, invalidateAll and field changes set bits in mDirtyFlags
 * and request a rebind; executeBindings takes and clears the bits and updates only the views whose
 * inputs changed. Bits 0x1, 0x2, 0x4 and 0x8 are the four fields, 0x10 a new view model and 0x20 a
 * full invalidation.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;

public class MmbSeatPreferenceSelectionFragmentBinding extends SeatPreferenceSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This view has no binding tag, so it is found by its id and placed in slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.seatContainer, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView displayPreferenceNoticeView;
    @NonNull
    private final android.view.View exitRowContainer;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView exitRowDisclaimerView;

    /**
     * Starts at -1 and becomes 0x20 in the constructor through invalidateAll. It is only touched
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;


    public MmbSeatPreferenceSelectionFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots: 0 to 4 come from tagged views and 5 comes from the id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MmbSeatPreferenceSelectionFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of watched observable fields, local ids 0 to 3. Slot 5 and slot 2
        // (the RecyclerView) are kept by the parent class.
        super(bindingComponent, root, 4
            , (com.jallenex.mobile.uicomponent.CXRemarkPanel) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.displayPreferenceNoticeView = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.displayPreferenceNoticeView.setTag(null);
        this.exitRowContainer = (android.view.View) bindings[3];
        this.exitRowContainer.setTag(null);
        this.exitRowDisclaimerView = (com.jallenex.mobile.ui.CustomTextView) bindings[4];
        this.exitRowDisclaimerView.setTag(null);
        this.rvSeatSelection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x20, which all four masks (0x31, 0x32, 0x34 and
                // 0x38) include, so every view is refreshed.
                mDirtyFlags = 0x20L;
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
        // Only id 2 sets the view model; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.viewBooking.viewModel.MmbSeatPreferenceSelectionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.viewBooking.viewModel.MmbSeatPreferenceSelectionFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every mask, so a new view model rereads and re-registers all four
            // fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 is the notice, 1 the disclaimer text, 2
        // the disclaimer flag and 3 the display-options flag.
        switch (localFieldId) {
            case 0 :
                return onDisplayPreferenceNoticeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onExitRowDisclaimerChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onShowExitRowDisclaimerChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onIsDisplayOptionsChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onDisplayPreferenceNoticeChanged(androidx.databinding.ObservableField<java.lang.String> displayPreferenceNotice, int fieldId) {
        // Each handler acts only on the whole-value notification (field id 0). It sets its own bit
        // and returns true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onExitRowDisclaimerChanged(androidx.databinding.ObservableField<java.lang.String> exitRowDisclaimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowExitRowDisclaimerChanged(androidx.databinding.ObservableField<java.lang.Boolean> showExitRowDisclaimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsDisplayOptionsChanged(androidx.databinding.ObservableField<java.lang.Boolean> isDisplayOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a field change during this pass sets
            // new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowExitRowDisclaimerGet = false;
        boolean viewModelIsDisplayOptionsGet = false;
        java.lang.String viewModelExitRowDisclaimerGet = null;
        android.text.Spanned viewModelDisplayPreferenceNoticeViewAndroidTextHtmlFromHtmlViewModelDisplayPreferenceNoticeGet = null;
        com.jallenex.mobile.module.viewBooking.viewModel.MmbSeatPreferenceSelectionFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelExitRowDisclaimer = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowExitRowDisclaimer = null;
        java.lang.String viewModelDisplayPreferenceNoticeGet = null;
        int viewModelIsDisplayOptionsViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDisplayOptions = null;
        int viewModelShowExitRowDisclaimerViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDisplayPreferenceNotice = null;
        android.text.Spanned viewModelExitRowDisclaimerViewAndroidTextHtmlFromHtmlViewModelExitRowDisclaimerGet = null;

        // 0x3f is any of the six bits. Example: a change to only the display-options field (0x8)
        // passes 0x38 alone, so only the RecyclerView visibility is recomputed and set.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.displayPreferenceNotice
                    viewModelDisplayPreferenceNotice = viewModel.displayPreferenceNotice;
                }
                // Re-registers local field 0 on the current notice field, or drops the watch when
                // the field or view model is null.
                updateRegistration(0, viewModelDisplayPreferenceNotice);


                // A null string is not passed to Html.fromHtml; it stays null, so the text view is
                // given null.
                if (viewModelDisplayPreferenceNotice != null) {
                    // read viewModel.displayPreferenceNotice.get()
                    viewModelDisplayPreferenceNoticeGet = viewModelDisplayPreferenceNotice.get();
                }
                // read android.text.Html.fromHtml(viewModel.displayPreferenceNotice.get())
                viewModelDisplayPreferenceNoticeViewAndroidTextHtmlFromHtmlViewModelDisplayPreferenceNoticeGet = viewModelDisplayPreferenceNoticeGet == null ? null : android.text.Html.fromHtml(viewModelDisplayPreferenceNoticeGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.exitRowDisclaimer
                    viewModelExitRowDisclaimer = viewModel.exitRowDisclaimer;
                }
                // Follows the same pattern for the disclaimer text, as local field 1.
                updateRegistration(1, viewModelExitRowDisclaimer);


                if (viewModelExitRowDisclaimer != null) {
                    // read viewModel.exitRowDisclaimer.get()
                    viewModelExitRowDisclaimerGet = viewModelExitRowDisclaimer.get();
                }
                // read android.text.Html.fromHtml(viewModel.exitRowDisclaimer.get())
                viewModelExitRowDisclaimerViewAndroidTextHtmlFromHtmlViewModelExitRowDisclaimerGet = viewModelExitRowDisclaimerGet == null ? null : android.text.Html.fromHtml(viewModelExitRowDisclaimerGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showExitRowDisclaimer
                    viewModelShowExitRowDisclaimer = viewModel.showExitRowDisclaimer;
                }
                // Local field 2 drives the visibility of both the container and the disclaimer
                // text.
                updateRegistration(2, viewModelShowExitRowDisclaimer);


                // If the field is null the flag stays false, and a null value also unboxes to
                // false; either way the result is GONE.
                if (viewModelShowExitRowDisclaimer != null) {
                    // read viewModel.showExitRowDisclaimer.get()
                    viewModelShowExitRowDisclaimerGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowExitRowDisclaimer.get());
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelShowExitRowDisclaimerGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.showExitRowDisclaimer.get() ? View.VISIBLE : View.GONE
                viewModelShowExitRowDisclaimerViewVISIBLEViewGONE = ((viewModelShowExitRowDisclaimerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDisplayOptions
                    viewModelIsDisplayOptions = viewModel.isDisplayOptions;
                }
                // Local field 3 decides the RecyclerView visibility: VISIBLE for true, GONE for
                // false or null.
                updateRegistration(3, viewModelIsDisplayOptions);


                if (viewModelIsDisplayOptions != null) {
                    // read viewModel.isDisplayOptions.get()
                    viewModelIsDisplayOptionsGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDisplayOptions.get());
                }
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelIsDisplayOptionsGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.isDisplayOptions.get() ? View.VISIBLE : View.GONE
                viewModelIsDisplayOptionsViewVISIBLEViewGONE = ((viewModelIsDisplayOptionsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is updated only when its own field bit, the view model bit or the invalidation
        // bit is set.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayPreferenceNoticeView, viewModelDisplayPreferenceNoticeViewAndroidTextHtmlFromHtmlViewModelDisplayPreferenceNoticeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The container and the disclaimer get the same value here, so they appear or
            // disappear together.
            this.exitRowContainer.setVisibility(viewModelShowExitRowDisclaimerViewVISIBLEViewGONE);
            this.exitRowDisclaimerView.setVisibility(viewModelShowExitRowDisclaimerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exitRowDisclaimerView, viewModelExitRowDisclaimerViewAndroidTextHtmlFromHtmlViewModelExitRowDisclaimerGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The RecyclerView kept by the parent class is hidden unless the display-options field
            // holds true.
            this.rvSeatSelection.setVisibility(viewModelIsDisplayOptionsViewVISIBLEViewGONE);
        }
    }
}
