/*
 * Binds a total-price row to a PagePriceViewModel: a localized total-price title, a price text,
 * and an arrow image whose visibility follows the view model. setViewModel and the two observed
 * LiveData values each set a bit in mDirtyFlags and request a rebind, and executeBindings consumes
 * the bits and updates only the matching views. The view model itself is not observed, so its
 * LiveData members are registered and re-read only when a new view model is set or everything is
 * invalidated.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallenex.mobile.core.localization.LocalizationLookup;

public class PagePriceBinding extends TotalPriceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =  null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // priceTitleLayout and tvTotalPrice are found by id into slots 4 and 5; they are passed to
        // the superclass but never bound here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jallenex.mobile.R.id.priceTitleLayout, 4);
        sViewsWithIds.put(com.jallenex.mobile.R.id.tvTotalPrice, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.jallenex.mobile.uicomponent.CustomTextView priceTextView;

    public PagePriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 arrow, 2 title text, 3 price text, 4 and 5 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PagePriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the price-message LiveData and 1 for the arrow-visibility
        // LiveData.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[5]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[2]
            );
        this.ivPriceArrow.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // priceTextView is held only in this class and shows the price message.
        this.priceTextView = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[3];
        this.priceTextView.setTag(null);
        this.tvTotalPriceTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and the only one that sets the localized title, so
                // that label is looked up once per invalidateAll.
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
        // Only id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.common.viewModel.PagePriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.jallenex.mobile.module.common.viewModel.PagePriceViewModel ViewModel) {
        // There is no updateRegistration call here, unlike for the LiveData values, so a new view
        // model is picked up only through this setter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both the 0xd and 0xe masks, so both LiveData values are re-read from the
            // new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets bit 0x1 for the price message and slot 1 sets bit 0x2 for the arrow
        // visibility; only field id 0 changes count.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onPriceVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> TitleChanged, int fieldId) {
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
    private boolean onPriceVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PriceVisibleChanged, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock so a change during the pass schedules a
        // new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ivPricevisibilityMutableLivedataVisibilityViewGONE = 0;
        java.lang.Boolean mutableLivedataVisibilityGetValue = null;
        com.jallenex.mobile.module.common.viewModel.PagePriceViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> mutableLivedataTitle = null;
        java.lang.String mutableLivedataTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> mutableLivedataVisibility = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined: message changed, new view model, or full refresh.
            // Example: a new message posted gives 0x1, so only this group and the price setText
            // run.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        mutableLivedataTitle = viewModel.getPriceMessage();
                    }
                    // Registering under slot 0 routes later postings to onTitleChanged; a null
                    // LiveData clears the slot.
                    updateLiveDataRegistration(0, mutableLivedataTitle);


                    if (mutableLivedataTitle != null) {
                        // read viewModel.getTitle().getValue()
                        mutableLivedataTitleGetValue = mutableLivedataTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPriceVisible()
                        mutableLivedataVisibility = viewModel.isShowUpArrow();
                    }
                    updateLiveDataRegistration(1, mutableLivedataVisibility);


                    if (mutableLivedataVisibility != null) {
                        // read viewModel.getPriceVisible().getValue()
                        mutableLivedataVisibilityGetValue = mutableLivedataVisibility.getValue();
                    }


                    // safeUnbox maps a null Boolean to false and the result is boxed back, so the
                    // ternary below never unboxes null.
                    mutableLivedataVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mutableLivedataVisibilityGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(mutableLivedataVisibilityGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // GONE rather than INVISIBLE, so the hidden arrow takes no space in the
                    // layout.
                    ivPricevisibilityMutableLivedataVisibilityViewGONE = ((mutableLivedataVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.ivPriceArrow.setVisibility(ivPricevisibilityMutableLivedataVisibilityViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, mutableLivedataTitleGetValue);
        }
        // Only the full-refresh bit reaches this branch; a new view model or a LiveData change
        // never resets the title.
        if ((dirtyFlags & 0x8L) != 0) {

            // The label comes from the localization lookup under key ndc.totalPrice, not from the
            // view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPriceTitle, LocalizationLookup.getLocalizedLabel("ndc.totalPrice"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
