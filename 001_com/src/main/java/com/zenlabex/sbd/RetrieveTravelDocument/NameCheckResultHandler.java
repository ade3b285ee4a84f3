/*
 * Receives the outcome of a name check through onResultFound and acts on the activity owned by the
 * NameCheckTask. Both branches first build a SemiTokenHandler for "UploadEventLog" that carries
 * eventDoc, a status code and the seconds since startTime. On success, the activity's startTime is
 * reset, its view is refreshed and isFinish is set. On failure, the alert is closed and a UoDialog
 * is shown whose OK and cancel listeners both finish the activity with -5.
 */
package com.zenlabex.sbd.RetrieveTravelDocument;

import com.zenlabex.sbd.R;
import com.zenlabex.sbd.SemiToken.SemiTokenHandler;

import java.util.Calendar;

import util.ElapsedTime;

public class NameCheckResultHandler implements SemiTokenHandler.GetDisplayMesaageListener {

    /**
     * Event document passed unchanged into both event-log uploads.
     */
    final String eventDoc;
    final RetrieveTravelDocumentActivity.NameCheckTask outer;

    public NameCheckResultHandler(RetrieveTravelDocumentActivity.NameCheckTask outer, String eventDoc) {
        this.outer = outer;
        this.eventDoc = eventDoc;
    }
    @Override
    public void onResultFound(int resultCode, String displayMessage, String paxString) {
        // Upload the event log with status 3 on success, 4 on failure
        if (resultCode == 0) {
            new SemiTokenHandler(
                    RetrieveTravelDocumentActivity.getBaseUrl(outer.activity),
                    RetrieveTravelDocumentActivity.getUserId(outer.activity),
                    RetrieveTravelDocumentActivity.getAuthToken(outer.activity), "UploadEventLog", eventDoc,
                    3, ElapsedTime.secondsSince(outer.activity.startTime),
                    "", RetrieveTravelDocumentActivity.getSessionId(outer.activity),
                    outer.activity);
            // startTime is reset only after its elapsed seconds have gone into the upload above, so the
            // next logged step is timed from this point.
            outer.activity.startTime = Calendar.getInstance().getTime();
            outer.activity.updateView();
            outer.activity.isFinish = true;
        } else {
            new SemiTokenHandler(
                    RetrieveTravelDocumentActivity.getBaseUrl(outer.activity),
                    RetrieveTravelDocumentActivity.getUserId(outer.activity),
                    RetrieveTravelDocumentActivity.getAuthToken(outer.activity), "UploadEventLog", eventDoc,
                    4, ElapsedTime.secondsSince(outer.activity.startTime),
                    "", RetrieveTravelDocumentActivity.getSessionId(outer.activity),
                    outer.activity);
            NameCheckFailOkListener okClick = new NameCheckFailOkListener(this);
            NameCheckFailCancelListener cancelClick = new NameCheckFailCancelListener(this);
            // The check closes the alert only when it is on screen, before the failure dialog
            // takes its place.
            if (outer.activity.alert.isShowing()) {
                outer.activity.alert.dismiss();
            }
            // The new dialog is stored on the activity and replaces any earlier one, so other code
            // reaches it through uoDialog.
            outer.activity.uoDialog = new UoDialog(outer.activity);
            outer.activity.uoDialog.setContent(outer.activity.getResources().getString(R.string.frs_message_nameCheckFail),
                    displayMessage,
                    outer.activity.getResources().getString(R.string.frs_label_ok),
                    okClick, cancelClick);
            outer.activity.uoDialog.show();
        }
    }
}
