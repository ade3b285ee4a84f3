/*
 * Binds a row to a view model: it shows a title, swaps an arrow drawable and the content
 * container's visibility from an observable boolean, and sends clicks on a row layout to the view
 * model. setViewModel, invalidateAll and changes to watched fields each set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose inputs changed. Bit 0x1 is the title field, 0x2 the expand field, 0x4 a new view
 * model and 0x8 a full invalidation.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.R;

public class BookingBaggageItemBinding extends ItemBookingConfirmationBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds every bound view by
     * its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView baggageTitleView;
    @NonNull
    private final android.view.View contentContainer;
    // variables
    @Nullable
    private BookingBaggageItemBinding.BaggageExpandClickListener baggageExpandClickListener;

    /**
     * Holds the pending-change bits. It starts at -1 (all bits set) and becomes 0x8 when the
     * constructor calls invalidateAll. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;


    public BookingBaggageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills five slots, 0 to 4, from the tagged views under root before the private
        // constructor runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BookingBaggageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched observable fields: local id 0 is the title and 1 is the
        // expand flag. Slot 3 (the arrow image) and slot 1 (the clickable row layout) are kept by
        // the parent class.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.ivItemBookingConfirmationPaymentConfirmArrowup.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.baggageTitleView = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.baggageTitleView.setTag(null);
        this.contentContainer = (android.view.View) bindings[4];
        this.contentContainer.setTag(null);
        this.rlItemBookingConfirmationBaggage.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Pending bits are replaced by 0x8, which each of the
                // masks 0xc, 0xd and 0xe includes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled. A value of the wrong type under that id fails the cast,
        // and any other id returns false.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.viewModel.d2.confirmation.BaggageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.d2.confirmation.BaggageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all three masks of executeBindings, so a new view model rebinds the title,
            // the arrow and visibility, and the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings. An unknown id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onBaggageTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onBaggageExpandChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onBaggageTitleChanged(androidx.databinding.ObservableField<java.lang.String> baggageTitle, int fieldId) {
        // fieldId 0 is the notification an ObservableField sends when its whole value is set. Only
        // that case sets bit 0x1 and returns true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBaggageExpandChanged(androidx.databinding.ObservableField<java.lang.Boolean> baggageExpand, int fieldId) {
        // Uses the same rule for the expand flag, setting bit 0x2.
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
            // Takes and clears the bits under the lock, so a change that arrives during this pass
            // sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String baggageTitleViewViewModelBaggageTitleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBaggageExpandGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelBaggageTitle = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelBaggageExpandGetIvItemBookingConfirmationPaymentConfirmArrowupAndroidDrawableIcArrowDropUpIvItemBookingConfirmationPaymentConfirmArrowupAndroidDrawableIcArrowDropDown = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBaggageExpand = null;
        com.jallenex.mobile.viewModel.d2.confirmation.BaggageViewModel viewModel = mViewModel;
        int viewModelBaggageExpandViewGONEViewVISIBLE = 0;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBaggageExpandGet1 = null;
        BookingBaggageItemBinding.BaggageExpandClickListener viewModelOnExpandClick = null;

        // 0xf covers all four change bits. Example: a title-only change (0x1) passes 0xd but not
        // 0xe or 0xc, so only the text is read and set.
        if ((dirtyFlags & 0xfL) != 0) {

            // The listener is rebuilt only for a new view model or a full invalidation. With a
            // null view model it stays null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read (viewModel)::onExpandClick
                if (baggageExpandClickListener == null) {
                    baggageExpandClickListener = new BookingBaggageItemBinding.BaggageExpandClickListener();
                }
                viewModelOnExpandClick = baggageExpandClickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.baggageTitle
                    viewModelBaggageTitle = viewModel.baggageTitle;
                }
                // Re-registers local field 0 on the current title field, or drops the watch when
                // that field is null, so later sets reach onBaggageTitleChanged.
                updateRegistration(0, viewModelBaggageTitle);


                if (viewModelBaggageTitle != null) {
                    // read viewModel.baggageTitle.get()
                    baggageTitleViewViewModelBaggageTitleGet = viewModelBaggageTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.baggageExpand
                    viewModelBaggageExpand = viewModel.baggageExpand;
                }
                // Does the same for local field 1, the expand flag.
                updateRegistration(1, viewModelBaggageExpand);


                // A null field and a null value both end up false after safeUnbox. False gives a
                // VISIBLE container and the down arrow; true gives GONE and the up arrow.
                if (viewModelBaggageExpand != null) {
                    // read viewModel.baggageExpand.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBaggageExpandGet1 = viewModelBaggageExpand.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.baggageExpand.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelBaggageExpandGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelBaggageExpandGet1);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelBaggageExpandGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.baggageExpand.get()) ? View.GONE : View.VISIBLE
                viewModelBaggageExpandViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelBaggageExpandGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelBaggageExpandGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // arrow drawable chosen by the expanded state
                androidxDatabindingViewDataBindingSafeUnboxViewModelBaggageExpandGetIvItemBookingConfirmationPaymentConfirmArrowupAndroidDrawableIcArrowDropUpIvItemBookingConfirmationPaymentConfirmArrowupAndroidDrawableIcArrowDropDown = ((androidxDatabindingViewDataBindingSafeUnboxViewModelBaggageExpandGet) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(ivItemBookingConfirmationPaymentConfirmArrowup, R.drawable.general_arrow_up)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(ivItemBookingConfirmationPaymentConfirmArrowup, R.drawable.general_arrow_down)));
            }
        }
        // The arrow and the container visibility are applied together, from the same unboxed flag.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivItemBookingConfirmationPaymentConfirmArrowup, androidxDatabindingViewDataBindingSafeUnboxViewModelBaggageExpandGetIvItemBookingConfirmationPaymentConfirmArrowupAndroidDrawableIcArrowDropUpIvItemBookingConfirmationPaymentConfirmArrowupAndroidDrawableIcArrowDropDown);
            this.contentContainer.setVisibility(viewModelBaggageExpandViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baggageTitleView, baggageTitleViewViewModelBaggageTitleGet);
        }
        // Gets null when there is no view model, which removes the row's click listener.
        if ((dirtyFlags & 0xcL) != 0) {

            this.rlItemBookingConfirmationBaggage.setOnClickListener(viewModelOnExpandClick);
        }
    }

    /**
     * Forwards row clicks to the stored view model's onExpandClick.
     */
    public static class BaggageExpandClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.viewModel.d2.confirmation.BaggageViewModel value;
        public BaggageExpandClickListener setValue(com.jallenex.mobile.viewModel.d2.confirmation.BaggageViewModel value) {
            this.value = value;
            // Returns null for a null view model so no listener is installed. Otherwise it returns
            // this same instance, now pointing at the new view model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This runs only after setValue returned this, which happens only for a non-null
            // value.
            this.value.onExpandClick(arg0); 
        }
    }
}
