/*
 * Holds fare card display state as four LiveData strings for views to observe. When an instance is
 * created, the initializer reads the air shopping and specific flight responses cached in
 * NdcDataManager. It fills in the target cabin code, the upsell cabin name and the selected cabin
 * code. The fare card condition keeps its empty default until a caller changes it.
 */
package com.jallenex.mobile.module.ndcBooking.viewModel.fareCardItem;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.response.NdcAirshoppingResponseModel;
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.CabinType;
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.SegmentsFare;
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.response.NdcSpecificFlightResponseModel;
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.response.SpecificFlightCabin;
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.response.SpecificJourney;
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.response.SpecificOfferList;
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager;

import java.util.Optional;

public final class FareCardlistViewModel extends ViewModel implements LifecycleObserver {

    /**
     * Every holder starts as the empty string, and the initializer below overwrites three of them,
     * possibly with null.
     */
    private  MutableLiveData<String> fareCardCondition = new MutableLiveData<String>("");
    private  MutableLiveData<String> targetCabinCode = new MutableLiveData<String>("");
    private  MutableLiveData<String> upSellCabinClass = new MutableLiveData<String>("");
    private  MutableLiveData<String> selectedCabinClass = new MutableLiveData<String>("");

    public MutableLiveData<String> getFareCardCondition() {
        return fareCardCondition;
    }

    /**
     * Replaces the holder object itself, not its value, as the other setters also do, so observers
     * registered on the previous instance keep watching that one.
     */
    public void setFareCardCondition(MutableLiveData<String> fareCardCondition) {
        this.fareCardCondition = fareCardCondition;
    }


    public MutableLiveData<String> getTargetCabinCode() {
        return targetCabinCode;
    }

    public void setTargetCabinCode(MutableLiveData<String> targetCabinCode) {
        this.targetCabinCode = targetCabinCode;
    }

    public MutableLiveData<String> getUpSellCabinClass() {
        return upSellCabinClass;
    }

    public void setUpSellCabinClass(MutableLiveData<String> upSellCabinClass) {
        this.upSellCabinClass = upSellCabinClass;
    }

    public MutableLiveData<String> getSelectedCabinClass() {
        return selectedCabinClass;
    }

    public void setSelectedCabinClass(MutableLiveData<String> selectedCabinClass) {
        this.selectedCabinClass = selectedCabinClass;
    }

    // Seeds the cabin values from the cached air shopping and specific flight responses.
    {

        // These fields are initialized before this block because they are declared earlier in the
        // class. setValue must run on the main thread, so the view model has to be created there.
        // A missing shopping response or target cabin stores null.
        targetCabinCode.setValue(Optional.ofNullable(NdcDataManager.INSTANCE.getNdcAirShopping()).map(NdcAirshoppingResponseModel::getTargetCabinFlight).map(cabin -> String.valueOf(cabin.getCabinCode())).orElse(null));

        // A map step that returns null empties the Optional, so any absent link ends in null.
        // Empty lists are mapped to null before get(0) is called, so get(0) never throws on them.
        // Only the first offer and the first segment fare are read, and an upsell cabin with no
        // offers stores null.
        upSellCabinClass.setValue(Optional.ofNullable(NdcDataManager.INSTANCE.getNdcSpecificFlight()).map(NdcSpecificFlightResponseModel::getUpsellCabinFlight).map(SpecificFlightCabin::getOfferList).map(
                offers -> offers.isEmpty() ? null : offers.get(0)).map(SpecificOfferList::getOutboundJourney).map(SpecificJourney::getSegmentsFare).map(
                fares -> fares.isEmpty() ? null : fares.get(0)).map(SegmentsFare::getCabinType).map(CabinType::getCabinTypeName).orElse(null));

        // Follows the same path as the upsell chain but starts from the target cabin, and it
        // stores the cabin type code rather than the name.
        selectedCabinClass.setValue(Optional.ofNullable(NdcDataManager.INSTANCE.getNdcSpecificFlight()).map(NdcSpecificFlightResponseModel::getTargetCabinFlight).map(SpecificFlightCabin::getOfferList).map(
                offers -> offers.isEmpty() ? null : offers.get(0)).map(SpecificOfferList::getOutboundJourney).map(SpecificJourney::getSegmentsFare).map(
                fares -> fares.isEmpty() ? null : fares.get(0)).map(SegmentsFare::getCabinType).map(CabinType::getCabinTypeCode).orElse(null));

    }

}
