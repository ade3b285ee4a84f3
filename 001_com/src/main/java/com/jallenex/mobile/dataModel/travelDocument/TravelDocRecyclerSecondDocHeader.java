package com.jallenex.mobile.dataModel.travelDocument;

import androidx.databinding.ObservableBoolean;
import java.io.Serializable;

/**
 * The header of a flight's second travel document: its titles (mandatory, as for USA travel, or optional) and whether the document is mandatory or chosen.
 */
public class TravelDocRecyclerSecondDocHeader extends BaseTravelDocModel implements Serializable {
    private String normalTitle;
    private String mandatoryTitle;
    private int viewPosition;

    public final ObservableBoolean isSecondDocumentMandatory = new ObservableBoolean(false);

    public final ObservableBoolean isSecondDocumentSelected = new ObservableBoolean(false);

    public String getNormalTitle() {
        return normalTitle;
    }

    public void setNormalTitle(String normalTitle) {
        this.normalTitle = normalTitle;
    }

    public String getMandatoryTitle() {
        return mandatoryTitle;
    }

    public void setMandatoryTitle(String mandatoryTitle) {
        this.mandatoryTitle = mandatoryTitle;
    }

    public void setViewPosition(int viewPosition) {
        this.viewPosition = viewPosition;
    }
}
