/*
 * Carries a list of product identifier strings for a mobile boarding pass request; the setter
 * keeps the caller's list itself.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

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
