/*
 * Carries a source label and an IFEPubModel together as one event object; both fields are public
 * and can be changed.
 */
package com.jallenex.mobile.ifepub.presentation.service;

import com.jallenex.mobile.ifepub.presentation.model.IFEPubModel;

public class IFEPubButtonClickEvent {

    public String source;
    public IFEPubModel model;

    public IFEPubButtonClickEvent(String source, IFEPubModel model) {
        this.source = "pressreader";
        this.source = source;
        this.model = model;
    }

}
