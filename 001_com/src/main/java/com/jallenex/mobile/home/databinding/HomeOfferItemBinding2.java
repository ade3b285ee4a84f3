/*
 * Binds one offer item view to a HomeOfferItemViewModel. Six ObservableField<String> values feed
 * five text views and an image view: fare currency, origin, image URL, cabin, destination and
 * fare. The card's click goes to the view model's onItemClick. Setting the view model,
 * invalidating or a change in an observed field sets a bit in mDirtyFlags under the object's lock
 * and requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose bits are set. Bit 0x40 means a new view model and 0x80 a full invalidation; each
 * field's bit is 1 shifted left by its local field id.
 */
package com.jallenex.mobile.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.mobile.home.BR;
import com.jallenex.mobile.home.R;

public class HomeOfferItemBinding2 extends HomeOfferItemBinding     {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expression. mapBindings puts the left and right
        // guidelines in slots 8 and 9 of the 10-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_offer_item_left_guideline, 8);
        sViewsWithIds.put(R.id.home_offer_item_right_guideline, 9);

    }
    // listeners
    private com.jallenex.mobile.home.databinding.HomeOfferItemBinding2.ViewModelClickListener mViewModelOnItemClickAndroidViewViewOnClickListener;

    public HomeOfferItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 10-element array of views
        // indexed by binding slot, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeOfferItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching local field ids 0 to 5 used by
        // updateRegistration and onFieldChange. The array entries are cast and passed in the base
        // class's parameter order, so slot 0, the root ConstraintLayout, comes last.
        super(bindingComponent, root, 6
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[3]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[6]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[7]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag each bound view carried once mapBindings has located it; the two
        // guidelines are not touched.
        this.homeOfferItemCabinTv.setTag(null);
        this.homeOfferItemCardview.setTag(null);
        this.homeOfferItemDestTv.setTag(null);
        this.homeOfferItemFareCurrencyTv.setTag(null);
        this.homeOfferItemFareTv.setTag(null);
        this.homeOfferItemFromTv.setTag(null);
        this.homeOfferItemImgIv.setTag(null);
        this.homeOfferItemRootCl.setTag(null);
        setRootTag(root);
        // Sets 0x80 so the first executeBindings pass fills every view; this replaces the all-ones
        // value the field initializer gave mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone satisfies every mask tested in
                // executeBindings, because each mask includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidation, a new view model or a field change, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. An object
        // of another type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.jallenex.mobile.home.viewModel.HomeOfferItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.home.viewModel.HomeOfferItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every field mask in executeBindings. A new view model, or null,
            // therefore re-reads all six fields, re-registers each slot and rebuilds the click
            // listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, and slot n
        // sets bit 1 << n. For example, a change in fare (slot 5) sets 0x20. Ids outside 0 to 5
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFareCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFrom((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCabin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDest((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFare((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFareCurrency(androidx.databinding.ObservableField<java.lang.String> ViewModelFareCurrency, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField reports when its value is
        // set) dirties the slot. Any other fieldId returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrom(androidx.databinding.ObservableField<java.lang.String> ViewModelFrom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCabin(androidx.databinding.ObservableField<java.lang.String> ViewModelCabin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDest(androidx.databinding.ObservableField<java.lang.String> ViewModelDest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFare(androidx.databinding.ObservableField<java.lang.String> ViewModelFare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null. With no view model, each slot is unregistered and each view
        // receives null.
        java.lang.String viewModelFareCurrencyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFareCurrency = null;
        java.lang.String viewModelFromGet = null;
        java.lang.String viewModelImageUrlGet = null;
        com.jallenex.mobile.home.viewModel.HomeOfferItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelFrom = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFare = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        com.jallenex.mobile.home.databinding.HomeOfferItemBinding2.ViewModelClickListener viewModelOnItemClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelFareGet2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCabin = null;
        java.lang.String viewModelCabinGet2 = null;
        java.lang.String viewModelDestGet2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDest = null;

        // 0xff covers all eight bits; when none is set, no field is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is one field bit plus 0x40 and 0x80. For example, 0xc1 = 0x80 | 0x40 |
            // 0x01, so the currency text is refreshed after invalidation, after a new view model,
            // or after a change to the currency field itself.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fareCurrency
                        viewModelFareCurrency = viewModel.getCurrency();
                    }
                    // Moves slot 0's change listener to the field the view model holds now and
                    // drops the old one; null just removes it. Without this, changes to a replaced
                    // field would never reach onFieldChange.
                    updateRegistration(0, viewModelFareCurrency);


                    if (viewModelFareCurrency != null) {
                        // read viewModel.fareCurrency.get()
                        viewModelFareCurrencyGet = viewModelFareCurrency.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.from
                        viewModelFrom = viewModel.getFrom();
                    }
                    updateRegistration(1, viewModelFrom);


                    if (viewModelFrom != null) {
                        // read viewModel.from.get()
                        viewModelFromGet = viewModelFrom.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    updateRegistration(2, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cabin
                        viewModelCabin = viewModel.getCabinClass();
                    }
                    updateRegistration(3, viewModelCabin);


                    if (viewModelCabin != null) {
                        // read viewModel.cabin.get()
                        viewModelCabinGet2 = viewModelCabin.get();
                    }
            }
            // 0xd0 = 0xc0 | 0x10, the destination bit.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dest
                        viewModelDest = viewModel.getDestination();
                    }
                    updateRegistration(4, viewModelDest);


                    if (viewModelDest != null) {
                        // read viewModel.dest.get()
                        viewModelDestGet2 = viewModelDest.get();
                    }
            }

                // The listener object is created once and reused, and setValue points it at the
                // current view model. With a null view model the local stays null, so the card's
                // click listener is cleared below.
                if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                    // read (viewModel::onItemClick)
                    viewModelOnItemClickAndroidViewViewOnClickListener = (((mViewModelOnItemClickAndroidViewViewOnClickListener == null) ? (mViewModelOnItemClickAndroidViewViewOnClickListener = new com.jallenex.mobile.home.databinding.HomeOfferItemBinding2.ViewModelClickListener()) : mViewModelOnItemClickAndroidViewViewOnClickListener).setValue(viewModel));
                }

            // 0xe0 = 0xc0 | 0x20, the fare bit.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fare
                        viewModelFare = viewModel.getFare();
                    }
                    updateRegistration(5, viewModelFare);


                    if (viewModelFare != null) {
                        // read viewModel.fare.get()
                        viewModelFareGet2 = viewModelFare.get();
                    }
            }
        }
        // Each view update uses the same mask as its read above, so every setter receives the
        // value read in this pass.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeOfferItemCabinTv, viewModelCabinGet2);
        }
        // Only a new view model or a full invalidation replaces the click listener; field changes
        // leave it alone.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.homeOfferItemCardview.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeOfferItemDestTv, viewModelDestGet2);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeOfferItemFareCurrencyTv, viewModelFareCurrencyGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeOfferItemFareTv, viewModelFareGet2);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeOfferItemFromTv, viewModelFromGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The image URL goes to BindingAdapters.setActualImageUri for the drawee view; null is
            // passed through when there is no view model, field or URL.
            com.jallenex.mobile.home.adapter.BindingAdapters.setActualImageUri(this.homeOfferItemImgIv, viewModelImageUrlGet);
        }
    }
    // Listener Stub Implementations
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to.
         */
        private com.jallenex.mobile.home.viewModel.HomeOfferItemViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no listener instead of one
         * whose onClick would dereference null.
         */
        public ViewModelClickListener setValue(com.jallenex.mobile.home.viewModel.HomeOfferItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Hands the clicked view to the view model's onItemClick.
            this.value.onItemClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
