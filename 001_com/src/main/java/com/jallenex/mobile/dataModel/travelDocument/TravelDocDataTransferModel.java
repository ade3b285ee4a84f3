/*
 * Carries a travel-document submission model and a list of RetrofitErrorModel error entries as one
 * serializable object, on top of the common CxBaseDataModel base.
 */
package com.jallenex.mobile.dataModel.travelDocument;

import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.common.CxBaseDataModel;
import com.jallenex.mobile.utils.CxUtils;

import java.io.Serializable;
import java.util.List;

public class TravelDocDataTransferModel extends CxBaseDataModel implements Serializable{

    private TravelDocSubmissionModel submissionModel;

    private List<RetrofitErrorModel.ErrorModel> submissionErrors;


    /**
     * Empties the stored list in place rather than replacing it. Whoever passed that same list to
     * setSubmissionErrors therefore sees it cleared too. Nothing happens when CxUtils.isEmptyList
     * reports the list as empty.
     */
    public void clearSubmissionErrors(){
        if(!CxUtils.isEmptyList(submissionErrors)) submissionErrors.clear();
    }


    public List<RetrofitErrorModel.ErrorModel> getSubmissionErrors() {
        return submissionErrors;
    }

    public TravelDocSubmissionModel getSubmissionModel() {
        return submissionModel;
    }

    public void setSubmissionErrors(List<RetrofitErrorModel.ErrorModel> submissionErrors) {
        this.submissionErrors = submissionErrors;
    }

    public void setSubmissionModel(TravelDocSubmissionModel submissionModel) {
        this.submissionModel = submissionModel;
    }
}
