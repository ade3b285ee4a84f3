/*
 * Wraps the single RequestDataModel given at construction and returns that same reference from its
 * only getter, and nothing can replace it afterwards.
 */
package com.jallenex.mobile.holders.request;

import com.jallenex.mobile.common.dataModel.RequestDataModel;

public class RequestHolder {
    private RequestDataModel requestDataModel;

    public RequestHolder(RequestDataModel requestDataModel) {
        this.requestDataModel = requestDataModel;
    }

    public RequestDataModel getRequestDataModel() {
        return requestDataModel;
    }
}
