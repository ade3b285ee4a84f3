/*
 * Event posted first for every request in BaseHandler.request, with a null model.
 */
package com.jallenex.mobile.meal;

import com.jallenex.mobile.common.dataModel.RequestDataModel;

public class RequestStartEvent extends ResultEvent{

    public RequestStartEvent(RequestDataModel requestDataModel, Object dataModel) {
        super(requestDataModel, dataModel);
    }

}
