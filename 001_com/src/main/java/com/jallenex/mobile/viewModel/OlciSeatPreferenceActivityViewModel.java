/*
 * Drives the seat-preference screen of online check-in on top of the shared seat-selection view
 * model. initData must run first: it picks a reminder text, points the base at the segment found
 * by SeatBookingManager, copies the passengers and selects the current one. loadPaxTab then
 * converts each passenger into a booking passenger, so the base's pax tab adapter can show one tab
 * per passenger. seatPrefMap holds adapter view models per key and is supplied from outside.
 */
package com.jallenex.mobile.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentInfant;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.seat.booking.SeatBookingManager;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.mobile.dataModel.olci.passenger.OlciPassengerModel;
import com.jallenex.mobile.module.asr.viewModel.SeatMapPaxTabViewModel;
import com.jallenex.mobile.module.asr.viewModel.SeatSelectionViewModel;
import com.jallenex.mobile.utils.CxUtils;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.RealmList;

public class OlciSeatPreferenceActivityViewModel extends SeatSelectionViewModel implements Serializable {
    public ObservableField<Boolean> isDisplayOptions = new ObservableField<>(true);
    public ObservableField<String> displayTitleNotice = new ObservableField<>();
    public ObservableField<String> displaySelectionNotice = new ObservableField<>();

    public ObservableField<Boolean> ctaButtonEnable = new ObservableField<Boolean>(false);

    public ObservableField<String> seatPreferenceRemindText = new ObservableField("");

    public ObservableField<Boolean> showSeatPreferenceRemindText = new ObservableField<Boolean>(false);



    /**
     * Filled by initData with addAll, so a second call appends the passengers again.
     */
    public List<HubPassenger> mPaxList;

    public ObservableField<HubPassenger> mCurrentPax;

    /**
     * Starts empty; setSeatPrefMap swaps in the caller's map.
     */
    public Map<String, OlciSeatPreferenceAdapterViewModel> seatPrefMap;

    public OlciSeatPreferenceActivityViewModel(@NonNull Application application) {
        super(application);
        mPaxList = new ArrayList<>();
        mCurrentPax = new ObservableField<>();
        seatPrefMap = new HashMap<>();



        displayTitleNotice.set("");
        displaySelectionNotice.set("");
        seatPreferenceRemindText.set("");
    }

    public void initData(String segmentId, int currentPaxIndex, @NotNull OlciPassengerModel paxList, Boolean isFullNoSeat, String carrierCode) {

        // A null isFullNoSeat throws on unboxing. A carrier reminder below overwrites the
        // seat-full text, because the last set wins.
        if(isFullNoSeat) {
            seatPreferenceRemindText.set(LocalizationLookup.getLocalizedLabel("olci.frmOlciSeatPreference.seatMapFullNoSeat"));
            showSeatPreferenceRemindText.set(true);
        }
        if (CxUtils.isHkExpressCarrier(carrierCode)) {
            seatPreferenceRemindText.set(LocalizationLookup.getLocalizedLabel("olci.seatpreferencepage.uo.reminder"));
            showSeatPreferenceRemindText.set(true);

        } else if (!CxUtils.isCathayGroupCarrier(carrierCode)) {
            seatPreferenceRemindText.set(LocalizationLookup.getLocalizedLabel("olci.seatpreferencepage.oa.reminder"));
            showSeatPreferenceRemindText.set(true);
        }

        // When no branch ran, the text is still "" from the constructor, so the reminder stays
        // hidden.
        if (seatPreferenceRemindText.get().isEmpty()) {
            showSeatPreferenceRemindText.set(false);
        }


        setCurrentSegmentId(segmentId);
        setCurrentBookingSegment(SeatBookingManager.INSTANCE.findSegmentById(segmentId));
        setSeatMapEntryPoint(1);
        mPaxList.addAll(paxList.getPassengers());

        // The index wraps modulo the list size, so index 5 with 3 passengers selects the third
        // one; an empty passenger list throws ArithmeticException.
        mCurrentPax.set(paxList.getPassengers().get(currentPaxIndex % mPaxList.size()));

        // The raw index, not the wrapped one, is posted to the base.
        getCurrentPaxIndex().postValue(currentPaxIndex);
    }

    /**
     * The infant gets its infant ID and a display name of family name, given name and a localized
     * infant indicator.
     */
    public DbBookingSegmentInfant convertHubPax2DbBookingInfant(HubPassenger hubPax) {
        DbBookingSegmentInfant bookingInfant = new DbBookingSegmentInfant();
        bookingInfant.setPassengerId(hubPax.getInfantID());
        bookingInfant.setDisplayName(hubPax.getFamilyName() + " " + hubPax.getGivenName() + LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectNationality.infantIndicator"));
        return bookingInfant;
    }

    /**
     * Builds a new booking passenger from the hub data each time; nothing is stored. Infants are
     * nested only when the list is non-empty, and the tier code falls back to "" when the
     * passenger has no tier.
     */
    public DbBookingSegmentPassenger convertHubPax2DbBookingPax(HubPassenger hubPax) {
        DbBookingSegmentPassenger bookingPax = new DbBookingSegmentPassenger();
        bookingPax.setDisplayName(hubPax.getFamilyName() + " " + hubPax.getGivenName());
        bookingPax.setPassengerId(hubPax.getUniqueCustomerId());
        if (hubPax.getInfant() != null && !hubPax.getInfant().isEmpty()) {
            RealmList<DbBookingSegmentInfant> infantRealmList = new RealmList<>();
            for (HubPassenger infant : hubPax.getInfant()) {
                DbBookingSegmentInfant bookingInfant = convertHubPax2DbBookingInfant(infant);
                infantRealmList.add(bookingInfant);
            }
            bookingPax.setInfants(infantRealmList);
        }
        if(hubPax.getMemberTier() != null){
            bookingPax.setTierCode(hubPax.getMemberTier().toString());
        } else {
            bookingPax.setTierCode("");
        }
        return bookingPax;
    }

    public Map<String, OlciSeatPreferenceAdapterViewModel> getSeatPrefMap() {
        return seatPrefMap;
    }

    public void setSeatPrefMap(Map<String, OlciSeatPreferenceAdapterViewModel> seatPrefMap) {
        this.seatPrefMap = seatPrefMap;
    }

    @Override
    public void loadPaxTab() {
        // Becomes true if any passenger has infants, so the listener can make the tabs taller.
        boolean hasInfant = false;
        // The list is cleared first so that repeated loads do not duplicate tabs.
        getPaxTabViewModels().clear();
        if (mPaxList != null && !mPaxList.isEmpty()) {
            for (int i = 0; i <= mPaxList.size() - 1; i++) {
                DbBookingSegmentPassenger bookingPax = convertHubPax2DbBookingPax(mPaxList.get(i));
                if(bookingPax.hasInfants()) {
                    hasInfant = true;
                }
                // The loop index is the tab position that the base uses to match the current
                // passenger.
                getPaxTabViewModels().add(new SeatMapPaxTabViewModel(getApplication(), getCurrentSegmentId(), i, bookingPax));
            }
        }

        if (getPaxTabListener() != null) {
            getPaxTabListener().updatePaxTabHeight(hasInfant);
        }

        getPaxTabAdapter().updateItems(getPaxTabViewModels());

        updatePaxArrowsVisibility();
    }
}
