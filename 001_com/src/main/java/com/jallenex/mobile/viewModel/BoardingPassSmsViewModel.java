/*
 * Holds a fixed number of mobile number rows for sending boarding passes by SMS and keeps the
 * activity's call-to-action button enabled only while the entries are valid. The constructor
 * creates the rows, each with a country code and a number, and attaches one shared callback to
 * each number field. The callback asks each row's getErrorMessage and casts the activity to
 * BoardingPassSendViaSmsActivity. getSmsList and setSmsList move {country code, number} pairs out
 * and back by position.
 */
package com.jallenex.mobile.viewModel;

import android.app.Activity;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.activities.BoardingPassSendViaSmsActivity;
import com.jallenex.mobile.utils.CxUtils;

import java.util.ArrayList;
import java.util.stream.IntStream;

public class BoardingPassSmsViewModel {

    private Activity activity;
    private String olciCookie;
    private String mbpJourneyId;
    private ArrayList<BoardingPassPassengerItemViewModel> mbpPassengerList;
    private ArrayList<FlightSegementItemViewModel> flightSegments;
    public ObservableField<PassengerMobileViewModel> lastSmsItemViewModel;
    private ArrayList<PassengerMobileViewModel> mobileItemViewModels;
    /**
     * Blank numbers are skipped, and any non-blank number with an error message disables the
     * button. At least one valid number is required. Example: numbers "", "" give false; one valid
     * number plus one blank gives true. Only number changes trigger this check, because country
     * code fields are not observed.
     */
    private Observable.OnPropertyChangedCallback onMobileChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            boolean validInput = true;
            boolean isEmptyInput = true;
            for (PassengerMobileViewModel mobileItemVm : mobileItemViewModels) {
                String mobileNumber = mobileItemVm.inputText.get();
                if (CxUtils.isEmpty(mobileNumber)) {
                    continue;
                }
                // A null error message means the number is valid
                final String errorMsg =  mobileItemVm.getErrorMessage(mobileNumber);
                if(errorMsg != null) {
                    validInput = false;
                    continue;
                }
                if(isEmptyInput) {
                    isEmptyInput = false;
                }
            }
            // Unlike the email screen, no network check is part of this result.
            boolean valid = validInput && !isEmptyInput;
            ((BoardingPassSendViaSmsActivity) activity).ctaButtonViewModel.isEnabled.set(valid);
        }
    };

    /**
     * totalNumber must be at least 1, because the constructor ends by reading the last row.
     */
    public BoardingPassSmsViewModel(Activity activity, String olciCookie, String mbpJourneyId, ArrayList<FlightSegementItemViewModel> flightSegments, ArrayList<BoardingPassPassengerItemViewModel> mbpPassengerList, int totalNumber) {
        lastSmsItemViewModel = new ObservableField<>();
        this.activity = activity;
        this.olciCookie = olciCookie;
        this.mbpJourneyId = mbpJourneyId;
        this.flightSegments = flightSegments;
        this.mbpPassengerList = mbpPassengerList;
        mobileItemViewModels = new ArrayList<>();
        // Creates rows for indexes 0 to totalNumber - 1. Each row's label is the index plus one as
        // text, so the labels start at "1".
        IntStream.range(0, totalNumber).forEach(it -> {
            PassengerMobileViewModel mobileItem = new PassengerMobileViewModel(activity);
            mobileItem.indexStr.set(it + 1 + "");
            mobileItem.inputText.addOnPropertyChangedCallback(onMobileChangedCallback);
            mobileItemViewModels.add(mobileItem);
        });
        lastSmsItemViewModel.set(mobileItemViewModels.get(mobileItemViewModels.size() - 1));
    }

    public String getMbpJourneyId() {
        return mbpJourneyId;
    }

    public ArrayList<BoardingPassPassengerItemViewModel> getMbpPassengerList() {
        return mbpPassengerList;
    }

    /**
     * Each entry is a two-element array with the country code at index 0 and the number at index
     * 1, in row order. This is the same layout setSmsList reads.
     */
    public ArrayList<String[]> getSmsList() {
        ArrayList<String[]> smsList = new ArrayList<>();
        for (PassengerMobileViewModel mobileItemVm : mobileItemViewModels) {
            String[] numbers = {mobileItemVm.countryCode.get(), mobileItemVm.inputText.get()};
            smsList.add(numbers);
        }
        return smsList;
    }

    public String getOlciCookie() {
        return olciCookie;
    }

    /**
     * Lets callers re-run the button check without a text change. The null and 0 arguments are
     * ignored by the callback.
     */
    public void refreshValidation() {
        onMobileChangedCallback.onPropertyChanged(null, 0);
    }

    /**
     * Each saved array needs at least two elements. Copying stops at the shorter of the two lists.
     * Setting the country code does not fire validation; the following number set does, and then
     * validateInput runs on the row.
     */
    public void setSmsList(ArrayList<String[]> savedSMSList) {
        for (int index = 0; index < mobileItemViewModels.size() && index < savedSMSList.size(); index++) {
            mobileItemViewModels.get(index).countryCode.set(savedSMSList.get(index)[0]);
            mobileItemViewModels.get(index).inputText.set(savedSMSList.get(index)[1]);
            mobileItemViewModels.get(index).validateInput();
        }
    }

    public ArrayList<PassengerMobileViewModel> getMobileItemViewModels() {
        return mobileItemViewModels;
    }

    public ArrayList<FlightSegementItemViewModel> getFlightSegments() {
        return flightSegments;
    }

}
