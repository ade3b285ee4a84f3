/*
 * Binds an OfferDetailDestinationViewModel to a destination row. Four ObservableField<String>
 * values and three ObservableBoolean flags drive the row's texts, visibilities and selection icon,
 * and a fixed localized fare-rules heading is written on full invalidation. Changes set bits in
 * mDirtyFlags: 0x1 to 0x40 for observable slots 0 to 6, 0x80 for a new view model and 0x100 for a
 * full invalidation. executeBindings snapshots and clears those bits, re-reads only what they
 * cover, re-registers each observable in its slot, turns HTML strings into spans with
 * Html.fromHtml and writes the results to the views. Each method touches mDirtyFlags only inside
 * synchronized(this).
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.viewModel.OfferDetailDestinationViewModel;

public class OfferDetailDestinationBindingImpl extends PromotionDestinationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The views with ids tvDestinationContainer and rlFareRules go into slots 8 and 9. No
        // binding expression uses them, so executeBindings never touches them.
        sViewsWithIds.put(R.id.tvDestinationContainer, 8);
        sViewsWithIds.put(R.id.rlFareRules, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView6;

    public OfferDetailDestinationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array (indices 0 to 9). Slots 0, 1 and 6 become this class's
        // private fields, and the rest go to the superclass constructor by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OfferDetailDestinationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the observable slot count, matching onFieldChange cases 0 to 6 and the seven
        // updateRegistration calls.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[7]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            );
        // Clears the tag on every view with a binding expression; the two id-located views are
        // left as they are.
        this.llPromotionDestinationInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (com.jallenex.mobile.ui.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDestinationName.setTag(null);
        this.tvDetailPrice.setTag(null);
        this.tvFareRules.setTag(null);
        this.tvFromPrice.setTag(null);
        setRootTag(root);
        // Queues the first full bind, which is also the kind of pass that writes the fare-rules
        // heading.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 replaces any pending bits and lies inside every mask executeBindings
                // tests. A full invalidation therefore rebuilds every view, including tvFareRules,
                // which no other bit refreshes.
                mDirtyFlags = 0x100L;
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
        // 125 is the variable id for destinationViewModel. Any other id returns false and leaves
        // the binding unchanged.
        if (125 == variableId) {
            setDestinationViewModel((OfferDetailDestinationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDestinationViewModel(@Nullable OfferDetailDestinationViewModel DestinationViewModel) {
        this.mDestinationViewModel = DestinationViewModel;
        synchronized(this) {
            // 0x80 is in every per-field mask but not in the lone 0x100 test. A new model
            // therefore rebinds the row and re-registers all seven observables but leaves the
            // fare-rules heading as it is.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of property 125 before the rebind is requested.
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must cast to the type registered in that slot by executeBindings: slots 1, 2
        // and 3 hold ObservableBoolean, and the others hold ObservableField<String>.
        switch (localFieldId) {
            case 0 :
                return onFareDetailPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onIsPromotionOfferChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onHideDestinationNameChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onIsSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onFarePriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onDestinationFullNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onTravelPeriodsChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onFareDetailPriceChanged(androidx.databinding.ObservableField<java.lang.String> FareDetailPrice, int fieldId) {
        // Only fieldId 0, the whole-value change these observables report on set, marks bit 0x1.
        // Returning true lets the base class schedule a rebind; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIsPromotionOfferChanged(androidx.databinding.ObservableBoolean IsPromotionOffer, int fieldId) {
        // Bit 0x2 only toggles the visibility of llPromotionDestinationInfo.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHideDestinationNameChanged(androidx.databinding.ObservableBoolean HideDestinationName, int fieldId) {
        // Bit 0x4 recomputes the three visibilities of the name and price views.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIsSelectedChanged(androidx.databinding.ObservableBoolean IsSelected, int fieldId) {
        // Bit 0x8 only swaps the checked or unchecked drawable.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFarePriceChanged(androidx.databinding.ObservableField<java.lang.String> FarePrice, int fieldId) {
        // Bit 0x10 re-parses farePrice for tvFromPrice.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDestinationFullNameChanged(androidx.databinding.ObservableField<java.lang.String> DestinationFullName, int fieldId) {
        // Bit 0x20 only rewrites tvDestinationName's text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTravelPeriodsChanged(androidx.databinding.ObservableField<java.lang.String> TravelPeriods, int fieldId) {
        // Bit 0x40 rebuilds the travel-period label in mboundView6.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or a field is null: strings and spans null, booleans
        // false.
        ObservableField<java.lang.String> destinationViewModelFareDetailPrice = null;
        java.lang.String destinationViewModelFareDetailPriceGet = null;
        OfferDetailDestinationViewModel destinationViewModel = mDestinationViewModel;
        ObservableBoolean destinationViewModelIsPromotionOffer = null;
        int destinationViewModelIsPromotionOfferViewVISIBLEViewGONE = 0;
        boolean destinationViewModelIsPromotionOfferGet = false;
        java.lang.String destinationViewModelTravelPeriodsGet = null;
        java.lang.String destinationViewModelTravelPeriodsLabel = null;
        Spanned DestinationViewModelTravelPeriodsHtmlFromHtmlDestinationViewModelTravelPeriodsGet = null;
        boolean destinationViewModelFareDetailPriceGetNull = false;
        boolean destinationViewModelTravelPeriodsGetNull = false;
        ObservableField<java.lang.String> destinationViewModelTravelPeriods = null;
        ObservableBoolean destinationViewModelHideDestinationName = null;
        int destinationViewModelHideDestinationNameViewGONEViewVISIBLE = 0;
        boolean destinationViewModelHideDestinationNameGet = false;
        ObservableField<java.lang.String> destinationViewModelDestinationFullName = null;
        Drawable destinationViewModelIsSelectedDrawable = null;
        java.lang.CharSequence DestinationViewModelFareDetailPriceHtmlFromHtmlDestinationViewModelFareDetailPriceGet = null;
        java.lang.CharSequence destinationViewModelFareDetailPriceText = null;
        Spanned DestinationViewModelFarePriceHtmlFromHtmlDestinationViewModelFarePriceGet = null;
        int destinationViewModelHideDestinationNameViewVISIBLEViewGONE = 0;
        ObservableField<java.lang.String> destinationViewModelFarePrice = null;
        ObservableBoolean destinationViewModelIsSelected = null;
        boolean destinationViewModelIsSelectedGet = false;
        java.lang.String destinationViewModelDestinationFullNameGet = null;
        java.lang.String destinationViewModelFarePriceGet = null;

        // 0x1ff covers the nine real dirty bits. Bits above it are branch markers that are OR-ed
        // into the local copy only and never reach mDirtyFlags.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block runs for its own field bit or for 0x180 (new model or full invalidation).
            // It reads the field from the model, re-registers it in its slot and takes its value.
            if ((dirtyFlags & 0x181L) != 0) {

                if (destinationViewModel != null) {
                    // read destinationViewModel.fareDetailPrice
                    destinationViewModelFareDetailPrice = destinationViewModel.fareDetailPrice;
                }
                // Ties slot 0 to the current model's fareDetailPrice, so its later set() calls
                // come back through onFieldChange case 0.
                updateRegistration(0, destinationViewModelFareDetailPrice);


                if (destinationViewModelFareDetailPrice != null) {
                    // read destinationViewModel.fareDetailPrice.get()
                    destinationViewModelFareDetailPriceGet = destinationViewModelFareDetailPrice.get();
                }
                // read destinationViewModel.fareDetailPrice.get() == null
                destinationViewModelFareDetailPriceGetNull = destinationViewModelFareDetailPriceGet == null;

                // 0x20000 marks a non-null fareDetailPrice and gates the Html.fromHtml call after
                // this block, so that call is never given null.
                if((dirtyFlags & 0x181L) != 0) {
                    if(destinationViewModelFareDetailPriceGetNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (destinationViewModel != null) {
                    // read destinationViewModel.isPromotionOffer
                    destinationViewModelIsPromotionOffer = destinationViewModel.isPromotionOffer;
                }
                // Slot 1 holds an ObservableBoolean, matching the cast in onFieldChange case 1.
                updateRegistration(1, destinationViewModelIsPromotionOffer);


                if (destinationViewModelIsPromotionOffer != null) {
                    // read destinationViewModel.isPromotionOffer.get()
                    destinationViewModelIsPromotionOfferGet = destinationViewModelIsPromotionOffer.get();
                }
                if((dirtyFlags & 0x182L) != 0) {
                    if(destinationViewModelIsPromotionOfferGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read destinationViewModel.isPromotionOffer.get() ? View.VISIBLE : View.GONE
                destinationViewModelIsPromotionOfferViewVISIBLEViewGONE = (destinationViewModelIsPromotionOfferGet) ? (View.VISIBLE) : (View.GONE);
            }
            // A null model or field reads as false here, which shows the name and from-price and
            // hides the detail price.
            if ((dirtyFlags & 0x184L) != 0) {

                if (destinationViewModel != null) {
                    // read destinationViewModel.hideDestinationName
                    destinationViewModelHideDestinationName = destinationViewModel.hideDestinationName;
                }
                updateRegistration(2, destinationViewModelHideDestinationName);


                if (destinationViewModelHideDestinationName != null) {
                    // read destinationViewModel.hideDestinationName.get()
                    destinationViewModelHideDestinationNameGet = destinationViewModelHideDestinationName.get();
                }
                if((dirtyFlags & 0x184L) != 0) {
                    if(destinationViewModelHideDestinationNameGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read destinationViewModel.hideDestinationName.get() ? View.VISIBLE : View.GONE
                destinationViewModelHideDestinationNameViewVISIBLEViewGONE = (destinationViewModelHideDestinationNameGet) ? (View.VISIBLE) : (View.GONE);
                // read destinationViewModel.hideDestinationName.get() ? View.GONE : View.VISIBLE
                destinationViewModelHideDestinationNameViewGONEViewVISIBLE = (destinationViewModelHideDestinationNameGet) ? (View.GONE) : (View.VISIBLE);
            }
            // A null model or field reads as unselected, so the unchecked drawable is looked up.
            if ((dirtyFlags & 0x188L) != 0) {

                if (destinationViewModel != null) {
                    // read destinationViewModel.isSelected
                    destinationViewModelIsSelected = destinationViewModel.isSelected;
                }
                updateRegistration(3, destinationViewModelIsSelected);


                if (destinationViewModelIsSelected != null) {
                    // read destinationViewModel.isSelected.get()
                    destinationViewModelIsSelectedGet = destinationViewModelIsSelected.get();
                }
                if((dirtyFlags & 0x188L) != 0) {
                    if(destinationViewModelIsSelectedGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // selected or unselected icon drawable
                    destinationViewModelIsSelectedDrawable = getDrawableFromResource(mboundView1, (destinationViewModelIsSelectedGet) ? (R.drawable.btn_select_checked) : (R.drawable.btn_select_unchecked));
            }
            // farePrice is converted right here behind a null guard, so a null price hands null to
            // tvFromPrice's setText rather than an empty string.
            if ((dirtyFlags & 0x190L) != 0) {

                if (destinationViewModel != null) {
                    // read destinationViewModel.farePrice
                    destinationViewModelFarePrice = destinationViewModel.farePrice;
                }
                updateRegistration(4, destinationViewModelFarePrice);


                if (destinationViewModelFarePrice != null) {
                    // read destinationViewModel.farePrice.get()
                    destinationViewModelFarePriceGet = destinationViewModelFarePrice.get();
                }
                // read Html.fromHtml(destinationViewModel.farePrice.get())
                DestinationViewModelFarePriceHtmlFromHtmlDestinationViewModelFarePriceGet = (destinationViewModelFarePriceGet == null) ? (null) : (Html
                    .fromHtml(destinationViewModelFarePriceGet));
            }
            // destinationFullName is used as plain text and gets no HTML conversion.
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (destinationViewModel != null) {
                    // read destinationViewModel.destinationFullName
                    destinationViewModelDestinationFullName = destinationViewModel.destinationFullName;
                }
                updateRegistration(5, destinationViewModelDestinationFullName);


                if (destinationViewModelDestinationFullName != null) {
                    // read destinationViewModel.destinationFullName.get()
                    destinationViewModelDestinationFullNameGet = destinationViewModelDestinationFullName.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (destinationViewModel != null) {
                    // read destinationViewModel.travelPeriods
                    destinationViewModelTravelPeriods = destinationViewModel.travelPeriods;
                }
                updateRegistration(6, destinationViewModelTravelPeriods);


                if (destinationViewModelTravelPeriods != null) {
                    // read destinationViewModel.travelPeriods.get()
                    destinationViewModelTravelPeriodsGet = destinationViewModelTravelPeriods.get();
                }
                // read destinationViewModel.travelPeriods.get() == null
                destinationViewModelTravelPeriodsGetNull = destinationViewModelTravelPeriodsGet == null;
                // 0x800 marks non-null travel periods and gates their Html.fromHtml call. The null
                // flag itself is also kept for the label built after this block.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(destinationViewModelTravelPeriodsGetNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }

            // This runs after the block above because it depends on a branch bit set there.
            // 0x20000 is set only for non-null values, so Html.fromHtml never receives null here.
            if ((dirtyFlags & 0x20000L) != 0) {
                    // read Html.fromHtml(destinationViewModel.fareDetailPrice.get())
                        DestinationViewModelFareDetailPriceHtmlFromHtmlDestinationViewModelFareDetailPriceGet
                    = Html.fromHtml(destinationViewModelFareDetailPriceGet);
            }
            // Same gating with 0x800: travel periods are parsed only when non-null.
            if ((dirtyFlags & 0x800L) != 0) {
                    // read Html.fromHtml(destinationViewModel.travelPeriods.get())
                        DestinationViewModelTravelPeriodsHtmlFromHtmlDestinationViewModelTravelPeriodsGet
                    = Html.fromHtml(destinationViewModelTravelPeriodsGet);
            }
            // String concatenation turns the Spanned into its toString text, so mboundView6
            // receives a plain String, not styled spans.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // localized label followed by the travel periods, or by nothing when they are null
                        destinationViewModelTravelPeriodsLabel = LocalizationLookup.getLocalizedLabel("offers.frmOffersFareRules.travelPeriod")
                    + ((destinationViewModelTravelPeriodsGetNull) ? ("") : (DestinationViewModelTravelPeriodsHtmlFromHtmlDestinationViewModelTravelPeriodsGet));
            }
            // A null fareDetailPrice yields an empty string rather than null; otherwise the span
            // built under 0x20000 is used.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read destinationViewModel.fareDetailPrice.get() == null ? "" : Html.fromHtml(destinationViewModel.fareDetailPrice.get())
                        destinationViewModelFareDetailPriceText
                    = (destinationViewModelFareDetailPriceGetNull) ? ("") : (DestinationViewModelFareDetailPriceHtmlFromHtmlDestinationViewModelFareDetailPriceGet);
            }
        if ((dirtyFlags & 0x182L) != 0) {

            // The promotion info block is visible only when isPromotionOffer is true, so a null
            // model hides it.
            this.llPromotionDestinationInfo.setVisibility(destinationViewModelIsPromotionOfferViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // mboundView1 is the selection icon; its drawable is replaced only under 0x188.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, destinationViewModelIsSelectedDrawable);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The travel-period label is rewritten only under 0x1c0, that is for its own change, a
            // new model or full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, destinationViewModelTravelPeriodsLabel);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestinationName, destinationViewModelDestinationFullNameGet);
        }
        // Example: hideDestinationName true makes tvDestinationName and tvFromPrice GONE and
        // tvDetailPrice VISIBLE. False, or a null model, gives the reverse.
        if ((dirtyFlags & 0x184L) != 0) {

            this.tvDestinationName.setVisibility(destinationViewModelHideDestinationNameViewGONEViewVISIBLE);
            this.tvDetailPrice.setVisibility(destinationViewModelHideDestinationNameViewVISIBLEViewGONE);
            this.tvFromPrice.setVisibility(destinationViewModelHideDestinationNameViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // tvDetailPrice gets either the empty string or the span from fareDetailPrice, never
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailPrice, destinationViewModelFareDetailPriceText);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The heading key is looked up only under 0x100, that is on construction and
            // invalidateAll, never on a model swap.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFareRules, LocalizationLookup.getLocalizedLabel("offers.frmOffersDetail.fareRules"));
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // tvFromPrice gets the spanned farePrice built under 0x190, or null when the price is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromPrice, DestinationViewModelFarePriceHtmlFromHtmlDestinationViewModelFarePriceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
