/*
 * Adds one flag, canProceed, to the fields of CxBaseDataModel; it is false until set.
 */
package com.jallenex.mobile.dataModel.benefit;

import com.jallenex.mobile.dataModel.common.CxBaseDataModel;

public class OlciLoungeAccess extends CxBaseDataModel {
    private boolean canProceed;

    public boolean isCanProceed() {
        return this.canProceed;
    }

    public void setCanProceed(boolean canProceed) {
        this.canProceed = canProceed;
    }
}
