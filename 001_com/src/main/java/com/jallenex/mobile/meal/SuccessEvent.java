/*
 * Event for delivered data: a stored result, a cached model, or null.
 */
package com.jallenex.mobile.meal;

import com.jallenex.mobile.common.dataModel.RequestDataModel;

public class SuccessEvent extends ResultEvent {

    public SuccessEvent(RequestDataModel requestDataModel, Object dataModel) {
        super(requestDataModel, dataModel);
    }

}
