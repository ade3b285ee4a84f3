/*
 * A type separate from RequestHolder with the same shape: it holds one RequestDataModel reference,
 * fixed at construction and exposed only through a getter.
 */
package com.jallenex.mobile.holders.request;

import com.jallenex.mobile.common.dataModel.RequestDataModel;

public class SecondRequestHolder {
    private RequestDataModel requestDataModel;

    public SecondRequestHolder(RequestDataModel requestDataModel) {
        this.requestDataModel = requestDataModel;
    }

    public RequestDataModel getRequestDataModel() {
        return requestDataModel;
    }
}
