/*
 * Binds one fare-detail model onto a fare-rules layout: three header text views receive the
 * destination city, currency and fare, and fifteen included sections each receive a title key and
 * a content string. A model arrives through setFareModel or setVariable, which set bit 0x1 in
 * mDirtyFlags and request a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears those bits under the object lock, reads the model's getters and pushes the
 * values into the views and sections. It then runs each section's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner fan out to every section in turn.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOfferDetailsFareRulesBinding extends com.ixtafen.cxmobile.databinding.FareRulesBinding {

    /**
     * Describes the layouts included into the view at binding slot 1; it is filled once in the
     * static block and passed to mapBindings by the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * mapBindings can still locate those views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 22 slots of the bindings array, indices 0 to 21, matching the count passed
        // to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // All fifteen includes use item_fare_rules, sit inside the parent at slot 1 and take slots
        // 6 to 20. The constructor relies on these exact slot numbers when it casts entries to
        // ContentTitleBinding, so reordering either side changes which section lands in which
        // field.
        sIncludes.setIncludes(1, 
            new String[] {"item_fare_rules", "item_fare_rules", "item_fare_rules", "item_fare_rules", "item_fare_rules", "item_fare_rules", "item_fare_rules", "item_fare_rules", "item_fare_rules", "item_fare_rules", "item_fare_rules", "item_fare_rules", "item_fare_rules", "item_fare_rules", "item_fare_rules"},
            new int[] {6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20},
            new int[] {com.ixtafen.cxmobile.R.layout.item_fare_rules, com.ixtafen.cxmobile.R.layout.item_fare_rules, com.ixtafen.cxmobile.R.layout.item_fare_rules, com.ixtafen.cxmobile.R.layout.item_fare_rules,
                com.ixtafen.cxmobile.R.layout.item_fare_rules, com.ixtafen.cxmobile.R.layout.item_fare_rules, com.ixtafen.cxmobile.R.layout.item_fare_rules, com.ixtafen.cxmobile.R.layout.item_fare_rules,
                com.ixtafen.cxmobile.R.layout.item_fare_rules, com.ixtafen.cxmobile.R.layout.item_fare_rules, com.ixtafen.cxmobile.R.layout.item_fare_rules, com.ixtafen.cxmobile.R.layout.item_fare_rules,
                com.ixtafen.cxmobile.R.layout.item_fare_rules, com.ixtafen.cxmobile.R.layout.item_fare_rules, com.ixtafen.cxmobile.R.layout.item_fare_rules});
        // Slots 5 and 21 hold the divider and the scroll view handed to the superclass
        // constructor; slots 0 to 4 are found through layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.divider_last_field, 5);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.sv_content, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout outerLayout;
    @NonNull
    private final android.widget.LinearLayout innerLayout;
    /**
     * Each section field holds the binding of one included item_fare_rules layout. The fields are
     * final and assigned once in the constructor, and every later method dereferences them without
     * a null check, so the slot mapping must always yield a binding for each.
     */
    @Nullable
    private final com.ixtafen.cxmobile.databinding.ContentTitleBinding travelPeriodSection;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.ContentTitleBinding upgradeWithMilesSection;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.ContentTitleBinding noShowChargeSection;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.ContentTitleBinding stopOversSection;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.ContentTitleBinding mileageAccrualSection;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.ContentTitleBinding prebookSeatSection;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.ContentTitleBinding otherInfoSection;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.ContentTitleBinding salesPeriodSection;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.ContentTitleBinding noOfPassengerSection;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.ContentTitleBinding minMaxStaySection;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.ContentTitleBinding flightRestrictionSection;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.ContentTitleBinding childFareSection;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.ContentTitleBinding infantFareSection;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.ContentTitleBinding dateChangeSection;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.ContentTitleBinding cancellationChargeSection;

    /**
     * mapBindings walks the root view and returns an array of 22 slots, indexed as set up in the
     * static block, which the private constructor then unpacks.
     */
    public ActivityOfferDetailsFareRulesBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the observed-field count to the superclass because this binding registers no
     * observables; the other superclass arguments come from slots 5, 21, 2, 3 and 4.
     */
    private ActivityOfferDetailsFareRulesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ScrollView) bindings[21]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            );
        this.outerLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings used to find the view,
        // leaving the tag free for other use.
        this.outerLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.travelPeriodSection = (com.ixtafen.cxmobile.databinding.ContentTitleBinding) bindings[6];
        // Registering each section as contained ties it to this binding, which the fan-out methods
        // below then drive explicitly.
        setContainedBinding(this.travelPeriodSection);
        this.upgradeWithMilesSection = (com.ixtafen.cxmobile.databinding.ContentTitleBinding) bindings[15];
        setContainedBinding(this.upgradeWithMilesSection);
        this.noShowChargeSection = (com.ixtafen.cxmobile.databinding.ContentTitleBinding) bindings[16];
        setContainedBinding(this.noShowChargeSection);
        this.stopOversSection = (com.ixtafen.cxmobile.databinding.ContentTitleBinding) bindings[17];
        setContainedBinding(this.stopOversSection);
        this.mileageAccrualSection = (com.ixtafen.cxmobile.databinding.ContentTitleBinding) bindings[18];
        setContainedBinding(this.mileageAccrualSection);
        this.prebookSeatSection = (com.ixtafen.cxmobile.databinding.ContentTitleBinding) bindings[19];
        setContainedBinding(this.prebookSeatSection);
        this.otherInfoSection = (com.ixtafen.cxmobile.databinding.ContentTitleBinding) bindings[20];
        setContainedBinding(this.otherInfoSection);
        this.salesPeriodSection = (com.ixtafen.cxmobile.databinding.ContentTitleBinding) bindings[7];
        setContainedBinding(this.salesPeriodSection);
        this.noOfPassengerSection = (com.ixtafen.cxmobile.databinding.ContentTitleBinding) bindings[8];
        setContainedBinding(this.noOfPassengerSection);
        this.minMaxStaySection = (com.ixtafen.cxmobile.databinding.ContentTitleBinding) bindings[9];
        setContainedBinding(this.minMaxStaySection);
        this.flightRestrictionSection = (com.ixtafen.cxmobile.databinding.ContentTitleBinding) bindings[10];
        setContainedBinding(this.flightRestrictionSection);
        this.childFareSection = (com.ixtafen.cxmobile.databinding.ContentTitleBinding) bindings[11];
        setContainedBinding(this.childFareSection);
        this.infantFareSection = (com.ixtafen.cxmobile.databinding.ContentTitleBinding) bindings[12];
        setContainedBinding(this.infantFareSection);
        this.dateChangeSection = (com.ixtafen.cxmobile.databinding.ContentTitleBinding) bindings[13];
        setContainedBinding(this.dateChangeSection);
        this.cancellationChargeSection = (com.ixtafen.cxmobile.databinding.ContentTitleBinding) bindings[14];
        setContainedBinding(this.cancellationChargeSection);
        // These three views were found through their tags in slots 2 to 4, so their tags are
        // cleared the same way.
        this.tvDestinationCountry.setTag(null);
        this.tvFareCurrency.setTag(null);
        this.tvFarePrice.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Schedules the first bind; it must come last because it touches every section field
        // assigned above.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than ORing it in. Because executeBindings tests 0x3 for
     * model content, a full invalidate rebinds the model values as well as the title keys.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Each section is invalidated before requestRebind, so the executeBindingsOn calls in the
        // next pass find them dirty and redraw their own content.
        travelPeriodSection.invalidateAll();
        salesPeriodSection.invalidateAll();
        noOfPassengerSection.invalidateAll();
        minMaxStaySection.invalidateAll();
        flightRestrictionSection.invalidateAll();
        childFareSection.invalidateAll();
        infantFareSection.invalidateAll();
        dateChangeSection.invalidateAll();
        cancellationChargeSection.invalidateAll();
        upgradeWithMilesSection.invalidateAll();
        noShowChargeSection.invalidateAll();
        stopOversSection.invalidateAll();
        mileageAccrualSection.invalidateAll();
        prebookSeatSection.invalidateAll();
        otherInfoSection.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's own flags are non-zero or any one section still has
     * pending work. The checks short-circuit in the order written, and false comes back only when
     * all sixteen are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (travelPeriodSection.hasPendingBindings()) {
            return true;
        }
        if (salesPeriodSection.hasPendingBindings()) {
            return true;
        }
        if (noOfPassengerSection.hasPendingBindings()) {
            return true;
        }
        if (minMaxStaySection.hasPendingBindings()) {
            return true;
        }
        if (flightRestrictionSection.hasPendingBindings()) {
            return true;
        }
        if (childFareSection.hasPendingBindings()) {
            return true;
        }
        if (infantFareSection.hasPendingBindings()) {
            return true;
        }
        if (dateChangeSection.hasPendingBindings()) {
            return true;
        }
        if (cancellationChargeSection.hasPendingBindings()) {
            return true;
        }
        if (upgradeWithMilesSection.hasPendingBindings()) {
            return true;
        }
        if (noShowChargeSection.hasPendingBindings()) {
            return true;
        }
        if (stopOversSection.hasPendingBindings()) {
            return true;
        }
        if (mileageAccrualSection.hasPendingBindings()) {
            return true;
        }
        if (prebookSeatSection.hasPendingBindings()) {
            return true;
        }
        if (otherInfoSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 91 is accepted and is routed to setFareModel. Any other id leaves state
     * unchanged and returns false, so the caller knows the value was not applied. A value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (91 == variableId) {
            setFareModel((com.jallenex.mobile.dataModel.common.BFFPromotionOfferFareDetailItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; in that case the next executeBindings leaves every string null, so all
     * sections and the three header text views are bound to null content.
     */
    @Override
    public void setFareModel(@Nullable com.jallenex.mobile.dataModel.common.BFFPromotionOfferFareDetailItemModel FareModel) {
        this.mFareModel = FareModel;
        synchronized(this) {
            // Only bit 0x1 is set here, so the next pass refreshes content but skips the title-key
            // block, which tests 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 91 changed, then asks for a rebind
        // rather than binding immediately.
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    /**
     * Passes the same owner to every section so they observe with the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        travelPeriodSection.setLifecycleOwner(lifecycleOwner);
        salesPeriodSection.setLifecycleOwner(lifecycleOwner);
        noOfPassengerSection.setLifecycleOwner(lifecycleOwner);
        minMaxStaySection.setLifecycleOwner(lifecycleOwner);
        flightRestrictionSection.setLifecycleOwner(lifecycleOwner);
        childFareSection.setLifecycleOwner(lifecycleOwner);
        infantFareSection.setLifecycleOwner(lifecycleOwner);
        dateChangeSection.setLifecycleOwner(lifecycleOwner);
        cancellationChargeSection.setLifecycleOwner(lifecycleOwner);
        upgradeWithMilesSection.setLifecycleOwner(lifecycleOwner);
        noShowChargeSection.setLifecycleOwner(lifecycleOwner);
        stopOversSection.setLifecycleOwner(lifecycleOwner);
        mileageAccrualSection.setLifecycleOwner(lifecycleOwner);
        prebookSeatSection.setLifecycleOwner(lifecycleOwner);
        otherInfoSection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * This binding registers no observable, so no change callback applies and each one is declined
     * with false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots the dirty bits and clears them inside the lock. A setFareModel call made while
     * binding runs then sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvFareCurrencyFareModelCurrency = null;
        java.lang.String tvFarePriceFareModelFare = null;
        java.lang.String fareModelTravelPeriodContent = null;
        java.lang.String fareModelUpgradeWithMiles = null;
        java.lang.String fareModelChangeFee = null;
        java.lang.String fareModelNoShowCharge = null;
        // The model is read once into a local, and every value below comes from this snapshot even
        // if mFareModel is replaced during the pass.
        com.jallenex.mobile.dataModel.common.BFFPromotionOfferFareDetailItemModel fareModel = mFareModel;
        java.lang.String fareModelCancellationFee = null;
        java.lang.String tvDestinationCountryFareModelDisplayedDestinationCity = null;
        java.lang.String fareModelStopOver = null;
        java.lang.String fareModelMileageAccrual = null;
        java.lang.String fareModelFlightRestriction = null;
        java.lang.String fareModelMinMaxStay = null;
        java.lang.String fareModelPrebookSeat = null;
        java.lang.String fareModelOtherInfo = null;
        java.lang.String fareModelNoOfPassenger = null;
        java.lang.String fareModelSalesPeriod = null;
        java.lang.String fareModelChildFee = null;
        java.lang.String fareModelInfantFee = null;

        // Mask 0x3 covers both a new model (0x1) and a full invalidate (0x2); with a null model
        // every string stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fareModel != null) {
                    // read fareModel.currency
                    tvFareCurrencyFareModelCurrency = fareModel.getCurrency();
                    // read fareModel.upgradeWithMiles
                    fareModelUpgradeWithMiles = fareModel.getUpgradeWithMiles();
                    // read fareModel.changeFee
                    fareModelChangeFee = fareModel.getChangeFee();
                    // read fareModel.noShowCharge
                    fareModelNoShowCharge = fareModel.getNoShowCharge();
                    // read fareModel.cancellationFee
                    fareModelCancellationFee = fareModel.getCancellationFee();
                    // read fareModel.stopOver
                    fareModelStopOver = fareModel.getStopOver();
                    // read fareModel.mileageAccrual
                    fareModelMileageAccrual = fareModel.getMileageAccrual();
                    // read fareModel.flightRestriction
                    fareModelFlightRestriction = fareModel.getFlightRestriction();
                    // read fareModel.minMaxStay
                    fareModelMinMaxStay = fareModel.getMinMaxStay();
                    // read fareModel.prebookSeat
                    fareModelPrebookSeat = fareModel.getPrebookSeat();
                    // read fareModel.otherInfo
                    fareModelOtherInfo = fareModel.getOtherInfo();
                    // read fareModel.travelPeriodContent
                    fareModelTravelPeriodContent = fareModel.getTravelPeriodContent();
                    // read fareModel.noOfPassenger
                    fareModelNoOfPassenger = fareModel.getNoOfPassenger();
                    // read fareModel.displayedDestinationCity
                    tvDestinationCountryFareModelDisplayedDestinationCity = fareModel.getDisplayedDestinationCity();
                    // read fareModel.fare
                    tvFarePriceFareModelFare = fareModel.getFare();
                    // read fareModel.salesPeriod
                    fareModelSalesPeriod = fareModel.getSalesPeriod();
                    // read fareModel.childFee
                    fareModelChildFee = fareModel.getChildFee();
                    // read fareModel.infantFee
                    fareModelInfantFee = fareModel.getInfantFee();
                }
        }
        // Title keys are constants, so they are re-applied only after invalidateAll. For example,
        // flags of 0x1 alone skip this block, while 0x2 runs it.
        if ((dirtyFlags & 0x2L) != 0) {
                travelPeriodSection.setTitleKey("offers.frmOffersFareRules.travelPeriod");
                upgradeWithMilesSection.setTitleKey("offers.frmOffersFareRules.upgradeWithMiles");
                noShowChargeSection.setTitleKey("offers.frmOffersFareRules.noShowCharge");
                stopOversSection.setTitleKey("offers.frmOffersFareRules.stopOvers");
                mileageAccrualSection.setTitleKey("offers.frmOffersFareRules.mileageAccrual");
                prebookSeatSection.setTitleKey("offers.frmOffersFareRules.prebookSeat");
                otherInfoSection.setTitleKey("offers.frmOffersFareRules.otherInfo");
                salesPeriodSection.setTitleKey("offers.frmOffersFareRules.salesPeriod");
                noOfPassengerSection.setTitleKey("offers.frmOffersFareRules.noOfPassenger");
                minMaxStaySection.setTitleKey("offers.frmOffersFareRules.minMaxStay");
                flightRestrictionSection.setTitleKey("offers.frmOffersFareRules.flightRestriction");
                childFareSection.setTitleKey("offers.frmOffersFareRules.childFare");
                infantFareSection.setTitleKey("offers.frmOffersFareRules.infantFare");
                dateChangeSection.setTitleKey("offers.frmOffersFareRules.dateChange");
                cancellationChargeSection.setTitleKey("offers.frmOffersFareRules.cancellationCharge");
        }
        // Applied even when the model was null, which clears the sections and the header text
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.travelPeriodSection.setContent(fareModelTravelPeriodContent);
            this.upgradeWithMilesSection.setContent(fareModelUpgradeWithMiles);
            this.noShowChargeSection.setContent(fareModelNoShowCharge);
            this.stopOversSection.setContent(fareModelStopOver);
            this.mileageAccrualSection.setContent(fareModelMileageAccrual);
            this.prebookSeatSection.setContent(fareModelPrebookSeat);
            this.otherInfoSection.setContent(fareModelOtherInfo);
            this.salesPeriodSection.setContent(fareModelSalesPeriod);
            this.noOfPassengerSection.setContent(fareModelNoOfPassenger);
            this.minMaxStaySection.setContent(fareModelMinMaxStay);
            this.flightRestrictionSection.setContent(fareModelFlightRestriction);
            // The child and infant sections read getChildFee and getInfantFee, and
            // dateChangeSection below reads getChangeFee, so section names and getter names do not
            // line up one to one.
            this.childFareSection.setContent(fareModelChildFee);
            this.infantFareSection.setContent(fareModelInfantFee);
            this.dateChangeSection.setContent(fareModelChangeFee);
            this.cancellationChargeSection.setContent(fareModelCancellationFee);
            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestinationCountry, tvDestinationCountryFareModelDisplayedDestinationCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFareCurrency, tvFareCurrencyFareModelCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFarePrice, tvFarePriceFareModelFare);
        }
        // After this binding's own values are pushed, each section runs its pending bindings in
        // the same pass, so the titles and content set above appear without waiting for another
        // pass.
        executeBindingsOn(travelPeriodSection);
        executeBindingsOn(salesPeriodSection);
        executeBindingsOn(noOfPassengerSection);
        executeBindingsOn(minMaxStaySection);
        executeBindingsOn(flightRestrictionSection);
        executeBindingsOn(childFareSection);
        executeBindingsOn(infantFareSection);
        executeBindingsOn(dateChangeSection);
        executeBindingsOn(cancellationChargeSection);
        executeBindingsOn(upgradeWithMilesSection);
        executeBindingsOn(noShowChargeSection);
        executeBindingsOn(stopOversSection);
        executeBindingsOn(mileageAccrualSection);
        executeBindingsOn(prebookSeatSection);
        executeBindingsOn(otherInfoSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fareModel
        flag 1 (0x2L): null
    flag mapping end*/
}
