/*
 * Holds a fixed number of email input rows for sending boarding passes and keeps the activity's
 * call-to-action button enabled only while the entered emails pass validation. The constructor
 * creates the rows and attaches one shared callback to each row's text, so any text change
 * re-checks every row. The callback casts the activity to BoardingPassSendViaEmailActivity, so the
 * activity passed in must be one. getEmailList and setEmailList move row texts out and back by
 * position.
 */
package com.jallenex.mobile.viewModel;

import android.app.Activity;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.activities.BoardingPassSendViaEmailActivity;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.EmailValidator;

import java.util.ArrayList;

public class BoardingPassEmailViewModel {

    private Activity activity;
    private String olciCookie;
    private String mbpJourneyId;
    private ArrayList<BoardingPassPassengerItemViewModel> mbpPassengerList;
    private ArrayList<FlightSegementItemViewModel> flightSegments;
    public ObservableField<EmailInputViewModel> lastEmailItemViewModel;
    private ArrayList<EmailInputViewModel> emailItemViewModels;
    private Observable.OnPropertyChangedCallback onEmailChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            boolean validInput = true;
            boolean isEmptyInput = true;
            for (EmailInputViewModel emailItemVM : emailItemViewModels) {
                String emailString = emailItemVM.inputText.get();
                if (CxUtils.isEmpty(emailString)) {
                    continue;
                }
                if (!EmailValidator.isValidEmail(emailString)) {
                    validInput = false;
                    continue;
                }
                // This point is reached only for a non-blank, valid email, so one such row is
                // enough to count the input as non-empty.
                if(isEmptyInput) {
                    isEmptyInput = false;
                }
            }
            boolean valid = validInput && !isEmptyInput && ((BoardingPassSendViaEmailActivity) activity).isNetworkConnected();
            ((BoardingPassSendViaEmailActivity) activity).ctaButtonViewModel.isEnabled.set(valid);
        }
    };

    /**
     * emailCount must be at least 1, because the constructor ends by reading the last row.
     */
    public BoardingPassEmailViewModel(Activity activity, String olciCookie, String mbpJourneyId, ArrayList<FlightSegementItemViewModel> flightSegments, ArrayList<BoardingPassPassengerItemViewModel> mbpPassengerList, int emailCount) {
        lastEmailItemViewModel = new ObservableField<>();
        this.activity = activity;
        this.olciCookie = olciCookie;
        this.mbpJourneyId = mbpJourneyId;
        this.flightSegments = flightSegments;
        this.mbpPassengerList = mbpPassengerList;
        emailItemViewModels = new ArrayList<>();
        for (int i = 0; i < emailCount; i++) {
            EmailInputViewModel emailVM = new EmailInputViewModel(activity);
            // Rows are labelled from 1. The expression is evaluated left to right as integer
            // addition and then string concatenation, so i = 0 gives "1".
            emailVM.indexStr.set(i + 1 + "");
            emailVM.inputText.addOnPropertyChangedCallback(onEmailChangedCallback);
            emailItemViewModels.add(emailVM);
        }
        lastEmailItemViewModel.set(emailItemViewModels.get(emailItemViewModels.size() - 1));
    }

    public ArrayList<EmailInputViewModel> getEmailItemViewModels() {
        return emailItemViewModels;
    }

    public String getMbpJourneyId() {
        return mbpJourneyId;
    }

    public ArrayList<BoardingPassPassengerItemViewModel> getMbpPassengerList() {
        return mbpPassengerList;
    }

    public String getOlciCookie() {
        return olciCookie;
    }

    /**
     * Runs the same check without a text change. This is needed when only connectivity changes,
     * since the network state is part of the result.
     */
    public void refreshValidation(){
        onEmailChangedCallback.onPropertyChanged(null,0);
    }

    /**
     * Returns one entry per row in row order, including blank texts, so positions match what
     * setEmailList expects.
     */
    public ArrayList<String> getEmailList(){
        ArrayList<String> emailList = new ArrayList<>();
        for (EmailInputViewModel emailItemVM : emailItemViewModels) {
            emailList.add(emailItemVM.inputText.get());
        }
        return emailList;
    }

    public ArrayList<FlightSegementItemViewModel> getFlightSegments() {
        return flightSegments;
    }

    /**
     * Copies texts by position up to the shorter of the two lists. Extra saved entries are
     * ignored, and extra rows keep their current text. Each set fires the shared validation
     * callback before validateInput runs on that row.
     */
    public void setEmailList(ArrayList<String> savedEMailList) {
        for(int index = 0; index < emailItemViewModels.size() && index < savedEMailList.size(); index++) {
            emailItemViewModels.get(index).inputText.set(savedEMailList.get(index));
            emailItemViewModels.get(index).validateInput();
        }
    }

}
