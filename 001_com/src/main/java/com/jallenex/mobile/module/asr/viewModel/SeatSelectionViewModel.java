/*
 * Keeps the passenger-tab state of one booking segment. loadPaxTab builds one
 * SeatMapPaxTabViewModel per segment passenger and hands the list to PaxTabAdapter. It also tells
 * the PaxTabListener whether any passenger carries an infant and sets both arrows. The arrow
 * clicks move currentPaxIndex by one and set changePaxIndexByUser, so observers can tell a user
 * step from a set made in code. The segment and its id must be set before loadPaxTab, or it builds
 * an empty tab list.
 */
package com.jallenex.mobile.module.asr.viewModel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.mobile.seat.adapter.PaxTabAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Passenger tabs shared by the seat map and seat preference screens. The tab pager scrolls
 * endlessly, so currentPaxIndex can exceed the tab count and is read modulo that count.
 */
public class SeatSelectionViewModel extends AndroidViewModel implements DefaultLifecycleObserver {

    /**
     * hasInfant is true when at least one passenger has an infant; it is passed even when there
     * are no passengers, as false.
     */
    public interface PaxTabListener {
        void updatePaxTabHeight(boolean hasInfant);
    }

    private String currentSegmentId;
    private DbBookingSegment currentBookingSegment;
    // 0 is manage booking; 1 and 2 are the check-in hub and confirmation pages.
    private int seatMapEntryPoint = 0;
    private PaxTabListener paxTabListener;
    /**
     * Set true by the arrow taps; a subclass clears it through setChangePaxIndexByUser when it
     * selects a tab itself.
     */
    private boolean changePaxIndexByUser = false;

    /**
     * Starts without a value; the arrow handlers treat that as 0.
     */
    private final MutableLiveData<Integer> currentPaxIndex = new MutableLiveData<>();
    private final List<SeatMapPaxTabViewModel> paxTabViewModels = new ArrayList<>();
    private final PaxTabAdapter paxTabAdapter = new PaxTabAdapter();
    private final MutableLiveData<Boolean> showPaxLeftArrow = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> showPaxRightArrow = new MutableLiveData<>(false);

    public SeatSelectionViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Empty here; subclasses override it, as SelectSeatFragmentViewModel does to save the booking.
     */
    public void handleCtaClick() {
    }

    public void loadPaxTab() {
        // Clearing first makes the call repeatable: a reload replaces the tabs instead of
        // appending to them.
        paxTabViewModels.clear();
        boolean hasInfant = false;
        if (currentBookingSegment != null && currentBookingSegment.getSegmentPassengers() != null) {
            int index = 0;
            for (DbBookingSegmentPassenger pax : currentBookingSegment.getSegmentPassengers()) {
                if (pax.hasInfants()) {
                    hasInfant = true;
                }
                // index++ numbers the tabs 0, 1, 2 in passenger order. That number is what the web
                // page later receives as seatSelectedIndex.
                paxTabViewModels.add(new SeatMapPaxTabViewModel(getApplication(), currentSegmentId, index++, pax));
            }
        }
        // The listener is optional; without one the infant height change is simply not reported.
        if (paxTabListener != null) {
            paxTabListener.updatePaxTabHeight(hasInfant);
        }
        paxTabAdapter.setPaxTabs(paxTabViewModels);
        updatePaxArrowsVisibility();
    }

    public void updatePaxArrowsVisibility() {
        // The tabs loop, so both arrows show whenever there is another passenger to go to.
        boolean canSwitch = paxTabViewModels.size() > 1;
        showPaxLeftArrow.setValue(canSwitch);
        showPaxRightArrow.setValue(canSwitch);
    }

    public void onPaxLeftArrowClick(View view) {
        changePaxIndexByUser = true;
        // The index can drop below zero: from a null or 0 value a left tap sets -1.
        currentPaxIndex.setValue((currentPaxIndex.getValue() == null ? 0 : currentPaxIndex.getValue()) - 1);
    }

    public void onPaxRightArrowClick(View view) {
        changePaxIndexByUser = true;
        // A right tap can pass the tab count: with three tabs at index 2, it sets 3.
        currentPaxIndex.setValue((currentPaxIndex.getValue() == null ? 0 : currentPaxIndex.getValue()) + 1);
    }

    public String getCurrentSegmentId() {
        return currentSegmentId;
    }

    public void setCurrentSegmentId(String currentSegmentId) {
        this.currentSegmentId = currentSegmentId;
    }

    public DbBookingSegment getCurrentBookingSegment() {
        return currentBookingSegment;
    }

    public void setCurrentBookingSegment(DbBookingSegment currentBookingSegment) {
        this.currentBookingSegment = currentBookingSegment;
    }

    public int getSeatMapEntryPoint() {
        return seatMapEntryPoint;
    }

    public void setSeatMapEntryPoint(int seatMapEntryPoint) {
        this.seatMapEntryPoint = seatMapEntryPoint;
    }

    public PaxTabListener getPaxTabListener() {
        return paxTabListener;
    }

    public void setPaxTabListener(PaxTabListener paxTabListener) {
        this.paxTabListener = paxTabListener;
    }

    public boolean getChangePaxIndexByUser() {
        return changePaxIndexByUser;
    }

    public void setChangePaxIndexByUser(boolean changePaxIndexByUser) {
        this.changePaxIndexByUser = changePaxIndexByUser;
    }

    public MutableLiveData<Integer> getCurrentPaxIndex() {
        return currentPaxIndex;
    }

    /**
     * loadPaxTab clears and refills this same final list, so a held reference sees each reload.
     */
    public List<SeatMapPaxTabViewModel> getPaxTabViewModels() {
        return paxTabViewModels;
    }

    public PaxTabAdapter getPaxTabAdapter() {
        return paxTabAdapter;
    }

    public MutableLiveData<Boolean> isShowPaxLeftArrow() {
        return showPaxLeftArrow;
    }

    public MutableLiveData<Boolean> isShowPaxRightArrow() {
        return showPaxRightArrow;
    }
}
