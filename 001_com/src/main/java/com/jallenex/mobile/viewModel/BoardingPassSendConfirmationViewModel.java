/*
 * Supplies text for the confirmation screen after boarding passes are sent, built from the flight
 * segments, the passenger list and the email or SMS contacts passed in. Emails take priority: when
 * both contact lists are non-empty, only the emails are listed and the email label is used. Labels
 * come from LocalizationLookup keys, and the boarding time is filled into a Mustache template.
 * openPassengerSelection returns to passenger selection, carrying the passenger list and the
 * carrier connect flag.
 */
package com.jallenex.mobile.viewModel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.activities.BoardingPassPassengerSelectionActivity;
import com.jallenex.mobile.core.data.SelectorModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BoardingPassSendConfirmationViewModel extends ActivityViewModel {
    public ObservableArrayList<String> emailSentList = new ObservableArrayList<>();
    public ObservableArrayList<String> smsSentList = new ObservableArrayList<>();
    public ObservableField<Boolean> isMaskingPassengersString = new ObservableField(true);
    public ObservableField<Boolean> isMaskingPhoneNumberList = new ObservableField(true);

    private final boolean mIsCarrierConnect;

    public BoardingPassSendConfirmationViewModel(Activity activity, String olciCookie, String mbpJourneyId, ArrayList<FlightSegementItemViewModel> flightSegments, ArrayList<BoardingPassPassengerItemViewModel> mbpPassengerList, ArrayList<String> emailSentList, ArrayList<String> smsSentList, boolean isCarrierConnect) {
        super(activity, olciCookie, mbpJourneyId, flightSegments, mbpPassengerList);
        // Both lists must be non-null. Their elements are copied into the observable lists, so
        // later changes to the caller's lists are not seen here.
        this.emailSentList.addAll(emailSentList);
        this.smsSentList.addAll(smsSentList);
        this.mIsCarrierConnect = isCarrierConnect;
    }

    /**
     * boardingTime starts as the default label. Every selector whose value equals a segment's
     * origin overrides it, so the last match wins. Example: with segment origins X then Y and
     * selectors for both, Y's label is used.
     */
    public String getBoardingTimeMessage() {
        String boardingTime = LocalizationLookup.getLocalizedLabel("olci.frmOlciSendMBPConfirmation.defaultBoardingTime");
        for (FlightSegementItemViewModel flightSegement : flightSegments) {
            // The selector list is fetched again for each segment.
            for (SelectorModel selectorModel : LocalizationLookup.getSelectors2("olci.frmOlciSendMBPConfirmation.portSpecificBoardingTimeSelector")) {
                if (selectorModel.getValue().equals(flightSegement.origin.get())) {
                    boardingTime = selectorModel.getLabel();
                }
            }
        }
        // defaultValue("") makes a missing or null template variable render as empty text instead
        // of failing.
        Template template = Mustache.compiler()
                .defaultValue("")
                .compile(LocalizationLookup.getLocalizedLabel("olci.frmOlciSendMBPConfirmation.onBoardBefore30Minutes"));
        Map<String, String> map = new HashMap();
        map.put("boardingTime", boardingTime);
        return template.execute(map);
    }

    /**
     * Joins names with newlines. The empty-string check keeps a newline from appearing before the
     * first name.
     */
    public String getPassengerNames() {
        String passengerNames = "";
        for (BoardingPassPassengerItemViewModel mbpPassenger : mbpPassengerList) {
            passengerNames += (passengerNames.equals("") ? "" : "\n") + mbpPassenger.paxName.get();
        }
        return passengerNames;
    }

    public String getSentContactsHtml() {
        String sentContactsHtml = "";
        if (emailSentList.size() != 0) {
            int emailIndex = 0;
            for (String email : emailSentList) {
                sentContactsHtml = sentContactsHtml + "<b>" + LocalizationLookup.getLocalizedLabel("olci.frmOlciSendMBPConfirmation.email") + " #" + ++emailIndex + ": </b>" + email;
                sentContactsHtml += emailIndex == emailSentList.size() ? "" : "<br>";
            }
        } else if (smsSentList.size() != 0) {
            int smsIndex = 0;
            for (String phoneNo : smsSentList) {
                sentContactsHtml = sentContactsHtml + "<b>" + LocalizationLookup.getLocalizedLabel("olci.frmOlciSendMBPConfirmation.phoneNo") + " #" + ++smsIndex + ": </b>" + phoneNo;
                sentContactsHtml += smsIndex == smsSentList.size() ? "" : "<br>";
            }
        }
        return sentContactsHtml;
    }

    /**
     * Uses the same email-first priority as getSentContactsHtml. If both lists are empty, it
     * returns "".
     */
    public String getSentToLabel() {
        String sentToLabel = "";
        if (emailSentList.size() != 0) {
            sentToLabel = LocalizationLookup.getLocalizedLabel("olci.frmOlciSendMBPConfirmation.sendToEmail");
        } else if (smsSentList.size() != 0) {
            sentToLabel = LocalizationLookup.getLocalizedLabel("olci.frmOlciSendMBPConfirmation.sendToMobilePhone");
        }
        return sentToLabel;
    }

    /**
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing passenger selection activity in the task
     * to the front instead of stacking a new one. The extra keys must match what that activity
     * reads.
     */
    public void openPassengerSelection(View v) {
        Intent i = new Intent(activity, BoardingPassPassengerSelectionActivity.class);
        i.putExtra("getMbpPassengerList", mbpPassengerList);
        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        i.putExtra("carrierConnectEligible", mIsCarrierConnect);
        activity.startActivity(i);
    }
}
