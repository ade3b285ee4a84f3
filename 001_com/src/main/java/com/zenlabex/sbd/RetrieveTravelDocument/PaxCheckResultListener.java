/*
 * Receives the outcome of a single passenger check and records it in the activity's static lists.
 * On success, the passenger in passengerNameList whose pax id equals paxString is flagged and
 * paired with the shared passportDetail in a new PassengerDetailsList. Comparing the sizes of the
 * two lists then decides isFinish. Both branches build an "UploadEventLog" SemiTokenHandler with
 * status 3 or 4. On failure, a UoDialog is shown whose buttons resume checking rather than
 * finishing the activity.
 */
package com.zenlabex.sbd.RetrieveTravelDocument;

import com.zenlabex.sbd.Domain.PassengerDetailsList;
import com.zenlabex.sbd.Domain.PassengerName;
import com.zenlabex.sbd.R;
import com.zenlabex.sbd.SemiToken.SemiTokenHandler;

import java.util.Calendar;

import util.ElapsedTime;

public class PaxCheckResultListener implements SemiTokenHandler.GetDisplayMesaageListener {

    final String eventDoc;
    final RetrieveTravelDocumentActivity.NameCheckTask outer;

    public PaxCheckResultListener(RetrieveTravelDocumentActivity.NameCheckTask outer, String eventDoc) {
        this.outer = outer;
        this.eventDoc = eventDoc;
    }

    @Override
    public void onResultFound(int resultCode, String displayMessage, String paxString) {
        // On success, mark the passenger whose id matches paxString and record its details
        if (resultCode == 0) {
            // index follows the position of i so the matched entry can be fetched with get(index);
            // it stays in step only because it is incremented on every pass that does not match.
            int index = 0;
            for (PassengerName i : RetrieveTravelDocumentActivity.passengerNameList) {
                // A paxString with no match, including null, adds nothing, so the size comparison
                // below leaves isFinish false unless the lists were already equal.
                if (i.getPaxId().equals(paxString)) {
                    RetrieveTravelDocumentActivity.passengerNameList.get(index).setADC(true);
                    PassengerDetailsList passengerDetailsList = new PassengerDetailsList(
                            0 , "Normal",
                            RetrieveTravelDocumentActivity.passengerNameList.get(index),
                            RetrieveTravelDocumentActivity.passportDetail);
                    RetrieveTravelDocumentActivity.passportDetailArrayList.add(passengerDetailsList);
                    break;
                }
                index = index + 1;
            }
            // isFinish becomes true only once every passenger has a details entry; for example,
            // three names and two entries leave it false, and the third success makes it true.
            if (RetrieveTravelDocumentActivity.passportDetailArrayList.size()
                    != RetrieveTravelDocumentActivity.passengerNameList.size()) {
                outer.activity.updateView();
                outer.activity.isFinish = false;
            } else {
                outer.activity.updateView();
                outer.activity.isFinish = true;
            }
            new SemiTokenHandler(
                    RetrieveTravelDocumentActivity.getBaseUrl(outer.activity),
                    RetrieveTravelDocumentActivity.getUserId(outer.activity),
                    RetrieveTravelDocumentActivity.getAuthToken(outer.activity), "UploadEventLog", eventDoc,
                    3, ElapsedTime.secondsSince(outer.activity.startTime),
                    "", RetrieveTravelDocumentActivity.getSessionId(outer.activity),
                    outer.activity);
            // startTime is reset only on success, after the upload has read the old value, so the
            // next step's log starts timing from here.
            outer.activity.startTime = Calendar.getInstance().getTime();
        } else {
            new SemiTokenHandler(
                    RetrieveTravelDocumentActivity.getBaseUrl(outer.activity),
                    RetrieveTravelDocumentActivity.getUserId(outer.activity),
                    RetrieveTravelDocumentActivity.getAuthToken(outer.activity), "UploadEventLog", eventDoc,
                    4, ElapsedTime.secondsSince(outer.activity.startTime),
                    "", RetrieveTravelDocumentActivity.getSessionId(outer.activity),
                    outer.activity);
            outer.activity.alert.dismiss();
            PaxCheckOkClickListener click = new PaxCheckOkClickListener(this);
            PaxCheckCancelListener cancel = new PaxCheckCancelListener(this);
            // Unlike the name-check failure, these listeners resume checking, so the activity
            // stays open for another try.
            outer.activity.uoDialog = new UoDialog(outer.activity);
            outer.activity.uoDialog.setContent(outer.activity.getResources().getString(R.string.frs_message_nameCheckFail),
                    displayMessage, outer.activity.getResources().getString(R.string.frs_label_ok),
                    click, cancel);
            outer.activity.uoDialog.show();
        }
    }
}
