/*
 * Base of the request events: it pairs the request being answered with a model, which may be null.
 * Both are set once in the constructor and have no setters.
 */
package com.jallenex.mobile.meal;

import com.jallenex.mobile.common.dataModel.RequestDataModel;

public abstract class ResultEvent {

    private Object dataModel;
    private RequestDataModel requestDataModel;

    public ResultEvent(RequestDataModel requestDataModel, Object dataModel) {
        this.dataModel = dataModel;
        this.requestDataModel = requestDataModel;
    }

    public Object getDataModel() {
        return dataModel;
    }

    public RequestDataModel getRequestDataModel() {
        return requestDataModel;
    }

}
