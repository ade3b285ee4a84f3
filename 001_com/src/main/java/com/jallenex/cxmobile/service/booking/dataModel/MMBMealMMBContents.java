/*
 * Bundles six message strings for meal pre-selection: a success message, a cancel message,
 * warnings for the rejected, interline and closed cases, and a technical error description.
 */
package com.jallenex.cxmobile.service.booking.dataModel;

import java.io.Serializable;

public class MMBMealMMBContents implements Serializable {

    /**
     * Every field starts as an empty string, so a getter returns "" rather than null until its
     * setter runs. Setters store whatever they receive, including null.
     */
    private String successMsg = "";
    private String cancelMsg = "";
    private String rejectedWarning = "";
    private String interlineWarning = "";
    private String closedWarning = "";
    private String technicalErrorDescription = "";

    /**
     * The explicit no-argument constructor adds nothing beyond the field initializers, which run
     * before its empty body.
     */
    public MMBMealMMBContents() {
    }

    public String getCancelMsg() {
        return cancelMsg;
    }

    public String getClosedWarning() {
        return closedWarning;
    }

    public String getInterlineWarning() {
        return interlineWarning;
    }

    public String getRejectedWarning() {
        return rejectedWarning;
    }

    public String getSuccessMsg() {
        return successMsg;
    }

    public String getTechnicalErrorDescription() {
        return technicalErrorDescription;
    }

    public void setCancelMsg(String cancelMsg) {
        this.cancelMsg = cancelMsg;
    }

    public void setClosedWarning(String closedWarning) {
        this.closedWarning = closedWarning;
    }

    public void setInterlineWarning(String interlineWarning) {
        this.interlineWarning = interlineWarning;
    }

    public void setRejectedWarning(String rejectedWarning) {
        this.rejectedWarning = rejectedWarning;
    }

    public void setSuccessMsg(String successMsg) {
        this.successMsg = successMsg;
    }

    public void setTechnicalErrorDescription(String technicalErrorDescription) {
        this.technicalErrorDescription = technicalErrorDescription;
    }
}
