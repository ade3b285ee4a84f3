/*
 * Wraps a list of product identifier strings behind a plain getter and setter, with no copying or
 * checking of the list.
 */
package com.jallenex.mobile.dataModel.mbp;

import java.util.List;

public class MobileBoardingPassRequestModel {
    private List<String> productIdentifierDIDs;

    public List<String> getProductIdentifierDIDs() {
        return productIdentifierDIDs;
    }

    public void setProductIdentifierDIDs(List<String> productIdentifierDIDs) {
        this.productIdentifierDIDs = productIdentifierDIDs;
    }
}
