/*
 * Holds a plain right-label string and an observable title. Only the title notifies data-binding
 * observers when it is set, so changes to the label are not pushed to bound views.
 */
package com.jallenex.mobile.title.model;

import androidx.databinding.ObservableField;

/**
 * Model holding a title and an optional right label text.
 */
public final class TitleLabelModel {


    private String rightLabelText;
    private ObservableField<String> title = new ObservableField<>();

    public final String getRightLabelText() {
        return rightLabelText;
    }

    public final void setRightLabelText(String rightLabelText) {
        this.rightLabelText = rightLabelText;
    }

    public final ObservableField<String> getTitle() {
        return title;
    }


}
